package uk.brinerix.template.mvp.livetv

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provide the activity [ViewModelStore] to creates a [ViewModel]
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * Throws unless the fragment is attached; the store is the activity's.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
