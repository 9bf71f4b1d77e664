/*
 * Holds one channel row: a logo address, display name and id fixed at construction, plus a
 * favorite flag, the only value that can change afterwards. EPG draws the logo from imageURL in
 * the channel column and shows the name whenever no logo is loaded.
 */
package se.melravel.tvepg.epg.domain;

/**
 * A channel row of the guide grid.
 */
public class EPGChannel {
    private final String imageURL;
    private final String name;
    private final String channelID;
    private boolean favorite;

    public EPGChannel(String imageURL, String name, String channelID, boolean favorite) {
        this.imageURL = imageURL;
        this.name = name;
        this.channelID = channelID;
        this.favorite = favorite;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getName() {
        return name;
    }

    public String getChannelID() {
        return channelID;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
