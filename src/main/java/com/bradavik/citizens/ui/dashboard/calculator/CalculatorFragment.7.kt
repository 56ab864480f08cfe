package com.bradavik.citizens.ui.dashboard.calculator

import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.FragmentCalculatorBinding
import com.bradavik.citizens.enum_.CIType
import com.bradavik.citizens.helper.CalculationHelper
import com.bradavik.citizens.helper.DataFromJsonRaw
import com.bradavik.citizens.helper.PolicyTermSumHelper
import com.bradavik.citizens.ui.dashboard.calculator.result.CalculationResultModel
import com.bradavik.citizens.ui.dashboard.calculator.result.CitizenMoneyBackActivity
import com.bradavik.citizens.util.InsurancePlan
import com.mobsandgeeks.saripaar.Validator
import java.io.InputStream
import java.text.NumberFormat
import java.util.Locale

class CalculatorFragment : Fragment(), Validator.ValidationListener {

    private lateinit var binding: FragmentCalculatorBinding
    
    private var policyTerm: String? = null
    private var sumAssured: String? = null

    private var insurancePlan: InsurancePlan = InsurancePlan.CitizenMoneyBackInsurance

    private var dobAge: Int = 0

    // Citizen money back premium calculation
    private fun citizenMoneyBackCalculator() {
        // ---------------------------- Basic Premium ---------------------------- //
        val dataInputStreamCME: InputStream = resources.openRawResource(R.raw.rmb_annual_premium)
        val dataMap = DataFromJsonRaw.getDataFromJson(dataInputStreamCME)

        val dataInputStreamFE: InputStream = resources.openRawResource(R.raw.fe_annual_rate)
        // The FE rate is looked up by age and term even when the FE box is unchecked.
        val rateValueMap = DataFromJsonRaw.getRateValue(dataInputStreamFE, dobAge, policyTerm.toString())

        val calculationResultModel = CalculationHelper.calculatePlan(
            insurancePlan, dataMap, dobAge, policyTerm.toString(), sumAssured.toString()
        )
        // toInt throws NumberFormatException when sumAssured is null (it becomes the text "null")
        // or not numeric, so input must be checked before this runs.
        val adbSumAssured = CalculationHelper.getADBAmount(sumAssured.toString().toInt(), insurancePlan)
        // ---------------------------- Other Benefit Premium ---------------------------- //
        val adbAmount = if (binding.adbCheckBox.isChecked) { adbSumAssured / 1000.toDouble() * 1 } else { 0.0 }
        // Integer division drops the remainder before the 0.5-per-thousand rate, so an ADB sum
        // assured of 125,500 gives 125 * 0.5 = 62.5.
        val ptdAmount = if (binding.ptdCheckBox.isChecked) { (adbSumAssured.toString().toInt() / 1000 * 0.5) } else { 0.0 }
        // Same whole-thousands rule on the basic sum assured: 300,999 gives 300 * 0.5 = 150.0.
        val mibAmount = if (binding.mibCheckBox.isChecked) { (sumAssured.toString().toInt() / 1000 * 0.5) } else { 0.0 }
        // PWB costs 0.5% of the basic premium.
        val pwbAmount = if (binding.pwbCheckBox.isChecked) { calculationResultModel!!.basicPremium * 0.5 / 100.toDouble() } else { 0.0 }
        val feAmount = if (binding.feCheckBox.isChecked) {
            // FE cover is a quarter of the sum assured, capped at 50,000: 300,000 gives 75,000,
            // capped to 50,000, then rateValueMap * 50.
            val sumAssured = sumAssured.toString().toInt() / 4
            val finalSumAssured = if (sumAssured >= 50000) { 50000 } else { sumAssured }
            rateValueMap * finalSumAssured / 1000
        } else { 0.0 }

        // ================================== Riders ================================== //
        // ---------------------------- Critical Illness ---------------------------- //
        val ciSumAssured: Long = calculateCISumAmount()
        val ciAmount = if (ciSumAssured > 0) { getCIAmount(ciSumAssured, CIType.regular).toDouble() } else { 0.toDouble() }

        // Annual pays 98% of the CI premium and semi-annual pays 99% split in two. Quarterly gets
        // no rebate and toLong drops the fraction first, so 1,000.6 gives 980.59, 495.30 and 250.
        val ciAmountRebate = ciAmount * 0.98
        val ciSemiAnnualRebate = ciAmount * 0.99 / 2.toDouble()
        val ciQuarterlyRebate = ciAmount.toLong() / 4
        val rBateFE = feAmount * 0.98
        val semiAnnualRebateFE = feAmount * 0.99 / 2.toDouble()
        val quarterlyRebateFE = feAmount / 4.toDouble()

        // Riders are added at their full annual amount here, then halved for semi-annual and
        // quartered for quarterly below. This throws if calculatePlan returned null.
        val annualPremium = calculationResultModel?.annualBasic!! + ciAmountRebate +
                (rBateFE + adbAmount + ptdAmount + pwbAmount + mibAmount)
        val semiAnnualPremium = calculationResultModel.semiAnnualBasic + ciSemiAnnualRebate +
                (semiAnnualRebateFE + (adbAmount / 2.toDouble()) + (ptdAmount / 2.toDouble()) +
                (pwbAmount / 2.toDouble()) + (mibAmount / 2.toDouble()))
        val quarterlyAnnualPremium = calculationResultModel.quarterly + ciQuarterlyRebate +
                (quarterlyRebateFE + (adbAmount / 4.toDouble()) + (ptdAmount / 4.toDouble()) +
                (pwbAmount / 4.toDouble()) + (mibAmount / 4.toDouble()))

        // The same policyTerm fills both the policy term and the premium-paying term.
        val result = CalculationResultModel(
            dobAge = dobAge,
            policyFrequency = 0,
            policyTerm = policyTerm?.toInt()!!,
            premiumPayingTerm = policyTerm?.toInt()!!,
            sumAssured = sumAssured!!.toLong(),
            ciSumAssured = ciSumAssured,
            insurancePlan = "",
            annualBasic = calculationResultModel.annualBasic,
            semiAnnualBasic = calculationResultModel.semiAnnualBasic,
            quarterly = calculationResultModel.quarterly,
            annualPremium = annualPremium,
            semiAnnualPremium = semiAnnualPremium,
            quarterlyPremium = quarterlyAnnualPremium
        )

        // The flags are sent as 1.0 or 0.0 Doubles, not Booleans.
        val citizenCare: Double = if (binding.citizenCareCheckBox.isChecked) { 1.0 } else { 0.0 }
        val citizenCarePlus: Double = if (binding.citizenCarePlusCheckBox.isChecked) { 1.0 } else { 0.0 }

        val intent = Intent(requireContext(), CitizenMoneyBackActivity::class.java)
        intent.putExtra("calculation_result_model", result)

        // ------ Other Benefit Amount ------ //
        intent.putExtra("adb_amount", adbAmount)
        intent.putExtra("fe_amount", feAmount)
        // adb_sa and ptd_sa are sent only when their box is checked, so the receiver must handle
        // their absence. PTD reuses the ADB sum assured.
        if (binding.adbCheckBox.isChecked) { intent.putExtra("adb_sa", adbSumAssured)}
        if (binding.ptdCheckBox.isChecked) { intent.putExtra("ptd_sa", adbSumAssured)}
        intent.putExtra("mib_amount", mibAmount)
        intent.putExtra("ptd_amount", ptdAmount)
        intent.putExtra("pwb_amount", pwbAmount)

        // ------ Family Booster  ------ //
        intent.putExtra("citizen_care", citizenCare)
        intent.putExtra("citizen_care_plus", citizenCarePlus)

        intent.putExtra("ci_sa", binding.ciSaTextView.text)
        intent.putExtra("ci_term", binding.ciTermTextView.text)
        startActivity(intent)
    }

