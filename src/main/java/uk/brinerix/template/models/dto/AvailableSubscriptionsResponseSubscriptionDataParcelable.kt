/*
 * Lets a SubscriptionData value travel inside an Android Parcel. It copies each field by its
 * string name through InjectionUtil, including the private Google Play overrides and the
 * formattedPrice field, which have no JSON name. The write side emits an identity key, then the
 * nested Pagination, then the plain fields, then the gateway list, then more plain fields. The
 * read side rebuilds the object through the no-arg constructor in that same sequence. Nested
 * Pagination and PaymentGateways entries share the caller's IdentityCollection, so repeated
 * instances become back-references in the parcel.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AvailableSubscriptionsResponse$SubscriptionData$$Parcelable` constructor(private val subscriptionData: AvailableSubscriptionsResponse.SubscriptionData?) : Parcelable, ParcelWrapper<AvailableSubscriptionsResponse.SubscriptionData?> {


    /**
     * The collection is new for each call, so identity sharing only spans this single write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(subscriptionData, dest, flags, IdentityCollection())
    }

    override fun getParcel(): AvailableSubscriptionsResponse.SubscriptionData? {
        return subscriptionData
    }

   /**
    * 0 means the parcel carries no file descriptors.
    */
   override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`AvailableSubscriptionsResponse$SubscriptionData$$Parcelable`> = object : Parcelable.Creator<`AvailableSubscriptionsResponse$SubscriptionData$$Parcelable`> {


            override fun createFromParcel(source: Parcel): `AvailableSubscriptionsResponse$SubscriptionData$$Parcelable` {
                // Each top-level read uses a new IdentityCollection, which mirrors writeToParcel.
                return `AvailableSubscriptionsResponse$SubscriptionData$$Parcelable`(read(source, IdentityCollection()))
            }

           override fun newArray(size: Int): Array<`AvailableSubscriptionsResponse$SubscriptionData$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(subscriptionData: AvailableSubscriptionsResponse.SubscriptionData?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A result of -1 means this SubscriptionData has not been written in this pass.
            // Otherwise only its key goes out, so a plan referenced twice is stored once.
            val identityKey = identity.getKey(subscriptionData)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                val newKey = identity.put(subscriptionData)
                parcel.writeInt(newKey)
                // Pagination is written first and with the same identity collection, so its
                // entries sit inside this plan's block and read must handle it before the strings.
                `Pagination$$Parcelable`.write(InjectionUtil.getField(Pagination::class.java, AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "pagination") as Pagination?, parcel, flags, identity)
                // The values are taken from the stored fields, not from the getters. The backend
                // planInterval and planName and their Google Play overrides therefore travel
                // separately, and the getters apply the same precedence after a read.
                parcel.writeString(InjectionUtil.getField(String::class.java, AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "planInterval") as String?)
                parcel.writeString(InjectionUtil.getField(String::class.java, AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "googlePlayPlanName") as String?)
                parcel.writeString(InjectionUtil.getField(String::class.java, AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "googlePlayPlanInterval") as String?)
                parcel.writeString(InjectionUtil.getField(String::class.java, AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "planName") as String?)
                // Primitive fields (expiryDate as a long, trialTime as an int, price as a float)
                // are interleaved with the strings. Each read call must use the matching type at
                // the same position.
                parcel.writeLong((InjectionUtil.getField(Long::class.javaPrimitiveType!!, AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "expiryDate") as Long)!!)
                // A null formattedPrice stays null, so after reading, the getter again falls back
                // to currency + price.
                parcel.writeString(InjectionUtil.getField(String::class.java, AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "formattedPrice") as String?)
                parcel.writeString(InjectionUtil.getField(String::class.java, AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "trialEndDate") as String?)
                parcel.writeInt((InjectionUtil.getField(Int::class.javaPrimitiveType!!, AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "trialTime") as Int)!!)
                parcel.writeFloat((InjectionUtil.getField(Float::class.javaPrimitiveType!!, AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "price") as Float)!!)
                // The gateway list is written as -1 when null; otherwise its size comes first and
                // then each gateway.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<AvailableSubscriptionsResponse.PaymentGateways>>(), AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "paymentGateways") == null) {
                    parcel.writeInt(-1)
                } else {
                    val paymentgateways = InjectionUtil.getField(InjectionUtil.GenericType<List<AvailableSubscriptionsResponse.PaymentGateways>>(), AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "paymentGateways") as List<*>
                    parcel.writeInt(paymentgateways.size)
                    for (paymentgateways_ in paymentgateways) {
                        // Gateways share the identity collection, so one written earlier in this
                        // pass, even under another plan, appears here only as its key.
                        `AvailableSubscriptionsResponse$PaymentGateways$$Parcelable`.write(paymentgateways_ as AvailableSubscriptionsResponse.PaymentGateways?, parcel, flags, identity)
                    }
                }

                // Then come the remaining strings: currency, planId, autoRenewal (an int), id,
                // currencyCode and headline.
                parcel.writeString(InjectionUtil.getField(String::class.java, AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "currency") as String?)
                parcel.writeString(InjectionUtil.getField(String::class.java, AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "planId") as String?)
                parcel.writeInt((InjectionUtil.getField(Int::class.javaPrimitiveType!!, AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "autoRenewal") as Int)!!)
                parcel.writeString(InjectionUtil.getField(String::class.java, AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "id") as String?)
                parcel.writeString(InjectionUtil.getField(String::class.java, AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "currencyCode") as String?)
                parcel.writeString(InjectionUtil.getField(String::class.java, AvailableSubscriptionsResponse.SubscriptionData::class.java, subscriptionData, "headline") as String?)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): AvailableSubscriptionsResponse.SubscriptionData? {
            // This is either the key of a plan already read in this pass or the key of a new one.
            val identityKey = parcel.readInt()
            if (identity.containsKey(identityKey)) {
                // A still-reserved key means the plan is being built further up the call chain, so
                // meeting it again is a loop, and reading stops with an exception.
                if (identity.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get(identityKey) as AvailableSubscriptionsResponse.SubscriptionData?
                }
            } else {
                // The empty plan is registered under a reservation before any nested Pagination or
                // gateway is read; the real key is recorded only after every field is set.
                val reservation = identity.reserve()
                // The no-arg constructor works because SubscriptionData declares only property
                // initialisers. Adding a required constructor parameter would break this line.
                val subscriptionData = AvailableSubscriptionsResponse.SubscriptionData()
                identity.put(reservation, subscriptionData)
                // Every setField below must follow the write order: pagination, planInterval,
                // googlePlayPlanName, googlePlayPlanInterval, planName, expiryDate,
                // formattedPrice, trialEndDate, trialTime, price, paymentGateways, currency,
                // planId, autoRenewal, id, currencyCode, headline. One line out of place shifts
                // every later value.
                InjectionUtil.setField(AvailableSubscriptionsResponse.SubscriptionData::class.java,
                        subscriptionData, "pagination", `Pagination$$Parcelable`.read(parcel, identity))
                InjectionUtil.setField(AvailableSubscriptionsResponse.SubscriptionData::class.java,
                        subscriptionData, "planInterval", parcel.readString())
                InjectionUtil.setField(AvailableSubscriptionsResponse.SubscriptionData::class.java,
                        subscriptionData, "googlePlayPlanName", parcel.readString())
                InjectionUtil.setField(AvailableSubscriptionsResponse.SubscriptionData::class.java,
                        subscriptionData, "googlePlayPlanInterval", parcel.readString())
                InjectionUtil.setField(AvailableSubscriptionsResponse.SubscriptionData::class.java,
                        subscriptionData, "planName", parcel.readString())
                InjectionUtil.setField(AvailableSubscriptionsResponse.SubscriptionData::class.java,
                        subscriptionData, "expiryDate", parcel.readLong())
                InjectionUtil.setField(AvailableSubscriptionsResponse.SubscriptionData::class.java,
                        subscriptionData, "formattedPrice", parcel.readString())
                InjectionUtil.setField(AvailableSubscriptionsResponse.SubscriptionData::class.java,
                        subscriptionData, "trialEndDate", parcel.readString())
                InjectionUtil.setField(AvailableSubscriptionsResponse.SubscriptionData::class.java,
                        subscriptionData, "trialTime", parcel.readInt())
                InjectionUtil.setField(AvailableSubscriptionsResponse.SubscriptionData::class.java,
                        subscriptionData, "price", parcel.readFloat())
                // Any negative size gives a null list. A size of 0 gives an empty list. A size of
                // 3 reads three gateways, each of which may be a back-reference.
                val paymentGatewaysSize = parcel.readInt()
                val paymentGateways: java.util.ArrayList<AvailableSubscriptionsResponse.PaymentGateways?>?
                if (paymentGatewaysSize < 0) {
                    paymentGateways = null
                } else {
                    paymentGateways = java.util.ArrayList(paymentGatewaysSize)
                    // With a size of 0, the range 0..-1 is empty and the loop body never runs.
                    for (paymentGateways_Index in 0..paymentGatewaysSize - 1) {
                        val paymentGateways_Item = `AvailableSubscriptionsResponse$PaymentGateways$$Parcelable`.read(parcel, identity)
                        paymentGateways.add(paymentGateways_Item)
                    }
                }

                // The list is assigned by field name, so its nullable element type does not reach
                // a compile-time check on paymentGateways.
                InjectionUtil.setField(AvailableSubscriptionsResponse.SubscriptionData::class.java,
                        subscriptionData, "paymentGateways", paymentGateways)
                // currency is set from the raw string, so a null stays null here and only the
                // getter turns it into "".
                InjectionUtil.setField(AvailableSubscriptionsResponse.SubscriptionData::class.java,
                        subscriptionData, "currency", parcel.readString())
                InjectionUtil.setField(AvailableSubscriptionsResponse.SubscriptionData::class.java,
                        subscriptionData, "planId", parcel.readString())
                InjectionUtil.setField(AvailableSubscriptionsResponse.SubscriptionData::class.java,
                        subscriptionData, "autoRenewal", parcel.readInt())
                InjectionUtil.setField(AvailableSubscriptionsResponse.SubscriptionData::class.java,
                        subscriptionData, "id", parcel.readString())
                InjectionUtil.setField(AvailableSubscriptionsResponse.SubscriptionData::class.java,
                        subscriptionData, "currencyCode", parcel.readString())
                InjectionUtil.setField(AvailableSubscriptionsResponse.SubscriptionData::class.java,
                        subscriptionData, "headline", parcel.readString())
                // From this point, later occurrences of identityKey in the same parcel resolve to
                // this plan instead of being read again.
                identity.put(identityKey, subscriptionData)
                return subscriptionData
            }
        }
    }

}
