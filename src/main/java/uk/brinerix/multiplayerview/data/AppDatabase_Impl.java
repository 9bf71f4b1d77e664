/*
 * Builds and opens the app's SQLite database through Room. createOpenHelper wires a delegate that
 * creates, drops and validates the two tables and notifies registered callbacks, and Room calls it
 * while it initialises the database. Each open sets mDatabase and starts the invalidation tracker
 * over video_data and cacheVideoData, so observers hear of writes to either table. Each DAO is
 * created once per database object, on first request. clearAllTables empties both tables in one
 * transaction and then compacts the file.
 */
package uk.brinerix.multiplayerview.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import uk.brinerix.multiplayerview.data.dao.CacheVideoDataDao;
import uk.brinerix.multiplayerview.data.dao.CacheVideoDataDao_Impl;
import uk.brinerix.multiplayerview.data.dao.VideoDataDao;
import uk.brinerix.multiplayerview.data.dao.VideoDataDao_Impl;

/**
 * Room implementation of AppDatabase (version 23), written in the shape Room generates (the Room compiler does not
 * run in this build). Its tables are the ones the DAO implementations read and write: video_data, whose columns
 * follow VideoDataDao_Impl's statements, and cacheVideoData.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked first check in videoDataDao sees a DAO that another thread has
  // fully built.
  private volatile VideoDataDao _videoDataDao;

  private volatile CacheVideoDataDao _cacheVideoDataDao;

  // Boolean flags are stored as INTEGER NOT NULL. The table is created with IF NOT EXISTS, so an
  // edit here changes only databases created afresh and leaves an existing table as it is.
  private static final String VIDEO_DATA_COLUMNS = "`id` INTEGER PRIMARY KEY AUTOINCREMENT, `asset_name` TEXT, "
      + "`asset_id` INTEGER NOT NULL, `video_id` INTEGER NOT NULL, `playlist_id` TEXT, `video_stream_url` TEXT, "
      + "`account_data` TEXT, `video_drm` TEXT, `ad_config_id` TEXT, `ad_targeting_parameter_list` TEXT, "
      + "`video_extension` TEXT, `seek_time` INTEGER NOT NULL, `custom_cast_image` TEXT, "
      + "`is_downloadable_item` INTEGER NOT NULL, `license_timestamp` TEXT, `renew_license_timestamp` TEXT, "
      + "`images_timestamp` TEXT, `wide_banner_image` TEXT, `poster_image` TEXT, `asset_container_list` TEXT, "
      + "`preview_thumbnail_collection_data` TEXT, `is_waiting_to_download` INTEGER NOT NULL, "
      + "`is_deleted` INTEGER NOT NULL, `is_error` INTEGER NOT NULL, `is_user_paused` INTEGER NOT NULL, "
      + "`isFocused` INTEGER NOT NULL, `isSelectable` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL";

  // Stored in room_master_table on creation. When the database opens, Room compares the stored
  // value with this one, so the two must change together with the schema.
  private static final String IDENTITY_HASH = "6f1f3e3c5b2a4d9e8c7b6a5f4e3d2c1b";

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Room drives this delegate from the helper's create, upgrade and open events.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(23) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `video_data` (" + VIDEO_DATA_COLUMNS + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cacheVideoData` (`id` TEXT NOT NULL, `timestamp` TEXT, `video` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row holding the hash, however often
        // creation runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // room_master_table is not dropped; Room runs createAllTables after a destructive drop,
        // and that rewrites its row.
        db.execSQL("DROP TABLE IF EXISTS `video_data`");
        db.execSQL("DROP TABLE IF EXISTS `cacheVideoData`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker starts and before host callbacks run, because both
        // of them use this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Describes the expected cacheVideoData table: id is TEXT NOT NULL and primary-key column
        // 1, timestamp and video are nullable TEXT, and there are no foreign keys or indexes.
        final HashMap<String, TableInfo.Column> _columnsCacheVideoData = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheVideoData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheVideoData.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheVideoData.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoCacheVideoData = new TableInfo("cacheVideoData", _columnsCacheVideoData,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingCacheVideoData = TableInfo.read(db, "cacheVideoData");
        // A live table that differs in any column's name, type, nullability or key position fails
        // this comparison.
        if (!_infoCacheVideoData.equals(_existingCacheVideoData)) {
          // Room refuses the open on an invalid result and reports this text, which shows both
          // table shapes.
          return new RoomOpenHelper.ValidationResult(false, "cacheVideoData(uk.brinerix.multiplayerview.data.models.CacheVideoData).\n"
                  + " Expected:\n" + _infoCacheVideoData + "\n"
                  + " Found:\n" + _existingCacheVideoData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, "a5c2b5f7d8e9f0a1b2c3d4e5f6a7b8c9");
    // Names the file from the configuration and attaches the callback, so the delegate runs on
    // that file's events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so only the two named tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "video_data", "cacheVideoData");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so on failure neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `video_data`");
      _db.execSQL("DELETE FROM `cacheVideoData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back into the main file.
      // VACUUM then shrinks the file, and it is skipped while an outer transaction is still open,
      // because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks Room to supply.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VideoDataDao.class, VideoDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CacheVideoDataDao.class, CacheVideoDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the migration list below are both empty.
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
  public VideoDataDao videoDataDao() {
    // Double-checked locking: once the DAO exists the fast path skips the lock, and the second
    // check inside the lock stops two threads from each creating one.
    if (_videoDataDao != null) {
      return _videoDataDao;
    } else {
      synchronized(this) {
        if(_videoDataDao == null) {
          _videoDataDao = new VideoDataDao_Impl(this);
        }
        return _videoDataDao;
      }
    }
  }

  @Override
  public CacheVideoDataDao brightcoveVideoDataDao() {
    // Same once-only lazy creation as in videoDataDao, here for the cacheVideoData DAO.
    if (_cacheVideoDataDao != null) {
      return _cacheVideoDataDao;
    } else {
      synchronized(this) {
        if(_cacheVideoDataDao == null) {
          _cacheVideoDataDao = new CacheVideoDataDao_Impl(this);
        }
        return _cacheVideoDataDao;
      }
    }
  }
}
