package com.bradavik.citizens.ui.dashboard.calculator

import android.content.Intent
import androidx.fragment.app.Fragment
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.FragmentCalculatorBinding
import com.bradavik.citizens.enum_.CIType
import com.bradavik.citizens.helper.CalculationHelper
import com.bradavik.citizens.helper.DataFromJsonRaw
import com.bradavik.citizens.ui.dashboard.calculator.result.CalculationResultModel
import com.bradavik.citizens.ui.dashboard.calculator.result.EndowmentResultActivity
import com.bradavik.citizens.ui.dashboard.calculator.result.JeevanSathiResultActivity
import com.bradavik.citizens.util.InsurancePlan
import com.mobsandgeeks.saripaar.Validator
import java.io.InputStream
import java.io.Serializable

/**
 * Computes plan premiums from raw JSON rate tables and the form's checkboxes, then opens the
 * matching result screen with the figures as intent extras.
 */
class CalculatorFragment : Fragment(), Validator.ValidationListener {

    private var insurancePlan: InsurancePlan = InsurancePlan.CitizenMoneyBackInsurance
    lateinit var binding: FragmentCalculatorBinding
    private var dobAge: Int = 0
    /**
     * Kept as text and parsed with toInt/toLong when a calculation runs, so both fields must hold
     * integer text by then or parsing throws.
     */
    private var policyTerm: String? = null
    private var sumAssured: String? = null

