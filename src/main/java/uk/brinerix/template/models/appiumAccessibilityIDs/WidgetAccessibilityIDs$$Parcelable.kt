/*
 * Wraps a WidgetAccessibilityIDs so that it can travel through an Android Parcel. Its three string
 * fields are written and read by name through InjectionUtil. An IdentityCollection shared across
 * one write or read gives each instance an integer id. A repeated instance is therefore written as
 * its id alone and read back as the same object. writeToParcel and createFromParcel each start a
 * fresh collection, and read must consume the fields in the order write produced them.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `WidgetAccessibilityIDs$$Parcelable`(
    private val widgetAccessibilityIDs: WidgetAccessibilityIDs?
) : Parcelable, ParcelWrapper<WidgetAccessibilityIDs> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new IdentityCollection per top-level write means ids are only shared within this one
        // parcel pass.
        `WidgetAccessibilityIDs$$Parcelable`.write(widgetAccessibilityIDs, parcel, flags, IdentityCollection())
    }

    /**
     * No special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): WidgetAccessibilityIDs? {
        return widgetAccessibilityIDs
    }

    companion object CREATOR : Parcelable.Creator<`WidgetAccessibilityIDs$$Parcelable`> {
        override fun createFromParcel(parcel: Parcel): `WidgetAccessibilityIDs$$Parcelable` {
            return `WidgetAccessibilityIDs$$Parcelable`(`WidgetAccessibilityIDs$$Parcelable`.read(parcel, IdentityCollection()))
        }

        override fun newArray(size: Int): Array<`WidgetAccessibilityIDs$$Parcelable`?> {
            return arrayOfNulls(size)
        }

        @JvmStatic
        fun write(widgetAccessibilityIDs: WidgetAccessibilityIDs?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A key other than -1 means this instance was already written in this pass, so only
            // its id goes out and the fields are not repeated.
            val identity = identityMap.getKey(widgetAccessibilityIDs)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {

                // The new id is written ahead of the fields, which lets read decide from the first
                // int whether fields follow.
                parcel.writeInt(identityMap.put(widgetAccessibilityIDs))

                // These writes use the order playlistViewAll, assetTitle, playlistTitle, and
                // read() must match it exactly.
                parcel.writeString(InjectionUtil.getField(String::class.java, WidgetAccessibilityIDs::class.java, widgetAccessibilityIDs, "playlistViewAll"))
                parcel.writeString(InjectionUtil.getField(String::class.java, WidgetAccessibilityIDs::class.java, widgetAccessibilityIDs, "assetTitle"))
                parcel.writeString(InjectionUtil.getField(String::class.java, WidgetAccessibilityIDs::class.java, widgetAccessibilityIDs, "playlistTitle"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): WidgetAccessibilityIDs {
            val uuid = parcel.readInt()
            // A known id means the fields were not written again, so nothing more is read from the
            // parcel for this instance.
            if (identityMap.containsKey(uuid)) {
                // A reserved id belongs to an instance whose fields are still being read further
                // up this call, so it cannot be handed out yet.
                if (identityMap.isReserved(uuid))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return identityMap.get(uuid) as WidgetAccessibilityIDs
            } else {
                // The empty instance is registered under a reserved slot before its fields are
                // read.
                val reservationId = identityMap.reserve()
                val widgetAccessibilityIDs = WidgetAccessibilityIDs()

                identityMap.put(reservationId, widgetAccessibilityIDs)

                // Fields are set by property name, so renaming a property in
                // WidgetAccessibilityIDs breaks this lookup.
                InjectionUtil.setField(WidgetAccessibilityIDs::class.java, widgetAccessibilityIDs, "playlistViewAll", parcel.readString())
                InjectionUtil.setField(WidgetAccessibilityIDs::class.java, widgetAccessibilityIDs, "assetTitle", parcel.readString())
                InjectionUtil.setField(WidgetAccessibilityIDs::class.java, widgetAccessibilityIDs, "playlistTitle", parcel.readString())

                // Mapping the parcel's own id to the finished instance lets later references to
                // that id resolve to this same object.
                identityMap.put(uuid, widgetAccessibilityIDs)

                return widgetAccessibilityIDs
            }
        }
    }
}
