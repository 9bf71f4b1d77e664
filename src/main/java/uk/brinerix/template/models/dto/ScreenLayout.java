/*
 * Holds a screen's layout settings, which Gson fills from JSON and its Parcel wrapper copies
 * across components. Flags such as show_screen_title and show_breadcrumbs arrive as integers and
 * stay raw. Only the screen-title flag also has a boolean view.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class ScreenLayout {

    @SerializedName("id")
    protected int id;

    @SerializedName("name")
    protected String name;

    @SerializedName("slug")
    protected String slug;

    @SerializedName("type")
    protected String type;

    @SerializedName("show_screen_title")
    protected int showScreenTitle;

    /**
     * Kept as a raw integer with no boolean helper, unlike showScreenTitle, so callers decide what
     * each value means.
     */
    @SerializedName("show_breadcrumbs")
    protected int showBreadcrumbs;

    @SerializedName("offset_y")
    protected int offsetY;

    @SerializedName("offset_x")
    protected int offsetX;

    @SerializedName("vertical_block_spacing")
    protected int verticalBlockSpacing;

    @SerializedName("vertical_playlist_spacing")
    protected int verticalPlaylistSpacing;

    @SerializedName("tab_alignment")
    protected String tabAlignment;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }


    public String getType() {
        return type;
    }

    public int getShowScreenTitle() {
        return showScreenTitle;
    }

    /**
     * Only the value 1 counts as true. 0, 2 and -1 all give false, so this is not a nonzero test.
     */
    public boolean showScreenTitle() {
        return showScreenTitle == 1;
    }

    public int getShowBreadcrumbs() {
        return showBreadcrumbs;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getVerticalBlockSpacing() {
        return verticalBlockSpacing;
    }

    public int getVerticalPlaylistSpacing() {
        return verticalPlaylistSpacing;
    }

    public String getTabAlignment() {
        return tabAlignment;
    }
}
