package com.bradavik.citizens.ui.dashboard.calculator

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.FragmentCalculatorBinding
import com.bradavik.citizens.helper.AgeFomDOB
import com.bradavik.citizens.util.Converter
import com.bradavik.citizens.util.EnglishDate
import com.bradavik.citizens.util.InsurancePlan
import com.mobsandgeeks.saripaar.Validator
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

class CalculatorFragment : Fragment(), Validator.ValidationListener {

    private lateinit var binding: FragmentCalculatorBinding
    /**
     * Default plan until another is chosen.
     */
    private var insurancePlan: InsurancePlan = InsurancePlan.CitizenMoneyBackInsurance
    private val converter = Converter()
    private var proposerDob = 0
    private var dobAge = 0

    private var policyTerm: String? = null

    private fun dobInitialize() {
        binding.dobEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Child plans compute the insured's age with the child flag set.
                val isBalBhabisyaYojana = insurancePlan == InsurancePlan.BalBhabisyaYojana ||
                        insurancePlan == InsurancePlan.BalBhabisyaYojanaPlus
                dobAge = getAge(binding.dobEditText, insurancePlan, isBalBhabisyaYojana)
                when (insurancePlan) {
                    InsurancePlan.CitizenJeevanSaarathiYojana -> {
                        binding.ptdCheckBox.isEnabled = true
                        binding.dsaCheckBox.isEnabled = true
                        // Outside 18 to 55 the care boxes are unchecked as well as disabled so a
                        // hidden selection cannot reach the CI figures.
                        if (dobAge in 18..55) {
                            binding.citizenCareCheckBox.isEnabled = true
                            binding.citizenCarePlusCheckBox.isEnabled = true
                        } else {
                            binding.citizenCareCheckBox.apply {
                                isChecked = false
                                isEnabled = false
                            }
                            binding.citizenCarePlusCheckBox.apply {
                                isChecked = false
                                isEnabled = false
                            }
                        }
                    }
                    InsurancePlan.CitizenAnnualMoneybackInsruance -> {
                        val is18To55 = dobAge in 18..55
                        val is5To15 = dobAge in 5..15
                        // Every rider is unchecked on each edit, so earlier choices never survive
                        // a DOB change under this plan.
                        binding.ptdCheckBox.isChecked = false
                        binding.ptdCheckBox.isEnabled = !is5To15
                        binding.adbCheckBox.isChecked = false
                        binding.adbCheckBox.isEnabled = !is5To15
                        binding.citizenCareCheckBox.isChecked = false
                        binding.citizenCareCheckBox.isEnabled = !is5To15 && is18To55
                        binding.citizenCarePlusCheckBox.isChecked = false
                        binding.citizenCarePlusCheckBox.isEnabled = !is5To15 && is18To55
                        binding.feCheckBox.isChecked = false
                        binding.feCheckBox.isEnabled = !is5To15
                        binding.mibCheckBox.isChecked = false
                        binding.mibCheckBox.isEnabled = !is5To15
                        binding.pwbCheckBox.isChecked = false
                        binding.pwbCheckBox.isEnabled = !is5To15
                        binding.dsaCheckBox.isChecked = false
                        binding.dsaCheckBox.isEnabled = !is5To15
                    }
                    InsurancePlan.CitizenMoneyBackInsurance -> {
                        binding.ptdCheckBox.isEnabled = true
                        binding.dsaCheckBox.isEnabled = true
                        // An unknown age (0) also lands here and disables both care options.
                        if (dobAge in 0..17) {
                            binding.citizenCareCheckBox.apply { 
                                isChecked = false
                                isEnabled = false
                            }
                            binding.citizenCarePlusCheckBox.apply { 
                                isChecked = false
                                isEnabled = false
                             }
                        } else {
                            binding.citizenCareCheckBox.isEnabled = true
                            binding.citizenCarePlusCheckBox.isEnabled = true
                        }
                    }
                    InsurancePlan.CitizenEndowmentPlus -> {
                        // Ages 16 and 17 get riders but not the care options, which need 18 to 55.
                        val isEligible = dobAge > 15
                        val is18To55 = dobAge in 18..55
                        binding.citizenCareCheckBox.isChecked = false
                        binding.citizenCareCheckBox.isEnabled = is18To55
                        binding.citizenCarePlusCheckBox.isChecked = false
                        binding.citizenCarePlusCheckBox.isEnabled = is18To55
                        binding.ptdCheckBox.isChecked = false
                        binding.ptdCheckBox.isEnabled = isEligible
                        binding.adbCheckBox.isChecked = false
                        binding.adbCheckBox.isEnabled = isEligible
                        binding.feCheckBox.isChecked = false
                        binding.feCheckBox.isEnabled = isEligible
                        binding.mibCheckBox.isChecked = false
                        binding.mibCheckBox.isEnabled = isEligible
                        binding.pwbCheckBox.isChecked = false
                        binding.pwbCheckBox.isEnabled = isEligible
                        binding.dsaCheckBox.isChecked = false
                        binding.dsaCheckBox.isEnabled = isEligible
                    }
                    else -> {
                        // Re-enables these in case a previous plan's rules disabled them.
                        binding.ptdCheckBox.isEnabled = true
                        binding.dsaCheckBox.isEnabled = true
                    }
                }
                // Runs after the checkboxes change so the CI figures see the unchecked state.
                updateCiSaCiTerm()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.dobProposerEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The proposer is always aged as an adult; only the Plus plan refreshes its CI
                // rider options from it here.
                proposerDob = getAge(binding.dobProposerEditText, insurancePlan, false)
                if (insurancePlan == InsurancePlan.BalBhabisyaYojanaPlus) {
                    updateCiRiderOptionsForBalBhabisyaYojanaPlus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun validateDob(editText: TextInputEditText): Boolean {
        // Empty values & length
        var validityCheck = false

        try {
            val stringDob: String = editText.text.toString()
            if (stringDob.isNotEmpty()) {
                // Check pattern
                if (Pattern.matches("^\\d{2}-\\d{2}-\\d{4}$", stringDob)) {
                    if (binding.bsRadioButton.isChecked){
                        val dobs: Array<String> = stringDob.split("-".toRegex()).toTypedArray()
                        // Parts are passed as year, month, day, reversing the typed order.
                        val englishDate: EnglishDate = Converter().getEnglishDate(dobs[2].toInt(), dobs[1].toInt(), dobs[0].toInt())
                        val englishDob: String = englishDate.date.toString() + "-" + englishDate.month.toString() + "-" + englishDate.year.toString()
                        // The converted date is built without zero padding (e.g. 5-3-1990), so
                        // this pattern accepts single digits, unlike the AD one.
                        validityCheck = Pattern.matches("^([1-9]|[12][0-9]|3[01])[- .]([1-9]|1[012])[- .](19|20)\\d\\d$", englishDob)
                        editText.error = if (!validityCheck) "Invalid DOB provided." else null
                    } else {
                        validityCheck = Pattern.matches("^(0[1-9]|[12][0-9]|3[01])[- .](0[1-9]|1[012])[- .](19|20)\\d\\d$", stringDob)
                        editText.error = if (!validityCheck) "Invalid DOB provided." else null
                    }
                } else {
                    editText.error = null
                }
            } else {
                editText.error = null
            }
        } catch (e: Exception) {
            editText.error = "Invalid DOB provided."
        }
        return validityCheck
    }

    private fun updateCiSaCiTerm() {
        val isCitizenCareSelected = binding.citizenCareCheckBox.isChecked
        val isCitizenCarePlusSelected = binding.citizenCarePlusCheckBox.isChecked
        val ciFifty = calculateCISumAmount()
        val ciTerm = calculateCITerm()
        // Both a care option and a nonzero term and sum are required; otherwise the term, sum and
        // radio group are hidden and their text cleared.
        val isActive = (isCitizenCareSelected || isCitizenCarePlusSelected) && (ciTerm != 0 && ciFifty != 0L)
        
        // This follows the sum alone, so it can be enabled while the group is hidden.
        binding.fiftyPercentRadioButtons.isEnabled = ciFifty >= 100000

        binding.ciTermTextView.apply {
            text = if (isActive) {
                // Locale.US fixes comma grouping, e.g. 150000 shows as "150,000".
                getString(R.string.ci_term, NumberFormat.getNumberInstance(Locale.US).format(ciTerm).toString())
            } else null
            visibility = if (isActive) View.VISIBLE else View.GONE
        }
        binding.ciSaTextView.apply {
            text = if (isActive) {
                getString(R.string.ci_sum_assured, NumberFormat.getNumberInstance(Locale.US).format(ciFifty).toString())
            } else null
            visibility = if (isActive) View.VISIBLE else View.GONE
        }
        binding.criticalIllnessRadioGroup.visibility = if (isActive) View.VISIBLE else View.GONE
    }

    /**
     * Returns 0 whenever the DOB is empty, invalid or fails to parse, so 0 also stands for
     * unknown.
     */
    private fun getAge(editText: TextInputEditText, insurancePlan: InsurancePlan, isChildAgeCalculated: Boolean): Int {
        var age = 0
        try {
            val stringDob: String = editText.text.toString()
            val validity = validateDob(editText)
            if (validity) {
                age = if (binding.bsRadioButton.isChecked) {
                    validateNepaliDOB(stringDob, converter, insurancePlan, isChildAgeCalculated).toInt()
                } else {
                    validateEnglishDOB(stringDob, insurancePlan, isChildAgeCalculated).toInt()
                }
            }
        } catch (_: Exception) {

        }
        return age
    }

    private fun validateNepaliDOB(
        stringDob: String,
        converter: Converter,
        insurancePlan: InsurancePlan,
        isChildAgeCalculated: Boolean
    ): String {
        val dobs: Array<String> = stringDob.split("-".toRegex()).toTypedArray()
        val englishDate: EnglishDate =
            converter.getEnglishDate(dobs[2].toInt(), dobs[1].toInt(), dobs[0].toInt())
        val englishDob: String =
            englishDate.date.toString() + "-" + englishDate.month.toString() + "-" + englishDate.year.toString()
        val age: String = AgeFomDOB.getAgeFromDOB(englishDob, insurancePlan, isChildAgeCalculated)
        return age
    }

    private fun validateEnglishDOB(
        stringDob: String,
        insurancePlan: InsurancePlan,
        isChildAgeCalculated: Boolean
    ): String {
        return AgeFomDOB.getAgeFromDOB(stringDob, insurancePlan, isChildAgeCalculated)
    }

    /**
     * Caps the critical-illness term by policy term, an age-band limit and years left to 65; a
     * null policy term gives 0. For example, age 40 with term 30 gives min(30, min(20, 25)) = 20,
     * and age 60 with term 20 gives min(20, min(15, 5)) = 5.
     */
    private fun calculateCITerm(): Int {
        return policyTerm?.let {
            when (insurancePlan) {
                InsurancePlan.BalBhabisyaYojana,
                InsurancePlan.BalBhabisyaYojanaPlus -> {
                    // For the child plans the proposer's age drives the term, not the insured
                    // child's age.
                    when (proposerDob) {
                        in 18..35 -> minOf(it.toInt(), minOf(25, 65 - proposerDob))
                        in 36..49 -> minOf(it.toInt(), minOf(20, 65 - proposerDob))
                        else -> minOf(it.toInt(), minOf(15, 65 - proposerDob))
                    }
                }

                else -> {
                    // Ages below 18, including the 0 returned for an unreadable DOB, fall into the
                    // 15-year band.
                    when (dobAge) {
                        in 18..35 -> minOf(it.toInt(), minOf(25, 65 - dobAge))
                        in 36..49 -> minOf(it.toInt(), minOf(20, 65 - dobAge))
                        else -> minOf(it.toInt(), minOf(15, 65 - dobAge))
                    }
                }
            }
        } ?: 0
    }

}
