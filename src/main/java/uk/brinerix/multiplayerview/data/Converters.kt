/*
 * Converts the app's compound fields to and from JSON text so that Room can store them in single
 * columns. A shared, lazily created Gson does the work. Two generic base classes hold the null
 * handling and the Gson calls, and small singleton subclasses supply only the class or TypeToken
 * to decode into. The @TypeConverter functions Room calls each delegate to one of these
 * singletons, and each write function must stay the inverse of its read partner. Brightcove Video
 * objects are treated differently: the JSON is reshaped on write, then parsed by hand on read so
 * that property types lost in the JSON round trip are restored.
 */
package uk.brinerix.multiplayerview.data

import android.net.Uri
import android.util.Pair
import androidx.room.TypeConverter
import com.brightcove.player.captioning.BrightcoveCaptionFormat
import com.brightcove.player.model.CuePoint
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Source
import com.brightcove.player.model.SourceCollection
import com.brightcove.player.model.Video
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import uk.brinerix.multiplayerview.data.models.AdTargetingParameter
import uk.brinerix.multiplayerview.data.models.AssetContainer
import uk.brinerix.multiplayerview.data.models.BrightcoveAccountData
import uk.brinerix.multiplayerview.data.models.PreviewThumbnailDataSourceCollection
import uk.brinerix.multiplayerview.data.models.VideoInfoDrm
import uk.brinerix.multiplayerview.utils.ImageProperties
import java.net.URI
import java.util.Date

@Suppress("unused")
object Converters {

    /**
     * Built on first use and shared by every converter here, because both base classes take it as
     * their default.
     */
    private val gsonInstance : Gson by lazy {
        Gson()
    }

    /**
     * Subclasses only name the target class; a null value in either direction gives null without
     * calling Gson.
     */
    abstract class ObjectConverter<T>(val gson : Gson = gsonInstance) {

        abstract val convertObjectClass : Class<T>

        fun stringToObject(data: String?): T? {
            return if (data != null)
                gson.fromJson(data, convertObjectClass)
            else null
        }

        fun objectToString(mObject: T?): String? {
            return if (mObject != null)
                gson.toJson(mObject)
            else null
        }
    }

    /**
     * Takes a TypeToken rather than a Class, so the element type of the list is still known to
     * Gson despite generic erasure.
     */
    abstract class ObjectListConverter<T>(val gson : Gson = gsonInstance) {

        abstract val typeToken : TypeToken<List<T>>

        fun stringToObjectList(data: String?): List<T>? {
            // The string template turns a null input into the text "null", which Gson reads as
            // JSON null, so null still comes back as null.
            return gson.fromJson("$data", typeToken.type)
        }

        /**
         * Never returns null: Gson serialises a null list as the text "null", so a null list is
         * stored as that text rather than as SQL NULL, and it reads back as null.
         */
        fun objectListToString(mObject: List<T>?): String {
            return gson.toJson(mObject, typeToken.type)
        }
    }

    object AssetContainerConverter : ObjectConverter<AssetContainer>() {
        override val convertObjectClass: Class<AssetContainer> by lazy {
            AssetContainer::class.java
        }

    }

    object AssetContainerListConverter : ObjectListConverter<AssetContainer>() {
        override val typeToken: TypeToken<List<AssetContainer>> by lazy {
            // The anonymous subclass is what captures List<AssetContainer> as the full generic
            // type.
            object : TypeToken<List<AssetContainer>>() {}
        }

    }

    /**
     * Wraps an object of any type as its runtime class name plus its JSON, so that one column can
     * hold different model types. The reverse function rebuilds the object by loading that class
     * by name.
     */
    object ObjectToAssetContainerConverter {

