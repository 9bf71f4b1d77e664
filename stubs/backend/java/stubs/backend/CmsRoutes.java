/*
 * Routes of the backend stand-in (see Backend) for the content backend (CMS) that the app calls through
 * api/CmsEndpointInterface.kt: settings, languages and strings, menus and their screens, playlists and their
 * pages, asset details with seasons and episodes, search, the channels on now, live-event status, static pages,
 * cache keys, and the stream of an asset. Answers are computed from CmsData; the stream and download calls
 * check the caller's token against the accounts (CrmRoutes).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CmsRoutes {
    private CmsRoutes() {}

    private static JsonObject data(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    static int intParam(Backend.Request r, String name, int fallback) {
        String v = r.query.get(name);
        try {
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String language(Backend.Request r) {
        String lang = r.header("Accept-Language");
        JsonObject strings = CmsData.INSTANCE.languages.getAsJsonObject("strings");
        return lang != null && strings.has(lang) ? lang : CmsData.INSTANCE.settings.get("default_language").getAsString();
    }

    /**
     * A copy of an answer with its names and titles in the request's language: the data's texts are English, and
     * languages.json's "content" gives each its words per language; a text it doesn't name stays as written.
     */
    private static JsonElement localized(Backend.Request r, JsonElement answer) {
        JsonElement copy = answer.deepCopy();
        JsonObject words = CmsData.INSTANCE.languages.getAsJsonObject("content").getAsJsonObject(language(r));
        if (words != null) translate(copy, words, "name", "title");
        return copy;
    }

    /** A JSON answer with its message (the "description" of a success or an error) in the request's language, as names are. */
    static Backend.Response withMessage(Backend.Request r, Backend.Response answer) {
        JsonObject words = CmsData.INSTANCE.languages.getAsJsonObject("content").getAsJsonObject(language(r));
        if (words == null || !answer.contentType.equals("application/json") || answer.body.isEmpty()) return answer;
        JsonElement body = JsonParser.parseString(answer.body);
        translate(body, words, "description");
        return Backend.Response.json(answer.status, body.toString());
    }

    private static void translate(JsonElement e, JsonObject words, String... keys) {
        if (e.isJsonArray()) for (JsonElement item : e.getAsJsonArray()) translate(item, words, keys);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
            JsonElement v = field.getValue();
            boolean text = Arrays.asList(keys).contains(field.getKey()) && v.isJsonPrimitive();
            if (text && words.has(v.getAsString())) field.setValue(words.get(v.getAsString()));
            else translate(v, words, keys);
        }
    }

    static void register(Backend backend) {
        CmsData cms = CmsData.INSTANCE;

        backend.on("GET", "settings", r -> Backend.Response.ok(data(CmsData.withBase(cms.settings, r.baseUrl))));

        backend.on("GET", "languages", r -> {
            JsonObject o = data(cms.languages.getAsJsonArray("languages"));
            o.add("pagination", CmsData.pagination(r.baseUrl + "languages", 1, 20, cms.languages.getAsJsonArray("languages").size()));
            return Backend.Response.ok(o);
        });

        backend.on("GET", "languages/strings", r -> Backend.Response.ok(data(cms.languages.getAsJsonObject("strings").get(language(r)))));

        backend.on("POST", "cache_keys", r -> Backend.Response.ok(data(cms.settings.get("cache_keys"))));

        backend.on("GET", "menus", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement m : cms.menus) {
                JsonObject menu = new JsonObject();
                menu.add("id", m.getAsJsonObject().get("id"));
                menu.add("name", m.getAsJsonObject().get("name"));
                list.add(menu);
            }
            return Backend.Response.ok(localized(r, data(list)));
        });

        // A menu whose data marks it geo-blocked is not found where the app asks from.
        backend.on("GET", "menus/{menu_id}", r -> {
            JsonObject menu = cms.menu(Integer.parseInt(r.vars.get("menu_id")));
            if (menu == null || (menu.has("geo_blocked") && menu.get("geo_blocked").getAsBoolean())) {
                return Backend.Response.error(404, "geo_blocked", "This content is not available in your region");
            }
            JsonArray options = new JsonArray();
            for (JsonElement o : menu.getAsJsonArray("options")) options.add(cms.menuOption(o.getAsJsonObject()));
            JsonObject body = new JsonObject();
            body.add("options", options);
            return Backend.Response.ok(localized(r, data(body)));
        });

        // Option ids are unique over all menus, and the app's screens ask with the option's own id (or 0) in place
        // of the menu's: the option is looked up in every menu.
        backend.on("GET", "menus/{menu_id}/option/{option_id}", r -> {
            List<JsonElement> options = new ArrayList<>();
            for (JsonElement m : cms.menus) m.getAsJsonObject().getAsJsonArray("options").forEach(options::add);
            for (JsonElement oe : options) {
                JsonObject option = oe.getAsJsonObject();
                if (option.get("id").getAsString().equals(r.vars.get("option_id"))) {
                    JsonObject body = new JsonObject();
                    body.add("menu_option", cms.menuOption(option));
                    if (option.has("screen")) body.add("screen", cms.screen(option.getAsJsonObject("screen"), r.baseUrl));
                    return Backend.Response.ok(localized(r, data(body)));
                }
            }
            // A playlist's own option (a view all reached through its playlist_ref) is asked for by the playlist's id.
            JsonObject p = cms.playlists.get(parse(r.vars.get("option_id")));
            if (p != null) return Backend.Response.ok(localized(r, data(playlistRef(cms, p, r.baseUrl))));
            return Backend.Response.error(404, "not_found", "No such menu option");
        });

        // A playlist alone as a screen (view all), filtered by genre when asked.
        backend.on("GET", "playlists/{playlist_id}/ref", r -> {
            JsonObject p = cms.playlists.get(Integer.parseInt(r.vars.get("playlist_id")));
            if (p == null) return Backend.Response.error(404, "not_found", "No such playlist");
            return Backend.Response.ok(localized(r, data(playlistRef(cms, p, r.baseUrl))));
        });
        backend.on("GET", "playlists/{playlist_id}/assets", r -> {
            JsonObject p = cms.playlists.get(Integer.parseInt(r.vars.get("playlist_id")));
            if (p == null) return Backend.Response.error(404, "not_found", "No such playlist");
            List<JsonObject> items = cms.playlistAssets(p);
            int page = intParam(r, "page", 1);
            int limit = intParam(r, "limit", 10);
            JsonObject o = data(cms.page(items, page, limit, r.baseUrl));
            o.add("pagination", CmsData.pagination(r.baseUrl + "playlists/" + p.get("id").getAsInt() + "/assets", page, limit, items.size()));
            return Backend.Response.ok(localized(r, o));
        });
        backend.on("GET", "playlists/{playlist_id}", r -> {
            String id = r.vars.get("playlist_id");
            JsonObject p = null;
            for (JsonObject candidate : cms.playlists.values()) {
                if (candidate.get("id").getAsString().equals(id) || candidate.get("slug").getAsString().equals(id)) p = candidate;
            }
            if (p == null) return Backend.Response.error(404, "not_found", "No such playlist");
            return Backend.Response.ok(localized(r, data(playlistScreen(cms, p, intParam(r, "limit", 20), r.baseUrl))));
        });

        backend.on("GET", "assets/{asset_id}", r -> {
            JsonObject asset = cms.asset(parse(r.vars.get("asset_id")));
            if (asset == null) return Backend.Response.error(404, "not_found", "No such asset");
            return Backend.Response.ok(localized(r, data(assetDetails(cms, asset, r))));
        });

        backend.on("POST", "assets/{asset_id}/live_event_status", r -> {
            JsonObject event = cms.asset(parse(r.vars.get("asset_id")));
            if (event == null || !event.get("type").getAsString().equals("events")) return Backend.Response.error(404, "not_found", "No such event");
            JsonObject s = new JsonObject();
            s.addProperty("id", event.get("id").getAsInt());
            s.addProperty("name", event.get("name").getAsString());
            s.addProperty("slug", CmsData.slug(event.get("name").getAsString()));
            s.addProperty("type", "events");
            s.addProperty("event_start", cms.eventStart(event));
            s.addProperty("event_status", cms.eventStatus(event));
            return Backend.Response.ok(data(s));
        });

        backend.on("GET", "tvshow/{tvshow_id}/season/{season_id}/episodes", r -> {
            int seasonId = parse(r.vars.get("season_id"));
            List<JsonObject> episodes = cms.episodesOf(seasonId);
            int page = intParam(r, "page", 1);
            int limit = intParam(r, "limit", 10);
            JsonObject o = data(cms.page(episodes, page, limit, r.baseUrl));
            o.add("pagination", CmsData.pagination(r.baseUrl + "tvshow/" + r.vars.get("tvshow_id") + "/season/" + seasonId + "/episodes", page, limit, episodes.size()));
            return Backend.Response.ok(localized(r, o));
        });

        // The channels with the programme on air and the one after it. The guide (epg) and a channel's day (channels/{id}/scheduling)
        // are EpgRoutes', in the same shape.
        backend.on("GET", "onnow", r -> Backend.Response.ok(localized(r, epg(cms, r, true))));

        // A search that matched nothing answers a screen with no blocks.
        backend.on("GET", "search", r -> {
            JsonObject screen = search(cms, r);
            JsonArray blocks = screen.getAsJsonArray("blocks");
            if (blocks.get(0).getAsJsonObject().getAsJsonArray("widgets").isEmpty()) blocks.remove(0);
            JsonObject o = new JsonObject();
            o.add("screen", screen);
            return Backend.Response.ok(localized(r, o));
        });
        backend.on("GET", "search/list_all", r -> Backend.Response.ok(localized(r, data(search(cms, r)))));

        backend.on("GET", "my_stuff", r -> {
            String category = r.query.getOrDefault("screen_option", "favourites");
            List<String> types = csv(r.query.getOrDefault("asset_types", "movies,series"));
            JsonObject o = new JsonObject();
            // The widgets' pages are the profile's list; the app puts its profile token in the URL.
            o.add("screen", cms.screenOfMatches(category, types, a -> true, 0,
                    r.baseUrl + "account/{profile_token}/" + category + "?asset_type={type}", r.baseUrl));
            return Backend.Response.ok(localized(r, o));
        });

        backend.on("GET", "age_ratings/{countryCode}", r -> {
            JsonArray ratings = new JsonArray();
            for (JsonObject rating : cms.ageRatings.values()) {
                if (rating.get("country_code").getAsString().equalsIgnoreCase(r.vars.get("countryCode"))) ratings.add(rating);
            }
            return Backend.Response.ok(data(ratings));
        });

        backend.on("GET", "static/{static_id}", r -> {
            JsonObject page = cms.statics.getAsJsonObject(r.vars.get("static_id"));
            if (page == null) return Backend.Response.error(404, "not_found", "No such page");
            JsonObject o = page.deepCopy();
            o.addProperty("friendly_url", r.vars.get("static_id"));
            return Backend.Response.ok(o);
        });

        Backend.Handler image = r -> new Backend.Response(200, Images.png(r.vars.get("name")), "image/png");
        backend.on("GET", "images/{name}", image);
        backend.on("GET", "avatars/{name}", image);
    }

    static int parse(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A playlist as a menu option of its own with its screen: the answer to its playlist_ref. */
    private static JsonObject playlistRef(CmsData cms, JsonObject p, String baseUrl) {
        JsonObject body = new JsonObject();
        JsonObject option = new JsonObject();
        option.addProperty("id", p.get("id").getAsInt());
        option.addProperty("name", p.get("name").getAsString());
        option.addProperty("option_type", "screen");
        option.addProperty("custom_value", "");
        body.add("menu_option", option);
        body.add("screen", playlistScreen(cms, p, 20, baseUrl));
        return body;
    }

    static List<String> csv(String value) {
        List<String> out = new ArrayList<>();
        for (String s : value.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static long dayParam(Backend.Request r) {
        String v = r.query.get("datetimestamp");
        try {
            return v == null || v.isEmpty() ? CmsData.now() : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return CmsData.now();
        }
    }

    private static JsonObject playlistScreen(CmsData cms, JsonObject p, int limit, String baseUrl) {
        JsonObject s = new JsonObject();
        String title = p.get("name").getAsString();
        s.addProperty("title", title);
        s.add("layout", CmsData.screenLayout(title));
        JsonArray widgets = new JsonArray();
        widgets.add(cms.widget(1, "grid", cms.playlist(p, limit, baseUrl)));
        JsonArray blocks = new JsonArray();
        blocks.add(CmsData.block(1, "grid", "single", widgets));
        s.add("blocks", blocks);
        return s;
    }

    /** The asset with its details screen: a series gets its seasons and the episodes of the chosen one. */
    private static JsonObject assetDetails(CmsData cms, JsonObject asset, Backend.Request r) {
        JsonObject body = new JsonObject();
        body.add("asset", cms.contents(asset, r.baseUrl));
        JsonObject screen = new JsonObject();
        JsonObject layout = new JsonObject();
        String type = asset.get("type").getAsString();
        layout.addProperty("id", 1);
        layout.addProperty("name", "Details");
        layout.addProperty("slug", "details");
        // The details template is the asset's own where its data names one ("details_layout"), else A.
        String template = asset.has("details_layout") ? asset.get("details_layout").getAsString()
                : type.equals("events") ? "live_event_details_A" : "details_page_A";
        layout.addProperty("type", template);
        layout.addProperty("screen_type", template);
        layout.addProperty("expand_episode_cell", 0);
        layout.addProperty("season_selection_type", "title");
        layout.addProperty("hide_seasons_if_one", 1);
        // The picture at the top of the page: the asset's backdrop, in its wide ratio.
        JsonObject image = new JsonObject();
        image.addProperty("image_template", "BACKDROP");
        image.addProperty("aspect_ratio", 1.78);
        layout.add("image", image);
        JsonObject buttons = new JsonObject();
        JsonArray full = new JsonArray();
        // The live event screen handles rate and more info among its full buttons, share and favourite among its
        // icon buttons; the details templates handle each button in either row.
        boolean event = type.equals("events");
        List<String> actions = new ArrayList<>(Arrays.asList(event ? new String[]{"play", "reminder", "rate", "more_info"}
                : type.equals("series") ? new String[]{"play", "episodes"} : new String[]{"play", "trailer"}));
        // Paid content also offers sign-in and the subscription (and a movie its rental); the app shows each
        // to the viewer its rules name: sign-in to a guest, subscribe to a signed-in viewer without entitlement.
        if (!cms.isFree(asset)) actions.addAll(type.equals("movies") ? Arrays.asList("signin", "subscribe", "rent") : Arrays.asList("signin", "subscribe"));
        // Each button is named by its label (layouts.details.button_names), which the app shows as it is.
        JsonObject details = cms.layout("details");
        for (String action : actions) full.add(button(details, action));
        // An asset the profile may keep offline offers a download button (asset_info says how many).
        if (asset.has("downloads") && asset.get("downloads").getAsInt() > 0) full.add(button(details, "download"));
        JsonArray icons = new JsonArray();
        for (String action : event ? new String[]{"favorite", "share"} : new String[]{"favorite", "rate", "share", "more_info"}) {
            icons.add(button(details, action));
        }
        buttons.add("full_button", full);
        buttons.add("icon_button", icons);
        layout.add("buttons_positioning", buttons);
        screen.add("layout", layout);
        JsonArray blocks = new JsonArray();
        JsonObject series = type.equals("series") ? asset : asset.has("series_id") ? cms.asset(asset.get("series_id").getAsInt()) : null;
        if (series != null) {
            List<JsonObject> seasons = new ArrayList<>();
            for (JsonElement s : series.getAsJsonArray("seasons")) seasons.add(cms.asset(s.getAsInt()));
            int seasonId = intParam(r, "season_id", asset.has("season_id") ? asset.get("season_id").getAsInt() : seasons.get(0).get("id").getAsInt());
            blocks.add(listBlock(cms, 1, "seasons", "Seasons", seasons, seasons.size(), r.baseUrl + "tvshow/" + series.get("id").getAsInt() + "/seasons", r.baseUrl));
            List<JsonObject> episodes = cms.episodesOf(seasonId);
            // A page of ten episodes, or the series' own "episodes_limit".
            int limit = intParam(r, "limit", series.has("episodes_limit") ? series.get("episodes_limit").getAsInt() : 10);
            blocks.add(listBlock(cms, 2, "episodes", "Episodes", episodes, limit,
                    r.baseUrl + "tvshow/" + series.get("id").getAsInt() + "/season/" + seasonId + "/episodes", r.baseUrl));
        }
        List<JsonObject> related = new ArrayList<>();
        for (JsonObject a : cms.assetsOfType(series != null ? "series" : type)) if (a != asset && a != series) related.add(a);
        blocks.add(listBlock(cms, 3, "related", "More like this", related, 10, r.baseUrl + "assets/" + asset.get("id").getAsInt() + "/related", r.baseUrl));
        screen.add("blocks", blocks);
        body.add("screen", screen);
        return body;
    }

    /**
     * A details button: its label, its action and, for a button with an on and an off state (favourite, rating,
     * reminder), the icon-font glyphs the app shows for each (layouts.details.button_images).
     */
    private static JsonObject button(JsonObject details, String action) {
        JsonObject b = new JsonObject();
        b.addProperty("name", details.getAsJsonObject("button_names").get(action).getAsString());
        b.addProperty("action", action);
        JsonObject images = details.getAsJsonObject("button_images").getAsJsonObject(action);
        if (images != null) images.entrySet().forEach(e -> b.add(e.getKey(), e.getValue()));
        return b;
    }

    private static JsonObject listBlock(CmsData cms, int id, String type, String name, List<JsonObject> items, int limit, String pageUrl, String baseUrl) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("name", name);
        p.addProperty("slug", type);
        p.addProperty("type", type);
        p.add("contents", cms.page(items, 1, Math.max(limit, 1), baseUrl));
        p.add("pagination", CmsData.pagination(pageUrl, 1, Math.max(limit, 1), items.size()));
        JsonArray widgets = new JsonArray();
        widgets.add(cms.widget(id, "carousel", p));
        return CmsData.block(id, type, "single", widgets);
    }

    /** data.blocks[0].widgets[0].playlist: the channels, each with its programmes ("scheduling"). */
    private static JsonObject epg(CmsData cms, Backend.Request r, boolean onlyNow) {
        List<JsonObject> channels = new ArrayList<>();
        String genre = r.query.get("genre_id");
        for (JsonObject c : cms.assetsOfType("channels")) {
            if (genre == null || genre.isEmpty() || genre.equals("all") || genreMatches(cms, c, genre)) channels.add(c);
        }
        int page = intParam(r, "page", 1);
        int limit = intParam(r, "limit", 100);
        long day = CmsData.dayStart(dayParam(r));
        JsonArray contents = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(channels.size(), page * limit); i++) {
            JsonObject c = cms.contents(channels.get(i), r.baseUrl);
            c.add("scheduling", cms.schedule(channels.get(i), onlyNow ? CmsData.dayStart(CmsData.now()) : day, onlyNow));
            contents.add(c);
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", 1004);
        p.addProperty("name", "Channels");
        p.addProperty("slug", "channels");
        p.addProperty("type", "channels");
        p.add("contents", contents);
        JsonArray genres = new JsonArray();
        for (JsonObject g : cms.genres.values()) genres.add(g);
        p.add("genres", genres);
        String path = onlyNow ? "onnow" : "epg";
        p.add("pagination", CmsData.pagination(r.baseUrl + path + "?datetimestamp=" + day + (genre == null ? "" : "&genre_id=" + genre), page, limit, channels.size()));
        JsonArray widgets = new JsonArray();
        widgets.add(cms.widget(1, "epg", p));
        JsonArray blocks = new JsonArray();
        blocks.add(CmsData.block(1, "epg", "single", widgets));
        JsonObject body = new JsonObject();
        body.add("blocks", blocks);
        return data(body);
    }

    private static boolean genreMatches(CmsData cms, JsonObject asset, String genre) {
        if (!asset.has("genres")) return false;
        for (JsonElement g : asset.getAsJsonArray("genres")) {
            JsonObject gen = cms.genres.get(g.getAsInt());
            if (gen.get("slug").getAsString().equalsIgnoreCase(genre) || gen.get("id").getAsString().equals(genre)) return true;
        }
        return false;
    }

    /**
     * Assets whose text matches the query: the title by default, and with search_filters also the
     * descriptions, actors or directors; one widget per asset type.
     */
    private static JsonObject search(CmsData cms, Backend.Request r) {
        String q = r.query.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim();
        // An empty list (the app sends asset_types= on a plain search, and both lists empty when no filter is
        // chosen) is no restriction: every asset type, the title.
        List<String> askedTypes = csv(r.query.getOrDefault("asset_types", ""));
        List<String> types = askedTypes.isEmpty() ? csv("movies,series,channels,events") : askedTypes;
        List<String> askedFilters = csv(r.query.getOrDefault("search_filters", ""));
        List<String> filters = askedFilters.isEmpty() ? csv("title") : askedFilters;
        return cms.screenOfMatches("Search", types, a -> !q.isEmpty() && matches(a, q, filters), intParam(r, "limit", 20),
                r.baseUrl + "search/list_all?q=" + q + "&asset_types={type}", r.baseUrl);
    }

    private static boolean matches(JsonObject a, String q, List<String> filters) {
        List<String> texts = new ArrayList<>();
        if (filters.contains("title")) texts.add(a.get("name").getAsString());
        if (filters.contains("description")) {
            for (String key : Arrays.asList("short_description", "long_description")) if (a.has(key)) texts.add(a.get(key).getAsString());
        }
        for (String key : Arrays.asList("actor", "director")) {
            if (filters.contains(key) && a.has(key + "s")) for (JsonElement p : a.getAsJsonArray(key + "s")) texts.add(p.getAsString());
        }
        for (String t : texts) if (t.toLowerCase(Locale.ROOT).contains(q)) return true;
        return false;
    }
}
