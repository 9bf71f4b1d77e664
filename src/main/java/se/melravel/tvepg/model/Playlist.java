package se.melravel.tvepg.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The channels of a widget, the genres to filter them by and the link to the next page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Playlist {
    @JsonProperty("contents")
    private List<Content> contents = new ArrayList<>();
    @JsonProperty("genres")
    private List<Genre> genres = new ArrayList<>();
    @JsonProperty("pagination")
    private Pagination pagination;

    public List<Content> getContents() {
        return contents;
    }

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Pagination {
        @JsonProperty("url")
        private Url url;

        public Url getUrl() {
            return url;
        }

        public void setUrl(Url url) {
            this.url = url;
        }
    }

    /**
     * next is the absolute address of the next page, null on the last one.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Url {
        @JsonProperty("next")
        private Object next;

        public Object getNext() {
            return next;
        }

        public void setNext(Object next) {
            this.next = next;
        }
    }
}
