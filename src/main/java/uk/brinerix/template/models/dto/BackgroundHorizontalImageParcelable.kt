/*
 * Lets a Background.HorizontalImage travel in an Android Parcel by writing and reading its one url
 * string through reflection. The instance methods only hold the object and pass it to the
 * companion's write, while CREATOR.createFromParcel builds a wrapper from the companion's read.
 * Both companion methods take an IdentityCollection that callers share across nested objects, so
 * an instance already seen is written as just its int key and read back as that same object. A
 * parcel must be read in the order write produced it: the int id first, then the url.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Background$HorizontalImage$$Parcelable` :
    Parcelable,
    ParcelWrapper<Background.HorizontalImage?> {
    private var horizontalImage: Background.HorizontalImage?

    constructor(parcel: Background.HorizontalImage?) {
        horizontalImage = parcel
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh identity collection per top-level write means keys only link objects inside this
        // one parcel.
        write(horizontalImage, dest, flags, IdentityCollection())
    }

    override fun getParcel(): Background.HorizontalImage? {
        return horizontalImage
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Background$HorizontalImage$$Parcelable`> =
            object : Parcelable.Creator<`Background$HorizontalImage$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `Background$HorizontalImage$$Parcelable` {
                    return `Background$HorizontalImage$$Parcelable`(
                        read(
                            parcel,
                            IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`Background$HorizontalImage$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            horizontalImage: Background.HorizontalImage?,
            dest: Parcel, flags: Int,
            identityMap: IdentityCollection
        ) {
            // When identityMap already holds this instance, only its key is written and the url is
            // skipped; read then returns the stored object for that key.
            val mapKey: Int = identityMap.getKey(horizontalImage)
            if (mapKey != -1) {
                dest.writeInt(mapKey)
                return
            }
            val mapId: Int = identityMap.put(horizontalImage)
            dest.writeInt(mapId)
            // The field is fetched by the name urlHorizontal, so renaming that property in
            // Background.HorizontalImage breaks this at run time.
            dest.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    Background.HorizontalImage::class.java,
                    horizontalImage,
                    "urlHorizontal"
                ) as String?
            )
        }

        @JvmStatic
        fun read(
            source: Parcel,
            identityMap: IdentityCollection
        ): Background.HorizontalImage? {
            val id = source.readInt()
            // An id already in identityMap refers to an object met earlier in this parcel, so it
            // is returned rather than read again; a reserved entry makes read throw
            // ParcelerRuntimeException instead.
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                return identityMap.get(id) as Background.HorizontalImage?
            }
            // The new instance goes under a reserved key before its url is read, and is stored
            // under the parcel's id once filled.
            val reservation: Int = identityMap.reserve()
            val instance = Background.HorizontalImage()
            identityMap.put(reservation, instance)
            var field: Any? =
                source.readString()
            InjectionUtil.setField(
                Background.HorizontalImage::class.java,
                instance,
                "urlHorizontal", field
            )
            identityMap.put(id, instance)
            return instance
        }
    }
}
