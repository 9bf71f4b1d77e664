package se.melravel.tvepg.epg.domain;

import se.melravel.tvepg.model.ScheduleData;

/**
 * A programme cell of the guide grid. It wraps the programme, whose times (seconds) it gives in
 * milliseconds, and whose measurement inside the shown day sizes the cell.
 */
public class EPGEvent {
    private final ScheduleData scheduleData;
    private final String title;
    private final String description;
    private final EPGChannel epgChannel;
    private boolean selected;

    public EPGEvent(ScheduleData scheduleData, String title, String description, EPGChannel epgChannel) {
        this.scheduleData = scheduleData;
        this.title = title;
        this.description = description;
        this.epgChannel = epgChannel;
    }

    public Long getId() {
        return scheduleData.getId();
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public EPGChannel getEpgChannel() {
        return epgChannel;
    }

    public long getStart() {
        return scheduleData.getStartTime() * 1000L;
    }

    public long getEnd() {
        return scheduleData.getEndTime() * 1000L;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCurrent() {
        long now = System.currentTimeMillis();
        return getStart() <= now && now < getEnd();
    }

    public boolean isFuture() {
        return getStart() > System.currentTimeMillis();
    }

    /**
     * Milliseconds the cell stands for within the shown day.
     */
    public long getDurationInCurrentDay() {
        return scheduleData.getDurationInCurrentDay(true);
    }

    public boolean isEndTimeForMeasurementModified() {
        return scheduleData.isEndTimeForMeasurementModified();
    }

    public boolean isEventOfOneMinute() {
        return scheduleData.isEventOfOneMinute();
    }

    /**
     * The programme itself, which gives the start and end labels of the cell.
     */
    public ScheduleData getCurrentTimeSlot() {
        return scheduleData;
    }
}
