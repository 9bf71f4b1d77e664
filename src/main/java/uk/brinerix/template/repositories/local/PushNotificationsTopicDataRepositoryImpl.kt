/*
 * Implements the topic repository by passing every call unchanged to the push topic DAO, with no
 * caching or reshaping. The constructor is private, so the only way in is the companion's lazily
 * created instance, which takes the DAO from the app database on first access. Callers see that
 * instance typed as the interface.
 */
package uk.brinerix.template.repositories.local

import uk.brinerix.template.models.custom.PushNotificationsTopicData
import uk.brinerix.template.repositories.room.AppDatabase
import uk.brinerix.template.repositories.room.PushNotificationsTopicDataDao

class PushNotificationsTopicDataRepositoryImpl private constructor(private val pushNotificationsTopicDataDao: PushNotificationsTopicDataDao): BaseRepository(),
    PushNotificationsTopicDataRepository {
    override suspend fun addTopic(pushNotificationsTopicData: PushNotificationsTopicData) { pushNotificationsTopicDataDao.addTopic(pushNotificationsTopicData) }

    override suspend fun addAllTopics(pushNotificationsTopicDataList: List<PushNotificationsTopicData>) { pushNotificationsTopicDataDao.addAllTopics(pushNotificationsTopicDataList) }

    override suspend fun deleteAllTopics() { pushNotificationsTopicDataDao.deleteAllTopics() }

    /**
     * Overrides cannot declare their own defaults, so the interface default of true applies
     * whenever a caller leaves out value.
     */
    override suspend fun getTopicToSubscribeOnReceivingFirebaseToken(value: Boolean): List<String> = pushNotificationsTopicDataDao.getTopicToSubscribeOnReceivingFirebaseToken(
        value
    )

    override suspend fun getTopicToSubscribeOnLongClickAboutLogo(value: Boolean): List<String>  = pushNotificationsTopicDataDao.getTopicToSubscribeOnLongClickAboutLogo(
        value
    )

    override suspend fun getTopicToUnSubscribeOnAppLaunch(value: Boolean): List<String> = pushNotificationsTopicDataDao.getTopicToUnSubscribeOnAppLaunch(
        value
    )

    override suspend fun getTopicToSubscribeOnAppLaunch(value: Boolean): List<String> = pushNotificationsTopicDataDao.getTopicToSubscribeOnAppLaunch(
        value
    )

    companion object {
        // Without this JvmName, the property getter would compile to getInstance() and clash with
        // the explicit function below. Java callers therefore get both instance() and
        // getInstance().
        @get:JvmName("instance")
        val instance: PushNotificationsTopicDataRepository by lazy {
            // by lazy synchronises its first initialisation by default, so the DAO lookup and
            // construction happen once even if several threads read the instance at the same time.
            PushNotificationsTopicDataRepositoryImpl(
                AppDatabase.getInstance().pushNotificationsTopicDataDao()
            )
        }

        @JvmStatic
        fun getInstance(): PushNotificationsTopicDataRepository = instance
    }
}
