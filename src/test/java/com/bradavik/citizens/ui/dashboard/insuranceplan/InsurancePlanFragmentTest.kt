/*
 * Robolectric tests that drive the insurance plan screen from the dashboard. openPlans taps the
 * plan tile and returns the category list. row forces a layout so that view holders exist.
 * openEndowmentPlus expands the first category, opens its first plan and returns the detail title
 * with the decoded WebView page. Each click that navigates or starts background work is followed
 * by AppDriver.idle or waitUntil before any view is read, and views are looked up again
 * afterwards.
 */
package com.bradavik.citizens.ui.dashboard.insuranceplan

import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradavik.citizens.AppDriver
import com.bradavik.citizens.R
import com.bradavik.citizens.ui.dashboard.insuranceplan.detail.model.InsurancePlanProducts
import com.bradavik.citizens.ui.main.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InsurancePlanFragmentTest {

    /**
     * The list is looked up in the fragment that is current after idle, because the click replaces
     * the dashboard and its view has no such list.
     */
    private fun openPlans(main: MainActivity): RecyclerView {
        AppDriver.currentFragment(main).requireView().findViewById<View>(R.id.insurance_plan_linear_layout).performClick()
        AppDriver.idle()
        return AppDriver.currentFragment(main).requireView().findViewById(R.id.insurance_plan_parent_recycler_views)
    }

    /** The category row at position, laid out tall enough to hold every row and its plans. */
    private fun row(list: RecyclerView, position: Int): View {
        // Without an explicit measure and layout the RecyclerView binds no holders here, so
        // findViewHolderForAdapterPosition would return null. An exact 20000-pixel height lets
        // every category row and an expanded plan list be laid out together. Running this again on
        // each call picks up rows that a click has expanded since.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // The !! fails the test at once when the position has no holder, for example past the
        // adapter's item count.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the first plan of the first category (Endowment) and returns its title and page. */
    private fun openEndowmentPlus(main: MainActivity): Pair<String, String> {
        val list = openPlans(main)
        row(list, 0).performClick()
        AppDriver.idle()
        // The nested plan list is only shown after the expand above, so its first holder is read
        // from the row laid out afresh.
        row(list, 0).findViewById<RecyclerView>(R.id.childMenuRV).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppDriver.idle()
        val view = AppDriver.currentFragment(main).requireView()
        // The WebView shadow's lastLoadData records the data and mime type passed to the last
        // loadData call.
        val webView = shadowOf(view.findViewById<WebView>(R.id.product_web_view))
        // The detail screen reads the cache on another thread.
        AppDriver.waitUntil { webView.lastLoadData != null }
        val page = webView.lastLoadData
        // The page is UTF-8 (the Nepali text among it), and the WebView is told so.
        assertEquals("text/html; charset=utf-8", page.mimeType)
        // page.data is Base64-decoded, which only works if the fragment loaded the HTML
        // Base64-encoded. Kotlin's String(ByteArray) then reads the bytes as UTF-8.
        return view.findViewById<TextView>(R.id.products_title).text.toString() to
            String(Base64.decode(page.data, Base64.DEFAULT))
    }

    @Test
    fun listShowsEveryCategoryAndExpandsToItsPlans() {
        val main = AppDriver.launch()
        val list = openPlans(main)
        // Expected names come from string resources in adapter order, so the check follows the
        // current locale rather than fixed text.
        assertEquals(
            listOf(R.string.endowment, R.string.child, R.string.group, R.string.money_back, R.string.term, R.string.whole_life)
                .map(main::getString),
            (0 until 6).map { row(list, it).findViewById<TextView>(R.id.testmenuName).text.toString() }
        )
        val plans = row(list, 2).findViewById<RecyclerView>(R.id.childMenuRV)
        assertEquals(View.GONE, plans.visibility)
        row(list, 2).performClick()
        AppDriver.idle()
        // The row is fetched again after the click rather than reusing plans, so the checks read
        // the view bound after the expand.
        val expanded = row(list, 2).findViewById<RecyclerView>(R.id.childMenuRV)
        assertEquals(View.VISIBLE, expanded.visibility)
        assertEquals(
            listOf(main.getString(R.string.group_endowment_insurance), main.getString(R.string.citizen_group_term_life)),
            AppDriver.texts(expanded)
        )
    }

    @Test
    fun planShowsTheServersProductInEnglishThenInNepali() {
        // The activity is read through controller.get() at each step instead of being kept, since
        // a language card click may replace it.
        val controller = AppDriver.launchController()
        AppDriver.awaitCache()
        for ((card, title, description) in listOf(
            Triple(R.id.english_card_view, "Citizen Endowment Plus Insurance Plan", "A savings and protection plan"),
            Triple(R.id.nepali_card_view, "सिटिजन इन्डोमेन्ट प्लस बीमा योजना", "बचत र सुरक्षा दुवै दिने योजना")
        )) {
            // Each pass pops back to the dashboard, keeping it on the stack, so the language card
            // and then the plan tile are on screen. On the second pass this also unwinds the
            // detail screen opened by the first.
            AppDriver.navController(controller.get()).popBackStack(R.id.dashboardMainFragment, false)
            AppDriver.idle()
            AppDriver.currentFragment(controller.get()).requireView().findViewById<View>(card).performClick()
            AppDriver.idle()
            val (shownTitle, page) = openEndowmentPlus(controller.get())
            assertEquals(title, shownTitle)
            // The page is passed as the failure message, so a miss prints the whole HTML.
            assertTrue(page, page.contains(description))
        }
    }

    @Test
    fun anEmptyProductListShowsSomethingWentWrong() {
        // The server is unreachable and the cache holds a product response with no products.
        AppDriver.withServerDown {
            // runBlocking makes the row, id 1 with status "success" and no products, be stored
            // before the app is launched.
            runBlocking { AppDriver.database().getInsurancePlanDao().insert(InsurancePlanProducts(1, "success", emptyList())) }
            val main = AppDriver.launch()
            val list = openPlans(main)
            row(list, 0).performClick()
            AppDriver.idle()
            row(list, 0).findViewById<RecyclerView>(R.id.childMenuRV).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // The toast comes after asynchronous work, so the test waits for any toast before
            // comparing its text.
            AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast())
        }
    }
}
