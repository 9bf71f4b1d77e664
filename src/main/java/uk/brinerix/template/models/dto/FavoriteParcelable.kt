/*
 * Serialises a Favorite to an Android Parcel and back through Parceler. writeToParcel and CREATOR
 * each open a new IdentityCollection, so ids only link objects within one parcel. The wire form is
 * an identity int followed by assetId and favourite as ints. An instance already written to the
 * parcel is sent as its id alone.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Favorite$$Parcelable`(private val favorite: Favorite?) : Parcelable, ParcelWrapper<Favorite> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(favorite, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Favorite? {
        return favorite
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Favorite$$Parcelable`> =
            object : Parcelable.Creator<`Favorite$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `Favorite$$Parcelable` {
                    return `Favorite$$Parcelable`(
                        read(
                            parcel,
                            IdentityCollection()
                        ))

                }

                override fun newArray(size: Int): Array<`Favorite$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(favorite: Favorite?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val id = identityMap.getKey(favorite)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }


            // For example, a first write emits the id returned by put, then assetId 42 and
            // favourite 1; read then sets 42 and 1, in that order, onto a fresh Favorite.
            parcel.writeInt(identityMap.put(favorite))
            parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, Favorite::class.java, favorite, "assetId"))
            parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, Favorite::class.java, favorite, "favourite"))
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Favorite {
            val id = parcel.readInt()


            if (identityMap.containsKey(id)) {
                // This throws when the id is still reserved, meaning it points to an object whose
                // construction has not finished.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return identityMap.get<Favorite>(id)
            }

            val key = identityMap.reserve()

            // The object is built with the -1 defaults and registered under the reserved key
            // before any field is read.
            val favorite = Favorite()
            identityMap.put(key, favorite)
            InjectionUtil.setField(Favorite::class.java, favorite, "assetId", parcel.readInt())
            InjectionUtil.setField(Favorite::class.java, favorite, "favourite", parcel.readInt())

            identityMap.put(id, favorite)
            return favorite
        }
    }
}
