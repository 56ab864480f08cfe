/*
 * Returns the view model store of the lazily resolved owner, which is resolved on the first call.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
