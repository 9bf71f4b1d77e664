/*
 * Drives the skip-ad text view from the current ad and playhead. A negative skip offset hides the
 * view. Before the skip point it shows a seconds countdown; at or after it, the view shows the
 * skip message, takes focus, and gets a click listener that emits skipAd with a seek to the ad's
 * end. The updateSkipButton flag makes the skip state arm once per crossing, and it removes the
 * listener and focus if the playhead returns before the skip point.
 */
package com.brightcove.ssai.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.R;
import com.brightcove.ssai.ad.Ad;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

class SkipAdHandler {

    private static final float FOCUS_DEPTH = 6.5F;
    private static final float SHADOW_DEPTH = 1.5F;

    private final EventEmitter mEventEmitter;
    private final TextView mSkipTextView;
    /**
     * True while in the countdown state, and false once the skip listener has been armed.
     */
    private boolean updateSkipButton;

    SkipAdHandler(View rootView, EventEmitter eventEmitter) {
        mEventEmitter = eventEmitter;
        mSkipTextView = rootView.findViewById(R.id.text_ad_skip);
        enableSkipButtonFocus(false);
        updateSkipButton = true;
    }

    void updateSkipButton(Ad ad, long currentPosition) {
        long skipOffset = ad.getSkipOffset();
        if (skipOffset >= 0) {
            mSkipTextView.setVisibility(View.VISIBLE);
            long displayTime = ad.getAbsoluteStartPosition() + skipOffset;
            // Seconds are truncated, so skipping becomes available up to a second early. Example:
            // start 60000 and offset 5000 give displayTime 65000; at 61500 that is 3500 ms, so 3
            // seconds, and at 64500 it is 500 ms, so 0 and the skip state arms.
            int secondsToSkip = (int) TimeUnit.MILLISECONDS.toSeconds(displayTime - currentPosition);
            if (secondsToSkip > 0) {
                // Reached after the skip state was armed, for example by seeking back before the
                // skip point. It removes the listener and focus before the countdown resumes.
                if (!updateSkipButton) {
                    mSkipTextView.setOnClickListener(null);
                    enableSkipButtonFocus(false);
                }
                updateSkipButton = true;
                showYouCanSkipInSecondsMessage(secondsToSkip);
            } else if (updateSkipButton) {
                updateSkipButton = false;
                showSkipNowMessage();
                setSkipOnClickListener(ad.getAbsoluteEndPosition());
            }
        } else {
            mSkipTextView.setVisibility(View.GONE);
        }
    }
    private void setSkipOnClickListener(long seekPosition) {
        // One click emits a single skipAd carrying the captured end position under both keys, then
        // hides the view and removes its own listener.
        mSkipTextView.setOnClickListener(view -> {
            Map<String, Object> props = new HashMap<>();
            props.put("seekPosition", seekPosition);
            props.put("seekPositionLong", seekPosition);
            mEventEmitter.emit("skipAd", props);
            mSkipTextView.setVisibility(View.GONE);
            mSkipTextView.setOnClickListener(null);
        });
    }

    private void showYouCanSkipInSecondsMessage(int secondsToSkip) {
        if (mSkipTextView != null) {
            Context context = mSkipTextView.getContext();
            String youCanSkipInSeconds = context.getResources().getQuantityString(R.plurals.you_can_skip_text, secondsToSkip, secondsToSkip);
            mSkipTextView.setText(youCanSkipInSeconds);
        }
    }

    private void showSkipNowMessage() {
        if (mSkipTextView != null) {
            mSkipTextView.setText(R.string.skip_text);
            enableSkipButtonFocus(true);
        }
    }

    private void enableSkipButtonFocus(boolean enable) {
        if (mSkipTextView != null) {
            if (enable) {
                mSkipTextView.setFocusable(true);
                mSkipTextView.requestFocus();
                // Focused styling is a centred white glow of radius 6.5. The unfocused branch
                // restores a light-gray shadow of radius 1.5, offset left and down.
                mSkipTextView.setShadowLayer(FOCUS_DEPTH, 0, 0, Color.WHITE);
                mSkipTextView.invalidate();
            } else {
                mSkipTextView.clearFocus();
                mSkipTextView.setShadowLayer(SHADOW_DEPTH, -1, 1, Color.LTGRAY);
                mSkipTextView.invalidate();
            }
        }
    }
}
