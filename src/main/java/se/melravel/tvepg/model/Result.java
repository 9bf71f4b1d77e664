/*
 * Top-level wrapper for the guide JSON, holding one data object. The helper methods walk the fixed
 * path from the first block to the first widget, then the playlist or layout, and then index into
 * the contents. None of them checks for null or bounds, so a missing level raises the matching
 * exception.
 */
package se.melravel.tvepg.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Result {

    @JsonProperty("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * channel indexes the playlist contents and schedule indexes that channel's schedule list.
     */
    @JsonIgnore
    public ScheduleData getSchedule(int channel, int schedule) {
        return getData().getBlocks().get(0)
                .getWidgets().get(0)
                .getPlaylist()
                .getContents().get(channel)
                .getScheduleList().get(schedule);
    }

    @JsonIgnore
    public List<ScheduleData> getScheduleList(int channel) {
        return getData().getBlocks().get(0)
                .getWidgets().get(0)
                .getPlaylist()
                .getContents().get(channel).getScheduleList();
    }

    @JsonIgnore
    public Content getChannel(int channel) {
        return getData().getBlocks().get(0)
                .getWidgets().get(0)
                .getPlaylist()
                .getContents().get(channel);
    }

    /**
     * The Integer from Layout is unboxed to int, so a response without number_days_forward throws
     * NullPointerException here.
     */
    @JsonIgnore
    public int numDaysForward() {
        return getData().getBlocks().get(0)
                .getWidgets().get(0)
                .getLayout()
                .getNumberDaysForward();
    }

    /**
     * Unboxed the same way, so a missing number_days_backward throws NullPointerException.
     */
    @JsonIgnore
    public int numDaysBackward() {
        return getData().getBlocks().get(0)
                .getWidgets().get(0)
                .getLayout()
                .getNumberDaysBackward();
    }
}
