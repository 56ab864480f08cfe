/*
 * Shows the outcome of a Jeevan Sathi premium calculation by reading a serialized
 * CalculationResultModel and several loose rider extras from the launching intent. onCreate
 * inflates the binding, wires the toolbar, then formats each amount into the views and shows or
 * hides whole rows depending on which values are zero, null or empty. Premium amounts are rounded
 * to whole numbers and grouped with US-style separators before being placed into the
 * R.string.calculation_nrs_format template. If the intent or the model is absent, the activity
 * throws instead of showing a partial screen.
 */
package com.bradavik.citizens.ui.dashboard.calculator.result

import android.os.Build
import android.os.Bundle
import android.view.View
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.ActivityJeevanSathiResultBinding
import com.bradavik.citizens.ui.BaseActivity
import java.security.InvalidParameterException
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

class JeevanSathiResultActivity: BaseActivity() {
    /**
     * Assigned at the start of onCreate; any view access before that point would throw because the
     * property is lateinit.
     */
    private lateinit var binding: ActivityJeevanSathiResultBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJeevanSathiResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.includeToolbar.toolbarTitle.text = getString(R.string.result)
        // The back arrow in the included toolbar simply closes this screen and returns to the
        // caller.
        binding.includeToolbar.toolbarBackImageView.setOnClickListener {
            finish()
        }

        val intent = intent
        if (intent != null) {
            // Retrieve the serialized data from the intent
            val data =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above, the typed overload returns null when the extra is
                    // missing or is not a CalculationResultModel.
                    intent.getSerializableExtra(
                        "jeevan_sathi_result",
                        CalculationResultModel::class.java
                    )
                } else {
                    // The older untyped overload is deprecated, so the safe cast gives the same
                    // null result on a type mismatch.
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("jeevan_sathi_result") as? CalculationResultModel
                }

