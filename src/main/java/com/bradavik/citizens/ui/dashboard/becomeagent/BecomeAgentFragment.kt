/*
 * Collects a five-field agent application form and sends it only once every field passes the
 * submit-time checks. onViewCreated sets up the toolbar, stores the five edit texts in nullable
 * fields, attaches a text watcher to each field that swaps icons and errors as the user types, and
 * sets the submit click to run validationUI. Only the branch where every check passes reaches
 * callBecomeAnAgentApi, which copies the field texts into strings and launches
 * BecomeAgentPostCoroutine. Results, errors and loading state come back through three separate
 * collectors that subscribeToLifeCycle starts, and each collector restarts whenever the view
 * reaches STARTED again.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.FragmentBecomeAgentBinding
import com.bradavik.citizens.util.hideKeyboard
import com.bradavik.citizens.util.isValidEmailAddress
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BecomeAgentFragment : Hilt_BecomeAgentFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException, so every other method here relies on running after
     * onCreateView.
     */
    lateinit var fragmentBecomeAgentBinding :FragmentBecomeAgentBinding
    /**
     * Set to false on each missing-field branch of validationUI and to true just before the
     * request is launched; the invalid-email branch leaves whatever value it already had.
     */
    private var isUiValidated = false
    /**
     * Scoped to this fragment by the viewModels() delegate, created on first access and kept
     * across configuration changes; the internal visibility lets classes in this module that
     * receive this fragment read it.
     */
    internal val becomeAgentViewModel : BecomeAgentViewModel by viewModels()

    /**
     * Filled by initializingField and null until then; validationUI reads them with ?. so a null
     * field counts as empty through isNullOrEmpty.
     */
    private var fullName : TextInputEditText ?= null
    private var emailAddress : TextInputEditText ?= null
    private var mobileNumber : TextInputEditText ?= null
    private var qualification : TextInputEditText ?= null
    private var nearestBranch : TextInputEditText ?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater property with no parent, so the root is returned
        // unattached and the fragment manager adds it to the container.
        fragmentBecomeAgentBinding =
            FragmentBecomeAgentBinding.inflate(layoutInflater)
        return fragmentBecomeAgentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentBecomeAgentBinding.includeToolbar.toolbarTitle.text =
            getString(R.string.become_an_agent)
        // Routing through the activity's dispatcher means any registered back callbacks run before
        // the default back behaviour.
        fragmentBecomeAgentBinding.includeToolbar.toolbarBackImageView.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Must run before the user can submit; if the fields stayed null, validationUI would treat
        // the full name as empty on every tap.
        initializingField()


        fragmentBecomeAgentBinding.submitButton.setOnClickListener{
            validationUI()
        }
        // Watchers fire only on edits, not when attached, so a "required" error first appears
        // after a field is typed in and emptied, or after a failed submit.
        onDoTexChanged()
        subscribeToLifeCycle()
    }

    /**
     * All five watchers follow one pattern. Non-empty text clears the error, shows a cancel end
     * icon that clears the field and tints the start icon grey. Empty text tints the start icon
     * red, sets the field's own start drawable again and sets a "required" error. Example: typing
     * "A" takes the first branch; deleting it calls onTextChanged with length 0, which takes the
     * else branch and shows the error.
     */
    private fun onDoTexChanged() {
        fragmentBecomeAgentBinding.fullNameEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null && text.isNotEmpty()) {
                    fragmentBecomeAgentBinding.nameTextInputLayout.endIconMode =
                        TextInputLayout.END_ICON_CUSTOM
                    fragmentBecomeAgentBinding.nameTextInputLayout.setEndIconDrawable(
                        R.drawable.ic_baseline_cancel_24
                    )
                    fragmentBecomeAgentBinding.nameTextInputLayout.setStartIconTintList(
                        ContextCompat.getColorStateList(requireContext(), R.color.dark_grey_color))
                    fragmentBecomeAgentBinding.nameTextInputLayout.error = null
                    // Re-registered on every keystroke; each call replaces the previous listener,
                    // so the end icon only ever has one. Clearing the text fires onTextChanged
                    // with empty text, so the "required" error shows straight away.
                    fragmentBecomeAgentBinding.nameTextInputLayout.setEndIconOnClickListener {
                        fragmentBecomeAgentBinding.fullNameEditText.text?.clear()
                    }
                } else {
                    fragmentBecomeAgentBinding.nameTextInputLayout.setStartIconDrawable(
                        R.drawable.ic_baseline_person_24
                    )
                    fragmentBecomeAgentBinding.nameTextInputLayout.setStartIconTintList(
                        ContextCompat.getColorStateList(requireContext(), R.color.red_color))
                    fragmentBecomeAgentBinding.nameTextInputLayout.error =
                        "Full Name is Required"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Only checks for emptiness while typing; the address format is checked only in
        // validationUI on submit.
        fragmentBecomeAgentBinding.emailEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                if (text != null && text.isNotEmpty()) {
                    fragmentBecomeAgentBinding.emailTextInputLayout.error = null

                    fragmentBecomeAgentBinding.emailTextInputLayout.endIconMode =
                        TextInputLayout.END_ICON_CUSTOM
                    fragmentBecomeAgentBinding.emailTextInputLayout.setEndIconDrawable(
                        R.drawable.ic_baseline_cancel_24
                    )
                    fragmentBecomeAgentBinding.emailTextInputLayout.setStartIconTintList(
                        ContextCompat.getColorStateList(requireContext(), R.color.dark_grey_color))
                    fragmentBecomeAgentBinding.emailTextInputLayout.setEndIconOnClickListener {
                        fragmentBecomeAgentBinding.emailEditText.text?.clear()
                    }
                } else {
                    fragmentBecomeAgentBinding.emailTextInputLayout.setStartIconTintList(
                        ContextCompat.getColorStateList(requireContext(), R.color.red_color))
                    fragmentBecomeAgentBinding.emailTextInputLayout.setStartIconDrawable(
                        R.drawable.ic_baseline_email_24
                    )
                    fragmentBecomeAgentBinding.emailTextInputLayout.error =
                        "Email Address is Required"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Only emptiness is checked here; no digit or length rule is applied to the number in this
        // class.
        fragmentBecomeAgentBinding.mobileNumberEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null && text.isNotEmpty()) {
                    fragmentBecomeAgentBinding.mobileNumberTextInputLayout.error = null
                    fragmentBecomeAgentBinding.mobileNumberTextInputLayout.endIconMode =
                        TextInputLayout.END_ICON_CUSTOM
                    fragmentBecomeAgentBinding.mobileNumberTextInputLayout.setEndIconDrawable(
                        R.drawable.ic_baseline_cancel_24
                    )
                    fragmentBecomeAgentBinding.mobileNumberTextInputLayout.setStartIconTintList(
                        ContextCompat.getColorStateList(requireContext(), R.color.dark_grey_color))
                    fragmentBecomeAgentBinding.mobileNumberTextInputLayout.setEndIconOnClickListener {
                        fragmentBecomeAgentBinding.mobileNumberEditText.text?.clear()
                    }
                } else {
                    fragmentBecomeAgentBinding.mobileNumberTextInputLayout.setStartIconTintList(
                        ContextCompat.getColorStateList(requireContext(), R.color.red_color))
                    fragmentBecomeAgentBinding.mobileNumberTextInputLayout.error =
                        "Mobile Number is Required"
                    fragmentBecomeAgentBinding.mobileNumberTextInputLayout.setStartIconDrawable(
                        R.drawable.ic_mobile
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Same pattern as the fields above, with the book drawable restored when the field is
        // empty.
        fragmentBecomeAgentBinding.qualificationEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null && text.isNotEmpty()) {
                    fragmentBecomeAgentBinding.qualificationTextInputLayout.error = null
                    fragmentBecomeAgentBinding.qualificationTextInputLayout.endIconMode =
                        TextInputLayout.END_ICON_CUSTOM
                    fragmentBecomeAgentBinding.qualificationTextInputLayout.setEndIconDrawable(
                        R.drawable.ic_baseline_cancel_24
                    )
                    fragmentBecomeAgentBinding.qualificationTextInputLayout.setStartIconTintList(
                        ContextCompat.getColorStateList(requireContext(), R.color.dark_grey_color))
                    fragmentBecomeAgentBinding.qualificationTextInputLayout.setEndIconOnClickListener {
                        fragmentBecomeAgentBinding.qualificationEditText.text?.clear()
                    }
                } else {
                    fragmentBecomeAgentBinding.qualificationTextInputLayout.setStartIconDrawable(
                        R.drawable.ic_baseline_menu_book_24
                    )
                    fragmentBecomeAgentBinding.qualificationTextInputLayout.setStartIconTintList(
                        ContextCompat.getColorStateList(requireContext(), R.color.red_color))
                    fragmentBecomeAgentBinding.qualificationTextInputLayout.error =
                        "Qualification  is Required"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Same pattern again; the nearest-branch drawable is restored when the field is empty.
        fragmentBecomeAgentBinding.nearestBranchEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null && text.isNotEmpty()) {
                    fragmentBecomeAgentBinding.nearestBranchTextInputLayout.error = null
                    fragmentBecomeAgentBinding.nearestBranchTextInputLayout.endIconMode =
                        TextInputLayout.END_ICON_CUSTOM
                    fragmentBecomeAgentBinding.nearestBranchTextInputLayout.setStartIconTintList(
                        ContextCompat.getColorStateList(requireContext(), R.color.dark_grey_color))
                    fragmentBecomeAgentBinding.nearestBranchTextInputLayout.setEndIconDrawable(
                        R.drawable.ic_baseline_cancel_24
                    )

                     fragmentBecomeAgentBinding.nearestBranchTextInputLayout.setEndIconOnClickListener {
                        fragmentBecomeAgentBinding.nearestBranchEditText.text?.clear()
                    }
                } else {
                    fragmentBecomeAgentBinding.nearestBranchTextInputLayout.setStartIconDrawable(
                        R.drawable.ic_nearest_branch
                    )
                    fragmentBecomeAgentBinding.nearestBranchTextInputLayout.setStartIconTintList(
                        ContextCompat.getColorStateList(requireContext(), R.color.red_color))
                    fragmentBecomeAgentBinding.nearestBranchTextInputLayout.error =
                        "Nearest Branch is Required"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }


    /**
     * Copies references out of the binding, so it must run after onCreateView has assigned
     * fragmentBecomeAgentBinding.
     */
    private fun initializingField() {
        fullName = fragmentBecomeAgentBinding.fullNameEditText
        emailAddress =  fragmentBecomeAgentBinding.emailEditText
        mobileNumber = fragmentBecomeAgentBinding.mobileNumberEditText
        qualification = fragmentBecomeAgentBinding.qualificationEditText
        nearestBranch = fragmentBecomeAgentBinding.nearestBranchEditText
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so each tap adds at most one
     * error. Example: name filled, email and mobile empty sets only the email error; mobile is
     * flagged on a later tap. Whitespace-only text counts as filled because isNullOrEmpty does not
     * trim.
     */
    private fun validationUI() {
        if (fullName?.text.isNullOrEmpty()) {
            isUiValidated = false
            fragmentBecomeAgentBinding.nameTextInputLayout.error = "Full Name is Required"
        } else if (emailAddress?.text.isNullOrEmpty()) {
            isUiValidated = false
            fragmentBecomeAgentBinding.emailTextInputLayout.error = "Email Address is Required"
        } else if (mobileNumber?.text.isNullOrEmpty()) {
            isUiValidated = false
            fragmentBecomeAgentBinding.mobileNumberTextInputLayout.error = "Mobile Number is Required"
        } else if (qualification?.text.isNullOrEmpty()) {
            isUiValidated = false
            fragmentBecomeAgentBinding.qualificationTextInputLayout.error = "Qualification  is Required"
        } else if (nearestBranch?.text.isNullOrEmpty()) {
            isUiValidated = false
            fragmentBecomeAgentBinding.nearestBranchTextInputLayout.error = "Nearest Branch is Required"
        } else if (!isValidEmailAddress(emailAddress?.text.toString())) {
            fragmentBecomeAgentBinding.emailTextInputLayout.error ="Please Enter Valid Email Address"
        } else {
            isUiValidated = true
            callBecomeAnAgentApi()
        }
    }

    /**
     * Hides the keyboard, then copies each field's text into a String on the main thread before
     * launching, so edits made while the request is in flight do not change what is sent.
     */
    private fun callBecomeAnAgentApi() {
        hideKeyboard()
        val fullNameString = fullName?.text.toString()
        val emailAddressString =  emailAddress?.text.toString()
        val mobileNumberString = mobileNumber?.text.toString()
        val qualificationString = qualification?.text.toString()
        val nearestBranchString = nearestBranch?.text.toString()

        // Sent once per submit; the collectors below show the result when the view is STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
            // before post finishes. Each tap that passes validation launches its own request;
            // nothing in this class disables the button in between.
            BecomeAgentPostCoroutine(
                this@BecomeAgentFragment,
                fullNameString,
                emailAddressString,
                mobileNumberString,
                qualificationString,
                nearestBranchString
            ).post()
        }
    }

    /**
     * Each collector gets its own launch because calls inside a single repeatOnLifecycle block run
     * one after another, so a second call would wait for the first to return. repeatOnLifecycle
     * cancels the block when the view drops below STARTED and runs it again from the start on the
     * next STARTED.
     */
    private fun subscribeToLifeCycle() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectBecomeAgentList()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectBecomeAgentErrors()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Receives the fragment itself, so the loading collector can reach the binding and
                // the ViewModel through it.
                LoadingFlowCollectorCoroutine(this@BecomeAgentFragment).collect()
            }
        }

    }

}
