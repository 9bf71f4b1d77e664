/*
 * Wires preview-thumbnail scrubbing into a video view's media controller through the player's
 * event system. The constructor sets a default loader, format selector and document creator, and
 * setupPreviewThumbnailController then builds a controller from the preview layout, binds its seek
 * bar and registers the listeners. On each didSetVideo event, a thumbnail format is picked from
 * the video's sources and announced with thumbnailFormatSelected. A thumbnail document is then
 * loaded into the current loader off the calling thread, and in TV mode
 * seekControllerConfiguration is also emitted. The setters can swap collaborators at any time, but
 * the selector and creator only take effect on the next video set.
 */
package com.brightcove.player.mediacontroller;

import com.brightcove.player.captioning.PreviewThumbnailFormat;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * These events only reach the component after setupPreviewThumbnailController registers its
 * listeners; until then no thumbnails are loaded.
 */
@ListensFor(events = { "didSetVideo", "configurationChanged", "restoreDefaultMediaController" })

@Emits(events = { "thumbnailFormatSelected", "seekControllerConfiguration" })
public final class ThumbnailComponent extends AbstractComponent {

    // Starts with defaults built from the view's context, each of which can be replaced through
    // the setters below.
    public ThumbnailComponent(BaseVideoView baseVideoView) {
        super(baseVideoView.getEventEmitter(), ThumbnailComponent.class);
        Objects.requireNonNull(baseVideoView, "BaseVideoView cannot be null");
        mBaseVideoView = baseVideoView;
        mPreviewLoader = DefaultPreviewLoader.createDefault(baseVideoView.getContext());
        mPreviewThumbnailFormatSelector = ScreenSizeThumbnailFormatSelector.create(baseVideoView.getContext());
        mThumbnailDocumentCreator = new DefaultThumbnailDocumentCreator();
    }

