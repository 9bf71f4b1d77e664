/*
 * Returns the host activity's default ViewModelProvider.Factory on each call, so view models are
 * built the activity's way; requireActivity throws if the fragment is detached.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
