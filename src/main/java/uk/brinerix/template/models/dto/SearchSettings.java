/*
 * Holds the search mode and its filter and asset lists as Gson reads them. The constructors fill
 * null inputs with an empty string and empty lists. getSearchType reduces the mode string to one
 * of two enum values, and equals and hashCode compare all three fields together.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchSettings {

    @SerializedName("search_type")
    private String type;

    @SerializedName("search_filters")
    private List<String> filters;

    @SerializedName("search_assets")
    private List<String> assets;

    /**
     * Defaults to an empty type and empty lists, so getSearchType on a fresh instance gives
     * NORMAL.
     */
    public SearchSettings() {
        this("", new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Any null argument is replaced, so type becomes "" and a null list becomes a new empty
     * ArrayList.
     */
    public SearchSettings(String type, List<String> filters, List<String> assets) {
        this.type = type == null ? "" : type;
        this.filters = filters == null ? new ArrayList<>() : filters;
        this.assets = assets == null ? new ArrayList<>() : assets;
    }

    public String getType() {
        return type;
    }

    /**
     * Compares ignoring case: "Advanced" gives ADVANCED, while "", null or any other text gives
     * NORMAL.
     */
    public SearchType getSearchType() {
        return type != null && type.equalsIgnoreCase(SearchType.ADVANCED.value)
               ? SearchType.ADVANCED
               : SearchType.NORMAL;
    }

    /**
     * Unlike the constructor, this stores null as given, which getSearchType tolerates.
     */
    public void setType(String type) {
        this.type = type;
    }

    public List<String> getFilters() {
        return filters;
    }

    public void setFilters(List<String> filters) {
        this.filters = filters;
    }

    public List<String> getAssets() {
        return assets;
    }

    public void setAssets(List<String> assets) {
        this.assets = assets;
    }

    /**
     * The lists are compared by their own equals, which for standard lists means element by
     * element in order. So ["a","b"] and ["b","a"] are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchSettings that = (SearchSettings) o;
        return Objects.equals(type, that.type)
                   && Objects.equals(filters, that.filters)
                   && Objects.equals(assets, that.assets);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, filters, assets);
    }

    /**
     * Each value holds the string that the type field is matched against.
     */
    public enum SearchType {
        NORMAL("normal"), ADVANCED("advanced");

        public final String value;

        SearchType(String val) {
            this.value = val;
        }
    }
}
