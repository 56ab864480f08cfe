package com.bradavik.citizens.ui.dashboard.calculator

import android.view.View
import androidx.fragment.app.Fragment
import com.bradavik.citizens.databinding.FragmentCalculatorBinding
import com.mobsandgeeks.saripaar.Validator

// Private helpers that set the visibility and enabled state of the plan-specific
// input layouts and checkboxes for each insurance plan's user interface.
class CalculatorFragment : Fragment(), Validator.ValidationListener {
    /**
     * Every helper below reads this, so it must be assigned before any of them runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCalculatorBinding
    /**
     * Each helper sets only the views it names. Anything it leaves out keeps the state set by the
     * plan shown before, so the order of plan switches matters.
     */
    private fun annualMoneyBackUIRelatedWork() {
        binding.apply {
            premiumPayingTermWrapper.visibility = View.VISIBLE
            singlePremiumLayout.visibility = View.VISIBLE
            limitedPremiumWrapper.visibility = View.GONE
            premiumPayingTermTil.visibility = View.GONE
            // The single-premium option stays visible but cannot be toggled for this plan.
            singlePremiumCheckBox.isEnabled = false
            adbLinearLayout.visibility = View.VISIBLE
            citizenCareLinearLayout.visibility = View.VISIBLE
            citizenCarePlusLinearLayout.visibility = View.VISIBLE
            feLinearLayout.visibility = View.VISIBLE
            mibLinearLayout.visibility = View.VISIBLE
            mibOnePointFiveLinearLayout.visibility = View.GONE
            mibTwoLinearLayout.visibility = View.GONE
            mibThreeLinearLayout.visibility = View.GONE
            ptdLinearLayout.visibility = View.VISIBLE
            pwbLinearLayout.visibility = View.VISIBLE
            termPlusLinearLayout.visibility = View.GONE
            dsaLinearLayout.visibility = View.VISIBLE
            // The MIB row is shown with its checkbox locked, so its checked state cannot be
            // changed here.
            mibCheckBox.isEnabled = false
            termBabyPlusLinearLayout.visibility = View.GONE
            premiumPayingTermTil.visibility = View.GONE
            limitedPremiumWrapper.visibility = View.GONE

        }
    }

    /**
     * This does not touch dobProposerInputLayout or the MIB checkboxes, so they keep whatever the
     * previous plan set.
     */
    private fun jeevanSathiYojanaUI() {
        binding.apply {
            premiumPayingTermWrapper.visibility = View.VISIBLE
            singlePremiumLayout.visibility = View.VISIBLE
            limitedPremiumWrapper.visibility = View.GONE
            premiumPayingTermTil.visibility = View.GONE
            adbLinearLayout.visibility = View.VISIBLE
            citizenCareLinearLayout.visibility = View.VISIBLE
            citizenCarePlusLinearLayout.visibility = View.VISIBLE
            feLinearLayout.visibility = View.GONE
            mibLinearLayout.visibility = View.GONE
            mibOnePointFiveLinearLayout.visibility = View.GONE
            mibTwoLinearLayout.visibility = View.GONE
            mibThreeLinearLayout.visibility = View.GONE
            ptdLinearLayout.visibility = View.VISIBLE
            pwbLinearLayout.visibility = View.VISIBLE
            termPlusLinearLayout.visibility = View.GONE
            dsaLinearLayout.visibility = View.GONE
            // Both citizen care riders are shown but locked. balBhabisyaYojanaPlanUI and
            // balBhabisyaYojanaPlusPlanUI enable them again.
            citizenCareCheckBox.isEnabled = false
            citizenCarePlusCheckBox.isEnabled = false
            termBabyPlusLinearLayout.visibility = View.GONE
            premiumPayingTermTil.visibility = View.GONE
            limitedPremiumWrapper.visibility = View.GONE
        }
    }

    private fun balBhabisyaYojanaPlanUI() {
        binding.apply {
            premiumPayingTermWrapper.visibility = View.VISIBLE
            singlePremiumLayout.visibility = View.VISIBLE
            limitedPremiumWrapper.visibility = View.GONE
            premiumPayingTermTil.visibility = View.GONE
            dobProposerInputLayout.visibility = View.VISIBLE
            adbLinearLayout.visibility = View.GONE
            citizenCareLinearLayout.visibility = View.VISIBLE
            citizenCarePlusLinearLayout.visibility = View.VISIBLE
            feLinearLayout.visibility = View.VISIBLE
            mibLinearLayout.visibility = View.VISIBLE
            mibOnePointFiveLinearLayout.visibility = View.VISIBLE
            mibTwoLinearLayout.visibility = View.VISIBLE
            mibThreeLinearLayout.visibility = View.VISIBLE
            ptdLinearLayout.visibility = View.GONE
            pwbLinearLayout.visibility = View.VISIBLE
            termPlusLinearLayout.visibility = View.VISIBLE
            dsaLinearLayout.visibility = View.GONE
            mibCheckBox.isEnabled = false
            mibOnePointFiveCheckBox.isEnabled = false
            mibTwoCheckBox.isEnabled = false
            mibThreeCheckBox.isEnabled = false
            // Term plus and PWB are forced on and locked, so these riders are always selected for
            // this plan.
            termPlusCheckBox.isChecked = true
            termPlusCheckBox.isEnabled = false
            pwbCheckBox.isChecked = true
            pwbCheckBox.isEnabled = false
            // Enabled explicitly because jeevanSathiYojanaUI may have disabled them, and that
            // state carries over.
            citizenCareCheckBox.isEnabled = true
            citizenCarePlusCheckBox.isEnabled = true
            termBabyPlusLinearLayout.visibility = View.GONE

        }
    }

    private fun balBhabisyaYojanaPlusPlanUI() {
        binding.apply {
            premiumPayingTermWrapper.visibility = View.VISIBLE
            singlePremiumLayout.visibility = View.VISIBLE
            limitedPremiumWrapper.visibility = View.VISIBLE
            premiumPayingTermTil.visibility = View.GONE
            dobProposerInputLayout.visibility = View.VISIBLE
            adbLinearLayout.visibility = View.GONE
            citizenCareLinearLayout.visibility = View.VISIBLE
            citizenCarePlusLinearLayout.visibility = View.VISIBLE
            citizenCareCheckBox.isEnabled = true
            citizenCarePlusCheckBox.isEnabled = true
            termBabyPlusLinearLayout.visibility = View.VISIBLE
            feLinearLayout.visibility = View.VISIBLE
            mibLinearLayout.visibility = View.VISIBLE
            mibOnePointFiveLinearLayout.visibility = View.GONE
            mibTwoLinearLayout.visibility = View.GONE
            mibThreeLinearLayout.visibility = View.GONE
            ptdLinearLayout.visibility = View.VISIBLE
            pwbLinearLayout.visibility = View.VISIBLE
            termPlusLinearLayout.visibility = View.GONE
            dsaLinearLayout.visibility = View.GONE
            // The term baby plus row is made visible here, and it always starts unchecked.
            termBabyPlusCheckBox.isChecked = false
        }
    }


}
