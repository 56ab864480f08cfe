/*
 * Checks the branches cache that the start-up fetches fill, the province list with its search,
 * mail and dial actions, and HomeViewModel's loading flag when a fetch fails. Tests that need data
 * start with AppDriver.launchWithCache, so both tables are full before any screen opens. The
 * server-down test runs inside AppDriver.withServerDown, so the cache must stay empty there.
 */
package com.bradavik.citizens.ui.dashboard.branches

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bradavik.citizens.AppDriver
import com.bradavik.citizens.BuildConfig
import com.bradavik.citizens.R
import com.bradavik.citizens.ui.dashboard.viewmodel.HomeViewModel
import com.bradavik.citizens.ui.main.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BranchesFragmentTest {

    /**
     * Selects the branches item on the dashboard's bottom bar and returns the view of the fragment
     * that then shows.
     */
    private fun openBranches(main: MainActivity): View {
        AppDriver.currentFragment(main).requireView()
            .findViewById<BottomNavigationView>(R.id.bottom_dashboard).selectedItemId = R.id.branches_menu
        AppDriver.idle()
        return AppDriver.currentFragment(main).requireView()
    }

    /** Sends request through the activity's own view model and waits for its loading to start and end. */
    private fun assertLoadingEnds(main: MainActivity, request: (HomeViewModel) -> Unit) {
        val viewModel = ViewModelProvider(main)[HomeViewModel::class.java]
        val loading = mutableListOf<Boolean>()
        // The collection starts before the request, so every value of isLoading is recorded. The
        // list must become exactly true then false; a flag that never clears, or any other order,
        // times out in waitUntil.
        main.lifecycleScope.launch { viewModel.isLoading.collect { loading += it } }
        request(viewModel)
        AppDriver.waitUntil { loading == listOf(true, false) }
    }

    @Test
    fun freshStartFillsBothTablesFromTheServer() {
        AppDriver.launchWithCache()
        val branches = AppDriver.cachedBranches()
        // Ten rows share six branchIds, so a branchId repeats across rows, and the row below is
        // picked by its mobile number instead.
        assertEquals(10, branches.size)
        assertEquals(setOf("1", "2", "3", "4", "5", "7"), branches.map { it.branchId }.toSet())
        assertEquals("Lalitpur Branch", branches.single { it.mobileNumber == "01-5550102" }.branchName)
        assertEquals(5, AppDriver.cachedProducts()!!.productsList.size)
    }

    @Test
    fun provinceListsItsBranchesFiltersByNameAndMailsAndDials() {
        val main = AppDriver.launchWithCache()
        openBranches(main).findViewById<View>(R.id.province_three_linear_layout).performClick()
        AppDriver.idle()
        val view = AppDriver.currentFragment(main).requireView()
        val list = view.findViewById<RecyclerView>(R.id.province_details_recycler_view)
        // Province three lists four of the cached rows before any search.
        assertEquals(4, list.adapter!!.itemCount)

        view.findViewById<EditText>(R.id.search_province_text_view).setText("Lalit")
        // The adapter's filter runs on a thread of its own and posts its result.
        AppDriver.waitUntil { list.adapter!!.itemCount == 1 }
        // The row's texts in layout order: name, address, the number in Latin and in Devanagari
        // digits, then the email.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(
            listOf("Lalitpur Branch", "Pulchowk, Lalitpur", "01-5550102", "०१-५५५०१०२", "lalitpur@backend.example"),
            AppDriver.texts(row)
        )

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Registers an activity for ACTION_SEND with type message/rfc822 before the email click,
        // so the package manager can resolve that intent.
        shadowOf(main.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SEND).setType("message/rfc822"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Mail" } }
        )
        row.findViewById<View>(R.id.province_email).performClick()
        // Each call takes the next recorded start, so the mail and dial intents are read in the
        // order they were clicked.
        val mail = app.nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("lalitpur@backend.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        row.findViewById<View>(R.id.province_mobile_number).performClick()
        val dial = app.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial URI carries the number as shown, hyphen included.
        assertEquals("tel:01-5550102", dial.dataString)
    }

    @Test
    fun withTheServerDownBranchesShowsItsAlertThenGoesBackAndAFetchEndsLoading() {
        AppDriver.withServerDown {
            val main = AppDriver.launch()
            // The sleep lets the start-up fetches to the closed port fail before the tab opens.
            Thread.sleep(500)
            openBranches(main)
            AppDriver.idle()
            // The latest dialog is taken as the branches alert; its positive button must lead back
            // to the dashboard, with nothing cached.
            val alert = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(main.getString(R.string.something_went_wrong), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
            alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            AppDriver.idle()
            assertEquals(R.id.dashboardMainFragment, AppDriver.navController(main).currentDestination!!.id)
            assertTrue(AppDriver.cachedBranches().isEmpty())
            // Even with the real token, the fetch still goes to the closed port and must still end
            // loading.
            assertLoadingEnds(main) { it.fetchBranches(BuildConfig.API_TOKEN) }
        }
    }

    @Test
    fun aRefusedBranchRequestEndsLoadingAndLeavesTheCacheAsItWas() {
        // Starts with full tables, so a refused fetch that changed or dropped rows would show.
        val main = AppDriver.launchWithCache()
        val before = AppDriver.cachedBranches()
        // The stub server refuses a request without the token.
        assertLoadingEnds(main) { it.fetchBranches("") }
        // The rows read after the refused fetch must equal those read before, row for row.
        assertEquals(before, AppDriver.cachedBranches())
    }
}
