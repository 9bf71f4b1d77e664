package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.ParsingUtils;

public class SearchResponse {

    @SerializedName("screen")
    protected Screen screen;

    public Screen getScreen() {
        return screen;
    }

    /**
     * @return list of the types of the playlists returned by API in search
     */
    public List<String> getSearchResultsCategories() {
        // Needs a non-null screen, since its blocks are read directly. Maps each playlist found in
        // those blocks to its type.
        return ListUtils.map(ParsingUtils.getPlaylistsFromBlocks(screen.blocks, false), p -> p.getPlaylist().getType());
    }
}
