package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FullButtonDetailsHLayoutBinding
import uk.brinerix.template.databinding.FullButtonDetailsILayoutBinding
import uk.brinerix.template.databinding.FullButtonLayoutBinding
import uk.brinerix.template.extensions.isMovie
import uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.utils.HtmlUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter

/**
 * Adapter for a details screen's action buttons: items are wrapped in PlaylistData for the parent
 * adapter, and the other arguments go through init, which filters the list before any row is
 * shown.
 */
class ConditionalButtonsAdapter(
        videoFeaturesView: VideoFeaturesView?,
        viewType: ViewType?,
        items: List<ConditionalButtonImpl>?,
        actionsToRemove: List<String>?,
        listener: ConditionalButtonClickListener?,
        isEntitled: Boolean?,
        private var isHorizontal: Boolean
) : AppVideoFeaturesRecyclerViewAdapter<ConditionalButtonImpl, PlaylistData<ConditionalButtonImpl>, ConditionalButtonsAdapter.ViewHolder<ViewDataBinding>>(PlaylistData.createPlaylistData(items), videoFeaturesView, false),
        RemindersAdapter {
    /**
     * Set by init; getItemViewType returns this same value for every position, so one adapter
     * instance shows all its rows in one layout.
     */
    private var viewType: ViewType? = null
    private var listener: ConditionalButtonClickListener? = null

    /**
     * Row width shared by every DETAILS_I holder. It is computed by the first row's layout pass in
     * horizontal mode and kept after that, because the elvis only fills it while it is null;
     * DetailsIViewHolder.bind reapplies it.
     */
    var responsiveWidth: Int? = null

    /**
     * value is the int handed to RecyclerView as the view type. Only DETAILS_H and DETAILS_I have
     * their own layouts, and every other value falls back to FullButtonLayoutBinding.
     */
    enum class ViewType (val value: Int) {
        DEFAULT(0),
        DETAILS_A(1),
        DETAILS_A_LIVE(2),
        DETAILS_F(3),
        DETAILS_G(4),
        DETAILS_H(5),
        DETAILS_I(6);

        companion object {
            @JvmStatic
            fun getViewType(screenType: String?): ViewType {
                val context = App.getInstance().context
                if (screenType == null) {
                    return DEFAULT
                }
                return when {
                    screenType.equals(context.getString(R.string.details_page_a), true) -> DETAILS_A
                    screenType.equals(context.getString(R.string.details_page_a_live), true) -> DETAILS_A_LIVE
                    screenType.equals(context.getString(R.string.details_page_f), true) -> DETAILS_F
                    screenType.equals(context.getString(R.string.details_page_g), true) -> DETAILS_G
                    screenType.equals(context.getString(R.string.details_page_h), true) -> DETAILS_H
                    screenType.equals(context.getString(R.string.details_page_i), true) -> DETAILS_I
                    else -> DEFAULT
                }
            }
        }
    }

    init {
        // Runs after the superclass has built playlistData from items, so the removals below act
        // on the full button list.
        init(viewType, actionsToRemove, listener, isEntitled, isHorizontal)
    }

    /**
     * Public, so it can be called again to reconfigure. An entitled user loses buy, rent and
     * subscribe buttons; anyone else may lose the play button. Then every action listed in
     * actionsToRemove is dropped.
     */
    fun init(viewType: ViewType?, actionsToRemove: List<String>?, listener: ConditionalButtonClickListener?, isEntitled: Boolean?, isHorizontal: Boolean) {
        this.viewType = viewType
        this.listener = listener
        this.isHorizontal = isHorizontal

        // A null isEntitled counts as not entitled.
        if (isEntitled != null && isEntitled) {
            hidePaymentOptions()
        } else {
            hidePlayButton()
        }

        // Example: with actionsToRemove ["trailer"] and actions play, trailer, buy, the rebuilt
        // list holds play and buy. The list uses contains, so case must match exactly here. If
        // playlistContent is not a MutableList, newList is null and the list is cleared.
        if (actionsToRemove?.isNotEmpty() == true) {
            val newList = (playlistContent as? MutableList)?.filter { !actionsToRemove.contains(it?.action) }
            playlistData.removeAll()
            playlistData.addAll(newList ?: listOf())
        }
    }

    /**
     * Picks the binding by view type. In horizontal mode it also sets the row width before handing
     * the holder to the superclass overload.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ViewDataBinding> {
        val holder = when (viewType) {
            ViewType.DETAILS_H.value -> {
                val binding = FullButtonDetailsHLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DetailsHViewHolder(binding)
            }
            ViewType.DETAILS_I.value -> {
                val binding = FullButtonDetailsILayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DetailsIViewHolder(binding)
            }
            else -> {
                val binding = FullButtonLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DefaultViewHolder(binding)
            }
        }

        if (isHorizontal) {
            when (viewType) {
                ViewType.DETAILS_H.value -> {
                    holder.itemView.layoutParams.width = parent.context.resources.getDimensionPixelSize(R.dimen.details_h_full_buttons_width)
                }
                ViewType.DETAILS_I.value -> {
                    // A lone DETAILS_I button gets no listener and keeps the width it was inflated
                    // with.
                    if (playlistData.size > 1) {
                        holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // Removed first so the width is worked out once per holder, not on
                                // every later layout pass.
                                holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                // Example: with 5 buttons and a row measured at 1000 px, at most 3
                                // fit, so each is (1000 − m) / 3, where m is the margin dimen.
                                // With 2 buttons the margin is 0, so each is 500 px.
                                val maxItems = if (playlistData.size > 3) 3 else playlistData.size
                                val margin = if (maxItems > 2) parent.context.resources.getDimensionPixelSize(R.dimen.details_i_buttons_margin) else 0

                                // Later holders reuse the first value instead of dividing their
                                // own width again.
                                responsiveWidth = responsiveWidth ?: (holder.itemView.width - margin) / maxItems
                                holder.itemView.updateLayoutParams {
                                    width = responsiveWidth ?: 0
                                }
                            }
                        })
                    }
                }
                else -> {
                    holder.itemView.layoutParams.width = parent.context.resources.getDimensionPixelSize(R.dimen.details_g_full_buttons_width)
                }
            }
        }

        // Unchecked cast; each concrete holder extends ViewHolder with its own binding type.
        return super.onCreateViewHolder(parent, viewType, holder as ViewHolder<ViewDataBinding>)
    }

    override fun getItemViewType(position: Int): Int {
        // -1 when viewType is null, which onCreateViewHolder sends to the default layout.
        return viewType?.value ?: -1
    }

    override fun onBindViewHolder(holder: ViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val button = playlistContent[position] ?: return
        // Must run before bind, because it rewrites the title, the icons and
        // displayDownloadProgress, which bind reads.
        handleDownloadState(holder, button)
        holder.bind(button)
    }

    /**
     * Repeats the download-state step and the rebind from onBindViewHolder for an item whose data
     * state changed.
     */
    override fun onPlaylistItemDataStateChanged(videoFeaturesView: VideoFeatureView?, holder: ViewHolder<ViewDataBinding>, item: ConditionalButtonImpl) {
        super.onPlaylistItemDataStateChanged(videoFeaturesView, holder, item)
        handleDownloadState(holder, item)
        holder.bind(item)
    }

    /**
     * Acts only on the "download" action, matched ignoring case. It changes the item itself, so
     * the result stays in the list. For movies the label and icon come from the download flags;
     * other items only get the download icon.
     */
    private fun handleDownloadState(holder: ViewHolder<ViewDataBinding>, item: ConditionalButtonImpl) {
        if (item.action.equals("download", true)) {
            if (item.isMovie()) {
                if (item.isDownloadFinished) {
                    item.title = item.originalTitle
                    item.offImage = App.getInstance().applicationContext.resources.getString(R.string.fa_play)
                }
                else {
                    item.title = when {
                        item.isDownloading ||
                                (item.isDownloadPaused && !item.isUserPaused) && (videoFeaturesView?.isNetworkAvailableToDownloads() == false &&
                                        item.isDownloadInProgress) -> "${item.downloadProgress.toInt()}% ${item.originalTitle}"
                        else -> item.originalTitle
                    }
                }

                // The first matching flag wins, in this order: error, finished, downloading,
                // pending, paused, not queued. The chosen string goes through loadString, then
                // {{PROGRESS}} is replaced with the rounded progress, so 42.6 gives "43".
                item.title = BasePresenter.getInstance().loadString(holder.context?.resources?.getString(
                        when {
                            // An error the user did not cause shows the plain download label while
                            // the network is available. Offline, it shows downloading if progress
                            // had begun and queued if not. A user pause shows paused.
                            item.isDownloadError -> when {
                                !item.isUserPaused ->
                                    if (videoFeaturesView?.isNetworkAvailableToDownloads() == true) {
                                        R.string.download
                                    }
                                    else {
                                        if (item.isDownloadInProgress) R.string.downloading else R.string.download_queued
                                    }
                                else -> R.string.download_paused
                            }
                            item.isDownloadFinished -> R.string.download_completed
                            item.isDownloading -> R.string.downloading
                            item.isDownloadPending -> R.string.download_queued
                            // A pause the user did not ask for shows paused while online and
                            // otherwise follows the same offline rule as errors.
                            item.isDownloadPaused -> when {
                                !item.isUserPaused ->
                                    if (videoFeaturesView?.isNetworkAvailableToDownloads() == true) {
                                        R.string.download_paused
                                    }
                                    else {
                                        if (item.isDownloadInProgress) R.string.downloading else R.string.download_queued
                                    }
                                else -> R.string.download_paused
                            }
                            item.isDownloadNotQueued -> R.string.download
                            else -> R.string.download
                        }
                )).replace("{{PROGRESS}}", java.lang.Math.round(item.downloadProgress).toString())

                // The icon branches in the same order as the label, so each state gets a matching
                // icon and label.
                item.onImage = holder.context?.resources?.getString(
                        when {
                            item.isDownloadError -> when {
                                !item.isUserPaused ->
                                    if (videoFeaturesView?.isNetworkAvailableToDownloads() == true) {
                                        R.string.fa_warning
                                    }
                                    else {
                                        if (item.isDownloadInProgress) R.string.empty else R.string.fa_clock_o
                                    }
                                else -> R.string.fa_pause
                            }
                            item.isDownloadFinished -> R.string.fa_check
                            item.isDownloading -> R.string.empty
                            item.isDownloadPending -> R.string.fa_clock_o
                            item.isDownloadPaused -> when {
                                !item.isUserPaused ->
                                    if (videoFeaturesView?.isNetworkAvailableToDownloads() == true) {
                                        R.string.fa_pause
                                    }
                                    else {
                                        if (item.isDownloadInProgress) R.string.empty else R.string.fa_clock_o
                                    }
                                else -> R.string.fa_pause
                            }
                            item.isDownloadNotQueued -> R.string.fa_download
                            else -> R.string.fa_download
                        }
                )
            }
            else {
                item.onImage = holder.context?.resources?.getString(R.string.fa_download)
            }

            // Both images are made equal, so the isUseOnImage toggle in setIcon changes nothing
            // for download buttons.
            item.offImage = item.onImage
            // The progress bar replaces the icon when onImage is null or empty. A holder without a
            // context also ends here with a null onImage.
            holder.displayDownloadProgress = item.onImage.isNullOrEmpty()
        }
        else {
            // Reset for non-download buttons, because holders are recycled between rows.
            holder.displayDownloadProgress = false
        }
    }

    override fun getItemCount(): Int {
        return playlistData.size
    }

    /**
     * Inner so it can reach listener and playlistContent. The click handler is set once per holder
     * and looks up the item by adapterPosition at click time, so it follows whatever the holder is
     * bound to.
     */
    abstract inner class ViewHolder<T : ViewDataBinding>(protected var binding: T) : AppVideoFeaturesRecyclerViewAdapter.ViewHolder<ConditionalButtonImpl>(binding.root) {
        /**
         * Written by handleDownloadState just before bind; only DetailsIViewHolder reads it.
         */
        var displayDownloadProgress = false

        init {
            itemView.setOnClickListener { listener?.onConditionalButtonClicked(playlistContent[adapterPosition]) }
        }

        abstract fun bind(button: ConditionalButtonImpl)
    }

    inner class DefaultViewHolder(binding: FullButtonLayoutBinding) : ViewHolder<FullButtonLayoutBinding>(binding) {
        override fun bind(button: ConditionalButtonImpl) {
            binding.button = button
        }
    }

    inner class DetailsHViewHolder(binding: FullButtonDetailsHLayoutBinding) : ViewHolder<FullButtonDetailsHLayoutBinding>(binding) {
        override fun bind(button: ConditionalButtonImpl) {
            binding.button = button
        }
    }

    inner class DetailsIViewHolder(binding: FullButtonDetailsILayoutBinding) : ViewHolder<FullButtonDetailsILayoutBinding>(binding) {
        override fun bind(button: ConditionalButtonImpl) {
            // Null until the first layout pass has run, so earlier rows keep their inflated width;
            // recycled and later rows take the shared width.
            responsiveWidth?.let {
                binding.root.updateLayoutParams {
                    width = it
                }
            }
            setIcon(binding.buttonIcon, button)
            // INVISIBLE rather than GONE keeps space for both views, so the label does not shift
            // when they swap.
            binding.buttonIcon.visibility = if (displayDownloadProgress) View.INVISIBLE else View.VISIBLE
            binding.downloadProgressbar.visibility = if (displayDownloadProgress) View.VISIBLE else View.INVISIBLE
            binding.downloadProgressbar.progress = button.downloadProgress.toInt()
            binding.buttonLabel.text = button.title
        }
    }

    /**
     * Changes only the first button whose action matches ignoring case, and redraws just that row.
     */
    override fun setUseOnImage(action: String?, useOnImage: Boolean) {
        for (button in playlistContent) {
            if (!button?.action.equals(action, true)) {
                continue
            }

            button?.isUseOnImage = useOnImage
            notifyItemChanged(playlistContent.indexOf(button))
            break
        }
    }

    /**
     * Loops over a copy so that removing from playlistData does not disturb the loop; every buy,
     * rent and subscribe button goes, ignoring case.
     */
    private fun hidePaymentOptions() {
        // remove payment actions for entitled user
        for (button in playlistContent.toList()) {
            if (button?.action.equals("buy", true) || button?.action.equals("rent", true) || button?.action.equals("subscribe", true)) {
                playlistData.removeItem(button)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Does nothing, and sends no refresh, when subscriptions are unsupported; otherwise it removes
     * only the first play button.
     */
    private fun hidePlayButton() {
        // remove play action for non-entitled user if subscriptions are supported
        if (!BasePresenter.getInstance().supportsSubscriptions()) {
            return
        }

        for (button in playlistContent.toList()) {
            if (button?.action.equals("play", true)) {
                playlistData.removeItem(button)
                break
            }
        }
        notifyDataSetChanged()
    }

    /**
     * With hideButton false nothing changes and no refresh is sent. Otherwise the first trailer
     * button, matched ignoring case, is removed and the whole list is refreshed.
     */
    fun hideTrailerButton(hideButton: Boolean) {
        // remove trailer button
        if (!hideButton) {
            return
        }

        for (button: ConditionalButtonImpl? in (playlistContent as? MutableList<ConditionalButtonImpl>)?.toList() ?: emptyList()) {
            if (button?.action.equals("trailer", true)) {
                (playlistContent as? MutableList)?.remove(button)
                break
            }
        }
        notifyDataSetChanged()
    }

    companion object {
        @BindingAdapter("setIcon")
        @JvmStatic
        fun setIcon(iconTextView: TextView, fullButton: ConditionalButtonImpl) {
            // Serves both as the "setIcon" data binding attribute and as a direct call from
            // DetailsIViewHolder. It shows onImage when isUseOnImage is set and offImage
            // otherwise, with null turned into "" before loadHtml.
            return iconTextView.setText(HtmlUtils.loadHtml((if (fullButton.isUseOnImage) fullButton.onImage else fullButton.offImage) ?: ""))
        }
    }
}
