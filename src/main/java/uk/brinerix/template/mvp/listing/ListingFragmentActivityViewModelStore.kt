package uk.brinerix.template.mvp.listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's [ViewModelStore] for an activity-scoped view model.
 */
internal class ListingFragmentActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * Throws IllegalStateException when called while the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
