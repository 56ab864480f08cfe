/*
 * Builds the NavDirections for each navigation action that leaves the dashboard. Each factory
 * wraps one action id in ActionOnlyNavDirections, which carries no arguments, and
 * DashboardMainFragment passes the result to navigateDirection.
 */
package com.bradavik.citizens.ui.main.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bradavik.citizens.R

/**
 * The private constructor blocks instances, so the factories are reached only through the
 * companion object.
 */
class DashboardMainFragmentDirections private constructor() {
  companion object {
    fun dashboardToBranchesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.dashboard_to_branches_fragment)

    fun dashboardToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.dashboard_to_about_fragment)

    fun dashboardToInsurancePlanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.dashboard_to_insurance_plan_fragment)

    fun dashboardToCalculatorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.dashboard_to_calculator_fragment)

    fun dashboardToMediaCentreNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.dashboard_to_media_centre_navigation)

    fun dashboardToBecameAnAgentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.dashboard_to_became_an_agent_fragment)

    fun dashboardToOnlinePaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.dashboard_to_online_payment_fragment)

    fun dashboardToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.dashboard_to_login_fragment)
  }
}
