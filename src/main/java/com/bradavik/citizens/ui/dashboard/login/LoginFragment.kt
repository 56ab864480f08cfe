/*
 * Shows the login web page inside the shared about layout. onCreateView inflates the binding and
 * returns its root. onViewCreated passes the binding, the localized title and the page address to
 * loadWebPage.
 */
package com.bradavik.citizens.ui.dashboard.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.FragmentAboutBinding
import com.bradavik.citizens.ui.dashboard.about.loadWebPage
import com.bradavik.citizens.util.SharedPreferenceStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAboutBinding

    @Inject
    lateinit var sharedPreferenceStorage: SharedPreferenceStorage

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAboutBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set here.
        loadWebPage(binding, getString(R.string.login), "https://insurer.example/login")
    }
}
