package com.bradavik.citizens.ui.main.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.bradavik.citizens.BuildConfig
import com.bradavik.citizens.databinding.ActivityMainBinding
import com.bradavik.citizens.ui.BaseActivity
import com.bradavik.citizens.ui.dashboard.viewmodel.HomeViewModel
import com.bradavik.citizens.util.openBrowserLink
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the navigation graph in nav_host_fragment. On its first start it fetches the products and
 * the branches into the Room cache that the screens read. Opened from a notification (see
 * sendNotification), it also opens the notification's target URL.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {
    private val homeViewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
        // Only on first creation, so a recreate (e.g. a language change) neither fetches nor opens
        // the URL again.
        if (savedInstanceState == null) {
            homeViewModel.fetchInsuranceProducts()
            homeViewModel.fetchBranches(BuildConfig.API_TOKEN)
            if (intent.action == "onNotificationWithTargetUrlClicked") {
                intent.getStringExtra("notificationIntentUrlExtraKey")?.let { openBrowserLink(it) }
            }
        }
    }
}
