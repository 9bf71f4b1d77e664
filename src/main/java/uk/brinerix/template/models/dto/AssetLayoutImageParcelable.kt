/*
 * Copies an AssetLayout.Image, an aspect-ratio float and an image template string, into an Android
 * Parcel and rebuilds it, with an IdentityCollection so an instance already handled in the pass is
 * written and read back as a single key. The fresh-collection entry points serve standalone use,
 * and AssetLayout's parceling calls write and read with its shared collection.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AssetLayout$Image$$Parcelable` : Parcelable, ParcelWrapper<AssetLayout.Image> {
    private var image: AssetLayout.Image?
    constructor(image: AssetLayout.Image?) {
        this.image = image
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `AssetLayout$Image$$Parcelable`.write(image, dest, flags, IdentityCollection())
    }

    override fun getParcel(): AssetLayout.Image? {
        return image
    }

    companion object CREATOR : Parcelable.Creator<`AssetLayout$Image$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `AssetLayout$Image$$Parcelable` {
            return `AssetLayout$Image$$Parcelable`(read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<`AssetLayout$Image$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        @JvmStatic fun write(`object`: AssetLayout.Image?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            var imageId: Int = identityMap.getKey(`object`)
            if (imageId != -1) {
                dest.writeInt(imageId)
                return
            }

            imageId = identityMap.put(`object`)
            dest.writeInt(imageId)

            // Float first, then the template; read takes them in the same order.
            dest.writeFloat(`object`!!.aspectRatio)
            dest.writeString(`object`.imageTemplate)
        }

        @JvmStatic fun read(parcel: Parcel, identityMap: IdentityCollection): AssetLayout.Image? {
            var imageId: Int = parcel.readInt()
            // A known id returns the Image already rebuilt in this pass, and a key that is only
            // reserved throws.
            if (identityMap.containsKey(imageId)) {
                if (identityMap.isReserved(imageId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(imageId) as AssetLayout.Image?
            }
            var realObject = AssetLayout.Image()
            var imageKey = identityMap.reserve()
            identityMap.put(imageKey, realObject)

            // Every field is read only after the new Image has been bound under a reserved key.
            realObject.aspectRatio = parcel.readFloat()
            realObject.imageTemplate = parcel.readString()
            identityMap.put(imageId, realObject)
            return realObject
        }
    }
}
