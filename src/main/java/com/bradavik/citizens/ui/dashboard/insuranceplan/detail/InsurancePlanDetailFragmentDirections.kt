/*
 * Supplies the argument-free NavDirections for the one action leading from the insurance plan
 * detail screen to the insurance plan screen.
 */
package com.bradavik.citizens.ui.dashboard.insuranceplan.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bradavik.citizens.R

class InsurancePlanDetailFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, with an empty argument bundle.
     */
    public fun insurancePlanDetailFragmentInsurancePlanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.insurancePlanDetailFragment_insurancePlanFragment)
  }
}
