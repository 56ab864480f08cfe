package com.bradavik.citizens.ui.dashboard.calculator

import android.content.Intent
import androidx.fragment.app.Fragment
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.FragmentCalculatorBinding
import com.bradavik.citizens.enum_.CIType
import com.bradavik.citizens.helper.CalculationHelper
import com.bradavik.citizens.helper.DataFromJsonRaw
import com.bradavik.citizens.ui.dashboard.calculator.result.AnnualMoneyBackResultActivity
import com.bradavik.citizens.ui.dashboard.calculator.result.CalculationResultModel
import com.bradavik.citizens.util.InsurancePlan
import com.mobsandgeeks.saripaar.Validator
import timber.log.Timber

class CalculatorFragment : Fragment(), Validator.ValidationListener {

    lateinit var binding: FragmentCalculatorBinding

    private var insurancePlan: InsurancePlan = InsurancePlan.CitizenMoneyBackInsurance

    private var policyTerm: String? = null
    private var sumAssured: String? = null
    private var dobAge: Int = 0

    /**
     * Requires sumAssured and policyTerm to hold integer strings and dobAge to be set. Reads the
     * rider boxes, prices each rider for the chosen premium mode, and opens the result screen.
     */
    private fun annualMoneyBackInsuranceCalculator() {
        // Rider checks
        val isADBRider = binding.adbCheckBox.isChecked
        val isPTDRider = binding.ptdCheckBox.isChecked
        val isPWBRider = binding.pwbCheckBox.isChecked
        val isSinglePremium = binding.singlePremiumCheckBox.isChecked
        val isMIBRider = binding.mibCheckBox.isChecked
        val isFeRider = binding.feCheckBox.isChecked
        val isDsaRider = binding.dsaCheckBox.isChecked

        // Basic Premium
        val basicRawFile =
            if (isSinglePremium) R.raw.amb_single_premium else R.raw.amb_regular_premium
        // The single premium box picks which basic rate table is read.
        val mJsonString = resources.openRawResource(basicRawFile)
        val data = DataFromJsonRaw.getDataFromJson(mJsonString)

        // Fe Rider premium
        var feRate = 0.0
        if (isSinglePremium && isFeRider) {
            val mFERaw = resources.openRawResource(R.raw.fe_single_rate)
            feRate = DataFromJsonRaw.getRateValue(mFERaw, dobAge, policyTerm.toString())
        } else if (isFeRider) {
            val mFERaw = resources.openRawResource(R.raw.fe_annual_rate)
            feRate = DataFromJsonRaw.getRateValue(mFERaw, dobAge, policyTerm.toString())
        }

        val basicPremium =
            CalculationHelper.calculatePlan(
                insurancePlan,
                data,
                dobAge,
                policyTerm.toString(),
                sumAssured.toString()
            )
        Timber.d("basicPremiumAnnualMoneyBack $basicPremium")

        // Rider cover depends on the plan. The same value is used for both the ADB and PTD riders.
        val riderSA = CalculationHelper.getADBAmount(sumAssured.toString().toInt(), insurancePlan)

        // ADB Rider Calculation
        val adbAmount = when {
            isADBRider && isSinglePremium -> {
                val mADBRaw = resources.openRawResource(R.raw.adb_single_rate)
                (riderSA * DataFromJsonRaw.getRateValueForBothRiderAndSinglePremium(
                    mADBRaw,
                    policyTerm!!.toInt()
                ) / 1000)
            }
            isADBRider -> {
                // Regular ADB is 1 per thousand of rider cover, so 200,000 gives 200.0.
                riderSA.toDouble() / 1000 * 1
            }
            else -> 0.0
        }

        // PWB premium Calculation
        val pwbPremium = if (isPWBRider && !isSinglePremium) {
            (basicPremium?.basicPremium!! * (0.5) / 100)
        } else 0.0

        // MIB rider calculation

        val mibAmount = if (isMIBRider && !isSinglePremium) {
            (sumAssured.toString().toInt() / 1000 * (0.5))
        } else 0.0

        // PTD rider premium Calculation
        val ptdAmount = when {
            isPTDRider && isSinglePremium -> {
                val mPTDRaw = resources.openRawResource(R.raw.ptd_single_rate)
                (riderSA * DataFromJsonRaw.getRateValueForBothRiderAndSinglePremium(
                    mPTDRaw,
                    policyTerm!!.toInt()
                ) / 1000)
            }
            isPTDRider -> {
                (riderSA / 1000 * (0.5))
            }
            else -> 0.0
        }

        // DSA rider premium calculation
        val mDsaRate: Double = when {
            // DSA is priced in both modes from age and term tables. dsaAmount then multiplies the
            // Long sum assured by this rate per thousand.
            isDsaRider && isSinglePremium -> {
                val mDSARaw = resources.openRawResource(R.raw.dsa_single_rate)
                DataFromJsonRaw.getRateValue(mDSARaw, dobAge, policyTerm.toString())
            }
            isDsaRider -> {
                val mDSARaw = resources.openRawResource(R.raw.dsa_annual_rate)
                DataFromJsonRaw.getRateValue(mDSARaw, dobAge, policyTerm.toString())
            }
            else -> {
                0.0
            }
        }

        // FE cover is a quarter of the sum assured, capped at 50,000. Integer division drops any
        // remainder: 300,000 gives 75,000, which is capped to 50,000.
        var feSA = (sumAssured.toString().toInt() / 4)
        // for fe sa will not exceed 50,000
        if (feSA >= 50000) feSA = 50000

        // The FE rate is per thousand of cover, so 50,000 at a rate of 2.5 gives 125.0. When the
        // FE rider is off, feRate stays 0.0 and this is 0.
        val feAmount = (feSA * feRate / 1000)

        // CI calculation
        val ciSumAmount = calculateCISumAmount()
        // CI is only priced when a CI sum is set. The single or regular CI rate follows the
        // premium mode.
        val ciPlanAmount = if (ciSumAmount > 0L) {
            if (isSinglePremium) getCIAmount(ciSumAmount, CIType.single)
            else getCIAmount(ciSumAmount, CIType.regular)
        } else 0L

        // DSA
        val dsaAmount = (sumAssured!!.toLong() * mDsaRate / 1000)


        // PWB and MIB are left out because both are always 0.0 when the single premium box is
        // checked.
        val singlePremium = if (binding.singlePremiumCheckBox.isChecked)
            (basicPremium?.basicPremium!! + ciPlanAmount + adbAmount + ptdAmount + feAmount + dsaAmount) else 0.0

        // Only CI and FE get mode factors. A CI amount of 1000 gives 980 yearly and 495
        // half-yearly.
        val lumpSum = ciPlanAmount * 0.98
        val ciPlanAmountHalf = ciPlanAmount * 0.99 / (2.0)
        // ciPlanAmount is a Long, so this quarter is truncated: 1001 gives 250.
        val ciQuarterly = ciPlanAmount / 4
        val feQuarterlyAmount = feAmount / 4
        val feHalfPremiumAmount = feAmount * 0.99 / 2.0

        // Other rider amounts are added at their full annual value, with no 0.98 factor.
        val annualPremium =
            (basicPremium?.annualBasic!! + lumpSum + (feAmount * 0.98 + adbAmount + ptdAmount +
                    pwbPremium + mibAmount + dsaAmount))
        // Riders are halved here, and only CI and FE carry the 0.99 factor.
        val semiAnnualPremium =
            (basicPremium.semiAnnualBasic + ciPlanAmountHalf + (feHalfPremiumAmount + adbAmount / (2.0) + ptdAmount / 2.0 + (pwbPremium / 2) + mibAmount / 2.0 + dsaAmount / 2))
        val quarterly = ((basicPremium.quarterly) + ciQuarterly + (feQuarterlyAmount + adbAmount / (4.0) + ptdAmount / 4 + pwbPremium / 4 + mibAmount / 4 + dsaAmount / 4))

        // Check which benefit is added
        val basicBenefit: Int = 0

        // Check which addition benefit is added.
        val citizenCare = if (binding.citizenCareCheckBox.isChecked) 1.0 else 0.0
        val citizenCarePlus = if (binding.citizenCarePlusCheckBox.isChecked) 1.0 else 0.0

        // The minimum paying term is filled with the policy term itself.
        val resultData = CalculationResultModel(
            age = dobAge,
            planType = basicBenefit,
            minimumPremiumPayingTerm = policyTerm!!.toInt(),
            policyTerm = policyTerm!!.toInt(),
            sumAssured = sumAssured!!.toLong(),
            criticalIllness = ciSumAmount,
            whoPays = "",
            basicAnnualPremium = basicPremium.annualBasic,
            basicSemiAnnual = basicPremium.semiAnnualBasic,
            basicQuarterly = basicPremium.quarterly,
            averageWithST = annualPremium,
            averageWithSTAggregated = semiAnnualPremium,
            averageWithSTQuarterly = quarterly
        )
        val intent = Intent(requireContext(), AnnualMoneyBackResultActivity::class.java)
        intent.putExtra("money_back_result", resultData)
        intent.putExtra("money_back_single_premium", singlePremium)
        intent.putExtra("adb_amount", adbAmount)
        intent.putExtra("ptd_amount", ptdAmount)
        // ADB and PTD carry the same rider cover. Each is only sent when its rider is selected.
        if (isADBRider) intent.putExtra("adb_sa", riderSA)
        if (isPTDRider) intent.putExtra("ptd_sa", riderSA)
        intent.putExtra("fe_amount", feAmount)
        intent.putExtra("mib_amount", mibAmount)
        intent.putExtra("dsa", dsaAmount)
        intent.putExtra("pwb_amount", pwbPremium)

        // Send the citizen_care and citizen_care_plus check values.
        intent.putExtra("citizen_care", citizenCare)
        intent.putExtra("citizen_care_plus", citizenCarePlus)

        // put CI sa and term
        intent.putExtra("ci_sa", binding.ciSaTextView.text)
        intent.putExtra("ci_term", binding.ciTermTextView.text)
        startActivity(intent)
    }

}
