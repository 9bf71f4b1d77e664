/*
 * Declares the app's one Room database: which entity classes it holds, which DAOs it hands out,
 * and how the single shared instance is built. Callers take the instance from getInstance and then
 * ask it for a DAO. AppDatabase_Impl supplies the bodies of the abstract DAO methods and caches
 * each DAO it creates. The schema is version 1, and with exportSchema false Room writes no schema
 * file for it.
 */
package uk.brinerix.template.repositories.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import uk.brinerix.template.App
import uk.brinerix.template.models.custom.AdTargetingData
import uk.brinerix.template.models.custom.LiveEventReminder
import uk.brinerix.template.models.custom.PlayerViewData
import uk.brinerix.template.models.custom.PushNotificationsTopicData
import uk.brinerix.template.models.custom.ReminderNotification
import uk.brinerix.template.models.custom.StringResource
import uk.brinerix.template.models.custom.theme.Color
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData
import uk.brinerix.template.models.dto.Bookmark
import uk.brinerix.template.models.dto.CacheKeys
import uk.brinerix.template.models.dto.OfflineFirebaseAnalyticsEvent
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.details.viewData.DetailsViewData
import uk.brinerix.template.utils.AppUtils

/**
 * The app's database (file "<package>-db"): what the app keeps between runs. AppDatabase_Impl creates its
 * tables; the settings, session, account and selected profile are kept as one JSON row each.
 */
@Database(
    entities = [AdTargetingData::class, SubscriptionData::class, PlayerViewData::class, PushNotificationsTopicData::class,
        StringResource::class, Color::class, Widgets::class, Options::class, OfflineFirebaseAnalyticsEvent::class,
        LiveEventReminder::class, CacheKeys::class, Bookmark::class, ReminderNotification::class, DetailsViewData::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    /**
     * AppDatabase_Impl supplies the body; on one database instance, each of these methods returns
     * the same DAO object on every call.
     */
    abstract fun playerViewDataDao(): PlayerViewDataDao

    abstract fun adTargetingDataDao(): AdTargetingDataDao

    abstract fun availableSubscriptionsRepository(): AvailableSubscriptionsDao

    abstract fun pushNotificationsTopicDataDao(): PushNotificationsTopicDataDao

    abstract fun stringsRepository(): StringsDao

    abstract fun settingsRepository(): SettingsDao

    abstract fun themeDao(): ThemeDao

    abstract fun widgetsRepository(): WidgetsDao

    abstract fun optionsDao(): OptionsDao

    abstract fun offlineFirebaseAnalyticsEventDao(): OfflineFirebaseAnalyticsEventDao

    abstract fun liveEventReminderDao(): LiveEventReminderDao

    abstract fun cacheKeysDao(): CacheKeysDao

    abstract fun userDao(): UserDao

    abstract fun detailsViewDataDao(): DetailsViewDataDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The one database of the app. Reads run on the caller's thread, the main thread included, as the
         * repositories' callers expect.
         */
        @JvmStatic
        fun getInstance(): AppDatabase = instance ?: synchronized(this) {
            // Checked again under the lock, so two threads racing through the first call build
            // only one database. With fallbackToDestructiveMigration, when the stored version
            // differs from 1 and no migration exists, Room drops the tables and recreates them
            // empty instead of failing.
            instance ?: Room.databaseBuilder(App.getInstance().applicationContext, AppDatabase::class.java,
                AppUtils.getDatabaseName(App.getInstance()))
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}
