/*
 * Follows the absolute playhead of a stream that has ads stitched into it, using ticker updates.
 * From it, it derives the content- or pod-relative position and duration, and tells AdPodListeners
 * when an ad pod starts and ends. Its SeekListener receives user seeks as content-relative
 * positions. It looks up any ad pod the seek crosses. When playing, it jumps to that pod's start
 * and remembers the requested position, so onAdPodEnded can jump there after the pod. When paused,
 * it seeks directly and keeps the crossed pod for onPlay. Every seek it emits carries
 * originalSeekPosition. The skipAd event takes the same jump path.
 */
package com.brightcove.ssai.timeline;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdBreak;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.AdPodListener;
import com.brightcove.ssai.player.PlaybackListener;
import com.brightcove.ssai.seek.LastAdSeekStrategy;
import com.brightcove.ssai.seek.NoAdSeekStrategy;
import com.brightcove.ssai.seek.SeekListener;
import com.brightcove.ssai.timeline.ticker.TickerObserver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

@Emits(events = "seekTo")
@ListensFor(events = "skipAd")
public class TimelineManager extends AbstractComponent implements TickerObserver, PlaybackListener {
    /**
     * A playhead equal to this value is treated as 0 when choosing the pivot for seek detection.
     */
    private static final long NON_STARTED_POSITION = -1;

    private long mAbsolutePlayheadPositionMs;
    /**
     * Set only from ticks and reset, unlike mAbsolutePlayheadPositionMs, which jumps also
     * overwrite. This lets it still hold the last really played position after a seek.
     */
    private long mPivoteStartPositionForSeeking;
    private boolean mIsPlayingAd;
    /**
     * Set when a seek is redirected into an ad pod; cleared once onAdPodEnded has jumped to the
     * requested position.
     */
    private boolean mResumeVideoAfterPlayAd = false;
    private Timeline mTimeline;
    private BaseVideoView mBaseVideoView;
    private long mCurrentRelativeDuration;
    private long mCurrentRelativePlayheadPosition;
    private AdPod mSavedAdPod;
    private Set<AdPodListener> mAdPodListeners = new LinkedHashSet<AdPodListener>();
    /**
     * The content-relative target of the latest detected seek, used both for resuming after a pod
     * and for onPlay.
     */
    private long mRelativePositionOnDetectedSeekEvent = 0;
    /**
     * The ad pod skipped by a seek made while paused; it is played at the next onPlay unless a
     * later seek lands before it.
     */
    private AdPod mAdPodCrossedBySeeking = null;

    public TimelineManager(BaseVideoView videoView, Timeline timeline) {
        super(videoView.getEventEmitter(), TimelineManager.class);
        mBaseVideoView = videoView;
        mTimeline = timeline;
        this.addListener("skipAd", new SkipAdHandler());
    }

    public long getCurrentAbsolutePlayheadPosition() {
        return mAbsolutePlayheadPositionMs;
    }

    public long getCurrentRelativeDuration() {
        return mCurrentRelativeDuration;
    }

    public long getCurrentRelativePlayheadPosition() {
        return mCurrentRelativePlayheadPosition;
    }

    public boolean isPlayingAd() {
        return mIsPlayingAd;
    }

    public long getContentLength() {
        return mTimeline.getContentLength();
    }

    public long getTotalLength() {
        return mTimeline.getTotalLength();
    }

    public AdPod getPlayingAdPod() {
        return mTimeline.getAdPodAt(mAbsolutePlayheadPositionMs);
    }

    /**
     * Narrows from pod to break to ad at the current absolute playhead; returns null if any level
     * has nothing there.
     */
    public Ad getPlayingAd() {
        Ad ad = null;
        AdPod adPod = getPlayingAdPod();

        if (adPod != null) {
            AdBreak adBreak = adPod.getAdBreakAt(mAbsolutePlayheadPositionMs);

            if (adBreak != null) {
                ad = adBreak.getAdAt(mAbsolutePlayheadPositionMs);
            }
        }

        return ad;
    }

    public Timeline getTimeline() {
        return mTimeline;
    }

    public SeekListener getSeekListener(){
        return mSeekListener;
    }

    /**
     * Ticks past the total length are ignored, so the state keeps its last in-range values.
     */
    @Override
    public void onTick(long id, long absolutePlayheadPosition) {
        if (absolutePlayheadPosition > mTimeline.getTotalLength()) {
            return;
        }

        mPivoteStartPositionForSeeking = absolutePlayheadPosition;
        mAbsolutePlayheadPositionMs = absolutePlayheadPosition;

        if (absolutePlayheadPosition > mTimeline.getTotalLength()) {
            mAbsolutePlayheadPositionMs = mTimeline.getTotalLength() - 1;
        }

        boolean adTick = mTimeline.isPlayingAd(mAbsolutePlayheadPositionMs);

        // The ad state is updated before the relative values, so listeners see the start or end
        // first.
        updateAdState(adTick);

        // Content length is used during content. During an ad, the pod's duration is used instead,
        // or 0 if no pod is found at the position.
        long timelineDuration = adTick ? 0 : mTimeline.getContentLength();

        // Ad duration
        if (adTick) {
            AdPod adPod = mTimeline.getAdPodAt(mAbsolutePlayheadPositionMs);

            if (adPod != null) {
                timelineDuration = adPod.getDuration();
            }
        }

        long timelinePlayheadPosition =
                mTimeline.getRelativePlayheadPosition(mAbsolutePlayheadPositionMs);

        mCurrentRelativeDuration = timelineDuration;
        mCurrentRelativePlayheadPosition = timelinePlayheadPosition;
    }

