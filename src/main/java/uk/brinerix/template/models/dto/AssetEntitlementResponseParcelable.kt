/*
 * Carries an AssetEntitlementResponse and its list of Data entries through an Android Parcel. The
 * static write emits an identity key, then a list size, then each entry through the Data wrapper's
 * write with the same IdentityCollection. read mirrors that order and rebuilds the list. Because
 * the response and its entries share one collection, a Data instance that appears twice is sent in
 * full once and afterwards only as its key.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Class name is looked up by Parceler at runtime
class `AssetEntitlementResponse$$Parcelable`(private val assetEntitlementResponse : AssetEntitlementResponse) : Parcelable, ParcelWrapper<AssetEntitlementResponse> {
    override fun getParcel(): AssetEntitlementResponse? {
        return assetEntitlementResponse
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `AssetEntitlementResponse$$Parcelable`.write(assetEntitlementResponse, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AssetEntitlementResponse$$Parcelable`?> =
            object : Parcelable.Creator<`AssetEntitlementResponse$$Parcelable`?> {
                override fun createFromParcel(`in`: Parcel): `AssetEntitlementResponse$$Parcelable`? {
                    return `AssetEntitlementResponse$$Parcelable`(read(`in`, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`AssetEntitlementResponse$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(assetEntitlementResponse: AssetEntitlementResponse, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            val assetEntitlementResponseId = identity.getKey(assetEntitlementResponse)
            if (assetEntitlementResponseId != -1) {
                parcel.writeInt(assetEntitlementResponseId)
            } else {
                run {
                    parcel.writeInt(identity.put(assetEntitlementResponse))

                    // A null list is encoded as size -1, so read can restore null rather than an
                    // empty list. An empty list writes 0 and reads back as an empty ArrayList.
                    val size =
                        if (assetEntitlementResponse.data == null) -1 else assetEntitlementResponse.data!!.size
                    parcel.writeInt(size)
                    if (size >= 0) {
                        for (data in assetEntitlementResponse.data!!) {
                            // Passing the same identity collection keeps keys unique across the
                            // whole parcel, for the response and its entries alike.
                            `AssetEntitlementResponse$Data$$Parcelable`.write(data, parcel, flags, identity)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): AssetEntitlementResponse {
            val assetEntitlementResponseId = parcel.readInt()
            if (identity.containsKey(assetEntitlementResponseId)) {
                if (identity.isReserved(assetEntitlementResponseId)) {
                    throw ParcelerRuntimeException("" +
                            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  " +
                            "This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get(assetEntitlementResponseId) as AssetEntitlementResponse
                }
            } else {
                // The response is reserved before its entries are read, so an entry that points
                // back to it triggers the loop error.
                val reservation = identity.reserve()
                val item = AssetEntitlementResponse()
                identity.put(reservation, item)
                var listSize = parcel.readInt()
                val list = if (listSize < 0) null else ArrayList<AssetEntitlementResponse.Data>(listSize)
                // The post-decrement runs the body exactly listSize times. A size of 2 reads two
                // entries, while 0 or -1 reads none.
                while (listSize-- > 0) {
                    list!!.add(`AssetEntitlementResponse$Data$$Parcelable`.read(parcel, identity))
                }
                // With size -1 the list stays null, so data comes back null, just as it was
                // written.
                item.data = list
                identity.put(assetEntitlementResponseId, item)
                return item
            }
        }
    }
}
