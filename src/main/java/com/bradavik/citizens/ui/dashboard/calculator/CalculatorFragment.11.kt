package com.bradavik.citizens.ui.dashboard.calculator

import androidx.fragment.app.Fragment
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.FragmentCalculatorBinding
import com.bradavik.citizens.enum_.CIType
import com.bradavik.citizens.helper.DataFromJsonRaw
import com.mobsandgeeks.saripaar.Validator

class CalculatorFragment : Fragment(), Validator.ValidationListener {


    lateinit var binding : FragmentCalculatorBinding


    private var sumAssured: String? = null
    private var proposerDob: Int = 0
    private var dobAge: Int = 0


    private fun getCIAmount(sumAssured: Long, type: CIType): Long {

        val calculatedCITerm: Int = calculateCITerm()
        // A zero proposerDob means it is unset, so the age from dobAge is used for the rate
        // lookup.
        val proposerDob = proposerDob.let { if (it != 0) it else dobAge }
        var ciRateFor20 = 0
        var ciRateFor13 = 0

        when (type) {
            CIType.regular -> {
                ciRateFor20 = R.raw.ci_20_rate_regular
                ciRateFor13 = R.raw.ci_13_rate_regular
            }
            CIType.single -> {
                ciRateFor20 = R.raw.ci_20_rate_single
                ciRateFor13 = R.raw.ci_13_rate_single
            }
        }

        var calculatedValue = 0.0
        var amount = 0L


        // Citizen Care Plus takes precedence over Citizen Care; with neither checked there is no
        // CI amount.
        if (binding.citizenCarePlusCheckBox.isChecked) {
            //ci_20 rate chart
            calculatedValue =
                DataFromJsonRaw.getRateValue(
                    resources.openRawResource(ciRateFor20),
                    proposerDob,
                    calculatedCITerm.toString()
                )

        } else if (binding.citizenCareCheckBox.isChecked) {

            //ci_13 rate chart
            calculatedValue =
                DataFromJsonRaw.getRateValue(
                    resources.openRawResource(ciRateFor13),
                    proposerDob,
                    calculatedCITerm.toString()
                )

        } else {
            return 0
        }

        // Rates are per 1000 of sum assured, e.g. rate 2.5 on 20,00,000 gives 5000; toLong drops
        // any fraction.
        amount = ((calculatedValue * sumAssured) / 1000).toLong()

        return amount
    }



    private fun calculateCISumAmount(): Long {

        sumAssured?.toLong()?.let {

            //isCoverRequired
            val citizenCareCheckBox = binding.citizenCareCheckBox.isChecked
            val citizenCarePlusCheckBox = binding.citizenCarePlusCheckBox.isChecked

            val fiftyPercentCover = binding.fiftyPercentRadioButtons.isChecked
            val hundredPercentCover = binding.hundredPercentRadioButtons.isChecked

            val calculatedCITerm = calculateCITerm()
            val proposerDob = if(proposerDob != 0) proposerDob else dobAge

            val isCoverRequired =
                (fiftyPercentCover || hundredPercentCover) && (citizenCareCheckBox || citizenCarePlusCheckBox)

            // the sum assured never counts above 50 lakh
            var sumAssuredValue: Long = if (it > 5000000) 5000000 else it
            var amount: Long = 0
            var amountForPlan: Long = 0

            // plan 1
            val age1 = proposerDob in 18..35
            val ciTerm1 = calculatedCITerm in 5..15
            val ciTerm2 = calculatedCITerm in 16..30

            // plan 2
            val age2 = proposerDob in 36..49
            val ciTerm4 = calculatedCITerm in 5..15
            val ciTerm5 = calculatedCITerm in 16..25

            // plan 3
            val age3 = proposerDob in 50..55
            val ciTerm7 = calculatedCITerm in 5..20

            // Age and term bands pick the cap; a later matching term band overrides an earlier
            // one, and outside every band amountForPlan stays 0.
            if(age1){
                if(ciTerm1) amountForPlan = if(sumAssuredValue < 5000000) sumAssuredValue else 5000000
                // Example: age 30, term 20, sum 40,00,000 gives 35,00,000; at fifty percent that
                // becomes 17,50,000.
                if(ciTerm2) amountForPlan = if(sumAssuredValue >= 3500000) 3500000 else sumAssuredValue
            }

            if(age2){
                if(ciTerm4) amountForPlan = if(sumAssuredValue < 3500000) sumAssuredValue else 35_00_000
                if(ciTerm5) amountForPlan = if(sumAssuredValue >= 30_00_000) 30_00_000 else sumAssuredValue
            }

            if(age3){
                if(ciTerm7) amountForPlan =  if(sumAssuredValue >= 25_00_000) 25_00_000 else sumAssuredValue
            }

            // Without a cover option and a plan both checked, amount stays 0.
            if (isCoverRequired && fiftyPercentCover) {

                //amount = half of the sum assured
                amount = amountForPlan.div(2)
            } else if (isCoverRequired && hundredPercentCover) {

                //amount = full of the sum assured
                amount = amountForPlan
            }

            return amount

        } ?: return 0

    }


    /**
     * Returns true only for a sum assured that is a multiple of 1000; a null sum is invalid and
     * shows the error.
     */
    private fun optionalValidation(): Boolean {

        var isValid = false
        if (sumAssured != null) isValid = ((sumAssured!!.toLong()) % 1000) == 0L

        if (!isValid) binding.sumAssuredEditText.error =
            getString(R.string.sum_assured_error) else {
            binding.sumAssuredEditText.error = null
            return true
        }
        return false
    }

}
