package stubs.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Test side of the backend stand-in: turns on, for one test, the features the served settings leave
 * off (downloads, the screensaver, a forced update) or adds a menu option, and puts the served data
 * back afterwards. The data is one object for the whole JVM, so every test that changes it restores it.
 */
object BackendFeatures {
    private val settings get() = CmsData.INSTANCE.settings
    private val savedSettings: JsonObject = settings.deepCopy()
    private val savedMenus = CmsData.INSTANCE.menus.deepCopy()

    /** Sets a settings value by its dotted path, e.g. "user_configurations.enabled_features.downloads". */
    fun set(path: String, value: Any) {
        val keys = path.split(".")
        var o = settings
        for (k in keys.dropLast(1)) o = o.getAsJsonObject(k)
        o.add(keys.last(), JsonParser.parseString(value.toString()))
    }

    /** Adds an option (JSON, as in data/cms/menus.json) to the main menu. */
    fun addMainMenuOption(json: String) {
        CmsData.INSTANCE.menus[0].asJsonObject.getAsJsonArray("options").add(JsonParser.parseString(json))
    }

    fun reset() {
        replace(settings, savedSettings)
        val menus = CmsData.INSTANCE.menus
        while (menus.size() > 0) menus.remove(0)
        savedMenus.forEach { menus.add(it.deepCopy()) }
    }

    private fun replace(target: JsonObject, source: JsonObject) {
        target.keySet().toList().forEach { target.remove(it) }
        source.entrySet().forEach { (k, v: JsonElement) -> target.add(k, v.deepCopy()) }
    }
}
