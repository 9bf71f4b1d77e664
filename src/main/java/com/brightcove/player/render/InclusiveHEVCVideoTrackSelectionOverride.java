package com.brightcove.player.render;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * A {@link TrackSelectionOverrideCreator} that selects all supported HEVC video track formats
 * and adds the supported non-HEVC formats whose resolution is not already covered by an HEVC
 * format and whose bitrate is not already covered by another non-HEVC format.
 * <p>
 * A format counts as HEVC when its codecs string contains "hvc".
 * </p>
 */
public final class InclusiveHEVCVideoTrackSelectionOverride implements TrackSelectionOverrideCreator {

    /**
     * Create an instance of a {@link TrackSelectionOverrideCreator} that checks format support
     * with a default {@link MediaCodecVideoRenderer}.
     *
     * @param context the Android Context
     * @return the TrackSelectionOverrideCreator.
     */
    @SuppressWarnings("WeakerAccess") //public API
    public static InclusiveHEVCVideoTrackSelectionOverride create(Context context) {
        // The context is used only to build the renderer that answers format support queries.
        Objects.requireNonNull(context);
        MediaCodecSelector mediaCodecSelector = MediaCodecSelector.DEFAULT;
        MediaCodecVideoRenderer mediaCodecVideoRenderer = new MediaCodecVideoRenderer(context, mediaCodecSelector);
        return new InclusiveHEVCVideoTrackSelectionOverride(mediaCodecVideoRenderer);
    }

    InclusiveHEVCVideoTrackSelectionOverride(MediaCodecVideoRenderer mediaCodecVideoRenderer) {
        Objects.requireNonNull(mediaCodecVideoRenderer);
        this.mediaCodecVideoRenderer = mediaCodecVideoRenderer;
    }

    @Override
    public TrackSelectionOverrides.TrackSelectionOverride create(TrackGroupArray trackGroupArray, int rendererIndex, DefaultTrackSelector.Parameters trackSelectorParameters) {
        TrackGroup trackGroup = trackGroupArray.get(rendererIndex);
        // This empty override is returned when the group is null or empty, or when no format is
        // supported.
        TrackSelectionOverrides.TrackSelectionOverride trackSelectionOverride = TrackSelectionOverrideCreator.EMPTY_TRACK_SELECTION_OVERRIDES;

        if (trackGroup != null && trackGroup.length > 0) {

            Pair<FormatHolderList, FormatHolderList> splitFormats = splitTrackGroupByHevcCodecs(trackGroup, trackSelectorParameters);
            FormatHolderList availableHevcFormats = splitFormats.first;
            FormatHolderList formatHolders = splitFormats.second;
            // HEVC formats are added first, so any non-HEVC format with the same resolution as an
            // HEVC one is dropped. Non-HEVC formats are then kept one per bitrate, with the
            // earliest in track order winning.
            availableHevcFormats.addAllNonHEVCFormatHolder(formatHolders);

            // This list also holds the added non-HEVC formats, so an override is built even when
            // no HEVC format is supported.
            if (availableHevcFormats.size() > 0) {
                // Indices come back in ascending track-group order.
                ImmutableList<Integer> validTracks = availableHevcFormats.getFormatIndices();
                trackSelectionOverride = new TrackSelectionOverrides.TrackSelectionOverride(trackGroup, validTracks);
            }
        }
        return trackSelectionOverride;
    }

    /**
     * Split the supported formats of the {@linkplain TrackGroup} into HEVC (first) and
     * non-HEVC (second) lists.
     */
    private Pair<FormatHolderList, FormatHolderList> splitTrackGroupByHevcCodecs(TrackGroup trackGroup, DefaultTrackSelector.Parameters trackSelectorParameters) {

        FormatHolderList hevcFormatHolders = new FormatHolderList();
        FormatHolderList nonHevcFormatHolders = new FormatHolderList();

        int groupLength = trackGroup.length;
        for (int i = 0; i < groupLength; i++) {
            Format format = trackGroup.getFormat(i);
            if (isSupported(format, trackSelectorParameters)) {
                FormatHolder formatHolder = new FormatHolder(i, format);
                // This is a case-sensitive substring match. A null codecs string counts as
                // non-HEVC.
                if (format.codecs != null && format.codecs.contains(HEVC_CODEC_NAME)) {
                    hevcFormatHolders.add(formatHolder);
                } else {
                    nonHevcFormatHolders.add(formatHolder);
                }
            }
        }
        return new Pair<>(hevcFormatHolders, nonHevcFormatHolders);
    }

    private static final String HEVC_CODEC_NAME = "hvc";

    private final MediaCodecVideoRenderer mediaCodecVideoRenderer;
    private static final String TAG = InclusiveHEVCVideoTrackSelectionOverride.class.getSimpleName();

