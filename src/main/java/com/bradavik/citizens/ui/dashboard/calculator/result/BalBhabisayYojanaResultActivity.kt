/*
 * Displays a child-plan premium result that an earlier screen passes in as a serialized
 * CalculationResultModel, plus loose Double and String extras for rider amounts and
 * critical-illness details. onCreate deserializes the model and builds a comma-separated rider
 * list from whichever rider amounts are nonzero. It then fills the age, term, sum and premium
 * views and hides the sections that do not apply. A missing intent or model throws
 * InvalidParameterException, so the screen never renders without a result.
 */
package com.bradavik.citizens.ui.dashboard.calculator.result

import android.os.Build
import android.os.Bundle
import android.view.View
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.ActivityBalBhabisayYojanaBinding
import com.bradavik.citizens.ui.BaseActivity
import java.security.InvalidParameterException
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

class BalBhabisayYojanaResultActivity : BaseActivity() {

    private lateinit var binding: ActivityBalBhabisayYojanaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalBhabisayYojanaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.includeToolbar.toolbarTitle.text = getString(R.string.result)
        binding.includeToolbar.toolbarBackImageView.setOnClickListener { finish() }

        if (intent != null) {
            // On API 33 and above the typed getSerializableExtra overload is used. Older versions
            // use the untyped call with a safe cast, so a value of the wrong type yields null
            // instead of a ClassCastException.
            val result: CalculationResultModel? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "bal_bhabisaya_result",
                        CalculationResultModel::class.java
                    )
                } else {
                    intent.getSerializableExtra("bal_bhabisaya_result") as? CalculationResultModel
                }

            if (result != null) {
                // getDoubleExtra returns 0.0 for absent keys, and 0.0 is read below as "rider not
                // chosen" or "no single premium".
                val singlePremium = intent.getDoubleExtra("child_single_premium", 0.0)
                val pwbAmount = intent.getDoubleExtra("pwb_amount", 0.0)
                val citizenCare = intent.getDoubleExtra("citizen_care", 0.0)
                val mibAmount = intent.getDoubleExtra("mib_amount", 0.0)
                val mib15Amount = intent.getDoubleExtra("mib15_amount", 0.0)
                val mib20Amount = intent.getDoubleExtra("mib20_amount", 0.0)
                val mib30Amount = intent.getDoubleExtra("mib30_amount", 0.0)
                val termAmount = intent.getDoubleExtra("term_amount", 0.0)
                val feAmount = intent.getDoubleExtra("fe_amount", 0.0)
                val citizenCarePlus = intent.getDoubleExtra("citizen_care_plus", 0.0)
                val termPlus = intent.getDoubleExtra("term_plus", 0.0)
                val ciSa = intent.getStringExtra("ci_sa")
                val ciTerm = intent.getStringExtra("ci_term")

                // Labels are appended in this fixed order, not the order in which riders were
                // picked, and each is followed by ", ".
                val riderOptions = StringBuilder()
                if (mibAmount != 0.0) {
                    riderOptions.append("MIB, ")
                }
                if (feAmount != 0.0) {
                    riderOptions.append("FE, ")
                }
                if (mib15Amount != 0.0) {
                    riderOptions.append("MIB 1.5, ")
                }
                if (mib20Amount != 0.0) {
                    riderOptions.append("MIB 2, ")
                }
                if (mib30Amount != 0.0) {
                    riderOptions.append("MIB 3, ")
                }
                if (citizenCare != 0.0) {
                    riderOptions.append("CITIZEN CARE, ")
                }
                if (citizenCarePlus != 0.0) {
                    riderOptions.append("CITIZEN CARE PLUS, ")
                }
                if (termPlus != 0.0) {
                    riderOptions.append("TERM PLUS, ")
                }
                if (pwbAmount != 0.0) {
                    riderOptions.append("PWB, ")
                }

                // The separator is dropped by trimming the final space and then cutting at the
                // untrimmed length minus two. For example, "MIB, FE, " has length 9; trim gives
                // "MIB, FE," and substring(0, 7) gives "MIB, FE".
                val riders = riderOptions.toString()
                if (riders.isEmpty()) {
                    binding.riderOptionsConstrainLayout.visibility = View.GONE
                } else {
                    binding.riderOptionsConstrainLayout.visibility = View.VISIBLE
                    // Drop the trailing ", " separator
                    binding.childRiderOptionsResult.text =
                        riders.trim().substring(0, riders.length - 2)
                }

                // Locale.US keeps comma grouping fixed whatever the device language; each premium
                // is rounded to a whole number before formatting.
                val formatter = NumberFormat.getNumberInstance(Locale.US)

                binding.proposerAgeTextView.text = result.proposerAge.toString()
                binding.childAgeTextView.text = result.age.toString()
                binding.childPolicyTermResult.text = result.policyTerm.toString()
                // Unlike the rider-list activity, the paying term comes straight from the model
                // with no fallback to the policy term.
                binding.childPayingTermResult.text = result.payingTerm.toString()
                binding.childSumAssuredResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        formatter.format(result.sumAssured).toString()
                    )
                binding.childYearlyResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        formatter.format(result.yearlyBasicPremium.roundToInt()).toString()
                    )
                binding.childHalfYearlyResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        formatter.format(result.halfYearlyBasicPremium.roundToInt()).toString()
                    )
                binding.childQuarterlyResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        formatter.format(result.quarterlyBasicPremium.roundToInt()).toString()
                    )
                binding.childYearlyPremiumResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        formatter.format(result.yearlyPremium.roundToInt()).toString()
                    )
                binding.childHalfYearlyPremiumResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        formatter.format(result.halfYearlyPremium.roundToInt()).toString()
                    )
                binding.childQuarterlyPremiumResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        formatter.format(result.quarterly.roundToInt()).toString()
                    )

                // A nonzero single premium means one payment, so both periodic blocks are hidden
                // and only the single figure shows. At zero the single block is hidden and the
                // periodic blocks stay as inflated.
                if (singlePremium == 0.0) {
                    binding.childSinglePremiumConstrainLayout.visibility = View.GONE
                } else {
                    binding.childSinglePremium.text = getString(
                        R.string.calculation_nrs_format,
                        formatter.format(singlePremium.roundToInt()).toString()
                    )
                    binding.childBasicPremiumConstrainLayout.visibility = View.GONE
                    binding.childPremiumConstrainLayout.visibility = View.GONE
                }

                // Both critical-illness views take their visibility from ciSa alone, and ciTerm
                // text is assigned even when hidden.
                binding.ciSa.visibility = if (ciSa.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.ciSa.text = ciSa
                binding.ciTerm.visibility = if (ciSa.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.ciTerm.text = ciTerm
            } else {
                // Reached when the extra is absent or not a CalculationResultModel; onCreate
                // throws instead of showing an empty result.
                throw InvalidParameterException()
            }
        } else {
            throw InvalidParameterException()
        }
    }
}
