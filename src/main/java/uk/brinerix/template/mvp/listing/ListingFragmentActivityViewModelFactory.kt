/*
 * Yields the hosting activity's default view model factory, looked up again each time the function
 * is invoked.
 */
package uk.brinerix.template.mvp.listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the hosting activity's default [ViewModelProvider.Factory].
 */
@Suppress("UsePropertyAccessSyntax")
internal class ListingFragmentActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().getDefaultViewModelProviderFactory()

}
