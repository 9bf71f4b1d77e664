package se.melravel.tvepg.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

import se.melravel.tvepg.epgUtils.DateUtils;

/**
 * A programme of a channel. Start and end times are epoch seconds. Once the shown day is set
 * (setCurrentDayTimestamp, local midnight in seconds), the measurement methods give the part of
 * the programme that falls inside that day, which the grids size their cells by.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleData {
    private static final long DAY_SECONDS = 24 * 60 * 60;
    private static final long MINUTE_SECONDS = 60;

    @JsonProperty("id")
    private Long id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("description")
    private String description;
    @JsonProperty("short_description")
    private String shortDescription;
    @JsonProperty("start_time")
    private long startTime;
    @JsonProperty("end_time")
    private long endTime;
    @JsonProperty("channel_id")
    private Integer channelId;
    @JsonProperty("image")
    private Image image = new Image();

    @JsonIgnore
    private boolean selected;
    @JsonIgnore
    private long currentDayTimestamp;
    @JsonIgnore
    private boolean endTimeForMeasurementModified;

    public ScheduleData() {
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    @JsonIgnore
    public String getImgUrl() {
        return image != null ? image.getUrl() : null;
    }

    /**
     * The channel id's digits followed by the start time's, e.g. channel 12 at 1600000000 gives
     * 121600000000: the id under which the app keeps the programme's reminder.
     */
    @JsonIgnore
    public long getReminderId() {
        return Long.parseLong(String.valueOf(channelId) + startTime);
    }

    /**
     * A reminder can be set only for a programme that has not started yet.
     */
    @JsonIgnore
    public boolean isReminderOptionAvailable() {
        return DateUtils.isFutureSchedule(this);
    }

    /**
     * On air now: from the start inclusive to the end exclusive.
     */
    @JsonIgnore
    public boolean isCurrent() {
        return DateUtils.isScheduleActive(this);
    }

    @JsonIgnore
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @JsonIgnore
    public String getStartInStringFormat() {
        return DateUtils.getTimeFormated(startTime * 1000L);
    }

    @JsonIgnore
    public String getEndInStringFormat() {
        return DateUtils.getTimeFormated(endTime * 1000L);
    }

    public void setCurrentDayTimestamp(long currentDayTimestamp) {
        this.currentDayTimestamp = currentDayTimestamp;
        this.endTimeForMeasurementModified = false;
    }

    /**
     * The start in seconds, moved to midnight for a programme that began the day before.
     */
    @JsonIgnore
    public long getStartTimeForMeasurement() {
        return currentDayTimestamp > 0 ? Math.max(startTime, currentDayTimestamp) : startTime;
    }

    /**
     * The end in seconds, cut at the end of the shown day. A programme left shorter than a minute
     * is measured as one minute long, and its end is then marked as modified.
     */
    @JsonIgnore
    public long getEndTimeForMeasurement() {
        long start = getStartTimeForMeasurement();
        long end = currentDayTimestamp > 0 ? Math.min(endTime, currentDayTimestamp + DAY_SECONDS) : endTime;
        if (end > start && end - start < MINUTE_SECONDS) {
            endTimeForMeasurementModified = true;
            return start + MINUTE_SECONDS;
        }
        return end;
    }

    @JsonIgnore
    public boolean isEndTimeForMeasurementModified() {
        return endTimeForMeasurementModified;
    }

    @JsonIgnore
    public boolean isEventOfOneMinute() {
        return getEndTimeForMeasurement() - getStartTimeForMeasurement() <= MINUTE_SECONDS;
    }

    /**
     * Milliseconds of the programme inside the shown day: as measured for the grid (at least a
     * minute), or as aired (zero or less for a programme outside the day).
     */
    public long getDurationInCurrentDay(boolean forMeasurement) {
        if (forMeasurement) {
            return (getEndTimeForMeasurement() - getStartTimeForMeasurement()) * 1000L;
        }
        long end = currentDayTimestamp > 0 ? Math.min(endTime, currentDayTimestamp + DAY_SECONDS) : endTime;
        return (end - getStartTimeForMeasurement()) * 1000L;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleData)) return false;
        ScheduleData that = (ScheduleData) o;
        return startTime == that.startTime && endTime == that.endTime && Objects.equals(id, that.id)
                && Objects.equals(channelId, that.channelId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, channelId, startTime, endTime);
    }
}
