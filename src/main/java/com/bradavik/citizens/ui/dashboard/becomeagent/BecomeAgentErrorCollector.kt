package com.bradavik.citizens.ui.dashboard.becomeagent

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bradavik.citizens.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun BecomeAgentFragment.collectBecomeAgentErrors() {
    // Suspends while errorValue stays active; each message opens the error screen as "message".
    becomeAgentViewModel.errorValue.collectLatest { message: String ->
        findNavController().navigate(R.id.becomeAgentFragment_errorUIFragment, bundleOf("message" to message))
    }
}
