/*
 * Wraps a LiveEventStatusResponse for Android parcels. Its only content is the nested Data, whose
 * write and read are delegated to LiveEventStatusResponse$Data$$Parcelable with the same
 * IdentityCollection. Each call writes an identity key first. Repeated instances are sent as that
 * key alone and restored as the same object on read. Sharing one identity collection across both
 * levels keeps keys unique within a single parcel.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

@Suppress("ClassName")
class `LiveEventStatusResponse$$Parcelable`(private val liveEventStatusResponse : LiveEventStatusResponse) : Parcelable, ParcelWrapper<LiveEventStatusResponse> {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each top-level write starts a new identity collection, which is then passed down to the
        // Data writer.
        write(liveEventStatusResponse, out, flags, IdentityCollection())
    }

    override fun getParcel(): LiveEventStatusResponse {
        return liveEventStatusResponse
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`LiveEventStatusResponse$$Parcelable`> =
                object : Parcelable.Creator<`LiveEventStatusResponse$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel): `LiveEventStatusResponse$$Parcelable`
                            = `LiveEventStatusResponse$$Parcelable`(read(parcel, IdentityCollection()))

                    override fun newArray(size: Int): Array<`LiveEventStatusResponse$$Parcelable`?> {
                        return arrayOfNulls(size)
                    }

                }

        @JvmStatic
        fun write(`object`: LiveEventStatusResponse, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // -1 means not yet written in this operation; any other value is the key to send
            // instead of the contents.
            val id = identity.getKey(`object`)

            if (id != -1) {
                parcel.writeInt(id)
            } else {
                val key = identity.put(`object`)
                parcel.writeInt(key)

                // The data field is fetched reflectively by name, and !! fails at write time if it
                // is null.
                `LiveEventStatusResponse$Data$$Parcelable`.write((InjectionUtil.getField(LiveEventStatusResponse.Data::class.java, LiveEventStatusResponse::class.java, `object`, "data") as LiveEventStatusResponse.Data?)!!, parcel, flags, identity)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): LiveEventStatusResponse {
            val id = parcel.readInt()
            var obj: LiveEventStatusResponse? = null

            // A key seen before is either a finished object to reuse or a reserved one still under
            // construction, which signals a cycle.
            if (identity.containsKey(id)) {
               if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return identity.get(id) as LiveEventStatusResponse
            }

            // Reserve an ID for this object so
            // objects depending on it can resolve
            // when we return it to the caller.
            val reservedId = identity.reserve()

            // The default constructor supplies a placeholder Data, which the next line replaces
            // with the one read from the parcel.
            obj = LiveEventStatusResponse()
            identity.put(reservedId, obj)

            // Data is read with the same identity collection, so its keys and this object's keys
            // come from one sequence.
            InjectionUtil.setField(LiveEventStatusResponse::class.java, obj, "data", `LiveEventStatusResponse$Data$$Parcelable`.read(parcel, identity))

            // Also stored under the writer's key, so later references to this response resolve to
            // this instance.
            identity.put(id, obj)
            return obj
        }
    }
}
