/*
 * Sends the user to the error screen for each error the view model emits, passing the error text
 * as the "message" argument.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bradavik.citizens.R
import com.bradavik.citizens.util.State
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BecomeAgentFragment.collectBecomeAgentErrors() {
    becomeAgentViewModel.errorValue.collectLatest { error ->
        val message = (error as? State.ErrorState)?.message ?: error.toString()
        findNavController().navigate(R.id.becomeAgentFragment_errorUIFragment, bundleOf("message" to message))
    }
}
