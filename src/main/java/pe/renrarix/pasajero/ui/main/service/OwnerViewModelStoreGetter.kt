/*
 * Reads the ViewModelStore from whatever owner the producer returns. The producer is called on
 * every invocation, so the owner is resolved lazily.
 */
package pe.renrarix.pasajero.ui.main.service

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreGetter(
    private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStore {
    override fun invoke() = ownerProducer().viewModelStore
}
