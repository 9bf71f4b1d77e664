/*
 * Writes a PlayerContent to an Android Parcel and rebuilds it from one, as the Parceler wrapper
 * for that class. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to
 * the static write and read, which the nested wrappers for video, contents, age ratings,
 * scheduling and resize properties share. write emits an identity key and then every field in a
 * fixed order, and read must consume them in exactly that order, so adding or moving a field means
 * changing both. Properties without a public JVM field are read and set by name through
 * InjectionUtil reflection, so renaming them breaks parceling at runtime.
 */
package uk.brinerix.template.models.custom

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import uk.brinerix.template.models.dto.AgeRating
import uk.brinerix.template.models.dto.`AgeRating$$Parcelable`
import uk.brinerix.template.models.dto.`Contents$$Parcelable`
import uk.brinerix.template.models.dto.Scheduling
import uk.brinerix.template.models.dto.`Scheduling$$Parcelable`
import uk.brinerix.template.models.dto.`VideoInfo$$Parcelable`
import uk.brinerix.template.widgets.utils.ImageUtils
import uk.brinerix.template.widgets.utils.`ImageUtils$ImageResizeProperties$$Parcelable`

/**
 * Wraps one PlayerContent, which may be null. The value is fixed at construction and returned
 * unchanged by getParcel.
 */
