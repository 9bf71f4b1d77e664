package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The social network pages of the app (settings "social_network"); an empty URL means the network has no page.
 */
public class SocialNetwork {

    @SerializedName("facebook")
    protected String facebook = "";

    @SerializedName("twitter")
    protected String twitter = "";

    @SerializedName("instagram")
    protected String instagram = "";

    public String getFacebook() {
        return facebook == null ? "" : facebook;
    }

    public String getTwitter() {
        return twitter == null ? "" : twitter;
    }

    public String getInstagram() {
        return instagram == null ? "" : instagram;
    }
}
