package uk.brinerix.template.mvp.autoPlay

import android.view.View
import androidx.fragment.app.Fragment
import uk.brinerix.template.databinding.FragmentAutoPlayBinding

/**
 * Handles the auto-play screen whose only block is laid out vertically: the block's fragment
 * fills the hero grid, over the option image.
 */
class VerticalSingleBlockHandler(
    private val binding: FragmentAutoPlayBinding,
    private val fragment: Fragment
) {
    var heroGrid = false
    var imageViewURL: String? = null

    /**
     * Called once the block's content is ready: the hero grid shows it on top of the option image.
     */
    fun onContentReady() {
        if (heroGrid) {
            ImageViewLoader(binding.optionImage, imageViewURL).loadImage()
            binding.optionImage.visibility = if (imageViewURL.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            fragment.view?.visibility = View.VISIBLE
            binding.fragmentGrid.visibility = View.VISIBLE
        }
    }
}
