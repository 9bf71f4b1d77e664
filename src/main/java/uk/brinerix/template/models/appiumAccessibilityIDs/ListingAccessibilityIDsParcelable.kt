/*
 * Wraps a ListingAccessibilityIDs as an Android Parcelable so it can be written to a Parcel and
 * rebuilt from one. writeToParcel and CREATOR each start a fresh IdentityCollection and pass the
 * work to write and read. Each instance is encoded as an int id followed by its six strings, or as
 * the id alone when that instance was already written with the same collection. read mirrors this
 * and returns the already rebuilt object for a repeated id, so both methods must list the fields
 * in the same order.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ListingAccessibilityIDs$$Parcelable`(
    private val listingAccessibilityIDs: ListingAccessibilityIDs
) : Parcelable, ParcelWrapper<ListingAccessibilityIDs> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(listingAccessibilityIDs, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): ListingAccessibilityIDs = listingAccessibilityIDs

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<`ListingAccessibilityIDs$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel) : `ListingAccessibilityIDs$$Parcelable` {
                return `ListingAccessibilityIDs$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int) = arrayOfNulls<`ListingAccessibilityIDs$$Parcelable`>(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, input: IdentityCollection): ListingAccessibilityIDs {
            val identity = parcel.readInt()
            // A seen id returns the same object, so shared references stay shared. An id that is
            // still only reserved means the object is referenced while it is being built, so
            // reading stops with an exception.
            if (input.containsKey(identity)) {
                if (input.isReserved(identity)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")

                return input.get(identity) as ListingAccessibilityIDs
            } else {
                // Reserve a slot so that nested references during reading can be detected
                val reservation = input.reserve()
                // The instance starts with empty defaults, and its read-only properties are then
                // overwritten by reflection from the parcel.
                val toReturn = ListingAccessibilityIDs()
                input.put(reservation, toReturn)
                // These reads must follow the order of the writes in write. Swapping one line
                // moves every later string into the wrong property.
                InjectionUtil.setField(ListingAccessibilityIDs::class.java, toReturn, "regularPlaylistTitle", parcel.readString())
                InjectionUtil.setField(ListingAccessibilityIDs::class.java, toReturn, "regularPlaylistAssetTitle", parcel.readString())
                InjectionUtil.setField(ListingAccessibilityIDs::class.java, toReturn, "regularPlaylistViewAll", parcel.readString())
                InjectionUtil.setField(ListingAccessibilityIDs::class.java, toReturn, "featuredPlaylistTitle", parcel.readString())
                InjectionUtil.setField(ListingAccessibilityIDs::class.java, toReturn, "titlePage", parcel.readString())
                InjectionUtil.setField(ListingAccessibilityIDs::class.java, toReturn, "featuredPlaylistAssetTitle", parcel.readString())
                input.put(identity, toReturn)
                return toReturn
            }
        }

        @JvmStatic
        fun write(listingAccessibilityIDs: ListingAccessibilityIDs, parcel: Parcel, flags: Int, output: IdentityCollection) {
            // getKey yields -1 for an instance not yet written. For example, writing one instance
            // twice with the same collection emits its id and six strings the first time, then
            // only the id.
            val cachedId = output.getKey(listingAccessibilityIDs)
            if (cachedId != -1) {
                parcel.writeInt(cachedId)
            } else {
                val id = output.put(listingAccessibilityIDs)
                parcel.writeInt(id)
                parcel.writeString(InjectionUtil.getField(String::class.java, ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "regularPlaylistTitle"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "regularPlaylistAssetTitle"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "regularPlaylistViewAll"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "featuredPlaylistTitle"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "titlePage"))
                parcel.writeString(InjectionUtil.getField(String::class.java, ListingAccessibilityIDs::class.java, listingAccessibilityIDs, "featuredPlaylistAssetTitle"))
            }
        }
    }
}
