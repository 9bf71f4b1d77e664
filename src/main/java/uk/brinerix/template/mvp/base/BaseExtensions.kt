/*
 * Extension functions on BasePresenter pick the sensor orientation and fill image views with the
 * logo or background, using landscape orientation and horizontal background images when
 * App.isTablet is set, and portrait or vertical ones otherwise.
 */
package uk.brinerix.template.mvp.base

import android.content.pm.ActivityInfo
import android.widget.ImageView
import com.squareup.picasso.Picasso
import uk.brinerix.template.App
import uk.brinerix.template.widgets.utils.ImageUtils

fun BasePresenter.getOrientation() = if (App.isTablet) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                                        else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

fun BasePresenter.setLogo(imageView: ImageView) {
    // A missing logo URL becomes an empty string, and Picasso loads whatever URL the resize
    // callback hands back.
    ImageUtils.getResizeImageUrl(imageView, appSettings?.logoImage?.url ?: "") {
        Picasso.get().load(it).into(imageView)
    }
}

fun BasePresenter.setBackground(imageView: ImageView) {
    if (isBackgroundImage()) {
        if (App.isTablet) {
            uk.brinerix.template.utils.ImageUtils.setImage(imageView, background?.horizontalImage?.urlHorizontal, false)
        } else {
            uk.brinerix.template.utils.ImageUtils.setImage(imageView, background?.verticalImage?.urlVertical, false)
        }
    } else {
        imageView.setBackgroundColor(backgroundColor)
    }
}
