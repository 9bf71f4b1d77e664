/*
 * Wraps a Pagination so Android can carry it in a Parcel. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and call the static write and read, which must keep one field order: an
 * identity key, then totalSize, limit and page as nullable ints, then url through Url$$Parcelable
 * with the same map. An object met twice is written once, as its key alone, and read back as the
 * same instance.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Pagination$$Parcelable`(private val pagination: Pagination?): Parcelable, ParcelWrapper<Pagination> {
    override fun getParcel(): Pagination? {
        return pagination
    }


    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(pagination, parcel, flags, IdentityCollection())
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Pagination$$Parcelable`> = object: Parcelable.Creator<`Pagination$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Pagination$$Parcelable` {
                return `Pagination$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<out `Pagination$$Parcelable`?> {
                return arrayOfNulls<`Pagination$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun write(pagination: Pagination?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 for an object not yet seen; an object already seen is written as
            // its key alone and its fields are not repeated.
            var _result = identityMap.getKey(pagination)
            if (_result != -1) {
                parcel.writeInt(_result)
                return
            }
            // The object is registered before its fields are written, so any reference back to it
            // met while writing them becomes a key.
            _result = identityMap.put(pagination)
            parcel.writeInt(_result)
            // Each nullable Int is a marker followed by an optional value: -1 alone for null, or 1
            // then the value. Example: page=2, limit=20, totalSize=null writes key, -1, 1, 20, 1,
            // 2, then the url.
            if (InjectionUtil.getField(Int::class.javaObjectType, Pagination::class.java, pagination, "totalSize") == null) {
            parcel.writeInt(-1)
            }
            else {
            parcel.writeInt(1)
            parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, Pagination::class.java, pagination, "totalSize"))
            }
            if (InjectionUtil.getField(Int::class.javaObjectType, Pagination::class.java, pagination, "limit") == null) {
            parcel.writeInt(-1)
            }
            else {
            parcel.writeInt(1)
            parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, Pagination::class.java, pagination, "limit"))
            }
            if (InjectionUtil.getField(Int::class.javaObjectType, Pagination::class.java, pagination, "page") == null) {
            parcel.writeInt(-1)
            }
            else {
            parcel.writeInt(1)
            parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, Pagination::class.java, pagination, "page"))
            }
            // The url shares identityMap, so a Url reached twice in one parcel is written only
            // once.
            `Url$$Parcelable`.write(InjectionUtil.getField(Url::class.java, Pagination::class.java, pagination, "url"), parcel, flags, identityMap)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Pagination {
            val _inputId = parcel.readInt()
            // A known key returns the instance already read from this parcel, but a key still
            // marked reserved throws instead.
            if (identityMap.containsKey(_inputId)) {
                if (identityMap.isReserved(_inputId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(_inputId) as Pagination
            }
            // Built empty with the no-arg constructor, then filled through InjectionUtil.setField.
            val _realDto = Pagination()
            val _reservation = identityMap.reserve()
            identityMap.put(_reservation, _realDto)

            // Reading mirrors write: a marker below zero means null with no value after it,
            // otherwise the next int is the value, in the order totalSize, limit, page, url.
            var _totalSize: Int? = null
            if (parcel.readInt() < 0) {
            _totalSize = null
            }
            else {
            _totalSize = parcel.readInt()
            }
            InjectionUtil.setField(Pagination::class.java, _realDto, "totalSize", _totalSize)
            var _limit: Int? = null
            if (parcel.readInt() < 0) {
            _limit = null
            }
            else {
            _limit = parcel.readInt()
            }
            InjectionUtil.setField(Pagination::class.java, _realDto, "limit", _limit)
            var _page: Int? = null
            if (parcel.readInt() < 0) {
            _page = null
            }
            else {
            _page = parcel.readInt()
            }
            InjectionUtil.setField(Pagination::class.java, _realDto, "page", _page)
            val _url: Url?
            _url = `Url$$Parcelable`.read(parcel, identityMap)
            InjectionUtil.setField(Pagination::class.java, _realDto, "url", _url)
            // Only now is the instance stored under the key from the parcel, so later references
            // with that key return it.
            identityMap.put(_inputId, _realDto)
            return _realDto
        }
    }
}
