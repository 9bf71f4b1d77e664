/*
 * Accounts of the backend stand-in (see Backend): the users of stubs/backend/data/crm/users.json and what
 * requests change: sessions and their tokens, profiles, PINs, favourites, bookmarks, ratings and
 * subscriptions. Kept in memory while the server runs.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class CrmState {

    static final class Profile {
        int id;
        String name;
        String email;
        String avatar;
        boolean master;
        String token;
        final List<Integer> favourites = new ArrayList<>();
        /** What the profile rented and bought (elsewhere: purchases here answer unpaid), listed in My Stuff. */
        final List<Integer> rented = new ArrayList<>();
        final List<Integer> purchased = new ArrayList<>();
        final Map<Integer, Long> bookmarks = new LinkedHashMap<>();
        /** Bookmarks another device of the account has set by the time this device first asks for one of the profile's. */
        final Map<Integer, Long> laterBookmarks = new LinkedHashMap<>();
        final Map<Integer, Integer> ratings = new LinkedHashMap<>();
        int parentalControlId;
    }

    static final class Session {
        int id;
        String duid;
        String name;
        String ipAddress;
        String authToken;
        long expires;
        long lastUsed;
        /** A session handed out by a 428 answer: it may only list and end the account's sessions. */
        boolean deviceManagementOnly;
    }

    static final class Account {
        String email;
        String password;
        String firstName;
        String lastName;
        String country;
        String language;
        String parentalPin;
        int maxDevices;
        long sessionSeconds;
        boolean anonymous;
        String token;
        /** The code of the last password reset e-mail, until it is used. */
        String resetCode;
        final List<Profile> profiles = new ArrayList<>();
        final List<Session> sessions = new ArrayList<>();
        final List<JsonObject> subscriptions = new ArrayList<>();
    }

    final List<Account> accounts = new ArrayList<>();
    private int nextProfileId = 100;
    private int nextSessionId = 1;

    CrmState() {
        JsonObject data = CmsData.load("crm/users.json").getAsJsonObject();
        long defaultSeconds = data.get("session_seconds").getAsLong();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            Account a = new Account();
            a.email = u.get("email").getAsString();
            a.password = u.get("password").getAsString();
            a.firstName = u.get("first_name").getAsString();
            a.lastName = u.get("last_name").getAsString();
            a.country = u.get("country").getAsString();
            a.language = u.get("language").getAsString();
            a.parentalPin = u.get("parental_pin").getAsString();
            a.maxDevices = u.get("max_devices").getAsInt();
            a.sessionSeconds = u.has("session_seconds") ? u.get("session_seconds").getAsLong() : defaultSeconds;
            for (JsonElement pe : u.getAsJsonArray("profiles")) {
                JsonObject p = pe.getAsJsonObject();
                Profile profile = newProfile(a, p.get("name").getAsString(), a.email, p.get("avatar").getAsString(), p.get("master").getAsInt() == 1);
                profile.id = p.get("id").getAsInt();
                if (u.has("favourites") && u.getAsJsonObject("favourites").has(String.valueOf(profile.id))) {
                    for (JsonElement f : u.getAsJsonObject("favourites").getAsJsonArray(String.valueOf(profile.id))) profile.favourites.add(f.getAsInt());
                }
                for (String list : new String[] {"rented", "purchased"}) {
                    if (u.has(list) && u.getAsJsonObject(list).has(String.valueOf(profile.id))) {
                        for (JsonElement f : u.getAsJsonObject(list).getAsJsonArray(String.valueOf(profile.id))) {
                            (list.equals("rented") ? profile.rented : profile.purchased).add(f.getAsInt());
                        }
                    }
                }
                for (String list : new String[] {"bookmarks", "later_bookmarks"}) {
                    if (u.has(list) && u.getAsJsonObject(list).has(String.valueOf(profile.id))) {
                        for (Map.Entry<String, JsonElement> b : u.getAsJsonObject(list).getAsJsonObject(String.valueOf(profile.id)).entrySet()) {
                            (list.equals("bookmarks") ? profile.bookmarks : profile.laterBookmarks).put(Integer.parseInt(b.getKey()), b.getValue().getAsLong());
                        }
                    }
                }
            }
            a.token = a.profiles.get(0).token;
            if (u.has("sessions")) for (JsonElement se : u.getAsJsonArray("sessions")) {
                JsonObject s = se.getAsJsonObject();
                Session session = newSession(a, s.get("duid").getAsString());
                session.name = s.get("name").getAsString();
                session.ipAddress = s.get("ip_address").getAsString();
            }
            if (u.has("subscriptions")) for (JsonElement s : u.getAsJsonArray("subscriptions")) a.subscriptions.add(s.getAsJsonObject());
            accounts.add(a);
        }
    }

    Profile newProfile(Account a, String name, String email, String avatar, boolean master) {
        Profile p = new Profile();
        p.id = nextProfileId++;
        p.name = name;
        p.email = email;
        p.avatar = avatar;
        p.master = master;
        p.token = "p-" + UUID.randomUUID();
        a.profiles.add(p);
        return p;
    }

    Session newSession(Account a, String duid) {
        Session s = new Session();
        s.id = nextSessionId++;
        s.duid = duid;
        s.name = "Android device";
        s.ipAddress = "-";
        s.authToken = "t-" + UUID.randomUUID();
        s.expires = CmsData.now() + a.sessionSeconds;
        s.lastUsed = CmsData.now();
        a.sessions.add(s);
        return s;
    }

    /** The account signed up with this email; anonymous accounts have none. */
    Account accountByEmail(String email) {
        for (Account a : accounts) if (!a.anonymous && a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    Account accountOfToken(String authToken) {
        for (Account a : accounts) for (Session s : a.sessions) if (s.authToken.equals(authToken)) return a;
        return null;
    }

    Session session(String authToken) {
        for (Account a : accounts) for (Session s : a.sessions) if (s.authToken.equals(authToken)) return s;
        return null;
    }

    /** The profile of a profile token (the account token is its master profile's). */
    Profile profile(String token) {
        for (Account a : accounts) for (Profile p : a.profiles) if (p.token.equals(token)) return p;
        return null;
    }

    Account accountOfProfile(String token) {
        for (Account a : accounts) for (Profile p : a.profiles) if (p.token.equals(token)) return a;
        return null;
    }

    /** Subscriptions with their dates, status "active" or "expired" as the data says. */
    JsonArray subscriptions(Account a, String filter) {
        JsonArray out = new JsonArray();
        long day = 86400;
        for (JsonObject s : a.subscriptions) {
            if (filter != null && !s.get("status").getAsString().equalsIgnoreCase(filter)) continue;
            JsonObject plan = plan(s.get("plan_id").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("id", s.get("plan_id").getAsString() + "-" + a.email);
            o.addProperty("plan_id", s.get("plan_id").getAsString());
            o.addProperty("plan_name", plan.get("plan_name").getAsString());
            o.addProperty("payment_gateway", s.get("payment_gateway").getAsString());
            o.addProperty("currency", plan.get("currency").getAsString());
            o.addProperty("price", plan.get("price").getAsFloat());
            o.addProperty("headline", plan.get("headline").getAsString());
            o.addProperty("plan_interval", plan.get("plan_interval").getAsString());
            o.addProperty("start_date", date(CmsData.now() - s.get("start_days_ago").getAsLong() * day));
            o.addProperty("end_date", date(CmsData.now() + s.get("end_days_ahead").getAsLong() * day));
            o.addProperty("pending_cancelation", 0);
            o.addProperty("subscription_purchase_id", s.get("store_product_id").getAsString());
            o.addProperty("subscription_status", s.get("status").getAsString());
            out.add(o);
        }
        return out;
    }

    /** A date as the app reads a subscription's dates and a device's last use (yyyy-MM-dd'T'HH:mm:ssZ). */
    static String date(long epochSecond) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").format(Instant.ofEpochSecond(epochSecond).atOffset(ZoneOffset.UTC));
    }

    static JsonObject plan(String planId) {
        for (JsonElement p : CmsData.INSTANCE.settings.getAsJsonArray("plans")) {
            if (p.getAsJsonObject().get("plan_id").getAsString().equals(planId)) return p.getAsJsonObject();
        }
        throw new IllegalArgumentException("unknown plan " + planId);
    }
}
