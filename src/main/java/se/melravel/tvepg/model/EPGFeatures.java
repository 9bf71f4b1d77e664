/*
 * Holds the per-layout feature switches parsed from the epg_features JSON object. Each switch
 * arrives as an int, and most of the is...Active checks treat exactly 1 as enabled. The two
 * favourites checks ignore the parsed fields and ask the global app settings held by EPGManager
 * instead.
 */
package se.melravel.tvepg.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import se.melravel.tvepg.app.EPGManager;

/**
 * Class used to tell us allow or not allow feature.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EPGFeatures {
    /**
     * Each flag keeps the raw integer from JSON. When a key is absent the field stays 0, which the
     * checks below read as inactive.
     */
    @JsonProperty("reminders")
    private int reminders;
    @JsonProperty("rewind")
    private int rewind;
    @JsonProperty("program_purchase")
    private int programPurchase;
    @JsonProperty("channel_purchase")
    private int channelPurchase;
    @JsonProperty("program_recording")
    private int programRecording;
    @JsonProperty("program_favorites")
    private int programFavorites;
    @JsonProperty("channel_favorites")
    private int channelFavorites;


    @JsonProperty("reminders")
    public int getReminders() {
        return reminders;
    }

    @JsonProperty("reminders")
    public void setReminders(int reminders) {
        this.reminders = reminders;
    }

    @JsonProperty("rewind")
    public int getRewind() {
        return rewind;
    }

    @JsonProperty("rewind")
    public void setRewind(int rewind) {
        this.rewind = rewind;
    }

    @JsonProperty("program_purchase")
    public int getProgramPurchase() {
        return programPurchase;
    }

    @JsonProperty("program_purchase")
    public void setProgramPurchase(int programPurchase) {
        this.programPurchase = programPurchase;
    }

    @JsonProperty("channel_purchase")
    public int getChannelPurchase() {
        return channelPurchase;
    }

    @JsonProperty("channel_purchase")
    public void setChannelPurchase(int channelPurchase) {
        this.channelPurchase = channelPurchase;
    }

    @JsonProperty("program_recording")
    public int getProgramRecording() {
        return programRecording;
    }

    @JsonProperty("program_recording")
    public void setProgramRecording(int programRecording) {
        this.programRecording = programRecording;
    }

    @JsonProperty("program_favorites")
    public int getProgramFavorites() {
        return programFavorites;
    }

    @JsonProperty("program_favorites")
    public void setProgramFavorites(int programFavorites) {
        this.programFavorites = programFavorites;
    }

    @JsonProperty("channel_favorites")
    public int getChannelFavorites() {
        return channelFavorites;
    }

    @JsonProperty("channel_favorites")
    public void setChannelFavorites(int channelFavorites) {
        this.channelFavorites = channelFavorites;
    }


    /**
     * The result comes from EPGManager's global settings, invoked each time it is asked, and not
     * from the channelFavorites field set by JSON.
     */
    public boolean isChannelFavoritesActive() {
        return EPGManager.getAppGlobalSettings().isChannelFavouritesActive().invoke();
    }

    public boolean isProgramFavoritesActive() {
        return EPGManager.getAppGlobalSettings().isChannelFavouritesActive().invoke();
    }


    /**
     * Only the value 1 enables the feature. A value of 0, 2 or -1 all return false.
     */
    public boolean isProgramRecordingActive() {
        return programRecording == 1;
    }

    public boolean isChannelPurchaseActive() {
        return channelPurchase == 1;
    }

    public boolean isProgramPurchaseActive() {
        return programPurchase == 1;
    }

    public boolean isRewindActive() {
        return rewind == 1;
    }

    public boolean isRemindersActive() {
        return reminders == 1;
    }
}
