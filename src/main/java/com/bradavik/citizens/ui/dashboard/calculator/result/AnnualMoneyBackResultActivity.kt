/*
 * Shows the outcome of a money-back premium calculation on one screen. It reads a
 * CalculationResultModel and several rider amounts and labels from the launching intent's extras.
 * From the nonzero rider amounts it builds a comma-separated rider list. It fills the age, term,
 * sum assured and premium fields, grouping money with US digit separators inside the
 * calculation_nrs_format string. A nonzero single premium replaces the basic and total premium
 * sections, and the critical illness, ADB and PTD labels show only under their own conditions.
 */
package com.bradavik.citizens.ui.dashboard.calculator.result

import android.os.Build
import android.os.Bundle
import android.view.View
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.ActivityAnnualMoneyBackResultBinding
import com.bradavik.citizens.ui.BaseActivity
import java.security.InvalidParameterException
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

class AnnualMoneyBackResultActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any view access; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivityAnnualMoneyBackResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnnualMoneyBackResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.includeToolbar.toolbarTitle.text = getString(R.string.result)
        binding.includeToolbar.toolbarBackImageView.setOnClickListener {
            finish()
        }

        // Kotlin sees the activity intent as a platform type, so it is null-checked here; a null
        // intent ends in the exception at the bottom.
        val data = intent

        if (data != null) {
            // On API 33 and above the typed lookup is used. Older versions use the untyped call
            // with a safe cast, so an extra of the wrong type becomes null and reaches the
            // exception below instead of throwing ClassCastException.
            val results = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra("money_back_result", CalculationResultModel::class.java)
            } else {
                data.getSerializableExtra("money_back_result") as? CalculationResultModel
            }

            if (results != null) {
                // Absent extras default to 0, or to null for the two strings. A zero amount counts
                // as not selected: it leaves that rider out of the list, and a zero single premium
                // hides its row.
                val singlePremium = data.getDoubleExtra("money_back_single_premium", 0.0)
                val adb = data.getDoubleExtra("adb_amount", 0.0)
                val ptd = data.getDoubleExtra("ptd_amount", 0.0)
                val adbSa = data.getIntExtra("adb_sa", 0)
                val ptdSa = data.getIntExtra("ptd_sa", 0)
                val pwb = data.getDoubleExtra("pwb_amount", 0.0)
                val cc = data.getDoubleExtra("citizen_care", 0.0)
                val mib = data.getDoubleExtra("mib_amount", 0.0)
                val fe = data.getDoubleExtra("fe_amount", 0.0)
                val dsa = data.getDoubleExtra("dsa", 0.0)
                val ccp = data.getDoubleExtra("citizen_care_plus", 0.0)
                val ciSa = data.getStringExtra("ci_sa")
                val ciTerm = data.getStringExtra("ci_term")

                // Each rider with a nonzero amount appends its label and ", " in this fixed order.
                // For example, adb = 500 and pwb = 20 give "ADB, PWB, ".
                val textBuilder = StringBuilder()

                if (adb != 0.0) {
                    textBuilder.append("ADB, ")
                }
                if (mib != 0.0) {
                    textBuilder.append("MIB, ")
                }
                if (fe != 0.0) {
                    textBuilder.append("FE, ")
                }
                if (dsa != 0.0) {
                    textBuilder.append("DSA, ")
                }
                if (cc != 0.0) {
                    textBuilder.append("CITIZEN CARE, ")
                }
                if (ccp != 0.0) {
                    textBuilder.append("CITIZEN CARE PLUS, ")
                }
                if (ptd != 0.0) {
                    textBuilder.append("PTD, ")
                }
                if (pwb != 0.0) {
                    textBuilder.append("PWB, ")
                }

                val text = textBuilder.toString()

                // An empty builder means no rider amount was nonzero, so the whole rider section
                // is hidden.
                if (text.isEmpty()) {
                    binding.riderOptionsConstrainLayout.visibility = View.GONE
                } else {
                    // The cut uses the untrimmed length. For "ADB, PWB, " (length 10), the trimmed
                    // copy "ADB, PWB," is cut to its first 8 characters, giving "ADB, PWB".
                    binding.riderOptionsConstrainLayout.visibility = View.VISIBLE
                    // Drop the trailing ", " separator
                    binding.moneyBackRiderOptionsResult.text = StringBuilder(text).trim().toString().substring(
                        0, text.length - 2
                    )
                }

                binding.moneyBackAgeTextView.text = results.age.toString()
                binding.moneyBackPolicyTermResult.text = results.policyTerm.toString()
                binding.moneyBackPayingTermResult.text = results.payingTerm.toString()

                // Sum assured is formatted as stored. The premium fields below are first rounded
                // with roundToInt, so 12345.6 becomes 12346 and displays as "12,346".
                binding.moneyBackSumAssuredResult.text = getString(
                    R.string.calculation_nrs_format, NumberFormat.getNumberInstance(Locale.US).format(
                        results.sumAssured
                    ).toString()
                )
                binding.moneyBackYearlyResult.text = getString(
                    R.string.calculation_nrs_format, NumberFormat.getNumberInstance(Locale.US).format(
                        results.yearlyBasicPremium.roundToInt()
                    ).toString()
                )
                binding.moneyBackHalfYearlyResult.text = getString(
                    R.string.calculation_nrs_format, NumberFormat.getNumberInstance(Locale.US).format(
                        results.halfYearlyBasicPremium.roundToInt()
                    ).toString()
                )
                binding.moneyBackQuarterlyResult.text = getString(
                    R.string.calculation_nrs_format, NumberFormat.getNumberInstance(Locale.US).format(
                        results.quarterlyBasicPremium.roundToInt()
                    ).toString()
                )

                binding.moneyBackYearlyPremiumResult.text = getString(
                    R.string.calculation_nrs_format, NumberFormat.getNumberInstance(Locale.US).format(
                        results.yearlyPremium.roundToInt()
                    ).toString()
                )
                binding.moneyBackHalfYearlyPremiumResult.text = getString(
                    R.string.calculation_nrs_format, NumberFormat.getNumberInstance(Locale.US).format(
                        results.halfYearlyPremium.roundToInt()
                    ).toString()
                )
                binding.moneyBackQuarterlyPremiumResult.text = getString(
                    R.string.calculation_nrs_format, NumberFormat.getNumberInstance(Locale.US).format(
                        results.quarterly.roundToInt()
                    ).toString()
                )

                // A zero single premium hides only the single premium row. A nonzero one fills
                // that row and hides both the basic and the total premium layouts instead.
                if (singlePremium == 0.0) {
                    binding.moneyBackSinglePremiumConstrainLayout.visibility = View.GONE
                } else {
                    binding.moneyBackSinglePremium.text = getString(
                        R.string.calculation_nrs_format, NumberFormat.getNumberInstance(Locale.US).format(
                            singlePremium.roundToInt()
                        ).toString()
                    )
                    binding.moneyBackBasicPremiumConstrainLayout.visibility = View.GONE
                    binding.moneyBackPremiumConstrainLayout.visibility = View.GONE
                }

                // The CI sum assured row is shown only for a non-null, non-empty string.
                binding.ciSa.visibility = if (!ciSa.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.ciSa.text = ciSa

                // The term row's visibility uses the same ciSa check, so both CI rows appear or
                // hide together whatever ciTerm holds.
                binding.ciTerm.visibility = if (!ciSa.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.ciTerm.text = ciTerm

                // Visible only when the sum assured is above 10,000,000 and adbSa is positive. The
                // text is set either way; adbSa = 2500000 formats as "2,500,000".
                binding.adbSa.visibility =
                    if (results.sumAssured > 10000000L && adbSa > 0) View.VISIBLE else View.GONE
                binding.adbSa.text = getString(
                    R.string.adb_sa,
                    NumberFormat.getNumberInstance(Locale.US).format(adbSa).toString()
                )

                // Same rule as ADB: sum assured above 10,000,000 and a positive ptdSa, with the
                // text always set.
                binding.ptdSa.visibility =
                    if (results.sumAssured > 10000000L && ptdSa > 0) View.VISIBLE else View.GONE
                binding.ptdSa.text = getString(
                    R.string.ptd_sa,
                    NumberFormat.getNumberInstance(Locale.US).format(ptdSa).toString()
                )
            } else {
                // A missing or wrongly typed result extra aborts onCreate with this exception
                // rather than leaving the screen empty.
                throw InvalidParameterException()
            }
        } else {
            throw InvalidParameterException()
        }
    }
}
