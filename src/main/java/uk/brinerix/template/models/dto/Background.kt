package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * Background type and images
 *
 * @property backgroundType String?
 * @property horizontalImage HorizontalImage?
 * @property verticalImage VerticalImage?
 */
@Parcel
data class Background(
    @SerializedName("background_type")
    var backgroundType: String? = null,
    @SerializedName("horizontal_image")
    var horizontalImage: HorizontalImage? = null,
    @SerializedName("vertical_image")
    var verticalImage: VerticalImage? = null
) {
    /**
     * Horizontal image url
     *
     * @property urlHorizontal String?
     */
    @Parcel
    data class HorizontalImage(
        @SerializedName("url")
        var urlHorizontal: String? = null
    )

    /**
     * Vertical image url
     *
     * @property urlVertical String?
     */
    @Parcel
    data class VerticalImage(
        @SerializedName("url")
        var urlVertical: String? = null
    )
}
