package com.bradavik.citizens.ui.dashboard.calculator

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView
import com.bradavik.citizens.AppDriver
import com.bradavik.citizens.R
import com.bradavik.citizens.helper.AgeFomDOB
import com.bradavik.citizens.ui.dashboard.calculator.result.AnnualMoneyBackResultActivity
import com.bradavik.citizens.ui.dashboard.calculator.result.CitizenMoneyBackActivity
import com.bradavik.citizens.ui.dashboard.calculator.result.EndowmentResultActivity
import com.bradavik.citizens.ui.dashboard.calculator.result.JeevanSathiResultActivity
import com.bradavik.citizens.ui.main.activity.MainActivity
import com.bradavik.citizens.util.Converter
import com.bradavik.citizens.util.EnglishDate
import com.bradavik.citizens.util.InsurancePlan
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt
import org.joda.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Each job runs from the dashboard's calculator tile; expected premiums come from the raw tables. */
@RunWith(RobolectricTestRunner::class)
class CalculatorFragmentTest {

    private lateinit var main: MainActivity
    private val view: View get() = AppDriver.currentFragment(main).requireView()

    private fun open(plan: InsurancePlan) {
        main = AppDriver.launch()
        view.findViewById<View>(R.id.calculator_linear_layout).performClick()
        AppDriver.idle()
        pick(R.id.selectATermPlanTextField, plan.planName)
    }

