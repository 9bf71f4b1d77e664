/*
 * Builds and shows the app's modal popups: generic alerts, subscription notices, rate-app and star
 * rating, playback-unavailable, download and error screens, player settings and related-video
 * lists, parental PIN entry and password recovery. Most show methods follow one path: return an
 * unshown PopupWindow when the context or inflater is missing, inflate a data-bound layout, fill
 * its texts through the presenter's loadString lookups, wire buttons to the caller's callbacks,
 * then show a full-screen focusable window at the origin. Dismiss listeners paired with local
 * flags decide whether a separate dismissal callback fires, so a button close and the dismiss
 * listener do not both report. Nested listener and action classes carry the state a popup needs
 * after it is shown, such as download progress or the player-resume flag.
 */
package uk.brinerix.template.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jakewharton.rxbinding.widget.RxTextView
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.roundToLong
import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.ScheduleData
import uk.brinerix.multiplayerview.data.models.AudioTrackGroupSettings
import uk.brinerix.multiplayerview.data.models.CaptionsGroupSettings
import uk.brinerix.multiplayerview.data.models.PlaybackSpeedGroupSettings
import uk.brinerix.multiplayerview.data.models.PlayerEntrySettings
import uk.brinerix.multiplayerview.data.models.PlayerGroupCollectionSettings
import uk.brinerix.multiplayerview.data.models.PlayerGroupSettings
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionListener
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadStatesListener
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView
import uk.brinerix.template.R
import uk.brinerix.template.adapters.LivePlayerDRelatedAdapter
import uk.brinerix.template.adapters.PlayerAAdapter
import uk.brinerix.template.adapters.PlayerEAdapter
import uk.brinerix.template.adapters.PlayerOptionsGroupAdapter
import uk.brinerix.template.adapters.PlayerOptionsGroupCollectionAdapter
import uk.brinerix.template.adapters.SubscribeBuyRentAdapter
import uk.brinerix.template.adapters.SubscribeBuyRentListAdapter
import uk.brinerix.template.databinding.DialogLoadingProgressBinding
import uk.brinerix.template.databinding.PopupDownloadBinding
import uk.brinerix.template.databinding.PopupDownloadDeleteBinding
import uk.brinerix.template.databinding.PopupDownloadErrorBinding
import uk.brinerix.template.databinding.PopupEventErrorPlayerEBinding
import uk.brinerix.template.databinding.PopupForgotPasswordBinding
import uk.brinerix.template.databinding.PopupGenericDialogBinding
import uk.brinerix.template.databinding.PopupGenericErrorBinding
import uk.brinerix.template.databinding.PopupGenericErrorPlayerEBinding
import uk.brinerix.template.databinding.PopupInvalidBiometricAuthLogoutBinding
import uk.brinerix.template.databinding.PopupLivePlayerDRelatedBinding
import uk.brinerix.template.databinding.PopupManageSubscriptionsBinding
import uk.brinerix.template.databinding.PopupMoreInfoBinding
import uk.brinerix.template.databinding.PopupParentalPinBinding
import uk.brinerix.template.databinding.PopupPlaybackUnavailableBinding
import uk.brinerix.template.databinding.PopupPlayerOptionsGroupCollectionPlayerEBinding
import uk.brinerix.template.databinding.PopupPlayerOptionsGroupPlayerEBinding
import uk.brinerix.template.databinding.PopupRecoveryPasswordMessageBinding
import uk.brinerix.template.databinding.PopupRelatedVideosPlayerEBinding
import uk.brinerix.template.databinding.PopupResetPasswordBinding
import uk.brinerix.template.databinding.PopupStarRatingBinding
import uk.brinerix.template.databinding.PopupSubscribeBuyRentBinding
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.capitalizeEachWord
import uk.brinerix.template.extensions.removeFontScale
import uk.brinerix.template.extensions.formatTitlePlaceholder
import uk.brinerix.template.extensions.isEpisode
import uk.brinerix.template.extensions.launchInFullScreenMode
import uk.brinerix.template.extensions.getViewDimensions
import uk.brinerix.template.extensions.showToast
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Layout
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.biometricAuthentication.BiometricAuthenticationPresenter
import uk.brinerix.template.mvp.details.DetailsPresenter
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment
import uk.brinerix.template.mvp.login.LoginPresenter
import uk.brinerix.template.widgets.utils.MathUtils
import uk.brinerix.template.widgets.widgets.decorators.VerticalListItemDecorator
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import android.os.Handler
import android.os.Looper
import android.util.Size
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import uk.brinerix.multiplayerview.data.models.VideoData
import uk.brinerix.multiplayerview.utils.networkConnectionHandler.NetworkConnectionObserver
import uk.brinerix.template.App

/** PopupUtils
* The class helps in displaying the different required popups.
*/
object PopupUtils {

