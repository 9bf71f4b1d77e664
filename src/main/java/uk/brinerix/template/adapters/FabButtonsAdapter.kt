/*
 * Shows a row of icon buttons for an asset, built on the shared video-features adapter that holds
 * them as playlistContent. The list is trimmed once by entitlement when the adapter is built. Each
 * bind or download-state change runs handleDownloadState before bind, so the icon strings and
 * progress views are set before data binding reads the button. Download buttons for movies switch
 * between a percentage bar and a state icon, and setIcon picks onImage or offImage by
 * isUseOnImage. Clicks pass the item at the clicked position to the
 * ConditionalButtonClickListener.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import uk.brinerix.multiplayerview.data.models.PlaylistData
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.FabButtonLayoutBinding
import uk.brinerix.template.extensions.isMovie
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.utils.HtmlUtils
import uk.brinerix.template.videoFeatures.AppVideoFeaturesRecyclerViewAdapter

class FabButtonsAdapter(videoFeaturesView: VideoFeaturesView?, items:List<AssetLayout.IconButton>, private val listener: ConditionalButtonClickListener,
                        isEntitled: Boolean?) :
        AppVideoFeaturesRecyclerViewAdapter<AssetLayout.IconButton, PlaylistData<AssetLayout.IconButton>, FabButtonsAdapter.ViewHolder>(
            PlaylistData.createPlaylistData(items)
            , videoFeaturesView, false) {

    /**
     * Runs once, after the superclass has built playlistContent. True removes the buy, rent and
     * subscribe buttons; false or null removes the play button, so an unknown entitlement is
     * treated as not entitled.
     */
    init {
        if (isEntitled == true) {
            hidePaymentOptions()
        } else {
            hidePlayButton()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FabButtonLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return super.onCreateViewHolder(parent, viewType,
            ViewHolder(binding)
        )
    }

    /**
     * handleDownloadState runs before bind because it writes onImage and offImage on the button
     * that the binding then reads.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val button =  playlistContent[position]
        handleDownloadState(holder, button)
        holder.bind(button)
    }

    /**
     * Takes the same path as a fresh bind, so a download progress or state update redraws the row
     * in place.
     */
    override fun onPlaylistItemDataStateChanged(
        videoFeaturesView: VideoFeatureView?,
        holder: ViewHolder,
        playlistItemData: AssetLayout.IconButton
    ) {
        super.onPlaylistItemDataStateChanged(videoFeaturesView, holder, playlistItemData)
        handleDownloadState(holder, playlistItemData)
        holder.bind(playlistItemData)
    }

    /**
     * Only buttons whose action is "download", ignoring case, change icons. For a movie, the
     * progress views follow the download flags and onImage is picked from the state; other
     * download buttons get the plain download icon.
     */
    private fun handleDownloadState(holder: ViewHolder, playlistItemData: AssetLayout.IconButton?) {
        if(playlistItemData?.action.equals("download", true)) {
            if (playlistItemData != null && playlistItemData.isMovie()) {

                if (playlistItemData.isDownloadFinished) {
                    holder.binding.progressContainerRl.visibility = View.GONE
                    holder.binding.imageTv.visibility = View.VISIBLE
                    holder.binding.iconTv.visibility = View.VISIBLE
                    playlistItemData.offImage = App.getInstance().applicationContext.resources.getString(
                        R.string.fa_play)
                } else if (playlistItemData.isDownloading || (playlistItemData.isDownloadPaused &&
                        !playlistItemData.isUserPaused &&
                            videoFeaturesView?.isNetworkAvailableToDownloads() == false &&
                            playlistItemData.isDownloadInProgress)){
                    // Show the progress while downloading, or while paused by a lost connection
                    holder.binding.progressContainerRl.visibility = View.VISIBLE
                    holder.binding.imageTv.visibility = View.GONE
                    holder.binding.iconTv.visibility = View.GONE
                    // The same whole number feeds the label and the bar, so a progress of 42 shows
                    // "42%" and sets the bar's progress to 42.
                    val value = playlistItemData.downloadProgress.toInt()
                    holder.binding.progressTv.text = value.toString() + "%"
                    holder.binding.progressBar.progress = value
                } else {
                    holder.binding.progressContainerRl.visibility = View.GONE
                    holder.binding.imageTv.visibility = View.VISIBLE
                    holder.binding.iconTv.visibility = View.VISIBLE
                }
                // The first matching state wins, in the order error, finished, downloading,
                // pending, paused. For example, a failed download the user did not pause shows the
                // warning icon when the network is available, nothing while still in progress, and
                // the clock otherwise, while a user pause shows the pause icon. With no context,
                // onImage becomes null and setIcon shows an empty string.
                playlistItemData.onImage =(holder.context)?.resources?.getString(
                        when {
                            playlistItemData.isDownloadError -> {
                                when {
                                    !playlistItemData.isUserPaused && videoFeaturesView?.isNetworkAvailableToDownloads() == true ->
                                        R.string.fa_warning
                                    !playlistItemData.isUserPaused && playlistItemData.isDownloadInProgress ->
                                        R.string.empty
                                    !playlistItemData.isUserPaused ->
                                        R.string.fa_clock_o
                                    else ->
                                        R.string.fa_pause
                                }
                            }
                            playlistItemData.isDownloadFinished -> {
                                R.string.fa_check
                            }
                            playlistItemData.isDownloading -> {
                                R.string.empty
                            }
                            playlistItemData.isDownloadPending -> {
                                R.string.fa_clock_o
                            }
                            playlistItemData.isDownloadPaused -> {
                                when {
                                    !playlistItemData.isUserPaused && videoFeaturesView?.isNetworkAvailableToDownloads() == true ->
                                        R.string.fa_pause
                                    playlistItemData.isUserPaused -> R.string.fa_pause
                                    playlistItemData.isDownloadInProgress -> R.string.empty
                                    else -> R.string.fa_clock_o
                                }}
                            else -> {
                                R.string.fa_download
                            }
                        }
                    )
            } else {
                playlistItemData?.onImage =(holder.context)?.resources?.getString(R.string.fa_download)
            }
            // Copying onImage into offImage makes the download icon the same whichever image
            // setIcon is told to use.
            playlistItemData?.offImage = playlistItemData?.onImage
        } else {
            // Recycled holders may still show a download's progress, so other buttons reset to the
            // icon views.
            holder.binding.progressContainerRl.visibility = View.GONE
            holder.binding.imageTv.visibility = View.VISIBLE
            holder.binding.iconTv.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return playlistContent.size
    }

    /**
     * Changes only the first button whose action matches, ignoring case, and redraws just its row;
     * with no match nothing is notified.
     */
    fun setUseOnImage(action: String?, useOnImage: Boolean) {
        for (button in playlistContent) {
            if (button?.action.equals(action, true)) {
                button?.isUseOnImage = useOnImage
                notifyItemChanged(playlistContent.indexOf(button))
                break
            }
        }
    }

    private fun hidePaymentOptions() {
        (playlistContent as? MutableList)?.let { content ->
            for (button in ArrayList(content)) {
                if (button?.action.equals("buy", true) || button?.action.equals("rent", true) || button?.action.equals("subscribe", true)) {
                    content.remove(button)
                }
            }
        }
        // Called even when nothing was removed, which redraws every row.
        notifyDataSetChanged()
    }

    private fun hidePlayButton() {
        (playlistContent as? MutableList)?.let { content ->
            for (button in ArrayList(content)) {
                if (button?.action.equals("play", true)) {
                    content.remove(button)
                    // Only the first play button is removed.
                    break
                }
            }
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: FabButtonLayoutBinding) :
        AppVideoFeaturesRecyclerViewAdapter.ViewHolder<AssetLayout.IconButton>(binding.root) {

        init {
            // Reads the item at click time, so the position follows later removals; each item must
            // be a ConditionalButtonImpl or the cast throws.
            binding.root.setOnClickListener { listener.onConditionalButtonClicked(playlistContent[adapterPosition] as AssetLayout.ConditionalButtonImpl) }
        }

        fun bind(button: AssetLayout.IconButton?) {
            binding.button = button
        }
    }

    companion object{
        @BindingAdapter("setIcon")
        @JvmStatic
        fun setIcon(iconTextView: TextView, button: AssetLayout.ConditionalButtonImpl) {
            // Referenced from the layout as the setIcon attribute; a missing image becomes an
            // empty string before HtmlUtils.loadHtml.
            iconTextView.text = HtmlUtils.loadHtml(if (button.isUseOnImage) (button.onImage ?: "") else  (button.offImage ?: ""))
        }
    }
}
