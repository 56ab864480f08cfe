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
     * This is not a suspend function. It passes the five form fields to the view model in
     * constructor order.
     */
    fun invokeSuspend() {
        fragment.becomeAgentViewModel.postBecomeAnAgentViewModel(
            fullNameString,
            emailAddressString,
            mobileNumberString,
            qualificationString,
            nearestBranchString
        )
    }
}
