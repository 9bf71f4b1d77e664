/*
 * Calls the wrapped producer on each invocation and casts its result, failing with an exception
 * when it is null or not a ViewModelStoreOwner.
 */
package uk.brinerix.template.mvp.liveplayer.players

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
