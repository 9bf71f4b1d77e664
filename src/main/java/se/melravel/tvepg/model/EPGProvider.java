/*
 * Turns a server Result into the in-memory guide model the EPG view reads through EPGData. The
 * constructor builds everything at once: time slots from the widget layout, then one EPGChannel
 * per playlist content and a parallel list of EPGEvent lists, so channel index i and events index
 * i describe the same channel. Schedules with no duration in the current day are dropped from both
 * the events and the Result's own schedule lists. Once built, the getters serve indexed lookups
 * over these lists.
 */
package se.melravel.tvepg.model;

import com.google.common.collect.Lists;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.epg.EPGData;
import se.melravel.tvepg.epg.domain.EPGChannel;
import se.melravel.tvepg.epg.domain.EPGEvent;
import se.melravel.tvepg.epg.domain.EPGTimeSlot;

public class EPGProvider implements EPGData {

    private Result result;
    private List<EPGTimeSlot> timeSlotList = new ArrayList<>();
    private List<EPGChannel> channelList = new ArrayList<>();
    private List<List<EPGEvent>> events = Lists.newArrayList();
    /**
     * Stored in milliseconds. The constructor multiplies the incoming seconds value by 1000.
     */
    private long currentDayTimestamp;

    public EPGProvider() {
    }

    /**
     * currentDayTimestamp is taken in seconds. For example, 1700000000 becomes 1700000000000 ms.
     * createEPG runs immediately, so the getters are ready after construction.
     */
    public EPGProvider(Result result, long currentDayTimestamp) {
        this.result = result;
        this.currentDayTimestamp =  currentDayTimestamp * 1000;
        createEPG();
    }


    /**
     * Building happens inside the emitter when a subscriber attaches. The one provider built is
     * delivered through onNext.
     */
    public static Observable<EPGProvider> getEPG(Result result, long currentDayTimestamp) {
        return Observable.create(observableEmitter -> observableEmitter.onNext(new EPGProvider(result, currentDayTimestamp)));
    }
    /**
     * Does nothing when result is null. With no Result, every list stays empty and hasData returns
     * false.
     */
    private void createEPG() {
        if (result == null) {
            return;
        }
        // Only the first block is read. Any further blocks in the response are ignored.
        if (result.getData().getBlocks().size() > 0) {
            Block block = result.getData().getBlocks().get(0);
            // The list is cleared on each pass, so when there are several widgets the slots come
            // from the last widget's time slot duration.
            for (Widget widget : block.getWidgets()) {

                // Rebuild the time slots from the widget's time slot duration.
                timeSlotList.clear();
                timeSlotList.addAll(EPGTimeSlot.Companion.createTimeSlotElements(widget.getLayout().getTimeSlotDurationInMilliseconds()));
            }

            // Channels and events come only from the first widget's playlist, even when the time
            // slots were taken from a later widget.
            for (Content content : block.getWidgets().get(0).getPlaylist().getContents()) {

                // Create a Channel object for each channel in the Content List

                EPGChannel channel = new EPGChannel(content.getImage().getUrl(), content.getName(), String.valueOf(content.getId()), EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(content.getId()));

                channelList.add(channel);
                List<EPGEvent> epgEvents = new ArrayList<>();
                List<ScheduleData> list = new ArrayList<>();

                for (ScheduleData scheduleData : content.getScheduleList()) {
                    // The field holds milliseconds, so it is divided back to seconds before being
                    // handed to the schedule.
                    scheduleData.setCurrentDayTimestamp(currentDayTimestamp / 1000);
                    // If the schedule has duration zero or less, remove this schedule data.
                    if (scheduleData.getDurationInCurrentDay(false) <= 0L) {
                        list.add(scheduleData);
                    } else {
                        // indexOf returns the first element equal to scheduleData. If the list
                        // holds two equal entries, the neighbour looked up is the one after the
                        // first of them.
                        if (content.getScheduleList().indexOf(scheduleData)+1 < content.getScheduleList().size()) {
                            ScheduleData nextEvent = content.getScheduleList().get(content.getScheduleList().indexOf(scheduleData)+1);
                            nextEvent.setCurrentDayTimestamp(currentDayTimestamp / 1000);
                            scheduleData.getEndTimeForMeasurement();
                            nextEvent.getStartTimeForMeasurement();

                            if (content.getScheduleList().indexOf(scheduleData)+2 < content.getScheduleList().size()) {
                                ScheduleData nextNextEvent = content.getScheduleList().get(content.getScheduleList().indexOf(scheduleData)+2);
                                nextNextEvent.setCurrentDayTimestamp(currentDayTimestamp / 1000);
                                if (nextEvent.getEndTimeForMeasurement() == nextNextEvent.getStartTimeForMeasurement()) {
                                    nextEvent.isEventOfOneMinute();
                                }
                            }
                        }
                        EPGEvent event = new EPGEvent(scheduleData, scheduleData.getName(), scheduleData.getDescription(), channel);
                        epgEvents.add(event);
                    }
                }
                // The iterator's own remove is used so the content's schedule list can shrink
                // without a ConcurrentModificationException. Afterwards it holds only the entries
                // that became events.
                Iterator<ScheduleData> iterator = content.getScheduleList().iterator();
                while (iterator.hasNext()) {
                    if (list.contains(iterator.next())) {
                        iterator.remove();
                    }
                }
                // Added even when empty, so events stays aligned index for index with channelList.
                events.add(epgEvents);
            }
        }
    }

