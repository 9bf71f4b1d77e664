/*
 * Writes and reads a Data in a Parcel by hand, reaching its fields through Parceler's
 * InjectionUtil reflection helpers by field name rather than through the constructor. Each nested
 * value goes to its own wrapper's static write or read with the same identity map, so an instance
 * shared across the tree is written once and read back as one object. The parcel order is
 * entitlements, bookmark, recentEpisode, downloads, rating, favorite, which differs from the
 * declaration order; write and read must keep the same order.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Custom parcelable for [Data].
 */
class `Data$$Parcelable`(private val data: Data?) : Parcelable, ParcelWrapper<Data> {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The new identity map started here is shared by every nested write below.
        write(data, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Data$$Parcelable`> = object : Parcelable.Creator<`Data$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `Data$$Parcelable` {
                return `Data$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Data$$Parcelable`?> {
                return arrayOfNulls(size)
            }

        }

        @JvmStatic
        fun write(data: Data?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val mapId = identityMap.getKey(data)
            if (mapId != -1) {
                parcel.writeInt(mapId);
            } else {
                parcel.writeInt(identityMap.put(data));
                // GenericType keeps the list's element type for the reflective read; the field
                // name is a string, so renaming the Data property breaks this lookup only at run
                // time.
                val field0 = InjectionUtil.getField(InjectionUtil.GenericType<MutableList<Entitlements?>?>(),
                        Data::class.java, data, "entitlements")
                // A null list writes -1 and an empty one writes 0; three entitlements write 3 and
                // then three nested entries.
                if (field0 == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(field0.size);
                    for (element0 in field0) {
                        // Passing the same identityMap lets an Entitlements that appears twice be
                        // written once and then as its id.
                        `Entitlements$$Parcelable`.write(element0, parcel, flags, identityMap)
                    }
                }
                // bookmark comes before recentEpisode here and in read, not in declaration order.
                val bookmark = InjectionUtil.getField(AssetBookmark::class.java, Data::class.java, data, "bookmark")
                `AssetBookmark$$Parcelable`.write(/* object = */ bookmark, /* parcel = */ parcel, /* flags = */ flags, /* identityMap = */ identityMap)
                val recentEpisode = InjectionUtil.getField(RecentEpisode::class.java, Data::class.java, data, "recentEpisode")
                `RecentEpisode$$Parcelable`.write(/* object = */recentEpisode, /* parcel = */parcel, /* flags = */ flags, /* identityMap = */ identityMap)
                // The primitive type fetches the int field, and the cast unboxes the returned
                // value for writeInt.
                val field1 = InjectionUtil.getField(Int::class.javaPrimitiveType, Data::class.java, data,
                        "downloads") as Int
                // downloads sits between recentEpisode and rating in the parcel, and read takes it
                // at the same point.
                parcel.writeInt(field1);
                val rating = InjectionUtil.getField(Rating::class.java, Data::class.java, data, "rating")
                `Rating$$Parcelable`.write(/* object = */rating, /* parcel = */parcel, /* flags = */ flags, /* identityMap = */ identityMap)
                val favorite = InjectionUtil.getField(Favorite::class.java, Data::class.java, data, "favorite")
                `Favorite$$Parcelable`.write(/* object = */favorite, /* parcel = */parcel, /* flags = */ flags, /* identityMap = */ identityMap)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Data {
            val mapId = parcel.readInt()
            if (identityMap.containsKey(mapId)) {
                if (identityMap.isReserved(mapId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    val existing: Any? = identityMap.get(mapId)
                    return existing as Data
                }
            }
            val id = identityMap.reserve()
            // The no-argument constructor gives an empty Data whose fields are filled in the order
            // they were written.
            val o = Data()
            // The empty instance is stored under its reserved slot before any nested value is
            // read, whereas Cast and CustomData are stored only after they are built.
            identityMap.put(id, o)
            val field0 = parcel.readInt()
            var array0: MutableList<Entitlements>? = null
            if (field0 < 0) {
                array0 = null
            } else {
                // The capacity comes from the written size; when it is 0 the loop range 0..-1 is
                // empty, so the field becomes an empty list rather than null.
                val c0 = ArrayList<Entitlements>(field0)
                for (i0 in 0 .. field0 - 1) {
                    val element0 = `Entitlements$$Parcelable`.read(parcel, identityMap)
                    c0.add(element0)
                }
                array0 = c0
            }
            InjectionUtil.setField(Data::class.java, o, "entitlements", array0)
            InjectionUtil.setField(Data::class.java, o, "bookmark", `AssetBookmark$$Parcelable`.read(parcel, identityMap))
            InjectionUtil.setField(Data::class.java, o, "recentEpisode", `RecentEpisode$$Parcelable`.read(parcel, identityMap))
            // The read int replaces the -1 default that the constructor set.
            InjectionUtil.setField(Data::class.java, o, "downloads", parcel.readInt())
            InjectionUtil.setField(Data::class.java, o, "rating", `Rating$$Parcelable`.read(parcel, identityMap))
            InjectionUtil.setField(Data::class.java, o, "favorite", `Favorite$$Parcelable`.read(parcel, identityMap))
            // The id from the parcel is mapped only after every field is set, so later references
            // to it get the finished object.
            identityMap.put(mapId, o)
            return o
        }

    }

    override fun getParcel(): Data? {
        return data
    }

}
