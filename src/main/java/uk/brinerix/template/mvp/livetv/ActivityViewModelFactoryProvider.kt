package uk.brinerix.template.mvp.livetv

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provide an activity [ViewModelProvider.Factory] to creates a [ViewModel]
 */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * Throws unless the fragment is attached; returns the activity's default factory.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