    /**
     * Clearing the crossed pod stops onPlay from playing it a second time.
     */
    private void playAdPod(long seekPosition, long originalSeekPosition) {
        mAdPodCrossedBySeeking = null;
        mResumeVideoAfterPlayAd = true;
        mAbsolutePlayheadPositionMs = seekPosition;
        jumpTo(seekPosition, originalSeekPosition);
    }

    /**
     * The target is content-relative and is mapped to an absolute stream position before seeking.
     */
    private void triggerSeekEvent(long originalSeekPosition) {
        mResumeVideoAfterPlayAd = false;
        mAbsolutePlayheadPositionMs = mTimeline.getAbsolutePlayheadPosition(originalSeekPosition);
        jumpTo(mAbsolutePlayheadPositionMs, originalSeekPosition);
    }

    /**
     * Both int and long keys are filled so readers of either form work. The originalSeekPosition
     * keys make SeekManager let this event through.
     */
    private void jumpTo(long seekPosition, long originalSeekPosition) {
        Map<String, Object> properties = new HashMap<String, Object>();

        properties.put("seekPosition", (int) seekPosition);
        properties.put("seekPositionLong", seekPosition);
        properties.put("originalSeekPosition", (int) originalSeekPosition);
        properties.put("originalSeekPositionLong", originalSeekPosition);
        mBaseVideoView.getEventEmitter().emit("seekTo", properties);
    }

    /**
     * The pivot is the current absolute playhead. While playing, a forward seek returns the last
     * pod between the pivot and the target. For example, going from 10000 to absolute 70000 with
     * pods at 30000 and 50000 returns the 50000 pod. While paused, the last ticked position must
     * not be after the target. Every other case falls back to NoAdSeekStrategy's result for pivot
     * and target.
     */
    private AdPod getAdPodOnDetectedSeekEvent(long seekPosition) {
        Queue<AdPod> pods;
        long pivotPosition =
                mAbsolutePlayheadPositionMs == NON_STARTED_POSITION ? 0 : mAbsolutePlayheadPositionMs;
        long absoluteSeekPosition = mTimeline.getAbsolutePlayheadPosition(seekPosition);
        boolean isBackwardSeek = absoluteSeekPosition <= pivotPosition;

        if (mBaseVideoView.isPlaying() && !isBackwardSeek) {
            pods = new LastAdSeekStrategy().selectAdPods(mTimeline, pivotPosition,
                    absoluteSeekPosition);

            return pods.poll();
        } else if (!mBaseVideoView.isPlaying() && !isBackwardSeek) {
            if (mPivoteStartPositionForSeeking <= absoluteSeekPosition) {
                pods = new LastAdSeekStrategy().selectAdPods(mTimeline, pivotPosition,
                        absoluteSeekPosition);

                return pods.poll();
            }
        } else if (!mBaseVideoView.isPlaying() && isBackwardSeek) {
            if (mPivoteStartPositionForSeeking <= absoluteSeekPosition) {
                pods = new LastAdSeekStrategy().selectAdPods(mTimeline,
                        mPivoteStartPositionForSeeking,
                        absoluteSeekPosition);

                return pods.poll();
            }
        }

        pods = new NoAdSeekStrategy().selectAdPods(mTimeline, pivotPosition,
                absoluteSeekPosition);

        return pods.poll();
    }

    public boolean addAdPodListener(AdPodListener adPodListener) {
        return mAdPodListeners.add(adPodListener);
    }

    public boolean removeAdPodListener(AdPodListener adPodListener) {
        return mAdPodListeners.remove(adPodListener);
    }

    public void removeAllAdPodListeners() {
        mAdPodListeners.clear();
    }

    private void onAdPodStarted(AdPod adPod) {
        Iterator<AdPodListener> iterator = mAdPodListeners.iterator();

        while (iterator.hasNext()) {
            iterator.next().onAdPodStarted(adPod);
        }
    }

