/*
 * Backs AppDatabase with Room's runtime: it tells Room how to create, drop and empty the tables
 * and which tables to watch for changes, and it builds each DAO on first request. createOpenHelper
 * wires a RoomOpenHelper delegate into the SQLite open helper. createAllTables runs when the file
 * is first made, and dropAllTables followed by createAllTables runs on a destructive migration.
 * onOpen then hands the open database to the base class and starts the invalidation tracker, whose
 * table list names the same tables. Each DAO getter caches its object in a volatile field behind a
 * lock, so all callers share one DAO per database.
 */
package uk.brinerix.template.repositories.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase: creates its tables (version 1) and hands out each DAO implementation
 * once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until its getter first runs; volatile so that a DAO built under the lock is
  // seen fully built by threads that read it without the lock.
  private volatile PlayerViewDataDao _playerViewDataDao;

  private volatile AdTargetingDataDao _adTargetingDataDao;

  private volatile AvailableSubscriptionsDao _availableSubscriptionsRepository;

  private volatile PushNotificationsTopicDataDao _pushNotificationsTopicDataDao;

  private volatile StringsDao _stringsRepository;

  private volatile SettingsDao _settingsRepository;

  private volatile ThemeDao _themeDao;

  private volatile WidgetsDao _widgetsRepository;

  private volatile OptionsDao _optionsDao;

  private volatile OfflineFirebaseAnalyticsEventDao _offlineFirebaseAnalyticsEventDao;

  private volatile LiveEventReminderDao _liveEventReminderDao;

  private volatile CacheKeysDao _cacheKeysDao;

  private volatile UserDao _userDao;

  private volatile DetailsViewDataDao _detailsViewDataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) gives the version the SQLite open helper opens the file at; a file stored at
    // another version goes through Room's upgrade or downgrade path instead.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // CREATE TABLE IF NOT EXISTS makes each statement a no-op for a table already present. In
        // AdTargetingData the id may be NULL on insert, and AUTOINCREMENT never reuses a key:
        // after rows 1 to 3, deleting row 3 and inserting again gives id 4.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AdTargetingData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `deviceId` TEXT, `sessionId` TEXT NOT NULL, `deviceIdType` TEXT, `isLimitedAdTargeting` INTEGER, `locale` TEXT)");
        // SubscriptionData is keyed by its text id, so saving a plan whose id is already stored
        // replaces that row under the DAO's REPLACE strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionData` (`pagination` TEXT, `paymentGateways` TEXT, `currency` TEXT, `currencyCode` TEXT, `price` REAL NOT NULL, `expiryDate` INTEGER NOT NULL, `trialTime` INTEGER NOT NULL, `planInterval` TEXT, `planName` TEXT, `headline` TEXT, `planId` TEXT, `id` TEXT NOT NULL, `trialEndDate` TEXT, `autoRenewal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `player_view_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `player_content` TEXT, `is_offline_mode` INTEGER NOT NULL, `position_to_play` INTEGER NOT NULL, `trailer_mode` INTEGER NOT NULL, `live_mode` INTEGER NOT NULL, `player_type` TEXT, `player_layout` TEXT, `asset_type` TEXT, `is_pin_entered_already` INTEGER NOT NULL, `previous_highest_parental_control_age_rate_validated` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PushNotificationsTopicData` (`topic` TEXT NOT NULL, `subscribeOnLongClickAboutLogo` INTEGER NOT NULL, `subscribeOnReceivingFirebaseToken` INTEGER NOT NULL, `subscribeOnAppLaunch` INTEGER NOT NULL, `unSubscribeOnAppLaunch` INTEGER NOT NULL, PRIMARY KEY(`topic`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `StringResource` (`id` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppSettingsData` (`id` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Color` (`colorResId` INTEGER NOT NULL, `colorHex` TEXT, `gradient` TEXT, PRIMARY KEY(`colorResId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Widgets` (`id` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Options` (`id` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT ids here only grow and are never reused, so ordering
        // OfflineFirebaseAnalyticsEvent rows by id gives their insertion order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineFirebaseAnalyticsEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT, `parameters` TEXT)");
        // LiveEventReminder is keyed by its own id, not by assetId, so one asset can have several
        // reminder rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LiveEventReminder` (`id` INTEGER NOT NULL, `assetId` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `startTimeInMills` INTEGER NOT NULL, `contents` TEXT, PRIMARY KEY(`id`))");
        // Both CacheKeys columns are NOT NULL, so a CacheKeys object with a null name or value
        // makes its insert fail rather than store an empty key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CacheKeys` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`name`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserSession` (`id` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SelectedProfile` (`id` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
        // Bookmark rows are keyed by uniqueId alone, so two bookmarks with the same videoId and
        // profileId can coexist when their uniqueId differs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`uniqueId` INTEGER NOT NULL, `bookmark` INTEGER NOT NULL, `videoId` INTEGER NOT NULL, `assetId` INTEGER NOT NULL, `isOfflineBookmark` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, PRIMARY KEY(`uniqueId`))");
        // reminderId, not id, is the key of ReminderNotification.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReminderNotification` (`reminderId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `bitmap` TEXT, `startTimeMillis` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`reminderId`))");
        // details_view_data takes its id from the caller, with no AUTOINCREMENT; every other
        // column holds JSON text or NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `details_view_data` (`id` INTEGER NOT NULL, `asset_response` TEXT, `episode` TEXT, `event_status_response` TEXT, `asset_entitlement_response` TEXT, `account_asset_info_response` TEXT, `account_episodes_info_response` TEXT, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the same tables that createAllTables makes; with IF EXISTS, a table that is not
        // there is skipped instead of raising an error.
        db.execSQL("DROP TABLE IF EXISTS `AdTargetingData`");
        db.execSQL("DROP TABLE IF EXISTS `SubscriptionData`");
        db.execSQL("DROP TABLE IF EXISTS `player_view_data`");
        db.execSQL("DROP TABLE IF EXISTS `PushNotificationsTopicData`");
        db.execSQL("DROP TABLE IF EXISTS `StringResource`");
        db.execSQL("DROP TABLE IF EXISTS `AppSettingsData`");
        db.execSQL("DROP TABLE IF EXISTS `Color`");
        db.execSQL("DROP TABLE IF EXISTS `Widgets`");
        db.execSQL("DROP TABLE IF EXISTS `Options`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineFirebaseAnalyticsEvent`");
        db.execSQL("DROP TABLE IF EXISTS `LiveEventReminder`");
        db.execSQL("DROP TABLE IF EXISTS `CacheKeys`");
        db.execSQL("DROP TABLE IF EXISTS `UserSession`");
        db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
        db.execSQL("DROP TABLE IF EXISTS `SelectedProfile`");
        db.execSQL("DROP TABLE IF EXISTS `Bookmark`");
        db.execSQL("DROP TABLE IF EXISTS `ReminderNotification`");
        db.execSQL("DROP TABLE IF EXISTS `details_view_data`");
      }

      // Nothing further runs after the tables are first created.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The base class keeps this handle, and it is set before the tracker starts because the
        // tracker works on the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      // Returns a valid result without reading db, so no table layout is checked at this step.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "app-database-1", "app-database-1");
    // The SQLite helper opens the file named in config, which AppDatabase.getInstance sets from
    // AppUtils.getDatabaseName, and it calls back into the RoomOpenHelper above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are declared, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the tables observers can be notified about; the list matches the tables that
    // createAllTables makes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AdTargetingData","SubscriptionData","player_view_data","PushNotificationsTopicData","StringResource","AppSettingsData","Color","Widgets","Options","OfflineFirebaseAnalyticsEvent","LiveEventReminder","CacheKeys","UserSession","UserInfo","SelectedProfile","Bookmark","ReminderNotification","details_view_data");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread check; the builder in AppDatabase allows main-thread queries, which turns
    // this check off.
    super.assertNotMainThread();
    // The writable handle is taken before the transaction begins and is used for the deletes and
    // for the checkpoint and VACUUM after them.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes run in one transaction: if any DELETE throws, endTransaction rolls back
      // and every table keeps its rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AdTargetingData`");
      _db.execSQL("DELETE FROM `SubscriptionData`");
      _db.execSQL("DELETE FROM `player_view_data`");
      _db.execSQL("DELETE FROM `PushNotificationsTopicData`");
      _db.execSQL("DELETE FROM `StringResource`");
      _db.execSQL("DELETE FROM `AppSettingsData`");
      _db.execSQL("DELETE FROM `Color`");
      _db.execSQL("DELETE FROM `Widgets`");
      _db.execSQL("DELETE FROM `Options`");
      _db.execSQL("DELETE FROM `OfflineFirebaseAnalyticsEvent`");
      _db.execSQL("DELETE FROM `LiveEventReminder`");
      _db.execSQL("DELETE FROM `CacheKeys`");
      _db.execSQL("DELETE FROM `UserSession`");
      _db.execSQL("DELETE FROM `UserInfo`");
      _db.execSQL("DELETE FROM `SelectedProfile`");
      _db.execSQL("DELETE FROM `Bookmark`");
      _db.execSQL("DELETE FROM `ReminderNotification`");
      _db.execSQL("DELETE FROM `details_view_data`");
      super.setTransactionSuccessful();
    } finally {
      // These steps sit in finally, so they also run after a rollback. The WAL checkpoint copies
      // the log back into the main file before VACUUM shrinks it.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's own outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO to the converter classes it needs; Room checks these against the converters
    // given to the builder when the database starts.
    _typeConvertersMap.put(PlayerViewDataDao.class, PlayerViewDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdTargetingDataDao.class, AdTargetingDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AvailableSubscriptionsDao.class, AvailableSubscriptionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushNotificationsTopicDataDao.class, PushNotificationsTopicDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StringsDao.class, StringsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThemeDao.class, ThemeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetsDao.class, WidgetsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptionsDao.class, OptionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineFirebaseAnalyticsEventDao.class, OfflineFirebaseAnalyticsEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveEventReminderDao.class, LiveEventReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CacheKeysDao.class, CacheKeysDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DetailsViewDataDao.class, DetailsViewDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs or auto-migrations, so a version change falls back to the
    // destructive rebuild set in AppDatabase.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PlayerViewDataDao playerViewDataDao() {
    // Fast path with no lock once the DAO exists.
    if (_playerViewDataDao != null) {
      return _playerViewDataDao;
    } else {
      synchronized(this) {
        // The null test is repeated inside the lock so that two first callers create only one DAO;
        // both then get that same object.
        if(_playerViewDataDao == null) {
          // The DAO holds this database and runs all its queries through it.
          _playerViewDataDao = new PlayerViewDataDao_Impl(this);
        }
        return _playerViewDataDao;
      }
    }
  }

  @Override
  public AdTargetingDataDao adTargetingDataDao() {
    if (_adTargetingDataDao != null) {
      return _adTargetingDataDao;
    } else {
      synchronized(this) {
        if(_adTargetingDataDao == null) {
          _adTargetingDataDao = new AdTargetingDataDao_Impl(this);
        }
        return _adTargetingDataDao;
      }
    }
  }

  // Returns the DAO for the SubscriptionData table, cached like the others.
  @Override
  public AvailableSubscriptionsDao availableSubscriptionsRepository() {
    if (_availableSubscriptionsRepository != null) {
      return _availableSubscriptionsRepository;
    } else {
      synchronized(this) {
        if(_availableSubscriptionsRepository == null) {
          _availableSubscriptionsRepository = new AvailableSubscriptionsDao_Impl(this);
        }
        return _availableSubscriptionsRepository;
      }
    }
  }

  @Override
  public PushNotificationsTopicDataDao pushNotificationsTopicDataDao() {
    if (_pushNotificationsTopicDataDao != null) {
      return _pushNotificationsTopicDataDao;
    } else {
      synchronized(this) {
        if(_pushNotificationsTopicDataDao == null) {
          _pushNotificationsTopicDataDao = new PushNotificationsTopicDataDao_Impl(this);
        }
        return _pushNotificationsTopicDataDao;
      }
    }
  }

  @Override
  public StringsDao stringsRepository() {
    if (_stringsRepository != null) {
      return _stringsRepository;
    } else {
      synchronized(this) {
        if(_stringsRepository == null) {
          _stringsRepository = new StringsDao_Impl(this);
        }
        return _stringsRepository;
      }
    }
  }

  @Override
  public SettingsDao settingsRepository() {
    if (_settingsRepository != null) {
      return _settingsRepository;
    } else {
      synchronized(this) {
        if(_settingsRepository == null) {
          _settingsRepository = new SettingsDao_Impl(this);
        }
        return _settingsRepository;
      }
    }
  }

  @Override
  public ThemeDao themeDao() {
    if (_themeDao != null) {
      return _themeDao;
    } else {
      synchronized(this) {
        if(_themeDao == null) {
          _themeDao = new ThemeDao_Impl(this);
        }
        return _themeDao;
      }
    }
  }

  @Override
  public WidgetsDao widgetsRepository() {
    if (_widgetsRepository != null) {
      return _widgetsRepository;
    } else {
      synchronized(this) {
        if(_widgetsRepository == null) {
          _widgetsRepository = new WidgetsDao_Impl(this);
        }
        return _widgetsRepository;
      }
    }
  }

  @Override
  public OptionsDao optionsDao() {
    if (_optionsDao != null) {
      return _optionsDao;
    } else {
      synchronized(this) {
        if(_optionsDao == null) {
          _optionsDao = new OptionsDao_Impl(this);
        }
        return _optionsDao;
      }
    }
  }

  @Override
  public OfflineFirebaseAnalyticsEventDao offlineFirebaseAnalyticsEventDao() {
    if (_offlineFirebaseAnalyticsEventDao != null) {
      return _offlineFirebaseAnalyticsEventDao;
    } else {
      synchronized(this) {
        if(_offlineFirebaseAnalyticsEventDao == null) {
          _offlineFirebaseAnalyticsEventDao = new OfflineFirebaseAnalyticsEventDao_Impl(this);
        }
        return _offlineFirebaseAnalyticsEventDao;
      }
    }
  }

  @Override
  public LiveEventReminderDao liveEventReminderDao() {
    if (_liveEventReminderDao != null) {
      return _liveEventReminderDao;
    } else {
      synchronized(this) {
        if(_liveEventReminderDao == null) {
          _liveEventReminderDao = new LiveEventReminderDao_Impl(this);
        }
        return _liveEventReminderDao;
      }
    }
  }

  // Same lazy, locked creation; this DAO reads and writes the CacheKeys table.
  @Override
  public CacheKeysDao cacheKeysDao() {
    if (_cacheKeysDao != null) {
      return _cacheKeysDao;
    } else {
      synchronized(this) {
        if(_cacheKeysDao == null) {
          _cacheKeysDao = new CacheKeysDao_Impl(this);
        }
        return _cacheKeysDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // The DAO for details_view_data; its methods are suspend functions, unlike the blocking
  // CacheKeys ones.
  @Override
  public DetailsViewDataDao detailsViewDataDao() {
    if (_detailsViewDataDao != null) {
      return _detailsViewDataDao;
    } else {
      synchronized(this) {
        if(_detailsViewDataDao == null) {
          _detailsViewDataDao = new DetailsViewDataDao_Impl(this);
        }
        return _detailsViewDataDao;
      }
    }
  }
}
