/*
 * A single Robolectric test walks the online payment screen's five wallet rows twice. First, with
 * none of the packages installed, each click must start an ACTION_VIEW for that package's Play
 * Store page. Then the shadow package manager is given each package with a launcher activity, and
 * each click must start an activity in that package. Finally the back button must return to the
 * dashboard. nextStartedActivity takes started intents off a queue one at a time, so each click is
 * checked against exactly the intent it started.
 */
package com.bradavik.citizens.ui.dashboard.onlinepayment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.view.View
import com.bradavik.citizens.AppDriver
import com.bradavik.citizens.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnlinePaymentFragmentTest {

    /**
     * Each row's view id is paired with the package name it is checked against; the order only
     * sets the order of clicks.
     */
    private val wallets = listOf(
        R.id.esewa_linear_layout to "com.f1soft.esewa",
        R.id.connect_ips_linear_layout to "com.infodev.nchl_android",
        R.id.fone_pay_linear_layout to "com.fonepay",
        R.id.ime_pay_linear_layout to "com.swifttechnology.imepay",
        R.id.khalit_linear_layout to "com.khalti"
    )

    @Test
    fun eachWalletOpensItsAppWhenInstalledElseItsStorePageAndBackReturns() {
        val main = AppDriver.launch()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        AppDriver.currentFragment(main).requireView().findViewById<View>(R.id.online_payment_linear_layout).performClick()
        AppDriver.idle()
        val view = AppDriver.currentFragment(main).requireView()
        for ((row, appId) in wallets) {
            view.findViewById<View>(row).performClick()
            // Reading nextStartedActivity removes the intent, so the next pass sees the next
            // wallet's intent rather than this one.
            val store = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("https://play.google.com/store/apps/details?id=$appId", store.dataString)
        }
        val packages = shadowOf(main.packageManager)
        for ((_, appId) in wallets) {
            packages.installPackage(PackageInfo().apply { packageName = appId })
            // A MAIN/LAUNCHER activity named "<package>.Main" is registered for each package, so a
            // query for a launcher activity in that package finds one.
            packages.addResolveInfoForIntent(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(appId),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = appId; name = "$appId.Main" } }
            )
        }
        for ((row, appId) in wallets) {
            view.findViewById<View>(row).performClick()
            // component!! fails the test if the started intent names no component, as a store-page
            // intent would not.
            assertEquals(appId, app.nextStartedActivity.component!!.packageName)
        }
        view.findViewById<View>(R.id.online_payment_back).performClick()
        AppDriver.idle()
        assertEquals(R.id.dashboardMainFragment, AppDriver.navController(main).currentDestination!!.id)
    }
}
