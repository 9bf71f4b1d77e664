/*
 * Declares suspend operations for storing push topic records and for reading topic names grouped
 * by the moment they should be subscribed to or unsubscribed from.
 */
package uk.brinerix.template.repositories.local

import uk.brinerix.template.models.custom.PushNotificationsTopicData

interface PushNotificationsTopicDataRepository {
    suspend fun addTopic(pushNotificationsTopicData: PushNotificationsTopicData)
    suspend fun addAllTopics(pushNotificationsTopicDataList: List<PushNotificationsTopicData>)
    suspend fun deleteAllTopics()
    /**
     * Each getter defaults value to true, so a call through this interface without an argument
     * sends true on to the implementation.
     */
    suspend fun getTopicToSubscribeOnReceivingFirebaseToken(value: Boolean = true): List<String>
    suspend fun getTopicToSubscribeOnLongClickAboutLogo(value: Boolean = true): List<String>
    suspend fun getTopicToUnSubscribeOnAppLaunch(value: Boolean = true): List<String>
    suspend fun getTopicToSubscribeOnAppLaunch(value: Boolean = true): List<String>

}
