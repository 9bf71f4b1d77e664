/*
 * Loads the given URL into the fixed ImageView with Picasso and shows the featured placeholder
 * until the image arrives. A null URL shows only the placeholder.
 */
package uk.brinerix.template.mvp.epg

import android.widget.ImageView
import com.squareup.picasso.Picasso
import uk.brinerix.template.R

internal class EpgFragmentShowHideExpandIcon(private val imageView: ImageView) : (String?) -> Unit {
    override fun invoke(imageUrl: String?) {
        Picasso.get().load(imageUrl).placeholder(R.drawable.placeholder_featured).into(imageView)
    }
}
