/* Stand-in for the SSAI plugin's ad (no registry serves the SDK): one linear ad on the stream's absolute timeline. */
package com.brightcove.ssai.ad;

import java.net.URI;

public class Ad<T> {
    /** The ad's click-through link. */
    public static final class ClickThrough {
        private final URI uri;

        ClickThrough(URI uri) {
            this.uri = uri;
        }

        public URI getUri() {
            return uri;
        }
    }

    /** The ad's creative clicks. */
    public static final class CreativeClicks {
        private final ClickThrough clickThrough;

        CreativeClicks(ClickThrough clickThrough) {
            this.clickThrough = clickThrough;
        }

        public ClickThrough getClickThrough() {
            return clickThrough;
        }
    }

    private final String id;
    private final String title;
    private final long absoluteStartPosition;
    private final long absoluteEndPosition;
    private final CreativeClicks creativeClicks;
    private final T source;

    public Ad(String id, String title, long absoluteStartPosition, long absoluteEndPosition, String clickThrough, T source) {
        this.id = id;
        this.title = title;
        this.absoluteStartPosition = absoluteStartPosition;
        this.absoluteEndPosition = absoluteEndPosition;
        this.creativeClicks = clickThrough == null || clickThrough.isEmpty() ? null
                : new CreativeClicks(new ClickThrough(URI.create(clickThrough)));
        this.source = source;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** -1: the ad can't be skipped. */
    public long getSkipOffset() {
        return -1;
    }

    public long getAbsoluteStartPosition() {
        return absoluteStartPosition;
    }

    public long getAbsoluteEndPosition() {
        return absoluteEndPosition;
    }

    public CreativeClicks getCreativeClicks() {
        return creativeClicks;
    }

    /** What the ad was read from. */
    public T getSource() {
        return source;
    }
}
