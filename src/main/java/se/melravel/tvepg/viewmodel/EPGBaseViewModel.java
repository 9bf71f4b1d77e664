/*
 * Turns view events into calls on the click listener held by EPGManager, passing channel,
 * schedule, date, genre or video data through unchanged. Each method checks for a listener first,
 * so events are dropped silently while none is registered. The class is abstract but has no
 * abstract methods, so only subclasses are created, and they inherit these forwarders.
 */
package se.melravel.tvepg.viewmodel;

import javax.annotation.Nullable;

import org.joda.time.LocalDateTime;

import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.Genre;
import se.melravel.tvepg.model.ScheduleData;

public abstract  class EPGBaseViewModel extends BaseViewModel {

    public void onWatchNowClicked(@Nullable Content channel, @Nullable ScheduleData scheduleData) {
        if (EPGManager.getClickListener() != null)
            EPGManager.getClickListener().onWatchNowClicked(channel, scheduleData);
    }

    public void onScheduleClicked(@Nullable Content channel, @Nullable ScheduleData scheduleData) {
        if (EPGManager.getClickListener() != null)
            EPGManager.getClickListener().onScheduleClicked(channel, scheduleData);
    }

    public void onChannelClicked(@Nullable Content channel) {
        if (EPGManager.getClickListener() != null)
            EPGManager.getClickListener().onChannelClicked(channel);
    }

    /**
     * The date reaches the listener as given, with no null check.
     */
    public void onDateClicked(LocalDateTime date) {
        if (EPGManager.getClickListener() != null)
            EPGManager.getClickListener().onDateClicked(date);
    }

    public void onGenreClicked(Genre genre) {
        if (EPGManager.getClickListener() != null)
            EPGManager.getClickListener().onGenreClicked(genre);
    }

    public void onReminderClicked(@Nullable Content channel, @Nullable ScheduleData scheduleData) {
        if (EPGManager.getClickListener() != null)
            EPGManager.getClickListener().onReminderClicked(channel, scheduleData);
    }

    /**
     * This three-argument form forwards to its own listener method, not to the five-argument one
     * with default flags.
     */
    public void onVideoPlayed(@Nullable Content channel, @Nullable ScheduleData scheduleData, @Nullable String videoUrl) {
        if (EPGManager.getClickListener() != null)
            EPGManager.getClickListener().onVideoPlayed(channel, scheduleData, videoUrl);
    }

    /**
     * isLive and isTrailer are passed through as given; this class gives them no meaning.
     */
    public void onVideoPlayed(@Nullable Content channel, @Nullable ScheduleData scheduleData, String videoUrl, boolean isLive, boolean isTrailer) {
        if (EPGManager.getClickListener() != null)
            EPGManager.getClickListener().onVideoPlayed(channel, scheduleData, videoUrl, isLive, isTrailer);
    }

    public void onPlayNowClicked(@Nullable Content channel, @Nullable ScheduleData scheduleData) {
        if (EPGManager.getClickListener() != null)
            EPGManager.getClickListener().onPlayNowClicked(channel, scheduleData);
    }

    public void onSettingsClicked() {
        if (EPGManager.getClickListener() != null)
            EPGManager.getClickListener().onSettingsClicked();
    }

    /**
     * Loading and error display also go through the listener, so without one nothing is shown.
     */
    public void showLoading(boolean show) {
        if (EPGManager.getClickListener() != null)
            EPGManager.getClickListener().showLoading(show);
    }

    public void showError() {
        if (EPGManager.getClickListener() != null)
            EPGManager.getClickListener().showError();
    }

    public void onExpandPlayerClicked(@Nullable Content content, @Nullable ScheduleData scheduleData) {
        if (EPGManager.getClickListener() != null)
            EPGManager.getClickListener().onExpandPlayerClicked(content, scheduleData);
    }

}
