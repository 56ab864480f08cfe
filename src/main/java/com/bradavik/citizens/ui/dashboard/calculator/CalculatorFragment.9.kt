package com.bradavik.citizens.ui.dashboard.calculator

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment
import com.bradavik.citizens.R
import com.bradavik.citizens.databinding.FragmentCalculatorBinding
import com.bradavik.citizens.util.InsurancePlan
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.santalu.maskara.widget.MaskEditText

class CalculatorFragment : Fragment(), Validator.ValidationListener {

    private lateinit var binding: FragmentCalculatorBinding

    @field:NotEmpty(message = "Birth date cannot be empty")
    private lateinit var dobMaskEditText: MaskEditText

    @field:NotEmpty(message = "Policy Term cannot be empty")
    private lateinit var policyTermAutoCompleteText: AppCompatAutoCompleteTextView

    @field:NotEmpty(message = "Assured Sum cannot be empty")
    private lateinit var sumAssuredEditText: EditText

    /**
     * Kept so riderBenefitWorkRelated() can detach the previous watcher before adding a new one.
     */
    private var sumAssuredTextWatcher: TextWatcher? = null

    private lateinit var termPlan: AutoCompleteTextView
    private var sumAssured: String? = null
    private var policyTerm: String? = null
    private var premiumPayTerm: String? = null
    private var proposerDob: Int = 0
    private var insurancePlan: InsurancePlan = InsurancePlan.CitizenMoneyBackInsurance

    private fun citizenMoneyBackPlanUI() {
        binding.premiumPayingTermWrapper.visibility = View.GONE
        binding.premiumPayingTermTil.visibility = View.GONE
        binding.limitedPremiumWrapper.visibility = View.GONE
        binding.dobProposerInputLayout.visibility = View.GONE

        binding.ciSaTextView.visibility = View.GONE
        binding.ciTermTextView.visibility = View.GONE

        binding.adbLinearLayout.visibility = View.VISIBLE
        binding.citizenCareLinearLayout.visibility = View.VISIBLE
        binding.citizenCarePlusLinearLayout.visibility = View.VISIBLE
        binding.feLinearLayout.visibility = View.VISIBLE
        binding.mibLinearLayout.visibility = View.VISIBLE
        binding.mibOnePointFiveLinearLayout.visibility = View.GONE
        binding.mibTwoLinearLayout.visibility = View.GONE
        binding.mibThreeLinearLayout.visibility = View.GONE
        binding.ptdLinearLayout.visibility = View.VISIBLE
        binding.pwbLinearLayout.visibility = View.VISIBLE
        binding.termPlusLinearLayout.visibility = View.GONE
        binding.dsaLinearLayout.visibility = View.GONE

        // The Citizen Care rows stay visible in this plan, but their checkboxes cannot be ticked.
        binding.citizenCareCheckBox.isEnabled = false
        binding.citizenCarePlusCheckBox.isEnabled = false
        binding.termBabyPlusLinearLayout.visibility = View.GONE
    }

    private fun riderBenefitWorkRelated(){
        binding.criticalIllnessRadioGroup.setOnCheckedChangeListener { _, checkedId: Int ->
            when (checkedId) {
                R.id.fifty_percent_radio_buttons -> {
                    binding.hundredPercentRadioButtons.isChecked = false
                    binding.fiftyPercentRadioButtons.isChecked = true
                    updateCiSaCiTerm()
                }

                R.id.hundred_percent_radio_buttons -> {
                    binding.hundredPercentRadioButtons.isChecked = true
                    binding.fiftyPercentRadioButtons.isChecked = false
                    updateCiSaCiTerm()
                }
            }
        }

        // Citizen Care and Citizen Care Plus exclude each other: ticking one disables the other,
        // and unticking it enables the other again.
        binding.citizenCareCheckBox.setOnCheckedChangeListener { _, isChecked ->
            updateCiSaCiTerm()
            binding.citizenCarePlusCheckBox.isEnabled = !isChecked
        }

        binding.citizenCarePlusCheckBox.setOnCheckedChangeListener { _, isChecked ->
            updateCiSaCiTerm()
            binding.citizenCareCheckBox.isEnabled = !isChecked
        }
        // Without this, each call would stack one more watcher, and every keystroke would run the
        // updates once per watcher.
        sumAssuredTextWatcher?.let { binding.sumAssuredEditText.removeTextChangedListener(it) }

        binding.sumAssuredEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Empty text becomes null, so later code treats it as "no sum assured" rather than
                // parsing "".
                sumAssured = if (s?.isNotEmpty() == true) s.toString() else null
                updateCiSaCiTerm()
                if (insurancePlan == InsurancePlan.BalBhabisyaYojana) {
                    updateChildMibCheckboxes()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }.also { sumAssuredTextWatcher = it })

