/*
 * Routes of the backend stand-in (see Backend) for the Epg area: the TV guide the library
 * se.melravel.tvepg (and the app's live TV screens) read. Channels, genres and the guide's layout
 * come from data/epg; each channel airs its list of shows in a loop, so the programmes of any day
 * are computed from the clock and the guide is never empty.
 *   GET epg?datetimestamp=&genre_id=&page=&limit=      channels of a genre with the day's programmes
 *   GET channels?genre_id=&page=&limit=               the same channels without programmes
 *   GET channels/{channel_id}/scheduling?datetimestamp=  {"data":[the channel's programmes that day]}
 *   GET assets/{asset_id}/streams/{video_id}          the channel's stream
 * datetimestamp is the local midnight of the day asked for, in epoch seconds.
 */
package stubs.backend;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EpgRoutes {
    private static final long DAY_SECONDS = 24 * 60 * 60;
    private static final ObjectMapper JSON = new ObjectMapper();

    private EpgRoutes() {}

    static void register(Backend backend) {
        backend.on("GET", "epg", request -> guide(request, "epg", true));
        backend.on("GET", "channels", request -> guide(request, "channels", false));
        backend.on("GET", "channels/{channel_id}/scheduling", EpgRoutes::scheduling);
        backend.on("GET", "assets/{asset_id}/streams/{video_id}", EpgRoutes::stream);
    }

    private static Backend.Response guide(Backend.Request request, String path, boolean withProgrammes) throws IOException {
        long day = dayStart(request);
        String genre = request.query.getOrDefault("genre_id", "");
        int page = Math.max(1, intQuery(request, "page", 1));
        int limit = Math.max(1, intQuery(request, "limit", 20));

        List<Map<String, Object>> channels = new ArrayList<>();
        for (Map<String, Object> channel : channels()) {
            if (genre.isEmpty() || ((List<?>) channel.get("genres")).contains(genre)) {
                channels.add(channel);
            }
        }
        int from = Math.min((page - 1) * limit, channels.size());
        int to = Math.min(from + limit, channels.size());
        List<Map<String, Object>> contents = new ArrayList<>();
        for (Map<String, Object> channel : channels.subList(from, to)) {
            contents.add(content(channel, withProgrammes ? programmes(channel, day) : new ArrayList<>()));
        }

        Map<String, Object> pagination = new LinkedHashMap<>();
        Map<String, Object> url = new LinkedHashMap<>();
        url.put("next", to < channels.size() ? pageUrl(request, path, page + 1) : null);
        url.put("previous", page > 1 ? pageUrl(request, path, page - 1) : null);
        pagination.put("url", url);
        pagination.put("page", page);
        pagination.put("limit", limit);
        pagination.put("total_size", channels.size());

        Map<String, Object> playlist = new LinkedHashMap<>();
        playlist.put("contents", contents);
        playlist.put("genres", read("genres.json", new TypeReference<List<Map<String, Object>>>() {}));
        playlist.put("pagination", pagination);
        Map<String, Object> widget = new LinkedHashMap<>();
        widget.put("layout", read("layout.json", new TypeReference<Map<String, Object>>() {}));
        widget.put("playlist", playlist);
        Map<String, Object> block = new LinkedHashMap<>();
        block.put("content", List.of(widget));
        return ok(Map.of("data", Map.of("blocks", List.of(block))));
    }

    private static Backend.Response scheduling(Backend.Request request) throws IOException {
        Map<String, Object> channel = channel(request.vars.get("channel_id"));
        if (channel == null) {
            return notFound();
        }
        return ok(Map.of("data", programmes(channel, dayStart(request))));
    }

    private static Backend.Response stream(Backend.Request request) throws IOException {
        Map<String, Object> channel = channel(request.vars.get("asset_id"));
        if (channel == null || !String.valueOf(channel.get("id")).equals(request.vars.get("video_id"))) {
            return notFound();
        }
        Map<String, Object> stream = new LinkedHashMap<>();
        stream.put("id", String.valueOf(channel.get("id")));
        stream.put("name", channel.get("name"));
        stream.put("type", "stream");
        stream.put("live", 1);
        return ok(Map.of("data", Map.of("stream", stream)));
    }

    /**
     * A channel as the guide lists it; its stream's id is the channel's id.
     */
    private static Map<String, Object> content(Map<String, Object> channel, List<Map<String, Object>> programmes) {
        Map<String, Object> content = new LinkedHashMap<>();
        for (String key : new String[]{"id", "name", "slug", "channel_number", "short_description"}) {
            content.put(key, channel.get(key));
        }
        content.put("type", "channels");
        content.put("asset_type", "channels");
        content.put("rating", 0);
        content.put("image", imageOf(null));
        content.put("stream_id", String.valueOf(channel.get("id")));
        content.put("video", Map.of("streams", Map.of("id", String.valueOf(channel.get("id")))));
        content.put("age_rating", new ArrayList<>());
        content.put("scheduling", programmes);
        return content;
    }

    /**
     * The programmes of the channel that air (wholly or in part) on the day starting at dayStart:
     * its shows, one after the other in a loop that started offset_minutes after the epoch.
     */
    private static List<Map<String, Object>> programmes(Map<String, Object> channel, long dayStart) {
        List<?> shows = (List<?>) channel.get("shows");
        long loop = 0;
        for (Object show : shows) {
            loop += minutes(show) * 60;
        }
        long offset = ((Number) channel.get("offset_minutes")).longValue() * 60;
        long start = offset + Math.floorDiv(dayStart - offset, loop) * loop;
        long channelId = ((Number) channel.get("id")).longValue();
        List<Map<String, Object>> programmes = new ArrayList<>();
        for (int i = 0; start < dayStart + DAY_SECONDS; i = (i + 1) % shows.size()) {
            Map<?, ?> show = (Map<?, ?>) shows.get(i);
            long end = start + minutes(show) * 60;
            if (end > dayStart) {
                Map<String, Object> programme = new LinkedHashMap<>();
                programme.put("id", channelId * 100_000_000L + start / 60);
                programme.put("name", show.get("name"));
                programme.put("description", show.get("description"));
                programme.put("short_description", show.get("description"));
                programme.put("start_time", start);
                programme.put("end_time", end);
                programme.put("channel_id", channelId);
                programme.put("type", "program");
                programme.put("image", imageOf(null));
                programmes.add(programme);
            }
            start = end;
        }
        return programmes;
    }

    private static long minutes(Object show) {
        return ((Number) ((Map<?, ?>) show).get("minutes")).longValue();
    }

    private static Map<String, Object> imageOf(String url) {
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("url", url);
        return image;
    }

    /**
     * The day asked for; without one, today (this machine's local day).
     */
    private static long dayStart(Backend.Request request) {
        String value = request.query.get("datetimestamp");
        if (value != null && !value.isEmpty()) {
            return Long.parseLong(value);
        }
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static int intQuery(Backend.Request request, String name, int fallback) {
        String value = request.query.get(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    /**
     * The absolute address of another page of the same request.
     */
    private static String pageUrl(Backend.Request request, String path, int page) {
        StringBuilder url = new StringBuilder("http://").append(request.headers.get("host")).append('/').append(path).append('?');
        Map<String, String> query = new LinkedHashMap<>(request.query);
        query.put("page", String.valueOf(page));
        for (Map.Entry<String, String> e : query.entrySet()) {
            url.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        return url.substring(0, url.length() - 1);
    }

    private static Map<String, Object> channel(String id) throws IOException {
        for (Map<String, Object> channel : channels()) {
            if (String.valueOf(channel.get("id")).equals(id)) {
                return channel;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> channels() throws IOException {
        return read("channels.json", new TypeReference<List<Map<String, Object>>>() {});
    }

    private static <T> T read(String name, TypeReference<T> type) throws IOException {
        try (InputStream in = EpgRoutes.class.getResourceAsStream("/backend-data/epg/" + name)) {
            return JSON.readValue(in, type);
        }
    }

    private static Backend.Response ok(Object body) throws IOException {
        return Backend.Response.json(200, JSON.writeValueAsString(body));
    }

    private static Backend.Response notFound() {
        return Backend.Response.json(404, "{\"code\":404,\"description\":\"Not found\",\"error\":\"not_found\"}");
    }
}
