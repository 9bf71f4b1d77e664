/*
 * Moves an AssetResponse.Data through a Parcel as two nested objects, screen then asset, each
 * passed to its own wrapper's write or read. A shared IdentityCollection numbers each object on
 * its first write and stores only that number when the object repeats. On the way back, read
 * rebuilds the same sharing from those numbers. createFromParcel starts a fresh collection, so
 * identities are shared only within one parcel operation.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AssetResponse$Data$$Parcelable`(private val data: AssetResponse.Data?) : Parcelable, ParcelWrapper<AssetResponse.Data> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(data, parcel, flags, IdentityCollection());
    }

    override fun getParcel(): AssetResponse.Data? {
        return this.data;
    }

    override fun describeContents(): Int {
        return 0;
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AssetResponse$Data$$Parcelable`> = object : Parcelable.Creator<`AssetResponse$Data$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `AssetResponse$Data$$Parcelable` {
                val __parcelable: AssetResponse.Data = read(parcel, IdentityCollection());
                return `AssetResponse$Data$$Parcelable`(__parcelable);
            }

            override fun newArray(size: Int): Array<`AssetResponse$Data$$Parcelable`?> {
                return arrayOfNulls(size);
            }
        }

        @JvmStatic
        fun write(`object`: AssetResponse.Data?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            val __nextId: Int = identity.getKey(`object`);
            if (__nextId != -1) {
                parcel.writeInt(__nextId);
            } else {
                val __id: Int = identity.put(`object`);
                parcel.writeInt(__id);
                // The order screen then asset is a contract with read below: changing it on one
                // side alone would make read parse the asset's values as a screen.
                `AssetScreen$$Parcelable`.write(InjectionUtil.getField(AssetScreen::class.java, AssetResponse.Data::class.java, `object`, "screen"), parcel, flags, identity);
                `Contents$$Parcelable`.write(InjectionUtil.getField(Contents::class.java, AssetResponse.Data::class.java, `object`, "asset"), parcel, flags, identity);
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): AssetResponse.Data {
            val id: Int = parcel.readInt();
            // An id that is already known but still reserved means that object is still being
            // built. Otherwise the existing instance is returned, so two fields pointing at one
            // Data get the same object back.
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    return identity.get(id) as AssetResponse.Data;
                }
            } else {
                val __assetResponse_Data: AssetResponse.Data = AssetResponse.Data();
                val __nextId: Int = identity.reserve();
                // Registering the instance before its fields are filled lets nested reads that
                // refer back to this Data resolve to it.
                identity.put(__nextId, __assetResponse_Data);
                InjectionUtil.setField(AssetResponse.Data::class.java, __assetResponse_Data, "screen", `AssetScreen$$Parcelable`.read(parcel, identity));
                InjectionUtil.setField(AssetResponse.Data::class.java, __assetResponse_Data, "asset", `Contents$$Parcelable`.read(parcel, identity));
                // Once its fields are set, the instance is stored again under the id read from the
                // parcel.
                identity.put(id, __assetResponse_Data);
                return __assetResponse_Data;
            }
        }
    }
}
