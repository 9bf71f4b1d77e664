/*
 * Parcels AssetLayout.IconButton the same way as FullButton: each field is reached by name through
 * InjectionUtil reflection, and the private contents of ConditionalButtonImpl is nested through
 * Contents parceling on the shared IdentityCollection. The sequence is isUseOnImage, offImage,
 * action, title, onImage, contents, originalTitle and the base-class title, and read follows it
 * exactly. Keeping this order identical in write and read is the one rule that must hold when a
 * field is added or moved.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AssetLayout$IconButton$$Parcelable` : Parcelable, ParcelWrapper<AssetLayout.IconButton> {
    private var iconButton: AssetLayout.IconButton?
    constructor(iconButton: AssetLayout.IconButton?) {
        this.iconButton = iconButton
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `AssetLayout$IconButton$$Parcelable`.write(iconButton, dest, flags, IdentityCollection())
    }

    override fun getParcel(): AssetLayout.IconButton? {
        return iconButton
    }

    companion object CREATOR : Parcelable.Creator<`AssetLayout$IconButton$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `AssetLayout$IconButton$$Parcelable` {
            return `AssetLayout$IconButton$$Parcelable`(read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<`AssetLayout$IconButton$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        @JvmStatic fun write(`object`: AssetLayout.IconButton?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            var iconButtonId: Int = identityMap.getKey(`object`)
            if (iconButtonId != -1) {
                dest.writeInt(iconButtonId)
                return
            }

            iconButtonId = identityMap.put(`object`)
            dest.writeInt(iconButtonId)

            // isUseOnImage becomes an int, 1 or 0, since read accepts only 1 as true.
            val mboolean: Boolean = InjectionUtil.getField(java.lang.Boolean.TYPE, AssetLayout.IconButton::class.java, `object`, "isUseOnImage")
            dest.writeInt(if (mboolean) 1 else 0)

            // Field names are literal strings matched against IconButton's declared fields, so
            // they must follow any rename of those properties.
            dest.writeString(InjectionUtil.getField(String::class.java, AssetLayout.IconButton::class.java, `object`, "offImage"))

            dest.writeString(InjectionUtil.getField(String::class.java, AssetLayout.IconButton::class.java, `object`, "action"))

            dest.writeString(InjectionUtil.getField(String::class.java, AssetLayout.IconButton::class.java, `object`, "title"))

            dest.writeString(InjectionUtil.getField(String::class.java, AssetLayout.IconButton::class.java, `object`, "onImage"))
            // The Contents is written with the same identity map, so one Contents shared across
            // buttons costs only a key after its first write.
            `Contents$$Parcelable`.write(InjectionUtil.getField(Contents::class.java, AssetLayout.ConditionalButtonImpl::class.java, `object`, "contents"), dest, flags, identityMap)
            dest.writeString(`object`!!.originalTitle)
            // This is ConditionalButtonImpl's own title field, distinct from IconButton's
            // overriding one written earlier.
            dest.writeString(InjectionUtil.getField(String::class.java, AssetLayout.ConditionalButtonImpl::class.java, `object`, "title"))
        }

        @JvmStatic fun read(parcel: Parcel, identityMap: IdentityCollection): AssetLayout.IconButton? {
            var iconButtonId: Int = parcel.readInt()
            if (identityMap.containsKey(iconButtonId)) {
                if (identityMap.isReserved(iconButtonId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(iconButtonId) as AssetLayout.IconButton?
            }
            // Created empty; every value comes from reflection below rather than from a
            // constructor.
            var realObject = AssetLayout.IconButton()
            var iconButtonKey = identityMap.reserve()
            identityMap.put(iconButtonKey, realObject)

            var isUseOnImageintersect: Boolean = parcel.readInt() == 1
            InjectionUtil.setField(AssetLayout.IconButton::class.java, realObject, "isUseOnImage", isUseOnImageintersect)

            InjectionUtil.setField(AssetLayout.IconButton::class.java, realObject, "offImage", parcel.readString())

            InjectionUtil.setField(AssetLayout.IconButton::class.java, realObject, "action", parcel.readString())

            InjectionUtil.setField(AssetLayout.IconButton::class.java, realObject, "title", parcel.readString())

            InjectionUtil.setField(AssetLayout.IconButton::class.java, realObject, "onImage", parcel.readString())
            // Assigns the private field directly, skipping the playlistItemData setter and its
            // Contents type check.
            InjectionUtil.setField(AssetLayout.ConditionalButtonImpl::class.java, realObject, "contents", `Contents$$Parcelable`.read(parcel, identityMap))
            realObject.originalTitle = parcel.readString()

            // Fills the base-class title last, mirroring the final write.
            InjectionUtil.setField(AssetLayout.ConditionalButtonImpl::class.java, realObject, "title", parcel.readString())
            identityMap.put(iconButtonId, realObject)
            return realObject
        }
    }
}
