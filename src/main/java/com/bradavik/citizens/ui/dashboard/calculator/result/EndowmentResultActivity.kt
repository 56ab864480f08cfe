/*
 * Shows the outcome of an endowment premium calculation passed in through the launching Intent.
 * onCreate inflates the view binding and wires the toolbar. It then reads a serialized
 * CalculationResultModel plus separate rider extras from the Intent and writes them into the
 * layout. Amounts are rounded to whole numbers, grouped with US-style separators and placed into
 * the calculation_nrs_format string. Rows are hidden or shown depending on which extras carry
 * nonzero or non-empty values, all in one pass with no state kept beyond the binding.
 */
package com.bradavik.citizens.ui.dashboard.calculator.result

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.ActivityEndowmentResultBinding
import com.bradavik.citizens.ui.BaseActivity
import java.security.InvalidParameterException
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Read-only result screen; all values are written once in onCreate and never refreshed afterwards.
 */
class EndowmentResultActivity : BaseActivity() {

    /**
     * Assigned in onCreate right after super.onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityEndowmentResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEndowmentResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.includeToolbar.toolbarTitle.text = getString(R.string.result)
        // The toolbar back icon only closes this screen, returning to whatever launched it.
        binding.includeToolbar.toolbarBackImageView.setOnClickListener { finish() }

        // A null Intent makes the trailing elvis throw InvalidParameterException. A present Intent
        // without a usable result object leaves every view with its inflated defaults.
        intent?.let { intent ->
            val dataObject =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed overload returns the extra only when it is an instance
                    // of the requested class.
                    intent.getSerializableExtra(
                        "endowment_result",
                        CalculationResultModel::class.java
                    )
                } else {
                    // Older APIs use the untyped call; the safe cast gives null for a missing or
                    // differently typed extra, which skips all population below.
                    intent.getSerializableExtra("endowment_result") as? CalculationResultModel
                }

            dataObject?.let {
                // Missing numeric extras fall back to 0, which the checks below read as "rider not
                // chosen" or "no single premium".
                val singlePremium = intent.getDoubleExtra("endowment_single_premium", 0.00)
                val adb = intent.getDoubleExtra("adb_amount", 0.00)
                val ptd = intent.getDoubleExtra("ptd_amount", 0.00)
                val adbSA = intent.getIntExtra("adb_sa", 0)
                val ptdSA = intent.getIntExtra("ptd_sa", 0)
                val pwb = intent.getDoubleExtra("pwb_amount", 0.00)
                val citizenCare = intent.getDoubleExtra("citizen_care", 0.00)
                val mib = intent.getDoubleExtra("mib_amount", 0.00)
                val fe = intent.getDoubleExtra("fe_amount", 0.00)
                val dsa = intent.getDoubleExtra("dsa", 0.00)
                val citizenCarePlus = intent.getDoubleExtra("citizen_care_plus", 0.00)
                val ciSA = intent.getStringExtra("ci_sa")
                val ciTerm = intent.getStringExtra("ci_term")
                // Each chosen rider appends its label plus ", ", so the displayed order is fixed
                // by the order of these checks.
                val riderOptions = StringBuilder()

                if (adb != 0.0)riderOptions.append("ADB, ")
                if (mib != 0.0) riderOptions.append("MIB, ")
                if (fe != 0.0) riderOptions.append("FE, ")
                if (dsa != 0.0) riderOptions.append("DSA, ")
                if (citizenCare != 0.0) riderOptions.append("CITIZEN CARE, ")
                if (citizenCarePlus != 0.0) riderOptions.append("CITIZEN CARE PLUS, ")
                if (ptd != 0.0) riderOptions.append("PTD, ")
                if (pwb != 0.0) riderOptions.append("PWB, ")

                val riderOptionsText = riderOptions.toString()
                if (riderOptionsText.isEmpty())
                    binding.riderOptionsConstrainLayout.visibility = View.GONE
                else {
                    binding.riderOptionsConstrainLayout.visibility = View.VISIBLE
                    // Drops the trailing separator: "ADB, MIB, " (length 10) trims to "ADB, MIB,"
                    // and substring(0, 8) yields "ADB, MIB".
                    binding.endowmentRiderOptionsResult.text =
                        riderOptionsText.trim().substring(0, riderOptionsText.length - 2)
                }

                binding.endowmentAgeTextView.text = it.age.toString()
                binding.endowmentPolicyTermResult.text = it.policyTerm.toString()
                binding.endowmentPayingTermResult.text = it.payingTerm.toString()
                binding.endowmentSumAssuredResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        NumberFormat.getNumberInstance(Locale.US).format(it.sumAssured)
                    )

                // All amounts are rounded to 0 decimal places
                binding.endowmentYearlyResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        NumberFormat.getNumberInstance(Locale.US).format(it.yearlyBasicPremium.roundToInt())
                    )
                binding.endowmentHalfYearlyResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        NumberFormat.getNumberInstance(Locale.US).format(it.halfYearlyBasicPremium.roundToInt())
                    )
                binding.endowmentQuarterlyResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        NumberFormat.getNumberInstance(Locale.US).format(it.quarterlyBasicPremium.roundToInt())
                    )
                binding.endowmentYearlyPremiumResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        NumberFormat.getNumberInstance(Locale.US).format(it.yearlyPremium.roundToInt())
                    )
                binding.endowmentHalfYearlyPremiumResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        NumberFormat.getNumberInstance(Locale.US).format(it.halfYearlyPremium.roundToInt())
                    )
                binding.endowmentQuarterlyPremiumResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        NumberFormat.getNumberInstance(Locale.US).format(it.quarterly.roundToInt())
                    )

                // A nonzero single premium keeps only its own row and hides both the basic and
                // modal premium groups; otherwise the single premium row is hidden instead. For
                // example, 1234.6 rounds to 1235 and shows as "1,235".
                if (singlePremium != 0.00) {
                    binding.endowmentSinglePremium.text =
                        getString(
                            R.string.calculation_nrs_format,
                            NumberFormat.getNumberInstance(Locale.US).format(singlePremium.roundToInt())
                        )
                    binding.endowmentBasicPremiumConstrainLayout.visibility = View.GONE
                    binding.endowmentPremiumConstrainLayout.visibility = View.GONE
                } else {
                    binding.endowmentSinglePremiumConstrainLayout.visibility = View.GONE
                }

                binding.ciSa.apply {
                    // An absent or empty ci_sa extra hides the row; otherwise the string is shown
                    // exactly as passed.
                    visibility = if (ciSA.isNullOrEmpty()) View.GONE else View.VISIBLE
                    text = ciSA
                }

                binding.ciTerm.apply {
                    visibility = if (ciSA.isNullOrEmpty()) View.GONE else View.VISIBLE
                    text = ciTerm
                }

                binding.adbSa.apply {
                    // The row appears only when the basic sum assured exceeds 10,000,000 and
                    // adb_sa is positive. The text is formatted even while hidden, so 2500000
                    // becomes "2,500,000" inside the adb_sa string.
                    visibility =
                        if (it.sumAssured > 10000000L && adbSA != null && adbSA > 0) View.VISIBLE else View.GONE
                    text = getString(
                        R.string.adb_sa,
                        NumberFormat.getNumberInstance(Locale.US).format(adbSA)
                    )
                }

                binding.ptdSa.apply {
                    // Same rule as the ADB row, applied to the ptd_sa extra and the ptd_sa string
                    // resource.
                    visibility =
                        if (it.sumAssured > 10000000L && ptdSA != null && ptdSA > 0) View.VISIBLE else View.GONE
                    text = getString(
                        R.string.ptd_sa,
                        NumberFormat.getNumberInstance(Locale.US).format(ptdSA)
                    )
                }
            }
        } ?: throw InvalidParameterException()
    }
}
