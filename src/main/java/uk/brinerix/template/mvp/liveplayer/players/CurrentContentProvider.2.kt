/*
 * Returns the fragment's current content, read anew on each call, possibly null.
 */
package uk.brinerix.template.mvp.liveplayer.players

import uk.brinerix.template.models.dto.Contents

class CurrentContentProvider(private val fragment: PlayerFragment) : () -> Contents? {
    override fun invoke(): Contents? = fragment.currentContent
}