        fun <T> assetObjectToAssetContainer(content: T?) : AssetContainer? {
            if (content != null) {

                // Uses the runtime class, not T, so an instance of a subclass is restored as that
                // subclass.
                val className = content.javaClass.name
                val container = AssetContainer(
                    className,
                    gsonInstance.toJson(content)
                )
                return container
            }
            return null
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> assetContainerToAssetObject(container: AssetContainer?) : T? {
            if (container != null) {
                try {
                    return gsonInstance.fromJson(
                        container.assetString,
                        Class.forName(container.className) as Class<T>)
                } catch (e : ClassNotFoundException) {
                    e.printStackTrace()
                }
            }
            return null
        }

    }

    object BrightcoveAccountDataConverter : ObjectConverter<BrightcoveAccountData>() {
        override val convertObjectClass: Class<BrightcoveAccountData> by lazy {
            BrightcoveAccountData::class.java
        }
    }

    object VideoInfoDrmConverter : ObjectConverter<VideoInfoDrm>() {
        override val convertObjectClass: Class<VideoInfoDrm> by lazy {
            VideoInfoDrm::class.java
        }
    }

    object AdTargetingParameterListConverter : ObjectListConverter<AdTargetingParameter>() {
        override val typeToken: TypeToken<List<AdTargetingParameter>> by lazy {
            object : TypeToken<List<AdTargetingParameter>>() {}
        }
    }

    /**
     * A Date is stored as a string in Gson's default date format, not as a numeric timestamp.
     */
    object DateConverter : ObjectConverter<Date>() {
        override val convertObjectClass: Class<Date> by lazy {
            Date::class.java
        }
    }

    object ImagePropertiesConverter : ObjectConverter<ImageProperties>() {
        override val convertObjectClass: Class<ImageProperties> by lazy {
            ImageProperties::class.java
        }
    }

    object PreviewThumbnailCollectionDataConverter : ObjectConverter<PreviewThumbnailDataSourceCollection>() {
        override val convertObjectClass: Class<PreviewThumbnailDataSourceCollection> by lazy {
            PreviewThumbnailDataSourceCollection::class.java
        }
    }

    object BrightcoveVideoConverter : ObjectConverter<Video>() {
        override val convertObjectClass: Class<Video> by lazy {
            Video::class.java
        }
    }

    /**
     * Room picks a converter by its parameter and return types, so each type here has exactly one
     * pair of functions.
     */
    @TypeConverter
    @JvmStatic
    fun assetContainerToString(value: AssetContainer?): String? = AssetContainerConverter.objectToString(value)

    @TypeConverter
    @JvmStatic
    fun stringToAssetContainer(value: String?): AssetContainer? = AssetContainerConverter.stringToObject(value)

    @TypeConverter
    @JvmStatic
    fun assetContainerListToString(value: List<AssetContainer>?): String? = AssetContainerListConverter.objectListToString(value)

    @TypeConverter
    @JvmStatic
    fun stringToAssetContainerList(value: String?): List<AssetContainer>? = AssetContainerListConverter.stringToObjectList(value)

    @TypeConverter
    @JvmStatic
    fun brightcoveAccountDataToString(value: BrightcoveAccountData?): String? = BrightcoveAccountDataConverter.objectToString(value)

    @TypeConverter
    @JvmStatic
    fun stringToBrightcoveAccountData(value: String?): BrightcoveAccountData? = BrightcoveAccountDataConverter.stringToObject(value)

    @TypeConverter
    @JvmStatic
    fun videoInfoDrmToString(value: VideoInfoDrm?): String? = VideoInfoDrmConverter.objectToString(value)

    @TypeConverter
    @JvmStatic
    fun stringToVideoInfoDrm(value: String?): VideoInfoDrm? = VideoInfoDrmConverter.stringToObject(value)

    @TypeConverter
    @JvmStatic
    fun adTargetingParameterListToString(value: List<AdTargetingParameter>?): String? =
        AdTargetingParameterListConverter.objectListToString(value)

    @TypeConverter
    @JvmStatic
    fun stringToAdTargetingParameterList(value: String?): List<AdTargetingParameter>? =
        AdTargetingParameterListConverter.stringToObjectList(value)

