package uk.brinerix.template.mvp.details

/**
 * Not declared as a fun interface, so Kotlin callers cannot implement it with a lambda.
 */
interface FavouritesHandler {
    /**
     * True if a favourite request is currently being processed.
     */
    fun isFavouriteProcessing(): Boolean
}
