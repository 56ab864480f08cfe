/*
 * Displays a finished child-plan premium calculation, reading every value from the launching
 * intent's extras and computing no figures itself. onCreate reads each bundle key once. It then
 * fills the age, term, sum-assured and premium text views, and switches whole sections between the
 * single-premium and periodic-premium layouts and between the rider and no-rider layouts. All
 * money amounts go through one US-locale number formatter and the same currency string resource,
 * so they appear as rounded whole numbers with comma grouping.
 */
package com.bradavik.citizens.ui.dashboard.calculator.result

import android.os.Bundle
import android.view.View
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.ActivityBalBhabisayYojanaPlusResultBinding
import com.bradavik.citizens.ui.BaseActivity
import com.bradavik.citizens.ui.dashboard.calculator.RiderOption
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Holds no state beyond the view binding; every input value lives only inside onCreate.
 */
class BalBhabisayYojanaPlusResultActivity : BaseActivity() {

    private lateinit var binding: ActivityBalBhabisayYojanaPlusResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalBhabisayYojanaPlusResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.includeToolbar.toolbarTitle.text = getString(R.string.result)
        binding.includeToolbar.toolbarBackImageView.setOnClickListener { finish() }

        // checkNotNull throws IllegalStateException when the activity starts without extras.
        // Missing Int, Long, Double and Boolean keys below silently read as zero or false, so only
        // the two string lists are also enforced.
        val bundle = checkNotNull(intent.extras)
        val childAge = bundle.getInt("childAge")
        val proposerAge = bundle.getInt("proposerAge")
        val sumAssured = bundle.getInt("sumAssured")
        val policyTerm = bundle.getInt("policyTerm")
        // containsKey tells an absent paying term apart from a stored zero. Absent becomes null,
        // which later falls back to the policy term, e.g. policyTerm 15 with no key shows 15 as
        // the paying term.
        val premiumPayingTerm = if (bundle.containsKey("premiumPayingTerm")) {
            bundle.getInt("premiumPayingTerm")
        } else {
            null
        }
        val ciTermYears = bundle.getInt("ciTerm")
        val ciSumAssured = bundle.getLong("ciSumAssured")
        val isSingle = bundle.getBoolean("isSingle")
        val ridersChosen = checkNotNull(bundle.getStringArrayList("ridersChosen"))
        val singlePremium = bundle.getDouble("singlePremium")
        val premiumAmountYearly = bundle.getDouble("premiumAmountYearly")
        val premiumAmountHalfYearly = bundle.getDouble("premiumAmountHalfYearly")
        val premiumAmountQuarterly = bundle.getDouble("premiumAmountQuarterly")
        val premiumAmountMonthly = bundle.getDouble("premiumAmountMonthly")
        val premiumAmountYearlyWithRider = bundle.getDouble("premiumAmountYearlyWithRider")
        val premiumAmountHalfYearlyWithRider =
            bundle.getDouble("premiumAmountHalfYearlyWithRider")
        val premiumAmountQuarterlyWithRider =
            bundle.getDouble("premiumAmountQuarterlyWithRider")
        val premiumAmountMonthlyWithRider = bundle.getDouble("premiumAmountMonthlyWithRider")
        val calculationLog = checkNotNull(bundle.getStringArrayList("calculationLog"))
        // Locale.US fixes comma grouping whatever the device language, e.g. 1500000 becomes
        // "1,500,000".
        val formatter = NumberFormat.getNumberInstance(Locale.US)

        // The log text is still filled in, but while the view is GONE it takes no layout space.
        binding.calculationLog.visibility = View.GONE
        binding.calculationLog.text = calculationLog.joinToString("\n\n")

        binding.proposerAgeTextView.text = proposerAge.toString()
        binding.childAgeTextView.text = childAge.toString()
        binding.childPolicyTermResult.text = policyTerm.toString()
        binding.childPayingTermResult.text = premiumPayingTerm?.toString() ?: policyTerm.toString()

        binding.childSumAssuredResult.text =
            getString(
                R.string.calculation_nrs_format,
                formatter.format(sumAssured).toString()
            )

        // Critical-illness sum and term are shown only when one of the two Citizen Care riders is
        // in the list, matched by display-name string. Their text is set either way.
        binding.ciSa.visibility =
            if (ridersChosen.contains(RiderOption.CitizenCare.displayName) ||
                ridersChosen.contains(RiderOption.CitizenCarePlus.displayName)
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.ciSa.text = getString(R.string.ci_sum_assured, formatter.format(ciSumAssured).toString())
        binding.ciTerm.visibility =
            if (ridersChosen.contains(RiderOption.CitizenCare.displayName) ||
                ridersChosen.contains(RiderOption.CitizenCarePlus.displayName)
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.ciTerm.text = getString(R.string.ci_term, ciTermYears.toString())

        // ridersChosen is already non-null after checkNotNull, so this only tests for an empty
        // list.
        binding.riderOptionsConstrainLayout.visibility =
            if (ridersChosen.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        binding.childRiderOptionsResult.text = ridersChosen.joinToString(", ")

        // isSingle picks between mutually exclusive layouts: either the single-premium block
        // alone, or the basic and with-rider periodic blocks together.
        binding.childBasicPremiumConstrainLayout.visibility =
            if (isSingle) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.childPremiumConstrainLayout.visibility =
            if (isSingle) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.childSinglePremiumConstrainLayout.visibility =
            if (isSingle) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // roundToInt rounds halves upward, so 2499.5 shows as "2,500"; it throws on NaN.
        binding.childSinglePremium.text = getString(
            R.string.calculation_nrs_format,
            formatter.format(singlePremium.roundToInt()).toString()
        )
        binding.childYearlyResult.text = getString(
            R.string.calculation_nrs_format,
            formatter.format(premiumAmountYearly.roundToInt()).toString()
        )
        binding.childHalfYearlyResult.text = getString(
            R.string.calculation_nrs_format,
            formatter.format(premiumAmountHalfYearly.roundToInt()).toString()
        )
        binding.childQuarterlyResult.text = getString(
            R.string.calculation_nrs_format,
            formatter.format(premiumAmountQuarterly.roundToInt()).toString()
        )
        binding.childYearlyPremiumResult.text = getString(
            R.string.calculation_nrs_format,
            formatter.format(premiumAmountYearlyWithRider.roundToInt()).toString()
        )
        binding.childHalfYearlyPremiumResult.text = getString(
            R.string.calculation_nrs_format,
            formatter.format(premiumAmountHalfYearlyWithRider.roundToInt()).toString()
        )
        binding.childQuarterlyPremiumResult.text = getString(
            R.string.calculation_nrs_format,
            formatter.format(premiumAmountQuarterlyWithRider.roundToInt()).toString()
        )
    }
}
