/*
 * Playlist data filled from JSON through Gson's @SerializedName names and made parcelable through
 * Parceler's @Parcel. The parcel wrapper in the same package reads and writes its protected fields
 * directly. As a PlaylistData of Contents it supplies an item id and an item list that never comes
 * back null. The copy constructor and createPlaylistList build several playlists that share all
 * fields except their contents. Each of those playlists carries one slice of the contents.
 */
package uk.brinerix.template.models.dto;

import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.parceler.Parcel;

import uk.brinerix.multiplayerview.data.models.PlaylistData;

@SuppressWarnings("squid:S1874")
@Parcel
public class Playlist extends PlaylistData<Contents> {

    /**
     * The JSON key names in these annotations must match the server payload. The field names and
     * types must also stay in step with Playlist$$Parcelable, which accesses them directly.
     */
    @SerializedName("pagination")
    protected Pagination pagination;
    @SerializedName("id")
    protected int id;
    @SerializedName("name")
    protected String name;
    @SerializedName("short_name")
    protected String shortName;
    @SerializedName("description")
    protected String description;
    @SerializedName("playlist_ref")
    protected String playlistRef;
    @SerializedName("type")
    protected String type;
    @SerializedName("view_all_filter")
    protected String viewAllFilter;
    @SerializedName("image")
    protected Image image;
    @SerializedName("slug")
    protected String slug;
    @SerializedName("seo")
    protected Seo seo;
    @SerializedName("genres")
    protected List<Genres> genres;
    @SerializedName("asset_type")
    protected List<String> assetType;
    @SerializedName("contents")
    protected List<Contents> contents;

    public static final String VIEW_ALL_TITLE = "title";
    public static final String VIEW_ALL_START = "first";
    public static final String VIEW_ALL_END= "last";
    public static final String VIEW_ALL_TOP= "top";

    /**
     * Maps the free-form view_all_filter string to a fixed kind. NOT_DEFINED has a null value and
     * is only ever produced as the fallback, never matched.
     */
    public enum ViewAllFilter {
        COMBO_BOX("combobox"),
        TABS("tabs"),
        NONE("none"),
        NOT_DEFINED(null);

        private String value;
        ViewAllFilter(String value){
            this.value = value;
        }
        public String getValue() {
            return value;
        }
        /**
         * A constant matches when its lowercased value contains toFind, and constants are tried in
         * declaration order. So "combo" gives COMBO_BOX, and "o" also gives COMBO_BOX because
         * "combobox" is checked before "none". toFind itself is not lowercased, so "Tabs" matches
         * nothing. Null, or any string that no value contains, gives NOT_DEFINED.
         */
        public static ViewAllFilter getViewAllFilterType(@Nullable String toFind) {
            for (ViewAllFilter type : ViewAllFilter.values()) {
                if (toFind != null && type.getValue() != null && type.getValue().toLowerCase().contains(toFind)) {
                    return type;
                }
            }
            return ViewAllFilter.NOT_DEFINED;
        }
    }

    @Override
    public String getPlaylistItemId() {
        // The numeric id rendered as decimal text; an unset id gives "0".
        return String.valueOf(id);
    }

    public Playlist() {
        super();
    }

    /**
     * The given list is copied into a new ArrayList, so later changes to the caller's list do not
     * reach this playlist. A null argument leaves contents null.
     */
    public Playlist(List<Contents> contents) {
        super();
        if (contents != null) {
            this.contents = new ArrayList<>(contents);
        }
    }

    /**
     * Copies every field by reference, so image, seo, genres and assetType are shared with the
     * source. Only contents gets its own list, which lets createPlaylistList give each copy
     * different contents.
     */
    public Playlist(Playlist playlist) {
        super(playlist);
        this.pagination = playlist.pagination;
        this.id = playlist.id;
        this.name = playlist.name;
        this.shortName = playlist.shortName;
        this.description = playlist.description;
        this.playlistRef = playlist.playlistRef;
        this.type = playlist.type;
        this.viewAllFilter = playlist.viewAllFilter;
        this.image = playlist.image;
        this.slug = playlist.slug;
        this.seo = playlist.seo;
        this.genres = playlist.genres;
        this.assetType = playlist.assetType;
        if (playlist.contents != null) {
            this.contents = new ArrayList<>(playlist.contents);
        }
    }

    @Nullable
    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getDescription() {
        return description;
    }

    public String getPlaylistRef() {
        return playlistRef;
    }

    public String getType() {
        return type;
    }

    public String getViewAllFilter() {
        return viewAllFilter;
    }

    /**
     * Runs the raw string through the enum lookup above, so a null or unmatched filter yields
     * NOT_DEFINED.
     */
    public ViewAllFilter getViewAllFilterEnum() {
        return ViewAllFilter.getViewAllFilterType(getViewAllFilter());
    }

    public Image getImage() {
        return image;
    }

    public String getSlug() {
        return slug;
    }

    public Seo getSeo() {
        return seo;
    }

    public List<Genres> getGenres() {
        return genres;
    }

    public List<String> getAssetType() {
        return assetType;
    }

    @Nullable
    public List<Contents> getContents() {
        return contents;
    }

    public void setContents(List<Contents> contents) {
        this.contents = contents;
    }

    /**
     * Splits this playlist's own contents. Guava's Lists.partition rejects null contents and a
     * limit below 1 by throwing.
     */
    public List<Playlist> createPlaylistList(int limit) {
       return createPlaylistList(this, this.getContents(), limit);
    }

    /**
     * Lists.partition cuts contents into consecutive slices of at most limit items. For example, 5
     * items with limit 2 give slices of 2, 2 and 1, so three playlists are built. Each is a copy
     * of playlist holding one slice, and only the third keeps the pagination. An empty contents
     * list yields an empty result.
     */
    public static List<Playlist> createPlaylistList(Playlist playlist, List<Contents> contents, int limit) {
        List<Playlist> playlists = new ArrayList<>();
        List<List<Contents>> partitions = Lists.partition(contents, limit);
        for (int i = 0; i < partitions.size(); i++) {
            // The slices are Guava sublist views of the given contents list, not separate copies.
            List contentsList = partitions.get(i);
            Playlist newPlaylist = new Playlist(playlist);
            newPlaylist.setContents(contentsList);
            // only the last partition keeps the pagination info
            if (i < partitions.size() - 1) {
                newPlaylist.setPagination(null);
            }
            playlists.add(newPlaylist);
        }
        return playlists;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPlaylistRef(String playlistRef) {
        this.playlistRef = playlistRef;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewAllFilter(String viewAllFilter) {
        this.viewAllFilter = viewAllFilter;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSeo(Seo seo) {
        this.seo = seo;
    }

    public void setGenres(List<Genres> genres) {
        this.genres = genres;
    }

    public void setAssetType(List<String> assetType) {
        this.assetType = assetType;
    }

    @Override
    public List<Contents> getPlaylistItemDataList() {
        // Callers of this override get an empty list when contents is null. Otherwise they get the
        // stored list itself, so changes through it affect this playlist.
        return contents == null ? new ArrayList<>() : contents;
    }
}
