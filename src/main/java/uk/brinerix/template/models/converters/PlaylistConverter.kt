/*
 * Supplies Playlist as the runtime class for the generic ObjectConverter base.
 */
package uk.brinerix.template.models.converters

import uk.brinerix.template.models.dto.Playlist

class PlaylistConverter : ObjectConverter<Playlist?>() {

    override val convertObjectClass: Class<Playlist>
        get() = Playlist::class.java
}
