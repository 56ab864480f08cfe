/*
 * Passes each value from the view model's become-agent response flow to a
 * NavigateToSuccessCoroutine for this fragment.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent

import kotlinx.coroutines.flow.collectLatest

internal suspend fun BecomeAgentFragment.collectBecomeAgentList() {
    becomeAgentViewModel.getBecomeAgentResponse().collectLatest { NavigateToSuccessCoroutine(this).navigate(it) }
}
