package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A logo as the backend sends it: {"url": "..."} (the settings' logo_image, a video provider's image_logo).
 */
@Parcel
public class LogoImage {

    @SerializedName("url")
    protected String url;

    public String getUrl() {
        return url;
    }
}
