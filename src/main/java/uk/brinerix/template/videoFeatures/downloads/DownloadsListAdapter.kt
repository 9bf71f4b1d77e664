/*
 * Shows the downloads screen as a RecyclerView list at one of three levels: movies and series, the
 * seasons of one series, or the episodes of one season. getItemViewType picks a row type from two
 * facts: whether an entry is itself a PlaylistData collection, and the adapter's
 * collectionViewType. onCreateViewHolder then inflates the matching binding, and each holder's
 * onBind hands data to the companion's binding adapters, which fill text, images and visibility.
 * Season rows host a nested list, configured through setDownloadsAdapter, that shares this
 * adapter's RecycledViewPool and reports back through the row holder. Selection, license renewal
 * and deletion flow from holders back through the adapter, which updates playlistData and then
 * notifies RecyclerView.
 */
package uk.brinerix.template.videoFeatures.downloads

import android.graphics.BitmapFactory
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.format.Formatter
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.data.models.PlaylistItemData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.adapters.VideoFeaturesAdapter.ItemStateObserver
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.LayoutListItemDownloadStatusBinding
import uk.brinerix.template.databinding.ListItemDownloadsGroupItemAssetBinding
import uk.brinerix.template.databinding.ListItemDownloadsSingleItemAssetBinding
import uk.brinerix.template.databinding.ListItemDownloadsSingleItemCollectionBinding
import uk.brinerix.template.extensions.getContentsData
import uk.brinerix.template.extensions.getOfflineBookmarkPercentage
import uk.brinerix.template.extensions.getSeason
import uk.brinerix.template.extensions.getSeries
import uk.brinerix.template.extensions.isMovie
import uk.brinerix.template.models.appiumAccessibilityIDs.DownloadsAccessibilityIDs
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.TimeUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesAdapter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter
import uk.brinerix.template.videoFeatures.AppVideoFeaturesView
import uk.brinerix.template.widgets.utils.DimensionUtils

/**
 * The base class receives a PlaylistData built by createPlaylistData from the given playlist's id
 * and item list, not the passed playlist object. itemHeight and itemWidth are forced onto every
 * row's layout params. onItemClicked receives the tapped view, the action and the row's item.
 */
