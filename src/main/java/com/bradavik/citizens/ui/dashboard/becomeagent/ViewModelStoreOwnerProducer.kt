/*
 * Adapts an untyped owner supplier by casting its result; a result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any) : Function0<ViewModelStoreOwner>{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }

}
