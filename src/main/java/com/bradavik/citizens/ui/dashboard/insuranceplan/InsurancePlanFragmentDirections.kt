/*
 * Gives a typed factory for the action from this screen to the plan detail screen; the action
 * carries no arguments.
 */
package com.bradavik.citizens.ui.dashboard.insuranceplan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bradavik.citizens.R

class InsurancePlanFragmentDirections private constructor() {
    companion object {
        fun insurancePlanFragmentInsurancePlanDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.insurancePlanFragment_insurancePlanDetailFragment)
    }
}