class `PlayerContent$$Parcelable`(private val playerContent: PlayerContent?) : Parcelable,
    ParcelWrapper<PlayerContent?> {

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new identity collection for each top-level write matches the new one that
        // createFromParcel hands to read.
        write(
            playerContent,
            parcel,
            flags,
            IdentityCollection()
        )
    }

    override fun getParcel(): PlayerContent? {
        return playerContent
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`PlayerContent$$Parcelable`> =
            object : Parcelable.Creator<`PlayerContent$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `PlayerContent$$Parcelable` {
                    // The parcel must be positioned where a write of this type began, since read
                    // takes the identity key first.
                    return `PlayerContent$$Parcelable`(
                        read(parcel, IdentityCollection())
                    )
                }

                override fun newArray(size: Int): Array<`PlayerContent$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            playerContent: PlayerContent?, parcel: Parcel, flags: Int,
            identityMap: IdentityCollection
        ) {
            // getKey returns -1 for an object not yet written in this pass. Otherwise only its
            // existing key is written, so an instance referenced twice is stored once and read
            // back as the same object.
            val assignedValue =
                identityMap.getKey(playerContent)
            if (assignedValue != -1) {
                parcel.writeInt(assignedValue)
            } else {
                // The key goes out before any field, so read can register the object before it
                // decodes nested values that may point back to it.
                val assignedKey = identityMap.put(playerContent)
                parcel.writeInt(assignedKey)
                parcel.writeString(playerContent!!.playlistId)
                // thumbnailResizeProperties has no @JvmField, so its backing field is fetched by
                // name through reflection.
                `ImageUtils$ImageResizeProperties$$Parcelable`.write(
                    InjectionUtil.getField<ImageUtils.ImageResizeProperties>(
                        ImageUtils.ImageResizeProperties::class.java,
                        PlayerContent::class.java,
                        playerContent,
                        "thumbnailResizeProperties"
                    ),
                    parcel,
                    flags,
                    identityMap
                )
                parcel.writeString(playerContent.thumbnail)
                // Booleans are stored as ints, 1 for true and 0 for false, and read treats only 1
                // as true.
                parcel.writeInt(
                    (if (InjectionUtil.getField(
                            Boolean::class.javaPrimitiveType,
                            PlayerContent::class.java,
                            playerContent,
                            "isPlaying"
                        )
                    ) 1 else 0)
                )
                parcel.writeInt(
                    (if (InjectionUtil.getField(
                            Boolean::class.javaPrimitiveType,
                            PlayerContent::class.java,
                            playerContent,
                            "isOfflineMode"
                        )
                    ) 1 else 0)
                )
                parcel.writeString(playerContent.description)
                `VideoInfo$$Parcelable`.write(playerContent.video, parcel, flags, identityMap)
                // A list is written as -1 when null, otherwise as its size followed by each
                // element, and read mirrors this.
                if (playerContent.ageRating == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(playerContent.ageRating.size)
                    for (ageRating in playerContent.ageRating) {
                        `AgeRating$$Parcelable`.write(ageRating, parcel, flags, identityMap)
                    }
                }
                parcel.writeString(playerContent.title)
                // Nested objects share identityMap, so references among them, or back to this
                // object, are written as keys.
                `Contents$$Parcelable`.write(playerContent.content, parcel, flags, identityMap)
                parcel.writeString(playerContent.assetType)
                parcel.writeInt(
                    (if (InjectionUtil.getField(
                            Boolean::class.javaPrimitiveType,
                            PlayerContent::class.java,
                            playerContent,
                            "isLoading"
                        )
                    ) 1 else 0)
                )
                parcel.writeInt(
                    (if (InjectionUtil.getField(
                            Boolean::class.javaPrimitiveType,
                            PlayerContent::class.java,
                            playerContent,
                            "isLive"
                        )
                    ) 1 else 0)
                )
                // The raw assetId field is written, not getAssetId(), so a trailer keeps its own
                // id and the series id is derived again after reading.
                parcel.writeString(playerContent.assetId)
                parcel.writeString(playerContent.subtitle)
                parcel.writeInt(
                    (if (InjectionUtil.getField(
                            Boolean::class.javaPrimitiveType,
                            PlayerContent::class.java,
                            playerContent,
                            "isSelected"
                        )
                    ) 1 else 0)
                )
                if (playerContent.scheduling == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(playerContent.scheduling.size)
                    for (scheduling in playerContent.scheduling) {
                        `Scheduling$$Parcelable`.write(scheduling, parcel, flags, identityMap)
                    }
                }
                // isTrailer is private, so reflection is the only way to reach it here.
                parcel.writeInt(
                    (if (InjectionUtil.getField(
                            Boolean::class.javaPrimitiveType,
                            PlayerContent::class.java,
                            playerContent,
                            "isTrailer"
                        )
                    ) 1 else 0)
                )
                parcel.writeInt(
                    (if (InjectionUtil.getField(
                            Boolean::class.javaPrimitiveType,
                            PlayerContent::class.java,
                            playerContent,
                            "isFavourite"
                        )
                    ) 1 else 0)
                )
            }
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            identityMap: IdentityCollection
        ): PlayerContent? {
            // The first int is the identity key written by write. Either it refers to an object
            // already rebuilt in this read (key 0 is null, written for a null PlayerContent), or
            // its fields follow.
            val key = parcel.readInt()
            // A key already in the map returns the object registered for it, and no fields are
            // read for it.
            if (identityMap.containsKey(key)) {
                if (identityMap.isReserved(key)) {
                    // Reaching a key that is still only reserved is treated as an instance loop,
                    // and the read is aborted with this exception.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<PlayerContent?>(key)
            }
            // Reserving a slot and storing the empty object before reading any field lets nested
            // values that refer back to this PlayerContent resolve to it.
            val mapIndex = identityMap.reserve()
            // The no-argument constructor supplies defaults, including an empty ageRating because
            // content is null. Each default is overwritten below.
            val playerContent = PlayerContent()
            identityMap.put(mapIndex, playerContent)

            // Reads follow the exact order of write. Reordering either side shifts every later
            // value and corrupts the result.
            playerContent.playlistId = parcel.readString()
            InjectionUtil.setField(
                PlayerContent::class.java,
                playerContent,
                "thumbnailResizeProperties",
                `ImageUtils$ImageResizeProperties$$Parcelable`.read(parcel, identityMap)
            )
            playerContent.thumbnail = parcel.readString()
            InjectionUtil.setField(
                PlayerContent::class.java,
                playerContent,
                "isPlaying",
                parcel.readInt() == 1
            )
            InjectionUtil.setField(
                PlayerContent::class.java,
                playerContent,
                "isOfflineMode",
                parcel.readInt() == 1
            )
            playerContent.description = parcel.readString()
            // video is read from the same position write used, between description and the age
            // rating count.
            playerContent.video = `VideoInfo$$Parcelable`.read(
                parcel,
                identityMap
            )
            var playerContent_ageRating_: ArrayList<AgeRating>?
            val playerContent_ageRatingCollectionCount =
                parcel.readInt()
            // A negative count is the null marker that write emits, and zero gives an empty list.
            if (playerContent_ageRatingCollectionCount < 0) {
                playerContent_ageRating_ = null
            } else {
                playerContent_ageRating_ =
                    ArrayList(playerContent_ageRatingCollectionCount)
                // For example, a count of 2 reads two AgeRating records, and either may be a key
                // that refers back to an object already read.
                for (i in 0 until playerContent_ageRatingCollectionCount) {
                    playerContent_ageRating_.add(
                        `AgeRating$$Parcelable`.read(
                            parcel,
                            identityMap
                        )
                    )
                }
            }
            // Set through reflection, as the list may be null
            InjectionUtil.setField(
                PlayerContent::class.java,
                playerContent,
                "ageRating",
                playerContent_ageRating_
            )
            playerContent.title = parcel.readString()
            playerContent.content = `Contents$$Parcelable`.read(
                parcel,
                identityMap
            )
            playerContent.assetType = parcel.readString()
            InjectionUtil.setField(
                PlayerContent::class.java,
                playerContent,
                "isLoading",
                parcel.readInt() == 1
            )
            InjectionUtil.setField(
                PlayerContent::class.java,
                playerContent,
                "isLive",
                parcel.readInt() == 1
            )
            playerContent.assetId = parcel.readString()
            playerContent.subtitle = parcel.readString()
            InjectionUtil.setField(
                PlayerContent::class.java,
                playerContent,
                "isSelected",
                parcel.readInt() == 1
            )

            // This starts as null, so a count of -1 leaves the field null and skips the loop.
            var playerContent_scheduling_: ArrayList<Scheduling>? = null
            val playerContent_schedulingCollectionCount =
                parcel.readInt()
            if (playerContent_schedulingCollectionCount >= 0) {
                playerContent_scheduling_ = ArrayList(playerContent_schedulingCollectionCount)
                for (i in 0 until playerContent_schedulingCollectionCount) {
                    playerContent_scheduling_.add(
                        `Scheduling$$Parcelable`.read(
                            parcel,
                            identityMap
                        )
                    )
                }
            }
            // Set through reflection, as the list may be null
            InjectionUtil.setField(
                PlayerContent::class.java,
                playerContent,
                "scheduling",
                playerContent_scheduling_
            )

            // The last two booleans, isTrailer then isFavourite, must stay at the end to match
            // write.
            InjectionUtil.setField(
                PlayerContent::class.java,
                playerContent,
                "isTrailer",
                parcel.readInt() == 1
            )

            InjectionUtil.setField(
                PlayerContent::class.java,
                playerContent,
                "isFavourite",
                parcel.readInt() == 1
            )

            // The finished object is also stored under the key read from the stream, so later
            // occurrences of that key in the same parcel resolve to it.
            identityMap.put(key, playerContent)
            return playerContent
        }
    }
}
