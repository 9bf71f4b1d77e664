/*
 * A RecyclerView adapter that lists an asset's action buttons, built on a video-features playlist
 * adapter whose playlistContent holds the buttons. Each constructor passes the items to the base
 * class and then runs init, which removes entitlement-dependent buttons and any listed actions by
 * changing the shared list in place. Every bind and every playlist state change goes through
 * handleDownloadState, which rewrites a download button's title and icons from its download flags
 * before the holder puts the button into its data binding. Clicks go to the listener, and the
 * setIcon binding adapter shows onImage or offImage depending on isUseOnImage.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FullButtonDetailsHLayoutBinding
import uk.brinerix.template.databinding.FullButtonLayoutBinding
import uk.brinerix.template.extensions.isMovie
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.utils.HtmlUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter

class FullButtonsAdapter : AppVideoFeaturesRecyclerViewAdapter<AssetLayout.FullButton, PlaylistData<AssetLayout.FullButton>, FullButtonsAdapter.ViewHolder<ViewDataBinding>> {

    /**
     * getItemViewType returns these values and onCreateViewHolder compares against them; DETAILS_H
     * picks the details layout and width, and any other value falls through to the default layout.
     */
    enum class ViewType(val value: Int) {

        DEFAULT(0),
        DETAILS_H(1)

    }

    /**
     * When true, onCreateViewHolder overrides each item's width with a dimension chosen by view
     * type.
     */
    private var isHorizontal = false
    private var listener: OnFullButtonItemClickListener? = null
    /**
     * One view type serves the whole adapter; null makes getItemViewType return -1, which inflates
     * the default layout.
     */
    private var viewType: ViewType? = null

    /**
     * Same as the next constructor with isHorizontal fixed to false.
     */
    constructor(videoFeaturesView: VideoFeaturesView?, viewType: ViewType?, items: MutableList<AssetLayout.FullButton>?, actionsToRemove: List<String>?, listener: OnFullButtonItemClickListener?, isEntitled: Boolean?) : super(PlaylistData.createPlaylistData(items), videoFeaturesView, false) {
        init(viewType, actionsToRemove, listener, isEntitled, false)
    }

    constructor(videoFeaturesView: VideoFeaturesView?, viewType: ViewType?, items: MutableList<AssetLayout.FullButton>?, actionsToRemove: List<String>?, listener: OnFullButtonItemClickListener?, isEntitled: Boolean?, isHorizontal: Boolean) : super(PlaylistData.createPlaylistData(items), videoFeaturesView, false) {
        init(viewType, actionsToRemove, listener, isEntitled, isHorizontal)
    }

    /**
     * Runs after the base constructor has built playlistContent from items. Entitlement filtering
     * happens before actionsToRemove filtering. A null isEntitled counts as not entitled, so the
     * play button path runs. The hide helpers already call notifyDataSetChanged during
     * construction.
     */
    fun init(viewType: ViewType?, actionsToRemove: List<String>?, listener: OnFullButtonItemClickListener?, isEntitled: Boolean?, isHorizontal: Boolean) {
        this.viewType = viewType
        this.listener = listener
        this.isHorizontal = isHorizontal

        if (isEntitled == true) {
            hidePaymentOptions()
        } else {
            hidePlayButton()
        }

        // filter builds a new list first, then clear and addAll refill the same list object the
        // base class holds. Matching is exact and case-sensitive, unlike the helpers below. For
        // example, actions [play, trailer, download] with actionsToRemove [trailer] leave [play,
        // download]. If the cast fails, nothing is removed.
        if (actionsToRemove != null && actionsToRemove.isNotEmpty()) {
            (playlistContent as? MutableList<AssetLayout.FullButton?>)?.filter { it?.action !in actionsToRemove }?.let {
                (playlistContent as? MutableList<AssetLayout.FullButton?>)?.clear()
                (playlistContent as? MutableList<AssetLayout.FullButton?>)?.addAll(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ViewDataBinding> {
        // The viewType argument here is the value produced by getItemViewType.
        val holder = if (viewType == ViewType.DETAILS_H.value) {
            val binding = FullButtonDetailsHLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DetailsHViewHolder(binding) as ViewHolder<ViewDataBinding>
        } else {
            val binding = FullButtonLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DefaultViewHolder(binding) as ViewHolder<ViewDataBinding>
        }

        // Width is changed only in horizontal mode, relying on the layoutParams that inflate
        // generated from parent.
        if (isHorizontal) {
            if (viewType == ViewType.DETAILS_H.value) {
                holder.itemView.layoutParams.width = parent.context.resources.getDimensionPixelSize(R.dimen.details_h_full_buttons_width)
            } else {
                holder.itemView.layoutParams.width = parent.context.resources.getDimensionPixelSize(R.dimen.details_g_full_buttons_width)
            }
        }

        // The finished holder is handed to the base class last, so its setup sees the chosen
        // layout and width.
        return super.onCreateViewHolder(parent, viewType, holder)
    }

    override fun getItemViewType(position: Int): Int {
        return viewType?.value ?: -1
    }

    /**
     * Null entries are skipped once the base class has bound the position.
     */
    override fun onBindViewHolder(holder: ViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = playlistContent[position]
        item?.let {
            handleDownloadState(holder, it)

            holder.bind(it)
        }
    }

    /**
     * Called when the base class reports a data state change for one button, so download text and
     * icons refresh without a full list rebind.
     */
    override fun onPlaylistItemDataStateChanged(videoFeaturesView: VideoFeatureView?, holder: ViewHolder<ViewDataBinding>, playlistItemData: AssetLayout.FullButton) {
        super.onPlaylistItemDataStateChanged(videoFeaturesView, holder, playlistItemData)

        handleDownloadState(holder, playlistItemData)

        holder.bind(playlistItemData)
    }

    /**
     * Only buttons whose action is "download", in any case, are touched. Movies get a status title
     * and icon from their download flags, and other items only get the download icon. Both paths
     * finish by copying onImage into offImage.
     */
    private fun handleDownloadState(holder: ViewHolder<ViewDataBinding>, item: AssetLayout.FullButton) {
        if (item.action.equals("download", ignoreCase = true)) {
            if (item.isMovie()) {
                when {
                    item.isDownloadFinished -> {
                        item.title = item.originalTitle
                        item.offImage = App.getInstance().applicationContext.resources.getString(R.string.fa_play)
                    }
                    // A paused download that the user did not pause, is still in progress and has
                    // no network for downloads is treated like an active one. With progress 42.7
                    // the title becomes "42% Title", because toInt truncates.
                    item.isDownloading || (item.isDownloadPaused && !item.isUserPaused && videoFeaturesView?.isNetworkAvailableToDownloads() == false && item.isDownloadInProgress) -> {
                        item.title = "${item.downloadProgress.toInt()}% ${item.originalTitle}"
                    }
                    else -> {
                        item.title = item.originalTitle
                    }
                }

                val context = holder.context
                // The status text may contain a progress placeholder
                item.title = BasePresenter.getInstance().loadString(context?.let {
                    it.resources?.getString(
                            when {
                                item.isDownloadError -> {
                                    when {
                                        item.isUserPaused -> R.string.download_paused
                                        // With the network available, an error state shows the
                                        // plain download text, while the paused state below shows
                                        // the paused text.
                                        videoFeaturesView?.isNetworkAvailableToDownloads() == true -> R.string.download
                                        item.isDownloadInProgress -> R.string.downloading
                                        else -> R.string.download_queued
                                    }
                                }
                                item.isDownloadFinished -> R.string.download_completed
                                item.isDownloading -> R.string.downloading
                                item.isDownloadPending -> R.string.download_queued
                                item.isDownloadPaused -> {
                                    when {
                                        item.isUserPaused -> R.string.download_paused
                                        videoFeaturesView?.isNetworkAvailableToDownloads() == true -> R.string.download_paused
                                        item.isDownloadInProgress -> R.string.downloading
                                        else -> R.string.download_queued
                                    }
                                }
                                item.isDownloadNotQueued -> R.string.download
                                else -> R.string.download
                            }
                    )
                }).replace("{{PROGRESS}}", Math.round(item.downloadProgress).toString())

                // The icon follows the same branch order as the title, so the two stay paired. A
                // pending download shows the queued text with the clock icon, and an active
                // download shows the downloading text with the empty string.
                item.onImage = context?.let {
                    it.resources?.getString(
                            when {
                                item.isDownloadError -> {
                                    when {
                                        item.isUserPaused -> R.string.fa_pause
                                        videoFeaturesView?.isNetworkAvailableToDownloads() == true -> R.string.fa_warning
                                        item.isDownloadInProgress -> R.string.empty
                                        else -> R.string.fa_clock_o
                                    }
                                }
                                item.isDownloadFinished -> R.string.fa_check
                                item.isDownloading -> R.string.empty
                                item.isDownloadPending -> R.string.fa_clock_o
                                item.isDownloadPaused -> {
                                    when {
                                        item.isUserPaused -> R.string.fa_pause
                                        videoFeaturesView?.isNetworkAvailableToDownloads() == true -> R.string.fa_pause
                                        item.isDownloadInProgress -> R.string.empty
                                        else -> R.string.fa_clock_o
                                    }
                                }
                                item.isDownloadNotQueued -> R.string.fa_download
                                else -> R.string.fa_download
                            }
                    )
                }
            } else {
                // For non-movie download buttons the title is left unchanged.
                item.onImage = holder.context?.let { it.resources?.getString(R.string.fa_download) }
            }

            // Because both images end up equal, setIcon shows the same icon for download buttons
            // whatever isUseOnImage says.
            item.offImage = item.onImage
        }
    }

    /**
     * Positions in bind and click handling index playlistContent, so it must stay the same size as
     * playlistData.
     */
    override fun getItemCount() = playlistData.size

    /**
     * Only the first button whose action matches, ignoring case, is changed and refreshed. A null
     * action matches a button whose action is also null.
     */
    fun setUseOnImage(action: String?, useOnImage: Boolean) {
        for (button in playlistContent) {
            if (button?.action.equals(action, ignoreCase = true)) {
                button?.isUseOnImage = useOnImage

                notifyItemChanged(playlistContent.indexOf(button))
                break
            }
        }
    }

    /**
     * The loop walks a copy so removing from content does not disturb the iteration, and every
     * buy, rent or subscribe button is removed.
     */
    private fun hidePaymentOptions() {
        (playlistContent as? MutableList<AssetLayout.FullButton?>)?.let { content ->
            for (button in ArrayList(content)) {
                if (button?.action.equals("buy", ignoreCase = true) || button?.action.equals("rent", ignoreCase = true) || button?.action.equals("subscribe", ignoreCase = true)) {
                    content.remove(button)
                }
            }
        }

        notifyDataSetChanged()
    }

    private fun hidePlayButton() {
        // Only an explicit false result skips the removal and the notify call.
        if (BasePresenter.getInstance().supportsSubscriptions() == false) {
            return
        }

        // Only the first matching button is removed
        (playlistContent as? MutableList<AssetLayout.FullButton?>)?.let { content ->
            ArrayList(content).firstOrNull { it?.action.equals("play", ignoreCase = true) }?.let { content.remove(it) }
        }

        notifyDataSetChanged()
    }

    /**
     * Passing false leaves the list untouched and sends no notification.
     */
    fun hideTrailerButton(hideButton : Boolean) {
        if(!hideButton) return

        // Only the first matching button is removed
        (playlistContent as? MutableList<AssetLayout.FullButton?>)?.let { content ->
            ArrayList(content).firstOrNull { it?.action.equals("trailer", ignoreCase = true) }?.let { content.remove(it) }
        }

        notifyDataSetChanged()
    }

    /**
     * Base holder for both layouts; it keeps the typed binding so each subclass can set its own
     * button variable.
     */
    abstract inner class ViewHolder<T : ViewDataBinding>(binding: T) : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<AssetLayout.FullButton>(binding.root) {

        protected var binding: T = binding

        /**
         * The click reads playlistContent at adapterPosition when the click happens, so the
         * listener gets the button now at that position, not the one present at creation.
         */
        init {
            // Add click listener that will update when the model is updated
            binding.root.setOnClickListener {
                listener?.onFullButtonItemClicked(playlistContent[adapterPosition])
            }
        }

        /**
         * Implementations assign the button to the binding, and the layout then reads it,
         * including through setIcon.
         */
        abstract fun bind(button: AssetLayout.FullButton)

    }

    inner class DefaultViewHolder(binding: FullButtonLayoutBinding) : ViewHolder<FullButtonLayoutBinding>(binding) {

        override fun bind(button: AssetLayout.FullButton) {
            binding.button = button
        }

    }

    inner class DetailsHViewHolder(binding: FullButtonDetailsHLayoutBinding) : ViewHolder<FullButtonDetailsHLayoutBinding>(binding) {

        override fun bind(button: AssetLayout.FullButton) {
            binding.button = button
        }

    }

    /**
     * The clicked button is nullable because playlistContent entries are.
     */
    interface OnFullButtonItemClickListener {
        fun onFullButtonItemClicked(button: AssetLayout.FullButton?)
    }

    companion object {

        /**
         * Data binding adapter for the setIcon attribute. It uses onImage when isUseOnImage is set
         * and offImage otherwise, substitutes an empty string for null, and passes the text
         * through HtmlUtils.loadHtml before setting it.
         */
        @BindingAdapter("setIcon")
        @JvmStatic
        fun setIcon(iconTextView: TextView, fullButton: AssetLayout.FullButton) {
            iconTextView.text = HtmlUtils.loadHtml((if (fullButton.isUseOnImage) fullButton.onImage else fullButton.offImage) ?: "")
        }

    }

}
