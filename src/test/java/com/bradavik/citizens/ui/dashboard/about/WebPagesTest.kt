/*
 * Opens the About, Login and Media centre pages from the dashboard and plays each WebView's client
 * callbacks by hand. The checks go through Robolectric's WebView shadow: the URL the view was last
 * told to load, the data it was last given, its history and back calls, and its client. The first
 * test walks all three pages in one activity and returns to the dashboard between them. The second
 * fails the About page and then presses back twice.
 */
package com.bradavik.citizens.ui.dashboard.about

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.bradavik.citizens.AppDriver
import com.bradavik.citizens.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The About, Login and Media centre pages: each loads its page in a WebView. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    /**
     * Each triple holds the action that opens a page from the dashboard's view, the string
     * resource of the page's title and the URL the page must load.
     */
    @Test
    fun eachPageLoadsItsUrlUnderItsTitleAndShowsItWhenFinished() {
        val main = AppDriver.launch()
        val nav = AppDriver.navController(main)
        // The lambdas return Any because the bottom bar's assignment yields Unit and performClick
        // yields a Boolean.
        for ((open, title, url) in listOf<Triple<(View) -> Any, Int, String>>(
            Triple({ it.findViewById<BottomNavigationView>(R.id.bottom_dashboard).selectedItemId = R.id.about_menu },
                R.string.about, "https://insurer.example/about-us"),
            Triple({ it.findViewById<View>(R.id.login_linear_layout).performClick() },
                R.string.login, "https://insurer.example/login"),
            Triple({ it.findViewById<View>(R.id.media_center_linear_layout).performClick() },
                R.string.media_centre, "https://insurer.example/media-centre")
        )) {
            // The action looks its view up in the current fragment, so the page opened on the
            // previous pass must have been popped first.
            open(AppDriver.currentFragment(main).requireView())
            AppDriver.idle()
            val page = AppDriver.currentFragment(main).requireView()
            val webView = page.findViewById<WebView>(R.id.about_us_web_view)
            assertEquals(main.getString(title), page.findViewById<TextView>(R.id.toolbar_title).text.toString())
            assertEquals(url, shadowOf(webView).lastLoadedUrl)
            // Calling onPageStarted and then onPageFinished on the client plays a whole load: the
            // progress bar must show, then hide once the WebView is shown.
            val client = shadowOf(webView).webViewClient
            client.onPageStarted(webView, url, null)
            assertEquals(View.VISIBLE, page.findViewById<View>(R.id.about_us_progress_bar).visibility)
            client.onPageFinished(webView, url)
            assertEquals(View.GONE, page.findViewById<View>(R.id.about_us_progress_bar).visibility)
            assertEquals(View.VISIBLE, webView.visibility)
            // inclusive is false, so the dashboard stays on the stack and the next triple's action
            // finds its views.
            nav.popBackStack(R.id.dashboardMainFragment, false)
            AppDriver.idle()
        }
    }

    /**
     * Fails the About page through its client, then presses back twice with the active network
     * reported as online.
     */
    @Test
    fun aFailedPageShowsTheOfflineMessageAndBackWalksTheHistoryFirst() {
        val main = AppDriver.launch()
        AppDriver.currentFragment(main).requireView()
            .findViewById<BottomNavigationView>(R.id.bottom_dashboard).selectedItemId = R.id.about_menu
        AppDriver.idle()
        val webView = AppDriver.currentFragment(main).requireView().findViewById<WebView>(R.id.about_us_web_view)
        // Builds a request for the About URL; only the main-frame flag differs between the two
        // calls below.
        fun failed(mainFrame: Boolean) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://insurer.example/about-us")
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val offline = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_INTERNET_DISCONNECTED"
        }
        // A failed image or script leaves the page; a failed page gives way to the message.
        shadowOf(webView).webViewClient.onReceivedError(webView, failed(false), offline)
        // lastLoadData stays null until the WebView is given data, and only the main-frame failure
        // may give it any.
        assertEquals(null, shadowOf(webView).lastLoadData)
        shadowOf(webView).webViewClient.onReceivedError(webView, failed(true), offline)
        assertTrue(shadowOf(webView).lastLoadData.data.contains("Slow or no internet connection."))

        // Online, back walks the WebView history first.
        val network = main.getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet, validated and not-suspended capabilities before
        // back is pressed.
        val online = ShadowNetworkCapabilities.newInstance()
        listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED, NET_CAPABILITY_NOT_SUSPENDED)
            .forEach { shadowOf(online).addCapability(it) }
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, online)
        // Two history entries let the WebView step back, so the first press must spend exactly one
        // goBack and stay on aboutFragment.
        shadowOf(webView).pushEntryToHistory("https://insurer.example/about-us")
        shadowOf(webView).pushEntryToHistory("https://insurer.example/about-us/team")
        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertEquals(R.id.aboutFragment, AppDriver.navController(main).currentDestination!!.id)
        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
        assertEquals(R.id.dashboardMainFragment, AppDriver.navController(main).currentDestination!!.id)
    }
}
