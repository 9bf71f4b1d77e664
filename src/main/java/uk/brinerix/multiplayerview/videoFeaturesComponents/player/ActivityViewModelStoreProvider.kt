/*
 * Hands back the host activity's ViewModelStore, so view models kept through it are shared with
 * the activity rather than owned by the fragment.
 */
package uk.brinerix.multiplayerview.videoFeaturesComponents.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
