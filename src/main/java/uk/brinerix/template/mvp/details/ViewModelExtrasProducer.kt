/*
 * Supplies the creation extras for a ViewModel. The given producer is used first, and the
 * activity's defaults are used when it is absent or returns null.
 */
package uk.brinerix.template.mvp.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
