/*
 * Shows a failure screen whose text comes from the fragment's "message" argument, read as a
 * Serializable String, with one button that returns the user to the dashboard. onCreateView
 * inflates the binding, which must exist before onViewCreated fills it after calling
 * changeStatusBarIconTextColor and setting the status bar to the dashboard background colour.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent.errorui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.FragmentErrorUIBinding
import com.bradavik.citizens.util.changeStatusBarIconTextColor

class ErrorUIFragment : Fragment() {
    private lateinit var fragmentErrorUIBinding: FragmentErrorUIBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater, not the parameter, and does not attach
        // to container, because the fragment manager attaches the returned root.
        fragmentErrorUIBinding =
            FragmentErrorUIBinding.inflate(layoutInflater)

        return fragmentErrorUIBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().changeStatusBarIconTextColor(true)
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.dashboard_background_color)
        // The typed getter is only available from API 33
        val errorMessage = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("message", String::class.java)
            } else {
                // Below API 33 the untyped getter is used, and as? turns a value of any other type
                // into null.
                @Suppress("DEPRECATION")
                it.getSerializable("message") as? String
            }
        }
        // A missing "message", or one that is not a String, leaves errorMessage null, and the
        // text view shows nothing.
        fragmentErrorUIBinding.errorMessage.text = errorMessage
        fragmentErrorUIBinding.goBackDashboard.setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.dashboard_navigation)
        }
    }
}
