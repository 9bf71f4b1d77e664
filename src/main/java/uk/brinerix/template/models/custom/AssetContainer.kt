/*
 * Pairs a class name with a string form of an asset. Turning an object into a container, and a
 * container back into an object, is handed to Converters.
 */
package uk.brinerix.template.models.custom

import uk.brinerix.template.models.converters.Converters

data class AssetContainer(
    var className: String,
    var assetString: String) {

    /**
     * T is taken from the call site, and the conversion itself is left to Converters.
     */
    fun <T> getAssetObject(): T? {
        return Converters.assetContainerToAssetObject(this)
    }

    companion object {
        fun <T : Any> createAssetContainer(assetObject: T): AssetContainer? {
            return Converters.assetObjectToAssetContainer(assetObject)
        }
        fun createAssetContainer(className: String, assetString: String): AssetContainer {
            return AssetContainer(className = className, assetString = assetString)
        }
    }
}