    private fun minimumSumAssured() {
        val result = PolicyTermSumHelper.sumAssuredMinimum(insurancePlan)
        // Locale.US groups digits with commas, so 100000 shows as "100,000" on any device.
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        val format = formatter.format(result)
        binding.minimumSumAssured.text = getString(R.string.minimum_sum_assured, format.toString())
    }

    private fun maximumSumAssured() {
        when (val result = PolicyTermSumHelper.sumAssuredMaximum(insurancePlan)) {
            is Number -> {
                val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
                val format = formatter.format(result)
                binding.maximumSumAssured.text = getString(R.string.maximum_sum_assured, format.toString())
            }
            else -> {
                // Maximum sum assured value
                binding.maximumSumAssured.text = getString(R.string.maximum_sum_assured, result.toString())
            }
        }
    }

    internal fun policyTermSetAdapter() {
        // A limited premium term applies only to this plan with the box checked.
        val limitedPremiumPayingTerm = insurancePlan == InsurancePlan.BalBhabisyaYojanaPlus
                && binding.limitedPremiumCheckBox.isChecked

        val policyTermList = PolicyTermSumHelper.policyTermPlan(insurancePlan, limitedPremiumPayingTerm)
        val adapterTerm =  ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, policyTermList)
        binding.policyTermTextField.setAdapter(adapterTerm)
    }

    private fun premiumPayingTermSetAdapter() {
        when (insurancePlan) {
            InsurancePlan.BalBhabisyaYojanaPlus -> {
                // With no term chosen, the existing adapter is left unchanged.
                val tempPolicyTerm = policyTerm ?: return
                // Premium-paying terms stay shorter than the policy term. 20 offers 15, 10 and 5,
                // 15 offers 10 and 5, and any other term offers only 5.
                val listPPT: List<String> = when (tempPolicyTerm) {
                    "20" -> { listOf("15", "10", "5") }
                    "15" -> { listOf("10", "5") }
                    else -> { listOf("5") }
                }
                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, listPPT)
                binding.premiumPayingTermEt.setAdapter(adapter)
            }
            else -> {
                // By default, set an empty list
                val pptTermList = emptyList<String>()
                // An empty adapter clears options left over from a previously selected plan.
                val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, pptTermList)
                binding.premiumPayingTermEt.setAdapter(adapter)
            }
        }
    }

    // Citizen Endowment Plus UI Relate Work
    private fun citizenEndowmentPlusUIRelatedWork() {
        // 1. Premium Paying Term LL UI Update
        binding.premiumPayingTermWrapper.visibility = View.VISIBLE
        binding.singlePremiumLayout.visibility = View.VISIBLE
        // 2. Limited Premium Paying Term LL and TIL UI Update
        binding.limitedPremiumWrapper.visibility = View.GONE
        binding.premiumPayingTermTil.visibility = View.GONE
        // 3. Optional Benefit LL UI Update
        binding.adbLinearLayout.visibility = View.VISIBLE
        binding.citizenCareLinearLayout.visibility = View.VISIBLE
        binding.citizenCarePlusLinearLayout.visibility = View.VISIBLE
        binding.feLinearLayout.visibility = View.VISIBLE
        // --- Mother or Baby Insurance LL UI Update ---
        binding.mibLinearLayout.visibility = View.VISIBLE
        binding.mibOnePointFiveLinearLayout.visibility = View.GONE
        binding.mibTwoLinearLayout.visibility = View.GONE
        binding.mibThreeLinearLayout.visibility = View.GONE
        // ---
        binding.ptdLinearLayout.visibility = View.VISIBLE
        binding.pwbLinearLayout.visibility = View.VISIBLE
        binding.termPlusLinearLayout.visibility = View.GONE
        binding.dsaLinearLayout.visibility = View.VISIBLE
        // Disable the optional benefit checkboxes
        binding.ptdCheckBox.isEnabled = false
        binding.adbCheckBox.isEnabled = false
        binding.citizenCareCheckBox.isEnabled = false
        binding.citizenCarePlusCheckBox.isEnabled = false
        binding.feCheckBox.isEnabled = false
        binding.mibCheckBox.isEnabled = false
        binding.pwbCheckBox.isEnabled = false
        binding.dsaCheckBox.isEnabled = false
        // 4. Specific for Term Baby Plus Plan UI Update
        binding.termBabyPlusLinearLayout.visibility = View.GONE

        // 5. Level and Limited Premium Paying Term UI update
        binding.premiumPayingTermTil.visibility = View.GONE
        binding.limitedPremiumWrapper.visibility = View.GONE
    }
}