        binding.policyTermTextField.setOnItemClickListener { parent, _, position, _ ->
            policyTerm = parent.getItemAtPosition(position).toString()
            // A new policy term clears the premium paying term, because the adapter is rebuilt for
            // the new term below.
            premiumPayTerm = null
            binding.premiumPayingTermEt.setText("")
            updateCiSaCiTerm()

            when (insurancePlan) {
                InsurancePlan.BalBhabisyaYojanaPlus->{
                    updateCiRiderOptionsForBalBhabisyaYojanaPlus()
                }

                InsurancePlan.CitizenAnnualMoneybackInsruance->{
                    // A null term maps to -1, which disables single premium. toInt() throws if the
                    // picked item is not an integer.
                    val term = policyTerm?.toInt() ?: -1
                    // Unchecked first so a single-premium choice from the old term does not carry
                    // over. It stays enabled only for terms of 15 or more.
                    binding.singlePremiumCheckBox.isChecked = false
                    binding.singlePremiumCheckBox.isEnabled = term >= 15
                }

                else->{}
            }
            premiumPayingTermSetAdapter()
        }

        binding.premiumPayingTermEt.setOnItemClickListener { parent, _, position, _ ->
            premiumPayTerm = parent.getItemAtPosition(position).toString()
        }
    }

    /**
     * Both Citizen Care boxes are always unticked here. They stay enabled unless proposerDob
     * reaches the cut-off for the chosen term.
     */
    private fun updateCiRiderOptionsForBalBhabisyaYojanaPlus() {
        val isLimited = binding.limitedPremiumCheckBox.isChecked
        val dob: Int = proposerDob

        if (isLimited) {
            val term = policyTerm?.toInt()
            // With limited premium, term plus cut-off is always 66. For example, term 15 with
            // proposerDob 50 stays enabled, and 51 disables. Other terms, or a null term, never
            // disable.
            val shouldDisable = when {
                term == 20 && dob >= 46 -> true
                term == 15 && dob >= 51 -> true
                term == 10 && dob >= 56 -> true
                else -> false
            }

            binding.citizenCareCheckBox.isChecked = false
            binding.citizenCarePlusCheckBox.isChecked = false
            binding.citizenCareCheckBox.isEnabled = !shouldDisable
            binding.citizenCarePlusCheckBox.isEnabled = !shouldDisable
        } else {
            // Without limited premium, the cut-off is 56 whatever the term.
            val shouldDisable = dob >= 56

            binding.citizenCareCheckBox.isChecked = false
            binding.citizenCarePlusCheckBox.isChecked = false
            binding.citizenCareCheckBox.isEnabled = !shouldDisable
            binding.citizenCarePlusCheckBox.isEnabled = !shouldDisable
        }
    }

    // The sum-assured band decides which MIB options stay selectable.
    private fun updateChildMibCheckboxes() {
        // sumAssured must contain only digits, because toLong() throws on other text. When it is
        // null, no band matches and the checkboxes are left as they were.
        val sumAssuredValue = sumAssured?.toLong()

        // Worked example: 200000 falls in the second band, so MIB 3 is disabled and unticked while
        // MIB, 1.5 and 2 stay selectable. In every band only the base MIB box is ticked.
        val isMode1 = sumAssuredValue != null && sumAssuredValue < 166000
        val isMode2 = sumAssuredValue != null && sumAssuredValue in 166001..250000
        val isMode3 = sumAssuredValue != null && sumAssuredValue in 250001..333000
        val isMode4 = sumAssuredValue != null && sumAssuredValue > 333000

        binding.apply {
            when {
                isMode1 -> {
                    mibCheckBox.isEnabled = true
                    mibCheckBox.isChecked = true
                    mibOnePointFiveCheckBox.isEnabled = true
                    mibOnePointFiveCheckBox.isChecked = false
                    mibTwoCheckBox.isEnabled = true
                    mibTwoCheckBox.isChecked = false
                    mibThreeCheckBox.isEnabled = true
                    mibThreeCheckBox.isChecked = false
                }
                isMode2 -> {
                    mibCheckBox.isEnabled = true
                    mibCheckBox.isChecked = true
                    mibOnePointFiveCheckBox.isEnabled = true
                    mibOnePointFiveCheckBox.isChecked = false
                    mibTwoCheckBox.isEnabled = true
                    mibTwoCheckBox.isChecked = false
                    mibThreeCheckBox.isEnabled = false
                    mibThreeCheckBox.isChecked = false
                }
                isMode3 -> {
                    mibCheckBox.isEnabled = true
                    mibCheckBox.isChecked = true
                    mibOnePointFiveCheckBox.isEnabled = true
                    mibOnePointFiveCheckBox.isChecked = false
                    mibTwoCheckBox.isEnabled = false
                    mibTwoCheckBox.isChecked = false
                    mibThreeCheckBox.isEnabled = false
                    mibThreeCheckBox.isChecked = false
                }
                isMode4 -> {
                    // Above 333000 the base MIB stays ticked but is disabled, so the user cannot
                    // untick it.
                    mibCheckBox.isEnabled = false
                    mibCheckBox.isChecked = true
                    mibOnePointFiveCheckBox.isEnabled = false
                    mibOnePointFiveCheckBox.isChecked = false
                    mibTwoCheckBox.isEnabled = false
                    mibTwoCheckBox.isChecked = false
                    mibThreeCheckBox.isEnabled = false
                    mibThreeCheckBox.isChecked = false
                }
            }
        }
    }

    private fun initializing() {
        termPlan = binding.selectATermPlanTextField

        dobMaskEditText = binding.dobEditText
        sumAssuredEditText = binding.sumAssuredEditText

        policyTermAutoCompleteText = binding.policyTermTextField
    }
}
