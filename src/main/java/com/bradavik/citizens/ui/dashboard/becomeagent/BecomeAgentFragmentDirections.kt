/*
 * Provides argument-free navigation actions from the become-agent screen to its success and error
 * screens, reachable only through the companion's factory functions.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bradavik.citizens.R

class BecomeAgentFragmentDirections private constructor() {
    companion object {
        fun becomeAgentFragmentSuccessUIFragment(): NavDirections = ActionOnlyNavDirections(R.id.becomeAgentFragment_successUIFragment)
        fun becomeAgentFragmentErrorUIFragment(): NavDirections = ActionOnlyNavDirections(R.id.becomeAgentFragment_errorUIFragment)
    }
}
