package uk.brinerix.template.mvp.autoPlay

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.view.RxView
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import uk.brinerix.analytics.models.AppIdentifiers
import uk.brinerix.multiplayerview.CrossDeviceResumeAnalyticsViewModel
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks
import uk.brinerix.template.App
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.analytics.LiveFirebaseAnalyticsDataAssistedFactory
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.FragmentAutoPlayBinding
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.extensions.setInvisible
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlHandler
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlPresenter
import uk.brinerix.template.featureComponents.parentalControlHandler.ParentalControlView
import uk.brinerix.template.models.appiumAccessibilityIDs.AutoPlayAccessibilityIDs
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.ParentalControlPinPopupResponse
import uk.brinerix.template.models.custom.ParentalControlPinValidationResponse
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.AutoPlayPresenterFactory
import uk.brinerix.template.utils.LiveTvPresenterFactory
import uk.brinerix.template.utils.ParentalControlPresenterFactory
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.utils.DimensionUtils
import uk.brinerix.template.widgets.utils.ImageUtils
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList

/**
 * base class for autoplay, it manages 3 different types of autoplays
 * <ul>
 *     <li>Image</li>
 *     <li>Video</li>
 *     <li>Content (Widgets)</li>
 * </ul>
 * @property currentContent Contents?
 * @property accessibilityIDs AutoPlayAccessibilityIDs?
 * @property popupWindow PopupWindow
 * @property snackbar Snackbar?
 * @property isDataReady Boolean
 * @property cdrAnalyticsViewModel CrossDeviceResumeAnalyticsViewModel
 * @property rootViewHeight Int
 * @property rootViewWidth Int
 * @property previousScrollY Int
 * @property currentScrollY Int
 * @property isVerticalSingleBlockConfigLayout Boolean?
 * @property verticalSingleBlockHandler VerticalSingleBlockHandler?
 * @property gradientTransformerImageViewLoader GradientTransformerImageViewLoader
 * @property activityCallbacks ActivityCallbacks
 * @property videoInfoResponse VideoInfoResponse?
 * @property isPlayVideoCalled Boolean
 * @property previousPlayerControlsVisibleHeight Int
 * @property parentalControlPresenterFactory ParentalControlPresenterFactory
 * @property parentalControlPresenter ParentalControlPresenter
 * @property parentalControlHandler ParentalControlHandler
 * @property liveTvPresenterFactory LiveTvPresenterFactory
 * @property liveTvPresenter LiveTvPresenter
 * @property entitlementsHandler EntitlementsHandler
 * @property onHandleUserPermissions Function1<Boolean, Unit>
 * @property isEntitled Boolean
 * @property currentPlaylist Playlist?
 * @property currentBlock Blocks?
 * @property blocks List<Blocks>?
 * @property firebaseAnalyticsDataFactory LiveFirebaseAnalyticsDataAssistedFactory
 * @property playerFirebaseAnalyticsData PlayerFirebaseAnalyticsData
 * @property optionImage String?
 * @property backgroundImage String?
 * @property backgroundColor Int?
 * @property presenter AutoPlayPresenter
 * @property accessibilityIDsFactory Factory
 * @property autoPlayPresenterFactory AutoPlayPresenterFactory
 * @property autoPlaySettings AutoPlaySettings
 *
 * @constructor
 */
