/*
 * Callback for a favourites click on a single Contents item.
 */
package uk.brinerix.template.listeners

import uk.brinerix.template.models.dto.Contents

interface ContentsFavouritesClickListener {
    fun onContentsFavouritesClick(contents: Contents)
}
