/*
 * Shows the premium calculation result passed in through the launching intent. onCreate inflates
 * the view binding, reads a serialized CalculationResultModel plus separate rider extras, builds a
 * comma-separated list of riders with non-zero amounts, and fills the result views with rounded,
 * US-grouped figures. Optional rows for critical illness and ADB/PTD sum assured are shown or
 * hidden from those extras. If the intent or the model is absent, the activity throws instead of
 * rendering.
 */
package com.bradavik.citizens.ui.dashboard.calculator.result

import android.os.Build
import android.os.Bundle
import android.view.View
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.ActivityCitizenMoneyBackBinding
import com.bradavik.citizens.ui.BaseActivity
import java.security.InvalidParameterException
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

class CitizenMoneyBackActivity : BaseActivity() {
    /**
     * Assigned first thing in onCreate; as lateinit, any access before that throws.
     */
    private lateinit var binding: ActivityCitizenMoneyBackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCitizenMoneyBackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.includeToolbar.toolbarTitle.text = getString(R.string.result)
        binding.includeToolbar.toolbarBackImageView.setOnClickListener { finish() }

        // The typed getSerializableExtra overload exists only from API 33, so older versions use
        // the untyped call with a safe cast, which yields null for a value of another type.
        intent?.let { data ->
            val resultModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) data.getSerializableExtra(
                "calculation_result_model",
                CalculationResultModel::class.java
            ) else data.getSerializableExtra("calculation_result_model") as? CalculationResultModel
            resultModel?.let {
                // Missing rider extras fall back to 0.0 or 0, which the checks below treat as
                // rider not selected.
                val adbAmount = intent?.getDoubleExtra("adb_amount", 0.0)
                val adbSumAssured = intent?.getIntExtra("adb_sa", 0)
                val ptdSumAssured = intent?.getIntExtra("ptd_sa", 0)
                val feAmount = intent?.getDoubleExtra("fe_amount", 0.0)
                val mibAmount = intent?.getDoubleExtra("mib_amount", 0.0)
                val ptdAmount = intent?.getDoubleExtra("ptd_amount", 0.0)
                val pwbAmount = intent?.getDoubleExtra("pwb_amount", 0.0)
                val citizenCareAmount = intent?.getDoubleExtra("citizen_care", 0.0)
                val citizenCarePlusAmount = intent?.getDoubleExtra("citizen_care_plus", 0.0)
                // The CI values arrive as ready-made strings and are null when not supplied.
                val ciSa = intent?.getStringExtra("ci_sa")
                val ciTerm = intent?.getStringExtra("ci_term")

                // Each rider with a non-zero amount appends its label plus ", " in this fixed
                // order, so an empty builder means no riders.
                val riderOptions = StringBuilder()
                if (adbAmount != 0.0) riderOptions.append("ADB, ")
                if (citizenCareAmount != 0.0) riderOptions.append("CITIZEN CARE, ")
                if (citizenCarePlusAmount != 0.0) riderOptions.append("CITIZEN CARE PLUS, ")
                if (feAmount != 0.0) riderOptions.append("FE, ")
                if (mibAmount != 0.0) riderOptions.append("MIB, ")
                if (ptdAmount != 0.0) riderOptions.append("PTD, ")
                if (pwbAmount != 0.0) riderOptions.append("PWB, ")
                val result = riderOptions.toString()
                if (riderOptions.isEmpty()) {
                    binding.riderOptionsConstrainLayout.visibility = View.GONE
                } else {
                    binding.riderOptionsConstrainLayout.visibility = View.VISIBLE
                    // trim removes the last space and substring removes the last comma: "ADB, FE,
                    // " (length 9) trims to "ADB, FE," and substring(0, 7) gives "ADB, FE".
                    binding.riderOptionsResult.text = riderOptions.trim().substring(0, result.length-2).toString()
                }

                // proposerAge, ciSumAssured and riderOption from the model are not displayed on
                // this screen.
                binding.ageTextView.text = it.age.toString()
                binding.policyTermResult.text = it.policyTerm.toString()
                binding.payingTermResult.text = it.payingTerm.toString()
                // sumAssured is a Long, so it is grouped as is with no rounding step.
                binding.sumAssuredResult.text = getString(
                    R.string.calculation_nrs_format,
                    NumberFormat.getNumberInstance(Locale.US).format(it.sumAssured).toString()
                )
                // Premiums are rounded to whole units before grouping; roundToInt sends ties
                // upward, so 12345.5 shows as "12,346" inside the calculation_nrs_format text.
                binding.yearlyResult.text = getString(
                    R.string.calculation_nrs_format,
                    NumberFormat.getNumberInstance(Locale.US).format(it.yearlyBasicPremium.roundToInt()).toString()
                )
                binding.halfYearlyResult.text = getString(
                    R.string.calculation_nrs_format,
                    NumberFormat.getNumberInstance(Locale.US).format(it.halfYearlyBasicPremium.roundToInt()).toString()
                )
                binding.quarterlyResult.text = getString(
                    R.string.calculation_nrs_format,
                    NumberFormat.getNumberInstance(Locale.US).format(it.quarterlyBasicPremium.roundToInt()).toString()
                )
                binding.yearlyPremiumResult.text = getString(
                    R.string.calculation_nrs_format,
                    NumberFormat.getNumberInstance(Locale.US).format(it.yearlyPremium.roundToInt()).toString()
                )
                binding.halfYearlyPremiumResult.text = getString(
                    R.string.calculation_nrs_format,
                    NumberFormat.getNumberInstance(Locale.US).format(it.halfYearlyPremium.roundToInt()).toString()
                )
                binding.quarterlyPremiumResult.text = getString(
                    R.string.calculation_nrs_format,
                    NumberFormat.getNumberInstance(Locale.US).format(it.quarterly.roundToInt()).toString()
                )

                // Both CI rows key off ci_sa alone: an empty or missing ci_sa hides the CI term
                // row too.
                binding.ciSa.visibility =
                    if (ciSa.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.ciSa.text = ciSa
                binding.ciTerm.visibility =
                    if (ciSa.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.ciTerm.text = ciTerm

                // ADB and PTD sum assured are only shown when the sum assured exceeds 10,000,000
                binding.adbSa.visibility =
                    if (it.sumAssured > 10000000L && adbSumAssured != null && adbSumAssured > 0) {
                        // The comparison is strict, so a sum assured of exactly 10,000,000 leaves
                        // the row hidden.
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // The text is filled even when the row is gone, so it is ready if visibility
                // changes.
                binding.adbSa.text = getString(
                    R.string.adb_sa,
                    NumberFormat.getNumberInstance(Locale.US).format(adbSumAssured).toString()
                )

                // Same rule as the ADB row, driven by the ptd_sa extra.
                binding.ptdSa.visibility =
                    if (it.sumAssured > 10000000L && ptdSumAssured != null && ptdSumAssured > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.ptdSa.text = getString(
                    R.string.ptd_sa,
                    NumberFormat.getNumberInstance(Locale.US).format(ptdSumAssured).toString()
                )
            }
        } ?: run {
            // Reached when intent is null, and also when the model is missing, since the outer let
            // returns the inner let's result, which is null without a model.
            throw InvalidParameterException()
        }
    }
}
