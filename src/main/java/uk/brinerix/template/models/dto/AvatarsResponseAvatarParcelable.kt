/*
 * Moves an Avatar into an Android Parcel and back. The wrapper holds one Avatar. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and pass it to the static write and read. Other
 * writers and readers can call write and read directly with a shared collection. On first sight,
 * each Avatar is written as an identity id followed by name, isSelected and url, all reached
 * through reflective field access, and read back in that same order.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import uk.brinerix.template.models.dto.AvatarsResponse.Avatar

class `AvatarsResponse$Avatar$$Parcelable` : Parcelable, ParcelWrapper<Avatar> {

  /**
   * This is the instance that writeToParcel sends and that getParcel returns after a read.
   */
  private val avatar: Avatar?

  constructor(avatar: Avatar?) {
    this.avatar = avatar
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    write(avatar, parcel, flags, IdentityCollection())
  }

  override fun getParcel(): Avatar? {
    return avatar
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<`AvatarsResponse$Avatar$$Parcelable`> = object : Parcelable.Creator<`AvatarsResponse$Avatar$$Parcelable`> {
      override fun createFromParcel(parcel: Parcel): `AvatarsResponse$Avatar$$Parcelable` {
        return `AvatarsResponse$Avatar$$Parcelable`(read(parcel, IdentityCollection()))
      }

      override fun newArray(size: Int): Array<`AvatarsResponse$Avatar$$Parcelable`?> {
        return arrayOfNulls(size)
      }
    }

    @JvmStatic
    fun write(`object`: Avatar?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
      // A known instance is written as its id alone, so an Avatar seen twice in one parcel is
      // written in full only once.
      val id: Int = identityMap.getKey(`object`)
      // -1 means the instance has not been written yet
      if (id != -1) {
        parcel.writeInt(id)
      } else {
        parcel.writeInt(identityMap.put(`object`))
        // The field order name, isSelected, url must match read exactly, or the fields come back
        // shifted.
        parcel.writeString(InjectionUtil.getField(String::class.java, Avatar::class.java, `object`, "name"))
        // The Boolean is stored as an Int, 1 for true and 0 for false. The reader treats only 1 as
        // true.
        parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaPrimitiveType, Avatar::class.java, `object`, "isSelected") as Boolean) 1 else 0)
        parcel.writeString(InjectionUtil.getField(String::class.java, Avatar::class.java, `object`, "url"))
      }
    }

    @JvmStatic
    fun read(parcel: Parcel, identityMap: IdentityCollection): Avatar {
      val `object`: Avatar
      val id: Int = parcel.readInt()
      // An id already in the map is a back-reference to an Avatar rebuilt earlier, so that
      // instance is returned instead of a new one.
      if (identityMap.containsKey(id)) {
        if (identityMap.isReserved(id)) {
          throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
        }
        return identityMap.get(id) as Avatar
      }
      // A reserved key is taken and filled with the new instance before its fields are read.
      val reservation: Int = identityMap.reserve()
      `object` = Avatar()
      identityMap.put(reservation, `object`)
      InjectionUtil.setField(Avatar::class.java, `object`, "name", parcel.readString())
      val isSelected_value: Boolean = parcel.readInt() == 1
      InjectionUtil.setField(Avatar::class.java, `object`, "isSelected", isSelected_value)
      InjectionUtil.setField(Avatar::class.java, `object`, "url", parcel.readString())
      // Storing the instance under the parcel's id lets later occurrences of the same id return
      // this instance.
      identityMap.put(id, `object`)
      return `object`
    }
  }
}
