/*
 * Shows a full-screen slideshow of playlist images in a pager. On creation it asks the presenter
 * for the playlist, and if the screensaver settings give a positive timeout, it starts a timer
 * that advances the pager. Any user interaction or load error closes the screen. On destroy it
 * cancels the timer and detaches the presenter so late ticks and responses stop reaching it.
 */
package uk.brinerix.template.mvp.screensaver

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import java.util.Timer
import java.util.TimerTask
import uk.brinerix.template.adapters.ScreensaverAdapter
import uk.brinerix.template.databinding.ActivityScreensaverBinding
import uk.brinerix.template.extensions.setActivityOrientation
import uk.brinerix.template.extensions.setFullscreen
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Image
import uk.brinerix.template.models.dto.PlaylistResponse

class ScreensaverActivity : AppCompatActivity(), ScreensaverView {

    private lateinit var binding : ActivityScreensaverBinding

    /**
     * Built on first access in onCreate, so the presenter reads its screensaver settings at that
     * moment.
     */
    val presenter: ScreensaverPresenter by lazy { ScreensaverPresenter(this) }

    private val images = ArrayList<Image>()

    private var timer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScreensaverBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setActivityOrientation()
        setFullscreen()

        presenter.getPlaylist()

        presenter.screensaver?.let { screensaver ->
            if (screensaver.autoScrollTimeout > 0) {
                // The timeout is both the first delay and the period in milliseconds, and ticks
                // run on the timer's own thread.
                timer = Timer().also { it.scheduleAtFixedRate(SlideTimer(), screensaver.autoScrollTimeout, screensaver.autoScrollTimeout) }
            }
        }
    }

    // Any interaction dismisses the screensaver
    override fun onUserInteraction() {
        super.onUserInteraction()
        finish()
    }

    override fun displayPlaylist(playlistResponse: PlaylistResponse) {
        // Only the first block's first content entry is read, and its images are appended before a
        // new adapter is set.
        playlistResponse.screen?.blocks?.firstOrNull()?.content?.firstOrNull()?.playlist?.contents?.let { contents ->
            contents.forEach {
                images.add(it.image)
            }
        }

        binding.screensaverImagesVp.adapter = ScreensaverAdapter(images)
    }

    override fun displayLoading(isLoading: Boolean) {
        binding.screensaverPb.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onError(error: Error?) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
        presenter.detach()
    }

    // Advances to the next image, wrapping around to the first one
    inner class SlideTimer : TimerTask() {
        override fun run() {
            runOnUiThread {
                // Example: with three images showing item 2, the check 2 < 2 fails, so the pager
                // wraps back to item 0.
                if (binding.screensaverImagesVp.currentItem < (images.size - 1)) {
                    binding.screensaverImagesVp.setCurrentItem(binding.screensaverImagesVp.currentItem + 1, true)
                } else {
                    binding.screensaverImagesVp.setCurrentItem(0, true)
                }
            }
        }
    }
}
