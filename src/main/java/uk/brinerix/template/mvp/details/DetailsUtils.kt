package uk.brinerix.template.mvp.details

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Pair
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.santalu.aspectratioimageview.AspectRatioImageView

import java.util.ArrayList
import java.util.Collections

import kotlin.jvm.JvmStatic
import kotlin.math.min
import kotlin.math.roundToInt

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.EpisodesAdapterDetailsF
import uk.brinerix.template.adapters.EpisodesAdapterDetailsG
import uk.brinerix.template.adapters.EpisodesAdapterDetailsH
import uk.brinerix.template.adapters.EpisodesAdapterDetailsI
import uk.brinerix.template.adapters.EpisodesDetailsAdapterA
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.adapters.ProgressBarButtonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapterA
import uk.brinerix.template.adapters.SeasonsAdapterI
import uk.brinerix.template.adapters.SeasonsSpinnerAdapter
import uk.brinerix.template.extensions.addViewObserver
import uk.brinerix.template.extensions.capitalizeEachWord
import uk.brinerix.template.extensions.removeAllItemDecorations
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl
import uk.brinerix.template.models.dto.AssetLayout.FullButton
import uk.brinerix.template.models.dto.AssetLayout.IconButton
import uk.brinerix.template.models.dto.AssetScreen
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.customDecorators.CarouselDecorator
import uk.brinerix.template.mvp.details.customDecorators.HorizontalCarouselDecorator
import uk.brinerix.template.mvp.details.customDecorators.VerticalCarouselDecorator
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment
import uk.brinerix.template.mvp.details.widgets.CustomSpinner
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.CenterLayoutManager
import uk.brinerix.template.utils.CustomLinearLayoutManager
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.TimeUtils
import uk.brinerix.template.utils.isSameSeason
import uk.brinerix.template.widgets.utils.DimensionUtils
import uk.brinerix.template.widgets.utils.ImageUtils
import uk.brinerix.template.widgets.utils.MathUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList
import uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView

object DetailsUtils {

    /**
     * Process-wide holder for the most recent episode list. It lives on the object, so it outlasts
     * any single screen until it is replaced by setEpisodesList or by a direct assignment.
     */
    @JvmStatic
    var episodesList: List<Contents?>? = null

    /**
     * Tags each non-null episode with the given series before storing the list, so a reader of
     * episodesList can reach the parent series from any episode. A null list is ignored and the
     * previous list is kept. With the default series of null, each episode's setSeries receives
     * null. The list is stored by reference, so later changes made by the caller show through.
     */
    @JvmStatic
    fun setEpisodesList(episodesList: List<Contents?>?, series: Contents? = null) {
        if (episodesList != null) {
            for (episode in episodesList) {
                episode?.setSeries(series)
            }
            this.episodesList = episodesList
        }
    }

    /**
     * Builds one combined list for the conditional-buttons row: full buttons first, then each icon
     * button wrapped as a FullButton. The signin and subscribe buttons are then moved to the front
     * before the list goes to the dispatching overload below. All seven attributes must be bound
     * together for data binding to pick this method; layouts that bind only full buttons match the
     * six-attribute overload instead.
     */
    @BindingAdapter(
            "setFullButtons",
            "setConditionalButtonsClickListener",
            "setIconButtons",
            "setScreenType",
            "setDetailsFragment",
            "setIsEntitled",
            "setTrailerStatus")
    @JvmStatic
    fun setFullButtonsAdapter(
            recyclerView: RecyclerView,
            fullButtonArrayList: List<FullButton>?,
            conditionalButtonClickListener: ConditionalButtonClickListener?,
            fabButtonArrayList: List<IconButton>?,
            screenType: String?,
            detailsUtilsView: DetailsUtilsView?,
            isEntitled: Boolean?,
            hideTrailer: Boolean?
    ) {
        // toMutableList makes a new list, so the additions and swaps below never reach
        // fullButtonArrayList. A null full list starts empty and still collects the icon buttons.
        val conditionalButtonArrayList =
                fullButtonArrayList?.toMutableList() ?: ArrayList<FullButton>()
        fabButtonArrayList?.forEach {
            conditionalButtonArrayList.add(FullButton(it))
        }

        // Moves the first button whose action matches pair.second, ignoring case, into index
        // pair.first by swapping it with whatever sits there, so the displaced button takes the
        // old slot. When no button matches, the list stays as it is. The returned list is not read
        // by the calls below; only the in-place swap matters.
        val signInButtonListTransformer =
                ListUtils.Transformer<Pair<Int, String>, List<FullButton>> { pair ->
                    val signInButton = ListUtils.findFirstOrNull(conditionalButtonArrayList) {
                        it?.action.equals(
                                pair.second,
                                true)
                    }
                    signInButton?.let { signInButtonNotNull ->
                        val signInButtonDefaultIndex =
                                conditionalButtonArrayList.indexOf(signInButtonNotNull)
                        Collections.swap(
                                conditionalButtonArrayList,
                                signInButtonDefaultIndex,
                                pair.first ?: -1
                        )
                    }
                    conditionalButtonArrayList
                }
        // Order matters: subscribe is placed second, so when both exist it ends up first and
        // signin moves to subscribe's old slot. For example [play, trailer, signin, subscribe]
        // becomes [signin, trailer, play, subscribe] and then [subscribe, trailer, play, signin].
        signInButtonListTransformer.apply(Pair(0, "signin"))
        signInButtonListTransformer.apply(Pair(0, "subscribe"))
        // Resolves to the MutableList overload, since this call passes no icon list and the
        // combined list already holds the icon buttons.
        setFullButtonsAdapter(
                recyclerView,
                conditionalButtonArrayList,
                conditionalButtonClickListener,
                screenType,
                detailsUtilsView,
                isEntitled,
                hideTrailer)
    }

    @BindingAdapter(
            "setFullButtons",
            "setConditionalButtonsClickListener",
            "setScreenType",
            "setDetailsFragment",
            "setIsEntitled",
            "setTrailerStatus"
    )
    @JvmStatic
    fun setFullButtonsAdapter(
            recyclerView: RecyclerView?,
            buttonArrayList: MutableList<FullButton>?,
            listener: ConditionalButtonClickListener?,
            screenType: String?,
            detailsUtilsView: DetailsUtilsView?,
            isEntitled: Boolean?,
            hideTrailer: Boolean?
    ) {
        if (detailsUtilsView != null && screenType != null && recyclerView != null) {
            when (ConditionalButtonsAdapter.ViewType.getViewType(screenType)) {
                ConditionalButtonsAdapter.ViewType.DETAILS_A
                -> setDetailsAConditionalButtonsAdapter(
                        recyclerView,
                        buttonArrayList?.toMutableList(),
                        listener,
                        detailsUtilsView,
                        isEntitled,
                        hideTrailer)
                ConditionalButtonsAdapter.ViewType.DETAILS_A_LIVE
                -> setDetailsALiveConditionalButtonsAdapter(
                        recyclerView,
                        buttonArrayList?.toMutableList(),
                        listener,
                        detailsUtilsView,
                        isEntitled,
                        hideTrailer)
                ConditionalButtonsAdapter.ViewType.DETAILS_F
                -> setDetailsFConditionalButtonsAdapter(
                        recyclerView,
                        buttonArrayList,
                        listener,
                        detailsUtilsView,
                        isEntitled,
                        hideTrailer)
                ConditionalButtonsAdapter.ViewType.DETAILS_G
                -> setDetailsGConditionalButtonsAdapter(
                        recyclerView,
                        buttonArrayList,
                        listener,
                        detailsUtilsView,
                        isEntitled,
                        hideTrailer)
                ConditionalButtonsAdapter.ViewType.DETAILS_H
                -> setDetailsHConditionalButtonsAdapter(
                        recyclerView,
                        buttonArrayList,
                        listener,
                        detailsUtilsView,
                        isEntitled,
                        hideTrailer)
                ConditionalButtonsAdapter.ViewType.DETAILS_I
                -> setDetailsIConditionalButtonsAdapter(
                        recyclerView,
                        buttonArrayList?.toMutableList<ConditionalButtonImpl>(),
                        listener,
                        detailsUtilsView,
                        isEntitled,
                        hideTrailer)
                else
                -> {
                }
            }
        }
    }

    /**
     * Details A uses a horizontal row with the vertical spacing decoration from resources and
     * always removes the rate action. Tablets get the reversed list and layout described below.
     * The grid column count is read from resources but only matters for vertical grids, so it has
     * no effect on this row.
     */
    private fun setDetailsAConditionalButtonsAdapter(
            recyclerView: RecyclerView?,
            buttonArrayList: MutableList<FullButton>?,
            listener: ConditionalButtonClickListener?,
            detailsUtilsView: DetailsUtilsView?,
            isEntitled: Boolean?,
            hideTrailer: Boolean?
    ) {
        // Resources come from the view's context when there is one and from the application
        // context otherwise, so the integer and dimension lookups succeed even for a null view.
        // setConditionalButtonsAdapter then does nothing for a null view.
        val resources = (recyclerView?.context ?: App.getInstance().context).resources
        val viewType = ConditionalButtonsAdapter.ViewType.DETAILS_A
        val gridColumns = resources.getInteger(R.integer.full_buttons_grid_columns)
        val actionsToRemove = mutableListOf<String>()

        // App.isTablet serves both as the flag that reverses the list and as reverseLayout for the
        // LinearLayoutManager, so the two stay in step; changing one without the other would show
        // tablet buttons in the wrong order.
        val reversedOrder = App.isTablet
        val itemDecorationsList =
                mutableListOf<RecyclerView.ItemDecoration>(
                        VerticalFullButtonItemDecorator(
                                resources.getDimensionPixelSize(R.dimen.full_buttons_vertical_spacing)))
        actionsToRemove.add("rate")

        //if it's a tablet taking the button list and inverting it order
        if (reversedOrder) {
            // reverse() works in place on the list it is given, which is always a copy made for
            // this binding, so the caller's own list is left as it is. The horizontal
            // LinearLayoutManager gets reverseLayout = true,
            // so a left-to-right screen shows the buttons in their original order, packed against
            // the end edge. For example, [a, b, c] is stored as [c, b, a], and index 0 (c) is
            // placed at the right.
            buttonArrayList?.reverse()
        }
        setConditionalButtonsAdapter(
                recyclerView,
                buttonArrayList,
                actionsToRemove,
                itemDecorationsList,
                listener,
                viewType,
                gridColumns,
                reversedOrder,
                isHorizontalOrientation = true,
                detailsUtilsView = detailsUtilsView,
                isEntitled = isEntitled,
                hideTrailer = hideTrailer)
    }

    /**
     * Same setup as Details A but with the DETAILS_A_LIVE view type: rate is removed, tablets
     * reverse both list and layout, and the vertical spacing decoration is attached. The two
     * builders differ only in the ViewType handed to ConditionalButtonsAdapter, so changes to one
     * usually belong in the other too.
     */
    private fun setDetailsALiveConditionalButtonsAdapter(
            recyclerView: RecyclerView?,
            buttonArrayList: MutableList<FullButton>?,
            listener: ConditionalButtonClickListener?,
            detailsUtilsView: DetailsUtilsView?,
            isEntitled: Boolean?,
            hideTrailer: Boolean?
    ) {
        val resources = (recyclerView?.context ?: App.getInstance().context).resources
        val viewType = ConditionalButtonsAdapter.ViewType.DETAILS_A_LIVE
        val gridColumns = resources.getInteger(R.integer.full_buttons_grid_columns)
        val actionsToRemove = mutableListOf("rate")

        val reversedOrder = App.isTablet

        val itemDecorationsList = mutableListOf<RecyclerView.ItemDecoration>(
                VerticalFullButtonItemDecorator(
                        resources.getDimensionPixelSize(
                                R.dimen.full_buttons_vertical_spacing)))
        // The list here is the new one made by the dispatcher, so reversing it leaves the bound
        // list in its original order.
        if (reversedOrder) {
            buttonArrayList?.reverse()
        }
        setConditionalButtonsAdapter(
                recyclerView,
                buttonArrayList,
                actionsToRemove,
                itemDecorationsList,
                listener,
                viewType,
                gridColumns,
                reversedOrder,
                isHorizontalOrientation = true,
                detailsUtilsView = detailsUtilsView,
                isEntitled = isEntitled,
                hideTrailer = hideTrailer)
    }

    /**
     * Details F shows the buttons in a single-column vertical grid and removes rate, signin and
     * subscribe, so none of the sign-in actions reach this screen. The order is never reversed
     * here.
     */
    private fun setDetailsFConditionalButtonsAdapter(
            recyclerView: RecyclerView?,
            buttonArrayList: MutableList<FullButton>?,
            listener: ConditionalButtonClickListener?,
            detailsUtilsView: DetailsUtilsView?,
            isEntitled: Boolean?,
            hideTrailer: Boolean?
    ) {
        val resources = (recyclerView?.context ?: App.getInstance().context).resources
        val viewType = ConditionalButtonsAdapter.ViewType.DETAILS_F

        val actionsToRemove = mutableListOf("rate", "signin", "subscribe")
        val itemDecorationsList = mutableListOf<RecyclerView.ItemDecoration>(
                VerticalFullButtonItemDecorator(
                        resources.getDimensionPixelSize(
                                R.dimen.full_buttons_vertical_spacing)))
        // Positional arguments: 1 column, no reversal and isHorizontalOrientation false. Among the
        // builders here this is the only one that takes the GridLayoutManager branch.
        setConditionalButtonsAdapter(
                recyclerView,
                buttonArrayList,
                actionsToRemove,
                itemDecorationsList,
                listener,
                viewType,
                1,
                false,
                false,
                detailsUtilsView = detailsUtilsView,
                isEntitled = isEntitled,
                hideTrailer = hideTrailer)

    }

    /**
     * Details G uses a horizontal row with no item decorations. The only action it may remove is
     * play, and only for a series whose list of episodes to play exists but is empty.
     */
    private fun setDetailsGConditionalButtonsAdapter(
            recyclerView: RecyclerView?,
            buttonArrayList: MutableList<FullButton>?,
            listener: ConditionalButtonClickListener?,
            detailsUtilsView: DetailsUtilsView?,
            isEntitled: Boolean?,
            hideTrailer: Boolean?
    ) {
        val resources = (recyclerView?.context ?: App.getInstance().context).resources
        val viewType = ConditionalButtonsAdapter.ViewType.DETAILS_G
        val gridColumns =
                if (App.isTablet) resources.getInteger(R.integer.full_buttons_grid_columns) else 1

        val actionsToRemove = mutableListOf<String>()
        // The episodes list is read only for series, compared ignoring case, so a movie never
        // loses play. For a series with episodesToPlay = [] hidePlay is true; when that list is
        // null hidePlay stays false and play is kept.
        val seriesEpisodesList =
                if (detailsUtilsView?.assetType.equals("series", true)) detailsUtilsView?.episodesToPlay else null
        val hidePlay = detailsUtilsView != null && seriesEpisodesList != null && seriesEpisodesList.isEmpty()
        if (hidePlay) {
            actionsToRemove.add("play")
        }

        // An empty list still matters: setConditionalButtonsAdapter first removes any decorations
        // left from an earlier binding and then adds none.
        val itemDecorationsList = mutableListOf<RecyclerView.ItemDecoration>()
        setConditionalButtonsAdapter(
                recyclerView,
                buttonArrayList,
                actionsToRemove,
                itemDecorationsList,
                listener,
                viewType,
                gridColumns,
                false,
                isHorizontalOrientation = true,
                detailsUtilsView = detailsUtilsView,
                isEntitled = isEntitled,
                hideTrailer = hideTrailer)
    }

