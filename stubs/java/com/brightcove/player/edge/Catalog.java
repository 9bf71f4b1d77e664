/*
 * Stand-in for the video SDK's online catalog (no registry serves the SDK), written from the library's callers. It
 * asks the playback service over HTTP for one video by id (GET <base>/accounts/<account>/videos/<id>, the policy key
 * in the "Policy-Key" header, the request's query parameters such as ad_config_id added) and turns the JSON answer
 * into a Video. Answers come on the main thread.
 */
package com.brightcove.player.edge;

import android.net.Uri;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpRequestConfig;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;

public class Catalog {
    protected final EventEmitter eventEmitter;
    protected final String accountId;
    protected final String baseUrl;
    protected final String policy;

    protected Catalog(EventEmitter eventEmitter, String accountId, String baseUrl, String policy) {
        this.eventEmitter = eventEmitter;
        this.accountId = accountId;
        this.baseUrl = baseUrl;
        this.policy = policy;
    }

    public static class Builder {
        private final EventEmitter eventEmitter;
        private final String accountId;
        private String baseUrl;
        private String policy;

        public Builder(EventEmitter eventEmitter, String accountId) {
            this.eventEmitter = eventEmitter;
            this.accountId = accountId;
        }

        public Builder setBaseURL(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public Catalog build() {
            return new Catalog(eventEmitter, accountId, baseUrl, policy);
        }
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        findVideoByID(videoId, null, listener);
    }

    public void findVideoByID(String videoId, HttpRequestConfig config, VideoListener listener) {
        EdgeRequests.background(() -> {
            try {
                Video video = fetchVideo(videoId, config);
                EdgeRequests.main(() -> listener.onVideo(video));
            } catch (Exception e) {
                String message = errorMessage(e);
                EdgeRequests.main(() -> listener.onError(message));
            }
        });
    }

    /** The video's JSON from the service (on the calling thread) and its URL, for resolving relative links. */
    JSONObject fetchVideoJson(String videoId, HttpRequestConfig config, StringBuilder urlOut) throws Exception {
        Uri.Builder uri = Uri.parse(EdgeRequests.resolve(baseUrl)).buildUpon()
                .appendEncodedPath("accounts").appendPath(accountId).appendPath("videos").appendPath(videoId);
        if (config != null) {
            for (Map.Entry<String, String> e : config.getQueryParameters().entrySet()) {
                uri.appendQueryParameter(e.getKey(), e.getValue());
            }
        }
        String url = uri.build().toString();
        urlOut.append(url);
        byte[] body = EdgeRequests.get(url, Collections.singletonMap("Policy-Key", policy == null ? "" : policy));
        return new JSONObject(new String(body, "UTF-8"));
    }

    Video fetchVideo(String videoId, HttpRequestConfig config) throws Exception {
        StringBuilder url = new StringBuilder();
        JSONObject json = fetchVideoJson(videoId, config, url);
        return VideoParser.parse(json, url.toString());
    }

    /** The service's "message" when it sent one, else the failure's own text. */
    static String errorMessage(Exception e) {
        if (e instanceof EdgeRequests.HttpError) {
            try {
                return new JSONObject(((EdgeRequests.HttpError) e).body).getString("message");
            } catch (Exception ignored) {
            }
        }
        return String.valueOf(e.getMessage());
    }
}
