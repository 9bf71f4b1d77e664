/*
 * Writes an ExternalScreens into an Android Parcel and reads it back with Parceler's identity
 * tracking. Each top-level call starts a fresh IdentityCollection. write emits an identity int and
 * then the chromecast and airplay ints, and read consumes them in that same order.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ExternalScreens$$Parcelable`(private val externalScreens: ExternalScreens?) : Parcelable, ParcelWrapper<ExternalScreens> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(externalScreens, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): ExternalScreens? {
        return externalScreens
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ExternalScreens$$Parcelable`> = object : Parcelable.Creator<`ExternalScreens$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ExternalScreens$$Parcelable` {
                return `ExternalScreens$$Parcelable`(
                    read(
                        parcel,
                        IdentityCollection()
                    ))
            }

            override fun newArray(size: Int): Array<`ExternalScreens$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(externalScreens: ExternalScreens?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A result other than -1 means this collection has already written this instance, so
            // only its id is emitted and read will hand back the earlier object.
            val id = identityMap.getKey(externalScreens)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }


            parcel.writeInt(identityMap.put(externalScreens))
            // Both fields are primitive ints, which is why javaPrimitiveType is used. chromecast
            // must stay ahead of airplay to match read.
            parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, ExternalScreens::class.java, externalScreens, "chromecast"))
            parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, ExternalScreens::class.java, externalScreens, "airplay"))
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ExternalScreens {
            val id = parcel.readInt()


            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return identityMap.get<ExternalScreens>(id)
            }

            val key = identityMap.reserve()

            // Every constructor parameter has a default of 0, so Kotlin provides the no-argument
            // constructor used here; both values are then overwritten from the parcel.
            val externalScreens = ExternalScreens()
            identityMap.put(key, externalScreens)
            InjectionUtil.setField(ExternalScreens::class.java, externalScreens, "chromecast", parcel.readInt())
            InjectionUtil.setField(ExternalScreens::class.java, externalScreens, "airplay", parcel.readInt())

            // The object is also stored under the id read from the parcel, so any later repeat of
            // that id in the same parcel returns this instance.
            identityMap.put(id, externalScreens)
            return externalScreens
        }
    }
}
