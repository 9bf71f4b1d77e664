package uk.brinerix.template.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.PlayerEntrySettings
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionObserver
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadStatesListener
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.PlayerEAdapter
import uk.brinerix.template.databinding.PopupDownloadBinding
import uk.brinerix.template.listeners.OnLoadMoreListener
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.widgets.widgets.decorators.VerticalListItemDecorator

/** PopupUtils
* The class helps in displaying the different required popups.
*/
object PopupUtils {

    interface ParentalPinPopupCallbacks {
        /**
         * This method is invoked whenever the pin is inserted
         * @param pin the pin string
         */
        fun onPinInserted(pin: String)

        /**
         * This method is invoked whenever the pin popup is dismissed
         */
        fun onPopupDismiss()

        /**
         * Has an empty default body, so implementers that only need insert and dismiss events can
         * skip overriding it.
         */
        @JvmDefault
        fun onPinCheck(
            pinInserted: String,
            items: List<Contents>?,
            positionToShow: Int,
            selectedItem: Contents?
        ) {
        }
    }

    /**
     * Maps every callback onto one response lambda; the caller never sees the callbacks interface.
     */
    fun createDefaultParentalPinPopupCallbacks(
        callback: ((ParentalControlPinPopupResponse) -> Unit)
    ): ParentalPinPopupCallbacks = object : ParentalPinPopupCallbacks {
        // Reports the same PIN_INSERTED response as onPinInserted; the items, position and
        // selected item are not passed on.
        override fun onPinCheck(
            pinInserted: String,
            items: List<Contents>?,
            positionToShow: Int,
            selectedItem: Contents?
        ) {
            callback.invoke(
                ParentalControlPinPopupResponse(
                    ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType.PIN_INSERTED,
                    pinInserted
                )
            )
        }

        override fun onPinInserted(pin: String) {
            callback.invoke(
                ParentalControlPinPopupResponse(
                    ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType.PIN_INSERTED,
                    pin
                )
            )
        }

        override fun onPopupDismiss() {
            callback.invoke(
                ParentalControlPinPopupResponse(
                    ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType.POPUP_DISMISSED
                )
            )
        }
    }

