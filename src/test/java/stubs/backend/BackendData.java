package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Test side of the backend stand-in: sets what its operator would (a setting, a geo-blocked menu) and puts the
 * files' values back afterwards.
 */
public final class BackendData {
    private static final JsonObject originalSettings = CmsData.INSTANCE.settings.deepCopy();

    private BackendData() {
    }

    public static void setSetting(String name, JsonElement value) {
        CmsData.INSTANCE.settings.add(name, value);
    }

    public static void setGeoBlocked(boolean geoBlocked) {
        for (JsonElement menu : CmsData.INSTANCE.menus) menu.getAsJsonObject().addProperty("geo_blocked", geoBlocked);
    }

    public static void reset() {
        for (String key : CmsData.INSTANCE.settings.keySet().toArray(new String[0])) CmsData.INSTANCE.settings.remove(key);
        for (String key : originalSettings.keySet()) CmsData.INSTANCE.settings.add(key, originalSettings.get(key).deepCopy());
        setGeoBlocked(false);
    }
}
