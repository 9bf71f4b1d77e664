/*
 * Wraps a Rating so Android can carry it in a Parcel. write puts an identity key, then assetId and
 * rating as plain ints, and read takes them back in that order into a fresh Rating. A shared
 * IdentityCollection turns a repeat of the same object into its key alone.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Rating$$Parcelable`(private val rating: Rating?): Parcelable, ParcelWrapper<Rating> {
    override fun getParcel(): Rating? {
        return rating
    }


    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(rating, parcel, flags, IdentityCollection())
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Rating$$Parcelable`> = object: Parcelable.Creator<`Rating$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Rating$$Parcelable` {
                return `Rating$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<out `Rating$$Parcelable`?> {
                return arrayOfNulls<`Rating$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun write(rating: Rating?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means unseen; a Rating already seen is written as its key only and is read back
            // as the same instance.
            var _result = identityMap.getKey(rating)
            if (_result != -1) {
                parcel.writeInt(_result)
                return
            }
            _result = identityMap.put(rating)
            parcel.writeInt(_result)
            // These int fields cannot be null, so unlike Pagination's nullable fields there is no
            // marker and each field takes exactly one int.
            parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, Rating::class.java, rating, "assetId"))
            parcel.writeInt(InjectionUtil.getField(Int::class.javaPrimitiveType, Rating::class.java, rating, "rating"))

        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Rating {
            val _inputId = parcel.readInt()
            if (identityMap.containsKey(_inputId)) {
                // A key still marked reserved throws rather than returning an unfinished Rating.
                if (identityMap.isReserved(_inputId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(_inputId) as Rating
            }
            // Both -1 defaults are overwritten by the two reads below, taken in write's order:
            // assetId, then rating.
            val _realDto = Rating()
            val _reservation = identityMap.reserve()
            identityMap.put(_reservation, _realDto)

            InjectionUtil.setField(Rating::class.java, _realDto, "assetId", parcel.readInt())
            InjectionUtil.setField(Rating::class.java, _realDto, "rating", parcel.readInt())
            identityMap.put(_inputId, _realDto)
            return _realDto
        }
    }
}
