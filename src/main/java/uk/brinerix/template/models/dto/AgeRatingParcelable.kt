/*
 * Writes an AgeRating into an Android Parcel and rebuilds it, following Parceler's wrapper
 * contract. An IdentityCollection is passed through each nested Image write and read, so an
 * instance already seen is stored once as an integer key. read must take fields in the same order
 * that write puts them: image, level, countryCode, name, isSelected, id. Fields are reached
 * reflectively through InjectionUtil by name, so renaming an AgeRating property breaks both
 * directions.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AgeRating$$Parcelable`(private val ageRating: AgeRating) : Parcelable,
    ParcelWrapper<AgeRating> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts a new identity map, so keys are only meaningful within one
        // parcel.
        write(ageRating, parcel, flags, IdentityCollection())
    }

    override fun getParcel() = ageRating

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AgeRating$$Parcelable`> =
            object : Parcelable.Creator<`AgeRating$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel) =
                    `AgeRating$$Parcelable`(read(parcel, IdentityCollection()))

                override fun newArray(size: Int) = arrayOfNulls<`AgeRating$$Parcelable`>(size)
            }

        @JvmStatic
        fun write(ageRating: AgeRating, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for an instance not yet written. A repeat write emits only the old
            // key, so a rating listed twice costs one int the second time.
            val id = identityMap.getKey(ageRating)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // The new key goes before the fields, so read can register the instance before it
                // decodes the nested Image.
                parcel.writeInt(identityMap.put(ageRating))
                `Image$$Parcelable`.write(
                    InjectionUtil.getField(
                        Image::class.java,
                        AgeRating::class.java,
                        ageRating,
                        "image"
                    ), parcel, flags, identityMap
                )
                parcel.writeInt(
                    InjectionUtil.getField(
                        Int::class.javaPrimitiveType,
                        AgeRating::class.java,
                        ageRating,
                        "level"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        AgeRating::class.java,
                        ageRating,
                        "countryCode"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        AgeRating::class.java,
                        ageRating,
                        "name"
                    )
                )
                // The boolean is stored as 1 or 0 because it goes through writeInt.
                parcel.writeInt(
                    (if (InjectionUtil.getField(
                            Boolean::class.javaPrimitiveType,
                            AgeRating::class.java,
                            ageRating,
                            "isSelected"
                        )
                    ) 1 else 0)
                )
                parcel.writeInt(
                    InjectionUtil.getField(
                        Int::class.javaPrimitiveType,
                        AgeRating::class.java,
                        ageRating,
                        "id"
                    )
                )
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): AgeRating {
            val id = parcel.readInt()

            // A key seen before means this parcel position is only a back-reference to an instance
            // already decoded.
            if (identityMap.containsKey(id)) {
                // A key that is still only reserved, with no finished instance behind it, stops
                // decoding with an exception.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild "
                                + "building Parcelable and deseralization cannot continue.  This error is most"
                                + " likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }

                return identityMap.get(id) as AgeRating
            }

            // The entity is registered under a reserved key before the nested Image is read, so
            // that nested reads find it in the map.
            val pendingId = identityMap.reserve()
            val entity = AgeRating()
            identityMap.put(pendingId, entity)
            InjectionUtil.setField(
                AgeRating::class.java,
                entity,
                "image",
                `Image$$Parcelable`.read(parcel, identityMap)
            )
            InjectionUtil.setField(
                AgeRating::class.java, entity, "level", parcel
                    .readInt()
            )
            InjectionUtil.setField(
                AgeRating::class.java, entity, "countryCode", parcel
                    .readString()
            )
            InjectionUtil.setField(
                AgeRating::class.java, entity, "name", parcel
                    .readString()
            )
            // Only the value 1 reads as true; any other int gives false.
            InjectionUtil.setField(
                AgeRating::class.java, entity, "isSelected", parcel
                    .readInt() == 1
            )
            InjectionUtil.setField(
                AgeRating::class.java, entity, "id", parcel
                    .readInt()
            )
            // The entity is also stored under the key from the parcel, so later back-references to
            // that key return this same object.
            identityMap.put(id, entity)
            return entity
        }
    }
}
