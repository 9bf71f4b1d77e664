/*
 * Reads the fragment's currentContent afresh on each call, so the result may be null.
 */
package uk.brinerix.template.mvp.liveplayer.players

import uk.brinerix.template.models.dto.Contents

class CurrentContentProvider(private val fragment: LivePlayerDFragment) : () -> Contents? {
    override fun invoke(): Contents? {
        return fragment.currentContent
    }
}
