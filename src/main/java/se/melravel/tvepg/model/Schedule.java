package se.melravel.tvepg.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The programmes of one channel for one day, as channels/{id}/scheduling answers them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Schedule {
    @JsonProperty("data")
    private List<ScheduleData> data = new ArrayList<>();

    public List<ScheduleData> getData() {
        return data;
    }

    public void setData(List<ScheduleData> data) {
        this.data = data;
    }
}