    /**
     * Set up the BrightcoveSeekBar to enable previews of video thumbnails.
     * <p/>
     * This creates a thumbnail enabled BrightcoveMediaController for the video view.
     * <p/>
     * To overwrite the default PreviewLoader, call setPreviewLoader() with the new
     * PreviewLoader.
     */
    public void setupPreviewThumbnailController() {
        // This one controller instance is captured by the listeners below, so later rebinding
        // reuses it rather than inflating the layout again.
        final BrightcoveMediaController controller = new BrightcoveMediaController(mBaseVideoView,
                R.layout.media_controller_with_preview);
        setPreviewThumbnailController(controller);

        // Events without a video property are ignored; otherwise thumbnails are loaded for each
        // new video.
        addListener("didSetVideo", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Video video = event.getProperty("video", Video.class);
                if (video != null) {
                    loadPreviewThumbnails(video);
                }
            }
        });

        // Both configurationChanged and restoreDefaultMediaController rebind the same controller,
        // resetting the previous preview view and reattaching the preview frame layout.
        addListener("configurationChanged", new EventListener() {
            @Override
            public void processEvent(Event event) {
                setPreviewThumbnailController(controller);
            }
        });

        addListener("restoreDefaultMediaController", new EventListener() {
            @Override
            public void processEvent(Event event) {
                setPreviewThumbnailController(controller);
            }
        });
    }

    /**
     * Allows the {@code PreviewThumbnailFormatSelector} to be changed after initial setup
     * of the {@code ThumbnailComponent}.
     *
     * @param previewThumbnailFormatSelector the new PreviewThumbnailFormatSelector
     * @throws NullPointerException if {@code previewThumbnailFormatSelector is null}
     */
    public void setThumbnailFormatSelector(PreviewThumbnailFormatSelector previewThumbnailFormatSelector) {
        Objects.requireNonNull(previewThumbnailFormatSelector, "PreviewThumbnailFormatSelector cannot be null");
        mPreviewThumbnailFormatSelector = previewThumbnailFormatSelector;
    }

    public PreviewLoader getPreviewLoader() {
        return mPreviewLoader;
    }

    /**
     * Change the PreviewLoader. This allows the default preview loader to be overridden.
     *
     * @param previewLoader the new PreviewLoader
     * @throws NullPointerException if {@code previewLoader is null}
     */
    public void setPreviewLoader(PreviewLoader previewLoader) {
        Objects.requireNonNull(previewLoader, "PreviewLoader cannot be null");
        mPreviewLoader = previewLoader;
        if (mPreviewThumbnailView != null) {
            mPreviewThumbnailView.setPreviewLoader(mPreviewLoader);
        }
    }

    /**
     * Change the ThumbnailDocumentCreator used to build the thumbnail documents.
     *
     * @param thumbnailDocumentCreator the new ThumbnailDocumentCreator
     * @throws NullPointerException if {@code thumbnailDocumentCreator is null}
     */
    public void setThumbnailDocumentCreator(ThumbnailDocumentCreator thumbnailDocumentCreator) {
        Objects.requireNonNull(thumbnailDocumentCreator, "ThumbnailDocumentCreator cannot be null");
        mThumbnailDocumentCreator = thumbnailDocumentCreator;
    }

    /**
     * Get the ThumbnailDocumentCreator used by the ThumbnailComponent
     *
     * @return the ThumbnailDocumentCreator
     */
    public ThumbnailDocumentCreator getThumbnailDocumentCreator() {
        return mThumbnailDocumentCreator;
    }

    // Throws IllegalStateException when the controller's seek bar is not a PreviewThumbnailView,
    // so the layout passed in must provide one.
    private void setPreviewThumbnailController(BrightcoveMediaController controller) {
        // The previous view is reset before being replaced, even when the same view is bound
        // again.
        if (mPreviewThumbnailView != null) {
            mPreviewThumbnailView.reset();
        }
        BrightcoveSeekBar seekBar = controller.getBrightcoveSeekBar();
        if (seekBar instanceof PreviewThumbnailView) {
            mPreviewThumbnailView = (PreviewThumbnailView) seekBar;
            mPreviewThumbnailView.setPreviewLoader(mPreviewLoader);
            BrightcoveControlBar controlBar = controller.getBrightcoveControlBar();
            mPreviewThumbnailView.attachPreviewFrameLayout(mBaseVideoView, controlBar);
        } else {
            throw new IllegalStateException("Brightcove controller does not support thumbnail scrubbing");
        }
    }

    private void loadPreviewThumbnails(Video video) {
        Objects.requireNonNull(video, "Video cannot be null");
        List<PreviewThumbnailFormat> sources = video.getPreviewThumbnailSources();
        // The selected format is emitted even when it is PreviewThumbnailFormat.EMPTY, so
        // listeners learn the outcome in every case.
        PreviewThumbnailFormat format = mPreviewThumbnailFormatSelector.select(sources);
        emitThumbnailFormatSelected(format);

        // With no usable format the loader is still given ThumbnailDocument.EMPTY, on a new
        // thread, so its document is replaced rather than left as it was.
        if (format == PreviewThumbnailFormat.EMPTY) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mPreviewLoader.setThumbnailDocument(ThumbnailDocument.EMPTY);
                }
            }).start();
        } else {
            // The task builds a document from the chosen format with the current creator; the
            // callback reads mPreviewLoader when it runs, so it feeds whichever loader is set at
            // completion.
            new LoadPreviewThumbnailTask(mThumbnailDocumentCreator,
                    value -> mPreviewLoader.setThumbnailDocument(value)).execute(format);
        }
        // TV mode is checked on every video load, so the seek configuration is re-emitted for each
        // new video.
        if (BrightcoveMediaController.checkTvMode(mBaseVideoView.getContext())) {
            setupTelevisionMode();
        }
    }

    private void emitThumbnailFormatSelected(PreviewThumbnailFormat format) {
        EventEmitter eventEmitter = getEventEmitter();
        HashMap<String, Object> properties = new HashMap<>();
        // Listeners read the chosen format under the previewThumbnailFormatSelector key.
        properties.put("previewThumbnailFormatSelector", format);
        eventEmitter.emit("thumbnailFormatSelected", properties);
    }

    // Sends fixed remote-control seek settings: 3000 ms for both short and long seeks, 1 percent
    // relative seeks, a 1000 ms hold delay and 100 ms hold updates.
    void setupTelevisionMode() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekDefault", DEFAULT_TV_SEEK_TIME);
        properties.put("seekDefaultLong", DEFAULT_TV_SEEK_TIME);
        properties.put("seekRelativeEabled", true);
        properties.put("seekPercentage", DEFAULT_TV_SEEK_PERCENTAGE);
        properties.put("seekOnHoldWaitTime", DEFAULT_TV_ON_HOLD_WAIT_TIME);
        properties.put("seekOnHoldUpdateFreq", DEFAULT_TV_ON_HOLD_UPDATE_FREQUENCY_TIME);
        eventEmitter.emit("seekControllerConfiguration", properties);
    }

    final private BaseVideoView mBaseVideoView;
    private PreviewLoader mPreviewLoader;
    // Seek bar of the most recently bound controller; null until setupPreviewThumbnailController
    // runs.
    private PreviewThumbnailView mPreviewThumbnailView;
    private PreviewThumbnailFormatSelector mPreviewThumbnailFormatSelector;
    private ThumbnailDocumentCreator mThumbnailDocumentCreator;

    // Set the seek time of the FWD/RWD to 3 seconds.
    private static final int DEFAULT_TV_SEEK_TIME = (int)TimeUnit.SECONDS.toMillis(3);

    // Seek 1 percent of the duration of the Video
    private static final int DEFAULT_TV_SEEK_PERCENTAGE = 1;

    // On hold wait time is 1 second
    private static final int DEFAULT_TV_ON_HOLD_WAIT_TIME = (int)TimeUnit.SECONDS.toMillis(1);

    // On hold update frequency is 100 ms
    private static final int DEFAULT_TV_ON_HOLD_UPDATE_FREQUENCY_TIME = 100;
}
