package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * An entry of a SEO block's "keywords" list.
 */
@Parcel
public class Keywords {

    @SerializedName("name")
    protected String name;

    public String getName() {
        return name;
    }
}
