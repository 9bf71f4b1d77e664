package uk.brinerix.template.mvp.autoPlay.subtypes

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.autoPlay.AutoPlayFragment
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.listing.ListingFragment
import uk.brinerix.template.receivers.ConnectivityWatcher

/**
 * Auto-play screen over a listing: the first content of the first block plays (or the option
 * image shows) on top, and a ListingFragment below shows the screen's blocks, reporting its
 * activity callbacks to this fragment.
 */
@Suppress("EXPOSED_SUPER_CLASS")
@AndroidEntryPoint(AutoPlayFragment::class)
class ListingAutoPlayFragment : Hilt_ListingAutoPlayFragment<ListingFragment>() {

    @Inject
    lateinit var watcher: ConnectivityWatcher

    @Inject
    lateinit var listingAccessibilityIDsFactory: ListingAccessibilityIDs.Factory

    private var listingFragment: ListingFragment? = null

    /**
     * Null until the first value arrives, so only a change from offline to online reloads.
     */
    private var isConnected: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let { menuOptions = BasePresenter.getInstance().getOption(it.getInt(ARG_OPTION)) }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A screen that failed to load while offline loads again once the connection is back.
        watcher.connectivityLiveData.observe(viewLifecycleOwner) { connected ->
            if (connected && isConnected == false && blocks == null) {
                loadAutoPlayContent()
            }
            isConnected = connected
        }
    }

    override fun loadMore() {
        listingFragment?.loadMore()
    }

    override fun createFragment(): ListingFragment? {
        val option = menuOptions ?: return null
        return ListingFragment.newInstance(
            this,
            option,
            currentBlock?.id ?: -1,
            true,
            listingAccessibilityIDsFactory.create(option)
        ).also { listingFragment = it }
    }

    override fun getDefaultToolbarTitle(): String = menuOptions?.name.orEmpty()

    /**
     * The block on top is the first one; its first playlist's first content is the one that plays.
     */
    override fun updateCurrentBlock(blocks: Blocks?) {
        currentBlock = blocks
        currentPlaylist = blocks?.content?.firstOrNull()?.playlist
        currentContent = currentPlaylist?.contents?.firstOrNull()
    }

    companion object {
        const val ARG_OPTION = "ARG_OPTION"

        @JvmStatic
        fun newInstance(option: Options): ListingAutoPlayFragment {
            BasePresenter.getInstance().insertLocalOptions(option)
            return ListingAutoPlayFragment().apply {
                arguments = Bundle().apply { putInt(ARG_OPTION, option.id) }
            }
        }
    }
}
