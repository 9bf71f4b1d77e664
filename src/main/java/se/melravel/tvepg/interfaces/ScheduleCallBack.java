package se.melravel.tvepg.interfaces;

import se.melravel.tvepg.model.ScheduleData;

/**
 * One callback per action on a schedule cell. Each one receives the ScheduleData of the channel or
 * program the action was triggered on.
 */
public interface ScheduleCallBack {

    /**
     * This callback method called when favourite of channel or program clicked
     */
    void onFavouriteClicked(ScheduleData scheduleData);


    /**
     * This callback method called when reminder of channel or program clicked
     */
    void onReminderClicked(ScheduleData scheduleData);

    /**
     * This callback method called when play now of channel or program clicked
     */
    void onPlayNowClicked(ScheduleData scheduleData);

    /**
     * This callback method called when info of channel or program clicked
     */
    void onInfoClicked(ScheduleData scheduleData);

    /**
     * This callback method called when schedule of channel or program clicked
     */
    void onScheduleClicked(ScheduleData scheduleData);
}
