package uk.brinerix.template.mvp.autoPlay.subtypes

import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.mvp.autoPlay.AutoPlayFragment
import uk.brinerix.template.mvp.listing.ListingFragment

/**
 * The plainest auto-play screen: its menu option is set by the caller, and a ListingFragment with
 * all the screen's blocks (none filtered out, no header) reports all its activity callbacks to it.
 */
@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(AutoPlayFragment::class)
class CallbacksAllAutoPlayFragment : Hilt_CallbacksAllAutoPlayFragment<ListingFragment>() {

    private var listingFragment: ListingFragment? = null

    override fun loadMore() {
        listingFragment?.loadMore()
    }

    override fun createFragment(): ListingFragment? {
        val option = menuOptions ?: return null
        return ListingFragment.newInstance(this, option, -1, false, null).also { listingFragment = it }
    }

    override fun getDefaultToolbarTitle(): String = menuOptions?.name.orEmpty()

    override fun updateCurrentBlock(blocks: Blocks?) {
        currentBlock = blocks
        currentPlaylist = blocks?.content?.firstOrNull()?.playlist
        currentContent = currentPlaylist?.contents?.firstOrNull()
    }
}
