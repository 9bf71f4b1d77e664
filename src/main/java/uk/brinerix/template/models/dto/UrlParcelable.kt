/*
 * Wraps a Url so it can be sent through Android Parcels, reading and writing its next, previous
 * and urlList fields by name through InjectionUtil. write and read must keep the same field order:
 * an identity int, then next, then previous, then the list length and its elements. Within one
 * write or read, an IdentityCollection maps each instance to an int id. A Url that appears again
 * is written only as its id and is read back as the same object.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler finds this wrapper by its name, so it has to stay "Url$$Parcelable".
class `Url$$Parcelable`(private val url: Url?) : Parcelable, ParcelWrapper<Url?> {
    override fun getParcel(): Url? {
        return url
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts with a fresh IdentityCollection, and createFromParcel does
        // the same for read, so the ids on both sides begin from the same state.
        write(url, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<`Url$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `Url$$Parcelable` {
                return `Url$$Parcelable`(read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Url$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(url: Url?, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey returns -1 for an instance not yet written; for a known instance only its id
            // is emitted, with no fields.
            val identity = identityCollection.getKey(url)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // The newly assigned id goes first so that read can register the rebuilt instance
                // under the same id.
                parcel.writeInt(identityCollection.put(url))
                parcel.writeString(InjectionUtil.getField(String::class.java, Url::class.java, url, "next"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Url::class.java, url, "previous"))
                // A null list is written as length -1, and read turns any negative length back
                // into null. Example: the list [A, null] writes 2, then A, then a null string.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<String?>?>(), Url::class.java, url, "urlList") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String?>?>(), Url::class.java, url, "urlList")!!.size)
                    for (element in InjectionUtil.getField(InjectionUtil.GenericType<List<String?>?>(), Url::class.java, url, "urlList")!!) {
                        parcel.writeString(element)
                    }
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): Url {
            val identity = parcel.readInt()

            // An id already present means this instance was read earlier in the same parcel; if
            // that id is still only reserved, the instance is still being built and reading cannot
            // continue.
            if (identityCollection.containsKey(identity)) {
                if (identityCollection.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(identity) as Url
            }

            // reserve an identity for the instance being built
            val reservedIdentity = identityCollection.reserve()
            // Url() relies on the defaulted constructor parameters, and its fields are then set by
            // name in the same order write used.
            val ret = Url()
            identityCollection.put(reservedIdentity, ret)
            InjectionUtil.setField(Url::class.java, ret, "next", parcel.readString())
            InjectionUtil.setField(Url::class.java, ret, "previous", parcel.readString())
            // a negative length marks a null list
            InjectionUtil.setField(Url::class.java, ret, "urlList", { length: Int ->
                if (length >= 0) {
                    val list = ArrayList<String?>(length)
                    // For a length of 0 this range is empty, so the field gets an empty list
                    // rather than null.
                    for (i in 0..length - 1) {
                        list.add(parcel.readString())
                    }

                    list
                } else
                    null
            }.invoke(parcel.readInt()))

            // Registering under the id read from the parcel lets later occurrences of that id
            // return this same object.
            identityCollection.put(identity, ret)
            return ret
        }
    }
}
