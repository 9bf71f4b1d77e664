/*
 * Parcels a whole AssetLayout: the two int flags, then the nested Image, ButtonsPositioning and
 * Background through their own writers, then the name, screen type, id, type, season selection
 * type and slug. Every nested call gets the same IdentityCollection, so an instance reached twice
 * anywhere in the tree is written once and read back as the same object. writeToParcel and
 * createFromParcel begin each pass with a fresh collection.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AssetLayout$$Parcelable` : Parcelable, ParcelWrapper<AssetLayout> {
    private var assetLayout: AssetLayout?
    constructor(assetLayout: AssetLayout?) {
        this.assetLayout = assetLayout
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `AssetLayout$$Parcelable`.write(assetLayout, dest, flags, IdentityCollection())
    }

    override fun getParcel(): AssetLayout? {
        return assetLayout
    }

    companion object CREATOR : Parcelable.Creator<`AssetLayout$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `AssetLayout$$Parcelable` {
            return `AssetLayout$$Parcelable`(read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<`AssetLayout$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        @JvmStatic fun write(`object`: AssetLayout?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // An AssetLayout already recorded in this collection writes only its key.
            var assetLayoutId: Int = identityMap.getKey(`object`)
            if (assetLayoutId != -1) {
                dest.writeInt(assetLayoutId)
                return
            }

            assetLayoutId = identityMap.put(`object`)
            dest.writeInt(assetLayoutId)

            // This sequence is the wire format. read must take the same values in the same order,
            // and a new property has to be added at the same position in both.
            dest.writeInt(`object`!!.expandEpisodeCell)
            dest.writeInt(`object`.hideSeasonsIfOne)
            `AssetLayout$Image$$Parcelable`.write(`object`.image, dest, flags, identityMap)
            // The button lists travel inside this nested call, but the transient filtering state
            // does not, so buttons must be set up again after a rebuild.
            `AssetLayout$ButtonsPositioning$$Parcelable`.write(`object`.buttonsPositioning, dest, flags, identityMap)
            `AssetLayout$Background$$Parcelable`.write(`object`.background, dest, flags, identityMap)
            dest.writeString(`object`.name)
            dest.writeString(`object`.screenType)
            dest.writeInt(`object`.id)
            dest.writeString(`object`.type)
            dest.writeString(`object`.seasonSelectionType)
            dest.writeString(`object`.slug)
        }

        @JvmStatic fun read(parcel: Parcel, identityMap: IdentityCollection): AssetLayout? {
            var assetLayoutId: Int = parcel.readInt()
            if (identityMap.containsKey(assetLayoutId)) {
                if (identityMap.isReserved(assetLayoutId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(assetLayoutId) as AssetLayout?
            }
            // The layout is bound under a reserved key before the nested reads start, so nested
            // objects are built while the layout is still being filled.
            var realObject = AssetLayout()
            var assetLayoutKey = identityMap.reserve()
            identityMap.put(assetLayoutKey, realObject)

            realObject.expandEpisodeCell = parcel.readInt()
            realObject.hideSeasonsIfOne = parcel.readInt()
            realObject.image = `AssetLayout$Image$$Parcelable`.read(parcel, identityMap)
            realObject.buttonsPositioning = `AssetLayout$ButtonsPositioning$$Parcelable`.read(parcel, identityMap)
            realObject.background = `AssetLayout$Background$$Parcelable`.read(parcel, identityMap)
            realObject.name = parcel.readString()
            realObject.screenType = parcel.readString()
            realObject.id = parcel.readInt()
            realObject.type = parcel.readString()
            realObject.seasonSelectionType = parcel.readString()
            realObject.slug = parcel.readString()
            // Recorded under the parcel's id only once every field is set.
            identityMap.put(assetLayoutId, realObject)
            return realObject
        }
    }
}
