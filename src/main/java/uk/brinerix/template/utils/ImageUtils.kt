/*
 * Loads remote and bundled images into ImageViews through Picasso, offering data-binding adapters
 * for layouts and static helpers for code. Most setImage overloads pass down to the five-argument
 * version that takes a placeholder resource. That version picks the URL, shows an optional
 * progress bar and retries once with a default URL when the load fails. Other helpers add a
 * fade-in, a blur, a gradient alpha mask or screen-size downscaling, or they resolve relative
 * avatar and profile paths against the API base URL. The only shared state is the set of pending
 * fade-in targets.
 */
package uk.brinerix.template.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target

import jp.wasabeef.picasso.transformations.BlurTransformation

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.ProfilesResponse
import uk.brinerix.template.widgets.utils.DimensionUtils
import uk.brinerix.template.widgets.utils.ImageUtils.ImageResizeProperties

object ImageUtils {
    private const val LOGO_FADE_IN_ANIMATION_TIME_MS = 1000

    // Picasso keeps targets only weakly, so pending fade-in targets are held here until they finish.
    private val pendingFadeInTargets = mutableSetOf<Target>()

    /**
     * A null or empty URL does nothing. The target is added to the set before into() and removed
     * in both the success and the failure callback, so each load holds one strong reference only
     * while it is in flight. onPrepareLoad is empty, so the view keeps its current image until the
     * bitmap arrives.
     */
    @JvmStatic
    fun loadImageWithFadeInAnimation(imageView: ImageView?, imageUrl: String?) {
        if (imageUrl?.isEmpty() == false) {
            val target = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                    val fadeIn: Animation = AlphaAnimation(0f, 1f)
                    fadeIn.interpolator = DecelerateInterpolator()
                    fadeIn.duration = LOGO_FADE_IN_ANIMATION_TIME_MS.toLong()
                    // Passing false lets each child animation keep its own interpolator, so the
                    // fade decelerates.
                    val animation = AnimationSet(false)
                    animation.addAnimation(fadeIn)
                    // The bitmap is set before the animation is attached, so the fade covers the
                    // new image.
                    imageView?.setImageBitmap(bitmap)
                    imageView?.animation = animation
                    pendingFadeInTargets.remove(this)
                }

                override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                    Log.i("onBitmapFailed", "onBitmapFailed: ")
                    pendingFadeInTargets.remove(this)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            }
            pendingFadeInTargets.add(target)
            Picasso.get().load(imageUrl).into(target)
        }
    }

    /**
     * Binding entry point with no progress bar; it ends in the overload that passes true, so
     * placeholder_featured is shown.
     */
    @BindingAdapter("loadImage")
    @JvmStatic
    fun setImage(imageView: ImageView?, imageUrl: String?) {
        setImage(imageView, null, imageUrl)
    }

    @JvmStatic
    fun setImage(imageView: ImageView?, imageUrl: String?, showDefaultPlaceHolder: Boolean) {
        setImage(imageView, null, null, imageUrl, showDefaultPlaceHolder)
    }

    @JvmStatic
    fun setImage(imageView: ImageView?, progressBar: ProgressBar?, imageUrl: String?) {
        setImage(imageView, progressBar, null, imageUrl, true)
    }

    /**
     * Passes the cast_image resource straight to the Int overload, so cast images use it as both
     * placeholder and error drawable.
     */
    @JvmStatic
    fun setCastImage(imageView: ImageView?, imageResizeProperties: ImageResizeProperties?) {
        setImage(imageView, null, imageResizeProperties, null, R.drawable.cast_image)
    }

    @JvmStatic
    fun setImage(imageView: ImageView?, imageResizeProperties: ImageResizeProperties?) {
        setImage(imageView, null, imageResizeProperties, null, true)
    }

    /**
     * Waits for DimensionUtils to report the view's size so the resize request matches the real
     * width and height. A null URL or scale type becomes an empty string.
     */
    @JvmStatic
    fun setImageWithSizeOfImageView(imageView: ImageView?, imageUrl: String?, scaleType: String?) {
        DimensionUtils.getViewDimensions(imageView) { width: Int, height: Int ->
            setImage(
                imageView,
                ImageResizeProperties(imageUrl ?: "", scaleType ?: "", width, height)
            )
        }
    }

    @JvmStatic
    fun setImage(
        imageView: ImageView?, progressBar: ProgressBar?,
        imageResizeProperties: ImageResizeProperties?
    ) {
        setImage(imageView, progressBar, imageResizeProperties, null, true)
    }

    /**
     * Maps the flag to a resource: true gives placeholder_featured, and false gives 0, which the
     * next overload treats as no placeholder.
     */
    fun setImage(
        imageView: ImageView?, progressBar: ProgressBar?,
        imageResizeProperties: ImageResizeProperties?, imageUrl: String?, showDefPlaceHolder: Boolean
    ) {
        setImage(
            imageView, progressBar, imageResizeProperties, imageUrl,
            if (showDefPlaceHolder) R.drawable.placeholder_featured else 0
        )
    }

    fun setImage(
        imageView: ImageView?, progressBar: ProgressBar?,
        imageResizeProperties: ImageResizeProperties?, imageUrl: String?, placeholder: Int?
    ) {
        if (imageView == null) return
        // A non-empty imageUrl takes precedence over the resize properties. It is wrapped with an
        // empty scale type and a 0x0 size and then goes through getResizeUrl like any other
        // request.
        val properties = if (!imageUrl.isNullOrEmpty()) {
            ImageResizeProperties(imageUrl, "", 0, 0)
        } else {
            imageResizeProperties
        }
        // With no properties or an empty resize URL this returns without touching the view or the
        // progress bar.
        if (properties == null) return
        val resizeUrl: String? = properties.getResizeUrl()
        if (resizeUrl.isNullOrEmpty()) return
        val picasso = Picasso.get()
        // The Transformer is applied at once with null. It makes the progress bar visible and
        // builds the request, which uses no placeholder when the placeholder is null or 0.
        ListUtils.Transformer<Void?, RequestCreator> {
            progressBar?.visibility = View.VISIBLE
            if (placeholder != null && placeholder != 0) picasso.load(resizeUrl)
                .placeholder(placeholder).error(placeholder)
            else picasso.load(resizeUrl)
        }.apply(null).into(imageView, object : Callback {
            override fun onSuccess() {
                progressBar?.visibility = View.GONE
            }

            // The retry passes defaultUrl as imageUrl with null properties, so a second failure
            // reaches the else branch and only hides the progress bar instead of looping.
            override fun onError(e: Exception) {
                if (imageResizeProperties != null) {
                    setImage(
                        imageView,
                        progressBar,
                        null,
                        imageResizeProperties.defaultUrl,
                        placeholder
                    )
                } else
                    progressBar?.visibility = View.GONE
            }
        })
    }

    fun setImageWithTranslucentGradient(
        view: ImageView?,
        src: Bitmap?,
        visiblePartPercentage: Float,
        transitionSpacePercentage: Float
    ) {
        if (view == null || src == null) return

        val width: Int
        val height: Int
        try {
            width = src.width
            height = src.height
            // require throws IllegalArgumentException for a zero dimension. That exception is
            // caught below, so the view is left unchanged.
            require(width != 0 && height != 0)
        } catch (e: NullPointerException) {
            return
        } catch (e: IllegalArgumentException) {
            return
        }
        val bmOut: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmOut)
        val paint = Paint()
        // The vertical gradient keeps white_20 from the top down to visible minus transition,
        // ramps to white by visiblePartPercentage and stays white to the bottom. For example, 0.7
        // and 0.2 give stops 0, 0.5, 0.7 and 1.
        paint.shader = LinearGradient(
            0.0f, 0.0f, 0.0f, height.toFloat(),
            intArrayOf(
                ContextCompat.getColor(view.context, R.color.white_20),
                ContextCompat.getColor(view.context, R.color.white_20),
                ContextCompat.getColor(view.context, R.color.white),
                ContextCompat.getColor(view.context, R.color.white)
            ),
            floatArrayOf(
                0f,
                visiblePartPercentage - transitionSpacePercentage,
                visiblePartPercentage, 1f
            ),
            Shader.TileMode.REPEAT
        )
        // Under DST_IN only the paint's alpha matters: the bitmap already on the canvas is kept,
        // scaled by the gradient alpha. That is why src must be drawn before the rectangle.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas.drawBitmap(src, 0f, 0f, null)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        view.setImageBitmap(bmOut)
    }

    @JvmStatic
    fun setImageWithBlur(imageView: ImageView, imageUrl: String?) {
        setImageWithBlurWithCallback(imageView, imageUrl, null)
    }

    /**
     * Receives true when Picasso succeeds and false on error. Helpers here accept null to skip
     * reporting.
     */
    fun interface ImageLoadedCallback {
        fun onImageLoaded(wasSuccessful: Boolean)
    }

    /**
     * A null or empty URL starts nothing and never calls the callback. There is no placeholder, so
     * the old image stays until the blurred one arrives; a failure shows placeholder_featured.
     */
    private fun setImageWithBlurWithCallback(
        imageView: ImageView,
        imageUrl: String?,
        imageLoadedCallback: ImageLoadedCallback?
    ) {
        if (imageUrl?.isNotEmpty() == true) {
            Picasso.get()
                .load(imageUrl)
                .transform(BlurTransformation(imageView.context, 12, 12))
                .noPlaceholder()
                .error(R.drawable.placeholder_featured)
                .into(imageView, object : Callback {
                    override fun onSuccess() {
                        imageLoadedCallback?.onImageLoaded(true)
                    }

                    override fun onError(e: Exception) {
                        imageLoadedCallback?.onImageLoaded(false)
                    }
                })
        }
    }

    @JvmStatic
    fun setImageNoPlaceholder(imageView: ImageView?, imageUrl: String?) {
        setImageNoPlaceholderWithCallback(imageView, imageUrl, null)
    }

    /**
     * The target size is the system display size, and with onlyScaleDown a resize happens only
     * when the image is larger in either dimension. A null or empty URL never calls the callback.
     */
    @JvmStatic
    fun setImageNoPlaceholderWithCallback(
        imageView: ImageView?,
        imageUrl: String?,
        imageLoadedCallback: ImageLoadedCallback?
    ) {
        if (imageUrl?.isNotEmpty() == true) {
            Picasso.get()
                .load(imageUrl)
                .noPlaceholder()
                .resize(
                    Resources.getSystem().displayMetrics.widthPixels,
                    Resources.getSystem().displayMetrics.heightPixels
                )
                .onlyScaleDown()
                .into(imageView, object : Callback {
                    override fun onSuccess() {
                        imageLoadedCallback?.onImageLoaded(true)
                    }

                    override fun onError(e: Exception) {
                        imageLoadedCallback?.onImageLoaded(false)
                    }
                })
        }
    }

    fun setImageWithDrawablePlaceholder(
        imageView: ImageView?,
        imageUrl: String,
        drawable: Drawable,
        imageLoadedCallback: ImageLoadedCallback? = null
    ) {
        if (imageView == null) return
        // An IllegalStateException thrown while building or starting the request is swallowed, so
        // the caller gets neither an image nor a callback.
        try {
            if (imageUrl.isNotEmpty()) {
                Picasso.get()
                    .load(imageUrl)
                    .placeholder(drawable)
                    .resize(
                        Resources.getSystem().displayMetrics.widthPixels,
                        Resources.getSystem().displayMetrics.heightPixels
                    )
                    .onlyScaleDown()
                    .into(imageView, object : Callback {
                        override fun onSuccess() {
                            imageLoadedCallback?.onImageLoaded(true)
                        }

                        override fun onError(e: Exception) {
                            imageLoadedCallback?.onImageLoaded(false)
                        }
                    })
            }
        } catch (e: IllegalStateException) {
            // Load failures here are ignored
        }
    }


    @BindingAdapter("loadPlayerImage")
    @JvmStatic
    fun setPlayerImage(imageView: ImageView, imageResizeProperties: ImageResizeProperties) {
        // Taller-than-wide sizes get the poster placeholder. For example, 200x300 gives
        // placeholder_poster, while 300x300 or 300x200 gives placeholder_featured.
        val isTaller = imageResizeProperties.height > imageResizeProperties.width
        Picasso.get().load(imageResizeProperties.getResizeUrl()).placeholder(
            if (isTaller) R.drawable.placeholder_poster else R.drawable.placeholder_featured
        ).into(imageView)
    }

    @BindingAdapter("loadProfileImage")
    @JvmStatic
    fun setProfileImage(imageView: ImageView?, profile: ProfilesResponse.Profile?) {
        // The profile image URL takes priority, then the avatar URL, then the bundled
        // avatar_default, which uses icdefaultavatar on error.
        if (profile != null && profile.image != null && profile.image.imageUrl != null
            && !profile.image.imageUrl.isEmpty()
        ) {
            var imageUrl: String = profile.image.imageUrl
            if (Uri.parse(profile.image.imageUrl).isRelative) {
                // A relative path is appended to the base URL after "../" as plain text. For
                // example, x.png becomes base + "../x.png".
                imageUrl = ApiUtils.getBaseUrl() + "../" + profile.image.imageUrl
            }
            Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.icdefaultavatar)
                .error(R.drawable.icdefaultavatar).into(imageView)
        } else if (profile != null && profile.avatar != null
            && profile.avatar.url != null && !profile.avatar.url.toString().isEmpty()
        ) {
            var imageUrl: String = profile.avatar.url.toString()
            if (Uri.parse(profile.avatar.url.toString()).isRelative) {
                // Relative avatar paths get "../avatars/" instead, so x.png becomes base +
                // "../avatars/x.png".
                imageUrl = ApiUtils.getBaseUrl() + "../avatars/" + profile.avatar.url.toString()
            }
            Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.icdefaultavatar)
                .error(R.drawable.icdefaultavatar).into(imageView)
        } else {
            Picasso.get().load(R.drawable.avatar_default)
                .placeholder(R.drawable.icdefaultavatar)
                .error(R.drawable.icdefaultavatar)
                .into(imageView)
        }
    }

    @JvmStatic
    fun loadDrawableImage(
        imageView: ImageView?, resourceId: Int?,
        imageLoadedCallback: ImageLoadedCallback?
    ) {
        if (resourceId != null) {
            val picasso = Picasso.get()
            // On phones the target is 0 by screen height, and otherwise screen width by 0. Picasso
            // scales from the non-zero side and keeps the aspect ratio. A null resourceId never
            // calls the callback.
            val width = if (App.isPhone) 0
            else Resources.getSystem().displayMetrics.widthPixels
            val height = if (App.isPhone) Resources.getSystem().displayMetrics.heightPixels
            else 0
            picasso.load(resourceId).noPlaceholder().resize(width, height).onlyScaleDown()
                .into(imageView, object : Callback {
                    override fun onSuccess() {
                        imageLoadedCallback?.onImageLoaded(true)
                    }

                    override fun onError(e: Exception) {
                        imageLoadedCallback?.onImageLoaded(false)
                    }
                })
        }
    }

    @BindingAdapter("loadAvatarImage")
    @JvmStatic
    fun setAvatarImage(imageView: ImageView?, avatarImageUrl: String?) {
        // A null or empty URL leaves the view's current image. Relative paths are resolved under
        // "../avatars/" as in setProfileImage.
        if (avatarImageUrl != null && avatarImageUrl.isNotEmpty()) {
            var imageUrl = avatarImageUrl
            if (Uri.parse(avatarImageUrl).isRelative) {
                imageUrl = ApiUtils.getBaseUrl() + "../avatars/" + avatarImageUrl
            }
            Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_square)
                .error(R.drawable.placeholder_square)
                .into(imageView)
        }
    }
}
