/*
 * Shows a details screen's conditional action buttons as rows, wrapping them in playlist data for
 * a video-features recycler adapter base class. At construction, entitlement decides whether the
 * buy, rent and subscribe buttons are dropped or the first play button is. Every row uses one of
 * two holder layouts, picked by the adapter-wide view type, and each holder binds its button
 * together with the shared content, episode and presenter. When the base class passes a playlist
 * item state change, download buttons have their title and icon text rewritten from download flags
 * before the holder binds again. Bookmark changes re-notify play buttons, and setUseOnImage
 * switches one button between its on and off icon text.
 */
package uk.brinerix.template.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemProgressBarButtonDetailsFBinding
import uk.brinerix.template.databinding.ListItemProgressBarButtonDetailsIBinding
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.extensions.replaceKeys
import uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.mvp.details.lifecycleObserver.BookmarkObserver
import uk.brinerix.template.utils.HtmlUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter

/**
 * A null items list becomes an empty ArrayList, so the playlist data is always built from a
 * non-null list.
 */
class ProgressBarButtonsAdapter(
    videoFeaturesView: VideoFeaturesView?,
    private val viewType: ViewType,
    items: List<ConditionalButtonImpl>?,
    private val listener: ConditionalButtonClickListener?,
    isEntitled: Boolean?,
    private val content: Contents?,
    private val presenter: BasePresenter?
) :
    AppVideoFeaturesRecyclerViewAdapter<ConditionalButtonImpl, PlaylistData<ConditionalButtonImpl>, ProgressBarButtonsAdapter.ViewHolder<ViewDataBinding>>(
        PlaylistData.createPlaylistData(items ?: ArrayList()), videoFeaturesView, false
    ), BookmarkObserver.BookmarkHandler, RemindersAdapter {

    /**
     * Passed to every bind and used for the season and episode placeholders; it stays null until
     * setEpisode is called, and setting it does not refresh any row.
     */
    private var episode: Contents? = null

    /**
     * value is what getItemViewType returns for every row; onCreateViewHolder matches it against
     * DETAILS_I and treats any other number as DETAILS_F.
     */
    enum class ViewType(val value: Int) {
        DETAILS_F(1), DETAILS_I(2);
    }

    /**
     * Constructor properties are assigned before this block, so hidePlayButton can already read
     * content; a null entitlement counts as not entitled.
     */
    init {
        if (isEntitled == true) hidePaymentOptions()
        else hidePlayButton()
    }

    fun setEpisode(episode: Contents?) {
        this.episode = episode
    }

    /**
     * Generic over the binding so both layouts share the click handling and the download-progress
     * flag.
     */
    abstract inner class ViewHolder<T : ViewDataBinding>(binding: T) :
        AppVideoFeaturesRecyclerViewAdapter.ViewHolder<ConditionalButtonImpl>(binding.root) {

        protected var binding: T = binding
        /**
         * Set by handleDownloadState just before bind runs; only DetailsIViewHolder reads it.
         */
        var displayDownloadProgress: Boolean = false

        abstract fun bind(
            button: ConditionalButtonImpl,
            content: Contents?,
            episode: Contents?,
            presenter: BasePresenter?
        )

        init {
            // adapterPosition is read at click time, so the listener gets the button that is at
            // this row now, even after earlier removals shifted positions.
            binding.root.setOnClickListener {
                listener?.onConditionalButtonClicked(playlistContent[adapterPosition])
            }
        }
    }

    inner class DetailsFViewHolder(binding: ListItemProgressBarButtonDetailsFBinding) :
        ViewHolder<ListItemProgressBarButtonDetailsFBinding>(binding) {


        /**
         * Only hands the values to the layout's data-binding variables; the layout decides what is
         * shown from them.
         */
        override fun bind(
            button: ConditionalButtonImpl,
            content: Contents?,
            episode: Contents?,
            presenter: BasePresenter?
        ) {
            binding.button = button
            binding.content = content
            binding.episode = episode
            binding.presenter = presenter
        }
    }

    inner class DetailsIViewHolder(binding: ListItemProgressBarButtonDetailsIBinding) :
        ViewHolder<ListItemProgressBarButtonDetailsIBinding>(binding) {

        override fun bind(
            button: ConditionalButtonImpl,
            content: Contents?,
            episode: Contents?,
            presenter: BasePresenter?
        ) {
            val context = binding.root.context

            val bookmarkProgressBar = binding.progressBar
            // Fills the bookmark bar first, because the progress this call leaves behind is read
            // on the next line to choose between the resume and play labels.
            DetailsUtils.setBookmarkDetailsI(
                bookmarkProgressBar,
                content,
                presenter,
                button,
                episode
            )
            val isBookmarkSet = bookmarkProgressBar.progress > 0
            val isPlayButton = isPlayButton(button)
            // An event counts as live unless its status says it is in VOD state, so an event with
            // a null status response is treated as live.
            val isLiveEvent =
                content?.isEvent == true && content.liveEventStatusResponse?.isEventInVodStatus != true
            val isVisibleBookmarkProgressBar =
                isBookmarkSet && content?.isLengthValid == true && !isLiveEvent
            // Shown only for a play button on non-series content that has a bookmark, a valid
            // length and is not a live event; a series keeps the bar hidden even with a bookmark.
            bookmarkProgressBar.visibility =
                if (isPlayButton && content?.isSeries != true && isVisibleBookmarkProgressBar) View.VISIBLE else View.GONE

            val buttonLabel = binding.buttonLabel
            // Example: a series play button with a bookmark gets the resume-episode text, the same
            // button without a bookmark or on a live event gets the play-episode text, and every
            // non-play button keeps its own title.
            val title =
                if (isPlayButton && isBookmarkSet && !isLiveEvent) {
                    if (content?.isSeries == true) {
                        context.loadStringOrEmpty(R.string.details_i_button_resume_episode)
                    } else context.loadStringOrEmpty(R.string.details_i_button_resume_movie)
                } else if (isPlayButton) {
                    if (content?.isSeries == true) context.loadStringOrEmpty(R.string.details_i_button_play_episode) else button.title
                } else button.title

            // Episode values that are missing are mapped to empty strings, so the label never
            // receives a null.
            val map = mapOf(
                Pair("{{SEASON_TITLE}}", episode?.seasonOriginalName?.toString() ?: ""),
                Pair("{{SEASON_NUMBER}}", episode?.seasonNumber?.toString() ?: ""),
                Pair("{{EPISODE_NUMBER}}", episode?.episodeNumber?.toString() ?: ""),
                Pair("{{EPISODE_TITLE}}", episode?.originalName?.toString() ?: ""),
            )
            buttonLabel.text =
                title.replaceKeys(map)
            val buttonIcon = binding.buttonIcon
            setIcon(buttonIcon, button)
            // The icon and the download bar swap places; INVISIBLE rather than GONE keeps the
            // space of the hidden view, so the label does not move.
            buttonIcon.visibility = if (displayDownloadProgress) View.INVISIBLE else View.VISIBLE

            val downloadProgressbar =
                binding.downloadProgressbar
            downloadProgressbar.visibility =
                if (displayDownloadProgress) View.VISIBLE else View.INVISIBLE
            // The progress is cut to an integer, so 42.7 is shown as 42.
            downloadProgressbar.progress = button.downloadProgress.toInt()
        }


        private fun isPlayButton(button: ConditionalButtonImpl?): Boolean {
            // The match ignores case, and a null button or action gives false.
            return button?.action.equals("play", true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ViewDataBinding> {
        val holder: ViewHolder<ViewDataBinding>
        if (viewType == ViewType.DETAILS_I.value) {
            val binding: ListItemProgressBarButtonDetailsIBinding =
                ListItemProgressBarButtonDetailsIBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            // The cast lets both holder types pass through the adapter's single declared holder
            // type before the base class receives the holder.
            holder = DetailsIViewHolder(binding) as ViewHolder<ViewDataBinding>
        } else {
            val binding: ListItemProgressBarButtonDetailsFBinding =
                ListItemProgressBarButtonDetailsFBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            holder = DetailsFViewHolder(binding) as ViewHolder<ViewDataBinding>
        }
        return super.onCreateViewHolder(parent, viewType, holder)
    }

    override fun onBindViewHolder(holder: ViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The base class binds first; null entries are skipped and leave the row as the base class
        // left it.
        playlistContent[position]?.let {
            holder.bind(it, content, episode, presenter)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return viewType.value
    }

    override fun onPlaylistItemDataStateChanged(
        videoFeaturesView: VideoFeatureView?,
        holder: ViewHolder<ViewDataBinding>,
        playlistItemData: ConditionalButtonImpl
    ) {
        super.onPlaylistItemDataStateChanged(videoFeaturesView, holder, playlistItemData)
        // Order matters: the download handling rewrites the item's title and icons and sets
        // displayDownloadProgress, and bind then reads those values; in the other order the row
        // would show the previous state.
        handleDownloadState(holder, playlistItemData)
        holder.bind(playlistItemData, content, episode, presenter)
    }


    private fun handleDownloadState(
        holder: ViewHolder<ViewDataBinding>,
        item: ConditionalButtonImpl
    ) {
        val action = item.action

        if (action.equals("download", true)) {
            when (viewType) {
                ViewType.DETAILS_F -> {
                    handleDownloadStateDetailsF(holder, item)
                }
                ViewType.DETAILS_I -> {
                    handleDownloadStateDetailsI(holder, item)
                }
            }

            // The progress bar is shown only when the icon text just computed is null or empty;
            // every action that is not download clears the flag.
            holder.displayDownloadProgress = item.onImage.isNullOrEmpty()

        } else {
            holder.displayDownloadProgress = false
        }

    }

    private fun handleDownloadStateDetailsF(
        holder: ViewHolder<ViewDataBinding>,
        item: ConditionalButtonImpl
    ) {
        // Example: while downloading at 42.7 with originalTitle "Download", the title becomes "42%
        // Download".
        val title = if (item.isDownloadFinished) {
            item.offImage =
                App.getInstance().applicationContext.resources.getString(R.string.fa_play)
            item.originalTitle
        } else if (item.isDownloading) {
            val progress = "${item.downloadProgress.toInt()}%"
            "$progress ${item.originalTitle}"
        } else {
            item.originalTitle
        }

        item.title = title

        // Finished shows the check glyph, a running unpaused download shows pause, and every other
        // state shows the download glyph.
        item.onImage = holder.context?.resources?.getString(
            if (item.isDownloadFinished) R.string.fa_check else if (item.isDownloadInProgress && !item.isDownloadPaused) R.string.fa_pause else R.string.fa_download
        )
        // offImage copies onImage, so the icon is the same whichever of the two setIcon picks.
        item.offImage = item.onImage
    }

    private fun handleDownloadStateDetailsI(
        holder: ViewHolder<ViewDataBinding>,
        item: ConditionalButtonImpl
    ) {
        val title = when {
            item.isDownloadFinished -> {
                item.offImage =
                    App.getInstance().applicationContext.resources.getString(R.string.fa_play)
                item.originalTitle
            }
            // && binds tighter than ||, so a download that is paused, not by the user, with the
            // network reported unavailable and still in progress also gets the percentage title.
            item.isDownloading || item.isDownloadPaused && !item.isUserPaused && videoFeaturesView?.isNetworkAvailableToDownloads() == false && item.isDownloadInProgress -> {
                val progress = "${item.downloadProgress.toInt()}%"
                "$progress ${item.originalTitle}"
            }
            else -> {
                item.originalTitle
            }
        }

        item.title = title

        val context: Context? = holder.context
        // Branches are tried in order: error, finished, downloading, pending, paused; a null
        // answer about the network counts as unavailable. Example: an error not paused by the user
        // with the network available gives the plain download text.
        val titleResource = when {
            item.isDownloadError -> if (!item.isUserPaused && (videoFeaturesView?.isNetworkAvailableToDownloads() ?: false))
                R.string.download
            else if (!item.isUserPaused && item.isDownloadInProgress)
                R.string.downloading
            else if (!item.isUserPaused && !item.isDownloadInProgress)
                R.string.download_queued
            else R.string.download_paused
            item.isDownloadFinished -> R.string.download_completed
            item.isDownloading -> R.string.downloading
            item.isDownloadPending -> R.string.download_queued
            item.isDownloadPaused -> if (!item.isUserPaused && (videoFeaturesView?.isNetworkAvailableToDownloads() ?: false))
                R.string.download_paused
            else if (!item.isUserPaused && item.isDownloadInProgress)
                R.string.downloading
            else if (!item.isUserPaused)
                R.string.download_queued
            else R.string.download_paused
            !item.isDownloadPaused && item.isDownloadNotQueued -> R.string.download
            else -> R.string.download
        }
        val titleString = context?.resources?.getString(titleResource)
        // {{PROGRESS}} is matched case-sensitively and replaced by the truncated percentage, so
        // 42.7 gives "42".
        item.title = BasePresenter.getInstance().loadString(titleString).replace(
            "{{PROGRESS}}",
            "${item.downloadProgress.toInt()}",
            false
        )

        // The icon follows the same branch order as the title above; for example an error with the
        // network available shows the warning glyph.
        item.onImage =
            context?.resources?.getString(
                when {
                    item.isDownloadError -> {
                        if (!item.isUserPaused && (videoFeaturesView?.isNetworkAvailableToDownloads()
                                    ?: false)
                        )
                            R.string.fa_warning
                        else if (!item.isUserPaused && item.isDownloadInProgress)
                            R.string.empty
                        else if (!item.isUserPaused && !item.isDownloadInProgress)
                            R.string.fa_clock_o
                        else R.string.fa_pause
                    }
                    item.isDownloadFinished -> R.string.fa_check
                    item.isDownloading -> R.string.empty
                    item.isDownloadPending -> R.string.fa_clock_o
                    item.isDownloadPaused -> if (!item.isUserPaused && (videoFeaturesView?.isNetworkAvailableToDownloads()
                                ?: false)
                    )
                        R.string.fa_pause
                    else if (!item.isUserPaused && item.isDownloadInProgress)
                        R.string.empty
                    else if (!item.isUserPaused)
                        R.string.fa_clock_o
                    else R.string.fa_pause
                    !item.isDownloadPaused && item.isDownloadNotQueued -> R.string.fa_download
                    else -> R.string.fa_download
                }
            )

        item.offImage = item.onImage
    }

    override fun getItemCount(): Int {
        // The count comes from playlistData, the same store that the hide methods remove items
        // from.
        return playlistData.size
    }

    /**
     * Only the first button whose action matches, ignoring case, is changed and redrawn; a null
     * action matches only a null action.
     */
    override fun setUseOnImage(action: String?, useOnImage: Boolean) {
        for (item: ConditionalButtonImpl? in playlistContent) {
            if (item?.action.equals(action, true)) {
                item?.isUseOnImage = useOnImage
                notifyItemChanged(playlistContent.indexOf(item))
                break
            }
        }
    }

    /**
     * Actions are matched ignoring case, and the whole list is redrawn afterwards.
     */
    private fun hidePaymentOptions() {
        playlistContent.forEach { item: ConditionalButtonImpl? ->
            if (item?.action.equals("buy", true) || item?.action.equals(
                    "rent",
                    true
                )
                || item?.action.equals("subscribe", true)
            ) {
                playlistData.removeItem(item)
            }
        }
        notifyDataSetChanged()
    }

    private fun hidePlayButton() {
        // Free-to-play content keeps its play button, and the method returns without a redraw;
        // otherwise only the first play button is removed.
        if (content?.isFreeToPlay == true) return
        for (item: ConditionalButtonImpl? in playlistContent) {
            if (item?.action.equals("play", true)) {
                playlistData.removeItem(item)
                break
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The content and bookmark arguments are not used; every play button is passed to
     * notifyVideoChanged.
     */
    override fun notifyBookmarkChanged(content: Contents?, bookmark: Long) {
        playlistData
            .filter(true) { item -> item?.action.equals("play", true) }
            .forEach { notifyVideoChanged(it) }
    }

    companion object {
        /**
         * Exposed to layouts as the setIcon attribute and also called directly by
         * DetailsIViewHolder; a null onImage or offImage becomes an empty string before it is
         * parsed as HTML.
         */
        @BindingAdapter("setIcon")
        @JvmStatic
        fun setIcon(
            iconTextView: TextView,
            button: ConditionalButtonImpl
        ) {
            val text = HtmlUtils.loadHtml(if (button.isUseOnImage) button.onImage ?: "" else button.offImage ?: "")
            iconTextView.text = text
        }
    }
}
