/*
 * Describes one scheduled entry on a channel. Gson reads it from JSON, and its Parcel wrapper
 * passes it between components. Start and end are kept as seconds since the epoch. The helpers
 * multiply them by 1000 to work in milliseconds, compare them with the device clock to classify
 * the entry as past, live or future, report how far through it now is, and format its time range.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

import uk.brinerix.template.utils.TimeUtils;

@Parcel
public class Scheduling {

    @SerializedName("id")
    protected long id;
    @SerializedName("name")
    protected String name;
    /**
     * Seconds, not milliseconds: every time helper below scales this by 1000, and so does endTime.
     */
    @SerializedName("start_time")
    protected long startTime;
    @SerializedName("end_time")
    protected long endTime;
    @SerializedName("channel_id")
    protected int channelId;
    @SerializedName("description")
    protected String description;
    @SerializedName("short_description")
    protected String shortDescription;
    @SerializedName("type")
    protected String type;
    @SerializedName("slug")
    protected String slug;
    @SerializedName("rating")
    protected int rating;
    @SerializedName("age_rating")
    protected List<AgeRating> ageRating;
    @SerializedName("empty_slot")
    protected int emptySlot;
    @SerializedName("image")
    protected Image image;

    public int getEmptySlot() {
        return emptySlot;
    }

    public long getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public int getRating() {
        return rating;
    }

    public String getType() {
        return type;
    }

    public List<AgeRating> getAgeRating() {
        return ageRating;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Image getImage() {
        return image;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * For example, startTime 90 gives 90000 ms.
     */
    public long getStartTimeInMillis() {
        return getStartTime() * 1000L;
    }

    /**
     * Builds a new Calendar on each call, in the device's default time zone, so callers can change
     * it without affecting this object.
     */
    public Calendar getStartTimeCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getStartTimeInMillis());
        return calendar;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTimeInMillis() {
        return getEndTime() * 1000L;
    }

    public Calendar getEndTimeCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getEndTimeInMillis());
        return calendar;
    }

    /**
     * Milliseconds from start to end. If end is before start the result is negative: start 90 s
     * and end 30 s give -60000.
     */
    public long getDuration() {
        return getEndTimeInMillis() - getStartTimeInMillis();
    }

    public int getChannelId() {
        return channelId;
    }


    /**
     * True only once the end instant is strictly earlier than the current clock.
     */
    public boolean isPast() {
        Date now = new Date(); //raw time
        Date end = new Date(endTime * 1000); //raw server time * 1000 = time in millisec from 01.01.1970
        return end.getTime() < now.getTime();
    }

    /**
     * Live over the half-open span from start (included) to end (excluded). At now == start the
     * entry is live; at now == end it is not.
     */
    public boolean isLive() {
        Date now = new Date();
        Date start = new Date(startTime * 1000);
        Date end = new Date(endTime * 1000);
        return start.getTime() <= now.getTime() && end.getTime() > now.getTime();
    }

    /**
     * True only while the start instant is strictly later than now, so at now == start this gives
     * false and isLive gives true.
     */
    public boolean isFuture() {
        Date now = new Date();
        Date start = new Date(startTime * 1000);
        return start.getTime() > now.getTime();
    }

    /**
     * Both instants go through the one formatter that TimeUtils returns, so they share a pattern.
     * The delimiter is placed between them exactly as given.
     */
    public String getStartEndTimeWith(final String delimeter) {
        SimpleDateFormat simpleDateFormat = TimeUtils.getDeviceTimeFormat();
        Date start = new Date(getStartTime() * 1000);
        Date end = new Date(getEndTime() * 1000);
        return simpleDateFormat.format(start) + delimeter + simpleDateFormat.format(end);
    }

    public String getStartEndTimeWithHifen() {
        return getStartEndTimeWith("-");
    }

    /**
     * Joins the decimal digits of channelId and startTime, then parses the result. Channel 12 with
     * startTime 3600 gives "123600", which becomes 123600.
     */
    public long getReminderId() {
        return Long.parseLong(String.valueOf(channelId) + startTime);
    }

    /**
     * Gives the rounded percentage of the span that has elapsed. With start 1000 s, end 2000 s and
     * now 1500 s, the result is 500000*100/1000000 = 50. The value is not clamped, so it is
     * negative before start and above 100 after end.
     */
    public int getProgressOfContent() {
        try {
            Date now = new Date();
            Date start = new Date(startTime * 1000L);
            Date end = new Date(endTime * 1000L);
            return Math.round((now.getTime() - start.getTime()) * 100.0f / (end.getTime() - start.getTime()));
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String toString() {
        return "Scheduling{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
