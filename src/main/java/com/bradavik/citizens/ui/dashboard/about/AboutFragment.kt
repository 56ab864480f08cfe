package com.bradavik.citizens.ui.dashboard.about

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.FragmentAboutBinding
import com.bradavik.citizens.util.SharedPreferenceStorage
import com.bradavik.citizens.util.onBackPressedOnWebView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class AboutFragment : Hilt_AboutFragment() {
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
        loadWebPage(binding, getString(R.string.about), "https://insurer.example/about-us")
    }
}

/**
 * Shows url in the page layout that About, Login and Media centre share, under title: a progress
 * bar until the page finishes, the offline message on error, and back walking the page history.
 */
internal fun Fragment.loadWebPage(binding: FragmentAboutBinding, title: String, url: String) {
    onBackPressedOnWebView(binding.aboutUsWebView)

    binding.include.toolbarBackImageView.setOnClickListener {
        // Going through the dispatcher lets registered back callbacks act before the fragment
        // is popped.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
    binding.include.toolbarTitle.text = title
    // Settings are applied before loadUrl so the first page loads with JavaScript on and the
    // normal cache policy.
    binding.aboutUsWebView.settings.apply {
        javaScriptEnabled = true
        cacheMode = WebSettings.LOAD_DEFAULT
    }
    binding.aboutUsWebView.webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Fires for every page start, so in-page navigation shows the progress bar again.
            binding.aboutUsProgressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.aboutUsProgressBar.visibility = View.GONE
            // The WebView is shown only after a page finishes loading.
            binding.aboutUsWebView.visibility = View.VISIBLE
        }

        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            val description =
                "<html style=\"margin-top:50%; text-align:center; color : \">Slow or no internet connection.<br> Please check your internet settings.</html> <div style = \"margin-top : 20px; color : #002132;\"></div>"
            val mimeType = ""
            val encodingType = ""
            // Replaces the failed page with an inline offline message; a failed image or script
            // leaves the page as it is, and nothing is loaded when view is null.
            if (request?.isForMainFrame == true) view?.loadData(description, mimeType, encodingType)
        }
    }
    // Loaded last so that the client above receives this page's callbacks.
    binding.aboutUsWebView.loadUrl(url)
}
