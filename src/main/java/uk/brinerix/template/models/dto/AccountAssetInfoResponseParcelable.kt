/*
 * Carries an AccountAssetInfoResponse through an Android Parcel, with the companion doing the
 * writing and reading. Each instance is written as an int handle from an IdentityCollection,
 * followed by its data field through Data$$Parcelable the first time only. Reading consumes the
 * same sequence in the same order, so repeated references within one parcel come back as one
 * shared object.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AccountAssetInfoResponse$$Parcelable`(private val accountAssetInfoResponse: AccountAssetInfoResponse?) : Parcelable, ParcelWrapper<AccountAssetInfoResponse> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(accountAssetInfoResponse, dest, flags, IdentityCollection())
    }

    override fun getParcel(): AccountAssetInfoResponse? {
        return accountAssetInfoResponse
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`AccountAssetInfoResponse$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `AccountAssetInfoResponse$$Parcelable` {
                return `AccountAssetInfoResponse$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`AccountAssetInfoResponse$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(accountAssetInfoResponse: AccountAssetInfoResponse?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A handle other than -1 means this object was already written to this parcel, so only
            // the handle is emitted.
            val existingHandle = identityMap.getKey(accountAssetInfoResponse)
            if (existingHandle != -1) {
                parcel.writeInt(existingHandle)
                return
            }
            val accountAssetInfoResponseHandle = identityMap.put(accountAssetInfoResponse)
            parcel.writeInt(accountAssetInfoResponseHandle)
            // The data field is accessed reflectively by the name "data", so renaming the property
            // would break both write and read.
            `Data$$Parcelable`.write(InjectionUtil.getField(Data::class.java, AccountAssetInfoResponse::class.java, accountAssetInfoResponse, "data"), parcel, flags, identityMap)


        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): AccountAssetInfoResponse? {
            val accountAssetInfoResponseHandle = parcel.readInt()
            if (identityMap.containsKey(accountAssetInfoResponseHandle)) {
                // A reserved but unfilled handle points at an object still being built, so
                // returning it would hand back a half-made instance.
                if (identityMap.isReserved(accountAssetInfoResponseHandle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(accountAssetInfoResponseHandle) as AccountAssetInfoResponse?
            }
            // The empty instance is stored under a fresh reservation before its data is read. It
            // is stored again under the parcel's handle once it is complete.
            val reservation = identityMap.reserve()

            val accountAssetInfoResponse = AccountAssetInfoResponse()
            identityMap.put(reservation, accountAssetInfoResponse)


            InjectionUtil.setField(AccountAssetInfoResponse::class.java, accountAssetInfoResponse, "data", `Data$$Parcelable`.read(parcel, identityMap))
            identityMap.put(accountAssetInfoResponseHandle, accountAssetInfoResponse)
            return accountAssetInfoResponse
        }
    }
}
