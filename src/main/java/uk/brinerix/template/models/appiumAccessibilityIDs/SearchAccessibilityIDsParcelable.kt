/*
 * Lets SearchAccessibilityIDs travel in an Android Parcel. writeToParcel and CREATOR pass the work
 * to the static write and read, and each call starts a fresh IdentityCollection that maps
 * instances to integer handles. write emits either a handle already seen or a new handle followed
 * by six strings, and read undoes that, reusing any instance whose handle it already knows.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler finds this wrapper by its generated class name
class `SearchAccessibilityIDs$$Parcelable` : Parcelable, ParcelWrapper<SearchAccessibilityIDs> {
    /**
     * The wrapped instance, which getParcel returns unchanged and writeToParcel serialises.
     */
    private var searchAccessibilityIDs: SearchAccessibilityIDs

    constructor(searchAccessibilityIDs: SearchAccessibilityIDs) {
        this.searchAccessibilityIDs = searchAccessibilityIDs
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(searchAccessibilityIDs, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): SearchAccessibilityIDs {
        return searchAccessibilityIDs
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`SearchAccessibilityIDs$$Parcelable`> = object : Parcelable.Creator<`SearchAccessibilityIDs$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `SearchAccessibilityIDs$$Parcelable` {
                return `SearchAccessibilityIDs$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`SearchAccessibilityIDs$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(searchAccessibilityIDs: SearchAccessibilityIDs, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 when this instance has not been written in the current pass;
            // otherwise only its handle is written, so a repeated reference is not serialised
            // twice.
            val handle = identityMap.getKey(searchAccessibilityIDs)
            if (handle != -1) {
                parcel.writeInt(handle)
                return
            }
            // put assigns a new handle, written first so that read can tell whether six field
            // strings follow.
            parcel.writeInt(identityMap.put(searchAccessibilityIDs))
            // The fields go in the order movies, channels, pageTitle, series, assetTitle,
            // inputBox; read takes them in the same order, so reordering one side swaps the
            // values.
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "movies"))
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "channels"))
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "pageTitle"))
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "series"))
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "assetTitle"))
            parcel.writeString(InjectionUtil.getField<String>(String::class.java, SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "inputBox"))
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): SearchAccessibilityIDs {
            // This is the handle written by write, either for a new object or for one already
            // seen.
            val existingHandle = parcel.readInt()
            if (identityMap.containsKey(existingHandle)) {
                // A reserved handle means its object is still being built, so reaching it again
                // means a reference loop.
                if (identityMap.isReserved(existingHandle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<SearchAccessibilityIDs>(existingHandle)
            }
            // Reserving a handle before the fields are filled lets a nested read of the same
            // handle hit the loop check above.
            val reservation = identityMap.reserve()
            // Built with all the default empty strings, then overwritten through InjectionUtil
            // because the properties are read-only vals.
            val searchAccessibilityIDs = SearchAccessibilityIDs()
            identityMap.put(reservation, searchAccessibilityIDs)
            InjectionUtil.setField(SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "movies", parcel.readString())
            InjectionUtil.setField(SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "channels", parcel.readString())
            InjectionUtil.setField(SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "pageTitle", parcel.readString())
            InjectionUtil.setField(SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "series", parcel.readString())
            InjectionUtil.setField(SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "assetTitle", parcel.readString())
            InjectionUtil.setField(SearchAccessibilityIDs::class.java, searchAccessibilityIDs, "inputBox", parcel.readString())
            // Stores the instance under the handle read from the parcel, so later uses of that
            // handle return this same object.
            identityMap.put(existingHandle, searchAccessibilityIDs)
            return searchAccessibilityIDs
        }
    }
}
