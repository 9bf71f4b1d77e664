/*
 * Parcels the two raw button lists of AssetLayout.ButtonsPositioning, each as a length followed by
 * its buttons, using IconButton and FullButton parceling and one shared IdentityCollection.
 * Parceler's InjectionUtil reads and sets the lists by reflection using their property names, so
 * renaming unfilteredIconButtons or unfilteredFullButtons means changing these strings too. The
 * transient asset, entitlement, episode and event fields are not written. A rebuilt object
 * therefore has them null, and its filtered getters hide every non-null button until
 * setupFilteredConditionalButtons is called again.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AssetLayout$ButtonsPositioning$$Parcelable` : Parcelable, ParcelWrapper<AssetLayout.ButtonsPositioning> {
    private var buttonsPositioning: AssetLayout.ButtonsPositioning?
    constructor(buttonsPositioning: AssetLayout.ButtonsPositioning?) {
        this.buttonsPositioning = buttonsPositioning
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `AssetLayout$ButtonsPositioning$$Parcelable`.write(buttonsPositioning, dest, flags, IdentityCollection())
    }

    override fun getParcel(): AssetLayout.ButtonsPositioning? {
        return buttonsPositioning
    }

    companion object CREATOR : Parcelable.Creator<`AssetLayout$ButtonsPositioning$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `AssetLayout$ButtonsPositioning$$Parcelable` {
            return `AssetLayout$ButtonsPositioning$$Parcelable`(read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<`AssetLayout$ButtonsPositioning$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        @JvmStatic fun write(`object`: AssetLayout.ButtonsPositioning?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // Same identity rule as the other writers: an instance already recorded writes only
            // its key.
            var buttonsPositioningId: Int = identityMap.getKey(`object`)
            if (buttonsPositioningId != -1) {
                dest.writeInt(buttonsPositioningId)
                return
            }

            buttonsPositioningId = identityMap.put(`object`)
            dest.writeInt(buttonsPositioningId)

            // A null list is written as length -1, which read turns back into null.
            if (InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<AssetLayout.IconButton?>>(), AssetLayout.ButtonsPositioning::class.java, `object`, "unfilteredIconButtons") == null) {
                dest.writeInt(-1)
            } else {
                // Otherwise writes the size, then each button through IconButton parceling with
                // the same identity map, so a button instance that appears twice is written in
                // full once and as a key the second time.
                dest.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<AssetLayout.IconButton?>>(), AssetLayout.ButtonsPositioning::class.java, `object`, "unfilteredIconButtons").size)
                for (AssetLayoutIconButtonElement in InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<AssetLayout.IconButton?>>(), AssetLayout.ButtonsPositioning::class.java, `object`, "unfilteredIconButtons")) {
                    `AssetLayout$IconButton$$Parcelable`.write(AssetLayoutIconButtonElement as AssetLayout.IconButton?, dest, flags, identityMap)
                }
            }
            if (InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<AssetLayout.FullButton?>>(), AssetLayout.ButtonsPositioning::class.java, `object`, "unfilteredFullButtons") == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<AssetLayout.FullButton?>>(), AssetLayout.ButtonsPositioning::class.java, `object`, "unfilteredFullButtons").size)
                for (AssetLayoutFullButtonElement in InjectionUtil.getField(InjectionUtil.GenericType<ArrayList<AssetLayout.FullButton?>>(), AssetLayout.ButtonsPositioning::class.java, `object`, "unfilteredFullButtons")) {
                    `AssetLayout$FullButton$$Parcelable`.write(AssetLayoutFullButtonElement as AssetLayout.FullButton?, dest, flags, identityMap)
                }
            }
        }

        @JvmStatic fun read(parcel: Parcel, identityMap: IdentityCollection): AssetLayout.ButtonsPositioning? {
            var buttonsPositioningId: Int = parcel.readInt()
            if (identityMap.containsKey(buttonsPositioningId)) {
                if (identityMap.isReserved(buttonsPositioningId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(buttonsPositioningId) as AssetLayout.ButtonsPositioning?
            }
            // Only the two lists are restored; the @Transient properties keep their null defaults.
            var realObject = AssetLayout.ButtonsPositioning()
            var buttonsPositioningKey = identityMap.reserve()
            identityMap.put(buttonsPositioningKey, realObject)

            var unfilteredIconButtonsCollectionLength: Int = parcel.readInt()
            // A negative length means null and any other length yields a list, so an empty list
            // comes back empty rather than null. Example: length 2 reads two buttons in the order
            // they were written.
            var unfilteredIconButtonsCollection: ArrayList<AssetLayout.IconButton?>? = if (unfilteredIconButtonsCollectionLength < 0) null else ArrayList(unfilteredIconButtonsCollectionLength)
            for (unfilteredIconButtonsCollectionIndex in 0 until unfilteredIconButtonsCollectionLength) {
                unfilteredIconButtonsCollection!!.add(`AssetLayout$IconButton$$Parcelable`.read(parcel, identityMap))
            }
            InjectionUtil.setField(AssetLayout.ButtonsPositioning::class.java, realObject, "unfilteredIconButtons", unfilteredIconButtonsCollection)

            var unfilteredFullButtonsCollectionLength: Int = parcel.readInt()
            var unfilteredFullButtonsCollection: ArrayList<AssetLayout.FullButton?>? = if (unfilteredFullButtonsCollectionLength < 0) null else ArrayList(unfilteredFullButtonsCollectionLength)
            for (unfilteredFullButtonsCollectionIndex in 0 until unfilteredFullButtonsCollectionLength) {
                // Elements are read through the shared map, so a key-only entry resolves to the
                // button already rebuilt earlier in this pass.
                unfilteredFullButtonsCollection!!.add(`AssetLayout$FullButton$$Parcelable`.read(parcel, identityMap))
            }
            InjectionUtil.setField(AssetLayout.ButtonsPositioning::class.java, realObject, "unfilteredFullButtons", unfilteredFullButtonsCollection)
            // Stored under the parcel's id only after both lists are read; until then the object
            // is reachable through the key reserved before the lists were read.
            identityMap.put(buttonsPositioningId, realObject)
            return realObject
        }
    }
}
