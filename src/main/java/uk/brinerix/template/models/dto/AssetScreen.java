package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

/**
 * The screen of an asset's details: its layout and blocks. The seasons and episodes of a series come as the
 * blocks of type "seasons" and "episodes".
 */
@Parcel
public class AssetScreen {

    @SerializedName("layout")
    protected AssetLayout layout;

    @SerializedName("blocks")
    protected List<Blocks> blocks;

    public AssetLayout getLayout() {
        return layout;
    }

    public List<Blocks> getBlocks() {
        return blocks;
    }

    public Blocks getSeasonsBlock() {
        return getBlockOfType("seasons");
    }

    public Blocks getEpisodesBlock() {
        return getBlockOfType("episodes");
    }

    private Blocks getBlockOfType(String type) {
        if (blocks != null) {
            for (Blocks block : blocks) {
                if (type.equalsIgnoreCase(block.getType())) {
                    return block;
                }
            }
        }
        return null;
    }

    public Playlist getBlockFirstPlaylist(Blocks block) {
        if (block == null || block.getContent() == null || block.getContent().isEmpty()) {
            return null;
        }
        return block.getContent().get(0).getPlaylist();
    }

    /**
     * Seasons are hidden when the layout asks for it and the series has at most one season.
     */
    public boolean shouldHideSeasons() {
        Playlist seasons = getBlockFirstPlaylist(getSeasonsBlock());
        return layout != null && layout.isHideSeasonsIfOne()
                && (seasons == null || seasons.getContents() == null || seasons.getContents().size() <= 1);
    }
}
