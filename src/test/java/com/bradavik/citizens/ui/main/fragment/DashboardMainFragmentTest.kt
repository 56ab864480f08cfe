/*
 * Robolectric tests of the dashboard screen, each launching the main activity through AppDriver
 * and reading the fragment that is current after each step. They check that launch lands on the
 * dashboard with sharedPreferenceStorage set, and that each language card stores its code,
 * highlights itself and switches the resources' locale. They also check that the banner slider has
 * six pages with one active dot, and that it moves on its own after the app returns from the
 * background. The last tests cover the tiles and bottom bar opening their destinations, and the
 * call sheet dialling the tapped number.
 */
package com.bradavik.citizens.ui.main.fragment

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bradavik.citizens.AppDriver
import com.bradavik.citizens.R
import com.bradavik.citizens.helper.LocaleHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DashboardMainFragmentTest {

    @Test
    fun launcherReachesTheInjectedDashboard() {
        val main = AppDriver.launch()
        val dashboard = AppDriver.currentFragment(main) as DashboardMainFragment
        // This only checks that the field is non-null once the dashboard is shown.
        assertNotNull(dashboard.sharedPreferenceStorage)
        assertEquals(R.id.dashboardMainFragment, AppDriver.navController(main).currentDestination!!.id)
    }

    @Test
    fun languageCardsStoreTheLanguageAndRecreateHighlighted() {
        val controller = AppDriver.launchController()
        val yellow = controller.get().getColor(R.color.yellow_color)
        // English runs before Nepali, so the second pass switches an English screen to Nepali.
        for ((card, language) in listOf(R.id.english_card_view to "en", R.id.nepali_card_view to "ne")) {
            AppDriver.currentFragment(controller.get()).requireView().findViewById<View>(card).performClick()
            AppDriver.idle()
            // A new LocaleHelper over the application reads the stored language, so this checks
            // what was persisted, not state held by the old screen.
            assertEquals(language, LocaleHelper(RuntimeEnvironment.getApplication()).language)
            // The view is read again after idle, since the screen shown after the click may be a
            // new fragment.
            val view = AppDriver.currentFragment(controller.get()).requireView()
            assertEquals(yellow, view.findViewById<MaterialCardView>(card).cardBackgroundColor.defaultColor)
            assertEquals(language, controller.get().resources.configuration.locales[0].language)
        }
    }

    @Test
    fun sliderShowsSixBannersAndItsDotFollowsThePage() {
        val view = AppDriver.currentFragment(AppDriver.launch()).requireView()
        val pager = view.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(6, pager.adapter!!.itemCount)
        // Passing false sets page 3 at once, with no scroll animation to wait through.
        pager.setCurrentItem(3, false)
        AppDriver.idle()
        val dots = view.findViewById<LinearLayout>(R.id.slider_dots)
        // createdFromResId tells which drawable resource each dot was made from. The test expects
        // exactly one dot, index 3, to be active out of six.
        val active = (0 until dots.childCount).filter {
            shadowOf((dots.getChildAt(it) as ImageView).drawable).createdFromResId == R.drawable.active_dot
        }
        assertEquals(6, dots.childCount)
        assertEquals(listOf(3), active)
    }

    @Test
    fun sliderAdvancesAgainAfterTheAppReturnsFromTheBackground() {
        val controller = AppDriver.launchController()
        // This drives the same activity through a pause, stop, restart and resume cycle, as when
        // it returns from the background.
        controller.pause().stop().restart().resume()
        val pager = AppDriver.currentFragment(controller.get()).requireView().findViewById<ViewPager2>(R.id.view_pager)
        val shown = pager.currentItem
        // There is no assertion of its own; the test depends on waitUntil returning only once the
        // pager's current item differs from the one shown after resume.
        AppDriver.waitUntil { pager.currentItem != shown }
    }

    @Test
    fun tilesAndBottomBarOpenTheirDestinations() {
        val main = AppDriver.launch()
        val nav = AppDriver.navController(main)
        val view = AppDriver.currentFragment(main).requireView()
        val bar = view.findViewById<BottomNavigationView>(R.id.bottom_dashboard)
        // The pair type is written out because the tile lambdas end in performClick, which is
        // Boolean, while the bar lambdas end in an assignment, which is Unit. Their common type is
        // Any.
        for ((open, destination) in listOf<Pair<() -> Any, Int>>(
            { view.findViewById<View>(R.id.insurance_plan_linear_layout).performClick() } to R.id.insurancePlanFragment,
            { view.findViewById<View>(R.id.media_center_linear_layout).performClick() } to R.id.mediaCenterFragment,
            { view.findViewById<View>(R.id.became_an_agent_linear_layout).performClick() } to R.id.becomeAgentFragment,
            { view.findViewById<View>(R.id.online_payment_linear_layout).performClick() } to R.id.onlinePaymentFragment,
            { view.findViewById<View>(R.id.login_linear_layout).performClick() } to R.id.loginFragment,
            { bar.selectedItemId = R.id.about_menu } to R.id.aboutFragment,
            { bar.selectedItemId = R.id.branches_menu } to R.id.branchesFragment
        )) {
            open()
            AppDriver.idle()
            assertEquals(destination, nav.currentDestination!!.id)
            // Popping to the dashboard without removing it makes each next action start from the
            // dashboard again.
            nav.popBackStack(R.id.dashboardMainFragment, false)
            AppDriver.idle()
        }
    }

    @Test
    fun callUsSheetShowsBothNumbersAndDialsTheTappedOne() {
        val main = AppDriver.launch()
        AppDriver.currentFragment(main).requireView()
            .findViewById<BottomNavigationView>(R.id.bottom_dashboard).selectedItemId = R.id.call_menu
        AppDriver.idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals("01-5550100", sheet.findViewById<TextView>(R.id.first_call_number)!!.text.toString())
        val second = sheet.findViewById<TextView>(R.id.second_call_number)!!
        assertEquals("01-5550101", second.text.toString())
        // Tapping the second number must start ACTION_DIAL with "tel:" plus the shown text and
        // then dismiss the sheet.
        second.performClick()
        AppDriver.idle()
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:01-5550101", dial.dataString)
        assertFalse(sheet.isShowing)
    }
}
