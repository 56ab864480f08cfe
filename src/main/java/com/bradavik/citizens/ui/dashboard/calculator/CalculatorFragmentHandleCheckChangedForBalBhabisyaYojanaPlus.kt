/*
 * Runs when the plan's check box toggles. It shows the premium paying term field while limited
 * premium is checked, resets the MIB and PWB riders, and then rebuilds the policy term choices.
 */
package com.bradavik.citizens.ui.dashboard.calculator

import android.view.View

private class CalculatorFragmentHandleCheckChangedForBalBhabisyaYojanaPlus(
    private val fragment: CalculatorFragment,
    private val isChecked: Boolean,
) : () -> Unit {
    override fun invoke() {
        fragment.binding.premiumPayingTermTil.visibility = if (fragment.binding.limitedPremiumCheckBox.isChecked) View.VISIBLE else View.GONE

        // When isChecked is true, limited premium is cleared first, so the reads below see false
        // and MIB and PWB end up disabled. Otherwise both are enabled.
        if (isChecked) {
            fragment.binding.limitedPremiumCheckBox.isChecked = false
        }

        fragment.binding.mibCheckBox.isChecked = false
        fragment.binding.mibCheckBox.isEnabled = if (isChecked) {
            fragment.binding.limitedPremiumCheckBox.isChecked
        } else {
            true
        }

        fragment.binding.pwbCheckBox.isChecked = false
        fragment.binding.pwbCheckBox.isEnabled = if (isChecked) {
            fragment.binding.limitedPremiumCheckBox.isChecked
        } else {
            true
        }
        // This runs last so the term list is rebuilt after the check boxes have their new states.
        fragment.policyTermSetAdapter()
    }
}
