/*
 * Mirrors the view model's loading state onto a progress dialog for as long as the suspending
 * collect keeps running.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent

import com.bradavik.citizens.util.hideProgressDialog
import com.bradavik.citizens.util.showProgressDialog
import kotlinx.coroutines.flow.collectLatest

class LoadingFlowCollectorCoroutine(
    private val fragment: BecomeAgentFragment,
) {
    suspend fun collect() {
        // collectLatest drops the handler for an older value when a newer one arrives; any value
        // other than true hides the dialog.
        fragment.becomeAgentViewModel.isLoading.collectLatest { isLoading ->
            if (isLoading == true) {
                // Show progress dialog
                fragment.requireActivity().showProgressDialog()
            } else {
                // Hide progress dialog
                hideProgressDialog()
            }
        }
    }
}
