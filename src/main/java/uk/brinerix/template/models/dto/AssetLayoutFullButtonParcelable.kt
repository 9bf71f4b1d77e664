/*
 * Parcels AssetLayout.FullButton field by field through Parceler's InjectionUtil reflection,
 * including the private contents of ConditionalButtonImpl, which goes through Contents parceling
 * with the shared IdentityCollection. The order is isUseOnImage, offImage, action, title, onImage,
 * contents, originalTitle and then the base-class title, and read must consume them in that order.
 * The two title writes cover two separate fields: FullButton's overriding property and the backing
 * field that ConditionalButtonImpl keeps for its own declaration.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AssetLayout$FullButton$$Parcelable` : Parcelable, ParcelWrapper<AssetLayout.FullButton> {
    private var fullButton: AssetLayout.FullButton?
    constructor(fullButton: AssetLayout.FullButton?) {
        this.fullButton = fullButton
    }

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        `AssetLayout$FullButton$$Parcelable`.write(fullButton, dest, flags, IdentityCollection())
    }

    override fun getParcel(): AssetLayout.FullButton? {
        return fullButton
    }

    companion object CREATOR : Parcelable.Creator<`AssetLayout$FullButton$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `AssetLayout$FullButton$$Parcelable` {
            return `AssetLayout$FullButton$$Parcelable`(read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<`AssetLayout$FullButton$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        @JvmStatic fun write(`object`: AssetLayout.FullButton?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            var fullButtonId: Int = identityMap.getKey(`object`)
            if (fullButtonId != -1) {
                dest.writeInt(fullButtonId)
                return
            }

            fullButtonId = identityMap.put(`object`)
            dest.writeInt(fullButtonId)

            // Stored as an int, 1 for true and 0 for false; read treats only 1 as true.
            val mboolean: Boolean = InjectionUtil.getField(java.lang.Boolean.TYPE, AssetLayout.FullButton::class.java, `object`, "isUseOnImage")
            dest.writeInt(if (mboolean) 1 else 0)

            // The string fields are looked up by name on FullButton, so renaming a property also
            // means changing its string here and in read.
            dest.writeString(InjectionUtil.getField(String::class.java, AssetLayout.FullButton::class.java, `object`, "offImage"))

            dest.writeString(InjectionUtil.getField(String::class.java, AssetLayout.FullButton::class.java, `object`, "action"))

            dest.writeString(InjectionUtil.getField(String::class.java, AssetLayout.FullButton::class.java, `object`, "title"))

            dest.writeString(InjectionUtil.getField(String::class.java, AssetLayout.FullButton::class.java, `object`, "onImage"))
            // The Contents goes through its own parceling with the same identity map, so a
            // Contents shared by several buttons is written in full only once.
            `Contents$$Parcelable`.write(InjectionUtil.getField(Contents::class.java, AssetLayout.ConditionalButtonImpl::class.java, `object`, "contents"), dest, flags, identityMap)
            dest.writeString(`object`!!.originalTitle)
            // Reads the title field declared on ConditionalButtonImpl, not the FullButton one
            // written earlier; both writes are needed for read to stay aligned.
            dest.writeString(InjectionUtil.getField(String::class.java, AssetLayout.ConditionalButtonImpl::class.java, `object`, "title"))
        }

        @JvmStatic fun read(parcel: Parcel, identityMap: IdentityCollection): AssetLayout.FullButton? {
            var fullButtonId: Int = parcel.readInt()
            if (identityMap.containsKey(fullButtonId)) {
                if (identityMap.isReserved(fullButtonId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(fullButtonId) as AssetLayout.FullButton?
            }
            // Built with the no-argument constructor, after which every field is set by
            // reflection.
            var realObject = AssetLayout.FullButton()
            var fullButtonKey = identityMap.reserve()
            identityMap.put(fullButtonKey, realObject)

            var isUseOnImageintersect: Boolean = parcel.readInt() == 1
            InjectionUtil.setField(AssetLayout.FullButton::class.java, realObject, "isUseOnImage", isUseOnImageintersect)

            InjectionUtil.setField(AssetLayout.FullButton::class.java, realObject, "offImage", parcel.readString())

            InjectionUtil.setField(AssetLayout.FullButton::class.java, realObject, "action", parcel.readString())

            InjectionUtil.setField(AssetLayout.FullButton::class.java, realObject, "title", parcel.readString())

            InjectionUtil.setField(AssetLayout.FullButton::class.java, realObject, "onImage", parcel.readString())
            // Sets the private contents field directly rather than through the playlistItemData
            // setter, so this read does not restore the superclass playlist item value.
            InjectionUtil.setField(AssetLayout.ConditionalButtonImpl::class.java, realObject, "contents", `Contents$$Parcelable`.read(parcel, identityMap))
            realObject.originalTitle = parcel.readString()

            // The last value goes to the base-class title field, matching the final write.
            InjectionUtil.setField(AssetLayout.ConditionalButtonImpl::class.java, realObject, "title", parcel.readString())
            identityMap.put(fullButtonId, realObject)
            return realObject
        }
    }
}
