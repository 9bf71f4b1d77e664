/*
 * Lets a Background travel in an Android Parcel by writing its vertical image, its type string and
 * its horizontal image one after another, with each image handed to its own wrapper's companion
 * write or read. A single IdentityCollection is passed through all these nested calls, so every
 * object shares one key space within the parcel. CREATOR.createFromParcel starts a new collection
 * and calls read, and writeToParcel does the same with write. The read sequence must match the
 * write sequence exactly, since a Parcel holds no field names.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Background$$Parcelable` : Parcelable, ParcelWrapper<Background> {
    private var background: Background?

    constructor(parcel: Background?) {
        background = parcel
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Starting a new identity collection here keeps keys from one parcel from leaking into
        // another.
        write(background, dest, flags, IdentityCollection())
    }

    override fun getParcel(): Background? {
        return background
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Background$$Parcelable`> =
            object : Parcelable.Creator<`Background$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `Background$$Parcelable` {
                    return `Background$$Parcelable`(
                        read(
                            parcel,
                            IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`Background$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            background: Background?,
            dest: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // A Background already written with this identityMap is written again as its key
            // alone; none of its fields follow.
            val mapKey: Int = identityMap.getKey(background)
            if (mapKey != -1) {
                dest.writeInt(mapKey)
                return
            }
            val mapId: Int = identityMap.put(background)
            dest.writeInt(mapId)
            // The order here is vertical image, then backgroundType, then horizontal image; read
            // consumes the parcel in that same order, so reordering either side shifts every later
            // value.
            `Background$VerticalImage$$Parcelable`.write(
                InjectionUtil.getField(
                    Background.VerticalImage::class.java,
                    Background::class.java,
                    background,
                    "verticalImage"
                ) as Background.VerticalImage?, dest, flags, identityMap
            )
            dest.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    Background::class.java,
                    background,
                    "backgroundType"
                ) as String?
            )
            // identityMap is passed on, so the image's id comes from the same collection as the
            // Background's own id.
            `Background$HorizontalImage$$Parcelable`.write(
                InjectionUtil.getField(
                    Background.HorizontalImage::class.java,
                    Background::class.java,
                    background,
                    "horizontalImage"
                ) as Background.HorizontalImage?, dest, flags, identityMap
            )
        }

        @JvmStatic
        fun read(
            source: Parcel,
            identityMap: IdentityCollection
        ): Background? {
            val id = source.readInt()
            // A known id means this Background was already built from this parcel and is returned
            // as is; if the id is still only reserved, ParcelerRuntimeException stops reading.
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                return identityMap.get(id) as Background?
            }
            // mBackground is registered under a reservation before the nested reads, so image
            // reads that take further ids from identityMap find this slot already taken.
            val reservation: Int = identityMap.reserve()
            val mBackground = Background()
            identityMap.put(reservation, mBackground)
            // Fields are set by name through InjectionUtil, so renaming verticalImage,
            // backgroundType or horizontalImage in Background breaks this at run time.
            InjectionUtil.setField(
                Background::class.java,
                mBackground,
                "verticalImage",
                `Background$VerticalImage$$Parcelable`.read(source, identityMap)
            )
            InjectionUtil.setField(
                Background::class.java,
                mBackground,
                "backgroundType",
                source.readString()
            )
            InjectionUtil.setField(
                Background::class.java,
                mBackground,
                "horizontalImage",
                `Background$HorizontalImage$$Parcelable`.read(
                    source,
                    identityMap
                )
            )
            // After all three fields are set, the object is also stored under the id read at the
            // start, so later back-references to that id resolve to it.
            identityMap.put(id, mBackground)
            return mBackground
        }
    }
}
