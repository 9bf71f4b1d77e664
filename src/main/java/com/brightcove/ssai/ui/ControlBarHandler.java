/*
 * Builds media controller configurations for ad and content playback and sends them out as events.
 * It also keeps two ad countdown text views in step with an ad overlay configuration.
 * onControlBarChange builds a MediaControllerConfig and emits it under one of two event names,
 * chosen by whether an ad is playing. updateAdDurationCountdown binds the countdown views from a
 * root view, and the message and visibility updates do nothing until it has run. Both view binding
 * and overlay changes go through updateAdViews, so once the views are bound, their visibility
 * always follows the latest config.
 */
package com.brightcove.ssai.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.mediacontroller.MediaControllerConfig;
import com.brightcove.player.mediacontroller.MediaControllerKeyDispatcher;
import com.brightcove.player.util.StringUtil;
import com.brightcove.ssai.R;

import java.util.HashMap;
import java.util.Map;

@Emits(events = { "setMediaControllerConfig", "restoreDefaultMediaController" })
@ListensFor(events = {})
class ControlBarHandler extends AbstractComponent implements AdOverlayConfigListener {

    private MediaControllerKeyDispatcher mMediaControllerKeyDispatcher;
    // Starts from the builder's default config, so updateAdViews has a config to read even before
    // onAdOverlayConfigChanged is first called.
    private AdOverlayConfig mAdOverlayConfig = new AdOverlayConfig.Builder().build();
    // Both text views stay null until updateAdDurationCountdown runs, and every later use checks
    // for null first.
    private TextView mTextAdNumberCountdown;
    private TextView mTextAdDurationCountdown;

    ControlBarHandler(MediaControllerKeyDispatcher mediaControllerKeyDispatcher, EventEmitter eventEmitter) {
        super(eventEmitter, ControlBarHandler.class);
        mMediaControllerKeyDispatcher = mediaControllerKeyDispatcher;
    }

    // The config goes under the "mediaControllerConfig" key for both events; only the event name
    // depends on isPlayingAd.
    void onControlBarChange(boolean isPlayingAd, long duration, long currentPosition, boolean shouldShowControlsOnCreation) {
        MediaControllerConfig mediaControllerConfig = createMediaControllerConfig(isPlayingAd,
                duration, currentPosition, shouldShowControlsOnCreation);
        Map<String, Object> properties = new HashMap<>();
        properties.put("mediaControllerConfig", mediaControllerConfig);
        if (isPlayingAd) {
            eventEmitter.emit("setMediaControllerConfig", properties);
        } else {
            eventEmitter.emit("restoreDefaultMediaController", properties);
        }
    }

    private MediaControllerConfig createMediaControllerConfig(boolean isPlayingAd, long duration, long currentPosition,
            boolean shouldShowControlsOnCreation) {
        MediaControllerConfig.Builder builder = new MediaControllerConfig.Builder()
                .setInitialDuration(duration)
                .setInitialPlayheadPosition(currentPosition)
                .setShowControlsOnCreation(shouldShowControlsOnCreation)
                .setMediaControllerKeyDispatcher(mMediaControllerKeyDispatcher);
        // Only ad playback switches to the SSAI ad layout and keeps the controls visible during
        // the ad; content playback keeps the builder defaults for both settings.
        if (isPlayingAd) {
            builder.setLayoutId(R.layout.default_ssai_ad_media_controller);
            builder.setShowControlsWhenAdIsPlaying(true);
        }
        return builder.build();
    }

    // Rebinds both views on every call. If the root view lacks one of the ids, findViewById gives
    // null and later updates to that view are skipped. The current overlay visibility is then
    // applied at once.
    void updateAdDurationCountdown(View rootView) {
        mTextAdNumberCountdown = rootView.findViewById(R.id.text_ad_number_countdown);
        mTextAdDurationCountdown = rootView.findViewById(R.id.text_single_ad_duration_countdown);
        updateAdViews();
    }

    void updateAdNumberCountdownMessage(int currentAdNumber, int numberOfAds) {
        if (mTextAdNumberCountdown != null) {
            Context context = mTextAdNumberCountdown.getContext();
            // The ad position and total are the two format arguments; for example, 2 and 3 are
            // filled into the countdown string resource in that order.
            String ad_plays_countdown = context.getResources().getString(R.string.ssai_message_ad_number_countdown, currentAdNumber, numberOfAds);
            mTextAdNumberCountdown.setText(ad_plays_countdown);
        }
    }

    void updateAdDurationCountdownMessage(long singleAdDuration) {
        if (mTextAdDurationCountdown != null) {
            Context context = mTextAdDurationCountdown.getContext();
            // The duration is first formatted by StringUtil.stringForTime and then inserted into
            // the resource string.
            String adDurationCountdown = context.getResources().getString(R.string.ssai_message_ad_duration_countdown,
                    StringUtil.stringForTime(singleAdDuration));
            mTextAdDurationCountdown.setText(adDurationCountdown);
        }
    }

    @Override
    public void onAdOverlayConfigChanged(AdOverlayConfig adOverlayConfig) {
        this.mAdOverlayConfig = adOverlayConfig;
        updateAdViews();
    }

    // Uses GONE rather than INVISIBLE, so a disabled countdown takes no layout space.
    private void updateAdViews() {
        if (mTextAdNumberCountdown != null) {
            int visibility = mAdOverlayConfig.isNumberOfRemainingAdsEnabled() ? View.VISIBLE : View.GONE;
            mTextAdNumberCountdown.setVisibility(visibility);
        }

        if (mTextAdDurationCountdown != null) {
            int visibility = mAdOverlayConfig.isRemainingAdDurationEnabled() ? View.VISIBLE : View.GONE;
            mTextAdDurationCountdown.setVisibility(visibility);
        }
    }
}
