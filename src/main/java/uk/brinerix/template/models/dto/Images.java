/*
 * Holds six optional image entries, each a small object with one url string. Gson fills the fields
 * from JSON using the @SerializedName keys. @Parcel lets the Images$$Parcelable wrappers copy the
 * fields, which they assign directly from the same package.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Images {

    /**
     * A JSON key maps to a field by this annotation, not by the field name. If a key is absent,
     * Gson leaves the field null, so any getter may return null.
     */
    @SerializedName("banner")
    protected Banner banner;

    /**
     * The key "wide_banner" fills the camel-case field wideBanner.
     */
    @SerializedName("wide_banner")
    protected WideBanner wideBanner;

    @SerializedName("backdrop")
    protected Backdrop backdrop;

    @SerializedName("thumbnail")
    protected Thumbnail thumbnail;

    @SerializedName("poster")
    protected Poster poster;

    @SerializedName("square")
    protected Square square;

    /**
     * Returns the field as stored, with no copy or default.
     */
    public Banner getBanner() {
        return banner;
    }

    public WideBanner getWideBanner() {
        return wideBanner;
    }

    public Backdrop getBackdrop() {
        return backdrop;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public Poster getPoster() {
        return poster;
    }

    public Square getSquare() {
        return square;
    }

    /**
     * Each nested class has the same shape, one url from the "url" key. Being separate types, each
     * has its own parcel wrapper.
     */
    @Parcel
    public static class Banner {

        @SerializedName("url")
        protected String url;

        public String getUrl() {
            return url;
        }
    }

    @Parcel
    public static class WideBanner {

        @SerializedName("url")
        protected String url;

        public String getUrl() {
            return url;
        }
    }

    @Parcel
    public static class Backdrop {

        @SerializedName("url")
        protected String url;

        public String getUrl() {
            return url;
        }
    }

    @Parcel
    public static class Thumbnail {

        @SerializedName("url")
        protected String url;

        public String getUrl() {
            return url;
        }
    }

    @Parcel
    public static class Poster {

        @SerializedName("url")
        protected String url;

        public String getUrl() {
            return url;
        }
    }

    @Parcel
    public static class Square {

        @SerializedName("url")
        protected String url;

        public String getUrl() {
            return url;
        }
    }
}
