/*
 * Converts AccountEpisodeInfo to and from an Android Parcel, reading and writing its private
 * fields by name through Parceler's InjectionUtil. The wrapper holds one instance. writeToParcel
 * passes it to write with a fresh IdentityCollection, and CREATOR.createFromParcel passes the
 * parcel to read with another fresh one. Every object starts with an identity key, so an instance
 * already seen in the same pass is stored as its key alone. Each nullable Int field is stored as a
 * marker int, -1 for null or 1 for present, followed by the value only when present, so write and
 * read must handle the fields in the same order.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler finds this wrapper by its class name
class `AccountEpisodeInfo$$Parcelable`(
    private val accountEpisodeInfo: AccountEpisodeInfo?
) : Parcelable, ParcelWrapper<AccountEpisodeInfo> {

    /**
     * Zero tells Android that the parcel holds none of the special objects, such as file
     * descriptors, that the flags bitmask reports.
     */
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // A new IdentityCollection per top-level write means identity keys only deduplicate
        // instances met within this single call.
        write(accountEpisodeInfo, parcel, flags, IdentityCollection())
    }

    /**
     * Returns the wrapped instance as it was given, which may be null.
     */
    override fun getParcel(): AccountEpisodeInfo? {
        return accountEpisodeInfo
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<`AccountEpisodeInfo$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `AccountEpisodeInfo$$Parcelable` {
                // Starts with a new IdentityCollection, matching the fresh one used by
                // writeToParcel, so keys in the parcel line up with this pass.
                val accountEpisodeInfo = read(parcel, IdentityCollection())
                return `AccountEpisodeInfo$$Parcelable`(accountEpisodeInfo)
            }

            // Android uses this to size arrays of wrappers; every slot starts as null.
            override fun newArray(size: Int): Array<`AccountEpisodeInfo$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(accountEpisodeInfo: AccountEpisodeInfo?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A result other than -1 means this instance was already written in this pass, so only
            // its key is written and no fields follow.
            val identityKey = identity.getKey(accountEpisodeInfo)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                // The key from put is written before the fields, so read can find it first and
                // register the rebuilt object under it.
                parcel.writeInt(identity.put(accountEpisodeInfo))
                // Reads the private field by name as an Integer. For example, a value of 7 is
                // written as the ints 1, 7, while null is written as just -1.
                val entitlements = InjectionUtil.getField(java.lang.Integer::class.java, AccountEpisodeInfo::class.java, accountEpisodeInfo, "entitlements")
                if (entitlements == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(entitlements.toInt())
                }
                val bookmark = InjectionUtil.getField(java.lang.Integer::class.java, AccountEpisodeInfo::class.java, accountEpisodeInfo, "bookmark")
                if (bookmark == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bookmark.toInt())
                }
                val downloads = InjectionUtil.getField(java.lang.Integer::class.java, AccountEpisodeInfo::class.java, accountEpisodeInfo, "downloads")
                if (downloads == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(downloads.toInt())
                }
                val assetId = InjectionUtil.getField(java.lang.Integer::class.java, AccountEpisodeInfo::class.java, accountEpisodeInfo, "assetId")
                if (assetId == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(assetId.toInt())
                }
                val rating = InjectionUtil.getField(java.lang.Integer::class.java, AccountEpisodeInfo::class.java, accountEpisodeInfo, "rating")
                if (rating == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(rating.toInt())
                }
                val downloadMaxPeriod = InjectionUtil.getField(java.lang.Integer::class.java, AccountEpisodeInfo::class.java, accountEpisodeInfo, "downloadMaxPeriod")
                if (downloadMaxPeriod == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(downloadMaxPeriod.toInt())
                }
                val runtime = InjectionUtil.getField(java.lang.Integer::class.java, AccountEpisodeInfo::class.java, accountEpisodeInfo, "runtime")
                if (runtime == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(runtime.toInt())
                }
                val entitlementsExpirationDate = InjectionUtil.getField(java.lang.Integer::class.java, AccountEpisodeInfo::class.java, accountEpisodeInfo, "entitlementsExpirationDate")
                if (entitlementsExpirationDate == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(entitlementsExpirationDate.toInt())
                }
                // This is the last field. read consumes the same nine fields in exactly this
                // order: entitlements, bookmark, downloads, assetId, rating, downloadMaxPeriod,
                // runtime, entitlementsExpirationDate, favorite.
                val favorite = InjectionUtil.getField(java.lang.Integer::class.java, AccountEpisodeInfo::class.java, accountEpisodeInfo, "favorite")
                if (favorite == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(favorite.toInt())
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): AccountEpisodeInfo? {
            // The first int is the identity key that write placed before the fields or in place of
            // them.
            val parcelableId = parcel.readInt()
            if (identity.containsKey(parcelableId)) {
                // A key that is known but still only reserved belongs to an object whose fields
                // are still being read, so returning it would hand out a half-built instance.
                if (identity.isReserved(parcelableId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // A key seen earlier in this pass yields the same stored instance, so repeated
                // references share one object rather than copies.
                return identity.get(parcelableId) as AccountEpisodeInfo?
            } else {
                // The reservation is taken before any field is read, so a nested read that meets
                // this object's key can detect the loop above.
                val reservation = identity.reserve()
                // Kotlin generates this no-argument constructor because every constructor
                // parameter has a default; the fields are filled afterwards by reflection.
                val accountEpisodeInfo = AccountEpisodeInfo()
                identity.put(reservation, accountEpisodeInfo)
                // Any negative marker means null and no value follows. A marker of zero or more
                // means the next int is the value. For example, the ints 1, 120 give 120.
                val entitlementsParcelableNRC = parcel.readInt()
                val entitlements: Int? = if (entitlementsParcelableNRC < 0) {
                    null
                } else {
                    parcel.readInt()
                }
                // setField writes the private field by name, so the value is stored without going
                // through any property setter.
                InjectionUtil.setField(AccountEpisodeInfo::class.java, accountEpisodeInfo, "entitlements", entitlements)
                val bookmarkParcelableNRC = parcel.readInt()
                val bookmark: Int? = if (bookmarkParcelableNRC < 0) {
                    null
                } else {
                    parcel.readInt()
                }
                InjectionUtil.setField(AccountEpisodeInfo::class.java, accountEpisodeInfo, "bookmark", bookmark)
                val downloadsParcelableNRC = parcel.readInt()
                val downloads: Int? = if (downloadsParcelableNRC < 0) {
                    null
                } else {
                    parcel.readInt()
                }
                InjectionUtil.setField(AccountEpisodeInfo::class.java, accountEpisodeInfo, "downloads", downloads)
                val assetIdParcelableNRC = parcel.readInt()
                val assetId: Int? = if (assetIdParcelableNRC < 0) {
                    null
                } else {
                    parcel.readInt()
                }
                InjectionUtil.setField(AccountEpisodeInfo::class.java, accountEpisodeInfo, "assetId", assetId)
                val ratingParcelableNRC = parcel.readInt()
                val rating: Int? = if (ratingParcelableNRC < 0) {
                    null
                } else {
                    parcel.readInt()
                }
                InjectionUtil.setField(AccountEpisodeInfo::class.java, accountEpisodeInfo, "rating", rating)
                val downloadMaxPeriodParcelableNRC = parcel.readInt()
                val downloadMaxPeriod: Int? = if (downloadMaxPeriodParcelableNRC < 0) {
                    null
                } else {
                    parcel.readInt()
                }
                InjectionUtil.setField(AccountEpisodeInfo::class.java, accountEpisodeInfo, "downloadMaxPeriod", downloadMaxPeriod)
                val runtimeParcelableNRC = parcel.readInt()
                val runtime: Int? = if (runtimeParcelableNRC < 0) {
                    null
                } else {
                    parcel.readInt()
                }
                InjectionUtil.setField(AccountEpisodeInfo::class.java, accountEpisodeInfo, "runtime", runtime)
                val entitlementsExpirationDateParcelableNRC = parcel.readInt()
                val entitlementsExpirationDate: Int? = if (entitlementsExpirationDateParcelableNRC < 0) {
                    null
                } else {
                    parcel.readInt()
                }
                InjectionUtil.setField(AccountEpisodeInfo::class.java, accountEpisodeInfo, "entitlementsExpirationDate", entitlementsExpirationDate)
                val favoriteParcelableNRC = parcel.readInt()
                val favorite: Int? = if (favoriteParcelableNRC < 0) {
                    null
                } else {
                    parcel.readInt()
                }
                InjectionUtil.setField(AccountEpisodeInfo::class.java, accountEpisodeInfo, "favorite", favorite)
                // Registers the finished instance under the key read from the parcel, so later
                // occurrences of that key in this pass resolve to it.
                identity.put(parcelableId, accountEpisodeInfo)
                return accountEpisodeInfo
            }
        }
    }
}
