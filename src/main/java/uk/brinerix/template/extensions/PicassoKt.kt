/*
 * Loads a URL into an ImageView with the featured placeholder. Unlike the ImageView helpers, it
 * skips resizing and catches nothing.
 */
package uk.brinerix.template.extensions

import android.widget.ImageView
import com.squareup.picasso.Picasso
import uk.brinerix.template.R

fun Picasso.loadImage(
    imageUrl: String?,
    imageView: ImageView
) {
    this.load(imageUrl)
        .placeholder(R.drawable.placeholder_featured)
        .into(imageView)
}
