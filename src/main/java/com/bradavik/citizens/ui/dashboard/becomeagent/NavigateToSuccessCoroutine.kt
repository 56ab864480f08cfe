/*
 * Moves from the become-agent screen to the success screen, passing the response's message as a
 * "message" argument.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bradavik.citizens.R
import com.bradavik.citizens.ui.dashboard.becomeagent.model.BecomeAnAgentResponseModel

class NavigateToSuccessCoroutine(
    private val fragment: BecomeAgentFragment,
) {
    fun navigate(response: BecomeAnAgentResponseModel?) {
        // A null response skips navigation, so the user stays on the form.
        response?.let {
            val message = it.responseMessage
            val args = bundleOf("message" to message)
            // Uses the fragment's navigation controller and the action that leads to the success
            // screen.
            fragment.findNavController().navigate(
                R.id.becomeAgentFragment_successUIFragment,
                args
            )
        }
    }
}
