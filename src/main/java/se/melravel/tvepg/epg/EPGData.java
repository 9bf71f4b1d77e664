package se.melravel.tvepg.epg;

import java.util.List;

import se.melravel.tvepg.epg.domain.EPGChannel;
import se.melravel.tvepg.epg.domain.EPGEvent;
import se.melravel.tvepg.epg.domain.EPGTimeSlot;
import se.melravel.tvepg.model.Layout;

/**
 * What the guide grids draw: the layout settings, the time slots of the day, the channels and
 * one event list per channel (channel i and getEvents(i) belong together).
 */
public interface EPGData {
    Layout getLayout();

    List<EPGTimeSlot> getTimeSlotList();

    EPGTimeSlot getTimeSlot(int position);

    int getTimeSlotIndex(long time);

    EPGTimeSlot getTimeSlot(long time);

    EPGChannel getChannel(int position);

    List<EPGChannel> getChannelList();

    List<EPGEvent> getEvents(int channelPosition);

    List<List<EPGEvent>> getEvents();

    EPGEvent getEvent(int channelPosition, int index);

    int getChannelCount();

    boolean hasData();
}
