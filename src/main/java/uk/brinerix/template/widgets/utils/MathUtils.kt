package uk.brinerix.template.widgets.utils

import java.util.Locale
import kotlin.math.roundToInt

/**
 * Converts asset ratings between the backend's scale (0 to 10) and the five stars the screens
 * show. A negative rating means "no rating" and shows as zero stars.
 */
object MathUtils {
    private const val BACKEND_MAX_RATING = 10f
    private const val STARS = 5f
    private const val SCALE = BACKEND_MAX_RATING / STARS

    /**
     * Backend rating to stars, for example 7 gives 3.5.
     */
    @JvmStatic
    fun getScaledRating(rating: Float): Float = rating.coerceIn(0f, BACKEND_MAX_RATING) / SCALE

    @JvmStatic
    fun getScaledRating(rating: Int): Float = getScaledRating(rating.toFloat())

    /**
     * Backend rating to stars rounded to the nearest half star, for example 6.6 gives 3.5.
     */
    @JvmStatic
    fun getScaledRatingAsFullOrHalf(rating: Float): Float = (getScaledRating(rating) * 2).roundToInt() / 2f

    /**
     * Backend rating as stars with one decimal, for example 7 gives "3.5".
     */
    @JvmStatic
    fun getScaledRatingAsString(rating: Float): String = String.format(Locale.US, "%.1f", getScaledRating(rating))

    @JvmStatic
    fun getScaledRatingAsString(rating: Int): String = getScaledRatingAsString(rating.toFloat())

    /**
     * Stars chosen by the user to the backend's scale, for example 3.5 gives 7.
     */
    @JvmStatic
    fun upscaleRating(stars: Float): Float = stars.coerceIn(0f, STARS) * SCALE
}
