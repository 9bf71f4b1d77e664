/*
 * Maps a details-screen layout from JSON through Gson's @SerializedName keys, makes it parcelable
 * through Parceler's @Parcel, and decides which action buttons to show for an asset.
 * ButtonsPositioning keeps the raw icon and full button lists. setupFilteredConditionalButtons
 * stores the asset, entitlement, current episode and event status, and the iconButton and
 * fullButton getters then run each button's shouldShowButton against that stored state on every
 * read. shouldShowButton in ConditionalButtonImpl picks a rule by the button's action string and
 * rewrites the button's contents as it goes. The screen-type helpers compare the trimmed
 * screenType with localized resource strings.
 */
package uk.brinerix.template.models.dto

import android.content.Context
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import uk.brinerix.multiplayerview.data.models.ContainerPlaylistItemData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.extensions.toArrayList
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.ListUtils

@Parcel
data class AssetLayout (
    @JvmField @SerializedName("id") var id: Int = 0,
    @JvmField @SerializedName("name") var name: String? = null,
    @JvmField @SerializedName("slug") var slug: String? = null,
    @JvmField @SerializedName("type") var type: String? = null,
    @JvmField @SerializedName("screen_type") var screenType: String? = null,
    @JvmField @SerializedName("background") var background: Background? = null,
    @JvmField @SerializedName("image") var image: Image? = null,
    @JvmField @SerializedName("expand_episode_cell") var expandEpisodeCell: Int = 0,
    @JvmField @SerializedName("season_selection_type") var seasonSelectionType: String? = null,
    @JvmField @SerializedName("buttons_positioning") var buttonsPositioning: ButtonsPositioning? = null,
    @JvmField @SerializedName("hide_seasons_if_one") var hideSeasonsIfOne: Int = 0,
) {

    @Parcel
    data class Background (
        @JvmField @SerializedName("type") var type: String? = null,
        @JvmField @SerializedName("size") var size: String? = null,
        @JvmField @SerializedName("image_template") var imageTemplate: String? = null,
        @JvmField @SerializedName("color") var color: String? = null,
    )

    /**
     * aspectRatio is a primitive float, so it is 0f rather than null when never set.
     */
    @Parcel
    data class Image (
        @JvmField @SerializedName("aspect_ratio") var aspectRatio: Float = 0f,
        @JvmField @SerializedName("image_template") var imageTemplate: String? = null,
    )

    /**
     * Contract for a button whose visibility depends on the asset, the user's entitlement, the
     * selected episode and the live-event status; setupFilteredConditionalButtons sets
     * isUseOnImage on reminder buttons.
     */
    interface ConditionalButton {
        var title: String?
        var onImage: String?
        var offImage: String?
        var action: String?
        var isUseOnImage: Boolean
        fun copyButton(button: ConditionalButton?)
        /**
         * Short form for callers with no Context or presenter at hand; ConditionalButtonImpl fills
         * in the application context and the shared BasePresenter.
         */
        fun shouldShowButton(assetResponse: AssetResponse?,
                             assetEntitlementResponse: AssetEntitlementResponse?,
                             currentEpisode: Contents?,
                             eventStatusResponse: LiveEventStatusResponse?) : Boolean
        fun shouldShowButton(context: Context,
                             presenter: BasePresenter,
                             assetResponse: AssetResponse?,
                             assetEntitlementResponse: AssetEntitlementResponse?,
                             currentEpisode: Contents?,
                             eventStatusResponse: LiveEventStatusResponse?) : Boolean
    }

    /**
     * Shared logic for IconButton and FullButton: visibility rules keyed by action, plus the
     * ContainerPlaylistItemData plumbing, in which the button's contents also serve as its
     * playlistItemData.
     */
    abstract class ConditionalButtonImpl : ContainerPlaylistItemData(), ConditionalButton {
        override var title: String? = null
        @JvmField var originalTitle: String? = null

        /**
         * The asset or episode that the last visibility check ran against. shouldShowButton
         * overwrites it on every call and playlistItemData reads and writes it, so it is mutable
         * per-button state rather than configuration.
         */
        private var contents: Contents? = null

        fun getContents(): Contents? {
            return contents
        }

        /**
         * Goes through the playlistItemData setter rather than the field, so the superclass value
         * stays in step with contents.
         */
        fun setContents(contents: Contents?) {
            playlistItemData = contents
        }

        override fun shouldShowButton(
            assetResponse: AssetResponse?,
            assetEntitlementResponse: AssetEntitlementResponse?,
            currentEpisode: Contents?,
            eventStatusResponse: LiveEventStatusResponse?
        ): Boolean {
            // Uses the application context and the presenter singleton, so the result equals the
            // explicit overload called with those two.
            var context: Context = App.getInstance().applicationContext
            return shouldShowButton(context, BasePresenter.getInstance(), assetResponse, assetEntitlementResponse, currentEpisode, eventStatusResponse)
        }

        override fun shouldShowButton(
            context: Context,
            presenter: BasePresenter,
            assetResponse: AssetResponse?,
            assetEntitlementResponse: AssetEntitlementResponse?,
            currentEpisode: Contents?,
            eventStatusResponse: LiveEventStatusResponse?
        ): Boolean {
            // A missing profile configuration becomes a default ProfileFeatures, so the rate and
            // share rules read its defaults instead of failing on null.
            var userProfileFeatures = presenter.getUserConfigurationsProfileFeatures() ?: ProfileFeatures()
            // Reset from the response on every call, before the null guard below. A response
            // without dataAsset leaves contents null and the button hidden, whatever an earlier
            // call stored.
            contents = assetResponse?.dataAsset
            var supportsSubscriptions = presenter.supportsSubscriptions()
            // Stays null when there is no entitlement response. Later rules compare it with true
            // or false explicitly, so null satisfies neither the download rule nor the subscribe
            // rule.
            var userIsAnEntitled = assetEntitlementResponse?.isEntitled()
            var isSeries = contents?.isSeries() == true
            var isAnEvent = contents?.isEvent() == true
            var eventHasStarted = contents?.hasEventStarted() == true
            // An event counts as playable only once it has started, and as waiting only before it
            // starts, so the two flags are never both true.
            var playableEvent = eventStatusResponse?.isEventVideoPlayable == true && eventHasStarted
            var waitingEvent = eventStatusResponse?.isEventStatusWaiting == true && !eventHasStarted
            // Case-insensitive comparison of the layout's getScreenType() with a localized
            // resource; a null anywhere in the chain yields false.
            val isDetailsA = assetResponse?.data?.screen?.layout?.getScreenType().equals(context.resources.getString(R.string.details_page_a), true)
            val isDetailsI = assetResponse?.data?.screen?.layout?.getScreenType().equals(context.resources.getString(R.string.details_page_i), true)
            val loggedInUser = presenter.isUserLoggedInWithRegularAccount()

            // Checked after the locals are computed but before any rule, so a missing asset or a
            // null action always hides the button.
            if (contents == null || action == null) {
                return false
            }

            // Matches with exact, case-sensitive string equality against the companion constants.
            // Delete, or any string not listed, falls through to the final false.
            when (action) {
                BUTTON_ACTION_RATE -> {
                    return userProfileFeatures.isRatingActive()
                }

                BUTTON_ACTION_TRAILER -> {
                    return contents?.doesStreamsContainsType("trailer") == true
                }

                BUTTON_ACTION_PLAY -> {
                    // For a series with a chosen episode, the rules judge the episode rather than
                    // the series. shouldShowPlayButton reads the contents field, so this
                    // reassignment must come first.
                    contents = if (isSeries && currentEpisode != null) currentEpisode else contents
                    var shouldShowPlayButton = shouldShowPlayButton(isDetailsI, isSeries, currentEpisode, presenter, loggedInUser, userIsAnEntitled, supportsSubscriptions)
                    // Example: a free event that has not started gives playableEvent false, so the
                    // play button stays hidden.
                    return if (isAnEvent) playableEvent && shouldShowPlayButton else shouldShowPlayButton
                }

                BUTTON_ACTION_SIGN_IN -> {
                    contents = if (isSeries && currentEpisode != null) currentEpisode else contents
                    // Elvis binds tighter than ||, so this reads !((free, or true when contents is
                    // null) || loggedInUser). Example: paid content and no regular login give
                    // !(false || false), so sign-in is shown.
                    return !(contents?.isFreeToPlay() ?: true || loggedInUser)
                }

                BUTTON_ACTION_SUBSCRIBE -> {
                    contents = if (isSeries && currentEpisode != null) currentEpisode else contents
                    // Shown only for paid content when subscriptions are supported, the user is
                    // logged in, entitlement is explicitly false and the store product ids include
                    // svod. Example: a missing entitlement response leaves userIsAnEntitled null,
                    // so the button is hidden.
                    return !((contents?.isFreeToPlay() == true) || !(supportsSubscriptions && loggedInUser && userIsAnEntitled == false && (contents?.doesStoreProductIdContainsProductType("svod") == true)))
                }

                // Purchase, rent, buy and playlist buttons are always hidden by these rules.
                BUTTON_ACTION_PURCHASE -> {
                    return false
                }

                BUTTON_ACTION_RENT -> {
                    return false
                }

                BUTTON_ACTION_BUY -> {
                    return false
                }

                BUTTON_ACTION_FAVORITE -> {
                    return contents?.isFavouritesActive() ?: false
                }

                BUTTON_ACTION_REMINDER -> {
                    // Reminder buttons appear only for an event still waiting to start.
                    return isAnEvent && waitingEvent
                }

                BUTTON_ACTION_DOWNLOAD -> {
                    contents = if ((isDetailsA || isDetailsI) && isSeries && currentEpisode != null) currentEpisode else contents
                    // The icon variant is hidden for episodes on details A, while a FullButton
                    // with the same action still goes through the rule below.
                    if (this is IconButton && isDetailsA && contents?.isEpisode() == true) {
                        return false
                    }
                    // Requires downloads to be enabled on the content, and either free content or
                    // an entitlement of exactly true.
                    return contents?.isUserDownloadsEnabled() == true && (contents?.isFreeToPlay() == true || userIsAnEntitled == true)
                }

                BUTTON_ACTION_SHARE -> {
                    return userProfileFeatures.isSocialSharingActive()
                }

                BUTTON_ACTION_PLAYLIST -> {
                    return false
                }

                // More-info is shown whenever contents and action are both present.
                BUTTON_ACTION_MORE_INFO -> return true
            }

            return false
        }

        private fun shouldShowPlayButton(
            isDetailsI: Boolean,
            isSeries: Boolean,
            currentEpisode: Contents?,
            presenter: BasePresenter,
            loggedInUser: Boolean,
            userIsAnEntitled: Boolean?,
            supportsSubscriptions: Boolean
                                                ): Boolean {
            if (isDetailsI && isSeries && currentEpisode == null) {
                return false
            } else if (contents?.isFreeToPlay() == true) {
                return true
            } else if (presenter.isAnonymousUser()) {
                return false
            } else if (loggedInUser) {
                return if (userIsAnEntitled == true) {
                    true
                } else !supportsSubscriptions
            }
            return false
        }

        /**
         * A null source clears the title, the images and the action, and sets isUseOnImage to
         * false. contents and originalTitle are never copied.
         */
        override fun copyButton(button: ConditionalButton?) {
            title = button?.title
            onImage = button?.onImage
            offImage = button?.offImage
            action = button?.action
            isUseOnImage = button?.isUseOnImage ?: false
        }

        /**
         * Accepts only null or a Contents. Any other PlaylistItemData is ignored and leaves both
         * contents and the superclass value unchanged, and the getter always returns contents.
         */
        override var playlistItemData: PlaylistItemData?
            get() = contents
            set(data) {
                if (data == null || data is Contents) {
                    contents = data as? Contents
                    super.playlistItemData = data
                }
            }

        /**
         * The action serves as the id, so buttons that share an action share an id and a null
         * action becomes the string "null".
         */
        override val containerItemId: String
            get() = action.toString()
    }

    /**
     * Icon button. Its fields and constructors match FullButton, but its separate type is what the
     * download rule checks on details A.
     */
    @Parcel
    class IconButton : ConditionalButtonImpl {
        constructor() : super()
        constructor(title: String?, onImage: String?, offImage: String?, action: String?) : super() {
            this.title = title
            this.onImage = onImage
            this.offImage = offImage
            this.action = action
        }
        constructor(title: String?, onImage: String?, offImage: String?, action: String?, useOnImage: Boolean) : super() {
            this.title = title
            this.onImage = onImage
            this.offImage = offImage
            this.action = action
            this.isUseOnImage = useOnImage
        }

        /**
         * Copy constructor; a null source leaves every field cleared, just as copyButton does.
         */
        constructor(button: ConditionalButton?) : super() {
            copyButton(button)
        }

        /**
         * Gson fills title from the JSON key name. These overriding properties have their own
         * backing fields, separate from the title field that ConditionalButtonImpl declares.
         */
        @SerializedName("name") override var title: String? = null
        @SerializedName("on_image") override var onImage: String? = null
        @SerializedName("off_image") override var offImage: String? = null
        @SerializedName("action") override var action: String? = null
        /**
         * Starts false; the reminder lookup in setupFilteredConditionalButtons changes it for
         * reminder buttons.
         */
        override var isUseOnImage: Boolean = false
    }

    @Parcel
    class FullButton : ConditionalButtonImpl {
        constructor() : super()
        constructor(title: String?, onImage: String?, offImage: String?, action: String?) : super() {
            this.title = title
            this.onImage = onImage
            this.offImage = offImage
            this.action = action
        }
        constructor(title: String?, onImage: String?, offImage: String?, action: String?, useOnImage: Boolean) : super() {
            this.title = title
            this.onImage = onImage
            this.offImage = offImage
            this.action = action
            this.isUseOnImage = useOnImage
        }

        constructor(button: ConditionalButton?) : super() {
            copyButton(button)
        }

        @SerializedName("name") override var title: String? = null
        @SerializedName("on_image") override var onImage: String? = null
        @SerializedName("off_image") override var offImage: String? = null
        @SerializedName("action") override var action: String? = null
        override var isUseOnImage: Boolean = false
    }

    @Parcel
    data class ButtonsPositioning (
        @SerializedName("icon_button") var unfilteredIconButtons: ArrayList<IconButton>? = null,
        @SerializedName("full_button") var unfilteredFullButtons: ArrayList<FullButton>? = null,
        @Transient var assetResponse: AssetResponse? = null,
        @Transient var assetEntitlementResponse: AssetEntitlementResponse? = null,
        @Transient private var currentEpisode: Contents? = null,
        @Transient private var eventStatusResponse: LiveEventStatusResponse? = null,
    ) {
        /**
         * Must run before iconButton or fullButton is read, because it stores the four inputs
         * those getters hand to each button. When the asset has data, it also asks the presenter
         * for live reminders for that asset id, and in the callback sets isUseOnImage on every
         * reminder button in both lists to whether the returned list is non-empty.
         */
        fun setupFilteredConditionalButtons(
            assetResponse: AssetResponse?,
            assetEntitlementResponse: AssetEntitlementResponse?,
            currentEpisode: Contents?,
            eventStatusResponse: LiveEventStatusResponse?
        ) {
            this.assetResponse = assetResponse
            this.assetEntitlementResponse = assetEntitlementResponse
            this.currentEpisode = currentEpisode
            this.eventStatusResponse = eventStatusResponse

            if (this.assetResponse?.dataAsset != null) {
                BasePresenter.getInstance().searchLiveReminderListByAssetId(
                    this.assetResponse?.dataAsset?.id
                ) { liveReminderList: List<LiveEventReminder?>?, error: Throwable? ->
                    val buttons: ArrayList<ConditionalButton> = ArrayList<ConditionalButton>()
                    buttons.addAll(ListUtils.filter(unfilteredFullButtons) { it?.action == BUTTON_ACTION_REMINDER })
                    buttons.addAll(ListUtils.filter(unfilteredIconButtons) { it?.action == BUTTON_ACTION_REMINDER })
                    ListUtils.forEach(buttons) { button ->
                        button.isUseOnImage =
                            liveReminderList != null && liveReminderList.isNotEmpty()
                    }
                }
            }
            // Clears each button's contents through the playlistItemData setter; the next
            // shouldShowButton call reloads it from the stored asset response.
            ListUtils.forEach(unfilteredFullButtons) { full -> full.playlistItemData = null }
            ListUtils.forEach(unfilteredIconButtons) { icon -> icon.playlistItemData = null }
        }

        /**
         * Recomputed on every read, re-running every rule. Example: read before setup,
         * assetResponse is null, so every non-null button is removed because its contents end up
         * null.
         */
        val iconButton: ArrayList<IconButton>?
            get() = filterConditionalButtonList(unfilteredIconButtons)
        val fullButton: ArrayList<FullButton>?
            get() = filterConditionalButtonList(unfilteredFullButtons)

        /**
         * Removes, through the iterator, each non-null button whose shouldShowButton is false from
         * the list that toArrayList returns; a null list gives null. Each check also rewrites that
         * button's contents.
         */
        private fun <T : ConditionalButton?> filterConditionalButtonList(conditionalButtonArrayList: ArrayList<T>?): ArrayList<T>? {
            var filteredButtonList = conditionalButtonArrayList?.toArrayList()
            filteredButtonList?.let {
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val button = iterator.next()
                    // Null entries are kept; only buttons that must not be shown are removed
                    if (button != null && !button.shouldShowButton(assetResponse, assetEntitlementResponse, currentEpisode, eventStatusResponse)) {
                        iterator.remove()
                    }
                }
            }

            return filteredButtonList
        }
    }

    /**
     * The action values compared with each button's action field; the match is case-sensitive, so
     * "Play" would not select the play rule.
     */
    companion object {
        const val BUTTON_ACTION_RATE = "rate"
        const val BUTTON_ACTION_PLAY = "play"
        const val BUTTON_ACTION_TRAILER = "trailer"
        const val BUTTON_ACTION_SIGN_IN = "signin"
        const val BUTTON_ACTION_SUBSCRIBE = "subscribe"
        const val BUTTON_ACTION_PURCHASE = "purchase"
        const val BUTTON_ACTION_RENT = "rent"
        const val BUTTON_ACTION_BUY = "buy"
        const val BUTTON_ACTION_FAVORITE = "favorite"
        const val BUTTON_ACTION_REMINDER = "reminder"
        const val BUTTON_ACTION_DOWNLOAD = "download"
        const val BUTTON_ACTION_SHARE = "share"
        const val BUTTON_ACTION_PLAYLIST = "playlist"
        const val BUTTON_ACTION_MORE_INFO = "more_info"
        const val BUTTON_ACTION_DELETE = "delete"
    }

    /**
     * Trims characters up to and including space from both ends and maps null to an empty string.
     * Example: " grid\n" becomes "grid".
     */
    fun getScreenType(): String {
        return screenType?.trim { it <= ' ' } ?: ""
    }

    fun setScreenType(screenType: String?) {
        this.screenType = screenType
    }

    /**
     * Only exactly 1 counts; 0, 2 or any other value reads as false.
     */
    fun isHideSeasonsIfOne(): Boolean {
        return hideSeasonsIfOne == 1
    }

    /* Screen types helpers */
    // Localizable string
    fun isDetailsA(): Boolean {
        // Matches the trimmed screen type against a resource string from the application context,
        // ignoring case. The helpers below differ only in which resource they compare with.
        return getScreenType().equals(App.getInstance().applicationContext.resources.getString(R.string.details_page_a), true)
    }

    // Localizable string
    fun isDetailsF(): Boolean {
        return getScreenType().equals(App.getInstance().applicationContext.resources.getString(R.string.details_page_f), true)
    }

    // Localizable string
    fun isDetailsG(): Boolean {
        return getScreenType().equals(App.getInstance().applicationContext.resources.getString(R.string.details_page_g), true)
    }

    // Localizable string
    fun isDetailsH(): Boolean {
        return getScreenType().equals(App.getInstance().applicationContext.resources.getString(R.string.details_page_h), true)
    }

    // Localizable string
    fun isDetailsI(): Boolean {
        return getScreenType().equals(App.getInstance().applicationContext.resources.getString(R.string.details_page_i), true)
    }

    // Localizable string
    fun isDetailsALive(): Boolean {
        // The live variant has its own resource, so a live screen type satisfies this helper and
        // not isDetailsA, unless the two resources hold the same text.
        return getScreenType().equals(App.getInstance().applicationContext.resources.getString(R.string.details_page_a_live), true)
    }

    // Localizable string
    fun isDetailsILive(): Boolean {
        return getScreenType().equals(App.getInstance().applicationContext.resources.getString(R.string.details_page_i_live), true)
    }
}
