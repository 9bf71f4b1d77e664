/*
 * Groups the player stream layouts that Gson reads from the keys movies, channels and episodes,
 * one layout per kind of content, exposed through plain getters and setters.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class PlayerLayouts {
    @SerializedName("movies")
    protected StreamLayout movies;
    @SerializedName("channels")
    protected StreamLayout channels;
    @SerializedName("episodes")
    protected StreamLayout episodes;

    //<editor-fold desc="Getters">
    public StreamLayout getMovies() {
        return movies;
    }

    public StreamLayout getChannels() {
        return channels;
    }

    public StreamLayout getEpisodes() {
        return episodes;
    }
    //</editor-fold>

    //<editor-fold desc="Setters">
    public void setMovies(StreamLayout movies) {
        this.movies = movies;
    }

    public void setChannels(StreamLayout channels) {
        this.channels = channels;
    }

    public void setEpisodes(StreamLayout episodes) {
        this.episodes = episodes;
    }
    //</editor-fold>
}
