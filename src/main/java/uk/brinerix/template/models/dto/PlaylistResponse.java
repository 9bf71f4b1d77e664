/*
 * Gson holder that maps the JSON "data" object to a Screen, read and replaced through its
 * accessors.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class PlaylistResponse {

    @SerializedName("data")
    protected Screen screen;

    public Screen getScreen() {
        return screen;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
    }
}
