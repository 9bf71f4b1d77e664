/*
 * Jackson binds a widget's layout and playlist objects into these two fields. Either field stays
 * null when the answer lacks it, and unknown fields are ignored.
 */
package se.melravel.tvepg.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One guide widget: the layout settings and the playlist of channels.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Widget {
    @JsonProperty("layout")
    private Layout layout;
    @JsonProperty("playlist")
    private Playlist playlist;

    public Layout getLayout() {
        return layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    /**
     * Callers reach the widget's channels, genre filters and next-page link through this object.
     */
    public Playlist getPlaylist() {
        return playlist;
    }

    public void setPlaylist(Playlist playlist) {
        this.playlist = playlist;
    }
}
