package uk.brinerix.template.extensions

import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams
import uk.brinerix.template.models.dto.Contents

/**
 * Property form of getContentsData: the movie, episode or channel the params carry, or null.
 */
val VideoParams.contentsData: Contents?
    get() = getContentsData()
