/*
 * Holds the five become-agent form values captured at construction and forwards them in one call
 * to the fragment's view model, without checking or changing them.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent

class BecomeAgentPostCoroutine(
    private val fragment: BecomeAgentFragment,
    private val fullNameString: String,
    private val emailAddressString: String,
    private val mobileNumberString: String,
    private val qualificationString: String,
    private val nearestBranchString: String,
) {
    /**
     * Passes the five form fields to the view model in constructor order.
     */
    fun post() {
        // The view model is read through the fragment on each call rather than kept by this class.
        fragment.becomeAgentViewModel.postBecomeAnAgent(
            fullNameString,
            emailAddressString,
            mobileNumberString,
            qualificationString,
            nearestBranchString
        )
    }
}
