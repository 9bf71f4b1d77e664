/*
 * Returns the fragment's currentContent at the moment it is invoked, not when this object is
 * created.
 */
package uk.brinerix.template.mvp.epg

import uk.brinerix.template.models.dto.Contents

internal class EpgFragmentFirebaseAnalyticsData(private val epgFragment: EpgFragment) : () -> Contents? {
    override fun invoke(): Contents? {
        return epgFragment.currentContent
    }
}
