package uk.brinerix.analytics.extensions

import android.os.Bundle

import com.microsoft.appcenter.analytics.EventProperties

import io.sentry.event.Event
import io.sentry.event.EventBuilder

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

/**
 * Return an [EventProperties] object for use with App Center events.
 * Parameters of unsupported types are ignored.
 */
fun CustomEvent.getAppCenterProperties(analyticsInterface: AnalyticsInterface): EventProperties {
    val properties = EventProperties()
    // Parameters are fetched again on every call, so each result reflects the event's current
    // values.
    getParameters(analyticsInterface).forEach {
        val value = it.value
        // Values of any other type, such as a Short or a nested Map, are dropped without error.
        when (value) {
            is Int -> properties.set(it.key, value.toLong())
            is Float -> properties.set(it.key, value.toDouble())
            is Double -> properties.set(it.key, value)
            is Long -> properties.set(it.key, value)
            is String -> properties.set(it.key, value)
            is Boolean -> properties.set(it.key, value)
        }
    }
    return properties
}

/**
 * Return a [Bundle] holding the event parameters.
 * Parameters of unsupported types are ignored.
 */
fun CustomEvent.getBundle(analyticsInterface: AnalyticsInterface): Bundle {

    val bundle = Bundle()
    // push parameters into bundle if supported types

    getParameters(analyticsInterface).forEach {
        val value = it.value
        // Each value keeps its native type in the Bundle. Unsupported types are skipped, as above.
        when (value) {
            is Int -> bundle.putInt(it.key, value)
            is Float -> bundle.putFloat(it.key, value)
            is Double -> bundle.putDouble(it.key, value)
            is Long -> bundle.putLong(it.key, value)
            is String -> bundle.putString(it.key, value)
            is Boolean -> bundle.putBoolean(it.key, value)
        }
    }

    return bundle

}

/**
 * Return a Sentry [EventBuilder] with the given name as message and the event parameters as tags.
 * Parameters of unsupported types are ignored.
 */
fun CustomEvent.getSentryTags(name: String, analyticsInterface: AnalyticsInterface): EventBuilder {

    val builder = EventBuilder()
    // Every custom event is sent at DEBUG level, whatever its content.
    builder.withLevel(Event.Level.DEBUG)
    builder.withMessage(name)

    // add parameters of supported types as tags
    getParameters(analyticsInterface).forEach {
        val value = it.value
        // Sentry tags hold only strings, so numbers and booleans are converted with toString. For
        // example, 1.5f becomes "1.5" and true becomes "true".
        when (value) {
            is Int -> builder.withTag(it.key, value.toString())
            is Float -> builder.withTag(it.key, value.toString())
            is Double -> builder.withTag(it.key, value.toString())
            is Long -> builder.withTag(it.key, value.toString())
            is String -> builder.withTag(it.key, value)
            is Boolean -> builder.withTag(it.key, value.toString())
        }
    }

    return builder

}
