/*
 * Returns the fragment it was built with on every invocation.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment>{
    override fun invoke(): Fragment {
        return fragment
    }
}
