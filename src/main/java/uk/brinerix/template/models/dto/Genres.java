/*
 * Holds a genre's id, name and slug as Gson reads them from the JSON keys of the same names.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A genre of an asset or a playlist.
 */
@Parcel
public class Genres {

    @SerializedName("id")
    protected int id;

    @SerializedName("name")
    protected String name;

    @SerializedName("slug")
    protected String slug;

    /**
     * id has no setter; Gson and Genres$$Parcelable.read fill the protected field directly.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
