package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * An image as the backend sends it: {"url": "..."}. The field name imageUrl is also read by name through
 * ObjectUtils (Constants.MENU_OPTION_IMAGE_URL).
 */
@Parcel
public class Image {

    @SerializedName("url")
    protected String imageUrl;

    public Image() {}

    public Image(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
