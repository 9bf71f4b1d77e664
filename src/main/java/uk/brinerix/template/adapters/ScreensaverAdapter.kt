/*
 * Feeds a ViewPager one page per list entry. Each page inflates an image layout into the pager and
 * loads the entry's URL into it, and the page's root view is the key the pager later matches and
 * removes.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import uk.brinerix.template.databinding.ListItemScreensaverImageBinding
import uk.brinerix.template.models.dto.Image
import uk.brinerix.template.utils.ImageUtils

/**
 * Pages of the screensaver: one full-screen image per page, in the order given.
 */
class ScreensaverAdapter(private val images: List<Image?>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Attaching here adds the page to the container, so destroyItem only has to remove it.
        val binding = ListItemScreensaverImageBinding.inflate(LayoutInflater.from(container.context), container, true)
        ImageUtils.setImage(binding.itemScreensaverIv, images[position]?.imageUrl, false)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
