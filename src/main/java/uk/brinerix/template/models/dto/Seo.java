/*
 * Parceler-enabled SEO record (name, description, keyword list) that Gson fills from JSON and that
 * Seo$$Parcelable moves between Android components. Its public no-argument constructor lets the
 * parcel reader create an empty instance and set the fields directly.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Seo {

    public Seo() {}

    /**
     * Copies the three fields, but the keywords list is shared by reference, so changing the list
     * through either object affects both.
     */
    public Seo(Seo seo) {
        name = seo.name;
        description = seo.description;
        keywords = seo.keywords;
    }

    @SerializedName("name")
    protected String name;

    @SerializedName("description")
    protected String description;

    @SerializedName("keywords")
    protected List<Keywords> keywords;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<Keywords> getKeywords() {
        return keywords;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setKeywords(List<Keywords> keywords) {
        this.keywords = keywords;
    }
}
