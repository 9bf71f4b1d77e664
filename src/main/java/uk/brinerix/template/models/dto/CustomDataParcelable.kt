/*
 * Parcels a CustomData by hand: an identity id, then its single redirect URL string. writeToParcel
 * and CREATOR each open a new IdentityCollection and call the companion write and read, and nested
 * callers can pass their own map so a repeated instance is written once as its id. read rebuilds
 * the object through its constructor after reserving an identity slot.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Custom parcelable for [CustomData].
 */
class `CustomData$$Parcelable`(private val customData: CustomData?) : Parcelable, ParcelWrapper<CustomData> {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write gets its own identity map.
        write(customData, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`CustomData$$Parcelable`> =
            object : Parcelable.Creator<`CustomData$$Parcelable`> {

                override fun createFromParcel(parcel: Parcel): `CustomData$$Parcelable` {
                    return `CustomData$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`CustomData$$Parcelable`?> {
                    return arrayOfNulls(size)
                }

            }

        @JvmStatic
        fun write(customData: CustomData?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means this instance has not been written in this map yet.
            val mapId = identityMap.getKey(customData)
            if (mapId != -1) {
                parcel.writeInt(mapId);
            } else {
                // The id goes ahead of the field so the reader can key the instance by it.
                parcel.writeInt(identityMap.put(customData));
                // The only field, so read must consume exactly one string after the id.
                parcel.writeString(customData!!.redirectUrl)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): CustomData {
            val mapId = parcel.readInt()
            if (identityMap.containsKey(mapId)) {
                if (identityMap.isReserved(mapId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    val existing: Any? = identityMap.get(mapId)
                    return existing as CustomData
                }
            }
            // The reserved slot marks this instance as under construction until it is stored.
            val id = identityMap.reserve()
            val field0 = parcel.readString()
            val o = CustomData(field0)
            identityMap.put(id, o)
            // Mapping the parcel's id lets a later repeat of that id return this object.
            identityMap.put(mapId, o)
            return o
        }

    }

    override fun getParcel(): CustomData? {
        return customData
    }

}
