/*
 * Supplies CreationExtras for activity-scoped view models. The caller's producer is used when it
 * exists and returns non-null; otherwise the host activity's default extras are used, which throws
 * when the fragment is detached.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
