/*
 * A data holder for people grouped by role, filled from JSON by Gson through the serialized names
 * and parceled by Parceler; each of the six lists may be null and is null by default.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class Cast(

        @SerializedName("directors")
        val directors: List<Person>? = null,

        @SerializedName("actors")
        val actors: List<Person>? = null,

        @SerializedName("music_composers")
        val musicComposers: List<Person>? = null,

        @SerializedName("singers")
        val singers: List<Person>? = null,

        @SerializedName("writers")
        val writers: List<Person>? = null,

        @SerializedName("song_writers")
        val songWriters: List<Person>? = null
)
