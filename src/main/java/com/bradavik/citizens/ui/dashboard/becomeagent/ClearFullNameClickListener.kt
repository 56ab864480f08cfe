/*
 * Empties the fragment's full name field on click and ignores the clicked view.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent

import android.view.View

class ClearFullNameClickListener(private val fragment: BecomeAgentFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // When the field's text is null, nothing is cleared.
        fragment.fragmentBecomeAgentBinding.fullNameEditText.text?.clear()
    }
}
