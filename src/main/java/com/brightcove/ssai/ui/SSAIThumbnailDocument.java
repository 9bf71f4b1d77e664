/*
 * Wraps a thumbnail document so that a lookup made with a position on the SSAI timeline is first
 * converted by the Timeline to an absolute stream position before it reaches the wrapped document.
 * getAll passes straight through to the wrapped document.
 */
package com.brightcove.ssai.ui;

import com.brightcove.player.mediacontroller.ThumbnailDocument;
import com.brightcove.player.mediacontroller.TimedThumbnail;
import com.brightcove.ssai.timeline.Timeline;

import java.util.List;
import java.util.Objects;

public final class SSAIThumbnailDocument implements ThumbnailDocument {

    private final ThumbnailDocument mThumbnailDocument;
    private final Timeline mTimeline;

    public SSAIThumbnailDocument( final ThumbnailDocument thumbnailDocument,
                                  final Timeline timeline) {
        // A null argument throws NullPointerException at construction time, so get and getAll
        // never need a null check.
        mThumbnailDocument = Objects.requireNonNull(thumbnailDocument, "ThumbnailDocument cannot be null");
        mTimeline = Objects.requireNonNull(timeline, "Timeline cannot be null");
    }

    @Override
    public TimedThumbnail get(long relativePosition) {
        // The playhead position is relative to the SSAI timeline; remap it to the absolute position for thumbnails.
        long absoluteTimeline = mTimeline.getAbsolutePlayheadPosition(relativePosition);
        return mThumbnailDocument.get(absoluteTimeline);
    }

    @Override
    public List<TimedThumbnail> getAll() {
        // The list comes straight from the wrapped document, so its thumbnail times are not
        // converted to the relative timeline.
        return mThumbnailDocument.getAll();
    }
}
