/*
 * Wraps an ImageResizeProperties so it can pass through an Android Parcel with the Parceler
 * runtime. writeToParcel and CREATOR.createFromParcel each start a new IdentityCollection and hand
 * off to the companion write and read. Both use the same layout: an identity int, then scaleType,
 * width, defaultUrl and height. The identity index lets an instance already present in the
 * collection be written again as that index alone and read back as the same object. Fields are
 * reached by name through InjectionUtil reflection, so renaming a field of ImageResizeProperties
 * breaks both directions.
 */
package uk.brinerix.template.widgets.utils

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import uk.brinerix.template.widgets.utils.ImageUtils.ImageResizeProperties

open class `ImageUtils$ImageResizeProperties$$Parcelable` : ParcelWrapper<ImageResizeProperties?>,
    Parcelable {
    private var imageResizeProperties: ImageResizeProperties? = null

    constructor(imageResizeProperties: ImageResizeProperties?) {
        this.imageResizeProperties = imageResizeProperties
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(
            imageResizeProperties, parcel, flags, IdentityCollection()
        )
    }

    override fun getParcel(): ImageResizeProperties? {
        return imageResizeProperties
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ImageUtils$ImageResizeProperties$$Parcelable`> =
            object : Parcelable.Creator<`ImageUtils$ImageResizeProperties$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ImageUtils$ImageResizeProperties$$Parcelable` {
                    return `ImageUtils$ImageResizeProperties$$Parcelable`(
                        read(parcel, IdentityCollection())
                    )
                }

                override fun newArray(size: Int): Array<`ImageUtils$ImageResizeProperties$$Parcelable`?> {
                    return arrayOfNulls(
                        size
                    )
                }
            }

        @JvmStatic
        fun write(
            imageResizeProperties: ImageResizeProperties?,
            parcel: Parcel,
            flags: Int,
            identityCollection: IdentityCollection
        ) {
            // getKey returns -1 when this instance has not been written yet in the current
            // collection.
            val existingReference = identityCollection.getKey(
                imageResizeProperties
            )
            if (existingReference != -1) {
                // A repeated instance writes only its index. read then returns the object it
                // already built, without reading any fields.
                parcel.writeInt(existingReference)
            } else {
                // put assigns the next index. That index is written first, so read can store the
                // rebuilt object under the same number.
                val index: Int = identityCollection.put(
                    imageResizeProperties
                )
                parcel.writeInt(index)
                // These fields must stay in the order read takes them: scaleType, width,
                // defaultUrl, height. Swapping any two shifts every later value.
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java, ImageResizeProperties::class.java, imageResizeProperties, "scaleType"
                    )
                )
                parcel.writeInt(
                    InjectionUtil.getField(
                        Int::class.java, ImageResizeProperties::class.java, imageResizeProperties, "width"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java, ImageResizeProperties::class.java, imageResizeProperties, "defaultUrl"
                    )
                )
                parcel.writeInt(
                    InjectionUtil.getField(
                        Int::class.java, ImageResizeProperties::class.java, imageResizeProperties, "height"
                    )
                )
            }
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            identityCollection: IdentityCollection
        ): ImageResizeProperties? {
            val identity = parcel.readInt()
            // A known identity means the instance was read earlier in this parcel.
            if (identityCollection.containsKey(identity)) {
                // A key that is still only reserved belongs to an object whose fields are still
                // being read, so reaching it again means a reference cycle.
                if (identityCollection.isReserved(identity)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization " +
                                "cannot continue.  This error is most likely due to using @ParcelConstructor " +
                                "or @ParcelFactory."
                    )
                } else {
                    return identityCollection.get(identity) as ImageResizeProperties
                }
            } else {
                // The empty object is stored under a reserved slot before its fields are read,
                // then stored under the parcel's identity once complete.
                val reserveId: Int = identityCollection.reserve()
                val imageResizeProperties = ImageResizeProperties()
                identityCollection.put(reserveId, imageResizeProperties)
                InjectionUtil.setField(
                    ImageResizeProperties::class.java, imageResizeProperties, "scaleType", parcel.readString()
                )
                // The int reads for width and height match the writeInt calls in write. Any other
                // type there would misalign every later read.
                InjectionUtil.setField(
                    ImageResizeProperties::class.java, imageResizeProperties, "width", parcel.readInt()
                )
                InjectionUtil.setField(
                    ImageResizeProperties::class.java, imageResizeProperties, "defaultUrl", parcel.readString()
                )
                InjectionUtil.setField(
                    ImageResizeProperties::class.java, imageResizeProperties, "height", parcel.readInt()
                )
                identityCollection.put(identity, imageResizeProperties)
                return imageResizeProperties
            }
        }
    }
}
