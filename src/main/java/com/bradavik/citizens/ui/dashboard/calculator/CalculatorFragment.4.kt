package com.bradavik.citizens.ui.dashboard.calculator

import android.content.Intent
import androidx.fragment.app.Fragment
import com.bradavik.citizens.R
import com.bradavik.citizens.bascipremium.BasicPremiumModel
import com.bradavik.citizens.databinding.FragmentCalculatorBinding
import com.bradavik.citizens.enum_.CIType
import com.bradavik.citizens.helper.CalculationHelper
import com.bradavik.citizens.helper.DataFromJsonRaw
import com.bradavik.citizens.ui.dashboard.calculator.result.BalBhabisayYojanaResultActivity
import com.bradavik.citizens.ui.dashboard.calculator.result.CalculationResultModel
import com.bradavik.citizens.util.InsurancePlan
import com.mobsandgeeks.saripaar.Validator
import java.io.InputStream

class CalculatorFragment : Fragment(), Validator.ValidationListener {

    lateinit var binding: FragmentCalculatorBinding
    private var policyTerm: String? = null
    private var sumAssured: String? = null
    private var proposerDob = 0
    private var dobAge = 0

    private var insurancePlan: InsurancePlan = InsurancePlan.CitizenMoneyBackInsurance

    /**
     * Builds the premium breakdown from the checked riders and opens the result screen with it.
     * Unchecked riders contribute 0.0.
     */
    private fun balBhabisyaYojanaCalculator() {

        val pwbChecked = binding.pwbCheckBox.isChecked
        val sp = binding.singlePremiumCheckBox.isChecked
        val mibChecked = binding.mibCheckBox.isChecked
        val mibOnePointFiveChecked = binding.mibOnePointFiveCheckBox.isChecked
        val mibTwoChecked = binding.mibTwoCheckBox.isChecked
        val mibThreeChecked = binding.mibThreeCheckBox.isChecked
        val feChecked = binding.feCheckBox.isChecked
        val termPlusChecked = binding.termPlusCheckBox.isChecked

        // The single-premium flag selects the single or annual table for the basic rate and for
        // every rider below.
        val rateStream: InputStream = if (sp) {
            resources.openRawResource(R.raw.bby_single_premium_rate)
        } else {
            resources.openRawResource(R.raw.bby_annual_premium_rate)
        }

        val rateData = DataFromJsonRaw.getDataFromJson(rateStream)
        // Term rider amounts are charged per thousand of this applicable amount, not of the raw
        // sum assured. sumAssured must already be set, or this throws.
        val sa = CalculationHelper.getApplicableTermRateAmountForBBY(sumAssured!!.toLong())

        val termPlusAmount: Double
        if (sp && termPlusChecked) {

            val inputStream = resources.openRawResource(R.raw.bby_single_term_rider)
            // Rider rates are looked up by proposerDob and policy term, while the basic premium
            // uses dobAge.
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerDob, policyTerm.toString())

            termPlusAmount = (sa/1000) * (result)
        } else if (termPlusChecked) {

            val inputStream = resources.openRawResource(R.raw.bby_annual_term_rider)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerDob, policyTerm.toString())

