/*
 * Holds a backend screen's title, layout and blocks, filled by Gson from JSON. Screen$$Parcelable
 * copies it field by field through direct access, which is why the fields are not private. Adding
 * a constructor with arguments would remove the implicit one that the wrapper's read calls.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * A screen of the backend: its title, layout and blocks of widgets.
 */
@Parcel
public class Screen {

    @SerializedName("title")
    protected String title;

    @SerializedName("layout")
    protected ScreenLayout layout;

    @SerializedName("blocks")
    protected List<Blocks> blocks;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ScreenLayout getLayout() {
        return layout;
    }

    public void setLayout(ScreenLayout layout) {
        this.layout = layout;
    }

    /**
     * May return null when the JSON has no blocks or a parcel stored a null list.
     */
    public List<Blocks> getBlocks() {
        return blocks;
    }

    public void setBlocks(List<Blocks> blocks) {
        this.blocks = blocks;
    }
}
