/*
 * Wraps a paged list of episode Contents read by Gson and looks up one episode by id, falling back
 * to the first entry when no id matches.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

import uk.brinerix.template.utils.ListUtils;

public class EpisodesResponse {
    @SerializedName("data")
    protected List<Contents> data;
    @SerializedName("pagination")
    protected Pagination pagination;

    @Nullable
    public Pagination getPagination() {
        return pagination;
    }

    @Nullable
    public List<Contents> getData() {
        return data;
    }

    @Nullable
    public Contents getEpisode(int episodeId) {
        return ListUtils.findFirstOrNull(getData(), ee -> ee.getId() == episodeId);
    }

    @Nullable
    public Contents getEpisodeByIdOrFirst(int episodeId) {
        Contents contents = getEpisode(episodeId);

        if (contents == null) {
            // If data is null or empty the result stays null; otherwise element 0 is returned even
            // though its id differs from episodeId.
            contents = (getData() != null && getData().size() > 0) ? getData().get(0) : null;
        }
        return contents;
    }
}
