/*
 * Declares suspending storage for push topic rules. Each row names a topic with four flags saying
 * when to subscribe or unsubscribe it. The four lookups return the topic names whose flag equals
 * the given value.
 */
package uk.brinerix.template.repositories.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uk.brinerix.template.models.custom.PushNotificationsTopicData

@Dao
interface PushNotificationsTopicDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addTopic(pushNotificationsTopicData: PushNotificationsTopicData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAllTopics(pushNotificationsTopicDataList: List<PushNotificationsTopicData>)

    /**
     * Removes every row; all four lookups then return empty lists.
     */
    @Query("DELETE FROM PushNotificationsTopicData")
    suspend fun deleteAllTopics()

    /**
     * Passing true lists the topics with this flag set. Passing false lists those without it,
     * since each flag is stored as 1 or 0.
     */
    @Query("SELECT topic FROM PushNotificationsTopicData WHERE subscribeOnReceivingFirebaseToken = :value")
    suspend fun getTopicToSubscribeOnReceivingFirebaseToken(value: Boolean): List<String>

    @Query("SELECT topic FROM PushNotificationsTopicData WHERE subscribeOnLongClickAboutLogo = :value")
    suspend fun getTopicToSubscribeOnLongClickAboutLogo(value: Boolean): List<String>

    @Query("SELECT topic FROM PushNotificationsTopicData WHERE unSubscribeOnAppLaunch = :value")
    suspend fun getTopicToUnSubscribeOnAppLaunch(value: Boolean): List<String>

    @Query("SELECT topic FROM PushNotificationsTopicData WHERE subscribeOnAppLaunch = :value")
    suspend fun getTopicToSubscribeOnAppLaunch(value: Boolean): List<String>
}
