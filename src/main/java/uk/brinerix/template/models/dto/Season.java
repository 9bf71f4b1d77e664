/*
 * Holds a season's id and name, which Gson fills from JSON and Season$$Parcelable copies field by
 * field.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * An entry of an asset's "seasons" list.
 */
@Parcel
public class Season {

    @SerializedName("id")
    protected int id;

    @SerializedName("name")
    protected String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