    /**
     * Same play rule and empty decoration list as Details G; the only difference is the DETAILS_H
     * view type passed to the adapter.
     */
    private fun setDetailsHConditionalButtonsAdapter(
            recyclerView: RecyclerView?,
            buttonArrayList: MutableList<FullButton>?,
            listener: ConditionalButtonClickListener?,
            detailsUtilsView: DetailsUtilsView?,
            isEntitled: Boolean?,
            hideTrailer: Boolean?
    ) {
        val resources = (recyclerView?.context ?: App.getInstance().context).resources
        val viewType = ConditionalButtonsAdapter.ViewType.DETAILS_H
        val gridColumns = if (App.isTablet) resources.getInteger(R.integer.full_buttons_grid_columns) else 1

        val actionsToRemove = mutableListOf<String>()
        val seriesEpisodesList =
                if (detailsUtilsView?.assetType.equals("series", true)) detailsUtilsView?.episodesToPlay else null
        val hidePlay = detailsUtilsView != null && seriesEpisodesList != null && seriesEpisodesList.isEmpty()
        if (hidePlay) {
            actionsToRemove.add("play")
        }

        setConditionalButtonsAdapter(
                recyclerView,
                buttonArrayList,
                actionsToRemove,
                ArrayList<RecyclerView.ItemDecoration>(),
                listener,
                viewType,
                gridColumns,
                false,
                isHorizontalOrientation = true,
                detailsUtilsView = detailsUtilsView,
                isEntitled = isEntitled,
                hideTrailer = hideTrailer)
    }

    fun setDetailsIConditionalButtonsAdapter(
            recyclerView: RecyclerView?,
            buttonArrayList: MutableList<ConditionalButtonImpl>?,
            listener: ConditionalButtonClickListener?,
            detailsUtilsView: DetailsUtilsView?,
            isEntitled: Boolean?,
            hideTrailer: Boolean?
    ) {
        val viewType = ConditionalButtonsAdapter.ViewType.DETAILS_I
        val itemDecorationsList: MutableList<RecyclerView.ItemDecoration> =
                mutableListOf(
                        HorizontalCarouselDecorator(
                                if (App.isTablet) 11 else 8))

        // Positional arguments: an empty removal list, 3 columns, no reversal and a horizontal
        // orientation.
        setConditionalButtonsAdapter(
                recyclerView,
                buttonArrayList,
                mutableListOf<String>(),
                itemDecorationsList,
                listener,
                viewType,
                3,
                false,
                true,
                detailsUtilsView,
                isEntitled,
                hideTrailer)
    }

    /**
     * Builds a ConditionalButtonsAdapter from the list and the actions to remove, then sets the
     * layout manager, decorations and item animator on the view before attaching the adapter. Does
     * nothing unless both the view and detailsUtilsView exist. Horizontal rows use a
     * LinearLayoutManager whose reverseLayout is reverseButtons; otherwise a vertical
     * GridLayoutManager with numberOfColumns columns is used, so numberOfColumns has effect only
     * in that branch.
     */
    private fun setConditionalButtonsAdapter(
            recyclerView: RecyclerView?,
            buttonsList: List<ConditionalButtonImpl>?,
            actionsToRemove: List<String>,
            itemDecoratorList: List<RecyclerView.ItemDecoration>?,
            listener: ConditionalButtonClickListener?,
            viewType: ConditionalButtonsAdapter.ViewType,
            numberOfColumns: Int,
            reverseButtons: Boolean,
            isHorizontalOrientation: Boolean,
            detailsUtilsView: DetailsUtilsView?,
            isEntitled: Boolean?,
            hideTrailer: Boolean?
    ) {
        if (detailsUtilsView != null && recyclerView != null) {
            val conditionalButtonsAdapter =
                    ConditionalButtonsAdapter(
                            detailsUtilsView.videoFeaturesView,
                            viewType,
                            buttonsList,
                            actionsToRemove,
                            listener,
                            isEntitled,
                            isHorizontalOrientation)

            if (isHorizontalOrientation) {
                val verticalLayoutManager =
                        LinearLayoutManager(
                                recyclerView.context,
                                RecyclerView.HORIZONTAL,
                                reverseButtons)
                recyclerView.layoutManager = verticalLayoutManager
            } else {
                val layoutManager = GridLayoutManager(recyclerView.context, numberOfColumns, RecyclerView.VERTICAL, false)
                recyclerView.layoutManager = layoutManager
            }

            // Removes every existing decoration, walking from the last index down so each removal
            // leaves the lower indices valid, and then adds this binding's set. Without this step
            // each rebinding would stack another spacing decoration and the gaps would keep
            // growing.
            for (index in recyclerView.itemDecorationCount - 1 downTo 0) {
                recyclerView.removeItemDecorationAt(index)
            }
            itemDecoratorList?.forEach {
                recyclerView.addItemDecoration(it)
            }

            // Trailer visibility and the favourite image state are pushed into the adapter before
            // it is attached, so the first layout already reflects them. A null hideTrailer counts
            // as false, leaving the trailer button in place.
            conditionalButtonsAdapter.hideTrailerButton(hideTrailer ?: false)
            conditionalButtonsAdapter.setUseOnImage(
                    "favorite",
                    detailsUtilsView.isFavourite)
            recyclerView.adapter = conditionalButtonsAdapter


            // Turning off change animations stops the default animator from cross-fading a button
            // when its item is updated with a change notification, so the button redraws in place.
            val ITEM_ANIMATOR: SimpleItemAnimator? =
                    recyclerView.itemAnimator as? SimpleItemAnimator
            ITEM_ANIMATOR?.supportsChangeAnimations = false

            // Called last, once the adapter, layout manager and decorations are in place, so the
            // host can rely on a fully set-up row when it handles the callback.
            detailsUtilsView.onFullAdapterSet()
        }
    }

    /**
     * Binding entry for live events with the same arguments as the full-buttons binder. The
     * LiveEventDetailsActivity is passed where a DetailsUtilsView is expected, so it is one, and
     * every rule of the dispatcher applies to it unchanged.
     */
    @BindingAdapter(
            "setFullButtonsFromLiveEvent",
            "setConditionalButtonsClickListener",
            "setScreenType",
            "setDetailsFragment",
            "setIsEntitled",
            "setTrailerStatus")
    @JvmStatic
    fun setFullButtonsAdapterFromLiveEvent(
            recyclerView: RecyclerView,
            buttonArrayList: MutableList<FullButton>?,
            listener: ConditionalButtonClickListener?,
            screenType: String?,
            detailsActivity: LiveEventDetailsActivity?,
            isEntitled: Boolean?,
            hideTrailer: Boolean?
    ) {
        setFullButtonsAdapter(
                recyclerView,
                buttonArrayList,
                listener,
                screenType,
                detailsActivity,
                isEntitled,
                hideTrailer)
    }

