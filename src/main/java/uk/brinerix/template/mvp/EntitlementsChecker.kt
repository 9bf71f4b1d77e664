package uk.brinerix.template.mvp

import uk.brinerix.template.managers.LiveEventsUpdateTracker.EventStatus

/**
 * Decides which playback buttons a live event offers, from the event's price, the user, the
 * server entitlement and the event status.
 * - Playing needs the event to be free, or a regular (not anonymous) user who is entitled, and a
 *   status with a stream (available, disconnected or finished).
 * - Paid content is offered a subscription when the user is signed in but not entitled and the
 *   asset is sold as SVOD, and a sign-in when no regular user is signed in.
 * - Playing paid content without an entitlement is refused with an error.
 */
class EntitlementsChecker(
    val isFreeToPlay: Boolean = false,
    val isUserLoggedInWithRegularAccount: Boolean = false,
    val isEntitled: Boolean = false,
    val eventStatus: EventStatus?,
    val svodAvailable: Boolean = false
) {
    private val hasAccess: Boolean
        get() = isFreeToPlay || (isUserLoggedInWithRegularAccount && isEntitled)

    private val isStatusPlayable: Boolean
        get() = eventStatus == EventStatus.AVAILABLE || eventStatus == EventStatus.DISCONNECTED ||
                eventStatus == EventStatus.FINISHED

    val canPlay: Boolean
        get() = hasAccess && isStatusPlayable

    val canSubscribe: Boolean
        get() = !isFreeToPlay && isUserLoggedInWithRegularAccount && !isEntitled && svodAvailable

    val canSignIn: Boolean
        get() = !isFreeToPlay && !isUserLoggedInWithRegularAccount

    val showErrorOnPlay: Boolean
        get() = !hasAccess
}
