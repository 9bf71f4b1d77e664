/*
 * Copies an AssetLayout.Background into an Android Parcel and rebuilds it, using a Parceler
 * IdentityCollection to track which instances one pass has already handled. The static write emits
 * an int id and, only for an instance not yet recorded, the four strings; read mirrors this in the
 * same order. writeToParcel and createFromParcel start a pass with a fresh collection, while
 * AssetLayout's parceling calls write and read directly so that they share its collection.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AssetLayout$Background$$Parcelable` : Parcelable, ParcelWrapper<AssetLayout.Background> {
    private var background: AssetLayout.Background?
    constructor(background: AssetLayout.Background?) {
        this.background = background
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `AssetLayout$Background$$Parcelable`.write(background, dest, flags, IdentityCollection())
    }

    override fun getParcel(): AssetLayout.Background? {
        return background
    }

    companion object CREATOR : Parcelable.Creator<`AssetLayout$Background$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `AssetLayout$Background$$Parcelable` {
            return `AssetLayout$Background$$Parcelable`(read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<`AssetLayout$Background$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        @JvmStatic fun write(`object`: AssetLayout.Background?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for an instance not yet recorded. Any other key means the instance
            // was already written in this pass, so only the key goes out.
            var backgroundId: Int = identityMap.getKey(`object`)
            if (backgroundId != -1) {
                dest.writeInt(backgroundId)
                return
            }

            backgroundId = identityMap.put(`object`)
            dest.writeInt(backgroundId)

            // The order size, color, type, imageTemplate must match the reads below; a swap would
            // put each string into the wrong property without any error.
            dest.writeString(`object`!!.size)
            dest.writeString(`object`.color)
            dest.writeString(`object`.type)
            dest.writeString(`object`.imageTemplate)
        }

        @JvmStatic fun read(parcel: Parcel, identityMap: IdentityCollection): AssetLayout.Background? {
            var backgroundId: Int = parcel.readInt()
            // A known id returns the instance already built; an id that is still only reserved
            // cannot be resolved and throws.
            if (identityMap.containsKey(backgroundId)) {
                if (identityMap.isReserved(backgroundId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(backgroundId) as AssetLayout.Background?
            }
            var realObject = AssetLayout.Background()
            var backgroundKey = identityMap.reserve()
            identityMap.put(backgroundKey, realObject)

            realObject.size = parcel.readString()
            realObject.color = parcel.readString()
            realObject.type = parcel.readString()
            realObject.imageTemplate = parcel.readString()
            identityMap.put(backgroundId, realObject)
            return realObject
        }
    }
}
