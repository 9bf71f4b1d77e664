/*
 * Flattens an Entitlements into an Android Parcel and rebuilds it using Parceler's identity
 * tracking. writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and
 * pass it to the static write and read. Those two must stay in step: an identity int, then the
 * three strings in one fixed order. The collection lets an instance already written to the same
 * parcel be sent as its id alone and read back as that same object.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Entitlements$$Parcelable`(private val entitlements: Entitlements?) : Parcelable,
    ParcelWrapper<Entitlements> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(entitlements, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Entitlements? {
        return entitlements
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Entitlements$$Parcelable`> =
            object : Parcelable.Creator<`Entitlements$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `Entitlements$$Parcelable` {
                    return `Entitlements$$Parcelable`(
                        read(
                            parcel,
                            IdentityCollection()
                        ))

                }

                override fun newArray(size: Int): Array<`Entitlements$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(entitlements: Entitlements?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for an instance this collection has not recorded yet; any other
            // value means the instance was already written, so only its id goes out.
            val id = identityMap.getKey(entitlements)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }


            // The strings go out as purchaseDate, entitlementType, expirationDate, and read takes
            // them back in exactly this order; reordering one side swaps the values between
            // fields.
            parcel.writeInt(identityMap.put(entitlements))
            parcel.writeString(InjectionUtil.getField(String::class.java, Entitlements::class.java, entitlements, "purchaseDate"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Entitlements::class.java, entitlements, "entitlementType"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Entitlements::class.java, entitlements, "expirationDate"))
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Entitlements {
            val id = parcel.readInt()


            // An id already in the map names an instance built earlier from this parcel, so that
            // object is returned and shared references stay shared. An id that is still reserved
            // points at an object whose construction has not finished, and the code treats that as
            // a loop.
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return identityMap.get<Entitlements>(id)
            }

            val key = identityMap.reserve()

            val entitlements = Entitlements()
            // The new object is registered under the reserved key before its fields are read.
            // Afterwards it is stored again under the id taken from the parcel.
            identityMap.put(key, entitlements)
            InjectionUtil.setField(Entitlements::class.java, entitlements, "purchaseDate", parcel.readString())
            InjectionUtil.setField(Entitlements::class.java, entitlements, "entitlementType", parcel.readString())
            InjectionUtil.setField(Entitlements::class.java, entitlements, "expirationDate", parcel.readString())

            identityMap.put(id, entitlements)
            return entitlements
        }
    }
}
