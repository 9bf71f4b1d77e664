/*
 * Moves an AvatarsResponse into an Android Parcel and back. writeToParcel and CREATOR each start a
 * fresh IdentityCollection. They pass it to the static write and read, which hand the same
 * collection to the Pagination and Avatar writers and readers, so a repeated instance is written
 * in full only once. The layout is the response id, then its pagination, then an avatars count
 * followed by each avatar. read must consume these in exactly that order.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import uk.brinerix.template.models.dto.AvatarsResponse.Avatar

class `AvatarsResponse$$Parcelable` : Parcelable, ParcelWrapper<AvatarsResponse> {

  /**
   * This is the response that writeToParcel sends and that getParcel returns after a read.
   */
  private val avatarsResponse: AvatarsResponse?

  constructor(avatarsResponse: AvatarsResponse?) {
    this.avatarsResponse = avatarsResponse
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    write(avatarsResponse, parcel, flags, IdentityCollection())
  }

  override fun getParcel(): AvatarsResponse? {
    return avatarsResponse
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`AvatarsResponse$$Parcelable`> = object : Parcelable.Creator<`AvatarsResponse$$Parcelable`> {
      override fun createFromParcel(parcel: Parcel): `AvatarsResponse$$Parcelable` {
        return `AvatarsResponse$$Parcelable`(read(parcel, IdentityCollection()))
      }

      override fun newArray(size: Int): Array<`AvatarsResponse$$Parcelable`?> {
        return arrayOfNulls(size)
      }
    }

    @JvmStatic
    fun write(`object`: AvatarsResponse?, parcel: Parcel, flags: Int,
              identityMap: IdentityCollection) {
      // If this response was already written, only its id goes out, and the reader resolves that
      // id to the earlier instance.
      val id: Int = identityMap.getKey(`object`)
      // -1 means the instance has not been written yet
      if (id != -1) {
        parcel.writeInt(id)
      } else {
        parcel.writeInt(identityMap.put(`object`))
        // Pagination is written before the list, so read must call the Pagination reader before it
        // reads the list count.
        `Pagination$$Parcelable`.write(InjectionUtil.getField(Pagination::class.java, AvatarsResponse::class.java, `object`, "pagination"), parcel, flags, identityMap)
        if (InjectionUtil.getField(InjectionUtil.GenericType<List<Avatar?>?>(), AvatarsResponse::class.java, `object`, "avatars") == null) {
          // -1 marks a null list. An empty list writes 0 and no items, so the two cases stay
          // distinct.
          parcel.writeInt(-1)
        } else {
          parcel.writeInt((InjectionUtil.getField(InjectionUtil.GenericType<List<Avatar?>?>(), AvatarsResponse::class.java, `object`, "avatars") as List<Avatar?>).size)
          for (item in InjectionUtil.getField(InjectionUtil.GenericType<List<Avatar?>?>(), AvatarsResponse::class.java, `object`, "avatars") as List<Avatar?>) {
            // Every item shares identityMap, so the same Avatar placed twice in the list is
            // written in full once and then as its id alone.
            `AvatarsResponse$Avatar$$Parcelable`.write(item, parcel, flags, identityMap)
          }
        }
      }
    }

    @JvmStatic
    fun read(parcel: Parcel, identityMap: IdentityCollection): AvatarsResponse? {
      val `object`: AvatarsResponse
      val id: Int = parcel.readInt()
      if (identityMap.containsKey(id)) {
        if (identityMap.isReserved(id)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        // Key 0 is null, written for a null AvatarsResponse.
        return identityMap.get(id) as AvatarsResponse?
      }
      // A reserved key is taken and filled with the new response before any nested Pagination or
      // Avatar read starts.
      val reservation: Int = identityMap.reserve()
      `object` = AvatarsResponse()
      identityMap.put(reservation, `object`)
      InjectionUtil.setField(AvatarsResponse::class.java, `object`, "pagination", `Pagination$$Parcelable`.read(parcel, identityMap))
      val avatars_value_n: Int = parcel.readInt()
      // Any negative count restores a null list. For example, a count of 2 reads two Avatar
      // records, and a count of 0 gives an empty list.
      if (avatars_value_n < 0) {
        InjectionUtil.setField(AvatarsResponse::class.java, `object`, "avatars", null)
      } else {
        // The list is presized to the count, since exactly that many Avatar records follow.
        val avatars_value: ArrayList<Avatar?> = ArrayList<Avatar?>(
            avatars_value_n)
        for (avatars_value_i in 0 until avatars_value_n) {
          avatars_value.add(`AvatarsResponse$Avatar$$Parcelable`.read(parcel, identityMap))
        }
        InjectionUtil.setField(AvatarsResponse::class.java, `object`, "avatars", avatars_value)
      }
      // Storing the response under the parcel's id lets a later matching id return this same
      // instance.
      identityMap.put(id, `object`)
      return `object`
    }
  }
}
