package uk.brinerix.template.mvp.livetv

import uk.brinerix.template.models.dto.Contents

/** Supplies the fragment's current content for the player analytics data */
internal class PlayerFirebaseAnalyticsContentLambda(private val fragment: LiveTvFragment) :
    Function0<Contents?> {

    /**
     * Reads the fragment on each call, so analytics always gets current content.
     */
    override fun invoke(): Contents? {
        return fragment.currentContent
    }
}