    /**
     * This class is used to execute the needed operations required
     * for the related videos recycler and related videos recycler adapter
     * based on the provided content and layout rendering configurations
     */
    internal class RelatedVideosLayoutAction(
        private val viewType: PlayerEAdapter.ViewType,
        private val relatedRecycler: RecyclerView,
        private val context: Context,
        private val playerLayout: Layout?,
        private val content: List<PlayerContent>?,
        private val schedulingList: List<Scheduling>?,
        private val currentPlayingScheduling: Scheduling?,
        private val progressOfPlayingScheduling: Int?,
        private val isDVRFeaturesAllowed: Boolean,
        private val clickListener: PlayerAAdapter.PlayerItemsClickListener,
        private val loadMoreListener: OnLoadMoreListener,
        private val accessibilityIDs: PlayerRelatedAccessibilityIDs
    ) : Function1<Size, Unit> {
        /**
         * Picks the layout manager for the view type, adds spacing and sets the adapter, all sized
         * for the given screen.
         */
        override fun invoke(screenSizeToRenderFor: Size) {
            when (viewType) {
                PlayerEAdapter.ViewType.CHANNELS_LIVE_LIST
                ,
                PlayerEAdapter.ViewType.VOD_LIST -> {
                    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                    //If any item is selected, then launch the scroll functionality
                    // for mobile devices rendering
                    content?.find { it.isSelected }?.also { selectedItem ->

                        // Create the margin to be applied for each item by considering that
                        // the selected item should be in the middle as possible
                        val frameHalf = screenSizeToRenderFor.height.toFloat() / 2.0f
                        // With no layout the fallback -1 halves to 0 by integer division, so the
                        // selected item's top sits at the frame's middle.
                        val itemHalf =
                            (playerLayout?.getItemDimensionsForLists(screenSizeToRenderFor)?.height
                                ?: -1) / 2
                        // Puts the item's centre at the frame's centre; for a 1000 px frame and a
                        // 200 px item the offset is 500 - 100 = 400.
                        val scrollOffset = (frameHalf - itemHalf).roundToInt()
                        val positionToScrollTo = content.indexOf(selectedItem)
                        layoutManager.scrollToPositionWithOffset(
                            positionToScrollTo,
                            scrollOffset
                        )
                    }

                    //Set the needed Layout Manager for the recycler
                    this.relatedRecycler.layoutManager = layoutManager
                }

                // The static column count must be set on the layout before item dimensions are
                // read below, since the width depends on it.
                PlayerEAdapter.ViewType.CHANNELS_LIVE_GRID -> {
                    //Force static grid columns, with more columns on tablets
                    playerLayout?.forceVerticalGridToUseStaticColumns(
                        if (App.isTablet) 5.0f else 3.0f
                    )
                    // Columns are the screen width over the item width, rounded; for example, 1080
                    // / 200 = 5.4 gives 5. Without a layout the width is taken as 200.
                    val columnsCount = (screenSizeToRenderFor.width.toDouble() /
                            (playerLayout?.getItemDimensionsForLists(screenSizeToRenderFor)?.width
                                ?: 200)).roundToInt()
                    val layoutManager = GridLayoutManager(context, columnsCount)

                    //If any item is selected, then launch the scroll functionality
                    // for mobile devices rendering
                    content?.find { it.isSelected }?.also { selectedItem ->

                        //Create the margin to be applied for each item by considering that
                        // the selected item should be in the middle as possible
                        val frameHalf = screenSizeToRenderFor.height.toFloat() / 2.0f
                        val itemHalf =
                            (playerLayout?.getItemDimensionsForLists(screenSizeToRenderFor)?.height
                                ?: -1) / 2
                        val scrollOffset = (frameHalf - itemHalf).roundToInt()
                        val positionToScrollTo = content.indexOf(selectedItem)
                        layoutManager.scrollToPositionWithOffset(
                            positionToScrollTo,
                            scrollOffset
                        )
                    }

                    //Set the needed Layout Manager for the recycler
                    this.relatedRecycler.layoutManager = layoutManager
                }

                // Unlike the other lists, this one always scrolls, even when nothing is marked as
                // selected.
                PlayerEAdapter.ViewType.PROGRAMS_LIVE_LIST -> {
                    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                    //Create the margin to be applied for each item by considering that
                    // the selected item should be in the middle as possible
                    val frameHalf = screenSizeToRenderFor.height.toFloat() / 2.0f
                    val itemHalf = (playerLayout?.getItemDimensionsForLists(screenSizeToRenderFor)?.height
                            ?: -1) / 2
                    val scrollOffset = (frameHalf - itemHalf).roundToInt()

                    // The `?: 0` applies only when schedulingList is null; a list with no match
                    // gives -1 from indexOfFirst.
                    val positionToScrollTo =
                        if (currentPlayingScheduling != null)
                            // Matches by equality with the scheduling that is currently playing or
                            // paused.
                            schedulingList?.indexOfFirst {
                                currentPlayingScheduling == it
                            } ?: 0 /*
                    If not player currently has the live playing/paused, then the selected item
                    will be always the first live item
                     */
                        else schedulingList?.indexOfFirst {
                            //Find the item that is live or playing
                            it.isLive
                        } ?: 0

                    //Launch the scrolling to the needed position
                    layoutManager.scrollToPositionWithOffset(positionToScrollTo, scrollOffset)
                    //Set the needed Layout Manager for the recycler
                    this.relatedRecycler.layoutManager = layoutManager
                }

                else -> {}
            }

            // Add the decoration to the recycler
            this.relatedRecycler.addItemDecoration(
                VerticalListItemDecorator(
                    playerLayout?.verticalSpacingInPx ?: -1, 0, 0, 0, 0
                )
            )

            // Set the adapter for the RelatedVideosRecycler
            this.relatedRecycler.adapter = PlayerEAdapter(
                items = content,
                schedulingList = schedulingList,
                currentItem = currentPlayingScheduling,
                itemProgressInPercents = progressOfPlayingScheduling,
                isDVRFeaturesAllowed = isDVRFeaturesAllowed,
                frameSize = screenSizeToRenderFor,
                clickListener = clickListener,
                genericPresenter = BasePresenter.getInstance(),
                featuresHandler = playerLayout,
                loadMoreListener = loadMoreListener,
                showAssetDescription = playerLayout?.showAssetDescription == 1,
                assetDescriptionTextSize = playerLayout?.assetDescriptionSize?.toDouble() ?: -1.0,
                accessibilityIDs = accessibilityIDs,
                viewType = viewType
            )
        }
    }

    /**
     * This class is used to execute the needed operations required
     * for the player options item click listener for each individually
     * tapped entry
     */
    internal class PlayerOptionsEntryClickAction(
        private val resumePlayerOnDismiss: Ref.BooleanRef,
        private val onPlayerOptionsEntryClickedListener: (PlayerEntrySettings) -> Unit
    ) : Function1<PlayerEntrySettings, Unit> {
        /**
         * The flag is set before the listener runs, so it already holds if the listener dismisses
         * the popup at once.
         */
        override fun invoke(stringEntry: PlayerEntrySettings) {
            //Ensure the player will be resumed afterwards
            resumePlayerOnDismiss.element = true
            onPlayerOptionsEntryClickedListener(stringEntry)
        }
    }