abstract class AutoPlayFragment<T : Fragment?> : BaseOptionsFragment(), AutoPlayView, ParentalControlView,
    PlayerFirebaseAnalyticsDataView, ViewTreeObserver.OnScrollChangedListener,
    PlayerCallbacks, View.OnClickListener, ActivityCallbacks {
    protected var accessibilityIDs: AutoPlayAccessibilityIDs? = null

    @Inject
    lateinit var accessibilityIDsFactory: AutoPlayAccessibilityIDs.Factory

    private lateinit var binding: FragmentAutoPlayBinding

    @set:Inject
    lateinit var popupWindow: PopupWindow

    private var snackbar: Snackbar? = null
    /**
     * The observer runs on every assignment, not only on changes, so each playVideo that sets this
     * to true repeats the side effects. Setting false does nothing.
     */
    private var isDataReady by Delegates.observable(false) { _, _, isReady ->
        if (isReady) {
            if (isVerticalSingleBlockConfigLayout == true && isActivityAvailable()) {
                showAutoPlayer(true)
            } else if (!isCastSessionAvailable()) {
                binding.playerLoadingPb.visibility = View.VISIBLE
            }
        }
    }

    private val cdrAnalyticsViewModel: CrossDeviceResumeAnalyticsViewModel by activityViewModels()

    private var scrollObserver: ViewTreeObserver? = null

    private var rootViewHeight = 0
    private var rootViewWidth = 0

    private var previousScrollY = 0
    private var currentScrollY = 0

    protected var isVerticalSingleBlockConfigLayout: Boolean? = false
    private var verticalSingleBlockHandler: VerticalSingleBlockHandler? = null
    private lateinit var gradientTransformerImageViewLoader: GradientTransformerImageViewLoader
    private var videoInfoResponse: VideoInfoResponse? = null
    private var isPlayVideoCalled = false

    /**
     * -1 can never be a measured height, so the first scroll with a Y change always triggers
     * onPlayerControlsVisibleHeightChange.
     */
    private var previousPlayerControlsVisibleHeight = -1

    @Inject
    override lateinit var parentalControlPresenterFactory: ParentalControlPresenterFactory
    override val parentalControlPresenter: ParentalControlPresenter by lazy {
        parentalControlPresenterFactory.create(this)
    }

    @Inject
    override lateinit var parentalControlHandler: ParentalControlHandler

    @Inject
    lateinit var liveTvPresenterFactory: LiveTvPresenterFactory

    /**
     * Created without a view. A HandleUserPermissionsLiveTvView is attached for each permission
     * check.
     */
    private val liveTvPresenter by lazy {
        liveTvPresenterFactory.create(null)
    }

    @Inject
    lateinit var entitlementsHandler: EntitlementsHandler

    /**
     * No-op default, so parental callbacks that arrive before any permission check do nothing.
     */
    private var onHandleUserPermissions: (Boolean) -> Unit = {}

    var isEntitled = false

    protected var currentContent: Contents? = null
    protected var currentPlaylist: Playlist? = null
    protected var currentBlock: uk.brinerix.template.models.dto.Blocks? = null
    protected var blocks: List<uk.brinerix.template.models.dto.Blocks>? = null

    @Inject
    lateinit var firebaseAnalyticsDataFactory: LiveFirebaseAnalyticsDataAssistedFactory

    override val playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData by lazy {
        firebaseAnalyticsDataFactory.create(
            { currentContent },
            binding.playerView
        )
    }

    /**
     * Tablets use the horizontal image and others the vertical one. An empty URL becomes null.
     */
    private val optionImage by lazy {
        if (App.isTablet) {
            menuOptions?.background?.horizontalImage?.urlHorizontal
        } else {
            menuOptions?.background?.verticalImage?.urlVertical
        }.takeIf { !it.isNullOrEmpty() }
    }

    private val backgroundImage by lazy {
        backgroundHorizontalImage ?: backgroundVerticalImage
    }

    private val backgroundHorizontalImage by lazy {
        menuOptions?.background?.horizontalImage?.urlHorizontal
            .takeIf { presenter.isBackgroundImage() && App.isTablet }
    }

    private val backgroundVerticalImage by lazy {
        menuOptions?.background?.verticalImage?.urlVertical
            .takeIf { presenter.isBackgroundImage() && !App.isTablet }
    }

    private val backgroundColor by lazy {
        presenter.backgroundColor.takeIf { !presenter.isBackgroundImage() }
    }

    protected val presenter: AutoPlayPresenter by lazy {
        autoPlayPresenterFactory.create(this)
    }

    @Inject
    lateinit var autoPlayPresenterFactory: AutoPlayPresenterFactory

    private lateinit var autoPlaySettings: AutoPlaySettings

    private val activityCallbacks by lazy {
        activity as ActivityCallbacks
    }

    /**
     * method call to get the maximum vertical scroll of the player
     *
     * @return Int
     */
    private val playerMaxVerticalScroll: Int
        get() = binding.playerViewContainer.height - binding.playerViewScroll.height

    /**
     * Method call to load the autoplay content
     */
    protected fun loadAutoPlayContent() {
        menuOptions?.let {
            val id = it.id
            loadViewDefaultVisibilityState()
            presenter.loadAutoPlayContent(id, id)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auto_play, container, false)

        // The same IDs object is used by both the binding and this fragment.
        accessibilityIDsFactory.create(menuOptions!!).apply {
            binding.accessibilityIDs = this
            accessibilityIDs = this
        }

        loadViewDefaultVisibilityState()

        menuOptions?.let { menuItem ->
            if (menuItem.isAutoPlayVideoOption()) {
                // Marks a play as pending, so checkEntitlements from onResume skips revalidation
                // until playVideo clears the flag.
                isPlayVideoCalled = true
                cdrAnalyticsViewModel.forensicWMT = BasePresenter.getInstance().forensicWMT
                binding.playerView.createPlayerView(
                    this,
                    this,
                    playerFirebaseAnalyticsData,
                    BasePlayerSettings(PlayerSettings.ScaleType.CENTER_CROP, null, null))
            }

            if (menuItem.isAutoPlayImageOption()) {
                binding.optionImage.visibility = View.VISIBLE
                binding.expandPlayer.visibility = View.INVISIBLE
            }
        }

        // listen for changes on the root static view, when the view has been drawn, we proceed to set the configuration of the video
        RxView.layoutChanges(binding.root)
            .take(1)
            .subscribe {
                // If the activity is already going away, only the player is released and none of
                // the layout setup runs.
                if (!isActivityAvailable()) {
                    binding.playerView.destroy(false)
                } else {
                    binding.apply {
                        // Keeps the largest root size seen. The first non-zero layout is always
                        // recorded, because both values start at 0.
                        if (root.height > rootViewHeight) {
                            rootViewWidth = root.width
                            rootViewHeight = root.height
                        }

                        // While anonymous login is active and nobody is logged in, loading waits
                        // for displayLoginSuccessful.
                        if (!presenter.isAnonymousLoginActive() || presenter.isUserLoggedIn) {
                            loadAutoPlayContent()
                        }

                        // The visible fraction is measured before the heights below are changed,
                        // so the settings reflect the layout as first drawn.
                        autoPlaySettings = AutoPlaySettings.createAutoPlaySettings(getPlayerControlsVisibleHeightPercentage())

                        changeViewHeightByPercentage(playerControls, autoPlaySettings.playerHeightRootViewPercentage)
                        changeViewHeightByPercentage(playerView, autoPlaySettings.playerHeightRootViewPercentage)
                        changeViewHeightByPercentage(
                            playerViewSpaceFiller,
                            autoPlaySettings.playerSpaceFillerHeightRootViewPercentage
                        )

                        playerControls.setInvisible(true)

                        errorLayoutContainer.tryAgainBt.setOnClickListener(this@AutoPlayFragment)
                        expandPlayer.setOnClickListener(this@AutoPlayFragment)
                        hidePlayerButton.setOnClickListener(this@AutoPlayFragment)
                        hidePlayerButton.text = presenter.loadString(resources.getString(R.string.auto_play_error_button))

                        // Kept so onDestroyView removes the listener from this window's observer; by then
                        // the view is detached and its viewTreeObserver is a different one.
                        scrollObserver = fragmentContainerScroll.viewTreeObserver
                        scrollObserver?.addOnScrollChangedListener(this@AutoPlayFragment)
                        // set toolbar title
                        activityCallbacks.setToolbarTitle(
                            getDefaultToolbarTitle(),
                            presenter.appSettings?.logoImage?.url ?: "",
                            presenter.showLogoNavigation(),
                            if (menuOptions?.screen != null) {
                                menuOptions?.screen?.layout?.showScreenTitle == 1
                            } else App.showTitleOnScreen,
                            accessibilityIDs?.titlePage
                        )

                        (if (backgroundColor == null) {
                            // backgroundImage is null unless the presenter reports a background
                            // image, and backgroundColor is null when it does. This check picks
                            // between the two.
                            ImageViewLoader(backgroundToFade, backgroundImage)
                        } else {
                            ImageViewLoader(backgroundToFade, backgroundColor)
                        }).loadImage()

                        gradientTransformerImageViewLoader = if (backgroundColor == null) {
                            GradientTransformerImageViewLoader(
                                backgroundWithGradient,
                                backgroundImage.orEmpty(),
                                autoPlaySettings.translucentVisibleHeightPercentage,
                                autoPlaySettings.opaquePartBackgroundViewPercentage,
                                autoPlaySettings.transitionSpaceBackgroundViewPercentage
                            )
                        } else {
                            GradientTransformerImageViewLoader(
                                backgroundWithGradient,
                                backgroundColor ?: 0,
                                autoPlaySettings.translucentVisibleHeightPercentage,
                                autoPlaySettings.opaquePartBackgroundViewPercentage,
                                autoPlaySettings.transitionSpaceBackgroundViewPercentage
                            )
                        }.apply { loadImage() }
                    }
                }
            }

        return binding.root
    }

    /**
     * controls the visibility of the expand player button,in case of the corresponding option or cast session available
     * we hide the #hidePlayerButton
     * @param isAvailable Boolean
     */
    fun showHideExpandButton(isAvailable: Boolean) {
        if (isAvailable) {
            showHidePlayerButton(false)
            binding.expandPlayer.visibility = View.VISIBLE
        } else {
            showHidePlayerButton(true)
        }
    }

    /**
     * function to load a general visibility from all subviews
     */
    private fun loadViewDefaultVisibilityState() {
        binding.playerView.visibility = View.INVISIBLE
        binding.errorLayoutContainer.root.visibility = View.GONE
        binding.errorLayoutContainer.tryAgainText = loadString(
            presenter,
            R.string.try_again_key
        )
    }

    internal fun isActivityAvailable(): Boolean {
        val activity = activity
        // False when there is no activity, or when it is finishing or destroyed.
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

    override fun onResume() {
        super.onResume()

        // Entitlements are only checked when the fragment is visible.
        if (isVisible) {
            checkEntitlements()
        }
    }

    override fun onPause() {
        super.onPause()

        pausePlayer()
    }

    override fun onDestroyView() {
        if (scrollObserver?.isAlive == true) {
            scrollObserver?.removeOnScrollChangedListener(this)
        }
        scrollObserver = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Sends the bookmark before the player is released.
        pausePlayer()

        binding.playerView.destroy(false)
        presenter.detach()
    }

    /**
     * method to set a view height in percentage of the root view
     *
     * @param view View
     * @param percentage Float
     */
    private fun changeViewHeightByPercentage(view: View, percentage: Float) {
        view.layoutParams.apply {
            // For example, a root height of 1000 and 0.56 give 560. Reassigning layoutParams makes
            // the view lay out again.
            height = (rootViewHeight * percentage).roundToInt()
        }.let {
            view.layoutParams = it
        }
    }

    /**
     * show the Hero block grid and hide the normal grid
     * @param isVisible Boolean
     */
    private fun showHeroGrid(isVisible: Boolean) {
        binding.fragmentGrid.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        binding.autoPlayContent.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        verticalSingleBlockHandler?.heroGrid = isVisible
        verticalSingleBlockHandler?.imageViewURL = optionImage
    }

    /**
     * show the fragment content
     * @param isVerticalSingleBlockConfigLayout Boolean
     * @param contentBlocks List<Blocks>?
     */
    override fun displayContent(isVerticalSingleBlockConfigLayout: Boolean, contentBlocks: List<Blocks>?) {
        // The current block is the first one given, or null for an empty or null list.
        updateCurrentBlock(contentBlocks?.firstOrNull())

        this.blocks = contentBlocks
        this.isVerticalSingleBlockConfigLayout = isVerticalSingleBlockConfigLayout

        // Nothing is shown when the activity is gone or the blocks are null. An exception is
        // printed and the previous state kept.
        if (isActivityAvailable() && contentBlocks != null) {
            try {
                if (menuOptions?.isAutoPlayVideoOption() == true) {
                    // we load the image that will be displayed
                    ImageViewLoader(binding.assetImage, currentContent?.image?.imageUrl).loadImage()
                } else if (menuOptions?.isAutoPlayImageOption() == true) {
                    // we load the image that will be displayed
                    ImageViewLoader(binding.optionImage, optionImage).loadImage()
                }

                val targetFragment = createFragment()


                if (targetFragment != null) {
                    // The handler only exists for the vertical single-block layout. Otherwise the
                    // handler updates in showHeroGrid are skipped.
                    verticalSingleBlockHandler =
                        if (isVerticalSingleBlockConfigLayout) {
                            VerticalSingleBlockHandler(binding, targetFragment)
                        } else {
                            null
                        }

                    if (isVerticalSingleBlockConfigLayout) {
                        showHeroGrid(true)

                        // commitAllowingStateLoss lets the replace go ahead even after state is
                        // saved, though it may be lost if the activity is restored.
                        childFragmentManager.beginTransaction()
                            .replace(
                                R.id.fragment_grid,
                                targetFragment
                            )
                            .commitAllowingStateLoss()
                    } else {
                        showHeroGrid(false)

                        childFragmentManager.beginTransaction()
                            .replace(
                                R.id.fragment,
                                targetFragment
                            )
                            .commitAllowingStateLoss()
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Method from the view tree observer, will react to any scroll change and send the respective updated vertical value to the calling view
     */
    override fun onScrollChanged() {
        // Both values update on every scroll callback, including horizontal ones, so the
        // comparison below always uses the last two positions.
        previousScrollY = currentScrollY
        currentScrollY = binding.fragmentContainerScroll.scrollY
        val currentScrollX: Int = binding.fragmentContainerScroll.scrollX

        // check if view has scroll at the bottom
        val hasReachedBottom =
            binding.fragmentContainerScroll.getChildAt(0).bottom <= binding.fragmentContainerScroll.height + currentScrollY

        // only if we scrolled on the Y axis we run the following code
        if (abs(previousScrollY - currentScrollY) >= 1 && isActivityAvailable()) {
            if (hasReachedBottom) {
                loadMore()
            }

            val playerControlsVisibleHeight = getPlayerControlsVisibleHeight()
            // Mute, alpha and scroll updates run only when the visible height actually changes.
            if (previousPlayerControlsVisibleHeight != playerControlsVisibleHeight) {
                previousPlayerControlsVisibleHeight = playerControlsVisibleHeight
                onPlayerControlsVisibleHeightChange()
            }
        }
    }

    /**
     * Method to Load more block content lazily if necessary, method called from inside the view tree observer
     */
    abstract fun loadMore()

    /**
     * method called to create the block fragment
     *
     * @return T?
     */
    abstract fun createFragment(): T?

    /**
     * default title shown on the toolbar
     *
     * @return String
     */
    protected abstract fun getDefaultToolbarTitle(): String

    /**
     * return the current visible height of the player controls
     *
     * @return Int
     */
    private fun getPlayerControlsVisibleHeight(): Int {
        val rect = Rect()
        binding.playerControls.getLocalVisibleRect(rect)
        // When both edges of the local visible rectangle are at or above zero, the controls count
        // as fully scrolled away and 0 is returned.
        return if (rect.bottom <= 0 && rect.top <= 0) 0 else rect.bottom - rect.top
    }

    /**
     * return the visible part of the player controls as a fraction of their height
     *
     * @return Float
     */
    private fun getPlayerControlsVisibleHeightPercentage(): Float {
        val playerControlsVisibleHeight = getPlayerControlsVisibleHeight()
        return if (playerControlsVisibleHeight > 0) {
            // Visible height as a fraction of the full height, for example 300 of 600 gives 0.5. A
            // visible height of zero or less short-circuits to 0f before any division.
            playerControlsVisibleHeight.toFloat() / binding.playerControls.height
        } else 0f
    }

    /**
     * method to change the opacity of the background image
     *
     * @param playerControlsVisibleHeightPercentage Float
     */
    private fun changeBackgroundAlpha(
        playerControlsVisibleHeightPercentage: Float = getPlayerControlsVisibleHeightPercentage()
    ) {
        // Alpha grows as the controls scroll away. With a threshold of 0.5, a visible fraction of
        // 0.75 gives (1 - 0.75) / 0.5 = 0.5, and a fraction of 1 gives 0. Needs autoPlaySettings,
        // which is lateinit and only set in the first layout pass.
        binding.backgroundToFade.alpha =
            (1 - playerControlsVisibleHeightPercentage) / autoPlaySettings.playerControlsVisibleHeightPercentageToApplyMaxOpacity
    }

    /**
     * method to run when the player control show or hide, we use this method to apply the corresponding changes
     */
    private fun onPlayerControlsVisibleHeightChange() {
        val playerControlsVisibleHeightPercentage = getPlayerControlsVisibleHeightPercentage()
        changeBackgroundAlpha(playerControlsVisibleHeightPercentage)

        if (menuOptions?.isAutoPlayVideoOption() == true) {
            // we show or hide the player button depending on the scroll
            binding.expandPlayer.visibility =
                if (playerControlsVisibleHeightPercentage > autoPlaySettings.playerControlsVisibleHeightMinPercentageToHideControls
                    && !isCastSessionAvailable()
                ) View.VISIBLE else View.INVISIBLE
        }

        // we mute or unmute the player depending on the scroll
        binding.playerView.setMutePlayer(
            playerControlsVisibleHeightPercentage < autoPlaySettings.playerControlsVisibleHeightMinPercentageToMutePlayer
        )

        // scroll the player view as we scroll
        binding.playerViewScroll.scrollTo(
            0,
            (playerMaxVerticalScroll * (1 - playerControlsVisibleHeightPercentage)).roundToInt()
        )

        // Posted, so the gradient is applied after the pending layout of backgroundWithGradient.
        // gradientTransformerImageViewLoader is lateinit and only set once the first layout pass
        // has run.
        binding.backgroundWithGradient.post {
            gradientTransformerImageViewLoader
                .applyTransformer(playerControlsVisibleHeightPercentage)
        }
    }

    // ---------------------------------------------------
    // ---------------------- Login ----------------------
    // ---------------------------------------------------
    override fun displayLoginSuccessful(hasSubscriptionActive: Boolean) {
        super.displayLoginSuccessful(hasSubscriptionActive)

        // Loads the content held back while no user was logged in.
        loadAutoPlayContent()
    }

    // ---------------------- Click actions ----------------------
    override fun onClick(v: View?) {
        when (v) {
            binding.expandPlayer -> {
                // pause the player  so it can be started in the new screen
                pausePlayer()
                (activity as? MainActivity)?.apply {
                    // to notify the system that the screen needs to be refreshed even if it already exists
                    isRefreshFragmentOnResume = true
                }

                // Live streams open without a position. Other content passes the current playback
                // position so the new screen continues from there.
                if (binding.playerView.isLiveStream) {
                    AppUtils.dealWithItemClick(
                        fragment = this,
                        clickedObject = currentContent
                    )
                } else {
                    AppUtils.dealWithItemClick(
                        fragment = this,
                        clickedObject = currentContent,
                        seekTime = binding.playerView.playbackPosition
                    )
                }
            }
            binding.hidePlayerButton -> {
                showAutoPlayer(false)
            }
            binding.errorLayoutContainer.tryAgainBt -> {
                loadAutoPlayContent()
            }
        }
    }

    // ---------------------- Content errors ----------------------
    override fun displayNoContent() {
        activityCallbacks.setIsLoading(false)
        binding.errorLayoutContainer.setErrorText(loadString(presenter, R.string.no_content_key))
        binding.playerView.visibility = View.INVISIBLE
        binding.autoPlayContent.visibility = View.GONE
        binding.errorLayoutContainer.root.visibility = View.VISIBLE
    }

    // ---------------------------------------------------
    // --------------------- Autoplay --------------------
    // ---------------------------------------------------

    /**
     * we initialize the video when we receive the video info
     *
     * @param videoInfoResponse VideoInfoResponse
     */
    override fun onVideoInfo(videoInfoResponse: VideoInfoResponse) {
        this.videoInfoResponse = videoInfoResponse
        playVideo()
    }

    /**
     * Resume video function.
     */
    private fun resumeVideo() {
        // Resumes only when the autoplayer is shown, since showAutoPlayer sets this container
        // VISIBLE or GONE.
        if (binding.playerViewScroll.visibility == View.VISIBLE) {
            binding.playerView.resume(false)
        }
    }

    /**
     * show the autoplay screen content
     * @param isVisible Boolean
     */
    internal fun showScreenContent(isVisible: Boolean) {
        binding.errorLayoutContainer.root.visibility = View.GONE
        binding.autoPlayContent.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        binding.playerView.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Shows or hides the asset image and the hide player button
     *
     * @param isVisible
     */
    private fun showHidePlayerButton(isVisible: Boolean) {
        if (activity is MainActivity) {
            displayPlayerLoading(false)
            binding.assetImage.visibility = if (isVisible) View.VISIBLE else View.GONE
            binding.hidePlayerButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * function to allow the auto play to be visible or not
     * @param isVisible Boolean
     */
    private fun showAutoPlayer(isVisible: Boolean) {
        if (activity is MainActivity) {
            if (!isVisible) {
                pausePlayer()
            }
            // this needs to be done before changing the visibility
            showFirstBlock(!isVisible)

            binding.playerControls.visibility = if (isVisible) View.VISIBLE else View.GONE

            binding.playerViewScroll.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * This method will initiate the player controls and display the respective stream
     * @param applyOnCastSession will decide whether the straming will be done at the cast device or it will be done normally, by default false will be used
     */
    fun playVideo(applyOnCastSession: Boolean = false) {
        // Pausing also sends a bookmark for the current content before the new stream starts.
        if (binding.playerView.isPlaying) {
            pausePlayer()
        }

        // Without video info nothing happens, and isDataReady and isPlayVideoCalled stay as they
        // were.
        videoInfoResponse?.let {
            // The video info is back (first load or entitlement revalidation): the screen shows.
            showScreenContent(true)
            if (it.data != null) {
                // checking that stream is available
                showAutoPlayer(true)
                binding.playerView.playVideo(
                    applyOnCastSession,
                    it.data?.stream?.createPlayVideoParams(0, currentContent)
                )
            } else {
                displayPlayerLoading(false)
                showAutoPlayer(false)
            }

            // Set to true only on the playable path, so the loading or vertical-layout handling in
            // the observer runs only when there is stream data.
            isDataReady = it.data != null

            isPlayVideoCalled = false
        }
    }

    /**
     * This method will show the first block with its rows recalculated, or remove it from the block list
     * @param isVisible Boolean
     */
    private fun showFirstBlock(isVisible: Boolean) {
        blocks?.let {
            // Does nothing when no BlockList is found inside binding.fragment.
            if (binding.fragment.findViewById<BlockList?>(R.id.listing_block_list) != null) {
                if (isVisible) {
                    binding.fragment.findViewById<BlockList>(R.id.listing_block_list)
                        ?.setItems(
                            calculateRowsCountForFirstItem(
                                this@AutoPlayFragment.blocks
                            )
                        )
                } else {
                    binding.fragment.findViewById<BlockList>(R.id.listing_block_list)?.removeItemBlock(0)
                }
            }
        }
    }

    /**
     * This method will calculate the number of rows depending on the item count and the properties of the grid
     * @param autoplayBlocks List<Blocks>?
     * @return List<Blocks>
     */
    private fun calculateRowsCountForFirstItem(autoplayBlocks: List<Blocks>?): List<Blocks> {
        val widgets = autoplayBlocks?.firstOrNull()?.content?.firstOrNull()
        val rows = widgets?.layout?.rows ?: 0f
        val columns = widgets?.layout?.columns ?: 0f
        val contentSize = widgets?.playlist?.contents?.size ?: 0

        val rowsCount = calculateRowsCount(columns, contentSize).toFloat()
        // Rows are only ever lowered, never raised. For example, a layout with 4 rows and 3
        // columns but only 7 contents is cut to 3 rows. The new value is written into the first
        // widget's layout itself, so it stays for later calls.
        if (rows > rowsCount) {
            autoplayBlocks?.firstOrNull()?.content?.firstOrNull()?.layout?.rows = rowsCount
        }

        return autoplayBlocks as List<Blocks>
    }

    /**
     * Check the entitlements for the display video.
     */
    private fun checkEntitlements() {
        // Revalidation runs only when the stored flag is set and no play is pending. The flag is
        // cleared once video info is requested, so this runs once. If currentContent is null the
        // flag stays set and the screen content stays hidden.
        if (SharedPreferencesUtils.getValidateAutoplayEntitlements() && !isPlayVideoCalled) {
            if (menuOptions?.isAutoPlayVideoOption() == true) {
                if (binding.playerView.isPlaying) {
                    pausePlayer()
                }
                showScreenContent(false)

                if (currentContent != null) {
                    displayLoading(true)
                    presenter.getVideoInfo(currentContent!!)
                    SharedPreferencesUtils.setValidateAutoplayEntitlements(false)
                }
            } else {
                resumeVideo()
            }
        } else {
            resumeVideo()
        }
    }

    private fun handleUserPermissionsToPlayVideo(onFinish: (Boolean) -> Unit) {
        // Kept so the parental control callbacks below can report the result. isEntitled starts
        // false for every check. With no currentContent, onFinish is never called.
        onHandleUserPermissions = onFinish
        isEntitled = false
        currentContent?.let { currentContentNN ->
            liveTvPresenter.let { presenter ->
                presenter.view = HandleUserPermissionsLiveTvView(
                    this,
                    presenter,
                    onFinish
                )

                entitlementsHandler.checkEntitlements(
                    presenter.view as? EntitlementsView,
                    EntitlementsRequestParams(currentContentNN)
                )
            }
        }
    }

    /**
     * Pause the player and send bookmark
     *
     */
    private fun pausePlayer() {
        menuOptions?.let {
            if (it.isAutoPlayVideoOption()) {
                currentContent?.let { content ->
                    presenter.sendBookmark(content.id, false)
                }
                binding.playerView.pause(false)
            }
        }
    }

    override fun inflateParentalPinPopup(
        parentalPinPopupParams: ParentalPinPopupParams?,
        callback: (ParentalControlPinPopupResponse) -> Unit
    ) {
        // No PIN popup is shown here. Every request answers at once with POPUP_DISMISSED.
        callback(
            ParentalControlPinPopupResponse(
                ParentalControlPinPopupResponse.ParentalControlPinPopupResponseType.POPUP_DISMISSED
            )
        )
    }

    override fun onParentalControlValidationNotNeeded(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        // Only an entitled user gets the PIN check passed on to the live TV view. Otherwise the
        // stored callback receives false.
        if (isEntitled) {
            liveTvPresenter.view?.onPinCheck(true, null)
        } else {
            onHandleUserPermissions.invoke(false)
        }
    }

    override fun onParentalControlPopupDismissed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        // popup dismissed, the video can't be played
        onHandleUserPermissions.invoke(false)
    }

    override fun onParentalControlValidationFailed(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        liveTvPresenter.view?.onPinCheck(
            false,
            parentalControlValidationResponse.message
        )
    }

    override fun onParentalControlValidationSuccess(
        parentalPinPopupParams: ParentalPinPopupParams?,
        parentalControlValidationResponse: ParentalControlPinValidationResponse
    ) {
        liveTvPresenter.view?.onPinCheck(true, null)
    }

    override fun displayLoading(isLoading: Boolean) {
        activityCallbacks.setIsLoading(isLoading)
    }

    override fun onError(error: Error?) {
        // The message depends on connectivity at the time of the error.
        if (!AppUtils.hasInternet()) { // no connection
            binding.errorLayoutContainer.setErrorText(loadString(presenter, R.string.no_internet))
        } else {
            binding.errorLayoutContainer.setErrorText(loadString(presenter, R.string.error_occurred_key))
        }
        binding.playerView.visibility = View.INVISIBLE
        binding.autoPlayContent.visibility = View.GONE
        binding.errorLayoutContainer.root.visibility = View.VISIBLE
    }

    // PLAYER callbacks
    override fun onPlayerInitialized() {
        displayPlayerLoading(true)

        cdrAnalyticsViewModel.sendAnalytics(
            AppIdentifiers(
                AppIdentifiers.Source.AUTO_PLAY,
                "example.streaming"
            )
        )
    }

    override fun onPlayerReady(playOnReady: Boolean) {
        // we leave a small delay so changes on this view don't come off so abruptly
        Handler().postDelayed({
            if (binding.playerView.isPlaying) {
                displayPlayerLoading(false)
                binding.playerControls.visibility = View.VISIBLE
            }
        }, 250)

        if (playOnReady) {
            onPlayerControlsVisibleHeightChange()

            // if we aren't in this fragment we must pause the player
            if (!isResumed || !isVisible) {
                pausePlayer()
            }
        }
    }

    override fun onVideoEnded() {
        /* not handled by the autoplay */
    }

    override fun onBuffering() {
        displayPlayerLoading(true)
    }

    /**
     * display the loading animation on top of the player
     * @param isLoading Boolean
     */
    private fun displayPlayerLoading(isLoading: Boolean) {
        binding.assetImage.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.playerLoadingPb.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onServerStoppedStreamingError(message: String?) {
        /* not handled by the autoplay */
    }

    override fun onPlayerError(errorCode: String?) {
        displayPlayerLoading(false)
        showHidePlayerButton(true)
    }

    override fun onAdBreakStarted() {
        /* not handled by the autoplay */
    }

    override fun onAdBreakEnded() {
        /* not handled by the autoplay */
    }

    override fun onDvrStatusChanged(isDvrSupported: Boolean) {
        /* not handled by the autoplay */
    }

    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) {
        /* not handled by the autoplay */
    }

    /**
     * Casting changes whether the expand button may show, so the scroll-based state is applied
     * again.
     */
    override fun onCastSessionStarted() {
        onPlayerControlsVisibleHeightChange()
        updateCastLayout(true, "", null, null)
    }

    override fun onCastSessionEnded() {
        onPlayerControlsVisibleHeightChange()
        updateCastLayout(false, "", null, null)
    }

    override fun onCastStreamLoading() {
        updateCastLayout(
            true,
            presenter.loadString(
                resources.getString(R.string.chromecast_sending_to_cast)
            ),
            currentContent?.getCastImageUrl(),
            null
        )
    }

    override fun onCastStreamLoaded() {
        updateCastLayout(
            true,
            presenter.loadString(
                resources.getString(R.string.chromecast_already_being_cast)
            ),
            currentContent?.image?.imageUrl,
            null
        )
    }

    override fun showTapToCast() {
        updateCastLayout(
            true,
            presenter.loadString(
                resources.getString(R.string.chromecast_tap_to_cast)
            ),
            currentContent?.image?.imageUrl,
            View.OnClickListener { playVideo(true) }
        )
    }

    override fun updateOptions(
        subtitlesOptions: java.util.ArrayList<uk.brinerix.multiplayerview.settings.VideoSettings>?,
        audioOptions: java.util.ArrayList<uk.brinerix.multiplayerview.settings.VideoSettings>?,
        videoOptions: java.util.ArrayList<uk.brinerix.multiplayerview.settings.VideoSettings>?
    ) {/* not handled by the autoplay */
    }

    /**
     * Method to show the casting layout.
     *
     * @param showCastLayout boolean that defines if the casting layout will be shown or not
     * @param text is the text to be displayed
     * @param imageUrl is the content image url to be displayed on the cast image
     * @param onClickListener click listener set on the player controls
     */
    fun updateCastLayout(
        showCastLayout: Boolean,
        text: String?,
        imageUrl: String?,
        onClickListener: View.OnClickListener?
    ) {
        binding.castRootLayout.visibility = if (showCastLayout) View.VISIBLE else View.GONE
        binding.castLayout.castState.text = text
        binding.playerControls.setOnClickListener(onClickListener)
        // The image is requested only once castImage has dimensions. A null URL is passed as an
        // empty string.
        DimensionUtils.getViewDimensions(binding.castLayout.castImage) { width, height ->
            uk.brinerix.template.utils.ImageUtils.setCastImage(
                binding.castLayout.castImage,
                ImageUtils.ImageResizeProperties(imageUrl.orEmpty(), "fit", width, height)
            )
        }
    }


    // ---------------------------------------------------
    // --------------------- Callbacks -------------------
    // ---------------------------------------------------

    override fun setToolbarTitle(
        title: String?,
        imageUrl: String?,
        showLogoNavigation: Boolean,
        showTitleOnScreen: Boolean,
        contentDescription: String?
    ) {
        activityCallbacks.setToolbarTitle(title, imageUrl, showLogoNavigation, showTitleOnScreen, contentDescription)
    }

    override fun selectMenu(menuId: Int) {
        activityCallbacks.selectMenu(menuId)
    }

    override fun handleLogout() {
        activityCallbacks.handleLogout()
    }

    override fun hideKeyboard() {
        activityCallbacks.hideKeyboard()
    }

    override fun hideScreenTitle(hide: Boolean) {
        activityCallbacks.hideScreenTitle(hide)
    }

    override fun clickOnMenu(menuId: Int) {
        activityCallbacks.clickOnMenu(menuId)
    }

    override fun backToHome() {
        activityCallbacks.backToHome()
    }

    override fun clearBackStack() {
        activityCallbacks.clearBackStack()
    }

    override fun setIsLoading(isLoading: Boolean) {
        activityCallbacks.setIsLoading(isLoading)
    }

    override fun onSearchClicked() {
        activityCallbacks.onSearchClicked()
    }

    override fun onContentReady() {
        activityCallbacks.onContentReady()

        // if this has a block associated we let the system know that the block is ready taking into account that in case this has a video screen the video view may not be ready at the same time as the blocks
        verticalSingleBlockHandler?.onContentReady()
        // if we are playing the player will load again so we make sure we apply the appropriate transparency level
        changeBackgroundAlpha()

        if (menuOptions?.isAutoPlayVideoOption() == true) {
            if (isVerticalSingleBlockConfigLayout == true) {
                showAutoPlayer(false)
            } else {
                showAutoPlayer(false)
                handleUserPermissionsToPlayVideo { isEntitled ->
                    val tempCurrentContent = currentContent

                    if (isEntitled && tempCurrentContent != null) {
                        showAutoPlayer(true)
                        binding.playerLoadingPb.visibility = View.VISIBLE
                        displayLoading(true)
                        Handler().postDelayed({
                            // get the video info
                            presenter.getVideoInfo(tempCurrentContent)
                        }, 500L)
                    } else {
                        displayPlayerLoading(false)
                        showAutoPlayer(false)
                    }
                }
            }
        } else if (menuOptions?.isAutoPlayImageOption() == true && isVerticalSingleBlockConfigLayout == false) {
            binding.autoPlayContent.visibility = View.VISIBLE
        }
    }

    override fun onLoadingError(error: Error?) {
        onError(error)
    }

    // ---------------------------------------------------

    abstract fun updateCurrentBlock(blocks: uk.brinerix.template.models.dto.Blocks?)

    // ---------------------------------------------------

    /**
     * @param columns count of columns.
     * @param totalItems total items count in all rows. Total count of content in all playlist.
     */
    private fun calculateRowsCount(columns: Float, totalItems: Int): Int {
        // Float division then truncation, with one more row when a partial row remains. For
        // example, 7 items in 3 columns gives 7 / 3 = 2.33, so 2 rows, and 7 % 3 = 1 makes it 3. 6
        // items in 3 columns gives exactly 2.
        val fractionalRows = totalItems / columns
        var rows = fractionalRows.toInt()
        // Round rows count up if the last row has a smaller count of items.
        if (totalItems % columns > 0.toFloat()) {
            rows++
        }
        return rows
    }
}