    /**
     * Fills the season spinner that is the first child of relativeLayout, using the seasons in the
     * first block's first content. Returns early when that child is not a CustomSpinner or when
     * there are no blocks, leaving the spinner as it was.
     */
    @BindingAdapter(
            "setSeasonsPhoneSpinnerAdapter",
            "setDetailsAccessibilityIDs",
            "setContentType",
            "setAssetId",
            "setAccountAssetInfo")
    @JvmStatic
    fun setSeasonsPhoneSpinnerAdapter(
            relativeLayout: RelativeLayout,
            blocks: List<Blocks>?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            contentType: String?,
            assetId: String?,
            accountAssetInfoResponse: AccountAssetInfoResponse?
    ) {
        val seasonsSpinner = relativeLayout.getChildAt(0) as? CustomSpinner
        if (seasonsSpinner == null || blocks == null || blocks.isEmpty()) {
            return
        }
        // Both callbacks are empty, so any selection listener set earlier is replaced by one that
        // does nothing when the popup opens or closes.
        seasonsSpinner.selectionListener = (object : CustomSpinner.SelectionListener {
            override fun onClosed() {
            }

            override fun onOpened() {
            }
        })

        // Reads blocks[0].content[0] directly, so the first block must carry at least one content
        // entry for this to succeed.
        val playlist = blocks[0].content[0].playlist
        val contents = playlist?.contents

        // assetId becomes the selected season id, with 0 when it is null. It must be a decimal
        // integer string, since toInt throws NumberFormatException otherwise. No adapter is built
        // when the playlist or its contents are missing.
        val seasonsSpinnerAdapter =
                if (playlist != null && contents != null) SeasonsSpinnerAdapter(
                        contents,
                        assetId?.toInt() ?: 0,
                        detailsAccessibilityIDs) else null
        // The adapter is set only on the first binding; later bindings with new blocks keep the
        // existing adapter and selection. The selection comes from the adapter's selectedPosition,
        // and -1 when no adapter was built.
        if (seasonsSpinner.adapter == null) {
            seasonsSpinner.adapter = seasonsSpinnerAdapter

            val adapter = seasonsSpinner.adapter
            val spinnerAdapter = if (adapter is SeasonsSpinnerAdapter) adapter else null
            seasonsSpinner.setSelection(spinnerAdapter?.selectedPosition ?: -1)
        }
        val seasonsCount =
                blocks[0].content[0].playlist?.contents?.size ?: 0
        // With two or more seasons the spinner is enabled and given its popup background. With one
        // or none the whole container becomes INVISIBLE, which keeps its space in the layout,
        // unlike GONE.
        if (seasonsCount > 1) {
            seasonsSpinner.isEnabled = true
            seasonsSpinner.setPopupBackgroundResource(R.color.color_no_1)
        } else {
            relativeLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * Variant bound to the Spinner itself, with the same adapter and selection rules as the phone
     * variant plus a content type check. For exactly "movies", compared case-sensitively, the
     * spinner is GONE; otherwise it is first made VISIBLE and then made INVISIBLE when there is at
     * most one season.
     */
    @BindingAdapter(
            "setSeasonsSpinnerAdapter",
            "setDetailsAccessibilityIDs",
            "setContentType",
            "setAssetId",
            "setAccountAssetInfo")
    @JvmStatic
    fun setSeasonsSpinnerAdapter(
            seasonsSpinner: Spinner?,
            blocks: List<Blocks>?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            contentType: String?,
            assetId: String?,
            accountAssetInfoResponse: AccountAssetInfoResponse?
    ) {
        if (seasonsSpinner == null || blocks == null || blocks.isEmpty()) {
            return
        }

        if (contentType == "movies") {
            seasonsSpinner.visibility = View.GONE
            return
        }
        // Made VISIBLE before the season count check, so a spinner that was hidden for movies
        // appears again when the same view is later bound to other content.
        seasonsSpinner.visibility = View.VISIBLE

        val playlist = blocks[0].content[0].playlist
        val contents = playlist?.contents

        val seasonsSpinnerAdapter =
                if (playlist != null && contents != null) SeasonsSpinnerAdapter(
                        contents,
                        assetId?.toInt() ?: 0,
                        detailsAccessibilityIDs) else null
        if (seasonsSpinner.adapter == null) {
            seasonsSpinner.adapter = seasonsSpinnerAdapter

            val adapter = seasonsSpinner.adapter
            val spinnerAdapter = if (adapter is SeasonsSpinnerAdapter) adapter else null
            seasonsSpinner.setSelection(spinnerAdapter?.selectedPosition ?: -1)
        }
        val seasonsCount = blocks[0].content[0].playlist?.contents?.size ?: 0
        val isSpinnerActive = seasonsCount > 1

        if (isSpinnerActive) {
            seasonsSpinner.isEnabled = isSpinnerActive
            seasonsSpinner.setPopupBackgroundResource(R.color.color_no_1)
        } else {
            seasonsSpinner.visibility = View.INVISIBLE
        }
    }

    /**
     * Prepares the icon buttons for the progress-bar button list on Details F. Signin and
     * subscribe are filled in from the full buttons when they appear only there, trailer is moved
     * to the front, and play, signin and subscribe are moved to the end before the overload below
     * attaches the adapter. buttonArrayList is changed in place, so the bound list keeps the new
     * order and the added buttons.
     */
    @BindingAdapter(
            "setIconButtons",
            "setFullButtons",
            "setConditionalButtonsClickListener",
            "setScreenType",
            "setDetailsFragment",
            "setIsEntitled",
            "setContent",
            "setPresenter")
    @JvmStatic
    fun setProgressBarButtonsAdapter(
            recyclerView: RecyclerView?,
            buttonArrayList: MutableList<IconButton>?,
            fullButtonList: List<FullButton>?,
            listener: ConditionalButtonClickListener?,
            screenType: String?,
            detailsBaseFragment: DetailsBaseFragment<*>?,
            isEntitled: Boolean?,
            content: Contents?,
            presenter: BasePresenter?
    ) {
        if (detailsBaseFragment != null && recyclerView != null) {
            //add the signin and subscribe buttons to the icons when they are only among the full buttons
            val missingButtonApplier = ListUtils.Applier<String> { buttonAction ->
                val iconButton = ListUtils.findFirstOrNull(buttonArrayList) {
                    it?.action == buttonAction
                }
                val fullButton = ListUtils.findFirstOrNull(fullButtonList) {
                    it?.action == buttonAction
                }

                if (iconButton == null && fullButton != null) {
                    buttonArrayList?.add(IconButton(fullButton))
                }
            }
            missingButtonApplier.apply("signin")
            missingButtonApplier.apply("subscribe")

            // Swaps the matching button into index pair.first, leaving every other button in place
            // except the one swapped out. A missing button or a null list changes nothing.
            val buttonPositionTransformer = ListUtils.Transformer<Pair<Int, String>, List<IconButton>> { pair ->
                val button = ListUtils.findFirstOrNull(buttonArrayList) {
                    it?.action.equals(pair.second, true)
                }
                if (button != null && buttonArrayList != null) {
                    val buttonDefaultIndex = buttonArrayList.indexOf(button)
                    Collections.swap(buttonArrayList, buttonDefaultIndex, pair.first ?: -1)
                }
                buttonArrayList ?: emptyList()
            }

            //move the trailer button to the first place in the list
            buttonPositionTransformer.apply(Pair(0, "trailer"))

            //move the play and login/subscribe buttons to the last place in the list
            if (buttonArrayList != null) {
                // Each call targets the current last index, so the last one applied wins the final
                // slot. For example [fav, play, trailer, signin] becomes [trailer, play, fav,
                // signin] after the trailer move, then [trailer, signin, fav, play], then
                // [trailer, play, fav, signin]; subscribe is absent and changes nothing.
                buttonPositionTransformer.apply(Pair(buttonArrayList.size - 1, "play"))
                buttonPositionTransformer.apply(Pair(buttonArrayList.size - 1, "signin"))
                buttonPositionTransformer.apply(Pair(buttonArrayList.size - 1, "subscribe"))
            }


            setProgressBarButtonsAdapter(
                    recyclerView,
                    buttonArrayList,
                    listener,
                    ProgressBarButtonsAdapter.ViewType.DETAILS_F,
                    detailsBaseFragment,
                    isEntitled,
                    content,
                    presenter)
        }
    }

    /**
     * Attaches a ProgressBarButtonsAdapter in a vertical list, giving it the fragment's current
     * episode and favourite state before it is set on the view. Unlike
     * setConditionalButtonsAdapter it leaves existing decorations and the item animator as they
     * are, and it does nothing without a fragment or a view.
     */
    fun setProgressBarButtonsAdapter(
            recyclerView: RecyclerView?,
            buttons: List<ConditionalButtonImpl>?,
            listener: ConditionalButtonClickListener?,
            viewType: ProgressBarButtonsAdapter.ViewType,
            detailsBaseFragment: DetailsBaseFragment<*>?,
            isEntitled: Boolean?,
            content: Contents?,
            presenter: BasePresenter?
    ) {
        if (detailsBaseFragment != null && recyclerView != null) {
            val conditionalButtonsAdapter =
                    ProgressBarButtonsAdapter(
                            detailsBaseFragment,
                            viewType,
                            buttons,
                            listener,
                            isEntitled,
                            content,
                            presenter)
            conditionalButtonsAdapter.setEpisode(detailsBaseFragment.currentEpisode)
            conditionalButtonsAdapter.setUseOnImage(
                    "favorite",
                    detailsBaseFragment.isFavourite)

            recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = conditionalButtonsAdapter
        }
    }

    /**
     * Shows the icon buttons in a horizontal row. The adapter is replaced only when a button list
     * is bound; when there is a list but no listener, the view's adapter is set to null. The
     * favourite state comes from the hosting DetailsActivity and is false for any other host.
     */
    @BindingAdapter(
            "setIconButtons",
            "setConditionalButtonsClickListener",
            "setScreenType",
            "setDetailsFragment",
            "setIsEntitled")
    @JvmStatic
    fun setFabButtonsAdapter(
            recyclerView: RecyclerView?,
            buttonArrayList: List<IconButton>?,
            listener: ConditionalButtonClickListener?,
            screenType: String?,
            baseFragment: DetailsBaseFragment<*>?,
            isEntitled: Boolean?
    ) {
        if (baseFragment != null && recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)

            if (buttonArrayList != null) {
                val fabsButtonsAdapter =
                        if (listener != null) FabButtonsAdapter(
                                baseFragment,
                                buttonArrayList.toMutableList(),
                                listener,
                                isEntitled) else null
                fabsButtonsAdapter?.setUseOnImage(
                        "favorite",
                        (baseFragment.getActivity() as? DetailsActivity)?.isFavourite == true)
                recyclerView.adapter = fabsButtonsAdapter
            }

            // Change animations are turned off whether or not an adapter was set, and
            // onFabsAdapterSet then runs for any non-null view and fragment.
            val itemAnimator = recyclerView.itemAnimator
            val ITEM_ANIMATOR: SimpleItemAnimator? =
                    if (itemAnimator is SimpleItemAnimator) itemAnimator else null
            ITEM_ANIMATOR?.supportsChangeAnimations = false
            baseFragment.onFabsAdapterSet()
        }
    }

    /**
     * Shows the rating only when the user's profile features turn ratings on, and hides it with
     * GONE when they do not or are missing. A null rating is passed to MathUtils as -1. The
     * accessibility text appends the displayed rating truncated to an integer, so the description
     * "Rating" with a shown 3.5 becomes "Rating 3"; an empty or null description leaves the
     * previous one.
     */
    @BindingAdapter("setStarRating", "setContentDescription")
    @JvmStatic
    fun setStarRating(simpleRatingBar: SimpleRatingBar?, starRating: Float?, contentDescription: String?) {
        if (simpleRatingBar == null) {
            return
        }
        simpleRatingBar.rating = MathUtils.getScaledRatingAsFullOrHalf(starRating ?: -1f)
        val userConfigurationsProfileFeatures = BasePresenter.getInstance().getUserConfigurationsProfileFeatures()
        simpleRatingBar.visibility = if (userConfigurationsProfileFeatures != null && userConfigurationsProfileFeatures.isRatingActive) View.VISIBLE else View.GONE
        if (contentDescription != null && contentDescription.length > 0) {
            simpleRatingBar.setContentDescription(contentDescription + " " + simpleRatingBar.rating.toInt())
        }
    }

    /**
     * A null listener is passed straight to setOnClickListener, so it removes any earlier click
     * listener from the view.
     */
    @BindingAdapter("setClickListener")
    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /**
     * Unlike setClickListener, a null listener leaves any touch listener already on the view in
     * place.
     */
    @BindingAdapter("setTouchListener")
    @JvmStatic
    fun setTouchListener(view: View?, listener: View.OnTouchListener?) {
        listener?.let {
            view?.setOnTouchListener(it)
        }
    }


    /**
     * Renders a labelled list of names. labelKey is a string resource id whose text serves as the
     * key for presenter.loadString; a null key or a null lookup result gives an empty label.
     * Nothing is set when the presenter or the names are missing, so the view keeps whatever text
     * it had.
     */
    @BindingAdapter("setPersons", "setLabelKey", "setPresenter")
    @JvmStatic
    fun setPersons(multiItemClickableTextView: MultiItemClickableTextView, strings: List<String>?, labelKey: Int?, presenter: BasePresenter?) {
        if (presenter == null || strings == null) {
            return
        }

        var label: String? = ""
        if (labelKey != null) {
            label = presenter.loadString(multiItemClickableTextView.context.getString(labelKey.toInt()))
            if (label == null) {
                label = ""
            }
        }

        multiItemClickableTextView.setFormattedText(
                label,
                strings,
                ", ",
                "     ",
                false,
                ContextCompat.getColor(multiItemClickableTextView.context, R.color.color_no_17),
                ContextCompat.getColor(multiItemClickableTextView.context, R.color.color_no_17)
        )
    }

    /**
     * Same rendering as setPersons, but the label is used as given rather than looked up, and the
     * fourth argument is six spaces instead of five. The presenter is only checked for null here.
     */
    @BindingAdapter("setPersonsWithColon", "setLabelKey", "setPresenter")
    @JvmStatic
    fun setPersonsWithColon(multiItemClickableTextView: MultiItemClickableTextView, strings: List<String>?, labelKey: String?, presenter: BasePresenter?) {
        if (presenter == null || strings == null) {
            return
        }

        val label: String? = labelKey

        multiItemClickableTextView.setFormattedText(
                label,
                strings,
                ", ",
                "      ",
                false,
                ContextCompat.getColor(multiItemClickableTextView.context, R.color.color_no_17),
                ContextCompat.getColor(multiItemClickableTextView.context, R.color.color_no_17)
        )
    }

    /**
     * Looks up the directors label through the presenter and delegates to setPersonsWithOutColon,
     * so the text is rendered with that method's ":" argument.
     */
    @BindingAdapter("setPersonsWithOutColonForDirectors", "setPresenter")
    @JvmStatic
    fun setPersonsWithOutColonForDirectors(multiItemClickableTextView: MultiItemClickableTextView, strings: List<String>?, presenter: BasePresenter?) {
        if (presenter == null || strings == null) {
            return
        }

        val label = presenter.loadString(multiItemClickableTextView.context.resources.getString(R.string.directors_key))

        setPersonsWithOutColon(
                multiItemClickableTextView,
                strings,
                label, presenter)
    }

    /**
     * Same as the directors variant, with the actors label looked up through the presenter.
     */
    @BindingAdapter("setPersonsWithOutColonForActors", "setPresenter")
    @JvmStatic
    fun setPersonsWithOutColonForActors(multiItemClickableTextView: MultiItemClickableTextView, strings: List<String>?, presenter: BasePresenter?) {
        if (presenter == null || strings == null) {
            return
        }

        val label = presenter.loadString(multiItemClickableTextView.context.resources.getString(R.string.actors_key))

        setPersonsWithOutColon(
                multiItemClickableTextView,
                strings,
                label, presenter)
    }

    /**
     * Differs from setPersonsWithColon only in passing ":" as the fourth argument to
     * setFormattedText; the label is likewise used as given.
     */
    @BindingAdapter("setPersonsWithOutColon", "setLabelKey", "setPresenter")
    @JvmStatic
    fun setPersonsWithOutColon(multiItemClickableTextView: MultiItemClickableTextView, strings: List<String>?, labelKey: String?, presenter: BasePresenter?) {
        if (presenter == null || strings == null) {
            return
        }

        val label: String? = labelKey

        multiItemClickableTextView.setFormattedText(
                label,
                strings,
                ", ",
                ":",
                false,
                ContextCompat.getColor(multiItemClickableTextView.context, R.color.color_no_17),
                ContextCompat.getColor(multiItemClickableTextView.context, R.color.color_no_17)
        )
    }

    /**
     * Fills a BlockList with every block of the related screen. Items are set only when blocks
     * exist, so a null list keeps the earlier items. The list is GONE when the screen or its
     * blocks are null or empty. Nested scrolling is turned off on its main recycler so the list
     * scrolls with the outer container instead of on its own.
     */
    @BindingAdapter(
            "setRelated",
            "setVideoFeaturesView",
            "setRelatedClickListener",
            "setRelatedLoadMoreListener"
    )
    @JvmStatic
    fun setRelated(
            blockList: BlockList,
            videoFeaturesView: VideoFeaturesView?,
            assetScreen: AssetScreen?,
            onItemClickedListener: OnItemClickedListener?,
            onLoadMoreListener: OnLoadMoreListener?
    ) {
        blockList.setVideoFeaturesView(videoFeaturesView)
        assetScreen?.blocks?.let {
            blockList.setItems(it)
        }
        blockList.getMainRecyclerView()?.isNestedScrollingEnabled = false
        blockList.visibility =
                if (assetScreen == null || assetScreen.blocks == null || assetScreen.blocks.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Related carousel for Details G: shown only for content type exactly "movies" and set to GONE
     * for any other non-null type. Returns at once when the type is null or the carousel already
     * has items, so the carousel is filled only once.
     */
    @BindingAdapter(
            "setRelatedOnlyDetailsG",
            "setVideoFeaturesView",
            "setDetailsAccessibilityIDs",
            "setSideMargins",
            "setContentType",
            "setRelatedOnlyClickListener",
            "setRelatedOnlyLoadMoreListener"
    )
    @JvmStatic
    fun setRelatedOnlyDetailsG(
            gridCarousel: GridCarousel,
            assetScreen: AssetScreen?,
            videoFeaturesView: VideoFeaturesView?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            sideMargin: Float?,
            contentType: String?,
            onItemClickedListener: OnItemClickedListener?,
            onLoadMoreListener: OnLoadMoreListener?
    ) {
        if (contentType == null) {
            return
        }
        val relatedContents = gridCarousel.items
        if (relatedContents != null && relatedContents.isNotEmpty()) {
            return
        }
        if (contentType == "movies") {
            // This calls the eight-argument binding overload, whose order has the asset screen
            // before the features view and the side margins fifth; the ten-argument method it
            // forwards to uses a different order.
            setRelatedOnly(gridCarousel, assetScreen, videoFeaturesView, detailsAccessibilityIDs, sideMargin, contentType, onItemClickedListener, onLoadMoreListener)
        } else {
            gridCarousel.visibility = View.GONE
        }
    }

    /**
     * Identical to the Details G variant apart from the attribute name, so layouts for either
     * screen reach the same setRelatedOnly path.
     */
    @BindingAdapter(
            "setRelatedOnlyDetailsH",
            "setVideoFeaturesView",
            "setDetailsAccessibilityIDs",
            "setSideMargins",
            "setContentType",
            "setRelatedOnlyClickListener",
            "setRelatedOnlyLoadMoreListener"
    )
    @JvmStatic
    fun setRelatedOnlyDetailsH(
            gridCarousel: GridCarousel,
            assetScreen: AssetScreen?,
            videoFeaturesView: VideoFeaturesView?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            sideMargins: Float?,
            contentType: String?,
            onItemClickedListener: OnItemClickedListener?,
            onLoadMoreListener: OnLoadMoreListener?
    ) {
        if (contentType == null) {
            return
        }
        val relatedContents = gridCarousel.items
        if (relatedContents != null && relatedContents.isNotEmpty()) {
            return
        }
        if (contentType == "movies") {
            setRelatedOnly(
                    gridCarousel,
                    assetScreen,
                    videoFeaturesView,
                    detailsAccessibilityIDs,
                    sideMargins,
                    contentType,
                    onItemClickedListener,
                    onLoadMoreListener)
        } else {
            gridCarousel.visibility = View.GONE
        }
    }

    /**
     * Overload for layouts without side margins. It sends -1 as the margin, which the full method
     * does not use for the title start margin and passes, rounded, to the decorator factory.
     */
    @BindingAdapter(
            "setRelatedOnly",
            "setVideoFeaturesView",
            "setDetailsAccessibilityIDs",
            "setContentType",
            "setRelatedOnlyClickListener",
            "setRelatedOnlyLoadMoreListener"
    )
    @JvmStatic
    fun setRelatedOnly(
            gridCarousel: GridCarousel,
            assetScreen: AssetScreen?,
            videoFeaturesView: VideoFeaturesView?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            contentType: String?,
            onItemClickedListener: OnItemClickedListener?,
            onLoadMoreListener: OnLoadMoreListener?
    ) {
        setRelatedOnly(
                gridCarousel,
                videoFeaturesView,
                detailsAccessibilityIDs,
                -1F,
                assetScreen,
                contentType,
                onItemClickedListener,
                onLoadMoreListener,
                null,
                null)
    }

    /**
     * Same as above but with side margins; both block arguments are forwarded as null so the
     * content type chooses them.
     */
    @BindingAdapter(
            "setRelatedOnly",
            "setVideoFeaturesView",
            "setDetailsAccessibilityIDs",
            "setSideMargins",
            "setContentType",
            "setRelatedOnlyClickListener",
            "setRelatedOnlyLoadMoreListener"
    )
    @JvmStatic
    fun setRelatedOnly(
            gridCarousel: GridCarousel,
            assetScreen: AssetScreen?,
            videoFeaturesView: VideoFeaturesView?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            sideMargins: Float?,
            contentType: String?,
            onItemClickedListener: OnItemClickedListener?,
            onLoadMoreListener: OnLoadMoreListener?
    ) {
        setRelatedOnly(
                gridCarousel,
                videoFeaturesView,
                detailsAccessibilityIDs,
                sideMargins,
                assetScreen,
                contentType,
                onItemClickedListener,
                onLoadMoreListener,
                null,
                null)
    }

    /**
     * Lets a layout choose which block to use: mSizeToCheck is the block count that must be
     * exceeded and mPositionToGet is the block that is read, with margins fixed at -1.
     */
    @BindingAdapter(
            "setRelatedOnly",
            "setVideoFeaturesView",
            "setDetailsAccessibilityIDs",
            "setContentType",
            "setRelatedOnlyClickListener",
            "setRelatedOnlyLoadMoreListener",
            "setSizeToCheck",
            "setPositionToGet"
    )
    @JvmStatic
    fun setRelatedOnly(
            gridCarousel: GridCarousel,
            assetScreen: AssetScreen?,
            videoFeaturesView: VideoFeaturesView?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            contentType: String?,
            onItemClickedListener: OnItemClickedListener?,
            onLoadMoreListener: OnLoadMoreListener?,
            mSizeToCheck: Int?,
            mPositionToGet: Int?
    ) {
        setRelatedOnly(
                gridCarousel,
                videoFeaturesView,
                detailsAccessibilityIDs,
                -1F,
                assetScreen,
                contentType,
                onItemClickedListener,
                onLoadMoreListener,
                mSizeToCheck,
                mPositionToGet)
    }

    /**
     * Configures a GridCarousel from one block of the asset screen. Returns when the type or the
     * carousel is null, or when the carousel already has items, so it fills the carousel only
     * once. Visibility depends on the first block, while the items come from the block at
     * positionToGet. The builder chain runs only when the content, layout, playlist, click
     * listener and features view are all present.
     */
    fun setRelatedOnly(
            gridCarousel: GridCarousel?,
            videoFeaturesView: VideoFeaturesView?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            sideMargins: Float?,
            assetScreen: AssetScreen?,
            contentType: String?,
            onItemClickedListener: OnItemClickedListener?,
            onLoadMoreListener: OnLoadMoreListener?,
            mSizeToCheck: Int?,
            mPositionToGet: Int?
    ) {
        if (contentType == null || gridCarousel == null) return
        val items = gridCarousel.items
        if (items != null && items.isNotEmpty()) {
            return
        }

        // Movies and events, compared ignoring case, read block 0 and need at least one block;
        // other types read block 2 and need at least three. For a series with blocks [b0, b1, b2]
        // the size is 3 > 2, so b2 is used; with only two blocks the carousel is GONE.
        val sizeToCheck = mSizeToCheck ?: if (contentType.equals("movies", true) || contentType.equals("events", true)) {
            0
        } else {
            2
        }
        // Callers that pass their own values must keep mPositionToGet no greater than
        // mSizeToCheck, since only blocks.size > sizeToCheck is checked before
        // blocks[positionToGet] is read.
        val positionToGet = mPositionToGet ?: if (contentType.equals("movies", true) || contentType.equals("events", true)) {
            0
        } else {
            2
        }

        // A screen with no blocks becomes an empty list, which fails both size checks and hides
        // the carousel.
        val blocks: List<Blocks> = if (assetScreen?.blocks != null) assetScreen.blocks else ArrayList<Blocks>()

        // The visibility test looks at block 0, not at block positionToGet. For other types the
        // carousel therefore shows when the first block has content, whatever the content of the
        // block that is read.
        val isRelatedViewVisible = if (blocks.size > sizeToCheck) !blocks[0].content.isNullOrEmpty() else false
        gridCarousel.visibility = if (isRelatedViewVisible) View.VISIBLE else View.GONE
        if (blocks.size > sizeToCheck && !blocks[positionToGet].content.isNullOrEmpty()) {
            val contentList = blocks[positionToGet].content[0]
            val playlist = contentList?.playlist
            val layout = contentList?.layout

            // A missing maximum becomes -1. The total size prefers the pagination total and falls
            // back to the number of loaded contents, then to -1; a playlist with 20 loaded items
            // and a pagination total of 134 reports 134.
            val numberMaxElements: Int = layout?.numberMaxElements ?: -1
            val totalSize: Int = playlist?.pagination?.totalSize ?: playlist?.contents?.size ?: -1

            // Paging state is set before the builder chain and also when the chain is skipped.
            // With no next link in the pagination, nextPageUrl is set to an empty string.
            gridCarousel.onLoadMoreListener = onLoadMoreListener
            gridCarousel.setTotalItems(totalSize)
            val nextPageUrl = playlist?.pagination?.url?.next ?: ""
            gridCarousel.nextPageUrl = nextPageUrl

            // All five values must be present for the carousel to be built.
            if (contentList != null && layout != null && playlist != null && onItemClickedListener != null && videoFeaturesView != null) {
                // Accessibility ids are applied to contentList before it is handed to the
                // carousel.
                WidgetAccessibilityIDs.setAccessibilityIDs(detailsAccessibilityIDs, contentList)
                // Layout fields map onto the carousel: the orientation is horizontal only for the
                // exact value "horizontal"; the title start margin is the rounded side margin when
                // positive (16.4 gives 16) and the horizontal spacing otherwise; display flags
                // turn off only for a 0 title flag or "none" values, and metadata goes below
                // unless the position is "inside". From setTitle on the chain uses safe calls, so
                // a null return there skips the remaining settings and build().
                gridCarousel
                        .setVideoFeaturesView(videoFeaturesView)
                        .setItems(contentList)
                        .setScrollOrientation(if (contentList.layout?.orientation == "horizontal") GridCarousel.ORIENTATION_HORIZONTAL else GridCarousel.ORIENTATION_VERTICAL)
                        .setTitleStartMargin(if (sideMargins != null && sideMargins > 0) sideMargins.roundToInt() else layout.elementHorizontalSpacing)
                        .setHorizontalMargin(layout.elementHorizontalSpacing)
                        .setVerticalMargin(layout.elementVerticalSpacing)
                        .setViewAllPosition(GridCarousel.VIEW_ALL_POSITION_NONE)
                        .setColumns(layout.columns)
                        .setRows(layout.rows)
                        .setDecoratorTransformer { CarouselDecorator.createCarouselDecorator(layout, it, (sideMargins ?: -1f).roundToInt()) }
                        .setId(playlist.id.toString())
                        .setRatio(layout.assetsFormatRatio)
                        .setTitle(playlist.name.capitalizeEachWord())
                        ?.setDisplayTitle(layout.showPlaylistTitle != 0)
                        ?.setOnItemClickedListener(onItemClickedListener)
                        ?.setDisplayBookmark(layout.showElementsViewBookmark != "none")
                        ?.setDisplayAssetTitle(layout.showElementsTitle != "none")
                        ?.setDisplayAssetRating(layout.showElementsRating != "none")
                        ?.setDisplayMetadataBellow(layout.metadataPosition != "inside")
                        ?.setImageScaleType(layout.imageResizeType)
                        ?.setMaxElementsOnScreen(numberMaxElements)
                        ?.build()
            }
        }
    }

    /**
     * Title for the seasons carousel, taken from the first block's playlist name and capitalized
     * per word. It is GONE when there is exactly one block, when the first block has no layout or
     * playlist, and when showPlaylistTitle is not 1 or there is at most one season. A null block
     * list falls through to the final GONE.
     */
    @BindingAdapter("setSeasonsCarouselTitle")
    @JvmStatic
    fun setSeasonsCarouselTitle(textView: TextView, blocksArrayList: List<Blocks>?) {
        if (blocksArrayList != null && blocksArrayList.size == 1) {
            textView.visibility = View.GONE
            return
        }

        val content =
                if (blocksArrayList != null && blocksArrayList.isNotEmpty() && !blocksArrayList[0].content.isNullOrEmpty()) blocksArrayList[0].content[0] else null
        val layout = content?.layout
        val playlist = content?.playlist
        val contentsSize = playlist?.contents?.size ?: 0
        val carouselHasMoreThanOneItem = contentsSize > 1

        if (layout != null && playlist != null) {
            textView.visibility = if (layout.showPlaylistTitle == 1 && carouselHasMoreThanOneItem) View.VISIBLE else View.GONE
            textView.text = playlist.name?.capitalizeEachWord()
            return
        }

        textView.visibility = View.GONE
    }

    /**
     * Title above the episode list, driven by the second block's first content; its visibility
     * follows showPlaylistTitle == 1. Details F and H screens, detected through the asset layout
     * of a DetailsActivity context, show the localized episodes label, and every other screen
     * shows the playlist name. A missing second block, layout or playlist hides the title.
     */
    @BindingAdapter("setEpisodesListTitle")
    @JvmStatic
    fun setEpisodesListTitle(textView: TextView?, blocksArrayList: List<Blocks?>?) {
        val content =
                if (blocksArrayList != null && blocksArrayList.size >= 2 && !blocksArrayList[1]?.content.isNullOrEmpty()) blocksArrayList[1]?.content!![0] else null
        val layout = content?.layout
        val playlist = content?.playlist
        if (layout != null && playlist != null) {
            textView?.visibility = if (layout.showPlaylistTitle == 1) View.VISIBLE else View.GONE
            // A context that is not itself a DetailsActivity takes the playlist-name path.
            textView?.context?.let {
                if (it is DetailsActivity && it.assetResponse != null && it.assetResponse?.layout != null && it.assetResponse?.layout?.isDetailsF() == true) {
                    textView.text = BasePresenter.getInstance().loadString(textView.context.getString(R.string.episodes_key)).capitalizeEachWord()
                    return
                } else if (it is DetailsActivity && it.assetResponse != null && it.assetResponse?.layout != null && it.assetResponse?.layout?.isDetailsH() == true) {
                    textView.text = BasePresenter.getInstance().loadString(textView.context.getString(R.string.episodes_key)).capitalizeEachWord()
                    return
                }
            }
            textView?.text = playlist.name?.capitalizeEachWord()
            return
        }

        textView?.visibility = View.GONE
    }

    /**
     * Rearranges the Details G tablet layout for movies, compared ignoring case, and picks the
     * change by the view's id. Other types and ids are left alone, and an empty or null screen
     * type returns at once. The RelativeLayout and description cases reassign layoutParams after
     * editing, which asks the view to lay out again with the changed rules.
     */
    @BindingAdapter("setTabDetailsGMovieComponentAlignment")
    @JvmStatic
    fun setTabDetailsGMovieComponentAlignment(view: View, screenType: String?) {
        if (TextUtils.isEmpty(screenType)) {
            return
        }
        if (screenType.equals("movies", ignoreCase = true)) {
            when (view.id) {
                // Clears all four margins of the spinner container.
                R.id.spinner_container -> {
                    ((view.layoutParams) as? LinearLayout.LayoutParams)?.setMargins(
                            0,
                            0,
                            0,
                            0)
                }

                // The top margin is details_margin and the bottom margin the movie-specific star
                // margin, both truncated from their pixel dimensions.
                R.id.rating_bar -> {
                    ((view.layoutParams) as? LinearLayout.LayoutParams)?.setMargins(
                            0,
                            view.context.resources.getDimension(R.dimen.details_margin).toInt(),
                            0,
                            view.context.resources.getDimension(
                                    R.dimen.details_g_star_movies_margin).toInt())
                }

                // Stops the buttons container from sticking to the bottom of its parent and places
                // it below the info container with a large end margin; the other margins are kept.
                R.id.buttons_container_ll -> {
                    (view.layoutParams as? RelativeLayout.LayoutParams)?.let {
                        it.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        it.addRule(RelativeLayout.BELOW, R.id.info_container_rl)
                        it.setMargins(
                                it.leftMargin,
                                it.topMargin,
                                view.context.resources.getDimension(R.dimen.details_margin_xxx_large).toInt(),
                                it.bottomMargin)
                        view.layoutParams = it
                    }

                }

                // The all-episodes button moves from above to below the buttons container, which
                // in turn now sits below the info container.
                R.id.show_all_episodes_bt -> {
                    (view.layoutParams as? RelativeLayout.LayoutParams)?.let {
                        it.removeRule(RelativeLayout.ABOVE)
                        it.addRule(RelativeLayout.BELOW, R.id.buttons_container_ll)
                        view.layoutParams = it
                    }
                }

                // The info container goes below the title container with a bottom margin, and its
                // other margins are reset to 0.
                R.id.info_container_rl -> {
                    (view.layoutParams as? RelativeLayout.LayoutParams)?.let {
                        it.removeRule(RelativeLayout.ABOVE)
                        it.addRule(RelativeLayout.BELOW, R.id.title_container_ll)
                        it.setMargins(
                                0,
                                0,
                                0,
                                view.context.resources.getDimension(R.dimen.details_margin_x_large).toInt()
                        )
                        view.layoutParams = it
                    }
                }

                R.id.description_tv -> {
                    (view.layoutParams as? LinearLayout.LayoutParams)?.let {
                        it.setMargins(
                                0,
                                view.context.resources.getDimension(R.dimen.details_margin_half).toInt(),
                                view.context.resources.getDimension(
                                        R.dimen.details_g_body_text_margin).toInt(),
                                0
                        )
                        view.layoutParams = it
                    }

                }

                // For movies the title text is hidden and the title container loses its padding.
                R.id.title_tv -> {
                    view.visibility = View.GONE
                }

                R.id.title_container_ll -> {
                    view.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Shows the episode list container only when the second block's first content has a playlist
     * with at least one entry; any missing step hides it with GONE.
     */
    @BindingAdapter("setEpisodeListContainerVisibility")
    @JvmStatic
    fun setEpisodeListContainerVisibility(view: View, blocksArrayList: List<Blocks?>?) {
        val content = when {
            (blocksArrayList?.size ?: -1) >= 2 && !blocksArrayList!![1]?.content.isNullOrEmpty() -> blocksArrayList[1]?.content!![0]
            else -> null
        }
        val playlist = content?.playlist
        playlist?.contents?.let {
            view.visibility = if (it.size > 0) View.VISIBLE else View.GONE
        } ?: run {
            view.visibility = View.GONE
        }
    }

    /**
     * Overload with side margins that forwards to the full method with underlined and vertical
     * both false. The full method takes the margin third and the blocks fourth, so the argument
     * order changes here.
     */
    @BindingAdapter(
            "setSeasons",
            "setDetailsAccessibilityIDs",
            "setSideMargins",
            "setContentType",
            "setPresenter",
            "setSeasonsClickListener",
            "setAssetLayout",
            "setSeriesId",
            "setSeasonId",
            "setDetailsFragment",
            "setAccountAssetInfo")
    @JvmStatic
    fun setSeasons(
            recyclerView: RecyclerView,
            blocksArrayList: List<Blocks>?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            sideMargin: Float?,
            contentType: String?,
            presenter: BasePresenter?,
            listener: SeasonsAdapter.OnSeasonItemClickListener?,
            assetLayout: AssetLayout?,
            seriesId: String?,
            seasonId: String?,
            baseFragment: DetailsBaseFragment<*>?,
            accountAssetInfoResponse: AccountAssetInfoResponse?
    ) {
        setSeasons(
                recyclerView,
                detailsAccessibilityIDs,
                sideMargin,
                blocksArrayList,
                contentType,
                presenter,
                listener,
                assetLayout,
                seriesId,
                seasonId,
                baseFragment,
                false,
                false,
                accountAssetInfoResponse)
    }

    /**
     * Overload without margins or underline that routes through the underlined overload with
     * false, which in turn uses a margin of 0.
     */
    @BindingAdapter(
            "setSeasons",
            "setDetailsAccessibilityIDs",
            "setContentType",
            "setPresenter",
            "setSeasonsClickListener",
            "setAssetLayout",
            "setSeriesId",
            "setSeasonId",
            "setDetailsFragment",
            "setAccountAssetInfo"
    )
    @JvmStatic
    fun setSeasons(
            recyclerView: RecyclerView,
            blocksArrayList: List<Blocks>?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            contentType: String?,
            presenter: BasePresenter?,
            listener: SeasonsAdapter.OnSeasonItemClickListener?,
            assetLayout: AssetLayout?,
            seriesId: String?,
            seasonId: String?,
            baseFragment: DetailsBaseFragment<*>?,
            accountAssetInfoResponse: AccountAssetInfoResponse?
    ) {
        setSeasons(
                recyclerView,
                blocksArrayList,
                detailsAccessibilityIDs,
                contentType,
                presenter,
                listener,
                assetLayout,
                seriesId,
                seasonId,
                baseFragment, false,
                accountAssetInfoResponse)
    }

    /**
     * Underlined variant using a margin of 0 and a horizontal layout.
     */
    @BindingAdapter(
            "setSeasons",
            "setDetailsAccessibilityIDs",
            "setContentType",
            "setPresenter",
            "setSeasonsClickListener",
            "setAssetLayout",
            "setSeriesId",
            "setSeasonId",
            "setDetailsFragment",
            "setUnderlined",
            "setAccountAssetInfo"
    )
    @JvmStatic
    fun setSeasons(
            recyclerView: RecyclerView,
            blocksArrayList: List<Blocks>?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            contentType: String?,
            presenter: BasePresenter?,
            listener: SeasonsAdapter.OnSeasonItemClickListener?,
            assetLayout: AssetLayout?,
            seriesId: String?,
            seasonId: String?,
            baseFragment: DetailsBaseFragment<*>?,
            underlined: Boolean?,
            accountAssetInfoResponse: AccountAssetInfoResponse?
    ) {
        setSeasons(
                recyclerView,
                detailsAccessibilityIDs,
                0f,
                blocksArrayList,
                contentType,
                presenter,
                listener,
                assetLayout,
                seriesId,
                seasonId,
                baseFragment,
                underlined,
                false,
                accountAssetInfoResponse)
    }

    /**
     * Variant with every attribute except margins; the margin is 0 and the underline and
     * orientation come from the layout.
     */
    @BindingAdapter(
            "setSeasons",
            "setDetailsAccessibilityIDs",
            "setContentType",
            "setPresenter",
            "setSeasonsClickListener",
            "setAssetLayout",
            "setSeriesId",
            "setSeasonId",
            "setDetailsFragment",
            "setUnderlined",
            "setVertical",
            "setAccountAssetInfo"
    )
    @JvmStatic
    fun setSeasons(
            recyclerView: RecyclerView,
            blocksArrayList: List<Blocks>?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            contentType: String?,
            presenter: BasePresenter?,
            listener: SeasonsAdapter.OnSeasonItemClickListener?,
            assetLayout: AssetLayout?,
            seriesId: String?,
            seasonId: String?,
            baseFragment: DetailsBaseFragment<*>?,
            underlined: Boolean?,
            isVertical: Boolean?,
            accountAssetInfoResponse: AccountAssetInfoResponse?
    ) {
        setSeasons(
                recyclerView,
                detailsAccessibilityIDs,
                0f,
                blocksArrayList,
                contentType,
                presenter,
                listener,
                assetLayout,
                seriesId,
                seasonId,
                baseFragment,
                underlined, isVertical,
                accountAssetInfoResponse)
    }

    /**
     * Seasons come from the first block's first content and show only for content type "series",
     * compared ignoring case, with a layout and a non-empty season list; anything else hides the
     * view with GONE. The adapter is SeasonsAdapterA on Details A screens and SeasonsAdapter on
     * every other screen.
     */
    fun setSeasons(
            recyclerView: RecyclerView,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            sideMargin: Float?,
            blocksArrayList: List<Blocks>?,
            contentType: String?,
            presenter: BasePresenter?,
            listener: SeasonsAdapter.OnSeasonItemClickListener?,
            assetLayout: AssetLayout?,
            seriesId: String?,
            seasonId: String?,
            baseFragment: DetailsBaseFragment<*>?,
            underlined: Boolean?,
            isVertical: Boolean?,
            accountAssetInfoResponse: AccountAssetInfoResponse?
    ) {
        if (contentType == null) return

        // Binds once per view: an adapter set by an earlier call makes every later call return
        // here, including one with a different seasonId.
        if (recyclerView.getAdapter() != null) {
            return
        }

        val content =
                if (blocksArrayList == null || blocksArrayList.isEmpty() || blocksArrayList[0].content.isNullOrEmpty()) {
                    null
                } else {
                    blocksArrayList[0].content[0]
                }

        val playlist = content?.playlist
        val layout = content?.layout

        if (layout == null || !contentType.equals("series", true) || playlist == null || playlist.contents == null) {
            recyclerView.visibility = View.GONE
            return
        }

        val contentList = playlist.contents
        if (contentList != null && contentList.isEmpty()) {
            recyclerView.visibility = View.GONE
            return
        }

        recyclerView.visibility = View.VISIBLE
        // Vertical only when isVertical is true; null or false gives a horizontal row.
        val orientation = if (isVertical == true) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        val linearLayoutManager = LinearLayoutManager(
                recyclerView.context,
                orientation,
                false)

        recyclerView.layoutManager = linearLayoutManager
        // Only a HorizontalCarouselDecorator is added; any other decorator the factory returns is
        // dropped. Because of the early return above, this decoration is not stacked by later
        // bindings.
        val decorator = CarouselDecorator.createCarouselDecorator(
                recyclerView.context,
                layout,
                (sideMargin ?: -1f).roundToInt()
        )
        if (decorator is HorizontalCarouselDecorator) {
            recyclerView.addItemDecoration(decorator)
        }

        // seasonId must parse as an integer, and null means 0. The selected position is the index
        // of the first season with that id, or 0 when none matches: for season ids [11, 12, 13],
        // "12" gives 1 and "99" gives 0.
        val selectedId = seasonId?.toInt() ?: 0
        val seasonsContentList = playlist.contents?.toMutableList()
        val selectedItemPosition =
                seasonsContentList?.firstOrNull { it.id == selectedId }
                        ?.let { playlist.contents?.indexOf(it) ?: -1 } ?: 0

        // The screen type is compared, ignoring case, with the details_page_a string from the
        // application's resources.
        if (assetLayout?.screenType.equals(App.getInstance().getString(R.string.details_page_a), ignoreCase = true)) {
            // A missing seasonSelectionType becomes an empty string and a missing
            // expandEpisodeCell becomes -1; both adapters receive the same arguments.
            recyclerView.adapter = SeasonsAdapterA(
                    playlist,
                    baseFragment,
                    detailsAccessibilityIDs,
                    listener,
                    presenter,
                    layout,
                    assetLayout?.seasonSelectionType ?: "",
                    assetLayout?.expandEpisodeCell ?: -1,
                    selectedItemPosition,
                    underlined == true)
        } else {
            recyclerView.adapter = SeasonsAdapter(
                    playlist,
                    baseFragment,
                    detailsAccessibilityIDs,
                    listener,
                    presenter,
                    layout,
                    assetLayout?.seasonSelectionType ?: "",
                    assetLayout?.expandEpisodeCell ?: -1,
                    selectedItemPosition,
                    underlined == true)
        }
        // once laid out, bring the selected season into view
        recyclerView.addViewObserver {
            recyclerView.scrollToPosition(selectedItemPosition)
        }
    }

    /**
     * Plain episode list from the second block, shown as a vertical EpisodesAdapter with the
     * layout's image resize type and ratio. It shows only for series with a layout and a non-empty
     * episode list. Unlike the screen-specific variants it has no rebind guard, so every binding
     * replaces the adapter.
     */
    @BindingAdapter(
            "setEpisodes",
            "setVideoFeaturesView",
            "setContentType",
            "setEpisodesClickListener",
            "setIsEntitled",
            "setAccountAssetInfo"
    )
    @JvmStatic
    fun setEpisodes(
            recyclerView: RecyclerView,
            blocksArrayList: List<Blocks>?,
            videoFeaturesView: VideoFeaturesView?,
            contentType: String?,
            listener: EpisodesAdapter.OnEpisodeItemClickListener?,
            isEntitled: Boolean?,
            accountAssetInfoResponse: AccountAssetInfoResponse?
    ) {
        if (contentType == null) return

        // Defaults apply when the layout gives no value: "crop" resizing and a 0.65 ratio. A
        // layout always replaces the ratio, and replaces the resize type when it has one.
        var imageResizeType = "crop"
        var assetsFormatRatio = 0.65f
        // The let block turns an empty content list into null, so this condition amounts to
        // requiring a non-empty second block.
        val content =
                if ((blocksArrayList?.size ?: -1) >= 2 && blocksArrayList?.get(1)?.content.let { if (!it.isNullOrEmpty()) it else null } != null) {
                    blocksArrayList?.get(1)?.content?.get(0)
                } else {
                    null
                }
        val layout = content?.layout
        val playlist = content?.playlist

        layout?.let {
            it.imageResizeType?.let { imageResizeType = it }
        }
        layout?.let {
            assetsFormatRatio = it.assetsFormatRatio
        }

        if (layout == null || !contentType.equals("series", true) || playlist == null || playlist.contents == null) {
            recyclerView.visibility = View.GONE
            return
        }

        val contentList = playlist.contents
        if (contentList != null && contentList.isEmpty()) {
            recyclerView.visibility = View.GONE
            return
        }

        recyclerView.visibility = View.VISIBLE
        val verticalLayoutManager =
                LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = verticalLayoutManager
        recyclerView.adapter = EpisodesAdapter(
                playlist,
                videoFeaturesView,
                listener,
                imageResizeType,
                assetsFormatRatio)

        val ITEM_ANIMATOR: SimpleItemAnimator? =
                recyclerView.itemAnimator as? SimpleItemAnimator
        ITEM_ANIMATOR?.supportsChangeAnimations = false
    }


    /**
     * Details A episode list. It binds once, returning when an adapter already exists, reads the
     * second block and needs series content with episodes. The view gets new layout params, side
     * margins, a fixed size and a cache, then an EpisodesDetailsAdapterA sized by the layout's
     * rows.
     */
    @BindingAdapter(
            "setEpisodesDetailsA",
            "setVideoFeaturesView",
            "setDetailsAccessibilityIDs",
            "setSideMargins",
            "setContentType",
            "setEpisodesClickListener",
            "setIsEntitled",
            "setAccountAssetInfo",
            "setFirstTimeLoad",
            "setPresenter"
    )
    @JvmStatic
    fun setEpisodesDetailsA(
            recyclerView: RecyclerView,
            blocksArrayList: List<Blocks>?,
            featuresView: VideoFeaturesView?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            sideMargin: Float?,
            contentType: String?,
            listener: EpisodesAdapter.OnEpisodeItemClickListener?,
            isEntitled: Boolean?,
            accountAssetInfoResponse: AccountAssetInfoResponse?,
            loadLimitedEpisodes: Boolean?,
            presenter: DetailsPresenter?
    ) {
        if (contentType == null) return

        if (recyclerView.adapter != null) {
            return
        }

        var assetsFormatRatio = 0.65f
        val content =
                if ((blocksArrayList?.size ?: -1) >= 2 && !blocksArrayList?.get(1)?.content.isNullOrEmpty()) {
                    blocksArrayList?.get(1)?.content?.get(0)
                } else {
                    null
                }
        val layout = content?.layout
        val playlist = content?.playlist

        layout?.let {
            assetsFormatRatio = it.assetsFormatRatio
        }

        if (layout == null || !contentType.equals("series", true) || playlist == null || playlist.contents == null) {
            recyclerView.visibility = View.GONE
            return
        }

        val contentList = playlist.contents
        if (contentList != null && contentList.isEmpty()) {
            recyclerView.visibility = View.GONE
            return
        }

        recyclerView.visibility = View.VISIBLE
        // The existing layout params are replaced rather than edited, so margins or sizes from the
        // XML are dropped before the side margins are applied to the new object. The new params
        // are LinearLayout ones, matching a LinearLayout parent.
        recyclerView.layoutParams =
                LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)

        recyclerView.layoutManager = CustomLinearLayoutManager(
                recyclerView.context,
                RecyclerView.VERTICAL,
                false)

        // The cast succeeds because the params were just set to LinearLayout.LayoutParams, a
        // MarginLayoutParams subclass. Both sides get the rounded side margin, so 24.6 becomes 25.
        val layoutParams = recyclerView.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.setMargins(
                (sideMargin ?: -1f).roundToInt(),
                0,
                (sideMargin ?: -1f).roundToInt(),
                0
        )

        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so
        // item updates avoid relaying out the whole list. The 20-view cache keeps rows that scroll
        // off screen ready for reuse without binding them again.
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(20)
        recyclerView.setDrawingCacheEnabled(true)
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)

        // After the adapter is attached, its initial rows are set from the current episode of the
        // hosting DetailsActivity and the limited-load flag, which counts as false when null. With
        // no DetailsActivity or no current episode this step is skipped.
        recyclerView.adapter = EpisodesDetailsAdapterA(
                playlist,
                featuresView,
                detailsAccessibilityIDs,
                listener,
                isEntitled,
                assetsFormatRatio,
                layout.rows.toInt(),
                presenter)

        (featuresView?.viewActivity as? DetailsActivity)?.currentEpisode?.let { currentEpisode ->
            if (recyclerView.adapter != null && recyclerView.adapter is EpisodesDetailsAdapterA) {
                (recyclerView.adapter as? EpisodesDetailsAdapterA)?.setInitialRows(loadLimitedEpisodes ?: false, currentEpisode.id)
            }
        }

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * For content type exactly "movies", sets the view's width to 40% of the screen width, for
     * example 1024 px on a screen 2560 px wide; other types keep their width.
     */
    @BindingAdapter(
            "setDetailsGTabletMargin"
    )
    @JvmStatic
    fun setDetailsGTabletMargin(view: View, contentType: String?) {
        if (contentType == null) return

        if (contentType == "movies") {
            DimensionUtils.getScreenDimensions { width, height ->
                view.layoutParams.width = (width * 0.4f).toInt()
            }
        }
    }

    /**
     * Details G episode list. There is no rebind guard, so each binding rebuilds the adapter and
     * selects an episode again.
     */
    @BindingAdapter(
            "setEpisodesDetailsG",
            "setVideoFeaturesView",
            "setDetailsAccessibilityIDs",
            "setSideMargins",
            "setContentType",
            "setEpisodesClickListener",
            "setAssetId",
            "setAccountAssetInfo"
    )
    @JvmStatic
    fun setEpisodesDetailsG(
            recyclerView: RecyclerView,
            blocksArrayList: List<Blocks>?,
            featuresView: VideoFeaturesView?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            sideMargin: Float?,
            contentType: String?,
            listener: EpisodesAdapter.OnEpisodeItemClickListener?,
            assetId: Int?,
            accountAssetInfoResponse: AccountAssetInfoResponse?
    ) {
        if (contentType == null) return
        // Starts as the bound asset id and is replaced inside the posted block by the account's
        // recent episode id when that id is positive.
        var selectedEpisodeId = assetId
        // Posting defers the work until after the current layout pass, so measuredWidth and
        // measuredHeight handed to the adapter below hold the view's laid-out size.
        recyclerView.post {
            var imageResizeType = "crop"
            var spacingHorizontal = 0
            var spacingVertical = 0
            var assetsFormatRatio = 0.65f
            var numberItems = 3.0f

            var showTitle = true
            var showTitleBelow = true
            val content =
                    if ((blocksArrayList?.size ?: -1) >= 2 && !blocksArrayList?.get(1)?.content.isNullOrEmpty()) {
                        blocksArrayList?.get(1)?.content?.get(0)
                    } else {
                        null
                    }
            val layout = content?.layout
            val playlist = content?.playlist

            layout?.let {
                imageResizeType = it.imageResizeType ?: "crop"
                assetsFormatRatio = it.assetsFormatRatio
                spacingHorizontal = it.elementHorizontalSpacing
                spacingVertical = it.elementVerticalSpacing

                // Phones lay episodes out horizontally and size them by columns; tablets lay them
                // out vertically and size them by rows. showTitle is true only for metadata inside
                // the image, and showTitleBelow is true unless titles are "none".
                numberItems = if (App.isPhone) it.columns.toFloat() else it.rows.toFloat()
                showTitle = it.metadataPosition != null && it.metadataPosition == "inside"
                showTitleBelow = it.showElementsTitle != null && it.showElementsTitle != "none"
            }

            if (layout == null || !contentType.equals("series", true) || playlist == null || playlist.contents == null) {
                recyclerView.visibility = View.GONE
                return@post
            }

            val contentList = playlist.contents
            if (contentList != null && contentList.isEmpty()) {
                recyclerView.visibility = View.GONE
                return@post
            }

            val decorator = CarouselDecorator.createCarouselDecorator(
                    recyclerView.context,
                    layout,
                    (sideMargin ?: -1f).roundToInt()
            )
            // Existing decorations are cleared only when the new decorator is horizontal; any
            // other result keeps the old decorations and adds nothing.
            if (decorator is HorizontalCarouselDecorator) {
                val itemDecorationCount = recyclerView.itemDecorationCount
                for (i in itemDecorationCount - 1 downTo 0) {
                    recyclerView.removeItemDecorationAt(i)
                }
                recyclerView.addItemDecoration(decorator)
            }

            recyclerView.visibility = View.VISIBLE

            // The orientation follows the same phone check used for numberItems, so the layout
            // direction and the sizing field always agree.
            recyclerView.layoutManager = CenterLayoutManager(
                    recyclerView.context,
                    if (App.isPhone) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
                    false)

            recyclerView.adapter = EpisodesAdapterDetailsG(
                    playlist,
                    featuresView,
                    listener,
                    imageResizeType,
                    assetsFormatRatio,
                    numberItems,
                    spacingHorizontal,
                    spacingVertical,
                    showTitleBelow,
                    showTitle,
                    recyclerView.measuredWidth,
                    recyclerView.measuredHeight,
                    detailsAccessibilityIDs)

            try {
                accountAssetInfoResponse?.data?.recentEpisode?.episodeId?.let {
                    if (it > 0) {
                        selectedEpisodeId = it
                    }
                }
            } catch (exception: NullPointerException) {
                // keeps the given asset id
            }

            val adapterDetailsG: EpisodesAdapterDetailsG? = (recyclerView.adapter as? EpisodesAdapterDetailsG)

            // A null id becomes -1.
            adapterDetailsG?.selectItemById(selectedEpisodeId ?: -1)
        }
    }


    /**
     * Details F vertical episode list from the second block. If the current adapter already shows
     * the same season as the first new episode, the method returns and keeps the existing list and
     * selection. Otherwise it builds EpisodesAdapterDetailsF with the layout's resize type, ratio
     * and row count and then selects an episode.
     */
    @BindingAdapter(
            "setEpisodesDetailsF",
            "setVideoFeaturesView",
            "setDetailsAccessibilityIDs",
            "setContentType",
            "setEpisodesClickListener",
            "setIsEntitled",
            "setAssetId",
            "setAccountAssetInfo"
    )
    @JvmStatic
    fun setEpisodesDetailsF(
            recyclerView: RecyclerView,
            blocksArrayList: List<Blocks>?,
            videoFeaturesView: VideoFeaturesView?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            contentType: String?,
            listener: EpisodesAdapter.OnEpisodeItemClickListener?,
            isEntitled: Boolean?,
            id: Int?,
            accountAssetInfoResponse: AccountAssetInfoResponse?
    ) {
        if (contentType == null) return

        var imageResizeType = "crop"
        var assetsFormatRatio = 0.65f
        val content =
                if ((blocksArrayList?.size ?: -1) >= 2 && !blocksArrayList?.get(1)?.content.isNullOrEmpty()) blocksArrayList?.get(1)?.content?.get(0) else null
        val layout = content?.layout
        val playlist = content?.playlist

        layout?.let {
            it.imageResizeType?.let { imageResizeType = it }
        }
        layout?.let {
            assetsFormatRatio = it.assetsFormatRatio
        }

        if (layout == null || !contentType.equals("series", true) || playlist == null || playlist.contents == null) {
            recyclerView.visibility = View.GONE
            return
        }

        val contentList = playlist.contents
        if (contentList != null && contentList.isEmpty()) {
            recyclerView.visibility = View.GONE
            return
        }

        // the same season is already shown
        if ((recyclerView.adapter as? EpisodesAdapterDetailsF)?.isSameSeason(playlist.contents?.get(0)) == true) {
            return
        }

        // From here on the adapter is rebuilt, so the selection below is applied to the new list.
        recyclerView.visibility = View.VISIBLE
        val verticalLayoutManager =
                LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = verticalLayoutManager

        recyclerView.adapter = EpisodesAdapterDetailsF(
                playlist,
                videoFeaturesView,
                detailsAccessibilityIDs,
                listener,
                isEntitled,
                imageResizeType,
                assetsFormatRatio,
                layout.rows.toInt())

        // With a response, the recent episode id is used, falling back to id when there is none.
        // With no response nothing is preselected.
        val recentlyWatchedAssetId: Int? = if (accountAssetInfoResponse != null) {
            try {
                accountAssetInfoResponse.data?.recentEpisode?.episodeId ?: id
            } catch (exception: NullPointerException) {
                id
            }
        } else {
            null
        }
        (recyclerView.adapter as? EpisodesAdapterDetailsF)?.selectItemById(recentlyWatchedAssetId ?: -1)
    }


    /**
     * Details H horizontal episode row. Rebuilding is skipped when the first item of the current
     * EpisodesAdapterDetailsH belongs to the same season as the first new episode; otherwise a new
     * adapter replaces it and an episode is selected.
     */
    @BindingAdapter(
            "setEpisodesDetailsH",
            "setVideoFeaturesView",
            "setDetailsAccessibilityIDs",
            "setContentType",
            "setEpisodesClickListener",
            "setIsEntitled",
            "setAssetId",
            "setAccountAssetInfo",
            "setPresenter"
    )
    @JvmStatic
    fun setEpisodesDetailsH(
            recyclerView: RecyclerView,
            blocksArrayList: List<Blocks>?,
            featuresView: VideoFeaturesView?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            contentType: String?,
            listener: EpisodesAdapter.OnEpisodeItemClickListener?,
            isEntitled: Boolean?,
            id: Int?,
            accountAssetInfoResponse: AccountAssetInfoResponse?,
            presenter: DetailsPresenter?
    ) {
        if (contentType == null) return

        val content =
                if (blocksArrayList != null && blocksArrayList.size >= 2 && !blocksArrayList[1].content.isNullOrEmpty()) blocksArrayList[1].content[0] else null
        val layout = content?.layout
        val playlist = content?.playlist

        if (layout == null || !contentType.equals("series", true) || playlist == null || playlist.contents == null) {
            recyclerView.visibility = View.GONE
            return
        }

        val contentList = playlist.contents
        if (contentList != null && contentList.isEmpty()) {
            recyclerView.visibility = View.GONE
            return
        }

        // the same season is already shown
        val episodesAdapter = recyclerView.adapter as? EpisodesAdapterDetailsH
        // Compares the first item the adapter already holds with the first new episode using the
        // isSameSeason extension. When they match, the list, its scroll position and its selection
        // stay as they are.
        if (recyclerView.adapter is EpisodesAdapterDetailsH
                && !playlist.contents.isNullOrEmpty()
                && episodesAdapter?.allItems.isNullOrEmpty() == false
                && episodesAdapter?.allItems?.get(0)?.isSameSeason(playlist.contents?.get(0)) == true) {
            return
        }

        recyclerView.visibility = View.VISIBLE
        val horizontalLayoutManager =
                LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)

        recyclerView.layoutManager = horizontalLayoutManager

        recyclerView.adapter = EpisodesAdapterDetailsH(
                playlist,
                featuresView,
                listener,
                detailsAccessibilityIDs,
                presenter)

        // As in DETAILS_F, id is used when the response has no recent episode id. No response at
        // all becomes -1.
        val recentlyWatchedAssetId: Int? = if (accountAssetInfoResponse != null) {
            try {
                accountAssetInfoResponse.data?.recentEpisode?.episodeId ?: id
            } catch (exception: NullPointerException) {
                id
            }
        } else {
            null
        }
        (recyclerView.adapter as? EpisodesAdapterDetailsH)?.selectItemById(recentlyWatchedAssetId ?: -1)
    }

    @BindingAdapter(
            "setEpisodesDetailsI",
            "setVideoFeaturesView",
            "setDetailsAccessibilityIDs",
            "setContentType",
            "setEpisodesClickListener",
            "setIsEntitled",
            "setAssetId",
            "setAccountEpisodesInfoResponse"
    )
    @JvmStatic
    fun setEpisodesDetailsI(
            recyclerView: RecyclerView,
            blocksArrayList: List<Blocks>?,
            featuresView: VideoFeaturesView?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            contentType: String?,
            listener: EpisodesAdapter.OnEpisodeItemClickListener?,
            isEntitled: Boolean?,
            id: Int?,
            accountEpisodesInfoResponse: AccountEpisodesInfoResponse?
    ) {
        if (contentType == null) return

        val content =
                if ((blocksArrayList?.size ?: -1) >= 2 && !blocksArrayList?.get(1)?.content.isNullOrEmpty()) blocksArrayList?.get(1)?.content?.get(0) else null
        val layout = content?.layout
        val playlist = content?.playlist

        // A missing features view or accessibility ids also hide the list, unlike the other
        // episode binders.
        if (layout == null || !contentType.equals("series", true) || playlist == null || playlist.contents == null ||
            featuresView == null || detailsAccessibilityIDs == null) {
            recyclerView.visibility = View.GONE
            return
        }

        val contentList = playlist.contents
        if (contentList != null && contentList.isEmpty()) {
            recyclerView.visibility = View.GONE
            return
        }

        recyclerView.visibility = View.VISIBLE

        val verticalLayoutManager =
                LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)

        recyclerView.layoutManager = verticalLayoutManager
        recyclerView.removeAllItemDecorations()
        recyclerView.addItemDecoration(
                VerticalCarouselDecorator(
                        0, recyclerView.resources.getDimension(R.dimen.details_i_episodes_vertical_margin).roundToInt(), 1))

        recyclerView.adapter = EpisodesAdapterDetailsI(
                playlist,
                featuresView,
                accountEpisodesInfoResponse,
                detailsAccessibilityIDs,
                listener)
    }


    /**
     * Builds "<season and episode label> - <episode name>" from the localized template by
     * replacing both placeholders with two-digit numbers: season 3, episode 12 gives "03" and
     * "12". Numbers of 10 and above are used as they are.
     */
    @BindingAdapter(
            "setEpisodesListItemSeasonEpisodeLabel",
            "setPresenter"
    )
    @JvmStatic
    fun setEpisodesListItemSeasonEpisodeLabel(textView: TextView?, content: Contents?, presenter: BasePresenter?) {

        if (textView == null || content == null || presenter == null) return

        val seasonAndEpisode = presenter.loadString(textView.context.getString(R.string.season_number_and_episode_number_label))
                .replace("{{SEASON_NUMBER}}", if (content.seasonNumber < 10) "0" + content.seasonNumber else content.seasonNumber.toString())
                .replace("{{EPISODE_NUMBER}}", (if (content.episodeNumber < 10) "0" + content.episodeNumber else content.episodeNumber.toString()))

        textView.text = seasonAndEpisode + " - " + content.name
    }

    /**
     * Progress is the bookmark divided by 60, taken as a percentage of the content length: a
     * bookmark of 1800 on a length of 60 gives 1800 / 60 * 100 / 60 = 50. The result is truncated
     * to an integer.
     */
    @BindingAdapter(
            "setEpisodeProgress",
            "setPresenter"
    )
    @JvmStatic
    fun setEpisodeProgress(progressBar: ProgressBar, content: Contents?, presenter: BasePresenter?) {
        if (content == null || presenter == null) return
        progressBar.progress = (presenter.getBookmarkByAssetId(content.id, false).toFloat() / 60f * 100f / content.length.toFloat()).toInt()
    }

    /**
     * A null ratio is passed to the view as -1.
     */
    @BindingAdapter(
            "setPosterImageAspectRatio"
    )
    @JvmStatic
    fun setPosterImageAspectRatio(aspectRatioImageView: AspectRatioImageView, aspectRatio: Float?) {
        aspectRatioImageView.setAspectRatio(aspectRatio ?: -1f)
    }

    /**
     * Hidden on Details A screens, compared ignoring case, and visible on all other screens; a
     * null screen type leaves the visibility unchanged.
     */
    @BindingAdapter(
            "setPosterImageVisibility"
    )
    @JvmStatic
    fun setPosterImageVisibility(aspectRatioImageView: AspectRatioImageView, screenType: String?) {
        if (screenType == null) return

        val isScreenModeA =
                (screenType.equals(aspectRatioImageView.context.resources.getString(R.string.details_page_a), ignoreCase = true))
        aspectRatioImageView.visibility = if (isScreenModeA) View.GONE else View.VISIBLE
    }


    /**
     * Short form without a progress bar or ratio; 0f is not positive, so the view's aspect ratio
     * is left unchanged.
     */
    @BindingAdapter(
            "loadImageWithResize",
            "useWidth",
            "useHeight",
            "setScaleType"
    )
    @JvmStatic
    fun loadImageWithResize(
            aspectRatioImageView: AspectRatioImageView?,
            imageUrl: String?,
            width: Int?,
            height: Int?,
            scaleType: String?
    ) {
        loadImageWithResize(
                aspectRatioImageView,
                imageUrl,
                null,
                width,
                height,
                scaleType,
                0f)
    }

    @BindingAdapter(
            "loadImageWithResize",
            "progressBar",
            "useWidth",
            "useHeight",
            "setScaleType",
            "setPosterImageAspectRatio"
    )
    /**
     * Loads an image resized to the requested size. It returns without work when the view is null,
     * the URL is empty, or both sizes are missing or not positive. Width and height are in dp and
     * become pixels through the display density, so 100 × 56 at density 2.75 requests 275 × 154.
     */
    @JvmStatic
    fun loadImageWithResize(
            aspectRatioImageView: AspectRatioImageView?,
            imageUrl: String?,
            progressBar: ProgressBar?,
            mWidth: Int?,
            mHeight: Int?,
            scaleType: String?,
            mAspectRatio: Float?
    ) {
        val useWidth = mWidth ?: -1
        val useHeight = mHeight ?: -1
        val aspectRatio = mAspectRatio ?: -1f
        if (aspectRatioImageView == null) {
            return
        }
        if (imageUrl == null || imageUrl.isEmpty() || useWidth <= 0 && useHeight <= 0) {
            return
        }

        // A URL with no dot is not loaded, and the progress bar is hidden; the earlier returns
        // leave the progress bar as it is.
        if (!imageUrl.contains(".")) {
            progressBar?.visibility = View.GONE
            return
        }

        // getRealMetrics reads the full physical display, including the system bars, so the
        // density used below belongs to that display.
        val metrics = DisplayMetrics()
        val windowManager = aspectRatioImageView.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        windowManager?.defaultDisplay?.getRealMetrics(metrics)
        val width = (useWidth * metrics.density).toInt()
        val height = (useHeight * metrics.density).toInt()

        if (aspectRatio > 0) {
            aspectRatioImageView.setAspectRatio(aspectRatio)
        }
        // Written with its full package because the imported ImageUtils name belongs to the
        // widgets.utils class, which supplies ImageResizeProperties and getResizeImageUrl here. A
        // null scale type becomes an empty string.
        uk.brinerix.template.utils.ImageUtils.setImage(
                aspectRatioImageView,
                progressBar,
                ImageUtils.ImageResizeProperties(
                        imageUrl,
                        scaleType ?: "",
                        width,
                        height))
    }

    /**
     * Only content type exactly "movies" loads the image; for any other type the view keeps its
     * current image.
     */
    @BindingAdapter(
            "loadImageWithResizeFullWidthDetailsG",
            "setScaleType",
            "setContentType",
            "setAspectRatio")
    @JvmStatic
    fun loadImageWithResizeFullWidthDetailsG(
            imageView: ImageView?,
            imageUrl: String?,
            scaleType: String?,
            contentType: String?,
            aspectRatio: Float?
    ) {
        if (contentType == null) {
            return
        }
        if (contentType == "movies") {
            loadImageWithResizeFullWidth(
                    imageView,
                    imageUrl,
                    scaleType,
                    aspectRatio
            )
        }
    }

    /**
     * Same as the Details G variant under another attribute name.
     */
    @BindingAdapter(
            "loadImageWithResizeFullWidthDetailsJ",
            "setScaleType",
            "setContentType",
            "setAspectRatio")
    @JvmStatic
    fun loadImageWithResizeFullWidthDetailsJ(
            imageView: ImageView?,
            imageUrl: String?,
            scaleType: String?,
            contentType: String?,
            aspectRatio: Float?
    ) {
        if (contentType == null) {
            return
        }
        if (contentType == "movies") {
            loadImageWithResizeFullWidth(
                    imageView,
                    imageUrl,
                    scaleType,
                    aspectRatio
            )
        }
    }


    /**
     * Defaults to a 16:9 ratio.
     */
    @BindingAdapter(
            "loadImageWithResizeFullWidth",
            "setScaleType"
    )
    @JvmStatic
    fun loadImageWithResizeFullWidth(
            imageView: ImageView?,
            imageUrl: String?,
            scaleType: String?
    ) {
        loadImageWithResizeFullWidth(
                imageView,
                imageUrl,
                scaleType,
                16f / 9f
        )
    }

    /**
     * Passes no progress bar.
     */
    @BindingAdapter(
            "loadImageWithResizeFullWidth",
            "setScaleType",
            "setAspectRatio")
    @JvmStatic
    fun loadImageWithResizeFullWidth(
            imageView: ImageView?,
            imageUrl: String?,
            scaleType: String?,
            aspectRatio: Float?
    ) {
        loadImageWithResizeFullWidth(
                imageView,
                imageUrl,
                null,
                scaleType,
                aspectRatio
        )
    }

    /**
     * The size is worked out in a posted block from the screen dimensions. On a portrait screen
     * the width stays the screen width and the height follows the ratio: 1080 / (16 / 9) = 607.5,
     * rounded to 608. On a landscape screen the height stays and the width follows: 1080 × 16 / 9
     * = 1920. A missing or non-positive ratio loads the URL without resize values.
     */
    @BindingAdapter(
            "loadImageWithResizeFullWidth",
            "progressBar",
            "setScaleType",
            "setAspectRatio")
    @JvmStatic
    fun loadImageWithResizeFullWidth(
            imageView: ImageView?,
            imageUrl: String?,
            progressBar: ProgressBar?,
            scaleType: String?,
            mAspectRatio: Float?
    ) {
        if (imageView == null) {
            return
        }
        if (imageUrl == null || imageUrl.isEmpty()
                || !imageUrl.contains(".")) {
            return
        }

        imageView.post {
            DimensionUtils.getScreenDimensions { screenWidth, screenHeight ->
                val aspectRatio = mAspectRatio ?: -1f
                // Equal width and height count as landscape and take the second branch.
                val shouldBeFullWidth = (screenWidth < screenHeight)
                var width = screenWidth
                var height = screenHeight
                if (shouldBeFullWidth) {
                    height = (screenWidth / aspectRatio).roundToInt()
                } else {
                    width = (screenHeight * aspectRatio).roundToInt()
                }

                if (aspectRatio > 0) {
                    uk.brinerix.template.utils.ImageUtils.setImage(
                            imageView,
                            progressBar,
                            ImageUtils.ImageResizeProperties(
                                    imageUrl,
                                    scaleType ?: "",
                                    width,
                                    height))
                } else {
                    uk.brinerix.template.utils.ImageUtils.setImage(
                            imageView,
                            progressBar,
                            imageUrl)
                }
            }
        }
    }


    /*
     * maxWidth = screenWidth -> take the whole screen
     * maxHeight = 0.5 * screenHeight -> take half of the screen height at most
     * aspect ratio > 1 -> panoramic aspect ratio usually 16/9
     * aspect ratio < 1 -> portrait aspect ratio usually 3/4 or 2/3
     * */
    fun resizeAndLoadImage(
            context: Context?,
            imageView: ImageView?,
            imageUrl: String?,
            scaleType: String = "Fit",
            _aspectRatio: Float?
    ): Size? {
        // Returns the size requested for the image, or null when there is no view, no usable URL,
        // or no screen dimensions for the given context. The context argument is used for the
        // dimensions rather than the view's own.
        if (imageView == null) {
            return null
        }

        if (imageUrl == null || imageUrl.isEmpty()
                || !imageUrl.contains(".")) {
            return null
        }

        val screenDimensions = DimensionUtils.getScreenDimensions(context) ?: return null
        var screenWidth = screenDimensions.width
        val screenHeight = screenDimensions.height
        val aspectRatio = _aspectRatio ?: -1f
        // Ratios above 1 count as panoramic; a ratio of exactly 1 takes the portrait branch.
        val height = if (aspectRatio > 1) {
            // panoramic
            if (App.isTablet) {
                // Tablets use 42% of the screen width and derive the height from it: 2560 × 0.42 =
                // 1075.2, stored as 1075, and 1075.2 / (16 / 9) = 604.8, rounded to 605, so the
                // height uses the unrounded width. Phones keep the full width: 1080 / (16 / 9)
                // gives 608.
                val width = screenWidth * 0.42
                screenWidth = width.roundToInt()
                (width / aspectRatio).roundToInt()
            } else {
                (screenWidth / aspectRatio).roundToInt()
            }
        } else {
            // portrait
            if (App.isTablet) {
                // Portrait tablets take the height as screen height × ratio and the width as that
                // height × ratio again: 1600 × 0.75 = 1200 high and 1200 × 0.75 = 900 wide.
                val tabletHeight = (screenHeight * aspectRatio).roundToInt()
                screenWidth = (tabletHeight * aspectRatio).roundToInt()
                tabletHeight
            } else {
                // Phones keep the full width and cap the height at half the screen: with 1080 ×
                // 2400 and a ratio of 0.75, min(1440, 1200) gives 1200.
                min(screenWidth / aspectRatio, screenHeight * 0.5f).roundToInt()
            }
        }

        // Without a positive ratio the image loads without resize values, but the computed size is
        // still returned.
        if (aspectRatio > 0) {
            uk.brinerix.template.utils.ImageUtils
                    .setImage(
                            imageView,
                            null,
                            ImageUtils.ImageResizeProperties(
                                    imageUrl,
                                    scaleType,
                                    screenWidth,
                                    height))
        } else {
            uk.brinerix.template.utils.ImageUtils.setImage(imageView, null, imageUrl)
        }
        return Size(screenWidth, height)
    }

    /**
     * Full-width blurred image, sized in a posted block. Unlike the plain full-width loader it
     * always keeps the screen width and never switches to deriving the width from the height on
     * landscape screens.
     */
    @BindingAdapter(
            "loadImageWithResizeFullWidthBlur",
            "setScaleType",
            "setAspectRatio")
    @JvmStatic
    fun loadImageWithResizeFullWidthBlur(
            imageView: ImageView?,
            imageUrl: String?,
            scaleType: String?,
            mAspectRatio: Float?
    ) {
        if (imageView == null) {
            return
        }
        if (imageUrl == null || imageUrl.isEmpty()
                || !imageUrl.contains(".")) {
            return
        }

        imageView.post {
            DimensionUtils.getScreenDimensions { screenWidth, screenHeight ->
                val aspectRatio = mAspectRatio ?: -1f
                // With a positive ratio the requested height is the screen width divided by it,
                // so 1920 / (16 / 9) gives 1080, at full screen width. Otherwise 16:9 is used.
                val height = (screenWidth / if (aspectRatio > 0) aspectRatio else {
                    (16f / 9f)
                })
                uk.brinerix.template.utils.ImageUtils.setImageWithBlur(
                        imageView,
                        ImageUtils.getResizeImageUrl(
                                imageUrl,
                                screenWidth,
                                height.roundToInt(),
                                scaleType))
            }
        }
    }


    /**
     * Requests an image half the screen width, for example 540 px on a screen 1080 px wide,
     * passing 0 as the height. It is not posted, so the request is made at bind time.
     */
    @BindingAdapter(
            "loadImageWithResizeHalfWidth",
            "setScaleType"
    )
    @JvmStatic
    fun loadImageWithResizeHalfWidth(
            aspectRatioImageView: AspectRatioImageView?,
            imageUrl: String?,
            scaleType: String?
    ) {
        if (aspectRatioImageView == null) {
            return
        }
        if (imageUrl == null || imageUrl.isEmpty()
                || !imageUrl.contains(".")) {
            return
        }

        DimensionUtils.getScreenDimensions { width, height ->
            uk.brinerix.template.utils.ImageUtils.setImage(
                    aspectRatioImageView,
                    ImageUtils.getResizeImageUrl(
                            imageUrl,
                            (width / 2f).toInt(),
                            0,
                            scaleType))
        }
    }


    /**
     * Blurred version of the half-width load with the same sizing and the same early returns.
     */
    @BindingAdapter(
            "loadImageWithBlur",
            "setScaleType"
    )
    @JvmStatic
    fun loadImageWithBlur(
            aspectRatioImageView: AspectRatioImageView?,
            imageUrl: String?,
            scaleType: String?
    ) {
        if (aspectRatioImageView == null) {
            return
        }
        if (imageUrl == null || imageUrl.isEmpty()
                || !imageUrl.contains(".")) {
            return
        }

        DimensionUtils.getScreenDimensions { width, height ->
            uk.brinerix.template.utils.ImageUtils.setImageWithBlur(
                    aspectRatioImageView,
                    ImageUtils.getResizeImageUrl(
                            imageUrl,
                            (width / 2f).toInt(),
                            0,
                            scaleType))
        }
    }

    /**
     * The poster container is hidden on Details A screens and shown on all others.
     */
    @BindingAdapter(
            "setPosterImageContainerVisibility"
    )
    @JvmStatic
    fun setPosterImageContainerVisibility(container: View, screenType: String?) {
        if (screenType == null) return
        val isScreenModeA =
                screenType.equals(container.context.resources.getString(R.string.details_page_a), ignoreCase = true)
        container.visibility = if (isScreenModeA) View.GONE else View.VISIBLE
    }


    /**
     * Shown only on Details A screens when hasTrailer is true; a null hasTrailer hides it.
     */
    @BindingAdapter(
            "setTrailerContainerVisibility",
            "setHasTrailer"
    )
    @JvmStatic
    fun setTrailerContainerVisibility(container: View, screenType: String?, hasTrailer: Boolean?) {
        if (screenType == null) return
        val isScreenModeA =
                screenType.equals(container.context.resources.getString(R.string.details_page_a), ignoreCase = true)
        container.visibility = if (isScreenModeA && true == hasTrailer) View.VISIBLE else View.GONE
    }

    /**
     * Same rule as the portrait trailer container, applied to the landscape one.
     */
    @BindingAdapter(
            "setTrailerContainerLandscapeVisibility",
            "setHasTrailer"
    )
    @JvmStatic
    fun setTrailerContainerLandscapeVisibility(container: View, screenType: String?, hasTrailer: Boolean?) {
        if (screenType == null) return
        val isScreenModeA =
                screenType.equals(container.context.resources.getString(R.string.details_page_a), ignoreCase = true)
        container.visibility = if (isScreenModeA && true == hasTrailer) View.VISIBLE else View.GONE
    }


    /**
     * With the number selection type the text is the season number, otherwise the season name. The
     * font is loaded from assets by path on every binding, bold when isSelected is true and
     * regular otherwise, including null.
     */
    @BindingAdapter(
            "setTextStyle",
            "setContent",
            "setText"
    )
    @JvmStatic
    fun setTextStyle(textView: TextView, isSelected: Boolean?, content: Contents?, selectionType: String?) {
        // A null selection type does not match, so the name is shown.
        val isSelectionTypeNumber = selectionType.equals(textView.resources.getString(R.string.season_selection_type_number), ignoreCase = true)
        textView.text =
                if (isSelectionTypeNumber) content?.seasonNumber.toString() + "" else content?.name

        textView.typeface =
                Typeface.createFromAsset(textView.context.assets,
                        if (true == isSelected) textView.context.getString(R.string.font_path_bold) else textView.context.getString(R.string.font_path_normal))
    }

    /**
     * Joins genre names with ", ", or keeps only the first when showOneGenre is true. The " | "
     * added when the text is longer than one character is always stripped by the next check, so
     * the text is kept when longer than one character and is otherwise empty, which hides the
     * view. [Drama, Comedy] gives "Drama, Comedy".
     */
    @BindingAdapter(
            "setGenres",
            "setPresenter",
            "showOneGenre"
    )
    @JvmStatic
    fun setGenres(textView: TextView, content: Contents?, presenter: BasePresenter?, showOneGenre: Boolean?) {
        if (content == null) return

        val stringBuilder = StringBuilder()

        // Each name is preceded by ", ", so the first separator has to be removed afterwards.
        content.genres?.let { genres ->
            for (genre in genres) {
                stringBuilder.append(", ").append(genre.name)
                if (showOneGenre == true)
                    break
            }
        }

        var multiInfoString = stringBuilder.toString()
        multiInfoString = multiInfoString.replaceFirst(", ", "")
        multiInfoString = if (StringBuilder(multiInfoString).length > 1) "$multiInfoString | " else ""

        if (multiInfoString.endsWith(" | ")) {
            multiInfoString = multiInfoString.substring(0, multiInfoString.length - 3)
        }

        textView.visibility = if (multiInfoString.isNotEmpty()) View.VISIBLE else View.GONE
        textView.text = multiInfoString
    }


    @BindingAdapter(
            "setDuration",
            "setPresenter"
    )
    /**
     * Formats the content length with TimeUtils and shows it only when the length is positive. As
     * in setGenres, the " | " suffix is added and then stripped again, so the text is either the
     * formatted duration or empty and hidden.
     */
    @JvmStatic
    fun setDuration(textView: TextView, content: Contents?, mPresenter: BasePresenter?) {
        if (mPresenter == null) BasePresenter.getInstance()
        if (content == null) return

        var duration = TimeUtils.getFormattedAssetDuration(content.length.toLong())
        duration = if (content.length > 0) "$duration | " else ""

        if (duration.endsWith(" | ")) {
            duration = duration.substring(0, duration.length - 3)
        }

        textView.visibility = if (duration.isNotEmpty()) View.VISIBLE else View.GONE
        textView.text = duration
    }

    /**
     * Sets the left padding to half of the first block's horizontal spacing plus the view's
     * original start padding, with a missing spacing counted as -1 dp. The result is cached in the
     * view's tag on the first binding, so rebinding does not add the spacing again: 16 dp at
     * density 2 gives 32 / 2 = 16 px, plus 8 px original, so 24.
     */
    @BindingAdapter(
            "setDetailsInfoLayoutProperties"
    )
    @JvmStatic
    fun setDetailsInfoLayoutProperties(view: View, assetScreen: AssetScreen?) {
        try {
            // A null tag means the padding has not been computed for this view yet.
            if (view.tag == null) {
                val elementHorizontalSpacing = assetScreen?.blocks?.get(0)?.content?.get(0)?.layout?.elementHorizontalSpacing ?: -1
                view.tag =
                        (AppUtils.convertDpToPixel(
                                elementHorizontalSpacing.toFloat(),
                                view.context) / 2).roundToInt() + view.paddingStart
            }
            // A tag that is not an Int gives a left padding of 0.
            view.setPadding(view.tag as? Int ?: 0,
                    view.paddingTop,
                    view.paddingRight,
                    view.paddingBottom)
        } catch (nullPointerException: NullPointerException) {
            // incomplete screen data leaves the padding unchanged
        } catch (indexOutOfBoundsException: IndexOutOfBoundsException) {
            // incomplete screen data leaves the padding unchanged
        }
    }

    /**
     * Fills the info line the same way setMultipleInfo does, then sets the bottom margin to margin
     * truncated to an integer, or -1 when margin is null.
     */
    @JvmStatic
    fun setMultipleInfoA(
            textView: TextView?,
            content: Contents?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            presenter: BasePresenter?,
            assetScreen: AssetScreen?,
            margin: Float?,
            currentEpisode: Contents?
    ) {
        setMultipleInfo(
                textView,
                content,
                detailsAccessibilityIDs,
                presenter,
                assetScreen,
                currentEpisode)

        ((textView?.layoutParams) as? LinearLayout.LayoutParams)?.bottomMargin = margin?.toInt() ?: -1
    }


    /**
     * Writes the metadata line for the content and hides the view when any input is missing or the
     * formatted text is empty. For a series with a current episode, the episode's age rating is
     * first copied onto the series content, which changes that shared object for every later
     * reader. Events get an empty string and are therefore hidden.
     */
    @JvmStatic
    fun setMultipleInfo(
            textView: TextView?,
            content: Contents?,
            detailsAccessibilityIDs: DetailsAccessibilityIDs?,
            presenter: BasePresenter?,
            assetScreen: AssetScreen?,
            currentEpisode: Contents?
    ) {
        if (textView == null || content == null || presenter == null || assetScreen == null) {
            textView?.visibility = View.GONE
            return
        }

        if (content.type.equals("series", ignoreCase = true) && currentEpisode != null) {
            content.selectedEpisodeAgeRating = currentEpisode.ageRating
        }

        // The flag passed is true only when the feature flags exist and isDetailsShowAllGenres()
        // returns false; missing settings or flags pass false.
        val multiInfoString =
                if (content.isEvent) ""
                else content.getFormattedMultipleInfoFields(presenter.appSettings?.featureFlags?.isDetailsShowAllGenres() == false)

        textView.visibility = if (multiInfoString.isNotEmpty()) View.VISIBLE else View.GONE
        textView.text = multiInfoString
        textView.contentDescription = detailsAccessibilityIDs?.metadataInfo
    }


    /**
     * Uses getGenrelessMultipleInfo(true) and hides the view when the resulting text is empty.
     */
    @BindingAdapter(
            "setMultipleInfoPopupMoreInfo",
            "showOneGenre"
    )
    @JvmStatic
    fun setMultipleInfoPopupMoreInfo(textView: TextView, content: Contents?, showOneGenre: Boolean?) {
        if (content == null) return

        val multiInfoString =
                content.getGenrelessMultipleInfo(true)

        textView.visibility = if (multiInfoString.isNotEmpty()) View.VISIBLE else View.GONE
        textView.text = multiInfoString
    }

    /**
     * Player E popup variant that calls getFormattedTimeGenrelessMultipleInfo with all four flags
     * set to true and hides the view when the text is empty.
     */
    @BindingAdapter(
            "setMultipleInfoPopupMoreInfoPlayerE",
            "showOneGenre"
    )
    @JvmStatic
    fun setMultipleInfoPopupMoreInfoPlayerE(textView: TextView, content: Contents?, showOneGenre: Boolean?) {
        if (content == null) return

        val multiInfoString = content.getFormattedTimeGenrelessMultipleInfo(true, true, true, true)

        textView.visibility = if (multiInfoString.isNotEmpty()) View.VISIBLE else View.GONE
        textView.text = multiInfoString
    }

    /**
     * The background fades from transparent at the top to the screen background colour at the
     * bottom. The presenter's colour is used only when there is a presenter and no background
     * image is active; otherwise app_background is used.
     */
    @BindingAdapter(
            "setGradientBG"
    )
    @JvmStatic
    fun setGradientBG(view: View, presenter: BasePresenter?) {
        val context = view.context
        val defaultColor = ContextCompat.getColor(context, R.color.app_background)
        val backgroundColor =
                if (presenter != null && !presenter.isBackgroundImage()) presenter.backgroundColor else defaultColor

        val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.transparent),
                backgroundColor
        )

        val gradient =
                GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)

        gradient.cornerRadius = 0f
        view.background = gradient
    }


    /**
     * This container and the movie info container below are complementary: a movie shows the movie
     * container and hides this one, while any other content, or none, shows this one.
     */
    @BindingAdapter(
            "setDetailsSeasonInfoContainerVisibility"
    )
    @JvmStatic
    fun setDetailsSeasonInfoContainerVisibility(view: View, content: Contents?) {
        view.visibility = if (content != null && content.isMovie) View.GONE else View.VISIBLE
    }

    @BindingAdapter(
            "setDetailsMovieInfoContainerVisibility"
    )
    @JvmStatic
    fun setDetailsMovieInfoContainerVisibility(view: View, content: Contents?) {
        view.visibility = if (content != null && content.isMovie) View.VISIBLE else View.GONE
    }

    /**
     * A null presenter sets null, which clears the text.
     */
    @BindingAdapter(
            "setTrailerLabel"
    )
    @JvmStatic
    fun setTrailerLabel(textView: TextView, presenter: BasePresenter?) {
        textView.text = presenter?.loadString(textView.context.getString(R.string.trailer))
    }

    /**
     * Shows the localized episodes label, capitalized per word, only for series; anything else,
     * including null content, is GONE.
     */
    @BindingAdapter(
            "setDetailsSeasonTitleVisibility",
            "setPresenter"
    )
    @JvmStatic
    fun setDetailsSeasonTitleVisibility(view: TextView, content: Contents?, presenter: BasePresenter?) {
        if (content == null || !content.isSeries) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = presenter?.loadString(view.context.getString(R.string.episodes_key))?.capitalizeEachWord()
        }
    }

