package uk.brinerix.template.mvp.listing

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] from [extrasProducer], falling back to the hosting activity's defaults.
 */
@Suppress("UsePropertyAccessSyntax")
internal class ListingFragmentActivityCreationExtras(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {

    /**
     * The activity's defaults are used only when extrasProducer is null; that path then needs an
     * attached activity.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().getDefaultViewModelCreationExtras()

}
