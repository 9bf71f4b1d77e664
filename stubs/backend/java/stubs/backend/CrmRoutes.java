/*
 * Routes of the backend stand-in (see Backend) for the account backend (CRM) that the app calls through
 * api/CrmEndpointInterface.kt: login (credentials checked, tokens issued, 428 when every device slot of the
 * account is in use), anonymous login, registration, token refresh (401 for an expired or unknown token),
 * account and profiles, PINs and password, favourites, bookmarks, ratings, entitlements, subscriptions,
 * devices, and the stream of an asset for its viewer. State lives in a CrmState per server.
 * Payments are not rebuilt: purchase, subscribe and renew answer that the payment is not verified.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class CrmRoutes {
    private CrmRoutes() {}

    /** The caller: a live session of an account, or an error answer. */
    private static final class Caller {
        CrmState.Account account;
        CrmState.Session session;
        Backend.Response error;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private static String bearer(Backend.Request r) {
        String h = r.header("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7) : null;
    }

    /** 401 for a missing, unknown or expired token; 403 for a token of a 428 answer outside device management. */
    private static Caller caller(CrmState state, Backend.Request r, boolean deviceManagement) {
        Caller c = new Caller();
        String token = bearer(r);
        c.session = token == null ? null : state.session(token);
        if (c.session == null || c.session.expires <= CmsData.now()) {
            c.error = Backend.Response.error(401, "invalid_token", "Your session has expired");
            return c;
        }
        if (c.session.deviceManagementOnly && !deviceManagement) {
            c.error = Backend.Response.error(403, "device_limit", "Remove a device to continue");
            return c;
        }
        c.account = state.accountOfToken(token);
        c.session.lastUsed = CmsData.now();
        return c;
    }

    /** The caller's profile named by the path's token; 403 when it belongs to another account. */
    private static CrmState.Profile profile(CrmState state, Caller c, Backend.Request r, String var) {
        CrmState.Profile p = state.profile(r.vars.get(var));
        if (p == null || state.accountOfProfile(p.token) != c.account) {
            c.error = Backend.Response.error(403, "forbidden", "This profile is not yours");
            return null;
        }
        return p;
    }

    private static JsonObject login(CrmState state, CrmState.Account a, CrmState.Session s) {
        JsonObject o = new JsonObject();
        o.addProperty("auth_token", s.authToken);
        o.addProperty("account_token", a.token);
        o.addProperty("provider_type", "user_password");
        o.addProperty("anonymous_user", a.anonymous ? 1 : 0);
        o.addProperty("auth_expires", s.expires);
        o.addProperty("session_slots_available", a.maxDevices - liveSessions(a).size());
        o.add("cache_keys", CmsData.INSTANCE.settings.get("cache_keys"));
        return o;
    }

    private static List<CrmState.Session> liveSessions(CrmState.Account a) {
        List<CrmState.Session> out = new ArrayList<>();
        for (CrmState.Session s : a.sessions) if (!s.deviceManagementOnly) out.add(s);
        return out;
    }

    private static JsonObject image(String url) {
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        return o;
    }

    private static JsonObject profileJson(CrmState.Profile p, String baseUrl) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("name", p.name);
        o.addProperty("email", p.email);
        o.addProperty("master", p.master ? 1 : 0);
        o.addProperty("token", p.token);
        // An avatar is named by its file, which the app loads from the avatars folder beside the API.
        JsonObject avatar = image("avatar-" + p.avatar + ".png");
        avatar.addProperty("name", p.avatar);
        o.add("avatar", avatar);
        o.add("image", image(baseUrl + "images/avatar-" + p.avatar + ".png"));
        return o;
    }

    private static JsonObject accountInfo(CrmState state, CrmState.Account a, CrmState.Profile p, String baseUrl) {
        JsonObject o = new JsonObject();
        o.addProperty("first_name", a.firstName);
        o.addProperty("last_name", a.lastName);
        o.addProperty("country", a.country);
        o.addProperty("username", p.name);
        o.addProperty("email", a.email);
        o.addProperty("master", p.master ? 1 : 0);
        o.addProperty("user_language", a.language);
        o.addProperty("eligible_for_trial", a.subscriptions.isEmpty() ? 1 : 0);
        o.add("profile_picture", image(baseUrl + "images/avatar-" + p.avatar + ".png"));
        o.add("avatar", image("avatar-" + p.avatar + ".png"));
        JsonObject parental = new JsonObject();
        parental.addProperty("enabled", p.parentalControlId > 0 ? 1 : 0);
        if (p.parentalControlId > 0) parental.add("setting", CmsData.INSTANCE.ageRatings.get(p.parentalControlId));
        o.add("parental_controls", parental);
        JsonArray favourites = new JsonArray();
        for (int id : p.favourites) {
            JsonObject f = new JsonObject();
            f.addProperty("asset_id", id);
            f.addProperty("video_id", id);
            favourites.add(f);
        }
        o.add("favourites", favourites);
        JsonArray bookmarks = new JsonArray();
        for (Map.Entry<Integer, Long> b : p.bookmarks.entrySet()) {
            JsonObject bm = new JsonObject();
            bm.addProperty("asset_id", b.getKey());
            bm.addProperty("video_id", b.getKey());
            bm.addProperty("bookmark", b.getValue());
            bm.addProperty("profile_id", p.id);
            bm.addProperty("unique_id", Long.parseLong("" + b.getKey() + p.id));
            bookmarks.add(bm);
        }
        o.add("bookmarks", bookmarks);
        o.add("purchases", new JsonArray());
        o.add("rentals", new JsonArray());
        o.add("subscriptions", state.subscriptions(a, null));
        return o;
    }

    private static boolean hasActive(CrmState.Account a) {
        for (JsonObject s : a.subscriptions) if (s.get("status").getAsString().equals("active")) return true;
        return false;
    }

    private static JsonArray entitlements(CrmState.Account a, JsonObject asset) {
        JsonArray out = new JsonArray();
        JsonObject e = new JsonObject();
        if (CmsData.INSTANCE.isFree(asset)) {
            e.addProperty("entitlement_type", "free");
        } else if (hasActive(a)) {
            e.addProperty("entitlement_type", "subscription");
        } else {
            return out;
        }
        e.addProperty("purchase_date", CmsData.now() - 86400);
        e.addProperty("expiration_date", CmsData.now() + 30 * 86400L);
        out.add(e);
        return out;
    }

    private static JsonObject assetList(List<Integer> ids, Backend.Request r, String pageUrl) {
        CmsData cms = CmsData.INSTANCE;
        List<JsonObject> items = new ArrayList<>();
        String type = r.query.get("asset_type");
        for (int id : ids) {
            JsonObject a = cms.asset(id);
            if (a == null) continue;
            if (type == null || type.isEmpty() || CmsRoutes.csv(type).contains(a.get("type").getAsString())) items.add(a);
        }
        int page = CmsRoutes.intParam(r, "page", 1);
        int limit = CmsRoutes.intParam(r, "limit", 20);
        JsonObject o = data(cms.page(items, page, limit, r.baseUrl));
        o.add("pagination", CmsData.pagination(pageUrl + (type == null ? "" : "?asset_type=" + type), page, limit, items.size()));
        return o;
    }

    private static JsonObject success(String description) {
        JsonObject o = new JsonObject();
        o.addProperty("success", 1);
        o.addProperty("code", "ok");
        o.addProperty("description", description);
        return o;
    }

    private static Backend.Response unpaid() {
        return Backend.Response.error(402, "payment_not_verified", "The payment could not be verified");
    }

    /** The route's answer for a caller on its own profile, or the error of the caller check. */
    private interface ProfileHandler {
        Backend.Response handle(Backend.Request r, Caller c, CrmState.Profile p) throws Exception;
    }

    private static Backend.Handler onProfile(CrmState state, String var, ProfileHandler h) {
        return r -> {
            Caller c = caller(state, r, false);
            if (c.error != null) return c.error;
            CrmState.Profile p = profile(state, c, r, var);
            if (c.error != null) return c.error;
            return h.handle(r, c, p);
        };
    }

    static void register(Backend backend) {
        CrmState state = new CrmState();
        CmsData cms = CmsData.INSTANCE;

        // Login checks the credentials; with every device slot in use by other devices, 428 hands out a token
        // that may only manage the account's devices.
        backend.on("POST", "account/login", r -> {
            JsonObject body = r.json();
            String user = body.has("username") ? body.get("username").getAsString() : body.has("email") ? body.get("email").getAsString() : "";
            String password = body.has("password") ? body.get("password").getAsString() : "";
            CrmState.Account a = state.accountByEmail(user);
            if (a == null || !a.password.equals(password)) {
                return Backend.Response.error(401, "invalid_credentials", "Invalid username or password");
            }
            String duid = r.query.getOrDefault("duid", "unknown");
            for (CrmState.Session s : liveSessions(a)) {
                if (s.duid.equals(duid)) {
                    s.expires = CmsData.now() + a.sessionSeconds;
                    return Backend.Response.ok(login(state, a, s));
                }
            }
            if (liveSessions(a).size() >= a.maxDevices) {
                CrmState.Session manager = state.newSession(a, duid);
                manager.deviceManagementOnly = true;
                JsonObject err = new JsonObject();
                err.addProperty("code", "428");
                err.addProperty("description", "All the devices of this account are in use");
                err.addProperty("error", "device_limit");
                err.addProperty("auth_token", manager.authToken);
                err.addProperty("account_token", a.token);
                return Backend.Response.json(428, err.toString());
            }
            return Backend.Response.ok(login(state, a, state.newSession(a, duid)));
        });

        backend.on("POST", "account/anonymous_login", r -> {
            CrmState.Account a = new CrmState.Account();
            a.email = "";
            a.password = "";
            a.firstName = "";
            a.lastName = "";
            a.country = "GB";
            a.language = "en";
            a.parentalPin = "";
            a.maxDevices = 1;
            a.sessionSeconds = 3600;
            a.anonymous = true;
            a.token = state.newProfile(a, "Guest", "", "blue", true).token;
            state.accounts.add(a);
            return Backend.Response.ok(login(state, a, state.newSession(a, r.query.getOrDefault("duid", "unknown"))));
        });

        backend.on("POST", "account/social_login", r -> Backend.Response.error(401, "provider_unavailable", "Sign-in with this provider is not available"));

        backend.on("POST", "account/register", r -> {
            JsonObject body = r.json();
            String email = body.has("email") ? body.get("email").getAsString() : "";
            String password = body.has("password") ? body.get("password").getAsString() : "";
            if (!email.contains("@") || password.length() < 8) return Backend.Response.error(400, "invalid", "Enter an email and a password of 8 characters or more");
            if (state.accountByEmail(email) != null) return Backend.Response.error(409, "exists", "An account with this email already exists");
            CrmState.Account a = new CrmState.Account();
            a.email = email;
            a.password = password;
            a.firstName = body.has("name") ? body.get("name").getAsString() : email.substring(0, email.indexOf('@'));
            a.lastName = "";
            a.country = "GB";
            a.language = "en";
            a.parentalPin = "0000";
            a.maxDevices = 2;
            a.sessionSeconds = 3600;
            a.token = state.newProfile(a, a.firstName, email, "blue", true).token;
            state.accounts.add(a);
            JsonObject o = success("Your account is ready");
            return Backend.Response.ok(o);
        });

        // A reset e-mails a code; the code and a new password set the password.
        backend.on("GET", "account/resetpassword", r -> {
            CrmState.Account a = state.accountByEmail(r.query.getOrDefault("email", ""));
            if (a == null) return Backend.Response.error(404, "not_found", "No account with this email");
            a.resetCode = java.util.UUID.randomUUID().toString().substring(0, 8);
            backend.sentMail.add(a.email + ": Your password reset code is " + a.resetCode);
            return Backend.Response.noContent();
        });
        backend.on("PUT", "account/resetpassword", r -> {
            JsonObject body = r.json();
            String code = body.has("reset_token") ? body.get("reset_token").getAsString() : "";
            String password = body.has("new_password") ? body.get("new_password").getAsString() : "";
            CrmState.Account a = null;
            for (CrmState.Account each : state.accounts) if (code.equals(each.resetCode)) a = each;
            if (a == null || code.isEmpty()) return Backend.Response.error(400, "invalid_token", "This reset code is not valid");
            if (password.length() < 8) return Backend.Response.error(400, "invalid", "Enter a password of 8 characters or more");
            a.password = password;
            a.resetCode = null;
            JsonObject o = new JsonObject();
            o.add("data", success("Your password has been changed"));
            return Backend.Response.ok(o);
        });

        // Refresh takes the session's token even once expired, and hands out a new one.
        backend.on("POST", "account/{profile_token}/refresh", r -> {
            String token = bearer(r);
            CrmState.Session s = token == null ? null : state.session(token);
            if (s == null || s.deviceManagementOnly) return Backend.Response.error(401, "invalid_token", "Unknown session");
            CrmState.Account a = state.accountOfToken(token);
            s.authToken = "t-" + java.util.UUID.randomUUID();
            s.expires = CmsData.now() + a.sessionSeconds;
            JsonObject o = new JsonObject();
            o.addProperty("auth_token", s.authToken);
            o.addProperty("auth_expires", String.valueOf(s.expires));
            o.addProperty("success", "1");
            o.add("cache_keys", cms.settings.get("cache_keys"));
            return Backend.Response.ok(o);
        });

        backend.on("DELETE", "account/{account_token}/logout", r -> {
            Caller c = caller(state, r, true);
            if (c.error != null) return c.error;
            c.account.sessions.remove(c.session);
            return Backend.Response.noContent();
        });

        backend.on("GET", "account/{account_token}/live_sessions", r -> {
            Caller c = caller(state, r, true);
            if (c.error != null) return c.error;
            JsonArray list = new JsonArray();
            for (CrmState.Session s : liveSessions(c.account)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", s.id);
                o.addProperty("name", s.name);
                o.addProperty("auth_token", s.authToken);
                o.add("image", image(r.baseUrl + "images/device.png"));
                o.addProperty("ip_address", s.ipAddress);
                // A date and time with its offset, as the app reads it.
                o.addProperty("last_time_used", CrmState.date(s.lastUsed));
                list.add(o);
            }
            return Backend.Response.ok(data(list));
        });

        backend.on("GET", "account/{account_token}/profiles", onProfile(state, "account_token", (r, c, p) -> {
            JsonArray list = new JsonArray();
            for (CrmState.Profile profile : c.account.profiles) list.add(profileJson(profile, r.baseUrl));
            return Backend.Response.ok(data(list));
        }));

        // Creates a profile, or with profile_id renames it or changes its picture.
        backend.on("POST", "account/{account_token}/profiles", onProfile(state, "account_token", (r, c, p) -> {
            Map<String, String> form = r.form();
            String name = form.getOrDefault("name", "").trim();
            if (form.containsKey("profile_id")) {
                CrmState.Profile target = null;
                for (CrmState.Profile q : c.account.profiles) if (String.valueOf(q.id).equals(form.get("profile_id").trim())) target = q;
                if (target == null) return Backend.Response.error(404, "not_found", "No such profile");
                if (!name.isEmpty()) target.name = name;
                if (form.containsKey("avatar")) target.avatar = form.get("avatar").trim();
                return Backend.Response.ok(success("Profile updated"));
            }
            if (name.isEmpty()) return Backend.Response.error(400, "invalid", "A profile needs a name");
            int limit = cms.settings.get("profiles_limit").getAsInt();
            if (c.account.profiles.size() >= limit) return Backend.Response.error(400, "profiles_limit", "No more profiles can be added");
            state.newProfile(c.account, name, form.getOrDefault("email", c.account.email).trim(), form.getOrDefault("avatar", "blue").trim(), false);
            return Backend.Response.ok(success("Profile created"));
        }));

        backend.on("DELETE", "account/{account_token}/profiles", onProfile(state, "account_token", (r, c, p) -> {
            for (Iterator<CrmState.Profile> it = c.account.profiles.iterator(); it.hasNext(); ) {
                CrmState.Profile q = it.next();
                if (String.valueOf(q.id).equals(r.query.get("profile_id"))) {
                    if (q.master) return Backend.Response.error(400, "master_profile", "The main profile can't be deleted");
                    it.remove();
                    return Backend.Response.ok(success("Profile deleted"));
                }
            }
            return Backend.Response.error(404, "not_found", "No such profile");
        }));

        backend.on("PUT", "account/{account_token}/password", onProfile(state, "account_token", (r, c, p) -> {
            JsonObject body = r.json();
            if (!c.account.password.equals(body.has("oldpassword") ? body.get("oldpassword").getAsString() : "")) {
                return Backend.Response.error(403, "wrong_password", "The current password is not right");
            }
            String password = body.has("password") ? body.get("password").getAsString() : "";
            if (password.length() < 8) return Backend.Response.error(400, "invalid", "The new password is too short");
            c.account.password = password;
            return Backend.Response.noContent();
        }));

        backend.on("PUT", "account/{account_token}/parentalpin", onProfile(state, "account_token", (r, c, p) -> {
            Map<String, String> fields = r.form();
            JsonObject body = r.header("Content-Type") != null && r.header("Content-Type").contains("json") ? r.json() : new JsonObject();
            String oldPin = body.has("oldparentalpin") ? body.get("oldparentalpin").getAsString() : fields.getOrDefault("oldparentalpin", "");
            String pin = body.has("parentalpin") ? body.get("parentalpin").getAsString() : fields.getOrDefault("parentalpin", "");
            if (!c.account.parentalPin.equals(oldPin)) return Backend.Response.error(403, "wrong_pin", "The current PIN is not right");
            if (!pin.matches("\\d{4}")) return Backend.Response.error(400, "invalid", "A PIN has 4 digits");
            c.account.parentalPin = pin;
            return Backend.Response.ok(success("PIN changed"));
        }));

        backend.on("POST", "account/{account_token}/parentalpin", onProfile(state, "account_token", (r, c, p) -> {
            JsonObject body = r.json();
            String pin = body.has("parentalpin") ? body.get("parentalpin").getAsString() : "";
            return c.account.parentalPin.equals(pin) ? Backend.Response.noContent()
                    : Backend.Response.error(403, "wrong_pin", "The PIN is not right");
        }));

        backend.on("PUT", "account/{account_token}/recover_parentalpin", onProfile(state, "account_token", (r, c, p) -> Backend.Response.noContent()));

        backend.on("PUT", "account/{profile_token}/parental_control", onProfile(state, "profile_token", (r, c, p) -> {
            Map<String, String> form = r.form();
            if (!c.account.parentalPin.equals(form.getOrDefault("parentalpin", ""))) return Backend.Response.error(403, "wrong_pin", "The PIN is not right");
            p.parentalControlId = Integer.parseInt(form.getOrDefault("parental_control_id", "0"));
            return Backend.Response.ok(data(success("Parental control saved")));
        }));

        backend.on("PUT", "account/{account_token}/language", onProfile(state, "account_token", (r, c, p) -> {
            JsonObject body = r.json();
            if (body.has("language")) c.account.language = body.get("language").getAsString();
            return Backend.Response.noContent();
        }));

        backend.on("GET", "account/{profile_token}/favourites", onProfile(state, "profile_token", (r, c, p) ->
                Backend.Response.ok(assetList(p.favourites, r, r.baseUrl + "account/" + p.token + "/favourites"))));
        backend.on("GET", "account/{profile_token}/favourites/{asset_id}", onProfile(state, "profile_token", (r, c, p) -> {
            int id = CmsRoutes.parse(r.vars.get("asset_id"));
            JsonObject o = new JsonObject();
            o.addProperty("favourite", p.favourites.contains(id) ? 1 : 0);
            o.addProperty("asset_id", id);
            return Backend.Response.ok(data(o));
        }));
        backend.on("POST", "account/{profile_token}/favourites/{asset_id}", onProfile(state, "profile_token", (r, c, p) -> {
            int id = CmsRoutes.parse(r.vars.get("asset_id"));
            if (cms.asset(id) == null) return Backend.Response.error(404, "not_found", "No such asset");
            if (!p.favourites.contains(id)) p.favourites.add(id);
            return Backend.Response.ok(data(success("Added to your favourites")));
        }));
        backend.on("DELETE", "account/{profile_token}/favourites/{asset_id}", onProfile(state, "profile_token", (r, c, p) -> {
            p.favourites.remove(Integer.valueOf(CmsRoutes.parse(r.vars.get("asset_id"))));
            return Backend.Response.ok(data(success("Removed from your favourites")));
        }));

        backend.on("GET", "account/{profile_token}/bookmarks", onProfile(state, "profile_token", (r, c, p) ->
                Backend.Response.ok(assetList(new ArrayList<>(p.bookmarks.keySet()), r, r.baseUrl + "account/" + p.token + "/bookmarks"))));
        backend.on("POST", "account/{profile_token}/bookmarks/{asset_id}", onProfile(state, "profile_token", (r, c, p) -> {
            int id = CmsRoutes.parse(r.vars.get("asset_id"));
            if (cms.asset(id) == null) return Backend.Response.error(404, "not_found", "No such asset");
            p.bookmarks.put(id, r.json().get("bookmark").getAsLong());
            return Backend.Response.noContent();
        }));
        backend.on("GET", "account/{profile_token}/bookmarks/{asset_id}", onProfile(state, "profile_token", (r, c, p) -> {
            int id = CmsRoutes.parse(r.vars.get("asset_id"));
            JsonObject asset = cms.asset(id);
            p.bookmarks.putAll(p.laterBookmarks);
            p.laterBookmarks.clear();
            JsonObject o = new JsonObject();
            o.addProperty("asset_id", id);
            o.addProperty("bookmark", p.bookmarks.getOrDefault(id, 0L));
            o.addProperty("runtime", asset != null && asset.has("length") ? asset.get("length").getAsInt() : 0);
            return Backend.Response.ok(data(o));
        }));

        backend.on("GET", "account/{profile_token}/rate/{asset_id}", onProfile(state, "profile_token", (r, c, p) -> {
            int id = CmsRoutes.parse(r.vars.get("asset_id"));
            JsonObject o = new JsonObject();
            o.addProperty("asset_id", id);
            o.addProperty("rating", p.ratings.getOrDefault(id, 0));
            return Backend.Response.ok(data(o));
        }));
        backend.on("POST", "account/{profile_token}/rate/{asset_id}", onProfile(state, "profile_token", (r, c, p) -> {
            int rating = Integer.parseInt(r.form().getOrDefault("rating", "0"));
            // The app rates on a scale of 10 (two points a star).
            if (rating < 1 || rating > 10) return Backend.Response.error(400, "invalid", "A rating is 1 to 10");
            p.ratings.put(CmsRoutes.parse(r.vars.get("asset_id")), rating);
            return Backend.Response.ok(data(success("Thanks for rating")));
        }));

        backend.on("GET", "account/{profile_token}/entitlements/{asset_id}", onProfile(state, "profile_token", (r, c, p) -> {
            JsonObject asset = cms.asset(CmsRoutes.parse(r.vars.get("asset_id")));
            if (asset == null) return Backend.Response.error(404, "not_found", "No such asset");
            return Backend.Response.ok(data(entitlements(c.account, asset)));
        }));

        // What the profile has of an asset; no "entitlements" at all when it may not play it.
        backend.on("GET", "account/{profile_token}/asset_info/{asset_id}", onProfile(state, "profile_token", (r, c, p) -> {
            int id = CmsRoutes.parse(r.vars.get("asset_id"));
            JsonObject asset = cms.asset(id);
            if (asset == null) return Backend.Response.error(404, "not_found", "No such asset");
            JsonObject o = new JsonObject();
            JsonArray ents = entitlements(c.account, asset);
            if (ents.size() > 0) o.add("entitlements", ents);
            JsonObject bookmark = new JsonObject();
            bookmark.addProperty("asset_id", id);
            bookmark.addProperty("bookmark", p.bookmarks.getOrDefault(id, 0L));
            bookmark.addProperty("runtime", asset.has("length") ? asset.get("length").getAsInt() : 0);
            o.add("bookmark", bookmark);
            JsonObject favourite = new JsonObject();
            favourite.addProperty("asset_id", id);
            favourite.addProperty("favourite", p.favourites.contains(id) ? 1 : 0);
            o.add("favorite", favourite);
            JsonObject rating = new JsonObject();
            rating.addProperty("asset_id", id);
            rating.addProperty("rating", p.ratings.getOrDefault(id, 0));
            o.add("rating", rating);
            o.addProperty("downloads", asset.has("downloads") ? asset.get("downloads").getAsInt() : 0);
            return Backend.Response.ok(data(o));
        }));

        backend.on("GET", "account/{profile_token}/episodes_info/{season_id}", onProfile(state, "profile_token", (r, c, p) -> {
            List<JsonObject> episodes = cms.episodesOf(CmsRoutes.parse(r.vars.get("season_id")));
            JsonArray list = new JsonArray();
            for (JsonObject e : episodes) {
                int id = e.get("id").getAsInt();
                JsonObject o = new JsonObject();
                o.addProperty("asset_id", id);
                o.addProperty("entitlements", entitlements(c.account, e).size() > 0 ? 1 : 0);
                o.addProperty("runtime", e.get("length").getAsInt());
                o.addProperty("bookmark", p.bookmarks.getOrDefault(id, 0L));
                o.addProperty("favorite", p.favourites.contains(id) ? 1 : 0);
                o.addProperty("rating", p.ratings.getOrDefault(id, 0));
                o.addProperty("downloads", e.has("downloads") ? e.get("downloads").getAsInt() : 0);
                list.add(o);
            }
            JsonObject body = data(list);
            body.add("pagination", CmsData.pagination(r.baseUrl + "account/" + p.token + "/episodes_info/" + r.vars.get("season_id"), 1, 50, list.size()));
            return Backend.Response.ok(body);
        }));

        backend.on("GET", "account/{profile_token}/purchased", onProfile(state, "profile_token", (r, c, p) ->
                Backend.Response.ok(assetList(p.purchased, r, r.baseUrl + "account/" + p.token + "/purchased"))));
        backend.on("GET", "account/{profile_token}/rented", onProfile(state, "profile_token", (r, c, p) ->
                Backend.Response.ok(assetList(p.rented, r, r.baseUrl + "account/" + p.token + "/rented"))));

        backend.on("GET", "subscriptions", r -> Backend.Response.ok(data(CmsData.withBase(cms.settings.get("plans"), r.baseUrl))));

        backend.on("GET", "account/{profile_token}/subscriptions", onProfile(state, "profile_token", (r, c, p) -> {
            JsonObject o = new JsonObject();
            o.add("subscriptions", state.subscriptions(c.account, null));
            return Backend.Response.ok(o);
        }));
        backend.on("GET", "account/{profile_token}/subscriptions/{subscription_filter}", onProfile(state, "profile_token", (r, c, p) -> {
            JsonArray list = state.subscriptions(c.account, r.vars.get("subscription_filter"));
            JsonObject o = new JsonObject();
            o.addProperty("active", hasActive(c.account) ? 1 : 0);
            o.add("subscriptions", list);
            return Backend.Response.ok(o);
        }));
        backend.on("DELETE", "account/{profile_token}/subscriptions", onProfile(state, "profile_token", (r, c, p) -> {
            String plan = r.query.getOrDefault("plan_id", r.form().getOrDefault("plan_id", ""));
            for (JsonObject s : c.account.subscriptions) {
                if (s.get("plan_id").getAsString().equals(plan) && s.get("status").getAsString().equals("active")) {
                    s.addProperty("status", "cancelled");
                    return Backend.Response.ok(success("Subscription cancelled"));
                }
            }
            return Backend.Response.error(404, "not_found", "No such subscription");
        }));
        backend.on("POST", "account/{profile_token}/subscriptions", onProfile(state, "profile_token", (r, c, p) -> unpaid()));
        backend.on("POST", "account/{profile_token}/purchase", onProfile(state, "profile_token", (r, c, p) -> unpaid()));
        backend.on("POST", "account/{profile_token}/renew_subscription", onProfile(state, "profile_token", (r, c, p) -> unpaid()));

        backend.on("GET", "account/{profile_token}/stripe/customer_id", onProfile(state, "profile_token", (r, c, p) -> {
            JsonObject o = new JsonObject();
            o.addProperty("customer_id", "cus-" + Math.abs(c.account.email.hashCode()));
            o.addProperty("payment_gateway", "stripe");
            // The account's publishable key; the card's token request then finds no payment service (none is rebuilt).
            o.addProperty("stripe_key", "pk_test_local");
            return Backend.Response.ok(data(o));
        }));

        backend.on("GET", "account/{profile_token}", onProfile(state, "profile_token", (r, c, p) ->
                Backend.Response.ok(data(accountInfo(state, c.account, p, r.baseUrl)))));
        backend.on("PUT", "account/{profile_token}", onProfile(state, "profile_token", (r, c, p) -> {
            JsonObject body = r.json();
            if (body.has("first_name")) c.account.firstName = body.get("first_name").getAsString();
            if (body.has("last_name")) c.account.lastName = body.get("last_name").getAsString();
            if (body.has("name")) p.name = body.get("name").getAsString();
            if (body.has("email")) {
                String email = body.get("email").getAsString();
                CrmState.Account other = state.accountByEmail(email);
                if (other != null && other != c.account) return Backend.Response.error(409, "exists", "This email is in use");
                c.account.email = email;
            }
            return Backend.Response.ok(data(accountInfo(state, c.account, p, r.baseUrl)));
        }));

        backend.on("POST", "notifications/register_token", r -> {
            Caller c = caller(state, r, false);
            return c.error != null ? c.error : Backend.Response.noContent();
        });

        backend.on("GET", "profile_avatars", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement a : cms.settings.getAsJsonArray("avatars")) {
                JsonObject o = image("avatar-" + a.getAsString() + ".png");
                o.addProperty("name", a.getAsString());
                list.add(o);
            }
            JsonObject o = data(list);
            o.add("pagination", CmsData.pagination(r.baseUrl + "profile_avatars", 1, 1000, list.size()));
            return Backend.Response.ok(o);
        });

        // The stream of an asset for a viewer who may play it; 403 otherwise.
        Backend.Handler stream = r -> {
            Caller c = caller(state, r, false);
            if (c.error != null) return c.error;
            JsonObject asset = cms.asset(CmsRoutes.parse(r.vars.get("asset_id")));
            if (asset == null) return Backend.Response.error(404, "not_found", "No such asset");
            boolean trailer = r.vars.get("video_id").equals(cms.videoInfo(asset, "trailer", "").get("id").getAsString());
            if (!trailer && entitlements(c.account, asset).size() == 0) {
                return Backend.Response.error(403, "not_entitled", "Subscribe to watch this");
            }
            JsonObject body = new JsonObject();
            body.add("stream", cms.videoInfo(asset, trailer ? "trailer" : "stream", r.baseUrl));
            String type = asset.get("type").getAsString();
            if (type.equals("episodes") || type.equals("movies")) {
                // Episodes play in the full-screen player layout, which has the skip intro button,
                // with the episodes of their season as the related videos; movies in layout A. An asset
                // whose data names a player layout ("player_layout") plays in that one.
                JsonObject layout = new JsonObject();
                layout.addProperty("type", asset.has("player_layout") ? asset.get("player_layout").getAsString()
                        : !trailer && type.equals("episodes") ? "player_layout_e" : "player_layout_a");
                JsonObject screen = new JsonObject();
                screen.add("layout", layout);
                if (!trailer && type.equals("episodes")) {
                    JsonObject url = new JsonObject();
                    url.addProperty("next", r.baseUrl + "tvshow/" + asset.get("series_id").getAsInt() + "/season/"
                            + asset.get("season_id").getAsInt() + "/episodes?limit=20&page=1");
                    JsonObject pagination = new JsonObject();
                    pagination.add("url", url);
                    JsonObject playlist = new JsonObject();
                    playlist.add("pagination", pagination);
                    JsonObject content = new JsonObject();
                    content.add("playlist", playlist);
                    screen.add("blocks", oneBlock(content));
                }
                body.add("screen", screen);
            } else if (type.equals("channels")) {
                // A channel's player sizes the cells of its channels list by the layout of its first block.
                JsonObject content = new JsonObject();
                content.add("layout", cms.layout("channels"));
                JsonObject screen = new JsonObject();
                screen.add("blocks", oneBlock(content));
                body.add("screen", screen);
            }
            // A downloaded copy's licence lasts the settings' download period.
            long period = cms.settings.getAsJsonObject("download_rules").get("max_period").getAsLong();
            body.addProperty("download_expiration_time", String.valueOf(CmsData.now() + period));
            return Backend.Response.ok(data(body));
        };
        backend.on("POST", "assets/{asset_id}/streams/{video_id}", stream);
        backend.on("POST", "assets/{asset_id}/download/{video_id}", stream);
    }

    /** A screen's blocks: one block holding the one content. */
    private static JsonArray oneBlock(JsonObject content) {
        JsonArray contents = new JsonArray();
        contents.add(content);
        JsonObject block = new JsonObject();
        block.add("content", contents);
        JsonArray blocks = new JsonArray();
        blocks.add(block);
        return blocks;
    }
}
