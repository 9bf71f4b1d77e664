/*
 * Supplier that reads the activity's current content on every call, possibly null.
 */
package uk.brinerix.template.mvp.player

import uk.brinerix.template.models.dto.Contents

private class PlayerFirebaseContentProvider(private val activity: PlayerActivity) :
    () -> Contents? {
    override fun invoke(): Contents? = activity.currentContent
}
