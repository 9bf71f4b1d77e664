/*
 * Given a URL, loads that image through Picasso into the ImageView passed at construction.
 */
package uk.brinerix.template.widgets.widgets.views.menus

import android.widget.ImageView
import com.squareup.picasso.Picasso

internal class LogoImageLoader(private val logoImage: ImageView) : (String) -> Unit {
    override fun invoke(url: String) {
        Picasso.get().load(url).into(logoImage)
    }
}
