/*
 * Wraps an AssetResponse so Android can pass it through a Parcel, copying its single data field
 * through the Data wrapper's write and read. Writing and reading share an IdentityCollection that
 * gives each object an int id the first time it is seen. When the same object turns up again, only
 * that id is stored. The CREATOR and writeToParcel each start a fresh collection, and read must
 * take values in exactly the order that write puts them in.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AssetResponse$$Parcelable`(private val assetResponse: AssetResponse?) : Parcelable, ParcelWrapper<AssetResponse> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(assetResponse, parcel, flags, IdentityCollection());
    }

    override fun getParcel(): AssetResponse? {
        return this.assetResponse;
    }

    override fun describeContents(): Int {
        return 0;
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AssetResponse$$Parcelable`> = object : Parcelable.Creator<`AssetResponse$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `AssetResponse$$Parcelable` {
                val __parcelable: AssetResponse = read(parcel, IdentityCollection());
                return `AssetResponse$$Parcelable`(__parcelable);
            }

            override fun newArray(size: Int): Array<`AssetResponse$$Parcelable`?> {
                return arrayOfNulls(size);
            }
        }

        @JvmStatic
        fun write(`object`: AssetResponse?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey returns -1 for an object not yet written; otherwise only its earlier id goes
            // out, so the same instance reached twice costs a single int the second time.
            val __nextId: Int = identity.getKey(`object`);
            if (__nextId != -1) {
                parcel.writeInt(__nextId);
            } else {
                val __id: Int = identity.put(`object`);
                parcel.writeInt(__id);
                // The field is reached by reflection using the name "data", so renaming that
                // property in AssetResponse must be matched here and in read.
                `AssetResponse$Data$$Parcelable`.write(InjectionUtil.getField(AssetResponse.Data::class.java, AssetResponse::class.java, `object`, "data"), parcel, flags, identity);
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): AssetResponse {
            val id: Int = parcel.readInt();
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    return identity.get(id) as AssetResponse;
                }
            } else {
                val __assetResponse: AssetResponse = AssetResponse();
                // The empty instance is registered under a reserved id before its field is read,
                // so a nested reference back to it can find this object; meeting a still-reserved
                // id instead throws.
                val __nextId: Int = identity.reserve();
                identity.put(__nextId, __assetResponse);
                InjectionUtil.setField(AssetResponse::class.java, __assetResponse, "data", `AssetResponse$Data$$Parcelable`.read(parcel, identity));
                identity.put(id, __assetResponse);
                return __assetResponse;
            }
        }
    }
}
