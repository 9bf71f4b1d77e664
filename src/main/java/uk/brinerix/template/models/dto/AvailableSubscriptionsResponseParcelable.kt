/*
 * Lets an AvailableSubscriptionsResponse travel inside an Android Parcel by writing and reading
 * its data field by name through InjectionUtil. Each object starts with an identity key. A
 * response already written in the same pass is written again only as that key, and the reader
 * returns the same instance for it. The list is stored as a count, with -1 for null, followed by
 * each SubscriptionData written by that class's own parcelable. All of these calls share one
 * IdentityCollection, so read must consume entries in exactly the order write produced them.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AvailableSubscriptionsResponse$$Parcelable` constructor(private val availableSubscriptionsResponse: AvailableSubscriptionsResponse?) : Parcelable, ParcelWrapper<AvailableSubscriptionsResponse?> {


    /**
     * A fresh IdentityCollection per call means shared instances are only recognised within one
     * writeToParcel pass.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(availableSubscriptionsResponse, dest, flags, IdentityCollection())
    }

    override fun getParcel(): AvailableSubscriptionsResponse? {
        return availableSubscriptionsResponse
    }

   /**
    * 0 means the parcel carries no file descriptors.
    */
   override  fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`AvailableSubscriptionsResponse$$Parcelable`> = object : Parcelable.Creator<`AvailableSubscriptionsResponse$$Parcelable`> {


            override fun createFromParcel(source: Parcel): `AvailableSubscriptionsResponse$$Parcelable` {
                // Each top-level read starts a new IdentityCollection, which mirrors
                // writeToParcel.
                return `AvailableSubscriptionsResponse$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`AvailableSubscriptionsResponse$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(availableSubscriptionsResponse: AvailableSubscriptionsResponse?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A result of -1 means this instance has not been written in this pass yet.
            val identityKey = identity.getKey(availableSubscriptionsResponse)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                val newKey = identity.put(availableSubscriptionsResponse)
                parcel.writeInt(newKey)
                // The count slot holds -1 for a null list, which lets read restore null rather
                // than an empty list.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<AvailableSubscriptionsResponse.SubscriptionData>>(), AvailableSubscriptionsResponse::class.java, availableSubscriptionsResponse, "data") == null) {
                    parcel.writeInt(-1)
                } else {
                    val data = InjectionUtil.getField(InjectionUtil.GenericType<List<AvailableSubscriptionsResponse.SubscriptionData>>(), AvailableSubscriptionsResponse::class.java, availableSubscriptionsResponse, "data") as List<*>
                    parcel.writeInt(data.size)
                    for (data_ in data) {
                        // Items share the same identity collection, so a SubscriptionData that
                        // appears twice is written in full only the first time.
                        `AvailableSubscriptionsResponse$SubscriptionData$$Parcelable`.write(data_ as AvailableSubscriptionsResponse.SubscriptionData?, parcel, flags, identity)
                    }
                }

            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): AvailableSubscriptionsResponse? {
            // This is the key that write put first: it is either a back-reference or the key of a
            // new object.
            val identityKey = parcel.readInt()
            if (identity.containsKey(identityKey)) {
                // A reserved key belongs to an object still being built, so reaching it again
                // means a reference loop, and reading stops with an exception.
                if (identity.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get(identityKey) as AvailableSubscriptionsResponse?
                }
            } else {
                // The empty response is registered under a reservation before its list is read;
                // the key read above is filled in only at the end.
                val reservation = identity.reserve()
                val availableSubscriptionsResponse = AvailableSubscriptionsResponse()
                identity.put(reservation, availableSubscriptionsResponse)
                val dataSize = parcel.readInt()
                val data: java.util.ArrayList<AvailableSubscriptionsResponse.SubscriptionData?>?
                if (dataSize < 0) {
                    data = null
                } else {
                    data = java.util.ArrayList(dataSize)
                    for (data_Index in 0..dataSize - 1) {
                        // Items may come back null or as earlier instances, so the list is typed
                        // with nullable elements.
                        val data_Item = `AvailableSubscriptionsResponse$SubscriptionData$$Parcelable`.read(parcel, identity)
                        data.add(data_Item)
                    }
                }

                InjectionUtil.setField(AvailableSubscriptionsResponse::class.java,
                        availableSubscriptionsResponse, "data", data)
                // From this point, a later occurrence of identityKey in the same parcel returns
                // this instance.
                identity.put(identityKey, availableSubscriptionsResponse)
                return availableSubscriptionsResponse
            }
        }
    }

}
