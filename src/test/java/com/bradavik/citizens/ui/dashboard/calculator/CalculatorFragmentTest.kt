/*
 * Drives the premium calculator through its form and checks each plan's result activity against
 * amounts worked out here from the app's raw rate tables. open launches the app, taps the
 * calculator tile and picks a plan. calculate or bbyPlus fill the form, and a click on
 * calculate_premium either records a started result activity, which result builds and reads, or
 * starts none and leaves an alert or field errors. Expected amounts go through nrs, so each assert
 * compares shown text: rounded rupees in the app's own format string. Ages come from Converter and
 * AgeFomDOB, the same way the form works them out.
 */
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
import com.bradavik.citizens.ui.dashboard.calculator.result.BalBhabisayYojanaPlusResultActivity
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
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /**
     * open sets this field, and every helper reads the screen through view, so open must run first
     * in each test.
     */
    private lateinit var main: MainActivity
    /**
     * view is a getter, not a stored view, so after a navigation or a new launch it returns the
     * fragment shown at that moment.
     */
    private val view: View get() = AppDriver.currentFragment(main).requireView()

    /**
     * Each call launches a new MainActivity and selects plan by the name its dropdown shows.
     */
    private fun open(plan: InsurancePlan) {
        main = AppDriver.launch()
        view.findViewById<View>(R.id.calculator_linear_layout).performClick()
        AppDriver.idle()
        pick(R.id.selectATermPlanTextField, plan.planName)
    }

    /**
     * Opens the dropdown and clicks a row of the popup's list, so the field's item-click listener
     * runs as it does for a touch; setting the text would not run it.
     */
    private fun pick(id: Int, item: String) {
        val field = view.findViewById<AutoCompleteTextView>(id)
        field.showDropDown()
        // mPopup is the AutoCompleteTextView's private ListPopupWindow, read by reflection; its
        // list exists only once the dropdown is shown.
        val list = ReflectionHelpers.getField<ListPopupWindow>(field, "mPopup").listView!!
        // Finds the first position whose item text equals item; first throws when the dropdown
        // does not offer it, for example a term the plan lacks.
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
        // Returns null when validation stops the click before any activity starts; the validation
        // tests rely on that.
        return shadowOf(main).nextStartedActivity
    }

    /**
     * Checks that the intent names type, then builds and sets up that activity from the intent,
     * because Robolectric only records the start.
     */
    private fun <T : Activity> result(intent: Intent?, type: Class<T>): T {
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Rounds to whole rupees, then groups the digits US-style: 9123.6 becomes 9,124 before the
     * format string wraps it.
     */
    private fun nrs(amount: Double) =
        main.getString(R.string.calculation_nrs_format, NumberFormat.getNumberInstance(Locale.US).format(amount.roundToInt()))
    private fun table(raw: Int) = JSONObject(main.resources.openRawResource(raw).bufferedReader().readText())
    /**
     * The tables are keyed by age and then by term, both as strings: rate(raw, 25, 20) reads the
     * object "25" and then its number "20".
     */
    private fun rate(raw: Int, age: Int, term: Int) = table(raw).getJSONObject("$age").getDouble("$term")

    /** The insured's age for a BS date, as the form works it out. */
    private fun age(bs: String, plan: InsurancePlan): Int {
        // The BS text is day-month-year and Converter takes year, month, day: 01-01-2060 becomes
        // getEnglishDate(2060, 1, 1). AgeFomDOB then gets the AD date back as day-month-year.
        val (d, m, y) = bs.split("-").map { it.toInt() }
        val ad = Converter().getEnglishDate(y, m, d)
        return AgeFomDOB.getAgeFromDOB("${ad.date}-${ad.month}-${ad.year}", plan, false).toInt()
    }

    /**
     * Rebate per 1000 of sum: 2 above 5,00,000, 1 above 3,00,000, otherwise none. In the top band
     * the division is integer, so 5,50,500 gives 550 × 2 = 1100. Exactly 5,00,000 falls in the
     * lower band and gives 500.0, and 4,00,500 gives 400.5.
     */
    private fun rebate(sum: Long) = if (sum > 500000) sum / 1000 * 2.0 else if (sum > 300000) sum / 1000.0 else 0.0

    /**
     * A BS birth date on the first day of the year; the four plan tests use it.
     */
    private val dob = "01-01-2060"

    @Test
    fun citizenMoneyBackWithAndWithoutRiders() {
        open(InsurancePlan.CitizenMoneyBackInsurance)
        val age = age(dob, InsurancePlan.CitizenMoneyBackInsurance)
        // Gross is the table rate per 1000 times 500 thousands, less a 500 rebate. Yearly then
        // takes 2% off, half-yearly takes 1% off and halves, and quarterly is a plain quarter.
        val gross = 500 * rate(R.raw.rmb_annual_premium, age, 20)
        val basic = gross - rebate(500000)
        var screen = result(calculate(dob, 20, 500000), CitizenMoneyBackActivity::class.java)
        assertEquals("$age", screen.text(R.id.age_text_view))
        assertEquals(nrs(basic * 0.98), screen.text(R.id.yearly_result))
        assertEquals(nrs(basic * 0.99 / 2), screen.text(R.id.half_yearly_premium_result))
        assertEquals(nrs(basic / 4), screen.text(R.id.quarterly_premium_result))

        // All six riders; the result lists them alphabetically, not in the order they were ticked.
        val riders = intArrayOf(R.id.adb_check_box, R.id.ptd_check_box, R.id.mib_check_box, R.id.pwb_check_box,
            R.id.fe_check_box, R.id.citizen_care_check_box)
        screen = result(calculate(dob, 20, 500000, *riders), CitizenMoneyBackActivity::class.java)
        // CI term min(20, 25, 65 - age) = 20 for ages 18 to 35: the whole sum, at 100% cover.
        val ci = (rate(R.raw.ci_13_rate_regular, age, 20) * 500000 / 1000).toLong()
        // FE is rated on 50,000, that is, 50 units of 1000, not on the whole sum.
        val fe = rate(R.raw.fe_annual_rate, age, 20) * 50000 / 1000
        // Three flat amounts and 0.5% of the gross premium before the rebate. None takes a
        // frequency factor, so yearly adds them whole and quarterly adds a plain quarter.
        val others = 500 + 250 + 250 + gross * 0.5 / 100
        assertEquals("ADB, CITIZEN CARE, FE, MIB, PTD, PWB", screen.text(R.id.rider_options_result))
        assertEquals(nrs(basic * 0.98), screen.text(R.id.yearly_result))
        // CI and FE take the yearly 0.98 factor like the basic premium; toLong cuts ci to whole
        // rupees before that.
        assertEquals(nrs(basic * 0.98 + ci * 0.98 + fe * 0.98 + others), screen.text(R.id.yearly_premium_result))
        assertEquals(nrs(basic / 4 + ci / 4 + fe / 4 + others / 4), screen.text(R.id.quarterly_premium_result))
    }

    @Test
    fun jeevanSaarathiRegularAndSinglePremium() {
        open(InsurancePlan.CitizenJeevanSaarathiYojana)
        val age = age(dob, InsurancePlan.CitizenJeevanSaarathiYojana)
        var screen = result(calculate(dob, 30, 1000000, R.id.adb_check_box), JeevanSathiResultActivity::class.java)
        val gross = 1000 * rate(R.raw.jsy_annual_premium, age, 30)
        // The ADB rate is per 1000 of 10,00,000 and is added to the yearly total without the 0.98
        // factor.
        val adb = 1000 * rate(R.raw.jsy_annual_adb, age, 30)
        // The policy runs to age 90 while the paying term is the picked 30, so an insured of 30
        // shows 60.
        assertEquals("${90 - age}", screen.text(R.id.jeevan_policy_term_result))
        assertEquals("30", screen.text(R.id.jeevan_paying_term_result))
        assertEquals(nrs(gross * 0.98), screen.text(R.id.jeevan_yearly_result))
        assertEquals(nrs(gross * 0.98 + adb), screen.text(R.id.jeevan_yearly_premium_result))

        screen = result(calculate(dob, 10, 200000, R.id.singlePremiumCheckBox, R.id.adb_check_box, R.id.ptd_check_box),
            JeevanSathiResultActivity::class.java)
        // The single premium adds the plan's single rate for age and term to single ADB and PTD
        // rates keyed by age alone, all per 1000 of 2,00,000, with no rebate or factor; the
        // regular-premium block is hidden.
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
        // For 4,00,000 the rebate is 400000 / 1000.0 = 400, so the basic premium is 400 × rate −
        // 400.
        val basic = 400 * rate(R.raw.amb_regular_premium, age, 10) - rebate(400000)
        // FE on 50,000 takes the 0.98 factor, while DSA on the whole sum is added as it is.
        val riders = rate(R.raw.fe_annual_rate, age, 10) * 50 * 0.98 + 400 * rate(R.raw.dsa_annual_rate, age, 10)
        assertEquals("FE, DSA", screen.text(R.id.money_back_rider_options_result))
        assertEquals(nrs(basic * 0.98), screen.text(R.id.money_back_yearly_result))
        assertEquals(nrs(basic * 0.98 + riders), screen.text(R.id.money_back_yearly_premium_result))

        // Picking a term of 15 or more enables the single premium box.
        screen = result(calculate(dob, 15, 400000, R.id.singlePremiumCheckBox, R.id.adb_check_box),
            AnnualMoneyBackResultActivity::class.java)
        // The single ADB rate is keyed by the term alone, here 15.
        val single = 400 * rate(R.raw.amb_single_premium, age, 15) + 400 * table(R.raw.adb_single_rate).getDouble("15")
        assertEquals(nrs(single), screen.text(R.id.money_back_single_premium))
    }

    @Test
    fun endowmentPlusRegularAndSinglePremium() {
        open(InsurancePlan.CitizenEndowmentPlus)
        val age = age(dob, InsurancePlan.CitizenEndowmentPlus)
        var screen = result(calculate(dob, 15, 200000, R.id.mib_check_box, R.id.pwb_check_box),
            EndowmentResultActivity::class.java)
        // Endowment Plus applies no rebate and no yearly discount here. Quarterly is a quarter
        // raised by 2%, and the two riders add a flat 100 and 0.5% of gross.
        val gross = 200 * rate(R.raw.endowment_plus_annual_rate, age, 15)
        assertEquals(nrs(gross), screen.text(R.id.endowment_yearly_result))
        assertEquals(nrs(gross / 4 * 1.02), screen.text(R.id.endowment_quarterly_result))
        assertEquals(nrs(gross + 100 + gross * 0.5 / 100), screen.text(R.id.endowment_yearly_premium_result))

        screen = result(calculate(dob, 20, 200000, R.id.singlePremiumCheckBox, R.id.ptd_check_box),
            EndowmentResultActivity::class.java)
        // The single PTD rate is keyed by the term, here 20, and is added to the plan's single
        // premium; both are per 1000 of 2,00,000.
        val single = 200 * rate(R.raw.endowment_plus_single_rate, age, 20) + 200 * table(R.raw.ptd_single_rate).getDouble("20")
        assertEquals(nrs(single), screen.text(R.id.endowment_single_premium))
    }

    /** AD dates a whole number of years back, so the age does not drift with the day the test runs. */
    private fun adYearsAgo(years: Int) = LocalDate.now().minusYears(years).toString("dd-MM-yyyy")

    /**
     * Reads the message view of the latest dialog, which is the alert that validation raised.
     */
    private fun alert() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun emptyOrOutOfRangeFieldsShowTheirMessageAndStartNothing() {
        open(InsurancePlan.CitizenMoneyBackInsurance)
        // A blank form marks both empty fields at once and starts nothing.
        view.findViewById<View>(R.id.calculate_premium).performClick()
        assertEquals("Birth date cannot be empty", view.findViewById<EditText>(R.id.dob_edit_text).error)
        assertEquals("Assured Sum cannot be empty", view.findViewById<EditText>(R.id.sum_assured_edit_text).error)
        assertNull(shadowOf(main).nextStartedActivity)

        // AD mode lets the date field take the dd-MM-yyyy dates that adYearsAgo writes.
        view.findViewById<View>(R.id.ad_radio_button).performClick()
        // A sum of 50,500 is above the 50,000 minimum checked below, yet it is still rejected,
        // with the error on the sum field.
        assertNull(calculate(adYearsAgo(40), 20, 50500))
        assertEquals(main.getString(R.string.sum_assured_error), view.findViewById<EditText>(R.id.sum_assured_edit_text).error)
        // Each row is years back in AD, term, sum and the alert text. Age 60 is over the cap, 40 +
        // 35 = 75 is over 70, and 40,000 is under 50,000.
        for ((years, term, sum, message) in listOf(
            listOf(60, 10, 100000, "Age must be with in between 18 to 55."),
            listOf(40, 35, 100000, "Sum of Assured Age & Term should not be greater than 70."),
            listOf(40, 20, 40000, "Sum assured must be 50000 or above.")
        )) {
            // The rows are lists of Any, so each value is cast back before use.
            assertNull(calculate(adYearsAgo(years as Int), term as Int, (sum as Int).toLong()))
            assertEquals(message, alert())
        }
    }

    /** A Bal Bhabisya Yojana Plus rate: the one PlanRate row of that term, proposer age and paying term. */
    private fun planRate(raw: Int, term: Int, age: Int? = null, ppt: Int? = null): Double {
        val rows = JSONArray(main.resources.openRawResource(raw).bufferedReader().readText())
        return (0 until rows.length()).map { rows.getJSONObject(it) }.single {
            it.getInt("policy_term") == term && (age == null || it.getInt("proposer_age") == age) &&
                (ppt == null || it.getInt("premium_pay_term") == ppt)
        }.getDouble("rate")
    }

    /** Fills the plan's form with AD dates whole years back and a sum of 5,00,000; a ppt picks limited pay first. */
    private fun bbyPlus(child: Int, proposer: Int, term: Int, ppt: Int? = null) {
        view.findViewById<EditText>(R.id.dob_edit_text).setText(adYearsAgo(child))
        view.findViewById<EditText>(R.id.dob_proposer_edit_text).setText(adYearsAgo(proposer))
        if (ppt != null) view.findViewById<CheckBox>(R.id.limitedPremiumCheckBox).isChecked = true
        pick(R.id.policy_term_text_field, "$term")
        if (ppt != null) pick(R.id.premiumPayingTermEt, "$ppt")
        view.findViewById<EditText>(R.id.sum_assured_edit_text).setText("500000")
    }

    private fun openBbyPlus(child: Int, proposer: Int, term: Int, ppt: Int? = null) {
        open(InsurancePlan.BalBhabisyaYojanaPlus)
        // AD mode is chosen before bbyPlus writes its AD dates.
        view.findViewById<View>(R.id.ad_radio_button).performClick()
        bbyPlus(child, proposer, term, ppt)
    }

    /**
     * The boxes stay ticked on the same form across calls, so a later call adds to those already
     * set; it returns the new result activity.
     */
    private fun bbyPlusResult(vararg boxes: Int): Activity {
        boxes.forEach { view.findViewById<CheckBox>(it).isChecked = true }
        view.findViewById<View>(R.id.calculate_premium).performClick()
        AppDriver.idle()
        return result(shadowOf(main).nextStartedActivity, BalBhabisayYojanaPlusResultActivity::class.java)
    }

    private fun Activity.texts(vararg ids: Int) = ids.map { text(it) }
    private val basicIds = intArrayOf(R.id.child_yearly_result, R.id.child_half_yearly_result, R.id.child_quarterly_result)
    private val totalIds = intArrayOf(R.id.child_yearly_premium_result, R.id.child_half_yearly_premium_result,
        R.id.child_quarterly_premium_result)

    /** Yearly 0.98, half-yearly 0.99 / 2, quarterly / 4 of the basic premium; FE and CI riders take the same factors. */
    private fun bbyPlusTotals(basic: Double, plain: Double = 0.0, fe: Double = 0.0, ci: Double = 0.0) = listOf(
        basic * 0.98 + (plain + fe * 0.98 + ci * 0.98),
        plain / 2 + 0.99 * fe / 2 + 0.99 * ci / 2 + basic * 0.99 / 2,
        basic / 4 + (plain / 4 + fe / 4 + ci / 4)).map { nrs(it) }

    /**
     * Five riders that every test ticks together; Citizen Care or Citizen Care Plus is ticked
     * apart from them.
     */
    private val bbyPlusRiders = intArrayOf(R.id.term_baby_plus_check_box, R.id.fe_check_box, R.id.mib_check_box,
        R.id.ptd_check_box, R.id.pwb_check_box)

    @Test
    fun balBhabisyaYojanaPlusRegularPayWithAndWithoutRiders() {
        // Child 5, proposer 30, term 15: 5 + 15 = 20 lies within the child's 18 to 25 limits, and
        // 30 + 15 = 45 stays under 70.
        openBbyPlus(5, 30, 15)
        // Regular-pay rows are matched by term and proposer age only.
        val rate = planRate(R.raw.bby_plus_rp, 15, 30)
        val basic = rate / 1000 * 500000 - 500   // 1 per 1000 rebate for 4,01,000 to 6,50,999
        var screen = bbyPlusResult()
        assertEquals(listOf("30", "5", "15"), screen.texts(R.id.proposer_age_text_view, R.id.child_age_text_view,
            R.id.child_paying_term_result))
        assertEquals(bbyPlusTotals(basic), screen.texts(*basicIds))
        assertEquals(bbyPlusTotals(basic), screen.texts(*totalIds))
        // With no riders the rider block is hidden, and the totals equal the basic premiums.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rider_options_constrain_layout).visibility)

        screen = bbyPlusResult(R.id.citizen_care_check_box, *bbyPlusRiders)
        // MIB and PTD at the fixed 0.5 per 1000, PWB 0.5% of the premium before the rebate, FE on a quarter
        // of the sum up to 50,000; CI term min(15, 25, 65 - 30) = 15 and 100% cover take the whole sum.
        val plain = planRate(R.raw.bby_plus_term_rp, 15, 30) / 1000 * 500000 + 0.5 / 1000 * 500000 +
            0.5 / 1000 * 500000 + rate / 1000 * 500000 * 0.5 / 100
        // FE cover is a quarter of 5,00,000, that is 1,25,000, capped at 50,000.
        val fe = planRate(R.raw.bby_plus_fe_rp, 15, 30) / 1000 * 50000
        // The Citizen Care premium is on the whole 5,00,000 and, like FE, takes the frequency
        // factors in bbyPlusTotals.
        val cc = planRate(R.raw.bby_plus_cc_rp, 15, 30) / 1000 * 500000
        assertEquals("Citizen Care, Term - BBY Plus, FE, MIB, PTD, PWB", screen.text(R.id.child_rider_options_result))
        assertEquals(main.getString(R.string.ci_sum_assured, "500,000"), screen.text(R.id.ciSa))
        // Riders leave the basic rows as they were; only the totals grow.
        assertEquals(bbyPlusTotals(basic), screen.texts(*basicIds))
        assertEquals(bbyPlusTotals(basic, plain, fe, cc), screen.texts(*totalIds))
    }

    @Test
    fun balBhabisyaYojanaPlusLimitedPayTwentyYearsPayingFifteen() {
        // Term 20 with 15 paying years; the child's 5 + 20 = 25 sits at the upper limit.
        openBbyPlus(5, 30, 20, 15)
        // Limited-pay rows add premium_pay_term to the lookup.
        val rate = planRate(R.raw.bby_plus_lpp, 20, 30, 15)
        val basic = rate / 1000 * 500000 - 500
        var screen = bbyPlusResult()
        assertEquals(listOf("20", "15"), screen.texts(R.id.child_policy_term_result, R.id.child_paying_term_result))
        assertEquals(bbyPlusTotals(basic), screen.texts(*basicIds))
        assertEquals(bbyPlusTotals(basic), screen.texts(*totalIds))

        // Citizen Care Plus with the 50% option halves the CI sum to 2,50,000.
        view.findViewById<CheckBox>(R.id.citizen_care_plus_check_box).isChecked = true
        view.findViewById<View>(R.id.fifty_percent_radio_buttons).performClick()
        screen = bbyPlusResult(*bbyPlusRiders)
        // Under limited pay, MIB and PTD come from tables keyed by term and paying term, not from
        // the fixed 0.5 per 1000 of regular pay.
        val plain = planRate(R.raw.bby_plus_term_lpp, 20, 30, 15) / 1000 * 500000 +
            planRate(R.raw.bby_plus_mib_lpp, 20, ppt = 15) / 1000 * 500000 +
            planRate(R.raw.bby_plus_ptd_lpp, 20, ppt = 15) / 1000 * 500000 + rate / 1000 * 500000 * 0.5 / 100
        val fe = planRate(R.raw.bby_plus_fe_lpp, 20, 30, 15) / 1000 * 50000
        // CI term min(20, 25, 35) = 20; 50% cover of the whole sum.
        val ccp = planRate(R.raw.bby_plus_ccp_lpp, 20, 30, 15) / 1000 * 250000
        assertEquals("Citizen Care Plus, Term - BBY Plus, FE, MIB, PTD, PWB", screen.text(R.id.child_rider_options_result))
        assertEquals(main.getString(R.string.ci_sum_assured, "250,000"), screen.text(R.id.ciSa))
        assertEquals(bbyPlusTotals(basic, plain, fe, ccp), screen.texts(*totalIds))
    }

    @Test
    fun balBhabisyaYojanaPlusSinglePremiumWithAndWithoutRiders() {
        openBbyPlus(5, 30, 15)
        // Ticking single premium disables MIB and PWB, so the rider set below leaves them out.
        view.findViewById<CheckBox>(R.id.singlePremiumCheckBox).isChecked = true
        assertFalse(view.findViewById<CheckBox>(R.id.mib_check_box).isEnabled ||
            view.findViewById<CheckBox>(R.id.pwb_check_box).isEnabled)
        val basic = planRate(R.raw.bby_plus_single, 15, 30) / 1000 * 500000   // no rebate, no frequency factor
        var screen = bbyPlusResult()
        assertEquals(nrs(basic), screen.text(R.id.child_single_premium))
        // For single pay the basic block is hidden, and the whole amount shows in
        // child_single_premium.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.child_basic_premium_constrain_layout).visibility)

        screen = bbyPlusResult(R.id.citizen_care_check_box, R.id.term_baby_plus_check_box, R.id.fe_check_box,
            R.id.ptd_check_box)
        // Single-pay riders are all table rates per 1000 with no factor: term, PTD and Citizen
        // Care on 5,00,000 and FE on 50,000. PTD is keyed by term alone.
        val riders = planRate(R.raw.bby_plus_term_sp, 15, 30) / 1000 * 500000 +
            planRate(R.raw.bby_plus_fe_sp, 15, 30) / 1000 * 50000 + planRate(R.raw.bby_plus_ptd_sp, 15) / 1000 * 500000 +
            planRate(R.raw.bby_plus_cc_sp, 15, 30) / 1000 * 500000
        assertEquals("Citizen Care, Term - BBY Plus, FE, PTD", screen.text(R.id.child_rider_options_result))
        assertEquals(nrs(basic + riders), screen.text(R.id.child_single_premium))
    }

    @Test
    fun balBhabisyaYojanaPlusAgesOutsideItsLimitsShowTheirMessageAndStartNothing() {
        open(InsurancePlan.BalBhabisyaYojanaPlus)
        view.findViewById<View>(R.id.ad_radio_button).performClick()
        // Each row is child years, proposer years, term and the alert. For example, 5 + 12 = 17 is
        // under 18, 5 + 21 = 26 is over 25, and 60 + 15 = 75 is over 70.
        for ((child, proposer, term, message) in listOf(
            listOf(18, 30, 5, "Child Age must be in between 0 to 17."),
            listOf(5, 20, 15, "Proposer Age must be in between 21 to 60."),
            listOf(13, 61, 5, "Proposer Age must be in between 21 to 60."),
            listOf(5, 30, 12, "Sum of Child's Age & Term should not be lower than 18."),
            listOf(5, 30, 21, "Sum of Child's Age & Term should not be greater than 25."),
            listOf(10, 60, 15, "Sum of Proposer Age & Term should not be greater then 70.")
        )) {
            // Refills the same form on each pass; since nothing starts, the form stays on screen.
            bbyPlus(child as Int, proposer as Int, term as Int)
            view.findViewById<View>(R.id.calculate_premium).performClick()
            AppDriver.idle()
            assertNull(shadowOf(main).nextStartedActivity)
            assertEquals(message, alert())
        }
    }

    @Test
    fun bikramSambatDatesConvertToAd() {
        // Month 1, day 1 in BS falls on 14 April AD in each of these years, with the BS year 57
        // ahead.
        assertEquals(EnglishDate(2023, 4, 14), Converter().getEnglishDate(2080, 1, 1))
        assertEquals(EnglishDate(1943, 4, 14), Converter().getEnglishDate(2000, 1, 1))
        assertEquals(EnglishDate(2025, 4, 14), Converter().getEnglishDate(2082, 1, 1))
    }
}
