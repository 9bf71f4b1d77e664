/*
 * Wraps a Cast so it can travel in an Android Parcel, writing and reading it by hand against
 * Parceler's IdentityCollection, so an instance already written shows up again as its id alone.
 * writeToParcel and CREATOR each start a fresh identity map and hand off to the companion write
 * and read, which other wrappers can call with a shared map. Only each person's name goes into the
 * parcel, and reading passes each string it reads to Person's constructor.
 */
package uk.brinerix.template.models.dto

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Custom parcelable for [Cast].
 */
class `Cast$$Parcelable`(private val cast: Cast?) : Parcelable, ParcelWrapper<Cast> {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh map per top-level write means identity sharing spans only this one call and the
        // nested writes it makes.
        write(cast, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Cast$$Parcelable`> = object : Parcelable.Creator<`Cast$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `Cast$$Parcelable` {
                // read must consume values in exactly the order write produced them, or every
                // later value is misaligned.
                return `Cast$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Cast$$Parcelable`?> {
                return arrayOfNulls(size)
            }

        }

        /**
         * Writes the identity id, then each list as its size (-1 for null) and its people's names,
         * in the order of Cast's constructor.
         */
        @JvmStatic
        fun write(cast: Cast?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for an instance not yet in the map, so a repeated Cast costs one
            // int.
            val mapId = identityMap.getKey(cast)
            if (mapId != -1) {
                parcel.writeInt(mapId);
            } else {
                // put registers the instance and returns its new id, which is written before the
                // lists so the reader can key the rebuilt Cast by it.
                parcel.writeInt(identityMap.put(cast));
                // This order must match the constructor argument order in read.
                listOf(cast!!.directors, cast.actors, cast.musicComposers, cast.singers, cast.writers, cast.songWriters)
                    .forEach { writePeople(it, parcel) }
            }
        }

        private fun writePeople(people: List<Person>?, parcel: Parcel) {
            // -1 keeps a null list apart from an empty one: null writes just -1, an empty list
            // writes 0, and two people write 2 followed by two strings.
            parcel.writeInt(people?.size ?: -1)
            people?.forEach { parcel.writeString(it.name) }
        }

        private fun readPeople(parcel: Parcel): List<Person>? {
            val size = parcel.readInt()
            // A negative size gives null; otherwise exactly size strings are read, one per Person.
            return if (size < 0) null else List(size) { Person(parcel.readString()) }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Cast? {
            val mapId = parcel.readInt()
            // A reserved id means a loop through an unfinished instance, and any other known id
            // returns the shared instance; id 0 is null, written for a null Cast.
            if (identityMap.containsKey(mapId)) {
                if (identityMap.isReserved(mapId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    val existing: Any? = identityMap.get(mapId)
                    return existing as Cast?
                }
            }
            // Reserving a slot before building marks the instance as in progress, which the
            // reserved check above relies on.
            val id = identityMap.reserve()
            // Kotlin evaluates arguments left to right, so the six readPeople calls consume the
            // lists in the order write emitted them.
            val o = Cast(readPeople(parcel), readPeople(parcel), readPeople(parcel), readPeople(parcel), readPeople(parcel), readPeople(parcel))
            identityMap.put(id, o)
            // Storing under the id read from the parcel lets later occurrences of that id return
            // this same instance.
            identityMap.put(mapId, o)
            return o
        }

    }

    override fun getParcel(): Cast? {
        return cast
    }

}