    private fun pick(id: Int, item: String) {
        val field = view.findViewById<AutoCompleteTextView>(id)
        field.showDropDown()
        val list = ReflectionHelpers.getField<ListPopupWindow>(field, "mPopup").listView!!
        val i = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == item }
        list.performItemClick(field.adapter.getView(i, null, list), i, field.adapter.getItemId(i))
        AppDriver.idle()
    }

    /** Fills the form in the order a person would: some plans reset the boxes on a new date or term. */
    private fun calculate(dob: String, term: Int, sum: Long, vararg boxes: Int): Intent? {
        view.findViewById<EditText>(R.id.dob_edit_text).setText(dob)
        pick(R.id.policy_term_text_field, "$term")
        view.findViewById<EditText>(R.id.sum_assured_edit_text).setText("$sum")
        boxes.forEach { view.findViewById<CheckBox>(it).isChecked = true }
        view.findViewById<View>(R.id.calculate_premium).performClick()
        AppDriver.idle()
        return shadowOf(main).nextStartedActivity
    }

    private fun <T : Activity> result(intent: Intent?, type: Class<T>): T {
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun nrs(amount: Double) =
        main.getString(R.string.calculation_nrs_format, NumberFormat.getNumberInstance(Locale.US).format(amount.roundToInt()))
    private fun table(raw: Int) = JSONObject(main.resources.openRawResource(raw).bufferedReader().readText())
    private fun rate(raw: Int, age: Int, term: Int) = table(raw).getJSONObject("$age").getDouble("$term")

    /** The insured's age for a BS date, as the form works it out. */
    private fun age(bs: String, plan: InsurancePlan): Int {
        val (d, m, y) = bs.split("-").map { it.toInt() }
        val ad = Converter().getEnglishDate(y, m, d)
        return AgeFomDOB.getAgeFromDOB("${ad.date}-${ad.month}-${ad.year}", plan, false).toInt()
    }

    private fun rebate(sum: Long) = if (sum > 500000) sum / 1000 * 2.0 else if (sum > 300000) sum / 1000.0 else 0.0

    private val dob = "01-01-2060"

    @Test
    fun citizenMoneyBackWithAndWithoutRiders() {
        open(InsurancePlan.CitizenMoneyBackInsurance)
        val age = age(dob, InsurancePlan.CitizenMoneyBackInsurance)
        val gross = 500 * rate(R.raw.rmb_annual_premium, age, 20)
        val basic = gross - rebate(500000)
        var screen = result(calculate(dob, 20, 500000), CitizenMoneyBackActivity::class.java)
        assertEquals("$age", screen.text(R.id.age_text_view))
        assertEquals(nrs(basic * 0.98), screen.text(R.id.yearly_result))
        assertEquals(nrs(basic * 0.99 / 2), screen.text(R.id.half_yearly_premium_result))
        assertEquals(nrs(basic / 4), screen.text(R.id.quarterly_premium_result))

        val riders = intArrayOf(R.id.adb_check_box, R.id.ptd_check_box, R.id.mib_check_box, R.id.pwb_check_box,
            R.id.fe_check_box, R.id.citizen_care_check_box)
        screen = result(calculate(dob, 20, 500000, *riders), CitizenMoneyBackActivity::class.java)
        // CI term min(20, 25, 65 - age) = 20 for ages 18 to 35: the whole sum, at 100% cover.
        val ci = (rate(R.raw.ci_13_rate_regular, age, 20) * 500000 / 1000).toLong()
        val fe = rate(R.raw.fe_annual_rate, age, 20) * 50000 / 1000
        val others = 500 + 250 + 250 + gross * 0.5 / 100
        assertEquals("ADB, CITIZEN CARE, FE, MIB, PTD, PWB", screen.text(R.id.rider_options_result))
        assertEquals(nrs(basic * 0.98), screen.text(R.id.yearly_result))
        assertEquals(nrs(basic * 0.98 + ci * 0.98 + fe * 0.98 + others), screen.text(R.id.yearly_premium_result))
        assertEquals(nrs(basic / 4 + ci / 4 + fe / 4 + others / 4), screen.text(R.id.quarterly_premium_result))
    }

    @Test
    fun jeevanSaarathiRegularAndSinglePremium() {
        open(InsurancePlan.CitizenJeevanSaarathiYojana)
        val age = age(dob, InsurancePlan.CitizenJeevanSaarathiYojana)
        var screen = result(calculate(dob, 30, 1000000, R.id.adb_check_box), JeevanSathiResultActivity::class.java)
        val gross = 1000 * rate(R.raw.jsy_annual_premium, age, 30)
        val adb = 1000 * rate(R.raw.jsy_annual_adb, age, 30)
        assertEquals("${90 - age}", screen.text(R.id.jeevan_policy_term_result))
        assertEquals("30", screen.text(R.id.jeevan_paying_term_result))
        assertEquals(nrs(gross * 0.98), screen.text(R.id.jeevan_yearly_result))
        assertEquals(nrs(gross * 0.98 + adb), screen.text(R.id.jeevan_yearly_premium_result))

        screen = result(calculate(dob, 10, 200000, R.id.singlePremiumCheckBox, R.id.adb_check_box, R.id.ptd_check_box),
            JeevanSathiResultActivity::class.java)
        val single = 200 * (rate(R.raw.jsy_single_premium, age, 10) + table(R.raw.jsy_single_adb).getDouble("$age") +
            table(R.raw.jsy_single_ptd).getDouble("$age"))
        assertEquals(nrs(single), screen.text(R.id.jeevan_single_premium))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.jeevan_premium_constrain_layout).visibility)
    }

    @Test
    fun annualMoneyBackRegularAndSinglePremium() {
        open(InsurancePlan.CitizenAnnualMoneybackInsruance)
        val age = age(dob, InsurancePlan.CitizenAnnualMoneybackInsruance)
        var screen = result(calculate(dob, 10, 400000, R.id.fe_check_box, R.id.dsa_check_box),
            AnnualMoneyBackResultActivity::class.java)
        val basic = 400 * rate(R.raw.amb_regular_premium, age, 10) - rebate(400000)
        val riders = rate(R.raw.fe_annual_rate, age, 10) * 50 * 0.98 + 400 * rate(R.raw.dsa_annual_rate, age, 10)
        assertEquals("FE, DSA", screen.text(R.id.money_back_rider_options_result))
        assertEquals(nrs(basic * 0.98), screen.text(R.id.money_back_yearly_result))
        assertEquals(nrs(basic * 0.98 + riders), screen.text(R.id.money_back_yearly_premium_result))

        // Picking a term of 15 or more enables the single premium box.
        screen = result(calculate(dob, 15, 400000, R.id.singlePremiumCheckBox, R.id.adb_check_box),
            AnnualMoneyBackResultActivity::class.java)
        val single = 400 * rate(R.raw.amb_single_premium, age, 15) + 400 * table(R.raw.adb_single_rate).getDouble("15")
        assertEquals(nrs(single), screen.text(R.id.money_back_single_premium))
    }

    @Test
    fun endowmentPlusRegularAndSinglePremium() {
        open(InsurancePlan.CitizenEndowmentPlus)
        val age = age(dob, InsurancePlan.CitizenEndowmentPlus)
        var screen = result(calculate(dob, 15, 200000, R.id.mib_check_box, R.id.pwb_check_box),
            EndowmentResultActivity::class.java)
        val gross = 200 * rate(R.raw.endowment_plus_annual_rate, age, 15)
        assertEquals(nrs(gross), screen.text(R.id.endowment_yearly_result))
        assertEquals(nrs(gross / 4 * 1.02), screen.text(R.id.endowment_quarterly_result))
        assertEquals(nrs(gross + 100 + gross * 0.5 / 100), screen.text(R.id.endowment_yearly_premium_result))

        screen = result(calculate(dob, 20, 200000, R.id.singlePremiumCheckBox, R.id.ptd_check_box),
            EndowmentResultActivity::class.java)
        val single = 200 * rate(R.raw.endowment_plus_single_rate, age, 20) + 200 * table(R.raw.ptd_single_rate).getDouble("20")
        assertEquals(nrs(single), screen.text(R.id.endowment_single_premium))
    }

    /** AD dates a whole number of years back, so the age does not drift with the day the test runs. */
    private fun adYearsAgo(years: Int) = LocalDate.now().minusYears(years).toString("dd-MM-yyyy")

    private fun alert() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun emptyOrOutOfRangeFieldsShowTheirMessageAndStartNothing() {
        open(InsurancePlan.CitizenMoneyBackInsurance)
        view.findViewById<View>(R.id.calculate_premium).performClick()
        assertEquals("Birth date cannot be empty", view.findViewById<EditText>(R.id.dob_edit_text).error)
        assertEquals("Assured Sum cannot be empty", view.findViewById<EditText>(R.id.sum_assured_edit_text).error)
        assertNull(shadowOf(main).nextStartedActivity)

        view.findViewById<View>(R.id.ad_radio_button).performClick()
        assertNull(calculate(adYearsAgo(40), 20, 50500))
        assertEquals(main.getString(R.string.sum_assured_error), view.findViewById<EditText>(R.id.sum_assured_edit_text).error)
        for ((years, term, sum, message) in listOf(
            listOf(60, 10, 100000, "Age must be with in between 18 to 55."),
            listOf(40, 35, 100000, "Sum of Assured Age & Term should not be greater than 70."),
            listOf(40, 20, 40000, "Sum assured must be 50000 or above.")
        )) {
            assertNull(calculate(adYearsAgo(years as Int), term as Int, (sum as Int).toLong()))
            assertEquals(message, alert())
        }
    }

    @Test
    fun bikramSambatDatesConvertToAd() {
        assertEquals(EnglishDate(2023, 4, 14), Converter().getEnglishDate(2080, 1, 1))
        assertEquals(EnglishDate(1943, 4, 14), Converter().getEnglishDate(2000, 1, 1))
        assertEquals(EnglishDate(2025, 4, 14), Converter().getEnglishDate(2082, 1, 1))
    }
}