    private fun citizenEndowmentCalculator() {
        val isADBChecked: Boolean = binding.adbCheckBox.isChecked
        val isPTDChecked: Boolean = binding.ptdCheckBox.isChecked
        val pwb: Boolean = binding.pwbCheckBox.isChecked
        val isSinglePremium: Boolean = binding.singlePremiumCheckBox.isChecked
        val isFEChecked: Boolean = binding.feCheckBox.isChecked
        val isDSAChecked: Boolean = binding.dsaCheckBox.isChecked
        val feMIBChecked: Boolean = binding.mibCheckBox.isChecked
        // Single and annual premiums read different rate tables; raw is reused below for each
        // rider table.
        var raw: InputStream = if (isSinglePremium) resources.openRawResource(R.raw.endowment_plus_single_rate) else resources.openRawResource(R.raw.endowment_plus_annual_rate)
        var data = DataFromJsonRaw.getDataFromJson(raw)
        val model = CalculationHelper.calculatePlan(insurancePlan, data, dobAge, policyTerm.toString(), sumAssured.toString())
        var dsaAmount = 0.0
        if (isDSAChecked && isSinglePremium) {
            raw = resources.openRawResource(R.raw.dsa_single_rate)
            dsaAmount = DataFromJsonRaw.getRateValue(raw, dobAge, policyTerm.toString())
        } else if (isDSAChecked) {
            raw = resources.openRawResource(R.raw.dsa_annual_rate)
            dsaAmount = DataFromJsonRaw.getRateValue(raw, dobAge, policyTerm.toString())
        }
        var feAmount = 0.0
        if (isSinglePremium && isFEChecked) {
            raw = resources.openRawResource(R.raw.fe_single_rate)
            feAmount = DataFromJsonRaw.getRateValue(raw, dobAge, policyTerm.toString())
        } else if (isFEChecked) {
            raw = resources.openRawResource(R.raw.fe_annual_rate)
            feAmount = DataFromJsonRaw.getRateValue(raw, dobAge, policyTerm.toString())
        }
        // Throws NumberFormatException unless sumAssured is integer text.
        val adbSumAssured = CalculationHelper.getADBAmount(sumAssured.toString().toInt(), insurancePlan)
        var interfaceAccidentBenefitAmount = 0.0
        // Single premium reads a rate per 1000 keyed by policy term; the annual ADB charge is a
        // flat 1 per 1000, e.g. 100000 gives 100.0.
        interfaceAccidentBenefitAmount = if (isADBChecked && isSinglePremium) {
            raw = resources.openRawResource(R.raw.adb_single_rate)
            adbSumAssured * DataFromJsonRaw.getRateValueForBothRiderAndSinglePremium(raw, policyTerm?.toInt()!!) / 1000
        } else if (isADBChecked) {
            (adbSumAssured.toDouble() / 1000) * 1
        } else {
            0.0
        }
        // The PTD cover amount comes from the same getADBAmount call as the ADB cover.
        val ptdSumAssured = CalculationHelper.getADBAmount(sumAssured.toString().toInt(), insurancePlan)
        var interfaceAccidentDismembermentAmount = 0.0
        interfaceAccidentDismembermentAmount = if (isPTDChecked && isSinglePremium) {
            raw = resources.openRawResource(R.raw.ptd_single_rate)
            ptdSumAssured * DataFromJsonRaw.getRateValueForBothRiderAndSinglePremium(raw, policyTerm?.toInt()!!) / 1000
        } else if (isPTDChecked) {
            (ptdSumAssured / 1000) * 0.5
        } else {
            0.0
        }

        // PWB is 0.5% of the basic premium and only applies to regular premiums, e.g. 20000 gives
        // 100.0.
        val pwbAmount: Double = if (pwb && !isSinglePremium) {
            (model?.basicPremium!! * 0.5) / 100
        } else {
            0.0
        }


        // Long division truncates before the 0.5 rate, e.g. 150500 gives 150 * 0.5 = 75.0.
        val mibAmount: Double = if (feMIBChecked && !isSinglePremium) {
            (this.sumAssured?.toLong()!! / 1000) * 0.5
        } else {
            0.0
        }

        // Critical illness is charged only when a positive CI sum is set.
        val ciSA: Long = calculateCISumAmount()
        var ciAmount: Long =
            if (ciSA > 0) {
                if (isSinglePremium) {
                    getCIAmount(ciSA, CIType.single)
                } else {
                    getCIAmount(ciSA, CIType.regular)
                }
            } else {
                0
            }
        // Funeral expense cover is a quarter of the sum assured, capped at 50000
        val calculatedSA = this.sumAssured?.toInt()!! / 4
        // For example, 300000 gives 75000, capped to 50000, and 120000 gives 30000.
        val newSA = if (calculatedSA >= 50000) 50000 else calculatedSA
        // The funeral expense rate applies per 1000 of the capped cover, while DSA below applies
        // per 1000 of the full sum assured.
        val feAmountVal = (newSA * feAmount) / 1000
        val dsaAmountVal = (this.sumAssured!!.toLong() * dsaAmount) / 1000
        // PWB and MIB are left out here; both are always 0.0 for single premium.
        val singlePremiumAmount: Double = if (isSinglePremium) {
            (model?.basicPremium!!) + ciAmount + (interfaceAccidentBenefitAmount) +
                    (interfaceAccidentDismembermentAmount) + (feAmountVal) + (dsaAmountVal)
        } else {
            0.0
        }

        val baseTotal =
            (interfaceAccidentBenefitAmount + interfaceAccidentDismembermentAmount + feAmountVal +
                    pwbAmount + mibAmount + dsaAmountVal)
        // Computed for single premium too, where PWB and MIB add nothing.
        val totalPremium = model?.annualBasic!! + ciAmount + baseTotal

        // Long division truncates, e.g. a CI amount of 1001 gives 500 half-yearly and 250
        // quarterly.
        val semiAnnualCi = ciAmount / 2
        val quarterAnnualCi = ciAmount / 4
        // Riders are split evenly across instalments with no modal loading.
        val totalSemiAnnualPremium = baseTotal / 2
        val totalSemiAnnual = semiAnnualCi + (totalSemiAnnualPremium) + (model.semiAnnualBasic)

        val totalQuarterlyPremium = baseTotal / 4
        val totalQuartelyAmount = quarterAnnualCi + (totalQuarterlyPremium) + (model.quarterly)


        val dobAge: Int = this.dobAge
        val policyTerm: Int = this.policyTerm?.toInt()!!
        // For this plan the premium payment term equals the policy term.
        val premiumPaymentTerm: Int = this.policyTerm?.toInt()!!
        val sumAssured: Long = this.sumAssured?.toLong()!!
        val annualBasicAmount: Double = model.annualBasic
        val semiAnnualBasicAmount: Double = model.semiAnnualBasic
        val quarterlyBasicAmount: Double = model.quarterly
        val adbAmount: Double = interfaceAccidentBenefitAmount
        val ptdAmount: Double = interfaceAccidentDismembermentAmount
        val totalYearlyPremiumAmount: Double = totalPremium
        val totalHalfYearlyPremiumAmount: Double = totalSemiAnnual
        val totalQuarterlyPremiumAmount: Double = totalQuartelyAmount

        val resultModel = CalculationResultModel(
            dobAge,
            subAgeDays = 0,
            policyTerm,
            premiumPaymentTerm,
            sumAssured,
            ciSA,
            "",
            annualBasicAmount,
            semiAnnualBasicAmount,
            quarterlyBasicAmount,
            totalYearlyPremiumAmount,
            totalHalfYearlyPremiumAmount,
            totalQuarterlyPremiumAmount
        )

        // Checkbox states are passed as 1.0 or 0.0 rather than booleans.
        val citizenCare: Double = if (binding.citizenCareCheckBox.isChecked) 1.0 else 0.0
        val citizenCarePlus: Double = if (binding.citizenCarePlusCheckBox.isChecked) 1.0 else 0.0

        // Extra keys must match the ones EndowmentResultActivity reads.
        val intent = Intent(requireContext(), EndowmentResultActivity::class.java)
        intent.putExtra("endowment_result", resultModel as Serializable)
        intent.putExtra("endowment_single_premium", singlePremiumAmount)
        intent.putExtra("adb_amount", adbAmount)
        intent.putExtra("ptd_amount", ptdAmount)
        // The rider cover extras are added only when checked, so the result screen finds them
        // absent otherwise.
        if (isADBChecked) {
            intent.putExtra("adb_sa", adbSumAssured)
        }
        if (isPTDChecked) {
            intent.putExtra("ptd_sa", ptdSumAssured)
        }
        intent.putExtra("fe_amount", feAmountVal)
        intent.putExtra("mib_amount", mibAmount)
        intent.putExtra("dsa", dsaAmountVal)
        intent.putExtra("pwb_amount", pwbAmount)
        intent.putExtra("citizen_care", citizenCare)
        intent.putExtra("citizen_care_plus", citizenCarePlus)
        // Passes the displayed CharSequence as shown, not a parsed number.
        intent.putExtra("ci_sa", binding.ciSaTextView.text)
        intent.putExtra("ci_term", binding.ciTermTextView.text)
        startActivity(intent)
    }

