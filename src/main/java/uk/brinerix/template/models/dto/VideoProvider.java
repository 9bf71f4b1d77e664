package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * The provider of an asset's video: which player plays it and the provider's logo.
 */
@Parcel
public class VideoProvider {

    @SerializedName("player_type")
    protected String playerType;

    @SerializedName("image_logo")
    protected LogoImage imageLogo;

    public String getPlayerType() {
        return playerType;
    }

    public LogoImage getImageLogo() {
        return imageLogo;
    }
}
