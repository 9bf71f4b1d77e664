package uk.brinerix.template.models.custom

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A push-notification topic and when the app subscribes to it or leaves it.
 */
@Entity
data class PushNotificationsTopicData(
    @PrimaryKey
    val topic: String,
    val subscribeOnLongClickAboutLogo: Boolean,
    val subscribeOnReceivingFirebaseToken: Boolean,
    val subscribeOnAppLaunch: Boolean,
    val unSubscribeOnAppLaunch: Boolean
) {
    enum class TopicType(val value: String) {
        GENERAL("general"),
        GENERAL_TESTING("general_testing")
    }
}
