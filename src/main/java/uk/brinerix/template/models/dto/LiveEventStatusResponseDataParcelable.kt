/*
 * Lets a LiveEventStatusResponse.Data travel through an Android Parcel by wrapping it and copying
 * its six fields by name through Parceler's InjectionUtil. An IdentityCollection is shared across
 * one write or read. The first time an instance is seen, its key and fields are written; later
 * occurrences write only the key, and reading returns the same rebuilt instance. write and read
 * must keep the same field order (eventStatus, name, eventStart, id, type, slug), or every later
 * value is read into the wrong field. Because fields are found by name at runtime, renaming a Data
 * property fails only when parceling runs.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

@Suppress("ClassName")
class `LiveEventStatusResponse$Data$$Parcelable`(private val data : LiveEventStatusResponse.Data) : Parcelable, ParcelWrapper<LiveEventStatusResponse.Data> {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A fresh identity collection per top-level write means shared-instance tracking spans
        // only this one parcel operation.
        write(data, out, flags, IdentityCollection())
    }

    override fun getParcel(): LiveEventStatusResponse.Data {
        return data
    }

    /**
     * 0: the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`LiveEventStatusResponse$Data$$Parcelable`> =
                object : Parcelable.Creator<`LiveEventStatusResponse$Data$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel): `LiveEventStatusResponse$Data$$Parcelable`
                            = `LiveEventStatusResponse$Data$$Parcelable`(read(parcel, IdentityCollection()))

                    // Slots start empty; the framework fills them.
                    override fun newArray(size: Int): Array<`LiveEventStatusResponse$Data$$Parcelable`?> {
                        return arrayOfNulls(size)
                    }

                }

        @JvmStatic
        fun write(`object`: LiveEventStatusResponse.Data, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // -1 means this instance has not been written yet in this identity collection.
            val id = identity.getKey(`object`)

            if (id != -1) {
                // Already written: only the key goes out, and read resolves it to the earlier
                // instance.
                parcel.writeInt(id)
            } else {
                val key = identity.put(`object`)
                // The key precedes the fields so read can register the object before filling it.
                parcel.writeInt(key)

                parcel.writeString(InjectionUtil.getField(String::class.java, LiveEventStatusResponse.Data::class.java, `object`, "eventStatus") as String?)
                parcel.writeString(InjectionUtil.getField(String::class.java, LiveEventStatusResponse.Data::class.java, `object`, "name") as String?)
                // The primitive int class is used for lookup; !! unwraps the nullable result of
                // the reflective read.
                parcel.writeInt((InjectionUtil.getField(Int::class.javaPrimitiveType!!, LiveEventStatusResponse.Data::class.java, `object`, "eventStart"))!!)
                parcel.writeInt((InjectionUtil.getField(Int::class.javaPrimitiveType!!, LiveEventStatusResponse.Data::class.java, `object`, "id"))!!)
                parcel.writeString(InjectionUtil.getField(String::class.java, LiveEventStatusResponse.Data::class.java, `object`, "type") as String?)
                parcel.writeString(InjectionUtil.getField(String::class.java, LiveEventStatusResponse.Data::class.java, `object`, "slug") as String?)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): LiveEventStatusResponse.Data {
            // The first int is always the identity key, whether fields follow or not.
            val id = parcel.readInt()
            var obj: LiveEventStatusResponse.Data? = null

            if (identity.containsKey(id)) {
               // A key that is reserved but not yet filled means the object is still being built,
               // so the data refers to itself in a cycle.
               if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                // Returning the stored instance keeps references shared as they were when written.
                return identity.get(id) as LiveEventStatusResponse.Data
            }

            // Reserve an ID for this object so
            // objects depending on it can resolve
            // when we return it to the caller.
            val reservedId = identity.reserve()

            // Built with defaults and then overwritten field by field, so every default is
            // replaced by the parcel's values.
            obj = LiveEventStatusResponse.Data()
            identity.put(reservedId, obj)

            // Reads must follow the exact order used in write.
            InjectionUtil.setField(LiveEventStatusResponse.Data::class.java, obj, "eventStatus", parcel.readString())
            InjectionUtil.setField(LiveEventStatusResponse.Data::class.java, obj, "name", parcel.readString())
            InjectionUtil.setField(LiveEventStatusResponse.Data::class.java, obj, "eventStart", parcel.readInt())
            InjectionUtil.setField(LiveEventStatusResponse.Data::class.java, obj, "id", parcel.readInt())
            InjectionUtil.setField(LiveEventStatusResponse.Data::class.java, obj, "type", parcel.readString())
            InjectionUtil.setField(LiveEventStatusResponse.Data::class.java, obj, "slug", parcel.readString())

            // Registered under the writer's key so any later back-reference in the same parcel
            // resolves to this object.
            identity.put(id, obj)
            return obj
        }
    }
}
