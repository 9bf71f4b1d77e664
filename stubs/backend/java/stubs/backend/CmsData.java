/*
 * Content of the backend stand-in (see Backend): the assets, playlists, menus and settings of
 * stubs/backend/data/cms, turned into the JSON shapes of the app's DTOs (models/dto). Schedules of the
 * channels and the status of live events are computed from the clock.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class CmsData {
    static final CmsData INSTANCE = new CmsData();

    final JsonObject settings = load("cms/settings.json").getAsJsonObject();
    final JsonObject languages = load("cms/languages.json").getAsJsonObject();
    final JsonObject statics = load("cms/static.json").getAsJsonObject();
    final JsonArray menus;
    final Map<Integer, JsonObject> assets = new LinkedHashMap<>();
    final Map<Integer, JsonObject> genres = new LinkedHashMap<>();
    final Map<Integer, JsonObject> ageRatings = new LinkedHashMap<>();
    final Map<Integer, JsonObject> playlists = new LinkedHashMap<>();
    final JsonObject layouts;

    private CmsData() {
        JsonObject content = load("cms/assets.json").getAsJsonObject();
        for (JsonElement e : content.getAsJsonArray("assets")) assets.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : content.getAsJsonArray("genres")) genres.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        // The channels are the TV guide's (data/epg, served by EpgRoutes), so that every screen shows the same ones.
        for (JsonElement e : load("epg/channels.json").getAsJsonArray()) {
            JsonObject channel = e.getAsJsonObject().deepCopy();
            channel.addProperty("type", "channels");
            channel.addProperty("free", true);
            channel.addProperty("age_rating", 1);
            JsonArray genreIds = new JsonArray();
            for (JsonElement slug : channel.getAsJsonArray("genres")) {
                for (JsonObject g : genres.values()) if (g.get("slug").getAsString().equals(slug.getAsString())) genreIds.add(g.get("id"));
            }
            channel.add("genres", genreIds);
            assets.put(channel.get("id").getAsInt(), channel);
        }
        for (JsonElement e : content.getAsJsonArray("age_ratings")) ageRatings.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        JsonObject lists = load("cms/playlists.json").getAsJsonObject();
        for (JsonElement e : lists.getAsJsonArray("playlists")) playlists.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        layouts = lists.getAsJsonObject("layouts");
        menus = load("cms/menus.json").getAsJsonObject().getAsJsonArray("menus");
    }

    static JsonElement load(String name) {
        try (InputStream in = CmsData.class.getResourceAsStream("/backend-data/" + name)) {
            if (in == null) throw new IllegalStateException("missing backend data " + name);
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of a data object with "{base}" in its texts replaced by the server's base URL. */
    static JsonElement withBase(JsonElement element, String baseUrl) {
        return JsonParser.parseString(element.toString().replace("{base}", baseUrl));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- assets --------------------------------------------------------------------------------

    JsonObject asset(int id) {
        return assets.get(id);
    }

    List<JsonObject> assetsOfType(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : assets.values()) if (a.get("type").getAsString().equals(type)) out.add(a);
        return out;
    }

    boolean isFree(JsonObject asset) {
        return asset.has("free") && asset.get("free").getAsBoolean();
    }

    List<JsonObject> episodesOf(int seasonId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : assets.values()) {
            if (a.get("type").getAsString().equals("episodes") && a.get("season_id").getAsInt() == seasonId) out.add(a);
        }
        return out;
    }

    private static JsonObject url(String url) {
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        return o;
    }

    private static JsonArray names(JsonArray people) {
        JsonArray out = new JsonArray();
        if (people != null) for (JsonElement p : people) {
            JsonObject person = new JsonObject();
            person.addProperty("name", p.getAsString());
            out.add(person);
        }
        return out;
    }

    /** The stream (or trailer) of an asset as the app's VideoInfo: the media URL the player opens. */
    JsonObject videoInfo(JsonObject asset, String kind, String baseUrl) {
        int id = asset.get("id").getAsInt();
        JsonObject v = new JsonObject();
        // Numeric, as the player library reads a video id.
        String videoId = kind.equals("trailer") ? "2" + id : "1" + id;
        v.addProperty("id", videoId);
        v.addProperty("name", asset.get("name").getAsString());
        v.addProperty("type", kind);
        boolean live = asset.get("type").getAsString().equals("channels") || asset.get("type").getAsString().equals("events");
        v.addProperty("format", live ? "hls" : "mp4");
        v.addProperty("MIMEType", live ? "application/x-mpegURL" : "video/mp4");
        // Channels and events stream the catalog's live channel video (a two-hour window that slides with the clock).
        v.addProperty("url", live ? baseUrl + "playback/v1/media/7004/master.m3u8" : baseUrl + "media/" + videoId + ".mp4");
        v.addProperty("live", live ? 1 : 0);
        String type = asset.get("type").getAsString();
        if ((type.equals("episodes") && kind.equals("stream")) || type.equals("movies")) {
            // Episodes and movies play the catalog's videos from the video provider's account (the
            // url holds the catalog's video id, as the player reads it): each its own video cut
            // from the episode video (its captions, audio, qualities, intro and credits cue
            // points), so that each has its own offline copy, and a short clip as a movie's
            // trailer.
            v.addProperty("url", kind.equals("trailer") ? "7002" : "7001-" + id);
            JsonObject provider = new JsonObject();
            provider.addProperty("account_id", "6001");
            provider.addProperty("policy_key", "BCpk-6001-demo");
            v.add("video_provider_details", provider);
        }
        if (asset.has("catalog_video") && kind.equals("stream")) {
            // A movie kept in the provider's catalog plays that video, looked up there by its id
            // (the catalog says whether it may be downloaded).
            String catalogId = asset.get("catalog_video").getAsString();
            v.addProperty("id", catalogId);
            v.addProperty("url", catalogId);
            JsonObject provider = new JsonObject();
            provider.addProperty("account_id", "6001");
            provider.addProperty("policy_key", "BCpk-6001-demo");
            v.add("video_provider_details", provider);
        }
        return v;
    }

    /** An asset as the app's Contents. */
    JsonObject contents(JsonObject a, String baseUrl) {
        int id = a.get("id").getAsInt();
        String type = a.get("type").getAsString();
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("name", a.get("name").getAsString());
        c.addProperty("original_name", a.get("name").getAsString());
        c.addProperty("slug", slug(a.get("name").getAsString()));
        c.addProperty("type", type);
        // The asset's public page, the link the app shares.
        c.addProperty("social_url", baseUrl + "watch/" + type + "/" + id + "/" + slug(a.get("name").getAsString()));
        for (String key : new String[]{"short_description", "long_description", "channel_number"}) {
            if (a.has(key)) c.add(key, a.get(key));
        }
        if (a.has("year")) c.addProperty("production_year", a.get("year").getAsInt());
        if (a.has("rating")) c.addProperty("rating", a.get("rating").getAsInt());
        if (a.has("length")) c.addProperty("length", a.get("length").getAsInt());
        c.addProperty("production_country", "GB");
        String image = baseUrl + "images/" + type + ".png";
        c.add("image", url(image));
        JsonObject images = new JsonObject();
        for (String kind : new String[]{"banner", "wide_banner", "backdrop", "thumbnail", "poster", "square"}) images.add(kind, url(image));
        c.add("images", images);
        JsonArray g = new JsonArray();
        if (a.has("genres")) for (JsonElement e : a.getAsJsonArray("genres")) g.add(genres.get(e.getAsInt()));
        c.add("genres", g);
        JsonArray ratings = new JsonArray();
        if (a.has("age_rating")) {
            JsonObject rating = ageRatings.get(a.get("age_rating").getAsInt()).deepCopy();
            rating.add("image", url(baseUrl + "images/rating.png"));
            ratings.add(rating);
        }
        c.add("age_rating", ratings);
        JsonObject cast = new JsonObject();
        cast.add("directors", names(a.getAsJsonArray("directors")));
        cast.add("actors", names(a.getAsJsonArray("actors")));
        c.add("cast", cast);
        if (a.has("series_id")) {
            c.addProperty("series_id", String.valueOf(a.get("series_id").getAsInt()));
            c.addProperty("series_original_name", asset(a.get("series_id").getAsInt()).get("name").getAsString());
        }
        if (a.has("season_id")) {
            c.addProperty("season_id", String.valueOf(a.get("season_id").getAsInt()));
            JsonObject season = asset(a.get("season_id").getAsInt());
            c.addProperty("season_number", season.get("season_number").getAsInt());
            c.addProperty("season_original_name", season.get("name").getAsString());
        }
        if (a.has("season_number")) c.addProperty("season_number", a.get("season_number").getAsInt());
        if (a.has("episode_number")) c.addProperty("episode_number", a.get("episode_number").getAsInt());
        if (a.has("seasons")) {
            JsonArray seasons = new JsonArray();
            for (JsonElement s : a.getAsJsonArray("seasons")) {
                JsonObject season = new JsonObject();
                season.addProperty("id", s.getAsInt());
                season.addProperty("name", asset(s.getAsInt()).get("name").getAsString());
                seasons.add(season);
            }
            c.add("seasons", seasons);
        }
        if (type.equals("events")) c.addProperty("event_start", eventStart(a));
        if (type.equals("channels")) c.add("scheduling", schedule(a, dayStart(now()), false));
        JsonArray streams = new JsonArray();
        if (!type.equals("series") && !type.equals("seasons")) {
            JsonObject stream = videoInfo(a, "stream", baseUrl);
            // A movie kept in the provider's catalog, and an asset the viewer may download, name
            // the video only to a viewer's stream or download call (which also sets the licence of
            // a downloaded copy).
            if (a.has("catalog_video") || a.has("downloads") && a.get("downloads").getAsInt() > 0) stream.addProperty("url", "");
            streams.add(stream);
            if (type.equals("movies")) streams.add(videoInfo(a, "trailer", baseUrl));
        }
        c.add("streams", streams);
        JsonArray products = new JsonArray();
        JsonObject product = new JsonObject();
        product.addProperty("id", isFree(a) ? "free" : "plan-monthly");
        product.addProperty("product_type", isFree(a) ? "free" : "svod");
        product.add("payment_gateways", isFree(a) ? new JsonArray() : googlePlay("monthly_plan"));
        products.add(product);
        if (!isFree(a) && type.equals("movies")) {
            // A paid movie can also be rented through Google Play.
            JsonObject rent = new JsonObject();
            rent.addProperty("id", "rent-" + id);
            rent.addProperty("product_type", "rent");
            rent.addProperty("product_name", "Rent " + a.get("name").getAsString());
            rent.add("payment_gateways", googlePlay("rent_" + id));
            products.add(rent);
        }
        c.add("store_product_ids", products);
        return c;
    }

    /** The payment gateways of a product sold through Google Play under the store's product id. */
    static JsonArray googlePlay(String storeProductId) {
        JsonObject gateway = new JsonObject();
        gateway.addProperty("name", "Google Play");
        gateway.addProperty("gateway", "google play");
        gateway.addProperty("store_product_id", storeProductId);
        gateway.addProperty("active", 1);
        JsonArray gateways = new JsonArray();
        gateways.add(gateway);
        return gateways;
    }

    static String slug(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }

    // ---- channels and events -------------------------------------------------------------------

    /** Midnight (UTC) of the day of the given time, in seconds. */
    static long dayStart(long seconds) {
        return seconds - Math.floorMod(seconds, 86400L);
    }

    /**
     * The programmes of a channel that air on the day that starts at dayStart: its shows one after the other,
     * in a loop that started offset_minutes after the epoch (as the TV guide's EpgRoutes computes them). With
     * onlyNow, the programme on air now and the one after it (also when that one starts the next day).
     */
    JsonArray schedule(JsonObject channel, long dayStart, boolean onlyNow) {
        JsonArray out = new JsonArray();
        JsonArray shows = channel.getAsJsonArray("shows");
        long loop = 0;
        for (JsonElement show : shows) loop += show.getAsJsonObject().get("minutes").getAsLong() * 60;
        long offset = channel.get("offset_minutes").getAsLong() * 60;
        long start = offset + Math.floorDiv(dayStart - offset, loop) * loop;
        long now = now();
        long channelId = channel.get("id").getAsLong();
        for (int i = 0; start < dayStart + 86400L || (onlyNow && out.size() == 1); i = (i + 1) % shows.size()) {
            JsonObject show = shows.get(i).getAsJsonObject();
            long end = start + show.get("minutes").getAsLong() * 60;
            if (onlyNow ? (start <= now && now < end) || out.size() == 1 : end > dayStart) {
                JsonObject p = new JsonObject();
                p.addProperty("id", channelId * 100_000_000L + start / 60);
                p.addProperty("name", show.get("name").getAsString());
                p.addProperty("slug", slug(show.get("name").getAsString()));
                p.addProperty("description", show.get("description").getAsString());
                p.addProperty("short_description", show.get("description").getAsString());
                p.addProperty("start_time", start);
                p.addProperty("end_time", end);
                p.addProperty("channel_id", channelId);
                p.addProperty("type", "program");
                p.addProperty("empty_slot", 0);
                out.add(p);
            }
            start = end;
        }
        return out;
    }

    long eventStart(JsonObject event) {
        return dayStart(now()) + Math.floorDiv(now() - dayStart(now()), 60) * 60
                + event.get("starts_in_minutes").getAsLong() * 60;
    }

    /** "waiting" before the start, "available" while on air, "finished" after. */
    String eventStatus(JsonObject event) {
        long start = eventStart(event);
        long now = now();
        if (now < start) return "waiting";
        return now < start + event.get("length").getAsLong() * 60 ? "available" : "finished";
    }

    // ---- playlists, widgets, screens -----------------------------------------------------------

    List<JsonObject> playlistAssets(JsonObject playlist) {
        List<JsonObject> out = new ArrayList<>();
        if (playlist.has("assets")) {
            for (JsonElement e : playlist.getAsJsonArray("assets")) out.add(asset(e.getAsInt()));
        } else {
            out.addAll(assetsOfType(playlist.get("asset_type").getAsString()));
        }
        return out;
    }

    /** {"url": {"next", "previous"}, "page", "limit", "total_size"}; next is null on the last page. */
    static JsonObject pagination(String pageUrl, int page, int limit, int total) {
        JsonObject p = new JsonObject();
        JsonObject url = new JsonObject();
        String sep = pageUrl.contains("?") ? "&" : "?";
        url.addProperty("next", page * limit < total ? pageUrl + sep + "page=" + (page + 1) + "&limit=" + limit : null);
        url.addProperty("previous", page > 1 ? pageUrl + sep + "page=" + (page - 1) + "&limit=" + limit : null);
        p.add("url", url);
        p.addProperty("page", page);
        p.addProperty("limit", limit);
        p.addProperty("total_size", total);
        return p;
    }

    /** One page of assets as Contents. */
    JsonArray page(List<JsonObject> items, int page, int limit, String baseUrl) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) out.add(contents(items.get(i), baseUrl));
        return out;
    }

    /** A playlist with its first page of contents; the next pages come from playlists/{id}/assets. */
    JsonObject playlist(JsonObject p, int limit, String baseUrl) {
        JsonObject out = new JsonObject();
        int id = p.get("id").getAsInt();
        List<JsonObject> items = playlistAssets(p);
        out.addProperty("id", id);
        out.addProperty("name", p.get("name").getAsString());
        out.addProperty("short_name", p.get("name").getAsString());
        out.addProperty("slug", p.get("slug").getAsString());
        out.addProperty("type", p.get("type").getAsString());
        out.addProperty("view_all_filter", "none");
        out.addProperty("playlist_ref", baseUrl + "playlists/" + id + "/ref");
        JsonArray assetTypes = new JsonArray();
        if (p.has("asset_type")) assetTypes.add(p.get("asset_type").getAsString());
        out.add("asset_type", assetTypes);
        out.add("genres", new JsonArray());
        out.add("contents", page(items, 1, limit, baseUrl));
        out.add("pagination", pagination(baseUrl + "playlists/" + id + "/assets", 1, limit, items.size()));
        return out;
    }

    JsonObject layout(String name) {
        return layouts.getAsJsonObject(name).deepCopy();
    }

    JsonObject widget(int id, String layoutName, JsonObject playlist) {
        JsonObject w = new JsonObject();
        w.addProperty("id", id);
        w.addProperty("slug", playlist.get("slug").getAsString());
        w.addProperty("type", "playlist");
        w.addProperty("position", id);
        w.add("layout", layout(layoutName));
        w.add("playlist", playlist);
        return w;
    }

    static JsonObject block(int id, String type, String blockType, JsonArray widgets) {
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("type", type);
        b.addProperty("block_type", blockType);
        b.add("widgets", widgets);
        return b;
    }

    static JsonObject screenLayout(String title) {
        JsonObject l = new JsonObject();
        l.addProperty("id", 1);
        l.addProperty("name", title);
        l.addProperty("slug", slug(title));
        l.addProperty("type", "listing");
        l.addProperty("show_screen_title", 1);
        l.addProperty("show_breadcrumbs", 0);
        l.addProperty("vertical_block_spacing", 16);
        l.addProperty("vertical_playlist_spacing", 8);
        l.addProperty("tab_alignment", "left");
        return l;
    }

    /** A menu option's screen from its data: each widget gets its playlist's first page. */
    JsonObject screen(JsonObject screenData, String baseUrl) {
        JsonObject s = new JsonObject();
        String title = screenData.get("title").getAsString();
        s.addProperty("title", title);
        s.add("layout", screenLayout(title));
        JsonArray blocks = new JsonArray();
        for (JsonElement be : screenData.getAsJsonArray("blocks")) {
            JsonObject b = be.getAsJsonObject();
            JsonArray widgets = new JsonArray();
            for (JsonElement we : b.getAsJsonArray("widgets")) {
                JsonObject w = we.getAsJsonObject();
                String layoutName = w.get("layout").getAsString();
                int limit = layout(layoutName).get("number_max_elements").getAsInt();
                widgets.add(widget(w.get("id").getAsInt(), layoutName, playlist(playlists.get(w.get("playlist").getAsInt()), limit, baseUrl)));
            }
            JsonObject block = block(b.get("id").getAsInt(), b.get("type").getAsString(), b.get("block_type").getAsString(), widgets);
            // The block's place on the screen, from 0 (the app treats the block at 0 as the screen's first).
            block.addProperty("position", blocks.size());
            blocks.add(block);
        }
        s.add("blocks", blocks);
        return s;
    }

    /** A screen of one widget per asset type, each with the assets that match (search, my stuff). */
    JsonObject screenOfMatches(String title, List<String> types, Predicate<JsonObject> matches, int limit, String pageUrl, String baseUrl) {
        JsonObject s = new JsonObject();
        s.addProperty("title", title);
        s.add("layout", screenLayout(title));
        JsonArray widgets = new JsonArray();
        int id = 1;
        for (String type : types) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : assetsOfType(type)) if (matches.test(a)) items.add(a);
            if (items.isEmpty()) continue;
            JsonObject p = new JsonObject();
            p.addProperty("id", id);
            p.addProperty("name", type.substring(0, 1).toUpperCase(Locale.ROOT) + type.substring(1));
            p.addProperty("slug", type);
            p.addProperty("type", type);
            JsonArray assetTypes = new JsonArray();
            assetTypes.add(type);
            p.add("asset_type", assetTypes);
            p.add("contents", page(items, 1, limit, baseUrl));
            if (limit > 0) {
                p.add("pagination", pagination(pageUrl.replace("{type}", type), 1, limit, items.size()));
            } else {
                // No contents of its own: the first page is at next.
                JsonObject pagination = pagination(pageUrl.replace("{type}", type), 0, 20, items.size());
                p.add("pagination", pagination);
            }
            widgets.add(widget(id++, "grid", p));
        }
        JsonArray blocks = new JsonArray();
        blocks.add(block(1, "results", widgets.size() > 1 ? "tab" : "single", widgets));
        s.add("blocks", blocks);
        return s;
    }

    JsonObject menuOption(JsonObject option) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "name", "slug", "position", "option_type", "custom_value"}) o.add(key, option.get(key));
        o.addProperty("original_name", option.get("name").getAsString());
        o.addProperty("type", option.get("option_type").getAsString());
        o.addProperty("default", option.has("default") ? option.get("default").getAsInt() : 0);
        o.addProperty("presentation_type", "text");
        if (option.has("custom_data")) o.add("custom_data", option.get("custom_data"));
        JsonObject seo = new JsonObject();
        seo.addProperty("name", option.get("name").getAsString());
        seo.addProperty("description", option.get("name").getAsString());
        o.add("seo", seo);
        return o;
    }

    JsonObject menu(int id) {
        for (JsonElement m : menus) if (m.getAsJsonObject().get("id").getAsInt() == id) return m.getAsJsonObject();
        return null;
    }
}
