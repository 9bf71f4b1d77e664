/*
 * Part of the video SDK stand-in (no registry serves the SDK): the HTTP work of the catalogs, run on a background
 * thread with the answer handed back on the main thread.
 *
 * Setting: the system property "videoCatalog.url" (for tests and the start command: the backend stand-in's base
 * URL) takes the place of the scheme, host and port of the playback service's base URL, so the catalog asks this
 * machine; the path is kept.
 */
package com.brightcove.player.edge;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EdgeRequests {
    public static final String URL_SETTING = "videoCatalog.url";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "video-catalog");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private EdgeRequests() {}

    public static void background(Runnable work) {
        EXECUTOR.execute(work);
    }

    public static void main(Runnable work) {
        MAIN.post(work);
    }

    /** The base URL with the scheme, host and port of the setting when it is set. */
    public static String resolve(String baseUrl) {
        String setting = System.getProperty(URL_SETTING);
        if (setting == null || setting.isEmpty() || baseUrl == null) return baseUrl;
        Uri base = Uri.parse(baseUrl);
        Uri target = Uri.parse(setting);
        String path = base.getEncodedPath() == null ? "" : base.getEncodedPath();
        String prefix = target.getEncodedPath() == null ? "" : target.getEncodedPath().replaceAll("/+$", "");
        return target.getScheme() + "://" + target.getEncodedAuthority() + prefix + path;
    }

    public static final class HttpError extends IOException {
        final int status;
        final String body;

        HttpError(int status, String body) {
            super("HTTP " + status + ": " + body);
            this.status = status;
            this.body = body;
        }
    }

    /** GET of a URL (http, https or file) on the calling thread. */
    public static byte[] get(String url, Map<String, String> headers) throws IOException {
        Uri uri = Uri.parse(url);
        if ("file".equals(uri.getScheme())) {
            try (InputStream in = new FileInputStream(new File(uri.getPath()))) {
                return readAll(in);
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        try {
            int status = connection.getResponseCode();
            if (status >= 400) {
                InputStream error = connection.getErrorStream();
                throw new HttpError(status, error == null ? "" : new String(readAll(error), "UTF-8"));
            }
            try (InputStream in = connection.getInputStream()) {
                return readAll(in);
            }
        } finally {
            connection.disconnect();
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
