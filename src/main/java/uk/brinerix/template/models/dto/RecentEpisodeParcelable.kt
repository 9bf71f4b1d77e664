/*
 * Wraps a RecentEpisode so Android can carry it in a Parcel. write records an identity key, then
 * seasonId and episodeId as plain ints. read checks the key, builds a RecentEpisode with -1
 * defaults and fills both fields in the same order. Each top-level writeToParcel or
 * createFromParcel uses its own IdentityCollection.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RecentEpisode$$Parcelable`(private val recentEpisode: RecentEpisode?): Parcelable, ParcelWrapper<RecentEpisode> {
    override fun getParcel(): RecentEpisode? {
        return recentEpisode
    }


    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh map on each call means identity keys only remove repeats within this one parcel
        // write.
        write(recentEpisode, parcel, flags, IdentityCollection())
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RecentEpisode$$Parcelable`> = object: Parcelable.Creator<`RecentEpisode$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RecentEpisode$$Parcelable` {
                return `RecentEpisode$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<out `RecentEpisode$$Parcelable`?> {
                return arrayOfNulls<`RecentEpisode$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun write(recentEpisode: RecentEpisode?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // An object already in the map is written as its key alone; otherwise put assigns a
            // new key, which is written before the fields.
            var _result = identityMap.getKey(recentEpisode)
            if (_result != -1) {
                parcel.writeInt(_result)
                return
            }
            _result = identityMap.put(recentEpisode)
            parcel.writeInt(_result)
            // Example: seasonId=3, episodeId=7 writes key, 3, 7; read must take the ints in that
            // order or the two ids swap.
            parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, RecentEpisode::class.java, recentEpisode, "seasonId"))
            parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, RecentEpisode::class.java, recentEpisode, "episodeId"))

        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): RecentEpisode {
            val _inputId = parcel.readInt()
            if (identityMap.containsKey(_inputId)) {
                if (identityMap.isReserved(_inputId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // An earlier finished read is returned as the same instance; a reserved key has
                // already thrown above.
                return identityMap.get(_inputId) as RecentEpisode
            }
            val _realDto = RecentEpisode()
            val _reservation = identityMap.reserve()
            identityMap.put(_reservation, _realDto)

            InjectionUtil.setField(RecentEpisode::class.java, _realDto, "seasonId", parcel.readInt())
            InjectionUtil.setField(RecentEpisode::class.java, _realDto, "episodeId", parcel.readInt())
            // The instance is stored under the parcel's key only after both fields are set.
            identityMap.put(_inputId, _realDto)
            return _realDto
        }
    }
}
