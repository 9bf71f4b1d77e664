/*
 * Wraps an object as a class name plus a serialized string, delegating conversion in both
 * directions to Converters.
 */
package uk.brinerix.multiplayerview.data.models

import uk.brinerix.multiplayerview.data.Converters

data class AssetContainer(var className: String, var assetString: String) {
    fun <T : Any?> getAssetObject(): T? {
        return Converters.ObjectToAssetContainerConverter.assetContainerToAssetObject<T>(this)
    }

    companion object {
        fun <T : Any> createAssetContainer(assetObject: T): AssetContainer {
            // Throws NullPointerException if the converter yields null for this object.
            return Converters.ObjectToAssetContainerConverter.assetObjectToAssetContainer(assetObject)!!
        }
        /**
         * Builds directly from stored parts without any conversion.
         */
        fun createAssetContainer(className: String, assetString: String): AssetContainer {
            return AssetContainer(className, assetString)
        }
    }
}
