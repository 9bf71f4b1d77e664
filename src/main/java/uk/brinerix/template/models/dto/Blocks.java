package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * A block of a screen: how its widgets are arranged ("single", "list", "tab", "combobox") and the widgets.
 */
@Parcel
public class Blocks {

    @SerializedName("id")
    protected int id;

    @SerializedName("type")
    protected String type;

    @SerializedName(value = "block_type", alternate = {"blockType"})
    protected String blockType;

    @SerializedName(value = "widgets", alternate = {"content"})
    protected List<Widgets> content;

    /** The block's place on its screen, 0 for the first. */
    @SerializedName("position")
    protected int position;

    public int getPosition() {
        return position;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public List<Widgets> getContent() {
        return content;
    }

    public void setContent(List<Widgets> content) {
        this.content = content;
    }
}
