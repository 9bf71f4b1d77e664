/*
 * Carries an AssetBookmark through an Android Parcel by writing and reading its three Int fields
 * via reflection. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to
 * the static write and read. Both use one layout: an identity key, then bookmark, assetId and
 * runtime. The key lets an instance already written in the same pass go out as the key alone, and
 * read turns that key back into the same object.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Class name is looked up by Parceler at runtime
class `AssetBookmark$$Parcelable`(private val assetBookmark : AssetBookmark) : Parcelable, ParcelWrapper<AssetBookmark> {

    override fun getParcel(): AssetBookmark? {
        return assetBookmark
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(assetBookmark, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AssetBookmark$$Parcelable`?> =
            object : Parcelable.Creator<`AssetBookmark$$Parcelable`?> {
                override fun createFromParcel(`in`: Parcel): `AssetBookmark$$Parcelable`? {
                    return `AssetBookmark$$Parcelable`(read(`in`, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`AssetBookmark$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(assetBookmark: AssetBookmark, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            val assetBookmarkId = identity.getKey(assetBookmark)
            // A key other than -1 means this object was already written in this pass, so only its
            // key is sent.
            if (assetBookmarkId != -1) {
                parcel.writeInt(assetBookmarkId)
            } else {
                run {
                    parcel.writeInt(identity.put(assetBookmark))
                    // Fields go out as bookmark, assetId, then runtime. read must consume them in
                    // this same order, or the values land in the wrong fields.
                    parcel.writeInt(InjectionUtil.getField<Int>(Int::class.java, AssetBookmark::class.java, assetBookmark, "bookmark")!!)
                    parcel.writeInt(InjectionUtil.getField<Int>(Int::class.java, AssetBookmark::class.java, assetBookmark, "assetId")!!)
                    parcel.writeInt(InjectionUtil.getField<Int>(Int::class.java, AssetBookmark::class.java, assetBookmark, "runtime")!!)
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): AssetBookmark {
            val assetBookmarkId = parcel.readInt()
            if (identity.containsKey(assetBookmarkId)) {
                // A key that is reserved but not yet filled means the parcel refers back to an
                // object still being built, which this reader cannot resolve.
                if (identity.isReserved(assetBookmarkId)) {
                    throw ParcelerRuntimeException("" +
                            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  " +
                            "This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get(assetBookmarkId) as AssetBookmark
                }
            } else {
                // The slot is reserved before the fields are read, so a back reference met during
                // reading is reported as a loop.
                val reservation = identity.reserve()
                val item = AssetBookmark()
                identity.put(reservation, item)
                InjectionUtil.setField(AssetBookmark::class.java, item, "bookmark", parcel.readInt())
                InjectionUtil.setField(AssetBookmark::class.java, item, "assetId", parcel.readInt())
                InjectionUtil.setField(AssetBookmark::class.java, item, "runtime", parcel.readInt())
                // Storing the object under the key read from the parcel lets later copies of that
                // key return this instance.
                identity.put(assetBookmarkId, item)
                return item
            }
        }
    }
}
