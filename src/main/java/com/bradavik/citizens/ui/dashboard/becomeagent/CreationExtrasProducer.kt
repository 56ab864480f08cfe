/*
 * Supplies CreationExtras for view model creation, trying in order a caller-given producer, the
 * owner's default extras, then an empty set.
 */
package com.bradavik.citizens.ui.dashboard.becomeagent

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls through to the owner.
        extrasProducer?.invoke()?.let { return it }
        // Reading the Lazy resolves the owner here, on invocation, not at construction.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }

}
