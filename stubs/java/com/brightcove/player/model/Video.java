/*
 * Stand-in for the video SDK's video model (no registry serves the SDK), written from the library's callers: a
 * property map (id, name, duration, images, captions, thumbnails, offline flags), its sources by delivery type and its
 * cue points. The catalog stand-in fills it from the catalog's answer.
 */
package com.brightcove.player.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Video implements Parcelable {

    /** Property keys. */
    public static final class Fields {
        private Fields() {}

        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String DURATION = "duration";
        public static final String STILL_IMAGE_URI = "stillImageUri";
        public static final String CAPTION_SOURCES = "captionSources";
        public static final String PREVIEW_THUMBNAIL_SOURCES = "previewThumbnailSources";
        public static final String OFFLINE_PLAYBACK_ALLOWED = "offlinePlaybackAllowed";
        public static final String OFFLINE_COPY = "offlineCopy";
        public static final String OWNED = "owned";
        public static final String RENTED = "rented";
        public static final String LICENSE_EXPIRY_DATE = "licenseExpiryDate";
        public static final String WATERMARKING_TOKEN = "watermarkingToken";
    }

    private final Map<String, Object> properties;
    private final Map<DeliveryType, SourceCollection> sourceCollectionMap;
    private final List<CuePoint> cuePoints;

    public Video(Map<String, Object> properties, Set<SourceCollection> sourceCollections, List<CuePoint> cuePoints) {
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
        this.sourceCollectionMap = new LinkedHashMap<>();
        if (sourceCollections != null) {
            for (SourceCollection collection : sourceCollections) {
                sourceCollectionMap.put(collection.getDeliveryType(), collection);
            }
        }
        this.cuePoints = cuePoints == null ? new ArrayList<>() : new ArrayList<>(cuePoints);
    }

    /** A video of one source at the URL, which is also its id. */
    public static Video createVideo(String url, DeliveryType deliveryType) {
        Map<String, Object> sourceProperties = new HashMap<>();
        sourceProperties.put("url", url);
        sourceProperties.put("deliveryType", deliveryType);
        Set<Source> sources = new LinkedHashSet<>();
        sources.add(new Source(sourceProperties));
        Map<String, Object> properties = new HashMap<>();
        properties.put(Fields.ID, url);
        properties.put(Fields.NAME, Uri.parse(url).getLastPathSegment());
        return new Video(properties, Collections.singleton(new SourceCollection(sources, deliveryType)), null);
    }

    /** The delivery type a URL implies, as the served player infers it from the URL. */
    public static DeliveryType detectDeliveryType(String url) {
        if (url == null || url.isEmpty()) return DeliveryType.UNKNOWN;
        int type = Util.inferContentType(Uri.parse(url));
        if (type == C.CONTENT_TYPE_HLS) return DeliveryType.HLS;
        if (type == C.CONTENT_TYPE_DASH) return DeliveryType.DASH;
        String path = Uri.parse(url).getPath();
        if (path != null && path.toLowerCase().endsWith(".mp4")) return DeliveryType.MP4;
        return DeliveryType.UNKNOWN;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getStringProperty(String key) {
        Object value = properties.get(key);
        return value == null ? null : value.toString();
    }

    private boolean getBooleanProperty(String key, boolean fallback) {
        Object value = properties.get(key);
        return value instanceof Boolean ? (Boolean) value : fallback;
    }

    public String getId() {
        return getStringProperty(Fields.ID);
    }

    public String getName() {
        String name = getStringProperty(Fields.NAME);
        return name == null ? "" : name;
    }

    /** Duration in ms, 0 when unknown. */
    public int getDuration() {
        Object value = properties.get(Fields.DURATION);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public URI getStillImageUri() {
        Object value = properties.get(Fields.STILL_IMAGE_URI);
        if (value instanceof URI) return (URI) value;
        return value == null ? null : URI.create(value.toString());
    }

    public Map<DeliveryType, SourceCollection> getSourceCollections() {
        return sourceCollectionMap;
    }

    public List<CuePoint> getCuePoints() {
        return cuePoints;
    }

    @SuppressWarnings("unchecked")
    public List<com.brightcove.player.captioning.PreviewThumbnailFormat> getPreviewThumbnailSources() {
        Object value = properties.get(Fields.PREVIEW_THUMBNAIL_SOURCES);
        return value instanceof List ? (List<com.brightcove.player.captioning.PreviewThumbnailFormat>) value : null;
    }

    public boolean isOfflinePlaybackAllowed() {
        return getBooleanProperty(Fields.OFFLINE_PLAYBACK_ALLOWED, false);
    }

    public boolean isOfflineCopy() {
        return getBooleanProperty(Fields.OFFLINE_COPY, false);
    }

    public boolean isOwned() {
        return getBooleanProperty(Fields.OWNED, false);
    }

    public boolean isRented() {
        return getBooleanProperty(Fields.RENTED, false);
    }

    /** True when no source names a DRM key system. */
    public boolean isClearContent() {
        for (SourceCollection collection : sourceCollectionMap.values()) {
            for (Source source : collection.getSources()) {
                if (source.getProperties().get("keySystems") != null) return false;
            }
        }
        return true;
    }

    public Date getLicenseExpiryDate() {
        Object value = properties.get(Fields.LICENSE_EXPIRY_DATE);
        return value instanceof Date ? (Date) value : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the id, name, duration, source URLs and cue points (the rest stays with the catalog). */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This stub writes only the id, name, duration, source URLs and each cue point's position,
        // type and "name" into the parcel. A video read back therefore loses every other property,
        // such as offlineCopy, rented, the still image and the license expiry, and each source's
        // stored delivery type. The SDK's Video parcels its whole property map.
        dest.writeString(getId());
        dest.writeString(getName());
        dest.writeInt(getDuration());
        List<String> urls = new ArrayList<>();
        for (SourceCollection collection : sourceCollectionMap.values()) {
            for (Source source : collection.getSources()) urls.add(source.getUrl());
        }
        dest.writeStringList(urls);
        dest.writeInt(cuePoints.size());
        for (CuePoint cuePoint : cuePoints) {
            dest.writeLong(cuePoint.getPositionLong());
            dest.writeString(cuePoint.getType());
            Object name = cuePoint.getProperties().get("name");
            dest.writeString(name == null ? null : name.toString());
        }
    }

    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            Map<String, Object> properties = new HashMap<>();
            properties.put(Fields.ID, in.readString());
            properties.put(Fields.NAME, in.readString());
            properties.put(Fields.DURATION, in.readInt());
            List<String> urls = new ArrayList<>();
            in.readStringList(urls);
            Map<DeliveryType, Set<Source>> byType = new LinkedHashMap<>();
            for (String url : urls) {
                Map<String, Object> sourceProperties = new HashMap<>();
                sourceProperties.put("url", url);
                Source source = new Source(sourceProperties);
                // The delivery type is derived again from each URL rather than read from the
                // parcel. A source made with createVideo under, say, MP4 whose URL has no ".mp4",
                // ".m3u8" or ".mpd" shape comes back under UNKNOWN.
                byType.computeIfAbsent(source.getDeliveryType(), k -> new LinkedHashSet<>()).add(source);
            }
            Set<SourceCollection> collections = new LinkedHashSet<>();
            for (Map.Entry<DeliveryType, Set<Source>> e : byType.entrySet()) {
                collections.add(new SourceCollection(e.getValue(), e.getKey()));
            }
            int count = in.readInt();
            List<CuePoint> cuePoints = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                long position = in.readLong();
                String type = in.readString();
                Map<String, Object> cueProperties = new HashMap<>();
                cueProperties.put("name", in.readString());
                cuePoints.add(new CuePoint(position, type, cueProperties));
            }
            return new Video(properties, collections, cuePoints);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