    /**
     * Listeners are told first; only then, if a seek was redirected into this pod, playback jumps
     * to the remembered content position, converted to an absolute one.
     */
    private void onAdPodEnded(AdPod adPod) {
        Iterator<AdPodListener> iterator = mAdPodListeners.iterator();

        while (iterator.hasNext()) {
            iterator.next().onAdPodEnded(adPod);
        }

        if (mResumeVideoAfterPlayAd) {
            long seekPosition = mTimeline.getAbsolutePlayheadPosition(
                    mRelativePositionOnDetectedSeekEvent);
            long originalPosition = mRelativePositionOnDetectedSeekEvent;

            jumpTo(seekPosition, originalPosition);
            mResumeVideoAfterPlayAd = false;
        }
    }

    /**
     * Resumes by playing the pod that a paused seek crossed, then returns to the seek target after
     * it.
     */
    @Override
    public void onPlay(long id) {
	 	if (mAdPodCrossedBySeeking != null) {
            playAdPod(mAdPodCrossedBySeeking.getAbsoluteStartPosition(),
                    mRelativePositionOnDetectedSeekEvent);
        }
    }

    @Override
    public void onPause(long id) {
    }

    /**
     * Completion ends any ad state, so listeners get onAdPodEnded for a pod still open at the end.
     */
    @Override
    public void onComplete(long id) {
        updateAdState(false);
    }

    /**
     * Acts only on a change of state. The pod is saved at its start so that its end reports the
     * same pod even after the playhead has moved on.
     */
    private void updateAdState(boolean isPlayingAd) {
        if (mIsPlayingAd != isPlayingAd) {
            mIsPlayingAd = isPlayingAd;

            if (isPlayingAd) {
                mSavedAdPod = mTimeline.getAdPodAt(mAbsolutePlayheadPositionMs);
                onAdPodStarted(mSavedAdPod);
            } else {
                onAdPodEnded(mSavedAdPod);
                mSavedAdPod = null;
            }
        }
    }

    /**
     * Clears all playhead and seek state and removes the ad pod listeners; the timeline and video
     * view are kept.
     */
    public void reset() {
        mAbsolutePlayheadPositionMs = 0;
        mPivoteStartPositionForSeeking = 0;
        mIsPlayingAd = false;
        mResumeVideoAfterPlayAd = false;
        mCurrentRelativeDuration = 0;
        mCurrentRelativePlayheadPosition = 0;
        mSavedAdPod = null;
        mRelativePositionOnDetectedSeekEvent = 0;
        mAdPodCrossedBySeeking = null;
        removeAllAdPodListeners();
    }

    /**
     * Receives content-relative seek targets. While playing, a crossed pod is played first;
     * otherwise the seek goes straight to the target. While paused, a crossed pod is stored for
     * onPlay.
     */
    private SeekListener mSeekListener = new SeekListener() {

        @Override
        public void onSeekTo(long seekPosition) {
            long originalSeekPosition = seekPosition;

            mRelativePositionOnDetectedSeekEvent = originalSeekPosition;

            AdPod adPod = null;

            // With ads disabled, no pod is looked up, so every seek goes straight to its target.
            if (!mBaseVideoView.getPlaybackController().isAdsDisabled()) {
                adPod = getAdPodOnDetectedSeekEvent(originalSeekPosition);
            }

            if (mBaseVideoView.isPlaying() && adPod != null) {
                long adPodStartPosition = adPod.getAbsoluteStartPosition();
                playAdPod(adPodStartPosition, originalSeekPosition);
            } else if (mBaseVideoView.isPlaying() && adPod == null) {
                triggerSeekEvent(originalSeekPosition);

                // A seek that lands before the stored pod's relative start no longer crosses it,
                // so the pod is dropped.
                if (mAdPodCrossedBySeeking != null && originalSeekPosition <
                        mAdPodCrossedBySeeking.getRelativeStartPosition()) {
                    mAdPodCrossedBySeeking = null;
                }
            } else if (!mBaseVideoView.isPlaying() && adPod != null) {
                mAdPodCrossedBySeeking = adPod;
                triggerSeekEvent(originalSeekPosition);
            } else if (!mBaseVideoView.isPlaying() && adPod == null) {
                triggerSeekEvent(originalSeekPosition);

                if (mAdPodCrossedBySeeking != null && originalSeekPosition <
                        mAdPodCrossedBySeeking.getRelativeStartPosition()) {
                    mAdPodCrossedBySeeking = null;
                }
            }
        }

        @Override
        public void onSeekEnd() {
        }
    };

    /**
     * Takes the seekPosition of a skipAd event as an absolute position. It derives the content
     * position from it and jumps there; -1 means there is nothing to jump to.
     */
    private class SkipAdHandler implements EventListener {

        @Override
        public void processEvent(Event event) {
            long defaultValue = -1;
            long seekPosition;

            if (event.getProperties().containsKey("seekPositionLong")) {
                seekPosition = event.getLongProperty("seekPositionLong");
            } else {
                seekPosition = event.getIntegerProperty("seekPosition");
            }

            if (seekPosition != defaultValue) {
                long originalSeekPosition =
                        mTimeline.getContentPlayheadPosition(seekPosition);

                jumpTo(seekPosition, originalSeekPosition);
            }
        }
    }
}
