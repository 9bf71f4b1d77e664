/*
 * Writes a DetailsAccessibilityIDs instance to an Android Parcel and reads it back, using
 * Parceler's identity tracking. The wrapper class holds one instance, and writeToParcel and
 * CREATOR each start a fresh IdentityCollection before handing off to the static write and read.
 * Those two methods are public and static, so a caller that already holds a collection can use
 * them directly. write emits an integer id and then fifteen string fields in one fixed order, and
 * read must consume them in exactly that order, so adding, removing or reordering a field means
 * changing both methods together. An instance already seen in the same collection is written as
 * its id alone and read back as the very same object.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Keeps the instance passed in and returns it unchanged from getParcel, which is how a
 * ParcelWrapper caller gets the model back after CREATOR has rebuilt the wrapper.
 */
class `DetailsAccessibilityIDs$$Parcelable` constructor(private val detailsAccessibilityIDs: DetailsAccessibilityIDs) :
    Parcelable, ParcelWrapper<DetailsAccessibilityIDs?> {
    override fun getParcel(): DetailsAccessibilityIDs {
        return detailsAccessibilityIDs
    }

    /**
     * Zero means the parcel carries no file descriptors, since only ints and strings are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new IdentityCollection per call means back-references only reach within this one write,
     * and ids start over on the next writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(detailsAccessibilityIDs, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DetailsAccessibilityIDs$$Parcelable`> =
            object : Parcelable.Creator<`DetailsAccessibilityIDs$$Parcelable`> {
                // Rebuilds the model through read with its own fresh collection, matching the
                // fresh collection used in writeToParcel, then wraps it.
                override fun createFromParcel(source: Parcel): `DetailsAccessibilityIDs$$Parcelable` {
                    return `DetailsAccessibilityIDs$$Parcelable`(read(source, IdentityCollection()))
                }

                // Only allocates an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<`DetailsAccessibilityIDs$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Writes one instance into dest, sharing identityCollection with the caller so that the
         * same object met twice in one parcel is written in full only once; flags is accepted for
         * the signature but not used here.
         */
        @JvmStatic
        fun write(
            detailsAccessibilityIDs: DetailsAccessibilityIDs,
            dest: Parcel,
            flags: Int,
            identityCollection: IdentityCollection,
        ) {
            // getKey yields -1 when this exact instance has not yet been recorded in the
            // collection.
            val existingId = identityCollection.getKey(detailsAccessibilityIDs)

            // Repeat instance: only its earlier id goes out, and read will see a known id and
            // return the cached object without consuming any strings; for example, an instance
            // recorded earlier as 3 is written as just the int 3.
            if (existingId != -1) {
                dest.writeInt(existingId)
            } else {
                // put records the instance and returns its new id, which must be written before
                // the fields so that read can register the object under the same number.
                val id = identityCollection.put(detailsAccessibilityIDs)
                dest.writeInt(id)
                // Values are fetched by field name, so renaming a property without changing this
                // string breaks writing; the order from episodeTitle down to relatedTitle is
                // mirrored line for line in read.
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java, DetailsAccessibilityIDs::class.java,
                        detailsAccessibilityIDs, "episodeTitle"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java, DetailsAccessibilityIDs::class.java,
                        detailsAccessibilityIDs, "ratingStars"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java, DetailsAccessibilityIDs::class.java,
                        detailsAccessibilityIDs, "description"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java, DetailsAccessibilityIDs::class.java,
                        detailsAccessibilityIDs, "viewAllButton"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java, DetailsAccessibilityIDs::class.java,
                        detailsAccessibilityIDs, "selectedEpisodeNumber"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java, DetailsAccessibilityIDs::class.java,
                        detailsAccessibilityIDs, "metadataInfo"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java, DetailsAccessibilityIDs::class.java,
                        detailsAccessibilityIDs, "episodeNumber"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java, DetailsAccessibilityIDs::class.java,
                        detailsAccessibilityIDs, "dropdownArrow"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java, DetailsAccessibilityIDs::class.java,
                        detailsAccessibilityIDs, "seasonTitle"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java, DetailsAccessibilityIDs::class.java,
                        detailsAccessibilityIDs, "seasonsListContainer"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java, DetailsAccessibilityIDs::class.java,
                        detailsAccessibilityIDs, "selectedEpisodeTitle"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java, DetailsAccessibilityIDs::class.java,
                        detailsAccessibilityIDs, "titlePage"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java, DetailsAccessibilityIDs::class.java,
                        detailsAccessibilityIDs, "assetTitle"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java, DetailsAccessibilityIDs::class.java,
                        detailsAccessibilityIDs, "poster"
                    )
                )
                // Last of the fifteen strings; read stops after relatedTitle, so anything written
                // after it needs a matching read.
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java, DetailsAccessibilityIDs::class.java,
                        detailsAccessibilityIDs, "relatedTitle"
                    )
                )
            }
        }

        /**
         * Reads one record produced by write, resolving back-references against
         * identityCollection; the same collection has to be used for a whole parcel or ids will
         * not match.
         */
        @JvmStatic
        fun read(
            source: Parcel,
            identityCollection: IdentityCollection,
        ): DetailsAccessibilityIDs {
            // Every record starts with its id, whether it is a back-reference or a full record.
            val id = source.readInt()
            if (identityCollection.containsKey(id)) {
                // A reserved id means that object is still being built further up the call stack,
                // so returning it would hand out a half-filled instance; reading stops with an
                // exception instead.
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // Back-reference: no strings follow for this record, so nothing more is read.
                return identityCollection.get(id) as DetailsAccessibilityIDs
            } else {
                // Reserves a slot and stores the empty instance in it before any field is filled,
                // so a reference to this object met while filling resolves instead of starting a
                // new one.
                val temp = identityCollection.reserve()
                // Every constructor parameter has a default, so this starts with all fields empty
                // and the reads below overwrite them.
                val detailsAccessibilityIDs = DetailsAccessibilityIDs()
                identityCollection.put(temp, detailsAccessibilityIDs)
                // setField assigns by field name even though the properties are declared val;
                // reads start with episodeTitle to match the write order.
                InjectionUtil.setField(
                    DetailsAccessibilityIDs::class.java,
                    detailsAccessibilityIDs,
                    "episodeTitle",
                    source.readString()
                )
                InjectionUtil.setField(
                    DetailsAccessibilityIDs::class.java,
                    detailsAccessibilityIDs,
                    "ratingStars",
                    source.readString()
                )
                InjectionUtil.setField(
                    DetailsAccessibilityIDs::class.java,
                    detailsAccessibilityIDs,
                    "description",
                    source.readString()
                )
                InjectionUtil.setField(
                    DetailsAccessibilityIDs::class.java,
                    detailsAccessibilityIDs,
                    "viewAllButton",
                    source.readString()
                )
                InjectionUtil.setField(
                    DetailsAccessibilityIDs::class.java,
                    detailsAccessibilityIDs,
                    "selectedEpisodeNumber",
                    source.readString()
                )
                InjectionUtil.setField(
                    DetailsAccessibilityIDs::class.java,
                    detailsAccessibilityIDs,
                    "metadataInfo",
                    source.readString()
                )
                InjectionUtil.setField(
                    DetailsAccessibilityIDs::class.java,
                    detailsAccessibilityIDs,
                    "episodeNumber",
                    source.readString()
                )
                InjectionUtil.setField(
                    DetailsAccessibilityIDs::class.java,
                    detailsAccessibilityIDs,
                    "dropdownArrow",
                    source.readString()
                )
                InjectionUtil.setField(
                    DetailsAccessibilityIDs::class.java,
                    detailsAccessibilityIDs,
                    "seasonTitle",
                    source.readString()
                )
                InjectionUtil.setField(
                    DetailsAccessibilityIDs::class.java,
                    detailsAccessibilityIDs,
                    "seasonsListContainer",
                    source.readString()
                )
                InjectionUtil.setField(
                    DetailsAccessibilityIDs::class.java,
                    detailsAccessibilityIDs,
                    "selectedEpisodeTitle",
                    source.readString()
                )
                InjectionUtil.setField(
                    DetailsAccessibilityIDs::class.java,
                    detailsAccessibilityIDs,
                    "titlePage",
                    source.readString()
                )
                InjectionUtil.setField(
                    DetailsAccessibilityIDs::class.java,
                    detailsAccessibilityIDs,
                    "assetTitle",
                    source.readString()
                )
                InjectionUtil.setField(
                    DetailsAccessibilityIDs::class.java,
                    detailsAccessibilityIDs,
                    "poster",
                    source.readString()
                )
                // Last string of the record; after it the parcel position sits at whatever the
                // caller wrote next.
                InjectionUtil.setField(
                    DetailsAccessibilityIDs::class.java,
                    detailsAccessibilityIDs,
                    "relatedTitle",
                    source.readString()
                )
                // Registers the finished object under the id read from the parcel, so later
                // back-references carrying that id return it.
                identityCollection.put(id, detailsAccessibilityIDs)
                return detailsAccessibilityIDs
            }
        }
    }
}