    /**
     * Hidden for series and shown for anything else, including null content.
     */
    @BindingAdapter(
            "setSeriesTitle"
    )
    @JvmStatic
    fun setSeriesTitle(view: View, content: Contents?) {
        view.visibility = if (content != null && content.isSeries) View.GONE else View.VISIBLE
    }

    /**
     * Only a play button consults the bookmark, using the episode when given and the content
     * otherwise. A positive bookmark shows the continue watching label; anything else, including a
     * missing presenter, which gives -1, shows the button's own title.
     */
    @BindingAdapter(
            "setWatchLabel",
            "setPresenter",
            "setConditionalButton",
            "setEpisode"
    )
    @JvmStatic
    fun setWatchLabel(textView: TextView, content: Contents?, presenter: BasePresenter?, button: ConditionalButtonImpl?, episode: Contents?) {
        val bookmark = when (button?.action.equals("play", ignoreCase = true)) {
            true -> {
                val selectedEpisode = episode ?: content
                presenter?.getBookmarkByAssetId(selectedEpisode?.id ?: -1, false) ?: -1L
            }
            else -> -1L
        }

        val shouldShowWatchLabel = bookmark > 0
        textView.text =
                if (shouldShowWatchLabel) presenter?.loadString(textView.context.getString(R.string.continue_watching)) else button?.title
    }

