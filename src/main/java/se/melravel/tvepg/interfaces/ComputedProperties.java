/*
 * Declares measures of the guide layout, each read through one getter: widths, heights, offsets
 * and margins as int values, and a slot duration and the current time of day as long values.
 */
package se.melravel.tvepg.interfaces;

public interface ComputedProperties {

    int getTimeSlotListWidth();

    int getAvailableChannelListHeight();

    int getChannelRowHeight();

    int getChannelRowWidth();

    int getTimeSlotCurrentTimeOffset();

    int getTimeSlotCurrentTimeOffsetCentered();

    int getTimeSlotFirstElementStartPadding();

    long getTimeSlotItemDuration();

    int getTimeSlotItemWidth();

    int getChannelEventMargins();

    long getCurrentTimeOfDay();

    int getTimeSlotOffsetByIndex(int index);
}
