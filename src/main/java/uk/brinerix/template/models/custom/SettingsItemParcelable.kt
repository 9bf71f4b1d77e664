/*
 * Lets a `SettingsItem` travel through Android `Parcel`s. `writeToParcel` and the `CREATOR` both
 * start a fresh `IdentityCollection` and hand it to the static `write` and `read`. The collection
 * gives each instance an integer key, so an instance seen again in the same pass is written only
 * as that key. `write` and `read` must handle the ten fields in the same order and with the same
 * types; reordering either side shifts every later value into the wrong field.
 */
package uk.brinerix.template.models.custom

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a possibly null item; `getParcel` hands back that same reference.
 */
class `SettingsItem$$Parcelable`(private val settingsItem: SettingsItem?) : Parcelable, ParcelWrapper<SettingsItem> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new identity collection per top-level write means shared-instance keys are meaningful
        // only within this one write.
        write(settingsItem, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): SettingsItem? {
        return settingsItem
    }

    /**
     * Returns 0 because the wrapper carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`SettingsItem$$Parcelable`> = object : Parcelable.Creator<`SettingsItem$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `SettingsItem$$Parcelable` {
                // Uses its own new identity collection, mirroring `writeToParcel`, so keys from
                // the writer's collection are never looked up here.
                return `SettingsItem$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`SettingsItem$$Parcelable`?> {
                return arrayOfNulls<`SettingsItem$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun write(settingsItem: SettingsItem?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // `getKey` returns -1 for an instance not yet written in this pass. A known instance
            // is written as its key alone, and the reader resolves that key from its own map
            // instead of reading fields.
            val id: Int = identityMap.getKey(settingsItem)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // The newly assigned key is written before the fields, because `read` takes the
                // first int as the key. The field order is then `buttonText`, `subtitle`, `icon`,
                // `stringKey`, `accessibilityID`, `id`, `text`, `title`, `friendlyUrl`, `type`.
                parcel.writeInt(identityMap.put(settingsItem))
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java, SettingsItem::class.java,
                        settingsItem, "buttonText"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java, SettingsItem::class.java,
                        settingsItem, "subtitle"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java, SettingsItem::class.java,
                        settingsItem, "icon"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java, SettingsItem::class.java,
                        settingsItem, "stringKey"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java, SettingsItem::class.java,
                        settingsItem, "accessibilityID"
                    )
                )
                // `id` is the one primitive field, written with `writeInt`, so `read` must use
                // `readInt` at the same position.
                parcel.writeInt(
                    InjectionUtil.getField(
                        Int::class.javaPrimitiveType, SettingsItem::class.java,
                        settingsItem, "id"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java, SettingsItem::class.java,
                        settingsItem, "text"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java, SettingsItem::class.java,
                        settingsItem, "title"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java, SettingsItem::class.java,
                        settingsItem, "friendlyUrl"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java, SettingsItem::class.java,
                        settingsItem, "type"
                    )
                )
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): SettingsItem? {
            // The leading int is the identity key written by `write`, not the item's own `id`
            // field.
            val id = parcel.readInt()
            return if (identityMap.containsKey(id)) {

                // Instance cycle detected
                if (identityMap.isReserved(id)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                // A key already present means the instance was fully read earlier in this pass, so
                // the same object is returned and no field data follows in the parcel.
                identityMap.get<SettingsItem>(id)
            } else {
                val `object`: SettingsItem?
                val key = identityMap.reserve()
                // A blank instance is registered under a reserved key before its fields are
                // filled. It is then stored again under the parcel's key, so later references to
                // that key return this same object.
                `object` = SettingsItem()
                identityMap.put(key, `object`)
                // These reads must follow the exact sequence of writes in `write`, each
                // `readString` pairing with one `writeString` and the `readInt` with the
                // `writeInt`.
                InjectionUtil.setField(SettingsItem::class.java, `object`, "buttonText", parcel.readString())
                InjectionUtil.setField(SettingsItem::class.java, `object`, "subtitle", parcel.readString())
                InjectionUtil.setField(SettingsItem::class.java, `object`, "icon", parcel.readString())
                InjectionUtil.setField(SettingsItem::class.java, `object`, "stringKey", parcel.readString())
                InjectionUtil.setField(SettingsItem::class.java, `object`, "accessibilityID", parcel.readString())
                InjectionUtil.setField(SettingsItem::class.java, `object`, "id", parcel.readInt())
                InjectionUtil.setField(SettingsItem::class.java, `object`, "text", parcel.readString())
                InjectionUtil.setField(SettingsItem::class.java, `object`, "title", parcel.readString())
                InjectionUtil.setField(SettingsItem::class.java, `object`, "friendlyUrl", parcel.readString())
                InjectionUtil.setField(SettingsItem::class.java, `object`, "type", parcel.readString())
                identityMap.put(id, `object`)
                `object`
            }
        }
    }
}