    /**
     * Receives the outcome of the generic and series-click PIN popups: displayInsertPinPopup
     * reports onPinInserted, displayInsertPinPopupForSeriesClick reports onPinCheck, and both
     * report onPopupDismiss when the popup closes without a valid confirm.
     */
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
         * Has an empty default body, so an implementer that does not override it gets nothing when
         * a PIN is confirmed from the series-click popup. The items, position and selected item
         * are handed back unchanged from that popup's own arguments.
         */
        fun onPinCheck(
            pinInserted: String,
            items: List<Contents>?,
            positionToShow: Int,
            selectedItem: Contents?
        ) {
        }
    }

    /**
     * Adapts one response lambda to ParentalPinPopupCallbacks, turning each of the three callbacks
     * into a ParentalControlPinPopupResponse, so callers handle a single type instead of
     * implementing three methods.
     */
    fun createDefaultParentalPinPopupCallbacks(
        callback: ((ParentalControlPinPopupResponse) -> Unit)
    ): ParentalPinPopupCallbacks = object : ParentalPinPopupCallbacks {
        override fun onPinCheck(
            pinInserted: String,
            items: List<Contents>?,
            positionToShow: Int,
            selectedItem: Contents?
        ) {
            // onPinCheck reports the same PIN_INSERTED response as onPinInserted; the items,
            // position and selected item are dropped, so the lambda cannot tell which popup
            // produced the PIN.
            callback.invoke(
                ParentalControlPinPopupResponse(
                    ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType.PIN_INSERTED,
                    pinInserted
                )
            )
        }

        override fun onPinInserted(pin: String) {
            // Reached from the confirm button of displayInsertPinPopup; the pin string is wrapped
            // without change.
            callback.invoke(
                ParentalControlPinPopupResponse(
                    ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType.PIN_INSERTED,
                    pin
                )
            )
        }

        override fun onPopupDismiss() {
            // A dismissal carries no PIN, only the POPUP_DISMISSED type.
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
        private val clickListener: PlayerAAdapter.PlayerItemsClickListener?,
        private val loadMoreListener: uk.brinerix.template.listeners.OnLoadMoreListener,
        private val accessibilityIDs: PlayerRelatedAccessibilityIDs?
    ) : Function1<Size, Unit> {
        /**
         * Called with the measured size of the related-videos recycler. It picks a layout manager
         * for the view type, pre-scrolls so the selected or live item sits near the vertical
         * middle, then adds the spacing decoration and a new PlayerEAdapter built from the
         * constructor data. View types other than the three handled get no layout manager from
         * this method, though the decoration and adapter are still set.
         */
        override fun invoke(screenSizeToRenderFor: Size) {
            when (viewType) {
                // Both list view types share one vertical linear layout; a selected content item,
                // if any, is centred, and with none the list starts at the top.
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
                        // Half the item height for this frame; with no layout the -1 fallback
                        // divided by 2 is 0 in integer arithmetic, so the offset becomes half the
                        // frame height.
                        val itemHalf =
                            (playerLayout?.getItemDimensionsForLists(screenSizeToRenderFor)?.height
                                ?: -1) / 2
                        // Worked example: a 1000 px tall frame and 200 px items give 500 - 100 =
                        // 400, so the selected item's top lands 400 px down and its centre sits on
                        // the frame's middle.
                        val scrollOffset = (frameHalf - itemHalf).roundToInt()
                        // The selected item was found in content just above, so indexOf returns
                        // its real position rather than -1.
                        val positionToScrollTo = content.indexOf(selectedItem)
                        layoutManager.scrollToPositionWithOffset(
                            positionToScrollTo,
                            scrollOffset
                        )
                    }

                    //Set the needed Layout Manager for the recycler
                    this.relatedRecycler.layoutManager = layoutManager
                }

                // Grid of live channels: the column count is the frame width divided by one item's
                // width, so it adapts to the measured size rather than a fixed setting.
                PlayerEAdapter.ViewType.CHANNELS_LIVE_GRID -> {
                    //Force static grid columns, with more columns on tablets
                    playerLayout?.forceVerticalGridToUseStaticColumns(
                        if (App.isTablet) 5.0f else 3.0f
                    )
                    // Example: a 1080 px wide frame with 360 px items gives 3 columns; with no
                    // layout the 200 px fallback gives 5.4, rounded to 5. The frame must be at
                    // least half an item wide for the rounded count to reach 1, the smallest span
                    // count GridLayoutManager accepts.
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
                        // Same centring offset as the list branch; in a grid,
                        // scrollToPositionWithOffset moves the row that holds the selected item.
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

                // Programme schedule list: the item to centre is the scheduling currently playing,
                // or else the first live one, rather than a selected content item.
                PlayerEAdapter.ViewType.PROGRAMS_LIVE_LIST -> {
                    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                    //Create the margin to be applied for each item by considering that
                    // the selected item should be in the middle as possible
                    val frameHalf = screenSizeToRenderFor.height.toFloat() / 2.0f
                    val itemHalf = (playerLayout?.getItemDimensionsForLists(screenSizeToRenderFor)?.height
                            ?: -1) / 2
                    val scrollOffset = (frameHalf - itemHalf).roundToInt()

                    // indexOfFirst gives -1 when no entry matches; the elvis 0 applies only when
                    // schedulingList itself is null.
                    val positionToScrollTo =
                        if (currentPlayingScheduling != null)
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
                items = content?.toMutableList(),
                scheduling = schedulingList,
                currentPlayingScheduling = currentPlayingScheduling,
                progressOfPlayingScheduling = progressOfPlayingScheduling,
                isDVRFeaturesAllowed = isDVRFeaturesAllowed,
                listDimensions = screenSizeToRenderFor,
                listener = clickListener,
                presenter = BasePresenter.getInstance(),
                layout = playerLayout,
                onLoadMoreListener = loadMoreListener,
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
         * Sets the shared flag before forwarding the entry, so any dismiss listener reading the
         * same BooleanRef sees true once an entry has been picked; the Ref object is shared with
         * its creator, so the change is visible there.
         */
        override fun invoke(stringEntry: PlayerEntrySettings) {
            //Ensure the player will be resumed afterwards
            resumePlayerOnDismiss.element = true
            onPlayerOptionsEntryClickedListener(stringEntry)
        }
    }

    /**
     * Joins a list of credit strings with commas, taking the list from preferredSource when it
     * yields a non-empty list and from fallbackSource otherwise; the transformer turns each source
     * object into its list.
     */
    internal object StringBuilderFunc : Function3<Any?, Any?, ListUtils.Transformer<Any, List<String>>, String> {
        override fun invoke(preferredSource: Any?, fallbackSource: Any?, objectListTransformer: ListUtils.Transformer<Any, List<String>>): String {
            val credits = StringBuilder()
            // A null fallback starts from an empty list, so with both sources null the result is
            // an empty string.
            var sourceCreditsList: List<String>? = if (fallbackSource != null) objectListTransformer.apply(fallbackSource) else ArrayList()
            if (preferredSource != null) {
                val preferredCreditList: List<String>? = objectListTransformer.apply(preferredSource)
                // A preferred list replaces the fallback only when non-empty; an empty or null
                // preferred list keeps the fallback's entries.
                if (preferredCreditList != null && preferredCreditList.isNotEmpty()) sourceCreditsList = preferredCreditList
            }
            // Each entry is appended followed by a separator, and the last separator is trimmed
            // below.
            ListUtils.forEach(sourceCreditsList) { entry: String ->
                credits.append(entry)
                credits.append(", ")
            }
            // Drops the trailing separator. Example: entries A and B build "A, B, " (six
            // characters), and deleting the last two leaves "A, B"; with no entries the builder is
            // empty and nothing is deleted.
            if (credits.length > 1) credits.delete(credits.length - 2, credits.length)
            return credits.toString()
        }
    }

    /**
     * Keeps the download popup's percentage text and progress bar in step with one item's download
     * while the popup is open. Events for other items are filtered out through isSameItemId, and
     * only the started, progress and completed events change anything.
     */
    class DownloadStateListener(
        private val parentPlaylistItemData: PlaylistItemData?,
        private val binding: PopupDownloadBinding,
        private val popUp: PopupWindow
    ) : DownloadStatesListener<PlaylistItemData> {
        override fun onDownloadPaused(data: PlaylistItemData?) {

        }

        override fun onDownloadFailed(data: PlaylistItemData?) {

        }

        override fun onDownloadProgress(data: PlaylistItemData?) {
            // Events with null data are ignored.
            data?.also {
                if (it.isSameItemId(parentPlaylistItemData)) {
                    // Progress is truncated toward zero, so 42.9 shows as 42% and sets the bar to
                    // 42.
                    val downloadProgress = it.downloadProgress.toInt()
                    binding.downloadPercentageTv.text =
                        "$downloadProgress%"
                    binding.downloadProgressPb.progress = downloadProgress
                }
            }
        }

        override fun onDownloadStarted(data: PlaylistItemData?) {
            // Started reuses the progress path, so the popup shows the starting percentage at
            // once.
            onDownloadProgress(data)
        }

        override fun onDownloadCompleted(data: PlaylistItemData?) {
            // Shows the final percentage first, then closes the popup one second later on the main
            // thread; the isShowing check skips the dismiss if the user already closed it during
            // the delay.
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
     * Swaps the download popup's title to a waiting-for-network message while downloads have no
     * network, and when the network returns puts the earlier title back and closes the popup.
     */
    class DownloadNetworkListener(
        private val presenter: BasePresenter,
        private val context: Context,
        private val binding: PopupDownloadBinding,
        private val downloadView: DownloadView,
        private val popUp: PopupWindow
    ) : NetworkConnectionListener {

        /**
         * The last shown title that was not the waiting message, kept so it can be restored when
         * the network returns; null until the first event.
         */
        var previousTitle: String? = null

        /**
         * Ignores the passed connection and asks downloadView whether downloads can use the
         * network. showPopupDownload calls it once with null before showing the popup, which seeds
         * previousTitle and, with no network, shows the waiting title from the start.
         */
        override fun onNetworkConnectionChange(networkConnection: NetworkConnectionObserver.NetworkConnection?) {
            // The waiting text is looked up on every event, so the comparison below uses the
            // current localised string.
            val currentTitle = presenter.loadString(context.resources.getString(R.string.download_waiting_network))
            val shownTitle = binding.downloadPopupTitle.text.toString()
            // Only a title that differs from the waiting text is remembered, so repeated
            // no-network events do not overwrite the saved title with the waiting text itself.
            if (currentTitle != shownTitle) {
                previousTitle = shownTitle
            }
            if (!downloadView.isNetworkAvailableToDownloads()) {
                binding.downloadPopupTitle.text = currentTitle
            } else {
                binding.downloadPopupTitle.text = previousTitle
                // Any change event while the network is available closes the popup; the popup's
                // dismiss listener then unregisters this listener and the progress observer.
                popUp.dismiss()
            }
        }

    }


    /**
     * SIGN_IN selects the login title, text and button in showPopupPlaybackUnavailable; SUBSCRIBE,
     * and a null type too, select the subscription ones.
     */
    enum class PopupPlaybackType {
        SIGN_IN, SUBSCRIBE
    }

    /**
     * Chooses the title, description, cancel and confirm strings of displayDownloadDeletePopup;
     * those whens are exhaustive expressions, so a new value must be mapped in all four.
     */
    enum class DeletePopupType {
        SINGLE, COLLECTION, RENEW, LOGOUT
    }

    /**
     * Reports a continue-watching choice together with the position and bookmark to act on, or a
     * dismissal carrying the same two values.
     */
    interface ContinueWatchingPopupCallback {
        fun onContinueWatching(
            continueWatching: Boolean,
            positionToPlay: Int,
            bookmark: Long
        )

        fun onContinueWatchingDismissed(
            positionToPlay: Int,
            bookmark: Long
        )
    }

    /**
     * Callbacks for showPopupDownload: start, resume and pause default to doing nothing, while
     * onPopupDismiss must be implemented and runs on each dismissal of the shown popup, after its
     * listeners are removed.
     */
    interface DownloadPopupCallbacks {
        fun onStartDownload(playlistItemData: PlaylistItemData) {}

        fun onResumeDownload(playlistItemData: PlaylistItemData) {}

        fun onPauseDownload(playlistItemData: PlaylistItemData) {}

        fun onPopupDismiss()
    }


    /**
     * Used by displayInsertPinPopupFromPlayer, which hands back the asset response and player
     * content it was given along with the PIN.
     */
    interface ParentalPinPopupFromPlayerCallbacks {
        fun onPinInserted(
            pin: String,
            assetResponse: AssetResponse?,
            playerContent: PlayerContent?
        )

        fun onPopupDismiss()
    }

    /**
     * Used by displayInsertPinPopupFromWidgetsItem; the clicked object and list come back
     * unchanged with the PIN.
     */
    interface ParentalPinPopupFromWidgetsItemClickCallbacks {
        fun onPinInserted(
            pin: String,
            clickedObject: Contents?,
            listItems: List<Contents>?
        )

        fun onPopupDismiss()
    }

    /**
     * Used by displayInsertPinPopupFromPlayerFragment, which returns the position it was given
     * along with the PIN.
     */
    interface ParentalPinPopupFromPlayerFragmentCallbacks {
        fun onPopupDismiss()

        fun onPinInserted(
            pin: String,
            positionToPlay: Int
        )
    }

    /**
     * Used by displayInsertPinPopupFromEPG; the channel, schedule data and goToPlayer flag given
     * to the popup come back with the PIN, and the channel also comes back on dismissal.
     */
    interface ParentalPinPopupFromEPGCallbacks {
        fun onPinInserted(
            pin: String,
            channel: Content?,
            scheduleData: ScheduleData?,
            goToPlayer: Boolean
        )

        fun onPopupDismiss(channel: Content?)
    }

    /**
     * Called by resetPasswordSubmit once the inputs pass validation; displayLoading shows the
     * loader inside the reset popup while it is showing, or through the presenter's view
     * otherwise.
     */
    interface ResetPasswordCallbacks {
        fun submitPasswordReset(
            displayLoading: ListUtils.Applier<Boolean>,
            resetToken: String,
            newPassword: String
        )
    }

    /**
     * showPopupPlaybackUnavailable reports exactly one of these per display; a close without
     * either button also counts as onCancel.
     */
    interface PlaybackUnavailableCallbacks {
        fun onAccept()
        fun onCancel()
    }

    /**
     * Called by showInvalidBiometricPopup after either of its buttons has closed the popup.
     */
    interface InvalidBiometricCallbacks {
        fun submitInvalidBiometricAuth()
    }

    /**
     * Handed to SubscribeBuyRentListAdapter so an item action can close the popup that hosts the
     * list.
     */
    interface PopUpDismissCallBack {
        fun dismiss()
    }

    /**
     * A fun interface, so Kotlin callers can pass a lambda; it receives the rating bar's value
     * when confirm is tapped.
     */
    fun interface StarRatingPopupCallbacks {
        fun onContentRated(rating: Float)
    }

    /**
     * Short form with no title and isCancelable false, so a small-confirm tap without a positive
     * listener only dismisses.
     */
    @JvmStatic
    fun displayAlertDialog(
        context: Context?, message: String?,
        positiveText: String?, negativeText: String?,
        positiveClickListener: View.OnClickListener?, negativeClickListener: View.OnClickListener?
    ) {
        displayAlertDialog(
            context, null, message,
            positiveText, negativeText, positiveClickListener, negativeClickListener,
            false
        )
    }

    /**
     * Shows a full-screen two-button dialog and returns its window. Every button path dismisses
     * after notifying the listeners. With a null context a new PopupWindow that is never shown is
     * returned, so callers always receive a non-null window.
     */
    @JvmStatic
    fun displayAlertDialog(
        context: Context?,
        title: String?,
        description: String?,
        positiveText: String?, negativeText: String?,
        positiveClickListener: View.OnClickListener?, negativeClickListener: View.OnClickListener?,
        isCancelable: Boolean
    ): PopupWindow {
        // Everything below runs only with a context; the fallback at the end of the method covers
        // the null case.
        context?.let { context ->
            val popup = PopupWindow(context)
            // Without a LayoutInflater the popup created above is returned with no content and is
            // never shown.
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                    ?: return popup
            val binding = PopupGenericDialogBinding.inflate(layoutInflater)
            binding.run {
                setTitle(title)
                setDescription(description)
                setCancel(negativeText)
                setConfirm(positiveText)
                // One listener serves the buttons of the bound layout and branches on the tapped
                // view id; ids not listed here do nothing.
                setOnClickListener { view ->
                    when (view.id) {
                        // Cancel runs the negative listener, if any, and then closes.
                        R.id.popup_cancel -> {
                            if (negativeClickListener != null) {
                                negativeClickListener.onClick(view)
                            }
                            if (popup.isShowing) {
                                popup.dismiss()
                            }
                        }
                        R.id.popup_confirm_small -> {
                            var isConfirmed = false
                            // Make sure that the click listener is not null before accessing it
                            if (positiveClickListener != null) {
                                positiveClickListener.onClick(view)
                                isConfirmed = true
                            }

                            // Only when confirm is small
                            if (negativeClickListener != null && isCancelable && !isConfirmed) {
                                // The negative listener stands in for a missing positive one only
                                // when isCancelable is true. Example: positive null, negative set,
                                // isCancelable true: a confirm tap runs the negative listener and
                                // dismisses; with isCancelable false it only dismisses.
                                negativeClickListener.onClick(view)
                            }

                            // Always dismiss the popup
                            if (popup.isShowing) {
                                popup.dismiss()
                            }
                        }
                        // The large confirm has no negative fallback: it runs the positive
                        // listener if present and dismisses.
                        R.id.popup_confirm_large -> {
                            positiveClickListener?.onClick(view)

                            // Always dismiss the popup
                            if (popup.isShowing) {
                                popup.dismiss()
                            }
                        }
                    }
                }
            }
            popup.apply {
                contentView = binding.root
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                isFocusable = true
                setBackgroundDrawable(
                    ColorDrawable(ContextCompat.getColor(context, R.color.color_no_1))
                )
                // Shown at the origin at full size; isFocusable true lets the window take key
                // input, so the back key dismisses it without calling either listener.
                showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
            }
            return popup
        }
        return PopupWindow()
    }

    /**
     * Subscription notice whose description names the platform the user paid through; confirm only
     * closes it and reports nothing.
     */
    @JvmStatic
    fun showPopupManageSubscriptions(
        context: Context?,
        presenter: BasePresenter?,
        paymentGateway: String?
    ): PopupWindow {
        context?.let { context ->
            val popup = PopupWindow(context)
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                    ?: return popup
            val binding = PopupManageSubscriptionsBinding.inflate(layoutInflater)
            binding.apply {
                title.text = presenter?.loadString(context.getString(R.string.manage_subscription_key))
                // {{PURCHASE_PLATFORM}} is replaced with the gateway capitalised word by word, or
                // with an empty string when no gateway is given; a null loadString result leaves
                // the description null.
                description.text =
                    presenter?.loadString(context.getString(R.string.subscription_other_cancel_change_hint))
                        ?.let { desc ->
                            desc.replace("{{PURCHASE_PLATFORM}}", paymentGateway?.capitalizeEachWord() ?: "")
                        }
                description.removeFontScale()
                title.removeFontScale()
                popupConfirm.text =
                    presenter?.loadString(context.resources.getString(R.string.confirm))
                popupConfirm.setOnClickListener {
                    popup.dismiss()
                }
            }
            popup.apply {
                contentView = binding.root
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                isFocusable = true
                setBackgroundDrawable(
                    BitmapDrawable(
                        context.resources,
                        BitmapFactory.decodeResource(context.resources, R.color.scrim_color)
                    )
                )
                showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
            }
            return popup
        }
        return PopupWindow()
    }

    /**
     * Tells the user that password recovery continues outside the app; the single close button
     * only dismisses.
     */
    @JvmStatic
    fun showPopupRecoveryPasswordMessage(
        context: Context?,
        presenter: BasePresenter?
    ): PopupWindow {
        context?.let { context ->
            val popup = PopupWindow(context)
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                    ?: return popup
            val binding = PopupRecoveryPasswordMessageBinding.inflate(layoutInflater)
            binding.run {
                title.text =
                    presenter?.loadString(context.getString(R.string.recover_password_remote_title))
                description.text =
                    presenter?.loadString(context.getString(R.string.recover_password_remote_message))
                popupClose.text =
                    presenter?.loadString(context.resources.getString(R.string.btn_close))
                popupClose.setOnClickListener {
                    popup.dismiss()
                }
            }
            popup.apply {
                contentView = binding.root
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                isFocusable = true
                setBackgroundDrawable(
                    BitmapDrawable(
                        context.resources,
                        BitmapFactory.decodeResource(context.resources, R.color.scrim_color)
                    )
                )
                showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
            }
            return popup
        }

        return PopupWindow()
    }

    /**
     * Reuses the manage-subscriptions layout with the active-subscription message and no platform
     * placeholder; confirm only closes.
     */
    @JvmStatic
    fun showPopupActiveSubscription(
        context: Context?,
        presenter: BasePresenter?
    ): PopupWindow {
        context?.let { context ->
            val popup = PopupWindow(context)
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                    ?: return popup
            val binding = PopupManageSubscriptionsBinding.inflate(layoutInflater)
            binding.apply {
                title.text = presenter?.loadString(context.getString(R.string.manage_subscription_key))
                description.text =
                    presenter?.loadString(context.getString(R.string.subscriptions_active))
                title.removeFontScale()
                description.removeFontScale()
                popupConfirm.text =
                    presenter?.loadString(context.resources.getString(R.string.confirm))
                popupConfirm.setOnClickListener {
                    popup.dismiss()
                }
            }
            popup.apply {
                contentView = binding.root
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                isFocusable = true
                setBackgroundDrawable(
                    BitmapDrawable(
                        context.resources,
                        BitmapFactory.decodeResource(context.resources, R.color.scrim_color)
                    )
                )
                showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
            }
            return popup
        }
        return PopupWindow()
    }

    /**
     * Decides on each call whether to show the rate-app dialog from counters kept in
     * SharedPreferencesUtils: interactions since the last display, displays so far and when. Each
     * call either counts one interaction or, when enough interactions and time have passed, resets
     * the interaction count and records a display. The dialog then appears only if the feature
     * flag is on and the user has not already chosen rate or don't-ask.
     */
    @JvmStatic
    fun showPopupRateApp(context: Context?) {
        // With a null context nothing is read or updated, so the call does not count as an
        // interaction.
        if (context == null) {
            return
        }

        // A missing app settings object or feature flags reads as disabled; the counters below are
        // still updated.
        val config = BasePresenter.getInstance().appSettings
        val isRateAppEnabled = config?.featureFlags?.isRateThisApp() ?: false
        val isRateAppPopupDontAskBtnSelected = SharedPreferencesUtils.isRateAppPopupDontAskBtnSelected()
        val isRateAppPopupRateBtnSelected = SharedPreferencesUtils.isRateAppPopupRateBtnSelected()
        val rateAppPopupInteractionsCounter = SharedPreferencesUtils.getRateAppPopupInteractionsCounter()
        val rateAppPopupLastTimeWasDisplayed = SharedPreferencesUtils.getRateAppPopupLastTimeWasDisplayed()
        val rateAppPopupDisplayedCounter = SharedPreferencesUtils.getRateAppPopupDisplayedCounter()
        // Read before setPreviousAppMajorVersionRateAppPopup runs below, so it compares with the
        // version saved on an earlier call rather than this one.
        val isPreviousAppMajorVersionSameAsCurrentVersion = SharedPreferencesUtils.isPreviousAppMajorVersionSameAsCurrentVersion()

        // Number of days between today and the same date one year from now
        val rateAppUntilNextPossibleDayCalendar = Calendar.getInstance()
        rateAppUntilNextPossibleDayCalendar.add(Calendar.YEAR, 1)
        // Milliseconds to the same instant one year ahead; converted to days this is 365, or 366
        // across a leap day.
        val rateAppTimeInterval = rateAppUntilNextPossibleDayCalendar.timeInMillis - Calendar.getInstance().timeInMillis
        val rateAppTimeDays = TimeUnit.MILLISECONDS.toDays(rateAppTimeInterval)

        // Raise 2 to the power of the number of times the popup has been displayed
        val displayedCountPowerOfTwo = 2.0.pow(rateAppPopupDisplayedCounter.toDouble()).roundToLong()
        // Use this 2 to the power value to calculate the interactions needed
        val neededInteractionsToDisplayRateApp = displayedCountPowerOfTwo * 50
        // Calculate the min number of days between displays
        val maxNumberOfDays = 20L
        // Example: shown twice gives 2^2 = 4, so 4 × 50 = 200 interactions and min(4, 20) × 7 = 28
        // days are needed; from five displays on, 2^5 = 32 passes the cap, the day count stays at
        // 20 × 7 = 140 while the interaction target keeps doubling.
        val minNumberOfDaysBetweenDisplaysOfPopup =
            (if (displayedCountPowerOfTwo < maxNumberOfDays) displayedCountPowerOfTwo else maxNumberOfDays) * 7

        // If the shown counter and the interactions counter are set to 0 it means that
        // this is the first time the user launches the app, so reset all the values
        if (rateAppPopupDisplayedCounter == 0L && rateAppPopupInteractionsCounter == 0L) {
            // Reset the rate app popup preferences
            SharedPreferencesUtils.setRateAppPopupRateBtnSelected(false)
            SharedPreferencesUtils.setRateAppPopupDontAskBtnSelected(false)
            SharedPreferencesUtils.setRateAppPopupRemindLaterBtnSelected(false)
            // Save the timestamp so later days can be counted from this moment
            SharedPreferencesUtils.setRateAppPopupLastTimeWasDisplayed(System.currentTimeMillis())
            // The first-run branch does not change the local values read above, which stay zero,
            // so the same call then falls to the final else and records the first interaction.
            SharedPreferencesUtils.setPreviousAppMajorVersionRateAppPopup()
        }
        // Update the Seen app popup major version
        SharedPreferencesUtils.setPreviousAppMajorVersionRateAppPopup()

        // Set only when the display branch below is taken; the preference updates in that branch
        // happen even if the flags then keep the dialog hidden.
        var didValidateRateThisAppConditions = false

        // True after the 3rd, 6th, 9th and later displays. Together with the conditions below it
        // blocks the display branch, and in that case no counter changes at all, not even the
        // interaction count.
        val mustRateAppPopupBeShown = rateAppPopupDisplayedCounter != 0L
                && rateAppPopupDisplayedCounter % 3 == 0L
        if (mustRateAppPopupBeShown && (rateAppPopupLastTimeWasDisplayed <= rateAppTimeDays)
            && isPreviousAppMajorVersionSameAsCurrentVersion
        ) {
            // Displayed a multiple of 3 times, recently, on the same major version: do not display it
        } else if (rateAppPopupInteractionsCounter > neededInteractionsToDisplayRateApp
            && rateAppPopupLastTimeWasDisplayed > minNumberOfDaysBetweenDisplaysOfPopup
        ) {
            didValidateRateThisAppConditions = true
            // Update the Seen app popup major version
            SharedPreferencesUtils.setPreviousAppMajorVersionRateAppPopup()
            // Reset the interaction counter and increase the times displayed counter
            SharedPreferencesUtils.resetRateAppPopupInteractionsCounter()
            // Resetting interactions and incrementing the display count doubles the interaction
            // target for the next display, as computed above.
            SharedPreferencesUtils.incrementRateAppPopupDisplayedCounterAndTimestamp()
        } else {
            // Every call that neither displays nor is blocked counts one interaction toward
            // neededInteractionsToDisplayRateApp.
            SharedPreferencesUtils.incrementRateAppPopupInteractionsCounter()
        }

        // Display the Rate app pop if all the conditions are met
        if (didValidateRateThisAppConditions
            && isRateAppEnabled
            && !isRateAppPopupDontAskBtnSelected
            && !isRateAppPopupRateBtnSelected
        ) {
            // A one-slot array holds the dialog so the button lambdas, written before create()
            // returns, can reach and dismiss the instance stored afterwards.
            val alertDialogList = arrayOfNulls<AlertDialog>(1)

            // The title is wrapped in bold tags and parsed by Html.fromHtml so it renders bold;
            // the positive, negative and neutral buttons map to rate, don't ask and remind later.
            alertDialogList[0] = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AppCompatAlertDialogStyle))
                .setTitle(Html.fromHtml("<b>${BasePresenter.getInstance().loadString(context.getString(R.string.rate_app_popup_title))}</b>"))
                .setMessage(BasePresenter.getInstance().loadString(context.getString(R.string.rate_app_popup_description)))
                .setPositiveButton(BasePresenter.getInstance().loadString(context.getString(R.string.rate_app_popup_rate))) { _, _ ->
                    showPopupRateAppRate(context, alertDialogList)
                }
                .setNegativeButton(BasePresenter.getInstance().loadString(context.getString(R.string.rate_app_popup_dont_ask))) { _, _ ->
                    showPopupRateAppDontAsk(alertDialogList)
                }
                .setNeutralButton(BasePresenter.getInstance().loadString(context.getString(R.string.rate_app_popup_later))) { _, _ ->
                    showPopupRateAppLater(alertDialogList)
                }
                .create()

            val alertDialog = alertDialogList[0] ?: return

            // Button styling waits for the show listener, since getButton has no views before the
            // dialog is shown.
            alertDialog.setOnShowListener {
                showPopupRateAppOnShow(context, alertDialog)
            }
            alertDialog.show()

            (alertDialog.findViewById<View>(android.R.id.message) as? TextView)?.apply {
                // The message view is looked up after show(), once the dialog has built its
                // content; a missing view is skipped by the safe cast.
                setTextColor(ContextCompat.getColor(context, R.color.color_no_38))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            }
        }
    }

    /**
     * Opens the app's store page through AppUtils.rateApp and records the rate choice, which keeps
     * the dialog from showing on later calls.
     */
    private fun showPopupRateAppRate(context: Context, alertDialogList: Array<AlertDialog?>) {
        AppUtils.rateApp(context)
        SharedPreferencesUtils.setRateAppPopupRateBtnSelected(true)
        alertDialogList[0]?.dismiss()
    }

    /**
     * Records don't-ask, which likewise blocks every later display.
     */
    private fun showPopupRateAppDontAsk(alertDialogList: Array<AlertDialog?>) {
        SharedPreferencesUtils.setRateAppPopupDontAskBtnSelected(true)
        alertDialogList[0]?.dismiss()
    }

    /**
     * Records remind-later; showPopupRateApp does not read this flag, so the dialog can come back
     * once the counters allow it.
     */
    private fun showPopupRateAppLater(alertDialogList: Array<AlertDialog?>) {
        SharedPreferencesUtils.setRateAppPopupRemindLaterBtnSelected(true)
        alertDialogList[0]?.dismiss()
    }

    /**
     * Gives all three buttons the same colour and 12sp text so they match the message styling
     * applied after show.
     */
    private fun showPopupRateAppOnShow(context: Context, alertDialog: AlertDialog) {
        val buttonColor = ContextCompat.getColor(context, R.color.color_no_28)

        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).apply {
            setTextColor(buttonColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
            setTextColor(buttonColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).apply {
            setTextColor(buttonColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
    }

    /**
     * Shows a star rating bar preset from userRating and reports the bar's value through
     * onContentRated when confirm is tapped; cancel only closes.
     */
    @JvmStatic
    fun showPopupStarRating(
        context: Context?,
        assetName: String?,
        starRatingPopupCallback: StarRatingPopupCallbacks?,
        presenter: BasePresenter?,
        userRating: Int,
    ): PopupWindow {
        context?.let { context ->
            val popup = PopupWindow(context)
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                    ?: return popup
            val binding = PopupStarRatingBinding.inflate(layoutInflater)
            // MathUtils.getScaledRating converts the incoming rating to the bar's scale; the same
            // scaled value is saved to preferences below.
            binding.ratingBar.rating = MathUtils.getScaledRating(userRating.toFloat())
            // The content description pairs a localised label with the whole-star count, and is
            // refreshed on every change by the listener below.
            binding.ratingBar.contentDescription = "${presenter?.loadString(
                    context.getString(R.string.appium_rating_popup_rating_bar)) ?: ""} ${binding.ratingBar.rating.toInt()}"
            // Only user changes below 1 are raised to 1; programmatic changes pass through
            // unclamped.
            binding.ratingBar.setOnRatingBarChangeListener { simpleRatingBar, rating, fromUser ->
                if (fromUser && rating < 1) {
                    // The minimum rating allowed is 1
                    simpleRatingBar.rating = 1f
                }
                // Reads binding.ratingBar rather than the rating argument, so after the clamp it
                // describes the corrected value.
                simpleRatingBar.contentDescription = "${presenter?.loadString(
                    context.getString(R.string.appium_rating_popup_rating_bar)) ?: ""} ${binding.ratingBar.rating.toInt()}"
            }
            binding.apply {
                // formatTitlePlaceholder puts the asset name into the loaded title text.
                ratePopupTitle.text =
                    presenter?.loadString(context.resources.getString(R.string.rate_popup_title))
                        .formatTitlePlaceholder(
                            assetName
                        )
                popupConfirm.text =
                    presenter?.loadString(
                        context.resources.getString(R.string.rating_popup_confirm_button)
                    )
                popupCancel.text =
                    presenter?.loadString(context.resources.getString(R.string.cancel))
                popupCancel.setOnClickListener {
                    popup.dismiss()
                }
            }
            // Saved while the popup is built, before the user confirms, so the stored value is the
            // incoming rating, not the one the user picks.
            SharedPreferencesUtils.saveUserRating(MathUtils.getScaledRating(userRating.toFloat()))
            binding.popupConfirm.setOnClickListener {
                if (starRatingPopupCallback != null) {
                    // Passes the bar's current value, so a user drag to zero arrives as 1 after
                    // the clamp above.
                    starRatingPopupCallback.onContentRated(binding.ratingBar.rating)
                }
                popup.dismiss()
            }
            popup.apply {
                contentView = binding.root
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                isFocusable = true
                setBackgroundDrawable(
                    BitmapDrawable(
                        context.resources,
                        BitmapFactory.decodeResource(context.resources, R.color.scrim_color)
                    )
                )
                showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
            }
            return popup
        }
        return PopupWindow()
    }

    /**
     * Explains why playback cannot start and offers sign-in or subscribe. Remote strings are tried
     * first and the fallback arguments fill any that come back empty. Exactly one of onAccept or
     * onCancel is reported per display when callbacks are given.
     */
    @JvmStatic
    fun showPopupPlaybackUnavailable(
        context: Context?,
        popupPlaybackType: PopupPlaybackType?,
        playbackUnavailableCallbacks: PlaybackUnavailableCallbacks?,
        titleFallback: String? = null,
        descriptionFallback: String? = null
    ): PopupWindow {
        context?.let { context ->
            val popup = PopupWindow(context)
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                    ?: return popup
            val binding = PopupPlaybackUnavailableBinding.inflate(layoutInflater)
            val presenter = BasePresenter.getInstance()
            binding.apply {
                this.title.setText(
                    if (popupPlaybackType == PopupPlaybackType.SIGN_IN) {
                        presenter.loadString(context.getString(R.string.details_playback_unavailable_title))
                    } else {
                        presenter.loadString(context.getString(R.string.details_playback_unavailable_subscribe_title))
                    }
                )
                this.description.setText(
                    if (popupPlaybackType == PopupPlaybackType.SIGN_IN) {
                        presenter.loadString(context.getString(R.string.details_playback_unavailable_login_description))
                    } else {
                        presenter.loadString(context.getString(R.string.details_playback_unavailable_subscribe_description))
                    }
                )

                // Fallbacks apply only when the loaded text is empty; a null fallback leaves it
                // empty.
                if (binding.title.text.toString().isEmpty()) {
                    this.title.text = titleFallback ?: ""
                }
                if (binding.description.text.toString().isEmpty()) {
                    this.description.text = descriptionFallback ?: ""
                }

                // Example: a title of "Sign in" with both description sources empty moves "Sign
                // in" into the description and hides the title container, so the text appears
                // once.
                if (binding.description.text.toString().isEmpty() && binding.title.text.toString().isNotEmpty()) {
                    // Display only the description
                    this.description.text = this.title.text.toString()
                    binding.titleContainer.visibility = View.GONE
                }

                this.popupConfirm.text =
                    if (popupPlaybackType == PopupPlaybackType.SIGN_IN) {
                        presenter.loadString(context.getString(R.string.detail_playback_unavailable_login))
                    } else {
                        presenter.loadString(context.getString(R.string.detail_playback_unavailable_subscribe))
                    }
                popupCancel.text =
                    presenter.loadString(context.resources.getString(R.string.cancel))

                // Set by both buttons before they dismiss, so the dismiss listener below does not
                // add a second callback.
                var isCallbackReported = false

                // Cancel reports onCancel, marks the flag, then closes.
                this.popupCancel.setOnClickListener {
                    if (playbackUnavailableCallbacks != null) {
                        playbackUnavailableCallbacks.onCancel()
                    }
                    isCallbackReported = true
                    popup.dismiss()
                }

                this.popupConfirm.setOnClickListener {
                    if (playbackUnavailableCallbacks != null) {
                        playbackUnavailableCallbacks.onAccept()
                    }
                    isCallbackReported = true
                    popup.dismiss()
                }

                // A dismissal not caused by the buttons, such as the back key, reports onCancel.
                popup.setOnDismissListener {
                    if (!isCallbackReported) {
                        playbackUnavailableCallbacks?.onCancel()
                    }
                }
            }
            popup.apply {
                contentView = binding.root
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                isFocusable = true
                // Lets the window extend past the screen's clipping bounds so the full-screen
                // scrim can cover the whole display.
                isClippingEnabled = false
                setBackgroundDrawable(
                    BitmapDrawable(
                        context.resources,
                        BitmapFactory.decodeResource(context.resources, R.color.scrim_color)
                    )
                )
                showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
            }
            return popup
        }
        return PopupWindow()
    }

    /**
     * Shows a grid of related items over the live player. It needs data.blocks with a first block
     * whose first content is a Widgets; that widget's layout supplies both the column count and
     * the adapter's item layout. Closing or picking an item dismisses the popup and restores the
     * player's full-screen mode.
     */
    @JvmStatic
    fun showLivePlayerRelatedPopup(
        activity: FragmentActivity?,
        content: Contents?,
        data: EpgResponse.Data?,
        onItemClickedListener: OnItemClickedListener?,
        onLoadMoreListener: OnLoadMoreListener?
    ) {
        // A null activity or null EPG data shows nothing; unlike most methods here, this one
        // returns no window.
        if (activity == null || data == null) return
        val context = activity

        val binding = PopupLivePlayerDRelatedBinding.inflate(LayoutInflater.from(context))
        // Created focusable at full size; the run block below sets the same size and focus again
        // before showing.
        val popUp = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        binding.root.launchInFullScreenMode()
        // Close restores full-screen mode after dismissing, just as an item pick does.
        binding.closePopupBt.setOnClickListener {
            popUp.dismiss()
            LivePlayerFragment.goFullScreen(activity)
        }

        // Wraps the caller's listener so every pick also closes the popup and restores full
        // screen; the caller's listener runs first.
        val onItemClicked = object : OnItemClickedListener {
            override fun onItemClicked(
                widget: BasicWidget?,
                playListId: String?,
                position: Int,
                clickedObject: Contents?
            ) {
                onItemClickedListener?.onItemClicked(widget, playListId, position, clickedObject)
                popUp.dismiss()
                LivePlayerFragment.goFullScreen(activity)
            }
        }

        binding.run {
            setContent(content)
            setScreen(data.convertIntoAssetScreen())
            setRelatedLoadMoreListener(onLoadMoreListener)
            relatedRecyclerView.visibility = View.VISIBLE
            // The column count is read from the first widget's layout in the first block; the same
            // layout object is passed to the adapter below.
            relatedRecyclerView.layoutManager = GridLayoutManager(
                context,
                (data.blocks!![0].content[0] as Widgets).layout.columns.toInt(),
                GridLayoutManager.VERTICAL,
                false
            )
            relatedRecyclerView.setHasFixedSize(false)
            // Built from the first block's first playlist; a null anywhere in that chain passes
            // null to getPlayerContentsFrom.
            val playerContents = LivePlayerFragment.getPlayerContentsFrom(
                data.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents
            )
            // Find the displayed recommendation that corresponds to the current content
            for (recommendation in playerContents) {
                // Mark the displayed recommendation as selected
                if (recommendation.assetId == content?.id.toString()) {
                    recommendation.isSelected = true
                    // Only the first matching recommendation is marked.
                    break
                }
            }
            val widgetLayout = (data.blocks!![0].content[0] as Widgets).layout
            // The adapter gets the wrapped listener, so picks close the popup.
            relatedRecyclerView.adapter = LivePlayerDRelatedAdapter(playerContents, widgetLayout, onItemClicked, BasePresenter.getInstance())
        }

        popUp.run {
            contentView = binding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(
                BitmapDrawable(context.resources, BitmapFactory.decodeResource(context.resources, R.color.scrim_color))
            )
            showAtLocation(contentView,Gravity.NO_GRAVITY, 0, 0)
        }
        // Posted to run on a later pass of the main thread, after showAtLocation above has added
        // the popup window.
        binding.root.post {
            LivePlayerFragment.goFullScreen(activity)
        }
    }

    /**
     * Lists subscribe, buy and rent options for a content item; the adapter receives a dismiss
     * callback so choosing an option can close the popup.
     */
    @JvmStatic
    fun showSubscribeBuyRentPopup(
        context: Context?,
        content: Contents?,
        listener: SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener?
    ) {
        if (context == null) return

        val popup = PopupWindow(context)
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            ?: return
        val binding = PopupSubscribeBuyRentBinding.inflate(layoutInflater)
        binding.closePopupBt.setOnClickListener {
            popup.dismiss()
        }

        // Lets the list adapter close this popup.
        val callback = object : PopUpDismissCallBack {
            override fun dismiss() {
                popup.dismiss()
            }
        }
        val adapter = SubscribeBuyRentListAdapter(content, listener, callback)
        binding.subscribeBuyRentRv.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Change animations are turned off just below, so an updated item redraws in place
            // rather than cross-fading.
            this.adapter = adapter

            // Disable the change animations of the items
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        popup.apply {
            contentView = binding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(
                BitmapDrawable(context.resources, BitmapFactory.decodeResource(context.resources, R.color.scrim_color))
            )
            showAtLocation(contentView,Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * Warns about logout after failed biometric authentication; both buttons close and then call
     * submitInvalidBiometricAuth, while a back-key dismissal calls nothing, as no dismiss listener
     * is set.
     */
    @JvmStatic
    fun showInvalidBiometricPopup(
        context: Context?,
        presenter: BiometricAuthenticationPresenter?,
        invalidBiometricCallbacks: InvalidBiometricCallbacks?
    ) {
        if (context == null) return

        val popup = PopupWindow(context)
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            ?: return
        val binding = PopupInvalidBiometricAuthLogoutBinding.inflate(layoutInflater)
        binding.closePopupBt.setOnClickListener {
            popup.dismiss()
            invalidBiometricCallbacks?.submitInvalidBiometricAuth()
        }
        binding.run {
            setTitle(presenter?.loadString(context.resources.getString(R.string.logout_warning_title)))
            setDescription(presenter?.loadString(context.resources.getString(R.string.logout_warning_message)))
            setSubmitLabel(presenter?.loadString(context.resources.getString(R.string.btn_accept)))
            submit.setOnClickListener {
                popup.dismiss()
                invalidBiometricCallbacks?.submitInvalidBiometricAuth()
            }
        }

        popup.run {
            contentView = binding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(
                BitmapDrawable(context.resources, BitmapFactory.decodeResource(context.resources, R.color.scrim_color))
            )
            showAtLocation(contentView,Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * Collects an email to start password recovery in a Dialog, then on success replaces itself
     * with the reset-password popup, whose submit calls presenter.resetPassword with the token and
     * new password. Both context and presenter are required.
     */
    @JvmStatic
    fun showForgotPasswordAlert(context: Context?, presenter: LoginPresenter?) {
        if (context == null || presenter == null) return

        // A full-screen light-themed Dialog with no title and a transparent window background, so
        // only the bound layout is visible.
        val dialog = Dialog(context, android.R.style.Theme_Light)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            ?: return
        val binding = PopupForgotPasswordBinding.inflate(layoutInflater)
        // Loading goes to the dialog's own container while the dialog shows, and to presenter.view
        // otherwise; a null view shows nothing.
        val forgotPasswordPopupDisplayLoading = ListUtils.Applier<Boolean> { displayLoading ->
            if (dialog.isShowing) {
                binding.loadingContainer.visibility = if (displayLoading) View.VISIBLE else View.GONE
            } else {
                presenter.view?.displayLoadingSimple(displayLoading)
            }
        }
        // Close only dismisses; a request already sent is not cancelled.
        binding.closePopupBt.setOnClickListener { dialog.dismiss() }

        // Set forgot password data
        binding.run {
            setTitle(presenter.loadString(context.resources.getString(R.string.forgot_password_title)))
            setDescription(presenter.loadString(context.resources.getString(R.string.forgot_password_description)))
            setEmailLabel(presenter.loadString(context.resources.getString(R.string.username_key)))
            setEmailError(presenter.loadString(context.resources.getString(R.string.invalid_email_key)))
            setSubmitLabel(presenter.loadString(context.resources.getString(R.string.recover_password_send)))
        }

        // Disable the focus on the email field so that the hint will not immediately be triggered
        binding.emailTiet.clearFocus()

        // Validate the email whenever it changes
        RxTextView.textChanges(binding.emailTiet).subscribe {
            // Submit follows validity on every change, while the error shows only for non-empty
            // invalid text, so an empty field never shows it.
            val isEmailValid = ValidationUtils.isValid(binding.emailTiet, 0)
            if (binding.emailTiet.text.toString().isNotEmpty()
                && !ValidationUtils.isValid(binding.emailTiet, 0)) {
                // If the email is not empty but it is invalid then show the error
                binding.emailError.visibility = View.VISIBLE
            } else {
                binding.emailError.visibility = View.INVISIBLE
            }
            binding.submit.isEnabled = isEmailValid
        }

        // Send password recover link to the server and display the result to the user
        binding.submit.setOnClickListener {
            // Shows loading before the request; both the success and the failure lambda hide it.
            forgotPasswordPopupDisplayLoading.apply(true)

            // The email is trimmed of leading and trailing spaces and control characters before
            // sending.
            presenter.resetPassword(binding.emailTiet.text.toString().trim { it <= ' ' }, {
                // The password recovery has been successfully started
                forgotPasswordPopupDisplayLoading.apply(false)

                // Close this popup
                dialog.dismiss()

                // Give access for the user to set a new password
                var resetPasswordPopUp: PopupWindow? = null
                // resetPasswordPopUp is assigned from this call but read only inside the callback,
                // which runs on a later submit tap, so the reference is set by then.
                resetPasswordPopUp = PopupUtils.displayResetPasswordPopup(context, presenter,
                    resetPasswordCallbacks = object : ResetPasswordCallbacks {
                        override fun submitPasswordReset(
                            displayLoading: ListUtils.Applier<Boolean>,
                            resetToken: String,
                            newPassword: String
                        ) {
                            // Use the token and the new pass received from the reset pass popup
                            // in order to call SET new password
                            displayLoading.apply(true)
                            // The two-argument overload sets the new password; on success the
                            // reset popup closes and the response description is toasted, or an
                            // empty text when there is none.
                            presenter.resetPassword(resetToken, newPassword, { response ->
                                // The password has been successfully reset
                                displayLoading.apply(false)
                                resetPasswordPopUp?.dismiss()
                                // Display the response message
                                Toast.makeText(context, response?.description ?: "", Toast.LENGTH_LONG).show()
                            },
                            {
                                // On failure only the loading indicator is hidden; the reset popup
                                // stays open for another attempt.
                                displayLoading.apply(false)
                            })
                        }
                    })
            },
            {
                // If the recovery request fails, the email dialog stays open with loading hidden.
                forgotPasswordPopupDisplayLoading.apply(false)
            })
        }

        // Show the popup
        dialog.setContentView(binding.root)
        // The content view is set just before show, after every listener has been wired.
        dialog.show()
    }

    /**
     * Shows credits, genres and summary for a content item or a clicked episode. With a
     * DetailsPresenter it first shows a loading state and fills the popup from freshly fetched
     * asset details, falling back to the local item on error; with any other presenter it fills at
     * once.
     */
    @JvmStatic
    fun showMoreInfoPopup(
        context: Context?,
        layout: AssetLayout?,
        currentContent: Contents?,
        episode: Contents?,
        shouldShowRating: Boolean,
        mPresenter: BasePresenter?
    ) {
        // Without mPresenter the shared BasePresenter instance is used for strings and for the
        // DetailsPresenter check below.
        val presenter = mPresenter ?: BasePresenter.getInstance()
        if (currentContent == null) return

        val isEpisodes = layout != null && (layout.isDetailsG() || layout.isDetailsI())
        val selectedContent = if (episode != null
            && currentContent.isSeries()
            && isEpisodes) {
            // If this is a series take the clicked episode object
            episode
        } else {
            // Otherwise take the current content
            currentContent
        }

        // The context is checked only after currentContent, so a null content returns first.
        context ?: return
        val popup = PopupWindow(context)
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            ?: return
        val binding = PopupMoreInfoBinding.inflate(layoutInflater)

        // Local function used by both paths below; content is either the fetched asset or the
        // chosen item.
        fun onAssetResponse(content: Contents) {
            binding.closePopupBt.setOnClickListener { popup.dismiss() }

            binding.run {
                setCloseIcon(context.getString(R.string.fa_times))
                setAsset(content)
                setActorTitle(presenter.loadString(context.getString(R.string.actors_key)))
                setDirectorTitle(presenter.loadString(context.getString(R.string.directors_key)))
                setSingersTitle(presenter.loadString(context.getString(R.string.singers_key)))
                setMusicComposersTitle(presenter.loadString(context.getString(R.string.music_composers_key)))
                setSongWritersTitle(presenter.loadString(context.getString(R.string.song_writers_key)))
                setWritersTitle(presenter.loadString(context.getString(R.string.writers_key)))
                setSummaryText(presenter.loadString(context.getString(R.string.summary_key)))
                // The rating always comes from currentContent, even when content is an episode or
                // fetched data.
                rating.rating = MathUtils.getScaledRating(currentContent.rating)
                rating.contentDescription =
                    "${presenter.loadString(context.getString(R.string.appium_rating_popup_rating_bar))} ${binding.rating.rating.toInt()}"
                if (!shouldShowRating) rating.visibility = View.GONE

                // Takes the list from content when it is a different item from currentContent,
                // else from currentContent; an empty list shows as "-". Example: actors A and B
                // give "A, B".
                fun stringBuilderFunc(
                    transform: (Contents) -> List<String>
                ): String {
                    val list = if (content.id != currentContent.id) {
                        // Take the data from the updated current content (if available)
                        transform(content)
                    } else {
                        // Take the data from the fixed content (if available)
                        transform(currentContent)
                    }
                    return if (list.isEmpty()) {
                        "-"
                    } else {
                        list.joinToString(", ").removeSuffix(", ")
                    }
                }

                // Genres are mapped to their names before joining; the other credit fields are
                // string lists used directly.
                setGenresText(stringBuilderFunc { input ->
                    (input as? Contents)?.let { ListUtils.map(it.genres) { genre -> genre.name } } ?: arrayListOf()
                })
                setDirectorsText(stringBuilderFunc { input ->
                    ((input as? Contents)?.directors) ?: arrayListOf()
                })
                setActorsText(stringBuilderFunc { input ->
                    ((input as? Contents)?.actors) ?: arrayListOf()
                })
                setSingersText(stringBuilderFunc { input ->
                    ((input as? Contents)?.singers) ?: arrayListOf()
                })
                setMusicComposersText(stringBuilderFunc { input ->
                    ((input as? Contents)?.musicComposers) ?: arrayListOf()
                })
                setSongWritersText(stringBuilderFunc { input ->
                    ((input as? Contents)?.songWriters) ?: arrayListOf()
                })
                setWritersText(stringBuilderFunc { input ->
                    ((input as? Contents)?.writers) ?: arrayListOf()
                })
                // The summary falls back from content to currentContent and then to a localised
                // no-description text.
                summaryTextTv.text = if ((content.moreInfoDescription).isNotEmpty()) {
                    content.moreInfoDescription
                } else if (currentContent.moreInfoDescription.isNotEmpty()) {
                    currentContent.moreInfoDescription
                } else {
                    presenter.loadString(context.getString(R.string.no_description_available_key))
                }
            }
        }

        if (presenter is DetailsPresenter) {
            // If this is the details presenter then update the content with the latest backend data
            // If error occurs just display what we have
            binding.setIsLoading(true)
            // The popup is shown below before the fetch returns, with the loading flag on until
            // this callback fills it.
            presenter.fetchAssetDetails(
                selectedContent.id.toString(),
                selectedContent.playlistId,
                selectedContent.seasonId
            ) { response, _ ->
                binding.setIsLoading(false)
                // A null response or a missing dataAsset falls back to selectedContent; the error
                // argument is ignored.
                onAssetResponse(response?.dataAsset ?: selectedContent)
            }
        } else {
            onAssetResponse(selectedContent)
        }

        popup.run {
            contentView = binding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(
                BitmapDrawable(context.resources, BitmapFactory.decodeResource(context.resources, R.color.scrim_color))
            )
            showAtLocation(contentView,Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * Handles a download tap. An item not yet queued starts at once, with no popup, while under
     * the download limit; otherwise a popup shows progress, finished or limit text with a start,
     * pause or resume action. While shown it listens for network changes and, for active
     * downloads, progress events, and removes both listeners on dismiss.
     */
    fun showPopupDownload(
        downloadView: DownloadView,
        downloadPopupCallbacks: DownloadPopupCallbacks,
        presenter: BasePresenter,
        playlistItemData: PlaylistItemData
    ): PopupWindow {
        // Without a view context an unshown PopupWindow is returned and no download starts.
        val context = downloadView.viewContext ?: return PopupWindow()

        // Download state is captured once here; the texts and the button action keep these values
        // even if the download changes while the popup is open.
        val downloadProgress = playlistItemData.downloadProgress
        val isDownloadNotQueued = playlistItemData.isDownloadNotQueued
        val isDownloadInProgress = playlistItemData.isDownloadInProgress
        val isDownloading = playlistItemData.isDownloading
        val isDownloadPaused = playlistItemData.isDownloadPaused
        val isDownloadPausedByUser = playlistItemData.isUserPaused
        val isDownloadFinished = playlistItemData.isDownloadFinished

        val isNetworkAvailable = downloadView.isNetworkAvailableToDownloads()

        // Example for the check below: with maxAssets 3 and three downloads present, the limit
        // counts as reached and a new download is not started.
        val numberOfDownloads = downloadView.numberOfDownloads

        // Check if maximum number of allowed downloads have been reached
        val maxDownloadsReached = numberOfDownloads >= presenter.downloadRules.maxAssets

        // A download that is paused, still in progress and without network is treated like an
        // active one for the progress display.
        val pausedNoNetwork = playlistItemData.isDownloadPaused
                && !downloadView.isNetworkAvailableToDownloads()
                && playlistItemData.isDownloadInProgress

        // Start the download if it was not already started and
        // the user has not reached the simultaneous downloads limit
        if (isDownloadNotQueued && !maxDownloadsReached) {
            downloadPopupCallbacks.onStartDownload(playlistItemData)
            // Do not display the pop-up at all and just start the download immediately
            return PopupWindow()
        } else {
            // If the download is queued or complete display the pop-up
            val popup = PopupWindow(context)
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                ?: return popup
            val binding = PopupDownloadBinding.inflate(layoutInflater)

            var displayDownloadStatesListener: DownloadStatesListener<PlaylistItemData>? = null

            // Tapping the backdrop closes the popup.
            binding.background.setOnClickListener {
                popup.dismiss()
            }
            // Progress is seeded from the item now and kept current by DownloadStateListener
            // afterwards; the listener is registered only for active downloads, so it may stay
            // null and is removed as null on dismiss.
            if ((isNetworkAvailable && isDownloading) || pausedNoNetwork) {
                binding.downloadPercentageTv.text = "${downloadProgress.toInt()}%"
                binding.downloadProgressPb.progress = downloadProgress.toInt()

                // Passing the popup lets the listener close it a second after completion.
                displayDownloadStatesListener = DownloadStateListener(playlistItemData, binding, popup)

                downloadView.addDownloadStatesObserver(displayDownloadStatesListener)
            }
            binding.apply {
                downloadingContainer.visibility =
                    if (isDownloading || pausedNoNetwork) View.VISIBLE else View.GONE
                // Branch order matters: pausedNoNetwork implies isDownloadPaused, so such a
                // download gets the paused title, not the downloading one. An item in none of the
                // earlier states is cast to VideoParams to choose episode or movie text, so it
                // must be a VideoParams.
                downloadPopupTitle.text = presenter.loadString(
                    context.resources.getString(
                        when {
                            isDownloadPaused -> {
                                R.string.download_popup_title_paused
                            }
                            isDownloading || pausedNoNetwork -> {
                                R.string.download_popup_title_downloading
                            }
                            isDownloadFinished -> {
                                R.string.download_popup_title_finished
                            }
                            (playlistItemData as VideoParams).isEpisode() -> {
                                R.string.download_popup_title_download_episode
                            }
                            else -> {
                                R.string.download_popup_title_download_movie
                            }
                        }
                    )
                )
                // Same branch order as the title; both {{EPISODE_TITLE}} and {{MOVIE_TITLE}} are
                // replaced with the item name, whichever the chosen text contains.
                downloadPopupSubtitle.text = presenter.loadString(
                    context.resources.getString(
                        when {
                            isDownloadPaused -> {
                                R.string.download_popup_subtitle_paused
                            }
                            isDownloading || pausedNoNetwork -> {
                                R.string.download_popup_subtitle_downloading
                            }
                            isDownloadFinished -> {
                                R.string.download_popup_subtitle_finished
                            }
                            (playlistItemData as VideoParams).isEpisode() -> {
                                R.string.download_popup_subtitle_download_episode
                            }
                            else -> {
                                R.string.download_popup_subtitle_download_movie
                            }
                        }
                    )
                ).replace("{{EPISODE_TITLE}}", playlistItemData.name)
                    .replace("{{MOVIE_TITLE}}", playlistItemData.name)
            }

            // Kept in a local so the dismiss listener can unregister this same instance.
            val networkListener = DownloadNetworkListener(presenter, context, binding, downloadView, popup)
            // Run once before showing so the title already reflects a missing network;
            // popup.dismiss() in its network-available path has no effect yet, as the popup is not
            // showing.
            networkListener.onNetworkConnectionChange(null)
            downloadView.addNetworkConnectionListener(networkListener)
            // Applied after the title block, so these visibility settings override the container
            // visibility set there.
            val isDownloadingProgressVisible = isDownloading || pausedNoNetwork

            binding.downloadPopupSubtitle.visibility =
                if (isDownloadingProgressVisible) View.GONE else View.VISIBLE
            binding.downloadingContainer.visibility =
                if (isDownloadingProgressVisible) View.VISIBLE else View.GONE

            // Reached only for a not-queued item at the limit, since any other not-queued item
            // started above; the limit message replaces the texts and only a close button remains.
            // Running after the visibility lines, it forces the subtitle visible.
            if (maxDownloadsReached && isDownloadNotQueued) {
                binding.apply {
                    popupStartPause.visibility = View.GONE
                    popupCancel.visibility = View.GONE
                    popupClose.visibility = View.VISIBLE
                    downloadPopupTitle.visibility = View.VISIBLE
                    downloadPopupSubtitle.visibility = View.VISIBLE

                    downloadPopupTitle.text =
                        presenter.loadString(context.resources.getString(R.string.max_downloads_title))

                    downloadPopupSubtitle.text =
                        presenter.loadString(context.resources.getString(R.string.max_downloads_message))

                    popupClose.text =
                        presenter.loadString(context.resources.getString(R.string.btn_close))

                    popupClose.setOnClickListener {
                        popup.dismiss()
                    }
                }
            }

            // Label and click action use the same conditions in the same order. Example: a
            // download paused by the user with network shows resume; one paused for lack of
            // network while still in progress shows pause.
            binding.popupStartPause.text =
                presenter.loadString(
                    context.resources.getString(
                        when {
                            (isDownloadPausedByUser && !pausedNoNetwork) -> R.string.resume
                            isDownloadInProgress -> R.string.pause
                            else -> R.string.start
                        }
                    )
                )
            // popupCancel is labelled close and only dismisses.
            binding.popupCancel.text =
                presenter.loadString(context.resources.getString(R.string.btn_close))

            binding.popupCancel.setOnClickListener {
                popup.dismiss()
            }
            binding.popupStartPause.setOnClickListener {
                when {
                    (isDownloadPausedByUser && !pausedNoNetwork) -> {
                        downloadPopupCallbacks.onResumeDownload(playlistItemData)
                    }
                    isDownloadInProgress -> {
                        downloadPopupCallbacks.onPauseDownload(playlistItemData)
                    }
                    else -> {
                        downloadPopupCallbacks.onStartDownload(playlistItemData)
                    }
                }
                // Every action closes the popup, which triggers the cleanup below.
                popup.dismiss()
            }

            // Runs on every dismissal, including those made by the progress and network listeners,
            // so both listeners are unregistered before onPopupDismiss is called.
            popup.setOnDismissListener {
                downloadView.removeNetworkConnectionListener(networkListener)
                downloadView.removeDownloadStatesObserver(displayDownloadStatesListener)
                downloadPopupCallbacks.onPopupDismiss()
            }
            popup.apply {
                contentView = binding.root
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                isFocusable = true
                setBackgroundDrawable(
                    ColorDrawable(ContextCompat.getColor(context, R.color.color_no_1))
                )
                showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
            }
            return popup
        }
    }

    /**
     * Shows a download error with one action; the click listener is handed to the layout as given,
     * and this method wires no dismiss of its own.
     */
    fun displayDownloadErrorPopup(
        context: Context?,
        title: String?,
        message: String?,
        actionText: String?,
        onClickListener: View.OnClickListener?
    ): PopupWindow {
        if (context == null) return PopupWindow()
        val popup = PopupWindow(context)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popup
        val binding = PopupDownloadErrorBinding.inflate(layoutInflater)
        binding.run {
            setTitle(title)
            setDescription(message)
            setAction(actionText)
            setOnClickListener(onClickListener)
        }

        popup.run {
            contentView = binding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_no_1)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }

        return popup
    }

    /**
     * Platform AlertDialog asking whether to continue despite an invalid SSL certificate; the
     * message comes straight from resources while the button labels use loadStringOrEmpty. Either
     * button closes the dialog after running its callback.
     */
    fun displaySslCertificateErrorPopup(
        context: Context?,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit
    ) {
        if (context == null) return

        // Uses the platform dialog builder, not the AppCompat one used by the rate-app dialog.
        val alertDialog = android.app.AlertDialog.Builder(context).apply {
            setMessage(R.string.notification_error_ssl_cert_invalid)
            setPositiveButton(context.loadStringOrEmpty(R.string.button_continue)) { _, _ ->
                onPositiveButtonClick()
            }
            setNegativeButton(context.loadStringOrEmpty(R.string.cancel)) { _, _ ->
                onNegativeButtonClick()
            }
        }.create()

        alertDialog.show()
    }

    /**
     * Shows a generic error with one action; the returned window lets the caller close it later.
     */
    fun displayGenericErrorPopup(
        context: Context?,
        title: String?,
        message: String?,
        actionText: String?,
        onClickListener: View.OnClickListener?
    ): PopupWindow {
        if (context == null) return PopupWindow()
        val popup = PopupWindow(context)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popup
        val binding = PopupGenericErrorBinding.inflate(layoutInflater)
        binding.run {
            setTitle(title)
            setDescription(message)
            setAction(actionText)
            // The default listener only closes the popup; a supplied listener replaces it
            // entirely, so closing is then up to the caller.
            setOnClickListener(onClickListener ?: object : View.OnClickListener {
                override fun onClick(v: View?) {
                    popup.dismiss()
                }
            })
        }

        popup.run {
            contentView = binding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_no_1)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }

        return popup
    }

    /**
     * Player error overlay; back calls onBackClick only while the popup is showing and does not
     * dismiss it itself.
     */
    fun displayPlayerEEventError(
        context: Context?,
        eventError: String?,
        onBackClick: (() -> Unit)?
    ): PopupWindow {
        if (context == null) return PopupWindow()
        val popup = PopupWindow(context)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popup
        val binding = PopupEventErrorPlayerEBinding.inflate(layoutInflater)
        binding.setEventError(eventError)
        binding.backBt.setOnClickListener {
            if (popup.isShowing) onBackClick?.invoke()
        }

        popup.run {
            contentView = binding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = true
            isClippingEnabled = false
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_no_1)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }

        return popup
    }

    /**
     * Player-styled error popup with an optional close button; onDismiss runs on any dismissal,
     * whether from the close button or the back key.
     */
    fun displayPlayerEGenericErrorPopup(
        context: Context?,
        title: String?,
        message: String?,
        actionText: String?,
        onDismiss: (() -> Unit)?,
        onClickListener: View.OnClickListener?
    ): PopupWindow {
        if (context == null) return PopupWindow()
        val popup = PopupWindow(context)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popup
        // isClose is true when the action label equals the localised close text; the separate
        // close button is then hidden.
        val isClose = actionText == context.loadStringOrEmpty(R.string.btn_close)
        val binding = PopupGenericErrorPlayerEBinding.inflate(layoutInflater).apply {
            setTitle(title)
            setDescription(message)
            setAction(actionText)
            popupClose.text = context.loadStringOrEmpty(R.string.btn_close)
            closePopupBt.isVisible = !isClose
            setCloseVisibility(if (!isClose && !closePopupBt.isVisible) View.VISIBLE else View.GONE)
            // The close button dismisses only while showing, and onDismiss then runs through the
            // listener set below.
            closePopupBt.setOnClickListener {
                if (popup.isShowing) popup.dismiss()
            }
            setOnClickListener(onClickListener)
        }

        popup.run {
            contentView = binding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = true
            isClippingEnabled = false
            setOnDismissListener { onDismiss?.invoke() }
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_no_1)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }

        return popup
    }

    /**
     * Player related-videos popup; the recycler is configured by RelatedVideosLayoutAction once
     * its size is known, and onDismiss runs on any dismissal.
     */
    fun displayPlayerERelatedVideosPopup(
        context: Context?,
        accessibilityIDs: PlayerRelatedAccessibilityIDs?,
        playerLayout: Layout?,
        content: List<PlayerContent>?,
        scheduling: List<Scheduling>?,
        currentPlayingScheduling: Scheduling?,
        progressOfPlayingScheduling: Int?,
        isDVRFeaturesAllowed: Boolean,
        title: String?,
        listener: PlayerAAdapter.PlayerItemsClickListener?,
        onLoadMoreListener: uk.brinerix.template.listeners.OnLoadMoreListener,
        viewType: PlayerEAdapter.ViewType,
        onDismiss: () -> Unit,
    ): PopupWindow {
        if (context == null) return PopupWindow()
        val popup = PopupWindow(context)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        if (layoutInflater != null) {
            val binding = PopupRelatedVideosPlayerEBinding.inflate(layoutInflater).apply {
                // A null title leaves the text view empty.
                this.title.text = title
                closePopupBt.setOnClickListener {
                    if (popup.isShowing) {
                        popup.dismiss()
                    }
                }
            }

            popup.run {
                contentView = binding.root
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                isFocusable = true
                isClippingEnabled = false
                // onDismiss runs for close-button and back-key dismissals alike.
                setOnDismissListener { onDismiss() }
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_no_6)))

                // Set up the list once its dimensions are known
                binding.relatedVideosRv.getViewDimensions(
                    RelatedVideosLayoutAction(
                        viewType,
                        binding.relatedVideosRv,
                        context,
                        playerLayout,
                        content,
                        scheduling,
                        currentPlayingScheduling,
                        progressOfPlayingScheduling,
                        isDVRFeaturesAllowed,
                        listener,
                        onLoadMoreListener,
                        accessibilityIDs
                    )
                )
            }
        }

        popup.showAtLocation(popup.contentView, Gravity.NO_GRAVITY, 0, 0)
        return popup
    }

    /**
     * Top-level player settings list; tapping a group goes straight to the caller, and onDismiss
     * receives whether the player should resume.
     */
    fun displayPlayerOptionsGroupCollectionPlayerEPopup(
        context: Context?,
        layoutType: Boolean,
        playerGroupCollectionSettings: PlayerGroupCollectionSettings?,
        onDismiss: (Boolean) -> Unit,
        onPlayerOptionsGroupClickedListener: (PlayerGroupSettings<*>) -> Unit
    ): PopupWindow {
        // Returns an unshown popup when there is no context or no settings to list.
        if (context == null || playerGroupCollectionSettings == null) return PopupWindow()
        val popup = PopupWindow(context)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        if (layoutInflater != null) {
            // False unless the close button was used, so a back-key dismissal reports false to
            // onDismiss.
            var resumePlayerOnDismiss = false
            val binding = PopupPlayerOptionsGroupCollectionPlayerEBinding.inflate(layoutInflater).apply {
                title.text = context.loadStringOrEmpty(R.string.player_settings_title)

                closePopupBt.setOnClickListener {
                    if (popup.isShowing) {
                        resumePlayerOnDismiss = true
                        popup.dismiss()
                    }
                }
            }

            popup.run {
                contentView = binding.root
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                isFocusable = true
                isClippingEnabled = false
                // layoutType picks color_no_6 when true and color_no_1 when false.
                setBackgroundDrawable(
                    ColorDrawable(
                        if (layoutType)
                            ContextCompat.getColor(context, R.color.color_no_6)
                        else
                            ContextCompat.getColor(context, R.color.color_no_1)
                    )
                )
                setOnDismissListener {
                    onDismiss(resumePlayerOnDismiss)
                }

                with(binding.playerOptionsRv) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    // 20 dp of vertical spacing, converted to pixels, between list items.
                    addItemDecoration(VerticalListItemDecorator(AppUtils.convertDpToPixel(20, context), 0, 0, 0, 0))
                    // Group taps go directly to onPlayerOptionsGroupClickedListener; they neither
                    // close this popup nor set the resume flag.
                    adapter = PlayerOptionsGroupCollectionAdapter(
                        playerGroupCollectionSettings,
                        PlayerOptionsGroupCollectionAdapter.PlayerOptionsLayout.PLAYER_OPTIONS_E,
                        onPlayerOptionsGroupClickedListener
                    )
                }
            }
        }

        popup.showAtLocation(popup.contentView, Gravity.NO_GRAVITY, 0, 0)
        return popup
    }

    /**
     * Second-level list for one settings group; back calls onBackAction without closing, and
     * picking an entry sets the resume flag and forwards the entry, also without closing.
     */
    fun displayPlayerOptionsGroupPlayerEPopup(
        context: Context?,
        layoutType: Boolean,
        playerGroupSettings: PlayerGroupSettings<*>?,
        onBackAction: () -> Unit,
        onDismiss: (Boolean) -> Unit,
        onPlayerOptionsEntryClickedListener: (PlayerEntrySettings) -> Unit
    ): PopupWindow {
        if (context == null || playerGroupSettings == null) return PopupWindow()
        val popup = PopupWindow(context)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        if (layoutInflater != null) {
            var resumePlayerOnDismiss = false
            val binding = PopupPlayerOptionsGroupPlayerEBinding.inflate(layoutInflater).apply {
                // Title chosen by the group's runtime type; any other group type falls back to the
                // general settings title.
                title.text = context.loadStringOrEmpty(
                    when (playerGroupSettings) {
                        is AudioTrackGroupSettings -> R.string.audio_settings_title
                        is CaptionsGroupSettings -> R.string.subtitles_settings_title
                        is PlaybackSpeedGroupSettings -> R.string.speed_settings_title
                        else -> R.string.player_settings_title
                    }
                )

                backBt.setOnClickListener {
                    onBackAction()
                }

                closePopupBt.setOnClickListener {
                    if (popup.isShowing) {
                        resumePlayerOnDismiss = true
                        popup.dismiss()
                    }
                }
            }

            popup.run {
                contentView = binding.root
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                isFocusable = true
                isClippingEnabled = false
                setBackgroundDrawable(
                    ColorDrawable(
                        if (layoutType)
                            ContextCompat.getColor(context, R.color.color_no_6)
                        else
                            ContextCompat.getColor(context, R.color.color_no_1)
                    )
                )
                setOnDismissListener {
                    onDismiss(resumePlayerOnDismiss)
                }

                with(binding.playerOptionsRv) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    addItemDecoration(VerticalListItemDecorator(AppUtils.convertDpToPixel(20, context), 0, 0, 0, 0))
                    // Same list setup as the group-collection popup, but with an entry lambda that
                    // marks the resume flag before forwarding.
                    adapter = PlayerOptionsGroupAdapter(
                        playerGroupSettings,
                        PlayerOptionsGroupCollectionAdapter.PlayerOptionsLayout.PLAYER_OPTIONS_E
                    ) { entry: PlayerEntrySettings ->
                        resumePlayerOnDismiss = true
                        onPlayerOptionsEntryClickedListener(entry)
                    }
                }
            }
        }

        popup.showAtLocation(popup.contentView, Gravity.NO_GRAVITY, 0, 0)
        return popup
    }

    /**
     * Confirms deleting downloads. The type selects all four texts, any click reaching the bound
     * listener closes the popup, and only the confirm button reaches onClickListener.
     */
    fun displayDownloadDeletePopup(
        context: Context?,
        assetName: String?,
        deletePopupType: DeletePopupType,
        onClickListener: View.OnClickListener
    ): PopupWindow {
        if (context == null) return PopupWindow()
        val popup = PopupWindow(context)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popup
        val presenter = BasePresenter.getInstance()
        val binding = PopupDownloadDeleteBinding.inflate(layoutInflater).apply {
            setTitle(
                presenter.loadString(
                    context.resources.getString(
                        when (deletePopupType) {
                            DeletePopupType.SINGLE -> R.string.download_popup_delete_single_item_title
                            DeletePopupType.COLLECTION -> R.string.download_popup_delete_collection_title
                            DeletePopupType.RENEW -> R.string.download_popup_delete_renew_title
                            DeletePopupType.LOGOUT -> R.string.download_popup_delete_logout_title
                        }
                    )
                ).let {
                    // {{ASSET_TITLE}} is replaced only when a name is given; otherwise the
                    // placeholder stays as loaded.
                    if (assetName != null) it.replace("{{ASSET_TITLE}}", assetName)
                    else it
                }
            )
            setDescription(
                presenter.loadString(
                    context.resources.getString(
                        when (deletePopupType) {
                            DeletePopupType.SINGLE -> R.string.download_popup_delete_single_item_subtitle
                            DeletePopupType.COLLECTION -> R.string.download_popup_delete_collection_subtitle
                            DeletePopupType.RENEW -> R.string.download_popup_delete_renew_subtitle
                            DeletePopupType.LOGOUT -> R.string.download_popup_delete_logout_subtitle
                        }
                    )
                ).let {
                    if (assetName != null) it.replace("{{ASSET_TITLE}}", assetName)
                    else it
                }
            )
            setCancel(
                presenter.loadString(
                    context.resources.getString(
                        when (deletePopupType) {
                            DeletePopupType.SINGLE -> R.string.download_popup_delete_single_item_cancel
                            DeletePopupType.COLLECTION -> R.string.download_popup_delete_collection_cancel
                            DeletePopupType.RENEW -> R.string.download_popup_delete_renew_close
                            DeletePopupType.LOGOUT -> R.string.download_popup_delete_logout_cancel
                        }
                    )
                )
            )
            setConfirm(
                presenter.loadString(
                    context.resources.getString(
                        when (deletePopupType) {
                            DeletePopupType.SINGLE -> R.string.download_popup_delete_single_item_confirm
                            DeletePopupType.COLLECTION -> R.string.download_popup_delete_collection_confirm
                            DeletePopupType.RENEW -> R.string.download_popup_delete_renew_confirm
                            DeletePopupType.LOGOUT -> R.string.download_popup_delete_logout_confirm
                        }
                    )
                )
            )
            // onClickListener runs before the dismiss, so it still sees the popup showing.
            setOnClickListener { view ->
                if (view.id == R.id.popup_confirm) onClickListener.onClick(view)
                if (popup.isShowing) popup.dismiss()
            }
        }

        popup.run {
            contentView = binding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_no_1)))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }

        return popup
    }

    /**
     * PIN popup for the player screen; a valid PIN is reported with positionToPlay, and any close
     * without a valid confirm reports onPopupDismiss once.
     */
    @JvmStatic
    fun displayInsertPinPopupFromPlayerFragment(
        context: Context?,
        insertPinText: String?,
        pinText: String?,
        confirmText: String?,
        cancelText: String?,
        pinErrorText: String?,
        positionToPlay: Int,
        parentalPinPopupCallbacks: ParentalPinPopupFromPlayerFragmentCallbacks?
    ): PopupWindow {
        if (context == null) return PopupWindow()

        val popup = PopupWindow(context)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popup
        // PopupParentalPinBinding is shared by all five PIN variants; they differ mainly in the
        // callback type and what it receives.
        val binding = PopupParentalPinBinding.inflate(layoutInflater)
        binding.run {
            setCancelText(cancelText)
            setConfirmText(confirmText)
            setInsertPinText(insertPinText)
            setParentalPinText(pinText)
            // {{size}} in the error text becomes the configured PIN length, so a length of 4 puts
            // 4 where the placeholder was.
            setPinErrorText(pinErrorText?.replace("{{size}}", LocalConfigUtils.getPinLength().toString()))
            pinTiet.requestFocus()

            // This mode is replaced by SOFT_INPUT_ADJUST_RESIZE in the popup.run block below,
            // since the setter keeps only the last value.
            popup.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE

            // Set up an OnEditorActionListener on the EditText field
            pinTiet.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Perform the click action on the "OK" button
                    binding.popupConfirm.performClick()
                    return@setOnEditorActionListener true
                }
                false
            }

            // Set before each dismiss that has already been reported, so the dismiss listener
            // reports only closes that nothing else has reported.
            var isConfirmCallbackCalled = false

            // The error shows only for non-empty invalid input, and confirm is enabled or disabled
            // only in the other branch. Example: typing a valid PIN enables confirm; extending it
            // to an invalid one shows the error but leaves confirm enabled, which is why confirm
            // validates again on click.
            RxTextView.textChanges(pinTiet).subscribe {
                val isPinValid = ValidationUtils.isValid(
                    binding.pinTiet,
                    7
                )

                if (!isPinValid
                    && binding.pinTiet.text.toString().isNotEmpty()) {
                    // If the PIN is not empty but it is invalid then show the error
                    pinErrorTv.visibility = View.VISIBLE
                } else {
                    pinErrorTv.visibility = View.INVISIBLE
                    popupConfirm.isEnabled = binding.pinTiet.text.toString().isNotEmpty()
                }
            }

            popupCancel.setOnClickListener {
                isConfirmCallbackCalled = true
                popup.dismiss()
                // Cancel reports onPopupDismiss here. The flag is set first, so the dismiss
                // listener below does not report it again.
                parentalPinPopupCallbacks?.onPopupDismiss()
            }

            popupConfirm.setOnClickListener {
                val isPinValid = ValidationUtils.isValid(
                    binding.pinTiet,
                    7
                )

                // An invalid PIN does nothing, leaving the popup open.
                if (isPinValid) {
                    parentalPinPopupCallbacks?.onPinInserted(
                        pinTiet.text.toString(),
                        positionToPlay
                    )

                    isConfirmCallbackCalled = true
                    popup.dismiss()
                }
            }

            // Covers the back key and outside touches; the flag suppresses a second report after
            // confirm or cancel.
            popup.setOnDismissListener {
                if (!isConfirmCallbackCalled) {
                    parentalPinPopupCallbacks?.onPopupDismiss()
                }
            }
        }

        popup.run {
            contentView = binding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = true
            isClippingEnabled = false
            setBackgroundDrawable(
                BitmapDrawable(context.resources, BitmapFactory.decodeResource(context.resources, R.color.scrim_color))
            )
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        }

        popup.showAtLocation(popup.contentView, Gravity.NO_GRAVITY, 0, 0)
        return popup
    }

    /**
     * General PIN popup; a valid PIN goes to onPinInserted, and every other close, cancel
     * included, reaches onPopupDismiss through the dismiss listener.
     */
    @JvmStatic
    fun displayInsertPinPopup(
        context: Context?,
        insertPinText: String?,
        pinText: String?,
        confirmText: String?,
        cancelText: String?,
        pinErrorText: String?,
        parentalPinPopupCallbacks: ParentalPinPopupCallbacks?,
        accessibilityIDs: ParentalControlPopupAccessibilityIDs? // Appium tests accessibility
    ): PopupWindow {
        if (context == null) return PopupWindow()

        val popup = PopupWindow(context)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popup
        val binding = PopupParentalPinBinding.inflate(layoutInflater)
        binding.run {
            // Accessibility IDs for UI tests are set only in this variant.
            setAccessibilityIDs(accessibilityIDs)
            setCancelText(cancelText)
            setConfirmText(confirmText)
            setInsertPinText(insertPinText)
            setParentalPinText(pinText)
            setPinErrorText(pinErrorText?.replace("{{size}}", LocalConfigUtils.getPinLength().toString()))
            pinTiet.requestFocus()

            popup.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE

            // Set up an OnEditorActionListener on the EditText field
            pinTiet.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Perform the click action on the "OK" button
                    binding.popupConfirm.performClick()
                    return@setOnEditorActionListener true
                }
                false
            }

            var isConfirmCallbackCalled = false

            // Same validation rule as the player-fragment variant: the error shows for non-empty
            // invalid text, and confirm's state changes only otherwise.
            RxTextView.textChanges(pinTiet).subscribe {
                val isPinValid = ValidationUtils.isValid(
                    binding.pinTiet,
                    7
                )

                if (!isPinValid
                    && binding.pinTiet.text.toString().isNotEmpty()) {
                    // If the PIN is not empty but it is invalid then show the error
                    pinErrorTv.visibility = View.VISIBLE
                } else {
                    pinErrorTv.visibility = View.INVISIBLE
                    popupConfirm.isEnabled = binding.pinTiet.text.toString().isNotEmpty()
                }
            }

            // Cancel only dismisses; the flag is still false, so the dismiss listener reports
            // onPopupDismiss.
            popupCancel.setOnClickListener {
                popup.dismiss()
            }

            popupConfirm.setOnClickListener {
                val isPinValid = ValidationUtils.isValid(
                    binding.pinTiet,
                    7
                )

                if (isPinValid) {
                    // Only the PIN is passed; none of the popup's arguments are echoed back in
                    // this variant.
                    parentalPinPopupCallbacks?.onPinInserted(
                        pinTiet.text.toString()
                    )

                    isConfirmCallbackCalled = true
                    popup.dismiss()
                }
            }

            popup.setOnDismissListener {
                if (!isConfirmCallbackCalled) {
                    parentalPinPopupCallbacks?.onPopupDismiss()
                }
            }
        }

        popup.run {
            contentView = binding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(
                BitmapDrawable(context.resources, BitmapFactory.decodeResource(context.resources, R.color.scrim_color))
            )
        }

        popup.showAtLocation(popup.contentView, Gravity.NO_GRAVITY, 0, 0)
        return popup
    }

    /**
     * PIN popup for a series episode click; a valid PIN goes to onPinCheck with the episodes,
     * position and episode, which does nothing unless the callbacks override it.
     */
    @JvmStatic
    fun displayInsertPinPopupForSeriesClick(
        context: Context?,
        episodes: List<Contents>?,
        positionToShow: Int,
        episode: Contents?,
        insertPinText: String?,
        pinText: String?,
        confirmText: String?,
        cancelText: String?,
        pinErrorText: String?,
        parentalPinPopupCallbacks: ParentalPinPopupCallbacks?,
    ): PopupWindow {
        if (context == null) return PopupWindow()

        val popup = PopupWindow(context)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popup
        val binding = PopupParentalPinBinding.inflate(layoutInflater)
        binding.run {
            setCancelText(cancelText)
            setConfirmText(confirmText)
            setInsertPinText(insertPinText)
            setParentalPinText(pinText)
            setPinErrorText(pinErrorText?.replace("{{size}}", LocalConfigUtils.getPinLength().toString()))
            pinTiet.requestFocus()

            popup.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE

            // Set up an OnEditorActionListener on the EditText field
            pinTiet.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Perform the click action on the "OK" button
                    binding.popupConfirm.performClick()
                    return@setOnEditorActionListener true
                }
                false
            }

            var isConfirmCallbackCalled = false

            RxTextView.textChanges(pinTiet).subscribe {
                val isPinValid = ValidationUtils.isValid(
                    binding.pinTiet,
                    7
                )

                if (!isPinValid
                    && binding.pinTiet.text.toString().isNotEmpty()) {
                    // If the PIN is not empty but it is invalid then show the error
                    pinErrorTv.visibility = View.VISIBLE
                } else {
                    pinErrorTv.visibility = View.INVISIBLE
                    popupConfirm.isEnabled = binding.pinTiet.text.toString().isNotEmpty()
                }
            }

            popupCancel.setOnClickListener {
                popup.dismiss()
            }

            popupConfirm.setOnClickListener {
                val isPinValid = ValidationUtils.isValid(
                    binding.pinTiet,
                    7
                )

                if (isPinValid) {
                    // createDefaultParentalPinPopupCallbacks maps this call to the same response
                    // as a plain PIN insert.
                    parentalPinPopupCallbacks?.onPinCheck(
                        pinTiet.text.toString(),
                        episodes,
                        positionToShow,
                        episode
                    )

                    isConfirmCallbackCalled = true
                    popup.dismiss()
                }
            }

            popup.setOnDismissListener {
                if (!isConfirmCallbackCalled) {
                    parentalPinPopupCallbacks?.onPopupDismiss()
                }
            }
        }

        popup.run {
            contentView = binding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(
                BitmapDrawable(context.resources, BitmapFactory.decodeResource(context.resources, R.color.scrim_color))
            )
        }

        popup.showAtLocation(popup.contentView, Gravity.NO_GRAVITY, 0, 0)
        return popup
    }

    /**
     * PIN popup from the player; the callbacks and error text are non-null here, and a valid PIN
     * is returned with the asset response and player content.
     */
    @JvmStatic
    fun displayInsertPinPopupFromPlayer(
        context: Context?,
        insertPinText: String?,
        pinText: String?,
        confirmText: String?,
        cancelText: String?,
        pinErrorText: String,
        parentalPinPopupCallbacks: ParentalPinPopupFromPlayerCallbacks,
        assetResponse: AssetResponse?,
        playerContent: PlayerContent?
    ): PopupWindow {
        if (context == null) return PopupWindow()

        val popup = PopupWindow(context)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popup
        val binding = PopupParentalPinBinding.inflate(layoutInflater)
        binding.run {
            setCancelText(cancelText)
            setConfirmText(confirmText)
            setInsertPinText(insertPinText)
            setParentalPinText(pinText)
            // pinErrorText is non-null in this variant, so the replace runs without a safe call.
            setPinErrorText(pinErrorText.replace("{{size}}", LocalConfigUtils.getPinLength().toString()))
            pinTiet.requestFocus()

            popup.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE

            // Set up an OnEditorActionListener on the EditText field
            pinTiet.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Perform the click action on the "OK" button
                    binding.popupConfirm.performClick()
                    return@setOnEditorActionListener true
                }
                false
            }

            var isConfirmCallbackCalled = false

            RxTextView.textChanges(pinTiet).subscribe {
                val isPinValid = ValidationUtils.isValid(
                    binding.pinTiet,
                    7
                )

                if (!isPinValid
                    && binding.pinTiet.text.toString().isNotEmpty()) {
                    // If the PIN is not empty but it is invalid then show the error
                    pinErrorTv.visibility = View.VISIBLE
                } else {
                    pinErrorTv.visibility = View.INVISIBLE
                    popupConfirm.isEnabled = binding.pinTiet.text.toString().isNotEmpty()
                }
            }

            popupCancel.setOnClickListener {
                popup.dismiss()
            }

            popupConfirm.setOnClickListener {
                val isPinValid = ValidationUtils.isValid(
                    binding.pinTiet,
                    7
                )

                if (isPinValid) {
                    parentalPinPopupCallbacks.onPinInserted(
                        pinTiet.text.toString(),
                        assetResponse,
                        playerContent
                    )

                    isConfirmCallbackCalled = true
                    popup.dismiss()
                }
            }

            popup.setOnDismissListener {
                if (!isConfirmCallbackCalled) {
                    parentalPinPopupCallbacks.onPopupDismiss()
                }
            }
        }

        popup.run {
            contentView = binding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(
                BitmapDrawable(context.resources, BitmapFactory.decodeResource(context.resources, R.color.scrim_color))
            )
        }

        popup.showAtLocation(popup.contentView, Gravity.NO_GRAVITY, 0, 0)
        return popup
    }

    /**
     * PIN popup from the EPG; a valid PIN returns the channel, schedule data and goToPlayer flag,
     * and a close without confirm reports the channel to onPopupDismiss.
     */
    @JvmStatic
    fun displayInsertPinPopupFromEPG(
        context: Context?,
        insertPinText: String?,
        pinText: String?,
        confirmText: String?,
        cancelText: String?,
        pinErrorText: String?,
        parentalPinPopupFromEPGCallbacks: ParentalPinPopupFromEPGCallbacks?,
        channel: Content?,
        scheduleData: ScheduleData?,
        goToPlayer: Boolean
    ): PopupWindow {
        if (context == null) return PopupWindow()

        val popup = PopupWindow(context)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popup
        val binding = PopupParentalPinBinding.inflate(layoutInflater)
        binding.run {
            setCancelText(cancelText)
            setConfirmText(confirmText)
            setInsertPinText(insertPinText)
            setParentalPinText(pinText)
            setPinErrorText(pinErrorText?.replace("{{size}}", LocalConfigUtils.getPinLength().toString()))
            pinTiet.requestFocus()

            popup.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE

            // Set up an OnEditorActionListener on the EditText field
            pinTiet.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Perform the click action on the "OK" button
                    binding.popupConfirm.performClick()
                    return@setOnEditorActionListener true
                }
                false
            }

            var isConfirmCallbackCalled = false

            RxTextView.textChanges(pinTiet).subscribe {
                val isPinValid = ValidationUtils.isValid(
                    binding.pinTiet,
                    7
                )

                if (!isPinValid
                    && binding.pinTiet.text.toString().isNotEmpty()) {
                    // If the PIN is not empty but it is invalid then show the error
                    pinErrorTv.visibility = View.VISIBLE
                } else {
                    pinErrorTv.visibility = View.INVISIBLE
                    popupConfirm.isEnabled = binding.pinTiet.text.toString().isNotEmpty()
                }
            }

            popupCancel.setOnClickListener {
                popup.dismiss()
            }

            popupConfirm.setOnClickListener {
                val isPinValid = ValidationUtils.isValid(
                    binding.pinTiet,
                    7
                )

                if (isPinValid) {
                    parentalPinPopupFromEPGCallbacks?.onPinInserted(
                        pinTiet.text.toString(),
                        channel,
                        scheduleData,
                        goToPlayer
                    )

                    isConfirmCallbackCalled = true
                    popup.dismiss()
                }
            }

            popup.setOnDismissListener {
                if (!isConfirmCallbackCalled) {
                    parentalPinPopupFromEPGCallbacks?.onPopupDismiss(channel)
                }
            }
        }

        popup.run {
            contentView = binding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(
                BitmapDrawable(context.resources, BitmapFactory.decodeResource(context.resources, R.color.scrim_color))
            )
        }

        popup.showAtLocation(popup.contentView, Gravity.NO_GRAVITY, 0, 0)
        return popup
    }

    /**
     * PIN popup for a widget item click; a valid PIN returns the clicked object and list.
     */
    @JvmStatic
    fun displayInsertPinPopupFromWidgetsItem(
        context: Context?,
        insertPinText: String?,
        pinText: String?,
        confirmText: String?,
        cancelText: String?,
        pinErrorText: String?,
        parentalPinPopupCallbacks: ParentalPinPopupFromWidgetsItemClickCallbacks,
        clickedObject: Contents?,
        listItems: List<Contents>?
        ): PopupWindow {
        if (context == null) return PopupWindow()

        val popup = PopupWindow(context)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater ?: return popup
        val binding = PopupParentalPinBinding.inflate(layoutInflater)
        binding.run {
            setCancelText(cancelText)
            setConfirmText(confirmText)
            setInsertPinText(insertPinText)
            setParentalPinText(pinText)
            setPinErrorText(pinErrorText?.replace("{{size}}", LocalConfigUtils.getPinLength().toString()))
            pinTiet.requestFocus()

            popup.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE

            // Set up an OnEditorActionListener on the EditText field
            pinTiet.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Perform the click action on the "OK" button
                    binding.popupConfirm.performClick()
                    return@setOnEditorActionListener true
                }
                false
            }

            var isConfirmCallbackCalled = false

            RxTextView.textChanges(pinTiet).subscribe {
                val isPinValid = ValidationUtils.isValid(
                    binding.pinTiet,
                    7
                )

                if (!isPinValid
                    && binding.pinTiet.text.toString().isNotEmpty()) {
                    // If the PIN is not empty but it is invalid then show the error
                    pinErrorTv.visibility = View.VISIBLE
                } else {
                    pinErrorTv.visibility = View.INVISIBLE
                    popupConfirm.isEnabled = binding.pinTiet.text.toString().isNotEmpty()
                }
            }

            popupCancel.setOnClickListener {
                popup.dismiss()
            }

            popupConfirm.setOnClickListener {
                val isPinValid = ValidationUtils.isValid(
                    binding.pinTiet,
                    7
                )

                if (isPinValid) {
                    parentalPinPopupCallbacks.onPinInserted(
                        pinTiet.text.toString(),
                        clickedObject,
                        listItems
                    )

                    // This variant does not dismiss on a valid PIN; the flag only stops a later
                    // dismissal from also reporting onPopupDismiss.
                    isConfirmCallbackCalled = true
                }
            }

            popup.setOnDismissListener {
                if (!isConfirmCallbackCalled) {
                    parentalPinPopupCallbacks.onPopupDismiss()
                }
            }
        }

        popup.run {
            contentView = binding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(
                BitmapDrawable(context.resources, BitmapFactory.decodeResource(context.resources, R.color.scrim_color))
            )
        }

        popup.showAtLocation(popup.contentView, Gravity.NO_GRAVITY, 0, 0)
        return popup
    }

    /**
     * Collects the recovery token and a new password entered twice; submit validates through
     * resetPasswordSubmit and hands valid input to ResetPasswordCallbacks, which decides when to
     * close the popup.
     */
    @JvmStatic
    fun displayResetPasswordPopup(
        context: Context?,
        presenter: LoginPresenter?,
        resetPasswordCallbacks: ResetPasswordCallbacks?
    ): PopupWindow {
        if (context == null) return PopupWindow()

        val popup = PopupWindow(context)
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            ?: return popup
        val binding = PopupResetPasswordBinding.inflate(layoutInflater)
        // Set reset pass data
        binding.run {
            // A null presenter leaves all these texts null.
            setResetPasswordTitle(presenter?.loadString(context.resources.getString(R.string.reset_password)))
            setResetPasswordText(presenter?.loadString(context.resources.getString(R.string.reset_password_description)))
            setRecoverToken(presenter?.loadString(context.resources.getString(R.string.recover_token)))
            setNewPasswordText(presenter?.loadString(context.resources.getString(R.string.new_password)))
            setConfirmPasswordText(presenter?.loadString(context.resources.getString(R.string.confirm_password)))
            setSubmitText(presenter?.loadString(context.resources.getString(R.string.submit)))
        }

        // Hide the password characters
        binding.passwordTiet.inputType = InputType.TYPE_CLASS_TEXT
        // A plain text input type with PasswordTransformationMethod shows dots while keeping an
        // ordinary text keyboard.
        binding.confirmPasswordTiet.inputType = InputType.TYPE_CLASS_TEXT
        binding.passwordTiet.transformationMethod = PasswordTransformationMethod()
        binding.confirmPasswordTiet.transformationMethod = PasswordTransformationMethod()

        // Set the font path for the password field
        val font = Typeface.createFromAsset(context.assets, context.resources.getString(R.string.font_path_normal))
        // Typeface.createFromAsset throws if the font path in resources does not name an existing
        // asset.
        binding.passwordTiet.typeface = font
        binding.confirmPasswordTiet.typeface = font

        // Close this popup
        binding.closePopupBt.setOnClickListener {
            // Close dismisses only while showing; no callback is reported.
            if (popup.isShowing) popup.dismiss()
        }

        // Link the "Done" action on the keyboard with the submit button
        binding.confirmPasswordTiet.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Keyboard Done on the confirm field submits the form just as the submit button
                // does.
                binding.submitBt.performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Remove error when token changes
        RxTextView.textChanges(binding.resetTokenTiet).subscribe {
            // Clears any field error on each text change; validation failures here are shown as
            // toasts, not as field errors.
            binding.resetTokenTil.isErrorEnabled = false
        }
        // Remove error when password changes
        RxTextView.textChanges(binding.passwordTiet).subscribe {
            binding.passwordTil.isErrorEnabled = false
        }
        // Remove error when confirm password changes
        RxTextView.textChanges(binding.confirmPasswordTiet).subscribe {
            binding.confirmPasswordTil.isErrorEnabled = false
        }

        // Validate the input and submit the new password
        binding.submitBt.setOnClickListener {
            resetPasswordSubmit(binding, context, presenter, resetPasswordCallbacks, popup)
        }

        popup.apply {
            contentView = binding.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isFocusable = true
            setBackgroundDrawable(
                BitmapDrawable(context.resources, BitmapFactory.decodeResource(context.resources, R.color.scrim_color))
            )
            showAtLocation(contentView,Gravity.NO_GRAVITY, 0, 0)
        }

        return popup
    }

    /**
     * Checks token, password and confirmation in that order, toasting only the first failure and
     * stopping there; input that passes goes to submitPasswordReset with a loading toggle bound to
     * this popup.
     */
    private fun resetPasswordSubmit(
        binding: PopupResetPasswordBinding,
        context: Context,
        presenter: LoginPresenter?,
        resetPasswordCallbacks: ResetPasswordCallbacks?,
        popup: PopupWindow
    ) {
        var isValidationError = false

        // All three inputs are trimmed, so passwords that differ only in surrounding spaces count
        // as equal.
        val resetToken = binding.resetTokenTiet.text.toString().trim { it <= ' ' }
        val password = binding.passwordTiet.text.toString().trim { it <= ' ' }
        val confirmPassword = binding.confirmPasswordTiet.text.toString().trim { it <= ' ' }

        // Validate input fields
        if (resetToken.isEmpty() || !ValidationUtils.isValid(
                binding.resetTokenTiet,
                10
            )) {

            // If reset token is badly formed then show the reset token error
            val errorMsg = presenter?.loadString(
                context.resources.getString(R.string.recover_password_insert_token_hint)
            )
            // An empty token fails before isValid is consulted.
            context.showToast(errorMsg)
            isValidationError = true
        } else if (password.isEmpty() || !ValidationUtils.isValid(
                binding.passwordTiet,
                2
        )){
            // If password is badly formed then show the password error
            val errorMsg = presenter?.loadString(
                context.resources.getString(R.string.recover_password_short_password)
            )?.replace("{{min}}", LocalConfigUtils.getPasswordMinChars().toString())

            // {{min}} becomes the configured minimum password length.
            context.showToast(errorMsg)
            isValidationError = true
        } else if (password != confirmPassword) {
            // If password does not match then show the password does not match error
            val errorMsg = presenter?.loadString(
                context.resources.getString(R.string.recover_password_password_not_match_error)
            )

            // The match is checked only once token and password have passed.
            context.showToast(errorMsg)
            isValidationError = true
        }

        if (isValidationError) {
            // The validation error has been triggered
            return
        }

        // The loading toggle targets the popup's own container while it shows and the presenter
        // view after it closes, as the forgot-password dialog does.
        resetPasswordCallbacks?.submitPasswordReset(
            object : ListUtils.Applier<Boolean> {
                override fun apply(displayLoading: Boolean) {
                    if (popup.isShowing) {
                        binding.loadingContainer.visibility = if (displayLoading) View.VISIBLE else View.GONE
                    } else {
                        presenter?.view?.displayLoadingSimple(displayLoading)
                    }
                }
            },
            resetToken,
            password
        )
    }

    /**
     * Returns a builder with the loading-progress view set; the caller creates and shows the
     * dialog.
     */
    @JvmStatic
    fun getDialogProgressBar(context: Context?): android.app.AlertDialog.Builder {
        val alertDialog = android.app.AlertDialog.Builder(context)
        val layoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val binding = DialogLoadingProgressBinding.inflate(layoutInflater as LayoutInflater)
        alertDialog.setView(binding.root)
        return alertDialog
    }
}
