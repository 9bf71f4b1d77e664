/*
 * Writes an AccountEpisodesInfoResponse into an Android Parcel and rebuilds it again, through a
 * Parcelable wrapper around the response. Each top-level write or read uses a fresh
 * IdentityCollection, so an instance met again in the same payload is stored only as an int key.
 * The stream order is fixed: an identity key, then pagination, then the data size (-1 for null)
 * followed by each element. read must consume values in exactly the order write produced them,
 * because a Parcel carries no field names.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one response, which may be null, so it can be passed wherever a Parcelable is expected.
 */
class `AccountEpisodesInfoResponse$$Parcelable` : Parcelable, ParcelWrapper<AccountEpisodesInfoResponse?> {

    private val accountEpisodesInfoResponse: AccountEpisodesInfoResponse?

    constructor(accountEpisodesInfoResponse: AccountEpisodesInfoResponse?) {
        this.accountEpisodesInfoResponse = accountEpisodesInfoResponse
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new identity map per call means instance keys are shared only within this one payload.
        write(accountEpisodesInfoResponse, parcel, flags, IdentityCollection())
    }

    /**
     * Get the wrapped object
     *
     *
     * @return the unwrapped object
     */
    override fun getParcel(): AccountEpisodesInfoResponse? {
        return accountEpisodesInfoResponse
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`AccountEpisodesInfoResponse$$Parcelable`> = object : Parcelable.Creator<`AccountEpisodesInfoResponse$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `AccountEpisodesInfoResponse$$Parcelable` {
                // Uses its own fresh identity map, mirroring writeToParcel, so keys written there
                // line up with keys read here.
                return `AccountEpisodesInfoResponse$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`AccountEpisodesInfoResponse$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(accountEpisodesInfoResponse: AccountEpisodesInfoResponse?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 when this instance has not yet been written in this payload.
            val mapping = identityMap.getKey(accountEpisodesInfoResponse)
            if (mapping != -1) {
                // A repeated instance is written as its key alone, and read returns the already
                // built object for it.
                parcel.writeInt(mapping)
            } else {
                // The key written here is what read later takes as mappingKey before the fields.
                parcel.writeInt(identityMap.put(accountEpisodesInfoResponse))
                `Pagination$$Parcelable`.write(InjectionUtil.getField(Pagination::class.java, AccountEpisodesInfoResponse::class.java, accountEpisodesInfoResponse, "pagination"), parcel, flags, identityMap)
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<AccountEpisodeInfo?>?>(), AccountEpisodesInfoResponse::class.java, accountEpisodesInfoResponse, "data") == null) {
                    // -1 marks a null list, while an empty list writes 0, so read can tell the two
                    // apart.
                    parcel.writeInt(-1)
                } else {
                    val collectionvalue: Collection<AccountEpisodeInfo?> = InjectionUtil.getField(InjectionUtil.GenericType<List<AccountEpisodeInfo?>>(), AccountEpisodesInfoResponse::class.java, accountEpisodesInfoResponse, "data")
                    parcel.writeInt(collectionvalue.size)
                    for (listValue: AccountEpisodeInfo? in collectionvalue) {
                        // Elements share the same identity map, so an element that appears twice
                        // is written in full only once.
                        `AccountEpisodeInfo$$Parcelable`.write(listValue, parcel, flags, identityMap)
                    }
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): AccountEpisodesInfoResponse? {
            val mappingKey = parcel.readInt()
            return if (identityMap.containsKey(mappingKey)) {
                // A reserved key means this instance is still being built further up the same
                // read, so its fields are unavailable.
                if (identityMap.isReserved(mappingKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    identityMap.get(mappingKey) as AccountEpisodesInfoResponse?
                }
            } else {
                // The slot is reserved before any field is read so that nested references to it
                // are recognized.
                val `object` = identityMap.reserve()
                val accountEpisodesInfoResponse = AccountEpisodesInfoResponse()
                identityMap.put(`object`, accountEpisodesInfoResponse)
                // Pagination comes first, matching the order in write.
                InjectionUtil.setField(AccountEpisodesInfoResponse::class.java, accountEpisodesInfoResponse, "pagination", `Pagination$$Parcelable`.read(parcel, identityMap))
                val data: MutableList<AccountEpisodeInfo?>?
                val size = parcel.readInt()
                // Any negative size restores a null list, as write emits -1 for null.
                if (size < 0) {
                    data = null
                } else {
                    data = ArrayList<AccountEpisodeInfo?>(size)
                    for (i in 0 until size) {
                        data.add(`AccountEpisodeInfo$$Parcelable`.read(parcel, identityMap))
                    }
                }
                InjectionUtil.setField(AccountEpisodesInfoResponse::class.java, accountEpisodesInfoResponse, "data", data)
                // Stores the finished instance under the key from the stream, so later references
                // with that key return this same object.
                identityMap.put(mappingKey, accountEpisodesInfoResponse)
                accountEpisodesInfoResponse
            }
        }
    }
}
