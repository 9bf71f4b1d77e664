/*
 * Reports whether a screen has no widget whose playlist holds contents.
 */
package uk.brinerix.template.mvp.listing.extensions

import uk.brinerix.template.models.dto.Screen

/**
 * True for a null screen, null blocks, or blocks with no such widget.
 */
fun Screen?.hasNoContent() =
    this?.blocks?.map { block ->
        block.content?.filter { widget ->
            widget.playlist?.contents?.isNotEmpty() == true
        }
    }?.filter { widgets -> widgets?.isNotEmpty() == true }.isNullOrEmpty()
