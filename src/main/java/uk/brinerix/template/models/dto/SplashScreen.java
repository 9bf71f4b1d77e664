/*
 * Gson target for splash screen settings: a type string read from "splash_screen_type" and
 * separate Media entries for horizontal and vertical layouts.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class SplashScreen {

    @SerializedName("splash_screen_type")
    protected String type;

    /**
     * Both media fields are public, so callers can set them either directly or through the
     * setters.
     */
    @SerializedName("horizontal_media")
    public Media horizontalMedia;

    @SerializedName("vertical_media")
    public Media verticalMedia;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Media getHorizontalMedia() {
        return horizontalMedia;
    }

    public void setHorizontalMedia(Media horizontalMedia) {
        this.horizontalMedia = horizontalMedia;
    }

    public Media getVerticalMedia() {
        return verticalMedia;
    }

    public void setVerticalMedia(Media verticalMedia) {
        this.verticalMedia = verticalMedia;
    }
}
