package uk.brinerix.multiplayerview.settings

import uk.brinerix.analytics.Analytics

/**
 * What every kind of settings carries: the analytics the library reports to, null when the host has none.
 */
interface BaseSettings {
    val analytics: Analytics?
}
