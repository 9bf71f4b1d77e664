/*
 * Binds one channel object of the guide JSON through Jackson. Each field is tied to its JSON key
 * by @JsonProperty, keys not declared here are skipped, and the nested AgeRating class reads the
 * entries under "age_rating". Apart from freeToPlay, each property has a getter and a setter.
 * image and scheduleList start non-null, so an object without those keys yields an empty Image and
 * an empty programme list, whereas video, ageRating and the string fields stay null when their
 * keys are missing.
 */
package se.melravel.tvepg.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel of the guide with its programmes ("scheduling") for the requested day.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Content {
    /**
     * Boxed, so a missing id reads as null rather than 0.
     */
    @JsonProperty("id")
    private Long id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("slug")
    private String slug;
    @JsonProperty("type")
    private String type;
    @JsonProperty("asset_type")
    private String assetType;
    @JsonProperty("short_description")
    private String shortDescription;
    @JsonProperty("channel_number")
    private String channelNumber;
    /**
     * A primitive, so it is 0 when the key is absent.
     */
    @JsonProperty("rating")
    private int rating;
    /**
     * Starts as an empty Image, so getImage returns non-null unless it is set to null.
     */
    @JsonProperty("image")
    private Image image = new Image();
    @JsonProperty("stream_id")
    private String streamId;
    @JsonProperty("video")
    private Video video;
    /**
     * Null, not empty, when the JSON has no "age_rating" key.
     */
    @JsonProperty("age_rating")
    private List<AgeRating> ageRating;
    /**
     * Read from the JSON key "scheduling"; it starts empty, so callers can iterate it without a
     * null check when the key is missing.
     */
    @JsonProperty("scheduling")
    private List<ScheduleData> scheduleList = new ArrayList<>();

    /**
     * Read from "free" and false when the key is absent; there is no setter, so Jackson writes the
     * field directly.
     */
    @JsonProperty("free")
    private boolean freeToPlay;

    /**
     * A channel that is free to play needs no entitlement check.
     */
    public boolean isFreeToPlay() {
        return freeToPlay;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public List<AgeRating> getAgeRating() {
        return ageRating;
    }

    public void setAgeRating(List<AgeRating> ageRating) {
        this.ageRating = ageRating;
    }

    public List<ScheduleData> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(List<ScheduleData> scheduleList) {
        this.scheduleList = scheduleList;
    }

    /**
     * An age rating of the channel; a level above the profile's setting in the same country asks
     * for the parental pin.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AgeRating {
        /**
         * Boxed like the channel id, so it is null when missing.
         */
        @JsonProperty("id")
        private Long id;
        @JsonProperty("name")
        private String name;
        @JsonProperty("country_code")
        private String countryCode;
        /**
         * 0 when the key is absent.
         */
        @JsonProperty("level")
        private int level;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
