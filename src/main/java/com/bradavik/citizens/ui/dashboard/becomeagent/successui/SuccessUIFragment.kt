/*
 * Shows a success screen whose text comes from the "message" argument, read as a Serializable
 * String, and whose button navigates back to the dashboard. onCreateView inflates the binding that
 * onViewCreated then fills, after calling changeStatusBarIconTextColor and setting the status bar
 * colour.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent.successui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.FragmentSuccessUIBinding
import com.bradavik.citizens.util.changeStatusBarIconTextColor

class SuccessUIFragment : Fragment() {
    lateinit var fragmentSuccessUIBinding: FragmentSuccessUIBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentSuccessUIBinding =
            FragmentSuccessUIBinding.inflate(layoutInflater)

        return fragmentSuccessUIBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().changeStatusBarIconTextColor(true)
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.dashboard_background_color)
        // The typed getter is only available from API 33
        val successMessage = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("message", String::class.java)
            } else {
                // Below API 33 the deprecated untyped getter is read, and as? gives null for a
                // non-String value.
                @Suppress("DEPRECATION")
                it.getSerializable("message") as? String
            }
        }
        // With no arguments, or no String under "message", the text is null and the success text
        // view stays empty.
        fragmentSuccessUIBinding.successMessage.text = successMessage
        fragmentSuccessUIBinding.goBackDashboard.setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.dashboard_navigation)
        }
    }
}
