/*
 * Routes of the backend stand-in (see Backend) for the Epg area: the TV guide that the library
 * se.melravel.tvepg and the app's live TV screens read. The channels are those of data/epg/channels.json,
 * which CmsData also lists among its assets, so the guide, the CMS and the player share one channel list;
 * each channel airs its shows in a loop (CmsData.schedule), so the programmes of any day are computed from
 * the clock and the guide is never empty. Genres and the guide's layout are the CMS's.
 *   GET epg?datetimestamp=&genre_id=&page=&limit=        channels of a genre with the day's programmes
 *   GET channels?genre_id=&page=&limit=                 the same channels without programmes
 *   GET channels/{channel_id}/scheduling?datetimestamp=  {"data":[the channel's programmes that day]}
 *   GET assets/{asset_id}/streams/{video_id}            the channel's stream
 * datetimestamp is the start of the 24 hours asked for (the guide sends its local midnight), in epoch seconds.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class EpgRoutes {
    private EpgRoutes() {}

    static void register(Backend backend) {
        backend.on("GET", "epg", request -> guide(request, "epg", true));
        backend.on("GET", "channels", request -> guide(request, "channels", false));
        backend.on("GET", "channels/{channel_id}/scheduling", EpgRoutes::scheduling);
        backend.on("GET", "assets/{asset_id}/streams/{video_id}", EpgRoutes::stream);
    }

    private static CmsData cms() {
        return CmsData.INSTANCE;
    }

    private static Backend.Response guide(Backend.Request request, String path, boolean withProgrammes) {
        long day = dayStart(request);
        String genre = request.query.getOrDefault("genre_id", "");
        int page = Math.max(1, intQuery(request, "page", 1));
        int limit = Math.max(1, intQuery(request, "limit", 20));

        List<JsonObject> channels = new ArrayList<>();
        Set<Integer> genreIds = new LinkedHashSet<>();
        for (JsonObject channel : cms().assetsOfType("channels")) {
            for (JsonElement id : channel.getAsJsonArray("genres")) {
                genreIds.add(id.getAsInt());
            }
            if (genre.isEmpty() || hasGenre(channel, genre)) {
                channels.add(channel);
            }
        }
        int from = Math.min((page - 1) * limit, channels.size());
        int to = Math.min(from + limit, channels.size());
        JsonArray contents = new JsonArray();
        for (JsonObject channel : channels.subList(from, to)) {
            contents.add(content(channel, request, withProgrammes ? programmes(channel, day) : new JsonArray()));
        }

        JsonObject url = new JsonObject();
        url.addProperty("next", to < channels.size() ? pageUrl(request, path, page + 1) : null);
        url.addProperty("previous", page > 1 ? pageUrl(request, path, page - 1) : null);
        JsonObject pagination = new JsonObject();
        pagination.add("url", url);
        pagination.addProperty("page", page);
        pagination.addProperty("limit", limit);
        pagination.addProperty("total_size", channels.size());

        // The genres that channels carry; their slugs are the genre_id filter.
        JsonArray genres = new JsonArray();
        for (int id : genreIds) {
            genres.add(cms().genres.get(id));
        }
        JsonObject playlist = new JsonObject();
        playlist.addProperty("id", 1004);
        playlist.addProperty("name", "Channels");
        playlist.addProperty("slug", "channels");
        playlist.addProperty("type", "channels");
        playlist.add("contents", contents);
        playlist.add("genres", genres);
        playlist.add("pagination", pagination);
        JsonArray widgets = new JsonArray();
        widgets.add(cms().widget(1, "epg", playlist));
        JsonArray blocks = new JsonArray();
        blocks.add(CmsData.block(1, "epg", "single", widgets));
        JsonObject data = new JsonObject();
        data.add("blocks", blocks);
        return ok(data);
    }

    private static Backend.Response scheduling(Backend.Request request) {
        JsonObject channel = channel(request.vars.get("channel_id"));
        if (channel == null) {
            return notFound();
        }
        return ok(programmes(channel, dayStart(request)));
    }

    /**
     * A channel's stream, whose id ("1" and the channel's id) the guide's channels name.
     */
    private static Backend.Response stream(Backend.Request request) {
        JsonObject channel = channel(request.vars.get("asset_id"));
        if (channel == null || !streamId(channel).equals(request.vars.get("video_id"))) {
            return notFound();
        }
        JsonObject stream = new JsonObject();
        stream.add("stream", cms().videoInfo(channel, "stream", request.baseUrl));
        return ok(stream);
    }

    /**
     * A channel as the CMS lists it, with what the guide library reads besides: whether it is free to
     * play, its stream's id (stream_id, video.streams.id) and the programmes given.
     */
    private static JsonObject content(JsonObject channel, Backend.Request request, JsonArray programmes) {
        JsonObject content = cms().contents(channel, request.baseUrl);
        content.addProperty("asset_type", "channels");
        content.addProperty("free", cms().isFree(channel));
        content.addProperty("stream_id", streamId(channel));
        JsonObject streams = new JsonObject();
        streams.addProperty("id", streamId(channel));
        JsonObject video = new JsonObject();
        video.add("streams", streams);
        content.add("video", video);
        content.add("scheduling", programmes);
        return content;
    }

    private static String streamId(JsonObject channel) {
        return cms().videoInfo(channel, "stream", "").get("id").getAsString();
    }

    /**
     * The channel's programmes that air, wholly or in part, in the 24 hours from dayStart (the CMS's
     * timeline of the channel's shows).
     */
    private static JsonArray programmes(JsonObject channel, long dayStart) {
        return cms().schedule(channel, dayStart, false);
    }

    private static boolean hasGenre(JsonObject channel, String slug) {
        for (JsonElement id : channel.getAsJsonArray("genres")) {
            if (cms().genres.get(id.getAsInt()).get("slug").getAsString().equalsIgnoreCase(slug)) {
                return true;
            }
        }
        return false;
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
        StringBuilder url = new StringBuilder(request.baseUrl).append(path).append('?');
        Map<String, String> query = new LinkedHashMap<>(request.query);
        query.put("page", String.valueOf(page));
        for (Map.Entry<String, String> e : query.entrySet()) {
            url.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        return url.substring(0, url.length() - 1);
    }

    private static JsonObject channel(String id) {
        for (JsonObject channel : cms().assetsOfType("channels")) {
            if (channel.get("id").getAsString().equals(id)) {
                return channel;
            }
        }
        return null;
    }

    private static Backend.Response ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.add("data", data);
        return Backend.Response.json(200, body.toString());
    }

    private static Backend.Response notFound() {
        return Backend.Response.json(404, "{\"code\":404,\"description\":\"Not found\",\"error\":\"not_found\"}");
    }
}
