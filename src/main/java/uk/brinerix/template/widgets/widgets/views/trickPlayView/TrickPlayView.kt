/*
 * Declares a trick-play preview contract: a visibility flag plus adding and removing listeners
 * told when the thumbnail starts, moves and stops.
 */
package uk.brinerix.template.widgets.widgets.views.trickPlayView

interface TrickPlayView {
    interface OnThumbnailTranslationListener {
        fun onStartThumbnailTranslation()
        fun onUpdateThumbnailTranslation()
        fun onStopThumbnailTranslation()
    }

    val isVisible: Boolean
    fun setOnThumbnailTranslationListener(l: OnThumbnailTranslationListener?)
    fun removeOnThumbnailTranslationListener(l: OnThumbnailTranslationListener?)
}
