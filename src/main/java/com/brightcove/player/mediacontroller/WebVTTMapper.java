/*
 * Converts a parsed WebVTT document into a ThumbnailDocument by treating each caption's text as a
 * thumbnail image URI. apply gets the captions, and the list mapper turns each one into a
 * TimedThumbnail through a single reused per-caption mapper. The supplied document creator then
 * builds the document from that list.
 */
package com.brightcove.player.mediacontroller;

import android.net.Uri;

import com.brightcove.player.captioning.BrightcoveClosedCaption;
import com.brightcove.player.model.WebVTTDocument;
import com.brightcove.player.util.Objects;
import com.brightcove.player.util.functional.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates a ThumbnailDocument from the WebVTTDocument model object.
 */
final class WebVTTMapper implements Function<WebVTTDocument, ThumbnailDocument> {

    private final BrightcoveClosedCaptionListMapper mBrightcoveClosedCaptionListMapper;
    private final ThumbnailDocumentCreator mThumbnailDocumentCreator;

    WebVTTMapper(ThumbnailDocumentCreator thumbnailDocumentCreator) {
        Objects.requireNonNull(thumbnailDocumentCreator, "ThumbnailDocumentCreator cannot be null");
        mThumbnailDocumentCreator = thumbnailDocumentCreator;
        mBrightcoveClosedCaptionListMapper = new BrightcoveClosedCaptionListMapper();
    }

    @Override
    public ThumbnailDocument apply(WebVTTDocument webVTTDocument) {
        // Caption order is kept, and an empty caption list reaches the creator as an empty list.
        List<BrightcoveClosedCaption> captions = webVTTDocument.getCaptions();
        List<TimedThumbnail> list = mBrightcoveClosedCaptionListMapper.apply(captions);
        return mThumbnailDocumentCreator.createThumbnailDocument(list);
    }

    static class BrightcoveClosedCaptionListMapper implements Function<List<BrightcoveClosedCaption>, List<TimedThumbnail>> {

        @Override
        public List<TimedThumbnail> apply(List<BrightcoveClosedCaption> captions) {
            List<TimedThumbnail> timedThumbnails = new ArrayList<>();
            // A null captions list fails here with a NullPointerException from the loop.
            for (BrightcoveClosedCaption caption : captions) {
                TimedThumbnail thumbnail = mBrightcoveClosedCaptionMapper.apply(caption);
                timedThumbnails.add(thumbnail);
            }
            return timedThumbnails;
        }

        private final BrightcoveClosedCaptionMapper mBrightcoveClosedCaptionMapper = new BrightcoveClosedCaptionMapper();
    }

    private static class BrightcoveClosedCaptionMapper implements Function<BrightcoveClosedCaption, TimedThumbnail> {

        @Override
        public TimedThumbnail apply(BrightcoveClosedCaption from) {
            // The caption text becomes the thumbnail URI, and the caption's begin and end times as
            // longs become its time range.
            final Uri uri = Uri.parse(from.getCaption());
            final long startTime = from.getBeginTimeLong();
            final long endTime = from.getEndTimeLong();
            return new TimedThumbnail(startTime, endTime, uri);
        }
    }
}
