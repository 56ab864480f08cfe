package com.bradavik.citizens.ui.dashboard.calculator

import androidx.fragment.app.Fragment
import com.bradavik.citizens.databinding.FragmentCalculatorBinding
import com.mobsandgeeks.saripaar.Validator

class CalculatorFragment : Fragment(), Validator.ValidationListener {


    /**
     * Lateinit: calling resetAllCheckBox before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCalculatorBinding

    /**
     * Each box is both unchecked and re-enabled, so a box disabled by an earlier selection can be
     * chosen again.
     */
    private fun resetAllCheckBox() {
        binding.singlePremiumCheckBox.isChecked = false
        binding.singlePremiumCheckBox.isEnabled = true
        binding.adbCheckBox.isChecked = false
        binding.adbCheckBox.isEnabled = true
        binding.citizenCareCheckBox.isChecked = false
        binding.citizenCareCheckBox.isEnabled = true
        binding.citizenCarePlusCheckBox.isChecked = false
        binding.citizenCarePlusCheckBox.isEnabled = true
        binding.ptdCheckBox.isChecked = false
        binding.ptdCheckBox.isEnabled = true
        binding.pwbCheckBox.isChecked = false
        binding.pwbCheckBox.isEnabled = true
        binding.feCheckBox.isChecked = false
        binding.feCheckBox.isEnabled = true
        binding.termBabyPlusCheckBox.isChecked = false
        binding.termBabyPlusCheckBox.isEnabled = true
        binding.mibCheckBox.isChecked = false
        binding.mibCheckBox.isEnabled = true
        binding.mibOnePointFiveCheckBox.isChecked = false
        binding.mibOnePointFiveCheckBox.isEnabled = true
        binding.mibTwoCheckBox.isChecked = false
        binding.mibTwoCheckBox.isEnabled = true
        binding.mibThreeCheckBox.isChecked = false
        binding.mibThreeCheckBox.isEnabled = true
        binding.dsaCheckBox.isChecked = false
        binding.dsaCheckBox.isEnabled = true
        binding.termPlusCheckBox.isChecked = false
        binding.termPlusCheckBox.isEnabled = true
        // A null text leaves the field empty.
        binding.policyTermTextField.setText(null)
        binding.dobProposerEditText.setText(null)
        binding.dobEditText.setText(null)
        binding.sumAssuredEditText.setText(null)
        // Runs last so it sees the cleared policy term, dates and sum assured instead of the
        // values from before the reset.
        updateCiSaCiTerm()
    }
}