    private fun jeevanSathiYojanaCalculator() {
        val isADBChecked: Boolean = binding.adbCheckBox.isChecked
        val isPTDChecked: Boolean = binding.ptdCheckBox.isChecked
        val pwb: Boolean = binding.pwbCheckBox.isChecked
        val isSinglePremium: Boolean = binding.singlePremiumCheckBox.isChecked
        val raw: InputStream = if (isSinglePremium) resources.openRawResource(R.raw.jsy_single_premium) else resources.openRawResource(R.raw.jsy_annual_premium)
        val data = DataFromJsonRaw.getDataFromJson(raw)
        val model = CalculationHelper.calculatePlan(insurancePlan, data, dobAge, policyTerm.toString(), sumAssured.toString())

        val adbSumAssured = CalculationHelper.getADBAmount(sumAssured.toString().toInt(), insurancePlan)
        var interfaceAccidentBenefitAmount = 0.0
        if (isADBChecked && isSinglePremium) {
            val raw1: InputStream = resources.openRawResource(R.raw.jsy_single_adb)
            // Single-premium rider rates here are keyed by age, unlike the endowment tables, which
            // are keyed by term.
            val rate = DataFromJsonRaw.getRateValueForBothRiderAndSinglePremium(raw1,dobAge)
            interfaceAccidentBenefitAmount = ((adbSumAssured * rate) / 1000)
        } else if (isADBChecked) {
            val raw1: InputStream = resources.openRawResource(R.raw.jsy_annual_adb)
            // Annual rider rates are looked up by both age and policy term.
            val rate = DataFromJsonRaw.getRateValue(raw1, dobAge, policyTerm.toString())
            interfaceAccidentBenefitAmount = ((adbSumAssured * rate) / 1000)
        }

        val ptdSumAssured = CalculationHelper.getADBAmount(sumAssured.toString().toInt(), insurancePlan)
        var interfaceAccidentDismembermentAmount = 0.0
        if (isPTDChecked && isSinglePremium) {
            val raw1: InputStream = resources.openRawResource(R.raw.jsy_single_ptd)
            val rate = DataFromJsonRaw.getRateValueForBothRiderAndSinglePremium(raw1,dobAge)
            interfaceAccidentDismembermentAmount = ((ptdSumAssured * rate) / 1000)
        } else if (isPTDChecked) {
            val raw1: InputStream = resources.openRawResource(R.raw.jsy_annual_ptd)
            val rate = DataFromJsonRaw.getRateValue(raw1, dobAge, policyTerm.toString())
            interfaceAccidentDismembermentAmount = ((ptdSumAssured * rate) / 1000)
        }

        // As for the endowment plan, PWB is 0.5% of basic and only for regular premiums.
        val pwbAmount: Double = if (pwb && !isSinglePremium) {
            (model?.basicPremium!! * 0.5) / 100
        } else {
            0.0
        }

        val ciSA: Long = calculateCISumAmount()
        val ciAmount: Long =
            if (ciSA > 0) {
                if (isSinglePremium) {
                    getCIAmount(ciSA, CIType.single)
                } else {
                    getCIAmount(ciSA, CIType.regular)
                }
            } else {
                0
            }

        // PWB is left out here because it is always 0.0 for single premium.
        val singlePremiumAmount: Double = if (isSinglePremium) {
            (model?.basicPremium!!) + ciAmount + interfaceAccidentBenefitAmount + interfaceAccidentDismembermentAmount
        } else {
            0.0
        }

        val adbAndPtdWithPWB: Double = interfaceAccidentBenefitAmount + interfaceAccidentDismembermentAmount + pwbAmount

        // Each mode scales CI differently: 1000 gives 980.0 yearly, 495.0 half-yearly and 250
        // quarterly, the last by truncating Long division.
        val yearlyCI = (ciAmount * 0.98)
        val totalYearlyPremium = (model?.annualBasic!!) + yearlyCI + (adbAndPtdWithPWB)

        val halfYearlyCI = (ciAmount * 0.495)
        // The summed riders and PWB are divided evenly by the number of instalments.
        val totalHalfYearlyPremium = (model.semiAnnualBasic) + halfYearlyCI + (adbAndPtdWithPWB / 2)

        val quarterlyCI = (ciAmount / 4)
        val totalQuarterlyPremium = (model.quarterly) + quarterlyCI + (adbAndPtdWithPWB / 4)

        val dobAge: Int = this.dobAge
        // The policy runs until the insured turns 90
        val policyTerm: Int = 90 - dobAge
        // The entered term becomes only the payment term, e.g. age 30 gives a policy term of 60.
        val premiumPaymentTerm = this.policyTerm?.toInt()!!
        val sumAssured: Long = this.sumAssured?.toLong()!!
        val annualBasicAmount: Double = model.annualBasic
        val halfYearlyBasicAmount: Double = model.semiAnnualBasic
        val quarterlyBasicAmount: Double = model.quarterly
        val adbAmount: Double = interfaceAccidentBenefitAmount
        val ptdAmount: Double = interfaceAccidentDismembermentAmount
        val yearlyPremiumAmount: Double = totalYearlyPremium
        val halfYearlyPremiumAmount: Double = totalHalfYearlyPremium
        val quarterlyPremiumAmount: Double = totalQuarterlyPremium

        val resultModel = CalculationResultModel(
            dobAge,
            subAgeDays = 0,
            policyTerm,
            premiumPaymentTerm,
            sumAssured,
            ciSA,
            "",
            annualBasicAmount,
            halfYearlyBasicAmount,
            quarterlyBasicAmount,
            yearlyPremiumAmount,
            halfYearlyPremiumAmount,
            quarterlyPremiumAmount
        )

        val citizenCare: Double = if (binding.citizenCareCheckBox.isChecked) 1.0 else 0.0
        val citizenCarePlus: Double = if (binding.citizenCarePlusCheckBox.isChecked) 1.0 else 0.0

        // Extra keys must match the ones JeevanSathiResultActivity reads.
        val intent = Intent(requireContext(), JeevanSathiResultActivity::class.java)
        intent.putExtra("jeevan_sathi_result", resultModel as Serializable)
        intent.putExtra("adb_amount", adbAmount)
        intent.putExtra("ptd_amount", ptdAmount)
        if (isADBChecked) {
            intent.putExtra("adb_sa", adbSumAssured)
        }
        if (isPTDChecked) {
            intent.putExtra("ptd_sa", ptdSumAssured)
        }
        intent.putExtra("pwb_amount", pwbAmount)
        intent.putExtra("jeevan_single_premium", singlePremiumAmount)
        intent.putExtra("citizen_care", citizenCare)
        intent.putExtra("citizen_care_plus", citizenCarePlus)
        intent.putExtra("ci_sa", binding.ciSaTextView.text)
        intent.putExtra("ci_term", binding.ciTermTextView.text)
        startActivity(intent)
    }


}
