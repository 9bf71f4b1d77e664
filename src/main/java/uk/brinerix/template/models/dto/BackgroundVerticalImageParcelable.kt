package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Lets a Background.VerticalImage travel in an Android Parcel. Its one url string is read and
 * written by reflection, with an int id written ahead of it. The companion's write and read do the
 * work, and the Parcelable methods and CREATOR only wrap them with a fresh IdentityCollection.
 * When this class is used from Background's write and read, that caller's collection is passed in
 * instead. An instance met twice in one parcel is then stored once and restored as one shared
 * object.
 */
class `Background$VerticalImage$$Parcelable` :
    Parcelable,
    ParcelWrapper<Background.VerticalImage?> {
    private var verticalImage: Background.VerticalImage?

    constructor(parcel: Background.VerticalImage?) {
        verticalImage = parcel
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Keys written here make sense only within this parcel, since the collection is created
        // per call.
        write(verticalImage, dest, flags, IdentityCollection())
    }

    override fun getParcel(): Background.VerticalImage? {
        return verticalImage
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Background$VerticalImage$$Parcelable`> =
            object : Parcelable.Creator<`Background$VerticalImage$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `Background$VerticalImage$$Parcelable` {
                    return `Background$VerticalImage$$Parcelable`(
                        read(
                            parcel,
                            IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`Background$VerticalImage$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            verticalImage: Background.VerticalImage?,
            dest: Parcel, flags: Int,
            identityMap: IdentityCollection
        ) {
            // A repeat of an instance already in identityMap costs one int: its existing key, with
            // no url after it.
            val mapKey: Int = identityMap.getKey(verticalImage)
            if (mapKey != -1) {
                dest.writeInt(mapKey)
                return
            }
            val mapId: Int = identityMap.put(verticalImage)
            dest.writeInt(mapId)
            // urlVertical is looked up by name, so it must match the property in
            // Background.VerticalImage.
            dest.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    Background.VerticalImage::class.java,
                    verticalImage,
                    "urlVertical"
                ) as String?
            )
        }

        @JvmStatic
        fun read(
            source: Parcel,
            identityMap: IdentityCollection
        ): Background.VerticalImage? {
            val id = source.readInt()
            // Ids seen before in this parcel return the stored object, but a reserved one causes
            // ParcelerRuntimeException.
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                return identityMap.get(id) as Background.VerticalImage?
            }
            // Reserving a key and storing the empty instance comes before reading the url, and the
            // finished instance is then filed under the parcel's id.
            val reservation: Int = identityMap.reserve()
            val instance = Background.VerticalImage()
            identityMap.put(reservation, instance)
            var field: Any? =
                source.readString()
            InjectionUtil.setField(
                Background.VerticalImage::class.java,
                instance,
                "urlVertical", field
            )
            identityMap.put(id, instance)
            return instance
        }
    }
}