    /**
     * Details F progress passes hideProgressIfBookmarkNotValid as false, so the bar stays visible
     * with 0 progress when there is nothing to show, and only content without a valid length makes
     * it INVISIBLE.
     */
    @BindingAdapter(
            "setBookmark",
            "setPresenter",
            "setConditionalButton",
            "setEpisode")
    @JvmStatic
    fun setBookmarkDetailsF(progressBar: ProgressBar, content: Contents?, presenter: BasePresenter?, button: ConditionalButtonImpl?, episode: Contents?) {
        setBookmark(
                progressBar,
                content,
                presenter,
                button, episode,
                false)
    }

    @JvmStatic
    fun setBookmarkDetailsI(progressBar: ProgressBar, content: Contents?, presenter: BasePresenter?, button: ConditionalButtonImpl?, episode: Contents?) {
        setBookmark(
                progressBar,
                content,
                presenter,
                button,
                episode,
                hideProgressIfBookmarkNotValid = true)
    }

    /**
     * Shows watch progress for the episode when given, otherwise for the content, computed as the
     * bookmark divided by 60 as a percentage of the length, so 1800 on a length of 60 gives 50.
     * Progress is forced to 0 when the button is not play, when a series, season or episode is
     * shown without a specific episode, or when the bookmark is 0 or less. The bar is INVISIBLE
     * when the length is not valid or when hiding was requested for those cases.
     */
    fun setBookmark(progressBar: ProgressBar, content: Contents?, basePresenter: BasePresenter?, button: ConditionalButtonImpl?, episode: Contents?, hideProgressIfBookmarkNotValid: Boolean) {
        // A null presenter falls back to the shared BasePresenter instance.
        val presenter = basePresenter ?: BasePresenter.getInstance()
        val contentToDisplay = (episode ?: content)
        val contentBookmark = presenter.getBookmarkByAssetId(contentToDisplay, false)

        val length = contentToDisplay?.length ?: -1
        val isValid = (contentToDisplay != null && contentToDisplay.isLengthValid)
        val isBookmarkNotValid = (contentBookmark <= 0)
        val progress = (contentBookmark.toFloat() / 60f * 100f / length.toFloat()).toInt()

        val isNotPlayButton = !"play".equals(button?.action, ignoreCase = true)
        val isSeriesWithoutEpisode = (content?.isSeries == true || content?.isSeason == true || content?.isEpisode == true) && episode == null
        val shouldHideProgress = (isNotPlayButton || isSeriesWithoutEpisode || isBookmarkNotValid)

        val shouldForce = (shouldHideProgress && hideProgressIfBookmarkNotValid)
        val forcedVisibility =
                if (shouldForce || !isValid) View.INVISIBLE
                else View.VISIBLE

        progressBar.progress = if (shouldHideProgress) 0 else progress
        progressBar.visibility = forcedVisibility
    }

