/*
 * Gives the argument-less NavDirections from the success screen to the become-agent screen, and
 * the private constructor leaves only the companion factory.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent.successui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bradavik.citizens.R

class SuccessUIFragmentDirections private constructor() {
  companion object {
    fun actionSuccessUIFragmentToBecomeAgentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_successUIFragment_to_becomeAgentFragment)
  }
}