            termPlusAmount = (sa/1000) * (result)
        } else {
            termPlusAmount = 0.0
        }

        val feRate: Double
        if (sp && feChecked) {

            val inputStream = resources.openRawResource(R.raw.fe_single_rate)
            feRate = DataFromJsonRaw.getRateValue(inputStream, proposerDob, policyTerm.toString())
        } else if (feChecked) {
            val inputStream = resources.openRawResource(R.raw.fe_annual_rate)
            feRate = DataFromJsonRaw.getRateValue(inputStream, proposerDob, policyTerm.toString())
        } else {
            feRate = 0.0
        }

        val calculationModel: BasicPremiumModel? = CalculationHelper.calculatePlan(insurancePlan, rateData, dobAge, policyTerm.toString(), sumAssured.toString())

        val pwbAmount: Double
        if (pwbChecked && !sp) {
            val inputStream = resources.openRawResource(R.raw.bby_annual_pwb)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerDob, policyTerm.toString())

            // The PWB rate is a percentage of the basic premium rather than per thousand of sum
            // assured. It applies only to annual premiums, so single premium always leaves it at
            // 0.
            pwbAmount = (calculationModel!!.basicPremium/100) * (result)

        } else {
            pwbAmount = 0.0
        }

        val mibAmount: Double
        if (mibChecked && sp) {
            val inputStream = resources.openRawResource(R.raw.bby_single_mib_1)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerDob, policyTerm!!)
            // The Long division truncates before the rate is applied, so 250500 / 1000 gives 250,
            // and the leftover 500 adds no premium.
            mibAmount = (sumAssured!!.toLong() / 1000) * result;

        } else if (mibChecked) {
            val inputStream = resources.openRawResource(R.raw.bby_annual_mib_1)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerDob, policyTerm!!)
            mibAmount = (sumAssured!!.toLong() / 1000) * result
        } else {
            mibAmount = 0.0
        }

        val mibOnePointFiveAmount: Double
        if (mibOnePointFiveChecked && sp) {
            val inputStream = resources.openRawResource(R.raw.bby_single_mib_15)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerDob, policyTerm!!)
            mibOnePointFiveAmount = (sumAssured!!.toLong() / 1000) * result;

        } else if (mibOnePointFiveChecked) {

            val inputStream = resources.openRawResource(R.raw.bby_annual_mib_15)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerDob, policyTerm!!)
            mibOnePointFiveAmount = (sumAssured!!.toLong() / 1000) * result
        } else {
            mibOnePointFiveAmount = 0.0
        }

        val mibTwoAmount: Double
        if (mibTwoChecked && sp) {
            val inputStream = resources.openRawResource(R.raw.bby_single_mib_20)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerDob, policyTerm!!)
            mibTwoAmount = (sumAssured!!.toLong() / 1000).toDouble() * result;

        } else if (mibTwoChecked) {
            val inputStream = resources.openRawResource(R.raw.bby_annual_mib_20)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerDob, policyTerm!!)
            mibTwoAmount = (sumAssured!!.toLong() / 1000).toDouble() * result
        } else {
            mibTwoAmount = 0.0
        }

        val mibThreeAmount: Double
        if (mibThreeChecked && sp) {

            val inputStream = resources.openRawResource(R.raw.bby_single_mib_30)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerDob, policyTerm!!)
            mibThreeAmount = (sumAssured!!.toLong() / 1000).toDouble() * result

        } else if (mibThreeChecked) {

            val inputStream = resources.openRawResource(R.raw.bby_annual_mib_30)
            val result = DataFromJsonRaw.getRateValue(inputStream, proposerDob, policyTerm!!)
            mibThreeAmount = (sumAssured!!.toLong() / 1000).toDouble() * result

        } else {

            mibThreeAmount = 0.0

        }

        // FE cover never exceeds this sum, whatever the sum assured.
        val maxFESA = 50000

        val feAmount: Double
        // FE cover is a quarter of the sum assured, capped at maxFESA, charged per thousand. For
        // example, 300000 / 4 = 75000 is capped to 50000, giving 50 * feRate, while 100002 / 4
        // truncates to 25000. Parsing as Int throws NumberFormatException for a sum beyond Int
        // range.
        feAmount = if ((Integer.parseInt(sumAssured.toString()) / 4) >= maxFESA) {
            maxFESA * feRate / 1000
        } else {
            (Integer.parseInt(sumAssured.toString()) / 4) * feRate / 1000
        }

        val ciSa: Long
        val ciAdditionalAmount = calculateCISumAmount()
        ciSa = ciAdditionalAmount
        // Critical illness is priced only when the additional CI sum is positive, using the single
        // or regular table to match the premium type.
        val ciAmount = if (ciSa > 0) {
            if (sp) {
                getCIAmount(ciAdditionalAmount, CIType.single)
            } else {
                getCIAmount(ciAdditionalAmount, CIType.regular)
            }
        } else {
            0L
        }

        val resultCSP: Double
        // The single-premium total adds every rider at full rate except PWB. It is 0.0 whenever
        // single premium is unchecked.
        resultCSP = if (binding.singlePremiumCheckBox.isChecked) {
            calculationModel!!.basicPremium + ciAmount + feAmount + termPlusAmount + mibAmount + mibOnePointFiveAmount + mibTwoAmount + mibThreeAmount
        } else {
            0.0
        }

        // Result Annual
        val resultTermPlusA = termPlusAmount * 0.98
        // Annual riders carry a 0.98 factor, semi-annual riders 0.99 split in two, and quarterly
        // riders a plain quarter. A rider of 1000 gives 980 annually, 495 per half-year and 250
        // per quarter.
        val resultCIA = ciAmount * 0.98
        val resultFEA = feAmount * 0.98
        val resultPwbA = pwbAmount * 0.98
        val resultMibAmountA = mibAmount * 0.98
        val resultMibOnePointFiveA = mibOnePointFiveAmount * 0.98
        val resultMibTwoA = mibTwoAmount * 0.98
        val resultMibThreeA = mibThreeAmount * 0.98

        val resultAnnual = resultTermPlusA +
                resultCIA +
                resultFEA +
                resultPwbA +
                resultMibAmountA +
                resultMibOnePointFiveA +
                resultMibTwoA +
                resultMibThreeA

        // Result Semi-Annual
        val resultSATP = (termPlusAmount * 0.99) / 2
        val resultSACI = (ciAmount * 0.99) / 2
        val resultSAFE = (feAmount * 0.99) / 2
        val resultSAPwb = (pwbAmount * 0.99) / 2
        val resultSAMib = (mibAmount * 0.99) / 2
        val resultSAMibOnePointFive = (mibOnePointFiveAmount * 0.99) / 2
        val resultSAMibTwo = (mibTwoAmount * 0.99) / 2
        val resultSAMibThree = (mibThreeAmount * 0.99) / 2

        val resultSemiAnnual = resultSATP +
                resultSACI +
                resultSAFE +
                resultSAPwb +
                resultSAMib +
                resultSAMibOnePointFive +
                resultSAMibTwo +
                resultSAMibThree

        // Result 1/4
        val resultQTP = termPlusAmount / 4
        val resultQCI = ciAmount / 4
        val resultQFE = feAmount / 4
        val resultQPwb = pwbAmount / 4
        val resultQMib = mibAmount / 4
        val resultQMibOnePointFive = mibOnePointFiveAmount / 4
        val resultQMibTwo = mibTwoAmount / 4
        val resultQMibThree = mibThreeAmount / 4

        val resultQuarterAnnual = resultQTP +
                resultQCI +
                resultQFE +
                resultQPwb +
                resultQMib +
                resultQMibOnePointFive +
                resultQMibTwo +
                resultQMibThree

        // Basic premium plus riders for each payment mode
        val ccResult = calculationModel?.annualBasic!! + resultAnnual
        val ccpResult = calculationModel!!.semiAnnualBasic + resultSemiAnnual
        val ccpPlusResult = calculationModel.quarterly + resultQuarterAnnual

        val result = CalculationResultModel(
            dob = dobAge,
            proposer_age = proposerDob,
            feature_contract_term = policyTerm?.toInt()!!,
            premium_paying_term = policyTerm?.toInt()!!,
            sum_assured = sumAssured!!.toLong(),
            ci_sa = ciSa,
            pwb = "",
            annual_emi = calculationModel.annualBasic,
            sp_emi = calculationModel.semiAnnualBasic,
            qi_emi = calculationModel.quarterly,
            annual = ccResult,
            sp = ccpResult,
            qi = ccpPlusResult
        )

        val intent = Intent(requireContext(), BalBhabisayYojanaResultActivity::class.java)
        intent.putExtra("bal_bhabisaya_result", result)
        intent.putExtra("child_single_premium", resultCSP)
        intent.putExtra("fe_amount", feAmount)
        intent.putExtra("mib_amount", mibAmount)
        // Both keys carry the 1x MIB amount, so readers of either key get the same value.
        intent.putExtra("mib1_amount", mibAmount)
        intent.putExtra("mib15_amount", mibOnePointFiveAmount)
        intent.putExtra("mib20_amount", mibTwoAmount)
        intent.putExtra("mib30_amount", mibThreeAmount)
        intent.putExtra("pwb_amount", pwbAmount)
        // Citizen care options travel as 1.0 or 0.0 flags rather than amounts.
        intent.putExtra("citizen_care", if (binding.citizenCareCheckBox.isChecked) 1.0 else 0.0)
        intent.putExtra("citizen_care_plus", if (binding.citizenCarePlusCheckBox.isChecked) 1.0 else 0.0)
        intent.putExtra("term_plus", termPlusAmount)
        // These are passed as the text currently shown, not as parsed numbers.
        intent.putExtra("ci_sa", binding.ciSaTextView.text)
        intent.putExtra("ci_term", binding.ciTermTextView.text)

        startActivity(intent)
    }

}
