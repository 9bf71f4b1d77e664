/*
 * Holds the streams object parsed from a video's JSON. Any other keys in that object are ignored.
 */
package se.melravel.tvepg.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Video {
    @JsonProperty("streams")
    private Streams streams;


    public Streams getStreams() {
        return streams;
    }

    public void setStreams(Streams streams) {
        this.streams = streams;
    }
}
