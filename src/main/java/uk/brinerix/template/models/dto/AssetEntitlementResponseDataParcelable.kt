/*
 * Carries an AssetEntitlementResponse.Data through an Android Parcel as a ParcelWrapper.
 * writeToParcel and CREATOR open a fresh IdentityCollection for each pass and hand off to the
 * static write and read. The list wrapper calls those same methods directly and passes its own
 * collection, so a shared instance is written only once. The layout is an identity key followed by
 * purchaseDate, entitlementType and expirationDate as nullable strings.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Class name is looked up by Parceler at runtime
class `AssetEntitlementResponse$Data$$Parcelable`(private val data : AssetEntitlementResponse.Data) : Parcelable, ParcelWrapper<AssetEntitlementResponse.Data> {
    override fun getParcel(): AssetEntitlementResponse.Data? {
        return data
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `AssetEntitlementResponse$Data$$Parcelable`.write(data, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AssetEntitlementResponse$Data$$Parcelable`?> =
            object : Parcelable.Creator<`AssetEntitlementResponse$Data$$Parcelable`?> {
                override fun createFromParcel(`in`: Parcel): `AssetEntitlementResponse$Data$$Parcelable`? {
                    return `AssetEntitlementResponse$Data$$Parcelable`(read(`in`, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`AssetEntitlementResponse$Data$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(data: AssetEntitlementResponse.Data, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            val dataId = identity.getKey(data)
            // A key of -1 means this object has not been written in this pass. Any other key is
            // sent alone in place of the fields.
            if (dataId != -1) {
                parcel.writeInt(dataId)
            } else {
                run {
                    parcel.writeInt(identity.put(data))
                    // The three strings are written in this order and read back in the same order.
                    // Null values pass through writeString and readString unchanged.
                    parcel.writeString(data.purchaseDate)
                    parcel.writeString(data.entitlementType)
                    parcel.writeString(data.expirationDate)
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): AssetEntitlementResponse.Data {
            val dataId = parcel.readInt()
            if (identity.containsKey(dataId)) {
                if (identity.isReserved(dataId)) {
                    throw ParcelerRuntimeException("" +
                            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  " +
                            "This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get(dataId) as AssetEntitlementResponse.Data
                }
            } else {
                // The reservation marks the key as under construction. A reference to it met
                // before the fields are filled raises the loop error above.
                val reservation = identity.reserve()
                val item = AssetEntitlementResponse.Data()
                identity.put(reservation, item)
                item.purchaseDate = parcel.readString()
                item.entitlementType = parcel.readString()
                item.expirationDate = parcel.readString()
                // The object is stored under the parcel's key only once it is complete. Repeated
                // keys later in the same parcel then resolve to it.
                identity.put(dataId, item)
                return item
            }
        }
    }
}
