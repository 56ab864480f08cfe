/*
 * Submits the become-an-agent form from the dashboard and checks where each answer leads. The file
 * named by the stub.record property, which holds one line per accepted application, shows what
 * reached the server: its length is compared before and after each submit. submit opens the form
 * only when it is not already shown, so one activity can submit several times. resultLeadsBack
 * waits on the navigation, because the reply arrives off the main looper.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bradavik.citizens.AppDriver
import com.bradavik.citizens.R
import com.bradavik.citizens.ui.main.activity.MainActivity
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BecomeAgentFragmentTest {

    /** The stand-in server's record of accepted applications, one JSON line each. */
    private fun applications(): List<String> =
        File(System.getProperty("stub.record")!!).let { if (it.exists()) it.readLines() else emptyList() }

    /**
     * These ids are in the order of good's values and of the layouts and messages in the error
     * test, and submit zips them pairwise, so all these lists must stay aligned.
     */
    private val fields = listOf(
        R.id.full_name_edit_text, R.id.email_edit_text, R.id.mobile_number_edit_text,
        R.id.qualification_edit_text, R.id.nearest_branch_edit_text
    )
    private val good = listOf("Sita Sharma", "sita@example.com", "9800000000", "Bachelor", "Lalitpur Branch")

    /** Opens the form from the dashboard, fills the five fields, presses submit and runs then. */
    private fun submit(main: MainActivity, values: List<String>, then: () -> Unit = AppDriver::idle): View {
        // The form is opened only when it is not the current destination, so the error test can
        // resubmit on the same screen.
        if (AppDriver.navController(main).currentDestination!!.id != R.id.becomeAgentFragment) {
            AppDriver.currentFragment(main).requireView().findViewById<View>(R.id.became_an_agent_linear_layout).performClick()
            AppDriver.idle()
        }
        val view = AppDriver.currentFragment(main).requireView()
        fields.zip(values).forEach { (id, value) -> view.findViewById<EditText>(id).setText(value) }
        view.findViewById<View>(R.id.submit_button).performClick()
        // By default then runs a single idle of the main looper; a test can pass its own steps to
        // act before the reply comes.
        then()
        return view
    }

    /** Waits for the result screen, checks its message and that its button returns to the dashboard. */
    private fun resultLeadsBack(main: MainActivity, screen: Int, messageView: Int, message: String) {
        val nav = AppDriver.navController(main)
        AppDriver.waitUntil { nav.currentDestination!!.id == screen }
        val view = AppDriver.currentFragment(main).requireView()
        // The shown text is the assert's message, so a failure prints what the screen held.
        assertTrue(view.findViewById<TextView>(messageView).text.toString(),
            view.findViewById<TextView>(messageView).text.contains(message))
        view.findViewById<View>(R.id.go_back_dashboard).performClick()
        AppDriver.idle()
        assertEquals(R.id.dashboardMainFragment, nav.currentDestination!!.id)
    }

    @Test
    fun aCompleteApplicationReachesTheServerAndShowsItsMessage() {
        val main = AppDriver.launch()
        val before = applications()
        submit(main, good)
        resultLeadsBack(main, R.id.successUIFragment, R.id.success_message,
            "Thank you Sita Sharma, your application to become an agent has been received.")
        val after = applications()
        assertEquals(before.size + 1, after.size)
        // The record must grow by exactly one line, and every submitted value must appear in that
        // last line.
        good.forEach { assertTrue(after.last(), after.last().contains(it)) }
    }

    @Test
    fun anApplicationIsSentOnceThoughTheAppGoesToTheBackgroundBeforeTheAnswer() {
        val controller = AppDriver.launchController()
        val before = applications()
        // Right after the click, the activity is paused, stopped, restarted and resumed, so it
        // passes through the background before the reply.
        submit(controller.get(), good) { controller.pause().stop().restart().resume() }
        resultLeadsBack(controller.get(), R.id.successUIFragment, R.id.success_message, "Thank you Sita Sharma")
        // The sleep gives a repeated request time to reach the record before the count is read.
        Thread.sleep(300)
        assertEquals(before.size + 1, applications().size)
    }

    @Test
    fun withTheServerDownTheErrorScreenShowsWithoutTheProgressDialog() {
        AppDriver.withServerDown {
            val main = AppDriver.launch()
            submit(main, good)
            AppDriver.waitUntil { AppDriver.navController(main).currentDestination!!.id == R.id.errorUIFragment }
            // The latest dialog must be closed once the error screen shows.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    fun anEmptyFieldOrAnInvalidEmailShowsItsErrorAndSendsNothing() {
        val main = AppDriver.launch()
        val before = applications()
        val layouts = listOf(
            R.id.name_text_input_layout, R.id.email_text_input_layout, R.id.mobile_number_text_input_layout,
            R.id.qualification_text_input_layout, R.id.nearest_branch_text_input_layout
        )
        val errors = listOf("Full Name is Required", "Email Address is Required", "Mobile Number is Required",
            "Qualification  is Required", "Nearest Branch is Required")
        // Each pass empties one field and keeps the other four valid, so each required-field
        // message is checked on its own.
        for (empty in fields.indices) {
            val view = submit(main, good.mapIndexed { i, value -> if (i == empty) "" else value })
            assertEquals(errors[empty], view.findViewById<TextInputLayout>(layouts[empty]).error)
        }
        // Index 1 is the email field; this value has no @.
        val view = submit(main, good.toMutableList().also { it[1] = "sita.example.com" })
        assertEquals("Please Enter Valid Email Address", view.findViewById<TextInputLayout>(R.id.email_text_input_layout).error)
        // Waiting and then idling gives any request or navigation time to show before the checks
        // that the form stayed put and the record did not grow.
        Thread.sleep(300)
        AppDriver.idle()
        assertEquals(R.id.becomeAgentFragment, AppDriver.navController(main).currentDestination!!.id)
        assertEquals(before, applications())
    }

    @Test
    fun aRefusedApplicationShowsTheErrorScreenAndGoesBack() {
        val main = AppDriver.launch()
        val before = applications()
        // Blank text passes the form's check but not the server's.
        submit(main, good.toMutableList().also { it[3] = "   " })
        // The expected text comes from the server's refusal, which the error screen shows, and the
        // record must not change.
        resultLeadsBack(main, R.id.errorUIFragment, R.id.error_message, "qualification is required")
        assertEquals(before, applications())
    }
}