    public Result getResult() {
        return result;
    }

    @Override
    public Layout getLayout() {
        // Each step of the path is checked for null or emptiness, so a partial response still
        // yields a usable object.
        if (result != null && result.getData() != null && result.getData().getBlocks() != null && !result.getData().getBlocks().isEmpty() &&
                result.getData().getBlocks().get(0) != null &&
                result.getData().getBlocks().get(0).getWidgets() != null &&
                !result.getData().getBlocks().get(0).getWidgets().isEmpty() &&
                result.getData().getBlocks().get(0).getWidgets().get(0) != null &&
                result.getData().getBlocks().get(0).getWidgets().get(0).getLayout() != null) {

            return result.getData().getBlocks().get(0).getWidgets().get(0).getLayout();
        }
        // The fallback is a fresh Layout with default field values. Its getEpgPage features then
        // come back all zero.
        return new Layout();
    }

    @Override
    public List<EPGTimeSlot> getTimeSlotList() {
        return timeSlotList;
    }

    @Override
    public EPGTimeSlot getTimeSlot(int position) {
        return timeSlotList.get(position);
    }

    @Override
    public int getTimeSlotIndex(long time) {
        // When no slot contains the time, getTimeSlot returns null and indexOf then searches the
        // list for null.
        return timeSlotList.indexOf(this.getTimeSlot(time));
    }

    @Override
    public EPGTimeSlot getTimeSlot(long time) {
        // Slots are checked in list order, and the first one whose interval contains the time
        // wins.
        for (EPGTimeSlot timeSlot : timeSlotList) {
            if (timeSlot.isInsideTimeInterval(time)) {
                return timeSlot;
            }
        }
        return null;
    }

    @Override
    public EPGChannel getChannel(int position) {
        // Positions are not range-checked. An index outside the list throws
        // IndexOutOfBoundsException.
        return channelList.get(position);
    }

    @Override
    public List<EPGChannel> getChannelList() {
        return channelList;
    }

    @Override
    public List<EPGEvent> getEvents(int channelPosition) {
        return events.get(channelPosition);
    }

    @Override
    public List<List<EPGEvent>> getEvents() {
        return events;
    }

    @Override
    public EPGEvent getEvent(int channelPosition, int index) {
        // channelPosition selects the channel's event list and index selects the event within it.
        // Both are positions after zero-duration schedules were dropped.
        return events.get(channelPosition).get(index);
    }

    @Override
    public int getChannelCount() {
        return channelList.size();
    }

    @Override
    public boolean hasData() {
        // True once at least one channel content was read. A Result with no blocks stays false.
        return channelList.size() > 0;
    }
}