class DownloadsListAdapter(playlist: PlaylistData<PlaylistItemData>,
						   private val appVideoFeaturesView: AppVideoFeaturesView,
						   private val collectionViewType: DownloadsCollectionViewType,
						   private val itemHeight: Int,
						   private val itemWidth: Int,
						   val viewItemStateObserver: ItemStateObserver<PlaylistItemData>,
						   val onItemClicked: (View, ItemClickAction, PlaylistItemData?) -> Unit) :

	AppVideoFeaturesRecyclerViewAdapter<PlaylistItemData, PlaylistData<PlaylistItemData>, DownloadsListAdapter.BaseViewHolder>(
		PlaylistData.createPlaylistData(playlist.playlistItemId, playlist.playlistItemDataList),
		appVideoFeaturesView,
		true
	) {

	/**
	 * Created on first use and handed to every season row's nested list through binding.viewPool,
	 * so episode row views can be recycled between seasons.
	 */
	private val viewPool: RecycledViewPool by lazy { RecycledViewPool() }

	/**
	 * Lazy, so videoFeaturesView's context is read on the first onCreateViewHolder rather than at
	 * construction. A null result is passed on to the holders as is.
	 */
	private val downloadsAccessibilityIDs: DownloadsAccessibilityIDs? by lazy {
		DownloadsAccessibilityIDs.createAccessibilityIDs(videoFeaturesView?.viewContext)
	}

	/**
	 * Puts the external observer into itemStateObservers, the same list isLoadingDataItems scans.
	 */
	init {
		addItemStateObserver(viewItemStateObserver)
	}

	/**
	 * True while the base adapter is loading, or while any season row's nested
	 * DownloadsListAdapter reports loading; this recurses into nested lists. Null observers pass
	 * the filter but map to false through the safe cast, and so do non-DownloadsListAdapter
	 * adapters.
	 */
	override val isLoadingDataItems: Boolean get() =
			itemStateObservers
					.filter { it == null || it is GroupItemAssetViewHolder }
					.any { (it as? GroupItemAssetViewHolder)?.downloadsGroupList?.adapter.let { e -> if (e is DownloadsListAdapter) e.isLoadingDataItems else false } }
					|| super.isLoadingDataItems

	/**
	 * Both group view types build a GroupItemAssetViewHolder on the same layout. The holder then
	 * goes through the base onCreateViewHolder for its shared setup.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
		when (DownloadsItemViewType.valueOf(viewType)) {
			DownloadsItemViewType.SINGLE_ITEM_ASSET ->
				SingleItemAssetViewHolder(ListItemDownloadsSingleItemAssetBinding.inflate(LayoutInflater.from(parent.context), parent, false), downloadsAccessibilityIDs)
			DownloadsItemViewType.SINGLE_ITEM_COLLECTION ->
				SingleItemCollectionViewHolder(ListItemDownloadsSingleItemCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false), downloadsAccessibilityIDs)
			DownloadsItemViewType.GROUP_ITEM_ASSET ->
				GroupItemAssetViewHolder(ListItemDownloadsGroupItemAssetBinding.inflate(LayoutInflater.from(parent.context), parent, false), downloadsAccessibilityIDs)
			DownloadsItemViewType.GROUP_ITEM_COLLECTION ->
				GroupItemAssetViewHolder(ListItemDownloadsGroupItemAssetBinding.inflate(LayoutInflater.from(parent.context), parent, false), downloadsAccessibilityIDs)
		}.let { super.onCreateViewHolder(parent, viewType, it) }

	/**
	 * Base binding runs first, then the holder rebinds its own views with the item at this
	 * position.
	 */
	override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
		super.onBindViewHolder(holder, position)
		holder.onBind(playlistContent[position])
	}

	/**
	 * After the base handles a state change, the holder rebinds with the updated item so status
	 * text and icons refresh without a full notify.
	 */
	override fun onPlaylistItemDataStateChanged(videoFeaturesView: VideoFeatureView?, holder: BaseViewHolder, playlistItemData: PlaylistItemData) {
		super.onPlaylistItemDataStateChanged(videoFeaturesView, holder, playlistItemData)
		holder.onBind(playlistItemData)
	}

	/**
	 * Example: in ALL_SEASONS_FROM_SERIES, a season (a PlaylistData) gives GROUP_ITEM_COLLECTION
	 * (3) and a loose episode gives SINGLE_ITEM_ASSET (0). Plain items are SINGLE_ITEM_ASSET at
	 * every level. The int is turned back into the enum by valueOf in onCreateViewHolder.
	 */
	override fun getItemViewType(position: Int) =
		when (playlistContent[position] is PlaylistData<*>) {
			true -> when (collectionViewType) {
				DownloadsCollectionViewType.ALL_MOVIES_AND_SERIES -> DownloadsItemViewType.SINGLE_ITEM_COLLECTION
				DownloadsCollectionViewType.ALL_SEASONS_FROM_SERIES -> DownloadsItemViewType.GROUP_ITEM_COLLECTION
				DownloadsCollectionViewType.ALL_EPISODES_FROM_SEASON -> DownloadsItemViewType.GROUP_ITEM_ASSET
			}
			false -> when (collectionViewType) {
				DownloadsCollectionViewType.ALL_MOVIES_AND_SERIES -> DownloadsItemViewType.SINGLE_ITEM_ASSET
				DownloadsCollectionViewType.ALL_SEASONS_FROM_SERIES -> DownloadsItemViewType.SINGLE_ITEM_ASSET
				DownloadsCollectionViewType.ALL_EPISODES_FROM_SEASON -> DownloadsItemViewType.SINGLE_ITEM_ASSET
			}
		}.value

	// only notify changes for items contained in this playlist
	override fun notifyVideoChanged(playlistItemData: PlaylistItemData?) {
		// The second argument is true only for the top-level ALL_MOVIES_AND_SERIES list.
		if (playlistData.containsPlaylistItem(playlistItemData, collectionViewType == DownloadsCollectionViewType.ALL_MOVIES_AND_SERIES)) {
			super.notifyVideoChanged(playlistItemData)
		}
	}

	/**
	 * The status layout is redrawn first, so the waiting flag set in renewLicense shows before the
	 * base handling runs.
	 */
	override fun onDownloadItemRenewLicense(viewHolder: BaseViewHolder) {
		viewHolder.updateDownloadStatusLayout()
		super.onDownloadItemRenewLicense(viewHolder)
	}

	/**
	 * The order matters: the holder stops observing, the item leaves the data, then the row is
	 * removed at the holder's current adapter position, and only then does the base run.
	 */
	override fun onDownloadItemDelete(viewHolder: BaseViewHolder) {
		removeItemStateObserver(viewHolder)
		removePlaylistItem(viewHolder.itemData)
		notifyItemRemoved(viewHolder.adapterPosition)
		super.onDownloadItemDelete(viewHolder)
	}

	/**
	 * Entering selectable mode passes null as the second argument; leaving it passes false. For
	 * each item the callback updates the stored item, and when asked to notify, it refreshes every
	 * index at which that item appears in playlistData.
	 */
	fun changeSelectableModeClickState(selectableMode: Boolean) {
		playlistData.changeAllItemsSelectedState(selectableMode, if (selectableMode) null else false) { playlistItemData, notify ->
			updatePlaylistItem(playlistItemData)
			if (notify) playlistData.getPlaylistItemIndexOf(playlistItemData).forEach { notifyItemChanged(it.toInt()) }
		}
	}

	/**
	 * value is the int that getItemViewType returns and RecyclerView hands back to
	 * onCreateViewHolder.
	 */
	enum class DownloadsItemViewType(val value: Int) {
		SINGLE_ITEM_ASSET(0),
		SINGLE_ITEM_COLLECTION(1),
		GROUP_ITEM_ASSET(2),
		GROUP_ITEM_COLLECTION(3);

		companion object {
			/**
			 * Unknown ints fall back to SINGLE_ITEM_ASSET; for example, 7 gives a single asset
			 * row.
			 */
			fun valueOf(value: Int) = DownloadsItemViewType.values().find { it.value == value } ?: SINGLE_ITEM_ASSET
		}
	}

	/**
	 * PLAY comes from tapping a single asset row, SHOW_COLLECTION_ITEMS from tapping a series row,
	 * OPTIONS from the status layout of a non-selectable item, and SELECT or UNSELECT from the
	 * checkbox in selectable mode.
	 */
	enum class ItemClickAction {
		PLAY,
		OPTIONS,
		SHOW_COLLECTION_ITEMS,
		SELECT,
		UNSELECT
	}

	/**
	 * Inner, so holders read the adapter's sizes, appVideoFeaturesView, onItemClicked and
	 * viewPool, and call its delete and renew hooks.
	 */
	inner abstract class BaseViewHolder(binding: ViewDataBinding) : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<PlaylistItemData>(binding.root) {

		/**
		 * Each subclass calls this once from its init. Collection and group rows pass a null
		 * status binding. In the click listener, a selectable item reacts only to the checkbox,
		 * reading its checked state (null counts as unchecked) and then reporting SELECT or
		 * UNSELECT. A non-selectable item reports OPTIONS for any view, and a null item does
		 * nothing.
		 */
		fun setupViewHolder(binding: LayoutListItemDownloadStatusBinding?, ds: DownloadsAccessibilityIDs?) {
			itemView.layoutParams?.height = itemHeight
			itemView.layoutParams?.width = itemWidth
			setupDownloadStatusLayout(binding, appVideoFeaturesView, AppVideoFeaturesAdapter.DownloadLayoutStatusConfig.getDownloadListLayoutStatusHandler(this), View.OnClickListener { view ->
				if (itemData?.isSelectable == true && view == downloadCheckbox) {
					val selected = downloadCheckbox?.isChecked ?: false
					selectItem(itemData, selected)
					onItemClicked(view, if (selected) ItemClickAction.SELECT else ItemClickAction.UNSELECT, itemData)
				} else if (itemData?.isSelectable == false) {
					onItemClicked(view, ItemClickAction.OPTIONS, itemData)
				}
			}, ds)
		}

		// keeps a 16:9 thumbnail based on the measured height
		fun setThumbnailWidth(imageView: ImageView) = DimensionUtils.getViewDimensions(imageView) { _, height ->
			imageView.layoutParams?.width = (height * 1.7777778f).roundToInt()
			// Assigning the same params back triggers a new layout pass with the changed width.
			// For example, a measured height of 180 px gives a width of 320 px.
			imageView.layoutParams = imageView.layoutParams
		}

		/**
		 * After the base removal, a collection row left with zero items deletes itself; removing a
		 * season's last episode, for example, removes the season row.
		 */
		override fun onRemoveItem(playlistItemData: PlaylistItemData) {
			super.onRemoveItem(playlistItemData)
			if (itemData is PlaylistData<*> && (itemData as PlaylistData<*>).size == 0) onDownloadItemDelete(this)
		}

		/**
		 * Acts only when the ids match: it stores showLoading as the waiting flag and refreshes
		 * the status layout. The Boolean result reports whether this row matched.
		 */
		open fun renewLicense(playlistItemData: PlaylistItemData?, showLoading: Boolean) =
				if (itemData?.isSameItemId(playlistItemData) == true) {
					itemData?.isWaitingToRenewLicense = showLoading
					onDownloadItemRenewLicense(this)
					true
				} else false

		/**
		 * Deletes this row only when the ids match, and returns whether they did.
		 */
		open fun deleteItem(playlistItemData: PlaylistItemData?) =
				if (itemData?.isSameItemId(playlistItemData) == true) {
					onDownloadItemDelete(this)
					true
				} else false

		/**
		 * Called from onBindViewHolder and onPlaylistItemDataStateChanged, and may receive null.
		 */
		abstract fun onBind(playlistItemData: PlaylistItemData?)
	}

	/**
	 * Thumbnail width and status layout are set once at creation. Each bind then resets the
	 * binding variables and the PLAY listener.
	 */
	inner class SingleItemAssetViewHolder(private val binding: ListItemDownloadsSingleItemAssetBinding, ds: DownloadsAccessibilityIDs?) :
		BaseViewHolder(binding) {

		init {
			setThumbnailWidth(binding.thumbnailImage)
			setupViewHolder(binding.downloadStatusLayout, ds)
		}

		override fun onBind(playlistItemData: PlaylistItemData?) {
			binding.playlistItemData = playlistItemData
			binding.appVideoFeaturesView = appVideoFeaturesView
			// The listener reads itemData when tapped, not the argument captured at bind time.
			binding.onClickListener = View.OnClickListener { onItemClicked(it, ItemClickAction.PLAY, itemData) }
			onBindDownloadStatusLayout(playlistItemData)
		}
	}

	/**
	 * The SHOW_COLLECTION_ITEMS listener is set once in init, because it reads itemData at tap
	 * time.
	 */
	inner class SingleItemCollectionViewHolder(private val binding: ListItemDownloadsSingleItemCollectionBinding, ds: DownloadsAccessibilityIDs?) :
		BaseViewHolder(binding) {

		init {
			setThumbnailWidth(binding.thumbnailImage)
			setupViewHolder(null, ds)
			binding.onClickListener = View.OnClickListener { onItemClicked(it, ItemClickAction.SHOW_COLLECTION_ITEMS, itemData) }
		}

		override fun onBind(playlistItemData: PlaylistItemData?) {
			// Only null or a PlaylistData is handed to the binding. A plain item leaves the
			// previous binding untouched but still updates the status layout.
			if (playlistItemData == null || playlistItemData is PlaylistData<*>) {
				binding.playlistItemData = playlistItemData as PlaylistData<PlaylistItemData>?
				binding.appVideoFeaturesView = appVideoFeaturesView
			}
			onBindDownloadStatusLayout(playlistItemData)
		}
	}

	/**
	 * A season row whose nested list shows that season's episodes through its own downloads
	 * adapter.
	 */
	inner class GroupItemAssetViewHolder(private val binding: ListItemDownloadsGroupItemAssetBinding, ds: DownloadsAccessibilityIDs?) :
		BaseViewHolder(binding) {

		/**
		 * Exposed so isLoadingDataItems can inspect the nested list's adapter.
		 */
		val downloadsGroupList: RecyclerView get() = binding.downloadsGroupList

		init {
			setupViewHolder(null, ds)
		}

		override fun onBind(playlistItemData: PlaylistItemData?) {
			if (playlistItemData == null || playlistItemData is PlaylistData<*>) {
				// The binding is filled inside the screen size callback. Nested row height is
				// screen height × 0.12 on tablets or × 0.095 otherwise; for example, a 2000 px
				// phone screen gives 190 px. The holder itself becomes the nested list's item
				// state observer.
				DimensionUtils.getScreenDimensions { _, height ->
					binding.playlistItemData = playlistItemData as PlaylistData<PlaylistItemData>?
					binding.appVideoFeaturesView = this@DownloadsListAdapter.appVideoFeaturesView
					binding.itemStateObserver = this
					binding.itemHeight = (height * if (App.isTablet) 0.12f else 0.095f).roundToInt()
					binding.viewPool = viewPool
				}
			}
		}

		/**
		 * When the id is not this season's, the item is looked up and deleted inside the nested
		 * episode list instead.
		 */
		override fun deleteItem(playlistItemData: PlaylistItemData?) = super.deleteItem(playlistItemData).also {
			if (!it) {
				appVideoFeaturesView.deleteVideoFromRecyclerView(binding.downloadsGroupList, playlistItemData) {
				}
			}
		}

		/**
		 * The outer observer hears about the removal after the base has run, which may already
		 * have deleted an emptied row.
		 */
		override fun onRemoveItem(playlistItemData: PlaylistItemData) {
			super.onRemoveItem(playlistItemData)
			viewItemStateObserver.onRemoveItem(playlistItemData)
		}

		/**
		 * The all-finished flag passed on is replaced by the adapter-wide result, so the outer
		 * observer hears finished only when no nested list is still loading.
		 */
		override fun onLoadingItemsChanged(hasFinishedLoadingItem: Boolean, hasFinishedLoadingItems: Boolean, isUpdatingPlaylistItemDataState: Boolean) {
			super.onLoadingItemsChanged(hasFinishedLoadingItem, hasFinishedLoadingItems, isUpdatingPlaylistItemDataState)
			viewItemStateObserver.onLoadingItemsChanged(hasFinishedLoadingItem, !this@DownloadsListAdapter.isLoadingDataItems, isUpdatingPlaylistItemDataState)
		}
	}

	companion object {

		/**
		 * Loads the landscape image and falls back to the placeholder banner when the loaded
		 * bitmap is null. If the item or its image is null, the view keeps whatever it already
		 * showed.
		 */
		@JvmStatic
		@BindingAdapter(value = ["setSingleItemAssetThumbnail", "setAppVideoFeaturesView"])
		fun setSingleItemAssetThumbnail(imageView: ImageView, playlistItemData: PlaylistItemData?, appVideoFeaturesView: AppVideoFeaturesView?) {
			imageView.context.also { context ->
				playlistItemData?.videoData?.landscapeImage?.loadBitmap(true) { imageView.setImageBitmap(it
						?: BitmapFactory.decodeResource(context.resources, R.drawable.placeholder_banner)) }
			}
		}

		/**
		 * A null item or missing contents data sets null text, which displays empty.
		 */
		@JvmStatic
		@BindingAdapter(value = ["setSingleItemAssetTitle", "setAppVideoFeaturesView"])
		fun setSingleItemAssetTitle(textView: TextView, playlistItemData: PlaylistItemData?, appVideoFeaturesView: AppVideoFeaturesView?) {
			textView.text = playlistItemData?.getContentsData()?.name
		}

		/**
		 * A missing percentage becomes -1, so progress is left as is. The bar shows only outside
		 * selection mode, after the download finishes and with a percentage above 0; for example,
		 * 42.6 sets 43 and is visible, while 0 sets 0 but stays hidden.
		 */
		@JvmStatic
		@BindingAdapter(value = ["setSingleItemAssetBookmarkProgress", "setAppVideoFeaturesView"])
		fun setSingleItemAssetBookmarkProgress(progressBar: ProgressBar, playlistItemData: PlaylistItemData?, appVideoFeaturesView: AppVideoFeaturesView?) {
			val playbackPercentage = playlistItemData?.getOfflineBookmarkPercentage() ?: -1f
			val isDownloadFinished = playlistItemData?.isDownloadFinished ?: false

			if (playbackPercentage >= 0f) progressBar.progress = playbackPercentage.roundToInt()
			progressBar.visibility = if (playlistItemData?.isSelectable == false && isDownloadFinished && playbackPercentage > 0f) View.VISIBLE else View.GONE
		}

		/**
		 * Visible only when the item is not selectable, its download has finished and it has not
		 * expired. A null item hides the icon, since null == false is false.
		 */
		@JvmStatic
		@BindingAdapter(value = ["setSingleItemAssetPlayIcon", "setAppVideoFeaturesView"])
		fun setSingleItemAssetPlayIcon(imageView: ImageView, playlistItemData: PlaylistItemData?, appVideoFeaturesView: AppVideoFeaturesView?) {
			val isDownloadFinished = playlistItemData?.isDownloadFinished ?: false
			val isDownloadExpired = playlistItemData?.isDownloadExpired(appVideoFeaturesView) ?: false
			imageView.visibility = if (playlistItemData?.isSelectable == false && isDownloadFinished && !isDownloadExpired) View.VISIBLE else View.GONE
		}

		/**
		 * Duration is cut to whole minutes. Both minutes and size must be positive, or the text is
		 * cleared. For example, 5,400,000 ms gives 90 minutes, formatted by TimeUtils and joined
		 * with the short file size by " | ". The separator is dropped if the duration string is
		 * empty. A null item leaves the text untouched.
		 */
		@JvmStatic
		@BindingAdapter(value = ["setSingleItemAssetInfo", "setAppVideoFeaturesView"])
		fun setSingleItemAssetInfo(textView: TextView, playlistItemData: PlaylistItemData?, appVideoFeaturesView: AppVideoFeaturesView?) {
			val context = appVideoFeaturesView?.viewContext
			val presenter = BasePresenter.getInstance()
			playlistItemData?.let { item ->
				val videoDuration = TimeUnit.MILLISECONDS.toMinutes(item.videoDuration.toLong())
				val videoSize = Formatter.formatShortFileSize(textView.context, item.videoSize)
				if (videoDuration > 0L && item.videoSize > 0L) {
					val assetDuration = "" + TimeUtils.getFormattedAssetDuration(videoDuration)
					textView.text = assetDuration + (if (assetDuration.isNotEmpty()) " | " else "") + videoSize
				} else {
					textView.text = ""
				}
			}
		}

		/**
		 * Text changes only when the view, its context and the item are all present. Branches are
		 * checked in order: a not-finished item with no network shows the waiting message even if
		 * it also has an error, and an error outranks downloading, pending and paused. Each
		 * message is loaded through the presenter and coloured across its whole length.
		 */
		@JvmStatic
		@BindingAdapter(value = ["setSingleItemAssetExpiration", "setAppVideoFeaturesView"])
		fun setSingleItemAssetExpiration(textView: TextView, playlistItemData: PlaylistItemData?, appVideoFeaturesView: AppVideoFeaturesView?) {
			val context = appVideoFeaturesView?.viewContext
			val presenter = BasePresenter.getInstance()

			if (appVideoFeaturesView != null && context != null && playlistItemData != null) {
				textView.text = when {
					!playlistItemData.isDownloadFinished && !appVideoFeaturesView.isNetworkAvailableToDownloads() -> {
						SpannableString(presenter.loadString(context.getString(R.string.download_waiting_network)))
								.also { it.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_no_34)), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
					}
					playlistItemData.isDownloadError -> {
						SpannableString(presenter.loadString(context.getString(R.string.download_list_item_generic_error)))
								.also { it.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_no_25)), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
					}
					playlistItemData.isDownloading -> {
						SpannableString(presenter.loadString(context.getString(R.string.download_downloading_percentage))
								.replace("{{PROGRESS}}", playlistItemData.downloadProgress.roundToInt().toString()))
								.also { it.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_no_34)), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
					}
					playlistItemData.isDownloadPending -> {
						SpannableString(presenter.loadString(context.getString(R.string.download_queued)))
								.also { it.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_no_34)), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
					}
					playlistItemData.isDownloadPaused -> {
						SpannableString(presenter.loadString(context.getString(R.string.download_paused_percentage))
								.replace("{{PROGRESS}}", playlistItemData.downloadProgress.roundToInt().toString()))
								.also { it.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_no_34)), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
					}
					// toDays truncates: 36 hours left gives "1" in the expires-in string, while 20
					// hours gives 0 and selects the less-than-a-day string.
					playlistItemData.isDownloadFinished && !playlistItemData.isDownloadExpired(appVideoFeaturesView) -> {
						val msLeft = playlistItemData.timeLeftToDownloadExpireMilliseconds(appVideoFeaturesView)
						val daysUntilExpire = TimeUnit.MILLISECONDS.toDays(msLeft)

						val text = if (daysUntilExpire > 0L) presenter.loadString(context.getString(R.string.download_expires_in)).replace("{{DAYS}}", daysUntilExpire.toString())
						else presenter.loadString(context.getString(R.string.download_expires_in_less_day))
						SpannableString(text).also { it.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_no_34)), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
					}
					playlistItemData.isDownloadFinished && playlistItemData.isDownloadExpired(appVideoFeaturesView) -> {
						SpannableString(presenter.loadString(context.getString(R.string.download_expired)))
								.also { it.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_no_25)), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
					}
					else -> ""
				}
			}
		}

		/**
		 * A focused item is highlighted, then after 5000 ms on the calling thread's Looper its
		 * isFocused flag is cleared and the view is unselected. An item that is not focused is
		 * unselected at once.
		 */
		@JvmStatic
		@BindingAdapter(value = ["setSingleItemAssetFocusedState", "setAppVideoFeaturesView"])
		fun setSingleItemAssetFocusedState(view: View, playlistItemData: PlaylistItemData?, appVideoFeaturesView: AppVideoFeaturesView?) {
			if (playlistItemData?.isFocused == true) {
				view.isSelected = true
				Handler().postDelayed({
					playlistItemData.isFocused = false
					view.isSelected = false
				}, 5000L)
			} else {
				view.isSelected = false
			}
		}

		/**
		 * Uses the series' landscape image with the same placeholder fallback. If the collection
		 * has no series or image, the view is left unchanged.
		 */
		@JvmStatic
		@BindingAdapter(value = ["setSingleItemCollectionThumbnail", "setAppVideoFeaturesView"])
		fun setSingleItemCollectionThumbnail(imageView: ImageView, playlistItemData: PlaylistData<PlaylistItemData>?, appVideoFeaturesView: AppVideoFeaturesView?) {
			imageView.context.also { context ->
				playlistItemData?.getSeries()?.videoData?.landscapeImage?.loadBitmap(true) { imageView.setImageBitmap(it
						?: BitmapFactory.decodeResource(context.resources, R.drawable.placeholder_banner)) }
			}
		}

		/**
		 * Falls back to an empty title when the collection has no series.
		 */
		@JvmStatic
		@BindingAdapter(value = ["setSingleItemCollectionTitle", "setAppVideoFeaturesView"])
		fun setSingleItemCollectionTitle(textView: TextView, playlistItemData: PlaylistData<PlaylistItemData>?, appVideoFeaturesView: AppVideoFeaturesView?) {
			val series = playlistItemData?.getSeries()
			textView.text = series?.name ?: ""
		}

		/**
		 * Reads as "<count> <episodes label>  | <size>". The size is appended whenever it is at
		 * least 0, so an empty size shows "0 B". A null collection leaves the text untouched.
		 */
		@JvmStatic
		@BindingAdapter(value = ["setSingleItemCollectionInfo", "setAppVideoFeaturesView"])
		fun setSingleItemCollectionInfo(textView: TextView, playlistItemData: PlaylistData<PlaylistItemData>?, appVideoFeaturesView: AppVideoFeaturesView?) {
			val assetTypeEpisode = BasePresenter.getInstance().loadString(appVideoFeaturesView?.viewContext?.getString(R.string.asset_type_episodes))
			playlistItemData?.let {
				textView.text = "${it.size} $assetTypeEpisode " + (if (it.videoSize >= 0L) " | " + Formatter.formatShortFileSize(textView.context, it.videoSize) else "")
			}
		}

		/**
		 * Needs a non-null appVideoFeaturesView. With 8 items of which 3 come back from the
		 * filter, the placeholders become 5 downloaded of 8 total. When the filter returns
		 * nothing, the text is cleared and the view hidden.
		 */
		@JvmStatic
		@BindingAdapter(value = ["setSingleItemCollectionDownloadStatus", "setAppVideoFeaturesView"])
		fun setSingleItemCollectionDownloadStatus(textView: TextView, playlistItemData: PlaylistData<PlaylistItemData>?, appVideoFeaturesView: AppVideoFeaturesView?) {
			if (appVideoFeaturesView != null) {
				playlistItemData?.let { playlist ->
					playlist.filterByDownloadStatus(true, true, true).also { itemsInProgress ->
						playlist.playlistItemDataList.also { playlistItems ->
							textView.text = when (itemsInProgress.isNotEmpty()) {
								true -> BasePresenter.getInstance().loadString(textView.context.getString(R.string.download_downloading_episodes))
										.replace("{{ASSETS_DOWNLOADED}}", (playlistItems.size - itemsInProgress.size).toString())
										.replace("{{TOTAL_DOWNLOADS}}", playlistItems.size.toString())
								else -> ""
							}
							textView.visibility = when (itemsInProgress.isNotEmpty()) {
								true -> View.VISIBLE
								else -> View.GONE
							}
						}
					}
				}
			}
		}

		/**
		 * Falls back to an empty title when the collection has no season.
		 */
		@JvmStatic
		@BindingAdapter(value = ["setGroupItemAssetTitle", "setAppVideoFeaturesView"])
		fun setGroupItemAssetTitle(textView: TextView, playlistItemData: PlaylistData<PlaylistItemData>?, appVideoFeaturesView: AppVideoFeaturesView?) {
			textView.text = playlistItemData?.getSeason()?.name ?: ""
		}

		@JvmStatic
		@BindingAdapter(value = ["setGroupItemAssetList",
			"setAppVideoFeaturesView",
			"setItemStateObserver",
			"setItemHeight",
			"setViewPool"])
		/**
		 * Acts only on collections with a season. A non-empty season gets a downloads adapter for
		 * ALL_EPISODES_FROM_SEASON with wrap-content width, the given row height and the row's
		 * observer, and then shares the pool. An empty season only hides the list; the no-content
		 * label covers that case.
		 */
		fun setGroupItemAssetList(recyclerView: RecyclerView, playlistItemData: PlaylistData<PlaylistItemData>?, appVideoFeaturesView: AppVideoFeaturesView?, itemStateObserver: ItemStateObserver<PlaylistItemData>, itemHeight: Int, pool: RecycledViewPool) {
			if (playlistItemData?.getSeason() != null) {
				if (playlistItemData.size > 0) {
					appVideoFeaturesView?.setDownloadsAdapter(recyclerView, playlistItemData, DownloadsCollectionViewType.ALL_EPISODES_FROM_SEASON,
							ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight,
							8,
							8,
							0, itemStateObserver)

					recyclerView.setRecycledViewPool(pool)
				}

				recyclerView.visibility = when (playlistItemData.size > 0) {
					true -> View.VISIBLE
					else -> View.GONE
				}
			}
		}

		/**
		 * The label shows when the collection is empty or null, since null maps to -1.
		 */
		@JvmStatic
		@BindingAdapter(value = ["setGroupItemNoContentLabel", "setAppVideoFeaturesView"])
		fun setGroupItemNoContentLabel(textView: TextView, playlistItemData: PlaylistData<PlaylistItemData>?, appVideoFeaturesView: AppVideoFeaturesView?) {
			textView.text = BasePresenter.getInstance().loadString(appVideoFeaturesView?.viewContext?.getString(R.string.no_content_key))
			textView.visibility = when ((playlistItemData?.size ?: -1) > 0) {
				true -> View.GONE
				else -> View.VISIBLE
			}
		}

		/**
		 * Replaces the layout params outright with movie or episode dimensions, so any margins or
		 * rules on the previous params are not carried over.
		 */
		@BindingAdapter("setDownloadsListItemSize")
		fun setDownloadsListItemSize(relativeLayout: RelativeLayout, playlistItemData: PlaylistItemData) {
			if (playlistItemData.isMovie()) {
				relativeLayout.layoutParams = RelativeLayout.LayoutParams(
					relativeLayout.context.resources.getDimensionPixelSize(R.dimen.related_downloads_width_movies),
					relativeLayout.context.resources.getDimensionPixelSize(R.dimen.related_downloads_height_movies))
			} else {
				relativeLayout.layoutParams = RelativeLayout.LayoutParams(
					relativeLayout.context.resources.getDimensionPixelSize(R.dimen.related_downloads_width_episodes),
					relativeLayout.context.resources.getDimensionPixelSize(R.dimen.related_downloads_height_episodes))
			}
		}
	}
}
