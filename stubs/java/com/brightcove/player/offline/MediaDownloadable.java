/*
 * Stand-in for the video SDK's downloadable-media interface (no registry serves the SDK): the download event
 * listener, and the track selection of a download as a Bundle (audio languages with their roles, caption languages).
 */
package com.brightcove.player.offline;

import android.os.Bundle;

import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;

import java.io.Serializable;
import java.util.Map;

public interface MediaDownloadable {
    /** ArrayList<String> of the stream's audio languages. */
    String AUDIO_LANGUAGES = "audioLanguages";
    /** ArrayList<String> of the roles ("main" or "alternate") of the audio languages, in the same order. */
    String AUDIO_LANGUAGE_ROLES = "audioLanguageRoles";
    /** ArrayList<String> of the stream's caption languages. */
    String CAPTIONS = "captions";

    /** The tracks the next downloads take, in the shape getMediaFormatTracksAvailable hands out. */
    void setConfigurationBundle(Bundle bundle);

    interface DownloadEventListener {
        void onDownloadRequested(Video video);

        void onDownloadStarted(Video video, long estimatedSize, Map<String, Serializable> mediaProperties);

        void onDownloadProgress(Video video, DownloadStatus status);

        void onDownloadPaused(Video video, DownloadStatus status);

        void onDownloadCompleted(Video video, DownloadStatus status);

        void onDownloadCanceled(Video video);

        void onDownloadDeleted(Video video);

        void onDownloadFailed(Video video, DownloadStatus status);
    }
}