    /**
     * With icon buttons the container gets a top margin of -45 dp, which pulls it up by that
     * amount, for example -135 px at density 3; otherwise the top margin is 0. The other margins
     * are kept.
     */
    @BindingAdapter(
            "setFullButtonsContainerParentLayout"
    )
    @JvmStatic
    fun setFullButtonsContainerParentLayout(layout: LinearLayout, hasIconButtons: Boolean?) {
        layout.layoutParams?.let {
            if (it is LinearLayout.LayoutParams) {
                it.setMargins(
                        it.leftMargin,
                        if (hasIconButtons == true) AppUtils.convertDpToPixel(-45f, layout.context).roundToInt() else 0,
                        it.rightMargin,
                        it.bottomMargin)
                layout.layoutParams = it
            }
        }
    }

    /**
     * Episode cells opened from the view-all screen get the margin on all four sides, and
     * elsewhere only on top and bottom. The params are edited in place.
     */
    @BindingAdapter(
            "setMarginsForEpisodeF"
    )
    @JvmStatic
    fun setMarginsForEpisodeF(layout: LinearLayout, isFromViewAll: Boolean) {
        val lastItemMargin = layout.context.resources.getDimension(R.dimen.view_all_episode_recycler_margin).toInt()
        (layout.layoutParams as? RecyclerView.LayoutParams)?.setMargins(
                if (isFromViewAll) lastItemMargin else 0,
                lastItemMargin,
                if (isFromViewAll) lastItemMargin else 0,
                lastItemMargin)
    }

