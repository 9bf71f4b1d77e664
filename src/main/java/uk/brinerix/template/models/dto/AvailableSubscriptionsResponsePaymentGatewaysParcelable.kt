/*
 * Lets a PaymentGateways value travel inside an Android Parcel by copying its five fields by name
 * through InjectionUtil. The write side emits an identity key, then productId, name, active, id
 * and gateway in that order. The read side creates an empty PaymentGateways and fills the fields
 * back in that same order. A gateway already written in the same pass is written only as its key,
 * and the reader returns the instance it built before.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AvailableSubscriptionsResponse$PaymentGateways$$Parcelable` constructor(private val paymentGateways: AvailableSubscriptionsResponse.PaymentGateways?) : Parcelable, ParcelWrapper<AvailableSubscriptionsResponse.PaymentGateways?> {


    /**
     * The collection is new for each call, so repeats are only recognised within this one write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(paymentGateways, dest, flags, IdentityCollection())
    }

    override fun getParcel(): AvailableSubscriptionsResponse.PaymentGateways? {
        return paymentGateways
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override  fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`AvailableSubscriptionsResponse$PaymentGateways$$Parcelable`> = object : Parcelable.Creator<`AvailableSubscriptionsResponse$PaymentGateways$$Parcelable`> {


            override fun createFromParcel(source: Parcel): `AvailableSubscriptionsResponse$PaymentGateways$$Parcelable` {
                // Each top-level read starts with its own empty IdentityCollection.
                return `AvailableSubscriptionsResponse$PaymentGateways$$Parcelable`(read(source, IdentityCollection()))
            }

           override fun newArray(size: Int): Array<`AvailableSubscriptionsResponse$PaymentGateways$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(paymentGateways: AvailableSubscriptionsResponse.PaymentGateways?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A result of -1 means this gateway has not been written in this pass yet.
            val identityKey = identity.getKey(paymentGateways)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                val newKey = identity.put(paymentGateways)
                // The new key goes first so that read can tell a fresh object from a
                // back-reference.
                parcel.writeInt(newKey)
                // Strings go through writeString, which keeps null, so a missing productId, name
                // or gateway reads back as null.
                parcel.writeString(InjectionUtil.getField(String::class.java, AvailableSubscriptionsResponse.PaymentGateways::class.java, paymentGateways, "productId") as String?)
                parcel.writeString(InjectionUtil.getField(String::class.java, AvailableSubscriptionsResponse.PaymentGateways::class.java, paymentGateways, "name") as String?)
                // active and id are written as plain ints between the two string groups; read must
                // take them at the same point.
                parcel.writeInt((InjectionUtil.getField(Int::class.javaPrimitiveType!!, AvailableSubscriptionsResponse.PaymentGateways::class.java, paymentGateways, "active") as Int)!!)
                parcel.writeInt((InjectionUtil.getField(Int::class.javaPrimitiveType!!, AvailableSubscriptionsResponse.PaymentGateways::class.java, paymentGateways, "id") as Int)!!)
                parcel.writeString(InjectionUtil.getField(String::class.java, AvailableSubscriptionsResponse.PaymentGateways::class.java, paymentGateways, "gateway") as String?)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): AvailableSubscriptionsResponse.PaymentGateways? {
            // This is either the key of a gateway already read in this pass or the key of a new
            // one.
            val identityKey = parcel.readInt()
            if (identity.containsKey(identityKey)) {
                // A key that is still reserved points at an object under construction, which
                // signals a reference loop.
                if (identity.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get(identityKey) as AvailableSubscriptionsResponse.PaymentGateways?
                }
            } else {
                val reservation = identity.reserve()
                // The read relies on the no-arg constructor that PaymentGateways gets from its
                // default parameter values.
                val paymentGateways = AvailableSubscriptionsResponse.PaymentGateways()
                identity.put(reservation, paymentGateways)
                // The order of these reads must match the writes exactly: productId, name, active,
                // id, gateway. Swapping two lines would shift every later value into the wrong
                // field.
                InjectionUtil.setField(AvailableSubscriptionsResponse.PaymentGateways::class.java,
                        paymentGateways, "productId", parcel.readString())
                InjectionUtil.setField(AvailableSubscriptionsResponse.PaymentGateways::class.java,
                        paymentGateways, "name", parcel.readString())
                InjectionUtil.setField(AvailableSubscriptionsResponse.PaymentGateways::class.java,
                        paymentGateways, "active", parcel.readInt())
                InjectionUtil.setField(AvailableSubscriptionsResponse.PaymentGateways::class.java,
                        paymentGateways, "id", parcel.readInt())
                InjectionUtil.setField(AvailableSubscriptionsResponse.PaymentGateways::class.java,
                        paymentGateways, "gateway", parcel.readString())
                // Registering under the read key lets later back-references in the same parcel
                // resolve to this instance.
                identity.put(identityKey, paymentGateways)
                return paymentGateways
            }
        }
    }

}
