package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Test side of the backend stand-in: sets what its operator would (a setting, a geo-blocked menu, a menu option,
 * a value of an asset)
 * and puts the files' values back afterwards.
 */
public final class BackendData {
    private static final JsonObject originalSettings = CmsData.INSTANCE.settings.deepCopy();
    private static final JsonObject originalLayouts = CmsData.INSTANCE.layouts.deepCopy();
    private static final JsonArray originalMenus = CmsData.INSTANCE.menus.deepCopy();
    private static final Map<Integer, JsonObject> originalAssets = new LinkedHashMap<>();

    static {
        CmsData.INSTANCE.assets.forEach((id, asset) -> originalAssets.put(id, asset.deepCopy()));
    }

    private BackendData() {
    }

    /** A setting by name, or inside its group by a dotted path, e.g. "user_configurations.enabled_features.downloads". */
    public static void setSetting(String name, JsonElement value) {
        JsonObject group = CmsData.INSTANCE.settings;
        String[] path = name.split("\\.");
        for (int i = 0; i < path.length - 1; i++) group = group.getAsJsonObject(path[i]);
        group.add(path[path.length - 1], value);
    }

    public static void setGeoBlocked(boolean geoBlocked) {
        for (JsonElement menu : CmsData.INSTANCE.menus) menu.getAsJsonObject().addProperty("geo_blocked", geoBlocked);
    }

    /** Sets a value of one of the CMS's layouts, e.g. how the guide's "epg" layout shows a programme. */
    public static void setLayoutValue(String layout, String name, String value) {
        CmsData.INSTANCE.layouts.getAsJsonObject(layout).addProperty(name, value);
    }

    /** Adds an option (as in data/cms/menus.json) to the first menu. */
    public static void addMenuOption(JsonObject option) {
        CmsData.INSTANCE.menus.get(0).getAsJsonObject().getAsJsonArray("options").add(option);
    }

    /** Sets a value of an asset (as in data/cms/assets.json), e.g. its details template "details_layout". */
    public static void setAssetValue(int assetId, String name, String value) {
        CmsData.INSTANCE.asset(assetId).addProperty(name, value);
    }

    public static void reset() {
        for (String key : CmsData.INSTANCE.settings.keySet().toArray(new String[0])) CmsData.INSTANCE.settings.remove(key);
        for (String key : originalSettings.keySet()) CmsData.INSTANCE.settings.add(key, originalSettings.get(key).deepCopy());
        for (String key : CmsData.INSTANCE.layouts.keySet().toArray(new String[0])) CmsData.INSTANCE.layouts.remove(key);
        for (String key : originalLayouts.keySet()) CmsData.INSTANCE.layouts.add(key, originalLayouts.get(key).deepCopy());
        while (CmsData.INSTANCE.menus.size() > 0) CmsData.INSTANCE.menus.remove(0);
        for (JsonElement menu : originalMenus) CmsData.INSTANCE.menus.add(menu.deepCopy());
        originalAssets.forEach((id, original) -> {
            JsonObject asset = CmsData.INSTANCE.asset(id);
            for (String key : asset.keySet().toArray(new String[0])) asset.remove(key);
            for (String key : original.keySet()) asset.add(key, original.get(key).deepCopy());
        });
    }
}