    @TypeConverter
    @JvmStatic
    fun dateToString(value: Date?): String? = DateConverter.objectToString(value)

    @TypeConverter
    @JvmStatic
    fun stringToDate(value: String?): Date? = DateConverter.stringToObject(value)

    @TypeConverter
    @JvmStatic
    fun imagePropertiesToString(value: ImageProperties?): String? = ImagePropertiesConverter.objectToString(value)

    @TypeConverter
    @JvmStatic
    fun stringToImageProperties(value: String?): ImageProperties? = ImagePropertiesConverter.stringToObject(value)

    @TypeConverter
    @JvmStatic
    fun PreviewThumbnailCollectionDataToString(value: PreviewThumbnailDataSourceCollection?): String? = PreviewThumbnailCollectionDataConverter.objectToString(value)

    @TypeConverter
    @JvmStatic
    fun stringToPreviewThumbnailCollectionData(value: String?): PreviewThumbnailDataSourceCollection? = PreviewThumbnailCollectionDataConverter.stringToObject(value)

    @Suppress("UNCHECKED_CAST")
    @TypeConverter
    @JvmStatic
    fun brightcoveVideoToString(mVideo: Video?): String? {
        // Any failure while copying or serialising ends in null, so Room stores NULL for this
        // video.
        return try {
            val video = mVideo?.let {
                // A new Video is built from the original's properties, its source collections as a
                // set, and its cue points. The caption rewrite below is applied to this new
                // object.
                Video.CREATOR.let {
                    Video(
                        mVideo.properties,
                        mVideo.sourceCollections?.values?.toSet(),
                        mVideo.cuePoints
                    )
                }
            } ?: mVideo

            // Caption sources are held as Pair<Uri, BrightcoveCaptionFormat>. Each pair is
            // rewritten as a one-entry map from Uri to format, which Gson writes with the Uri in
            // string form as the key. The reader parses that key back with Uri.parse. If the
            // property is missing or is not a list, the key is set to null.
            val captionSources = video?.properties?.get("captionSources")
            (captionSources as? List<Pair<Uri, BrightcoveCaptionFormat>>).run {
                video?.properties?.put(
                    "captionSources",
                    this?.map { mapOf(it.first to it.second) }
                )
            }
            BrightcoveVideoConverter.objectToString(video)
        } catch (_: Throwable) {
            null
        }
    }