    private boolean isSupported(Format format, DefaultTrackSelector.Parameters trackSelectorParameters) {
        boolean supported;
        if (format == null) {
            supported = false;
        } else {
            try {
                // The lower three bits hold the format support level; only a fully handled format counts
                int mediaSupport = mediaCodecVideoRenderer.supportsFormat(format) & 7;

                // Any masked value from 4 to 7 passes this check.
                supported = mediaSupport != 3 &&
                        mediaSupport != 0 &&
                        mediaSupport != 1 &&
                        mediaSupport != 2;
            } catch (ExoPlaybackException es) {
                // A failed support check marks only that format as unsupported; selection of the
                // other formats continues.
                Log.w(TAG, "Unexpected error occurred when checking Format support", es);
                supported = false;
            }
            // With null parameters, only the renderer's support check applies.
            if (trackSelectorParameters != null) {
                supported &= isSupportedByParametersConstraints(format, trackSelectorParameters);
            }
        }
        return supported;
    }

    private boolean isSupportedByParametersConstraints(Format format, DefaultTrackSelector.Parameters trackSelectorParameters) {
        int maxWidth = trackSelectorParameters.maxVideoWidth;
        int maxHeight = trackSelectorParameters.maxVideoHeight;
        int maxFrameRate = trackSelectorParameters.maxVideoFrameRate;
        int maxBitrate = trackSelectorParameters.maxVideoBitrate;

        final boolean widthConstraint;
        final boolean heightConstraint;
        final boolean frameRateConstraint;
        final boolean bitrateConstraint;

        // A dimension, frame rate or bitrate of NO_VALUE always passes its limit.
        widthConstraint = format.width == Format.NO_VALUE || format.width <= maxWidth;
        heightConstraint = format.height == Format.NO_VALUE || format.height <= maxHeight;
        frameRateConstraint = format.frameRate == Format.NO_VALUE || format.frameRate <= maxFrameRate;
        bitrateConstraint = format.bitrate == Format.NO_VALUE || format.bitrate <= maxBitrate;

        return widthConstraint && heightConstraint && frameRateConstraint && bitrateConstraint;
    }

    /**
     * A list of {@code FormatHolder}.
     */
    private static final class FormatHolderList extends ArrayList<FormatHolder> {
        /**
         * Add each item that is not an HEVC rendition and whose resolution or bitrate is not
         * already covered.
         */
        private void addAllNonHEVCFormatHolder(FormatHolderList formatHolders) {
            // Items are added one at a time, so each one is checked against the non-HEVC items
            // added before it.
            for (FormatHolder formatHolder : formatHolders) {
                addNonHEVCFormatHolder(formatHolder);
            }
        }

        /**
         * Add an item if it is not an HEVC rendition, no HEVC item has the same resolution and
         * no non-HEVC item has the same bitrate.
         */
        private void addNonHEVCFormatHolder(FormatHolder formatHolder) {
            // HEVC items are skipped here, since the HEVC list is already in place.
            if (formatHolder.isHEVC()) {
                return;
            }

            boolean isAddFormatHolder = true;
            for (FormatHolder holder : this) {
                // Example: with an HEVC 1920x1080 track present, a non-HEVC 1920x1080 track is
                // dropped. A 1280x720 track at 3 Mbps is kept, and a later 854x480 track at 3 Mbps
                // is dropped. Two unknown bitrates count as equal.
                if (holder.isHEVC() && holder.isSameResolution(formatHolder)) {
                    isAddFormatHolder = false;
                    break;
                } else if (!holder.isHEVC() && holder.isSameBitrate(formatHolder)) {
                    isAddFormatHolder = false;
                    break;
                }
            }

            if (isAddFormatHolder) {
                add(formatHolder);
            }
        }

        /**
         * A list of all track indices to cover the TrackGroup.
         *
         * @return an immutable list of numbers specifying the tracks to use.
         */
        private ImmutableList<Integer> getFormatIndices() {
            // This sorts the list itself by track index.
            Collections.sort(this);
            ArrayList<Integer> formatList = new ArrayList<>(size());
            for (int i = 0; i < size(); i++) {
                formatList.add(get(i).index);
            }
            return ImmutableList.copyOf(formatList);
        }
    }

    /**
     * Keep track of the Format and also the index of where it came from.
     */
    private static final class FormatHolder implements Comparable<FormatHolder> {
        private final int index;
        private final Format format;
        private final boolean isHEVC;

        private FormatHolder(int index, Format format) {
            this.index = index;
            this.format = format;
            // This uses the same "hvc" substring rule as the split step.
            this.isHEVC = format.codecs != null && format.codecs.contains(HEVC_CODEC_NAME);
        }

        /**
         * Compare the width/height of the format.
         */
        private boolean isSameResolution(FormatHolder formatHolder) {
            return formatHolder.format.width == this.format.width &&
                    formatHolder.format.height == this.format.height;
        }

        /**
         * Compare the bitrate of the format.
         */
        private boolean isSameBitrate(FormatHolder formatHolder) {
            return formatHolder.format.bitrate == this.format.bitrate;
        }

        /**
         * Whether the Format is HEVC.
         */
        private boolean isHEVC() {
            return isHEVC;
        }

        @Override
        public int compareTo(FormatHolder other) {
            // Indices are non-negative track positions, so the subtraction cannot overflow.
            return index - other.index;
        }
    }
}
