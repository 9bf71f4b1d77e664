package se.melravel.tvepg.epg;

import se.melravel.tvepg.epg.domain.EPGChannel;
import se.melravel.tvepg.epg.domain.EPGEvent;

/**
 * What the guide grids (EPG and EPGTabletViews) report to their view model.
 */
public interface EPGClickListener {
    void onChannelClicked(int channelPosition, EPGChannel epgChannel);

    /**
     * collapse is true when the click closed the programme's expanded area.
     */
    void onEventClicked(int channelPosition, int programPosition, EPGEvent epgEvent, boolean collapse);

    void onPlayClicked();

    void onFavoritesClicked(long channelId);

    void onRemindersClicked();

    void onResetButtonClicked();
}