    @TypeConverter
    @JvmStatic
    fun stringToBrightcoveVideo(value: String?): Video? {
        // A null value becomes "", which JSONObject rejects, so the result is null. The JSON must
        // have "properties", "sourceCollectionMap" and "cuePoints", and a missing key also gives
        // null.
        return try {
            val jsonObject = JSONObject(value ?: "")

            val typeMapToken = object : TypeToken<Map<String, Any>>() {}
            // Read as a generic map, Gson returns numbers as Double, arrays as List and objects as
            // Map. The when below turns these back into the types Video uses.
            val propertiesMap = gsonInstance.fromJson<Map<String, Any>>(
                jsonObject.getJSONObject("properties").toString(),
                typeMapToken.type
            )

            val sourceCollectionList = java.util.ArrayList<SourceCollection>()

            val sourceCollectionJsonObject = jsonObject.getJSONObject("sourceCollectionMap")
            // The keys of the collection map are dropped. Each value is decoded as a
            // SourceCollection, in the map's key order.
            sourceCollectionJsonObject.keys().forEach {
                val sourceJsonObject = sourceCollectionJsonObject.getJSONObject(it)
                val sourceCollection = gsonInstance.fromJson(
                    sourceJsonObject.toString(),
                    SourceCollection::class.java
                )
                sourceCollectionList.add(sourceCollection)
            }

            val cuePointsArrayToken = object : TypeToken<List<CuePoint>>() {}
            val cuePointsJson = jsonObject.getJSONArray("cuePoints")
            val cuePointList = gsonInstance.fromJson<List<CuePoint>>(
                cuePointsJson.toString(),
                cuePointsArrayToken.type
            )

            // Gson reads the properties generically; restore the types Video expects
            val properties = LinkedHashMap<String, Any?>()
            propertiesMap.forEach { (key, propertyValue) ->
                val name = key.toString()
                // Example: a stored "duration" of 123456.0 comes back as the Int 123456. List
                // properties become sets, and URI strings become java.net.URI. A value of an
                // unexpected shape is either left as it is or replaced by an empty set or map,
                // depending on the key.
                properties[name] = when (name) {
                    "thumbnailSources" -> (propertyValue as? List<*>)?.toSet() ?: emptySet<Any>()
                    "duration" -> (propertyValue as? Double)?.toInt() ?: propertyValue
                    "captionSources" -> {
                        // Each list element is expected to map a caption URI string to a format
                        // map. A missing format field turns into the text "null", so flags read as
                        // false and a missing label becomes "null". Any exception stops parsing,
                        // but captions already added are kept.
                        val captionSources = ArrayList<Pair<Uri, BrightcoveCaptionFormat>>()
                        try {
                            (propertyValue as? List<*>)?.forEach { caption ->
                                (caption as? Map<*, *>)?.forEach { (captionUri, captionData) ->
                                    val formatMap = captionData as? Map<*, *> ?: emptyMap<Any, Any>()
                                    val uri = Uri.parse(captionUri.toString())
                                    val builder = BrightcoveCaptionFormat.builder()
                                    builder.hasInBandMetadataTrackDispatchType(
                                        formatMap["hasInBandMetadataTrackDispatchType"].toString().toBoolean()
                                    )
                                    builder.isDefault(formatMap["isDefault"].toString().toBoolean())
                                    builder.label(formatMap["label"].toString())
                                    builder.language(formatMap["language"].toString())
                                    builder.type(formatMap["type"].toString())
                                    captionSources.add(Pair(uri, builder.build()))
                                }
                            }
                        } catch (_: Throwable) {
                        }
                        captionSources
                    }
                    "posterSources" -> (propertyValue as? List<*>)?.map { poster ->
                        poster?.toString()?.let { URI.create(Uri.parse(it).toString()) } ?: poster
                    }?.toSet() ?: emptySet<Any>()
                    "customFields" -> (propertyValue as? Map<*, *>)?.toMap() ?: emptyMap<Any, Any>()
                    "stillImageUri" -> (propertyValue as? String)?.let {
                        URI.create(Uri.parse(it).toString())
                    } ?: propertyValue
                    "thumbnail" -> (propertyValue as? String)?.let {
                        URI.create(Uri.parse(it).toString())
                    } ?: propertyValue
                    "textLanguages" -> (propertyValue as? Map<*, *>)?.toMap() ?: emptyMap<Any, Any>()
                    else -> propertyValue
                }
            }

            // The stored delivery type of each source is replaced by one detected again from its
            // URL, with a missing URL treated as "". Each collection takes the type of its first
            // source in stored order, or UNKNOWN if it has no sources.
            Video(
                properties,
                sourceCollectionList.map {
                    val sources = it.sources.map { source ->
                        val sourceProperties =
                            source?.properties?.toMutableMap()
                        sourceProperties.let {
                            val sourceUrl = source?.url ?: ""
                            sourceProperties?.put(
                                "deliveryType",
                                Video.detectDeliveryType(sourceUrl)
                            )
                        }
                        Source(
                            sourceProperties
                        )
                    }.toSet()
                    SourceCollection(
                        sources,
                        sources.firstOrNull()?.deliveryType ?: DeliveryType.UNKNOWN
                    )
                }.toSet(),
                cuePointList
            )
        } catch (_: Throwable) {
            // Any parse or build failure on read gives null instead of throwing into Room.
            null
        }
    }

}
