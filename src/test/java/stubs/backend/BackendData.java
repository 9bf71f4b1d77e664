package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Test side of the backend stand-in: sets what its operator would (a setting, a geo-blocked menu) and puts the
 * files' values back afterwards.
 */
public final class BackendData {
    private static final JsonObject originalSettings = CmsData.INSTANCE.settings.deepCopy();
    private static final JsonObject originalLayouts = CmsData.INSTANCE.layouts.deepCopy();
    private static final com.google.gson.JsonArray originalMenus = CmsData.INSTANCE.menus.deepCopy();

    private BackendData() {
    }

    public static void setSetting(String name, JsonElement value) {
        CmsData.INSTANCE.settings.add(name, value);
    }

    public static void setGeoBlocked(boolean geoBlocked) {
        for (JsonElement menu : CmsData.INSTANCE.menus) menu.getAsJsonObject().addProperty("geo_blocked", geoBlocked);
    }

    /** Sets a value of one of the CMS's layouts, e.g. how the guide's "epg" layout shows a programme. */
    public static void setLayoutValue(String layout, String name, String value) {
        CmsData.INSTANCE.layouts.getAsJsonObject(layout).addProperty(name, value);
    }

    /** Sets the custom value of a menu option, e.g. the guide's layout type. */
    public static void setOptionCustomValue(int optionId, String value) {
        for (JsonElement menu : CmsData.INSTANCE.menus) {
            for (JsonElement option : menu.getAsJsonObject().getAsJsonArray("options")) {
                if (option.getAsJsonObject().get("id").getAsInt() == optionId) option.getAsJsonObject().addProperty("custom_value", value);
            }
        }
    }

    public static void reset() {
        for (String key : CmsData.INSTANCE.settings.keySet().toArray(new String[0])) CmsData.INSTANCE.settings.remove(key);
        for (String key : originalSettings.keySet()) CmsData.INSTANCE.settings.add(key, originalSettings.get(key).deepCopy());
        for (String key : CmsData.INSTANCE.layouts.keySet().toArray(new String[0])) CmsData.INSTANCE.layouts.remove(key);
        for (String key : originalLayouts.keySet()) CmsData.INSTANCE.layouts.add(key, originalLayouts.get(key).deepCopy());
        for (int i = 0; i < originalMenus.size(); i++) CmsData.INSTANCE.menus.set(i, originalMenus.get(i).deepCopy());
        setGeoBlocked(false);
    }
}
