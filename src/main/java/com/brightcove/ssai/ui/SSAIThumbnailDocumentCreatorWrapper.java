/*
 * Decorates a ThumbnailDocumentCreator so that each document it creates is wrapped in an
 * SSAIThumbnailDocument using this wrapper's Timeline, which makes thumbnail lookups
 * timeline-aware without changing the wrapped creator.
 */
package com.brightcove.ssai.ui;

import com.brightcove.player.mediacontroller.ThumbnailDocument;
import com.brightcove.player.mediacontroller.ThumbnailDocumentCreator;
import com.brightcove.player.mediacontroller.TimedThumbnail;
import com.brightcove.ssai.timeline.Timeline;

import java.util.List;
import java.util.Objects;

public class SSAIThumbnailDocumentCreatorWrapper implements ThumbnailDocumentCreator {

    private final ThumbnailDocumentCreator mThumbnailDocumentCreator;
    private final Timeline mTimeline;

    public SSAIThumbnailDocumentCreatorWrapper(final ThumbnailDocumentCreator thumbnailDocumentCreator,
                                               final Timeline timeline) {
        mThumbnailDocumentCreator = Objects.requireNonNull(thumbnailDocumentCreator, "ThumbnailDocumentCreator cannot be null");
        mTimeline = Objects.requireNonNull(timeline, "Timeline cannot be null");
    }

    @Override
    public ThumbnailDocument createThumbnailDocument(List<TimedThumbnail> thumbnails) {
        // If the wrapped creator returns null, the SSAIThumbnailDocument constructor throws
        // NullPointerException instead of returning null.
        return new SSAIThumbnailDocument(mThumbnailDocumentCreator.createThumbnailDocument(thumbnails), mTimeline);
    }
}