    /**
     * Season list for Details I: clears the decorations, adds a vertical decorator built from
     * verticalMargin rounded, uses a vertical linear layout and scrolls to the season of the
     * current episode. Returns without change when the view, the features view or the playlist is
     * missing.
     */
    @JvmStatic
    fun setSeasonsAdapterDetailsI(seasonsList: RecyclerView?, videoFeaturesView: VideoFeaturesView?, detailsAccessibilityIDs: DetailsAccessibilityIDs?, seasonsPlaylist: Playlist?, currentEpisode: Contents?, verticalMargin: Float, viewType: SeasonsAdapterI.ViewType, listener: SeasonsAdapter.OnSeasonItemClickListener) {
        if (seasonsList == null || videoFeaturesView == null || seasonsPlaylist == null) return
        val context = seasonsList.context
        val recyclerView: RecyclerView = seasonsList
        recyclerView.removeAllItemDecorations()
        recyclerView.addItemDecoration(VerticalCarouselDecorator(0, verticalMargin.roundToInt(), 1))
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        val seasonsAdapter = SeasonsAdapterI(
                seasonsPlaylist, videoFeaturesView, detailsAccessibilityIDs, currentEpisode, viewType, listener
        )
        // The scroll is requested before the adapter is attached; LinearLayoutManager keeps it as
        // a pending position and applies it at the next layout, which follows setting the adapter.
        recyclerView.scrollToPosition(seasonsAdapter.getCurrentEpisodePosition())
        recyclerView.adapter = seasonsAdapter
    }

    @BindingAdapter("setSeasonNameLabel")
    @JvmStatic
    fun setSeasonNameLabel(textView: TextView?, content: Contents?) {
    }
}
