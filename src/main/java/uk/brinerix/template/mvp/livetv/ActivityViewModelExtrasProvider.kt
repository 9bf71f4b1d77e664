/*
 * Supplies view-model creation extras, taking them from the given producer when one exists, else
 * from the host activity's defaults.
 */
package uk.brinerix.template.mvp.livetv

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provide an activity [CreationExtras] to creates a [ViewModel]
 */
class ActivityViewModelExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
