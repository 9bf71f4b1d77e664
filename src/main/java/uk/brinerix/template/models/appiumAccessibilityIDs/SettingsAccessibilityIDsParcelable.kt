/*
 * Lets a SettingsAccessibilityIDs instance be put into and taken out of an Android Parcel. The
 * wrapper holds one instance, and writeToParcel and CREATOR.createFromParcel hand off to the
 * static write and read. Those two share an IdentityCollection, so an instance met twice in one
 * parcel is written once and afterwards referenced by its integer key. write emits the key
 * followed by ten strings, and read consumes them in the same fixed order, setting the read-only
 * properties by reflection through InjectionUtil.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `SettingsAccessibilityIDs$$Parcelable` (settingsAccessibilityIDs: SettingsAccessibilityIDs?): Parcelable, ParcelWrapper<SettingsAccessibilityIDs> {

    private val settingsAccessibilityIDs: SettingsAccessibilityIDs?

    init {
        this.settingsAccessibilityIDs = settingsAccessibilityIDs
    }

    /**
     * Returns the wrapped instance unchanged, which may be null when null was wrapped or read.
     */
    override fun getParcel(): SettingsAccessibilityIDs? {
        return settingsAccessibilityIDs
    }

    /**
     * A fresh IdentityCollection is created on each call, so identity sharing covers only what
     * this one write reaches.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        write(settingsAccessibilityIDs, dest, flags, IdentityCollection())
    }

    /**
     * 0 declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`SettingsAccessibilityIDs$$Parcelable`> =
            object : Parcelable.Creator<`SettingsAccessibilityIDs$$Parcelable`> {
                override fun createFromParcel(parcel: android.os.Parcel) =
                    `SettingsAccessibilityIDs$$Parcelable`(read(parcel, IdentityCollection()))

                override fun newArray(size: Int) =
                    arrayOfNulls<`SettingsAccessibilityIDs$$Parcelable`?>(size)
            }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identityMap: IdentityCollection): SettingsAccessibilityIDs? {
            // The first int is an identity key. A key already in identityMap means this instance
            // was read earlier from the same parcel, so that instance is reused and no fields
            // follow. Key 0 is null, written for a null instance.
            val id = parcel.readInt()
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(id) as SettingsAccessibilityIDs?
                }
            } else {
                // The key is reserved before any field is read. If reading re-enters with a key
                // that is still reserved, the isReserved check above throws instead of recursing
                // without end.
                val reservedId = identityMap.reserve()
                val instance =
                    SettingsAccessibilityIDs()
                identityMap.put(reservedId, instance)
                // These ten reads must stay in exactly the same order as the writes in write.
                // Swapping two lines on one side silently puts each string into the other's field.
                InjectionUtil.setField(SettingsAccessibilityIDs::class.java, instance, "help", parcel.readString())
                InjectionUtil.setField(SettingsAccessibilityIDs::class.java, instance, "termsConditions", parcel.readString())
                InjectionUtil.setField(SettingsAccessibilityIDs::class.java, instance, "changeLanguage", parcel.readString())
                InjectionUtil.setField(SettingsAccessibilityIDs::class.java, instance, "pageTitle", parcel.readString())
                InjectionUtil.setField(SettingsAccessibilityIDs::class.java, instance, "about", parcel.readString())
                InjectionUtil.setField(SettingsAccessibilityIDs::class.java, instance, "privacy", parcel.readString())
                InjectionUtil.setField(SettingsAccessibilityIDs::class.java, instance, "buttonContainer", parcel.readString())
                InjectionUtil.setField(SettingsAccessibilityIDs::class.java, instance, "login", parcel.readString())
                InjectionUtil.setField(SettingsAccessibilityIDs::class.java, instance, "myAccount", parcel.readString())
                InjectionUtil.setField(SettingsAccessibilityIDs::class.java, instance, "register", parcel.readString())
                // Registering the instance under the key read from the parcel lets later
                // occurrences of that key return it through the containsKey branch.
                identityMap.put(id, instance)
                return instance
            }
        }

        @JvmStatic
        fun write(settingsAccessibilityIDs: SettingsAccessibilityIDs?, dest: android.os.Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means this instance has not yet been written in this parcel.
            val id = identityMap.getKey(settingsAccessibilityIDs)
            if (id != -1) {
                // On a repeat occurrence only the key is written, and read resolves it from its
                // identityMap.
                dest.writeInt(id)
            } else {
                // put assigns a new key, which is written before the fields so read can register
                // the instance under it before any field data arrives.
                dest.writeInt(identityMap.put(settingsAccessibilityIDs))
                dest.writeString(InjectionUtil.getField(String::class.java, SettingsAccessibilityIDs::class.java, settingsAccessibilityIDs, "help"))
                dest.writeString(InjectionUtil.getField(String::class.java, SettingsAccessibilityIDs::class.java, settingsAccessibilityIDs,  "termsConditions"))
                dest.writeString(InjectionUtil.getField(String::class.java, SettingsAccessibilityIDs::class.java, settingsAccessibilityIDs, "changeLanguage"))
                dest.writeString(InjectionUtil.getField(String::class.java, SettingsAccessibilityIDs::class.java, settingsAccessibilityIDs, "pageTitle"))
                dest.writeString(InjectionUtil.getField(String::class.java, SettingsAccessibilityIDs::class.java, settingsAccessibilityIDs, "about"))
                dest.writeString(InjectionUtil.getField(String::class.java, SettingsAccessibilityIDs::class.java, settingsAccessibilityIDs, "privacy"))
                dest.writeString(InjectionUtil.getField(String::class.java, SettingsAccessibilityIDs::class.java, settingsAccessibilityIDs, "buttonContainer"))
                dest.writeString(InjectionUtil.getField(String::class.java, SettingsAccessibilityIDs::class.java, settingsAccessibilityIDs, "login"))
                dest.writeString(InjectionUtil.getField(String::class.java, SettingsAccessibilityIDs::class.java, settingsAccessibilityIDs,  "myAccount"))
                dest.writeString(InjectionUtil.getField(String::class.java, SettingsAccessibilityIDs::class.java, settingsAccessibilityIDs,  "register"))
            }
        }
    }
}
