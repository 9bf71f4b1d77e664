package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The player layout for one kind of content in the app settings' player_layouts (for example
 * "player_layout_e" for channels), read by Gson from the type key.
 */
public class StreamLayout {
    @SerializedName("type")
    protected String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