            if (data != null) {
                // Missing extras default to 0.0 or 0, and the checks below treat zero as "rider
                // not selected".
                val singlePremiumAmount = intent.getDoubleExtra("jeevan_single_premium", 0.0)
                val adbAmount = intent.getDoubleExtra("adb_amount", 0.0)
                val ptdAmount = intent.getDoubleExtra("ptd_amount", 0.0)
                val adbSa = intent.getIntExtra("adb_sa", 0)
                val ptdSa = intent.getIntExtra("ptd_sa", 0)
                val pwbAmount = intent.getDoubleExtra("pwb_amount", 0.0)
                val citizenCare = intent.getDoubleExtra("citizen_care", 0.0)
                val citizenCarePlus = intent.getDoubleExtra("citizen_care_plus", 0.0)
                val ciSa = intent.getStringExtra("ci_sa")
                val ciTerm = intent.getStringExtra("ci_term")

                // Each selected rider is appended with a trailing ", " so that the list can be
                // trimmed once at the end.
                val resultStringBuilder = StringBuilder()

                if (adbAmount != 0.0) {
                    resultStringBuilder.append("ADB, ")
                }

                if (citizenCare != 0.0) {
                    resultStringBuilder.append("CITIZEN CARE, ")
                }

                if (citizenCarePlus != 0.0) {
                    resultStringBuilder.append("CITIZEN CARE PLUS, ")
                }

                if (ptdAmount != 0.0) {
                    resultStringBuilder.append("PTD, ")
                }

                if (pwbAmount != 0.0) {
                    resultStringBuilder.append("PWB, ")
                }

                val result = resultStringBuilder.toString()
                // No nonzero rider amount leaves the string empty, and the whole rider section is
                // hidden.
                if (result.isEmpty()) {
                    binding.riderOptionsConstrainLayout.visibility = View.GONE
                } else {
                    binding.riderOptionsConstrainLayout.visibility = View.VISIBLE
                    // With ADB and PTD set, result is "ADB, PTD, " (length 10). trim() drops the
                    // space and gives length 9, and substring(0, 8) on that drops the comma,
                    // leaving "ADB, PTD".
                    binding.jeevanRiderOptionsResult.text =
                        result.trim().substring(0, result.length - 2).toString()
                }

                binding.jeevanAgeTextView.text = data.age.toString()
                binding.jeevanPolicyTermResult.text = data.policyTerm.toString()
                binding.jeevanPayingTermResult.text = data.payingTerm.toString()
                // The sum assured is formatted without rounding, so 1500000 becomes "1,500,000"
                // inside the currency template.
                binding.jeevanSumAssuredResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        NumberFormat.getNumberInstance(Locale.US).format(data.sumAssured).toString()
                    )
                // Premiums are rounded to the nearest Int before grouping, so 12345.6 is shown as
                // "12,346".
                binding.jeevanYearlyResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        NumberFormat.getNumberInstance(Locale.US)
                            .format(data.yearlyBasicPremium.roundToInt()).toString()
                    )
                binding.jeevanHalfYearlyResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        NumberFormat.getNumberInstance(Locale.US)
                            .format(data.halfYearlyBasicPremium.roundToInt()).toString()
                    )
                binding.jeevanQuarterlyResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        NumberFormat.getNumberInstance(Locale.US)
                            .format(data.quarterlyBasicPremium.roundToInt()).toString()
                    )
                binding.jeevanYearlyPremiumResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        NumberFormat.getNumberInstance(Locale.US)
                            .format(data.yearlyPremium.roundToInt()).toString()
                    )
                binding.jeevanHalfYearlyPremiumResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        NumberFormat.getNumberInstance(Locale.US)
                            .format(data.halfYearlyPremium.roundToInt()).toString()
                    )
                // The quarterly total premium comes from the model's quarterly field.
                binding.jeevanQuarterlyPremiumResult.text =
                    getString(
                        R.string.calculation_nrs_format,
                        NumberFormat.getNumberInstance(Locale.US)
                            .format(data.quarterly.roundToInt()).toString()
                    )

                // A zero single premium hides the single-premium row. Otherwise that row is shown,
                // and the basic-premium and total-premium blocks are hidden instead.
                if (singlePremiumAmount == 0.0) {
                    binding.jeevanSinglePremiumConstrainLayout.visibility = View.GONE
                } else {
                    binding.jeevanSinglePremium.text =
                        getString(
                            R.string.calculation_nrs_format,
                            NumberFormat.getNumberInstance(Locale.US)
                                .format(singlePremiumAmount.roundToInt()).toString()
                        )

                    binding.jeevanBasicPremiumConstrainLayout.visibility = View.GONE
                    binding.jeevanPremiumConstrainLayout.visibility = View.GONE
                }

                // Null and empty are treated alike, so the critical illness sum assured row
                // appears only with real text.
                if (ciSa.isNullOrEmpty()) {
                    binding.ciSa.visibility = View.GONE
                } else {
                    binding.ciSa.visibility = View.VISIBLE
                    binding.ciSa.text = ciSa
                }
                // The term row uses the same ciSa check, so both critical illness rows appear or
                // disappear together.
                if (ciSa.isNullOrEmpty()) {
                    binding.ciTerm.visibility = View.GONE
                } else {
                    binding.ciTerm.visibility = View.VISIBLE
                    binding.ciTerm.text = ciTerm
                }
                // The ADB sum assured line appears only when sum assured exceeds 10,000,000 and
                // adbSa is positive. For example, 12,000,000 with adbSa 5000000 shows "5,000,000"
                // in R.string.adb_sa.
                if (data.sumAssured > 10000000 && adbSa > 0) {
                    binding.adbSa.visibility = View.VISIBLE
                    binding.adbSa.text =
                        getString(
                            R.string.adb_sa,
                            NumberFormat.getNumberInstance(Locale.US).format(adbSa).toString()
                        )
                } else {
                    binding.adbSa.visibility = View.GONE
                }

                // This uses the same threshold as ADB. A ptdSa of 0, or a sum assured of
                // 10,000,000 or less, hides the PTD line.
                if (data.sumAssured > 10000000 && ptdSa > 0) {
                    binding.ptdSa.visibility = View.VISIBLE
                    binding.ptdSa.text =
                        getString(
                            R.string.ptd_sa,
                            NumberFormat.getNumberInstance(Locale.US).format(ptdSa).toString()
                        )
                } else {
                    binding.ptdSa.visibility = View.GONE
                }
            } else {
                // A missing or mistyped result model aborts onCreate with
                // InvalidParameterException.
                throw InvalidParameterException()
            }
        } else {
            // A null intent takes the same exception path as a missing model.
            throw InvalidParameterException()
        }

    }
}
