/*
 * Gson target for a paginated episode list: the "data" array maps to a list of Contents, and
 * "pagination" maps to the paging details.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeasonEpisodesResponse {

    @SerializedName("data")
    protected List<Contents> data;

    @SerializedName("pagination")
    protected Pagination pagination;

    public List<Contents> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
