package uk.brinerix.multiplayerview.videoFeaturesViews

/**
 * Every callback has an empty default body, so implementers override only the events they need.
 */
interface CastEventsListener {
    fun onCastSessionStarted() {}

    // This callback is called when the cast session is ended
    fun onCastSessionEnded() {}

    // This callback is called when an error occurs while casting a video
    fun onCastError() {}

    // This callback is called when fetching cast stream information starts
    fun onCastStreamLoading() {}

    // This callback is called when a stream has been successfully loaded to the cast device
    fun onCastStreamLoaded() {}
}