    /**
     * Joins credit strings with ", ", taking the preferred source's list when it is non-empty and
     * the fallback source's list otherwise.
     */
    internal object StringBuilderFunc : Function3<Any?, Any?, ListUtils.Transformer<Any, List<String>>, String> {
        override fun invoke(preferredSource: Any?, fallbackSource: Any?, objectListTransformer: ListUtils.Transformer<Any, List<String>>): String {
            val credits = StringBuilder()
            // A null fallback gives an empty list, so an all-null input yields an empty string.
            var sourceCreditsList: List<String>? = if (fallbackSource != null) objectListTransformer.apply(fallbackSource) else ArrayList()
            if (preferredSource != null) {
                val tempCreditList: List<String>? = objectListTransformer.apply(preferredSource)
                if (tempCreditList != null && tempCreditList.isNotEmpty()) sourceCreditsList = tempCreditList
            }
            ListUtils.forEach(sourceCreditsList) { entry: String ->
                credits.append(entry)
                credits.append(", ")
            }
            // Runs only when at least one entry was appended, so an empty builder is never
            // trimmed.
            if (credits.length > 1) credits.delete(credits.length - 2, credits.length - 1)
            return credits.toString()
        }
    }

    /**
     * Updates one download popup's percentage text and progress bar; events for other items are
     * ignored.
     */
    class DownloadStateListener(
        private val parentPlaylistItemData: PlaylistItemData?,
        private val binding: PopupDownloadBinding,
        private val popUp: PopupWindow
    ) : DownloadStatesListener<PlaylistItemData?> {
        override fun onDownloadPaused(data: PlaylistItemData?) {

        }

        override fun onDownloadFailed(data: PlaylistItemData?) {

        }

        override fun onDownloadProgress(data: PlaylistItemData?) {
            data?.also {
                // Several downloads can report to the same listener, so only the item this popup
                // was opened for is shown.
                if (it.isSameItemId(parentPlaylistItemData)) {
                    // The progress is truncated to a whole percent, for example 42.9 shows as 42%.
                    val downloadProgress = it.downloadProgress.toInt()
                    binding.downloadPercentageTv.text =
                        "$downloadProgress%"
                    binding.downloadProgressPb.progress = downloadProgress
                }
            }
        }

        override fun onDownloadStarted(data: PlaylistItemData?) {
            // Uses the progress path so the popup shows the starting percentage straight away.
            onDownloadProgress(data)
        }

        /**
         * Shows the final progress first, then keeps the popup open for one second before closing
         * it.
         */
        override fun onDownloadCompleted(data: PlaylistItemData?) {
            onDownloadProgress(data)

            //Dismiss the popup after one second
            Handler(Looper.getMainLooper())
                .postDelayed({ if (this.popUp.isShowing) popUp.dismiss() }, 1000)
        }

        override fun onDownloadCanceled(data: PlaylistItemData?) {

        }

        override fun onDownloadRequested(data: PlaylistItemData?) {

        }

        override fun onDownloadSaveData(data: VideoData?) {

        }

        override fun onDownloadRemoveData(data: VideoData?) {

        }

        override fun onDownloadErrorData(data: VideoData?) {

        }

        override fun onDownloadDeleted(data: PlaylistItemData?) {

        }

    }

    /**
     * Switches the popup title to a waiting-for-network message while downloads cannot run, and
     * restores it and closes the popup once they can.
     */
    class DownloadNetworkListener(
        private val presenter: BasePresenter,
        private val context: Context,
        private val binding: PopupDownloadBinding,
        private val downloadView: DownloadView,
        private val popUp: PopupWindow
    ) : NetworkConnectionListener {

        /**
         * Keeps the title that was shown before the waiting message replaced it.
         */
        var previousTitle: String? = null

        override fun onNetworkConnectionChange(networkConnection: NetworkConnectionObserver.NetworkConnection?) {
            val currentTitle = presenter.loadString(context.resources.getString(R.string.download_waiting_network))
            val shownTitle = binding.downloadPopupTitle.text.toString()
            // Repeated offline callbacks find the waiting text already shown, so the saved title
            // is not overwritten with it.
            if (currentTitle != shownTitle) {
                previousTitle = shownTitle
            }
            if (!downloadView.isNetworkAvailableToDownloads) {
                binding.downloadPopupTitle.text = currentTitle
            } else {
                // If the network was never lost, the saved title is the one already shown, so this
                // changes nothing visible.
                binding.downloadPopupTitle.text = previousTitle
                popUp.dismiss()
            }
        }

    }
}
