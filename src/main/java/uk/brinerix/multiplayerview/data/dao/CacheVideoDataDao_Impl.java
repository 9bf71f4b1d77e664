/*
 * Reads and writes cacheVideoData rows. insert and all three reads are suspend functions: each
 * hands a Callable to CoroutinesRoom.execute, which returns either the result or Kotlin's
 * suspension marker, hence the Object return type. The two deletes block the calling thread, and
 * each reuses a shared statement that is acquired and released around its own transaction. Every
 * read builds its rows through __entityCacheVideoData, which turns the stored strings back into a
 * Date and a Video through Converters.
 */
package uk.brinerix.multiplayerview.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import com.brightcove.player.model.Video;

import uk.brinerix.multiplayerview.data.Converters;
import uk.brinerix.multiplayerview.data.models.CacheVideoData;

/**
 * Room implementation of CacheVideoDataDao, written in the shape Room generates (the Room compiler does not run in
 * this build). Table cacheVideoData: id (primary key), timestamp and video, the last two through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheVideoDataDao_Impl implements CacheVideoDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CacheVideoData> __insertionAdapterOfCacheVideoData;

  // Compiled once and reused. Each acquire must be paired with a release, or later acquires build
  // a fresh statement each time.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CacheVideoDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheVideoData = new EntityInsertionAdapter<CacheVideoData>(__db) {
      @Override
      public String createQuery() {
        // Because of OR ABORT, an id that already exists fails the primary-key constraint; the
        // exception leaves insert's call and its transaction rolls back.
        return "INSERT OR ABORT INTO `cacheVideoData` (`id`,`timestamp`,`video`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheVideoData value) {
        // A null id binds NULL, which the table's NOT NULL id column rejects.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp = Converters.INSTANCE.dateToString(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = Converters.brightcoveVideoToString(value.getVideo());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cacheVideoData WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cacheVideoData";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final CacheVideoData videoData, final Continuation<? super Long> continuation) {
    // true makes Room run the Callable on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The result is the inserted row's SQLite rowid, not its text id.
          long _result = __insertionAdapterOfCacheVideoData.insertAndReturnId(videoData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public int delete(final String id) {
    // Room's guard against making this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so the method returns 0.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The number of rows removed is 0 or 1, since id is the primary key.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released in finally so that the shared statement is free again even when the delete
      // throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object getVideoDataList(final Continuation<? super List<CacheVideoData>> continuation) {
    // id is TEXT, so DESC sorts by string: the ids "9", "10" and "2" come out as "9", "2", "10".
    final String _sql = "SELECT * FROM cacheVideoData ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the coroutine cancels a running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CacheVideoData>>() {
      @Override
      public List<CacheVideoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table gives an empty list, not null.
          final List<CacheVideoData> _result = new ArrayList<CacheVideoData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCacheVideoData(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getVideoData(final String id, final Continuation<? super CacheVideoData> continuation) {
    final String _sql = "SELECT * FROM cacheVideoData WHERE id =? ORDER BY id DESC, id LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Yields the matching row, or null when no row has this id.
    return __querySingle(_statement, continuation);
  }

  @Override
  public Object getOldestVideoData(final Continuation<? super CacheVideoData> continuation) {
    // Sorts by the text Converters stored, not by a date type. SQLite puts NULL first in ascending
    // order, so a row without a timestamp comes back before any dated one.
    final String _sql = "SELECT * FROM cacheVideoData ORDER BY timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __querySingle(_statement, continuation);
  }

  // Shared by both single-row reads; each caller binds its arguments before passing the statement
  // in.
  private Object __querySingle(final RoomSQLiteQuery _statement,
      final Continuation<? super CacheVideoData> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CacheVideoData>() {
      @Override
      public CacheVideoData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CacheVideoData _result;
          // moveToFirst returns false when there are no rows, which gives null.
          if (_cursor.moveToFirst()) {
            _result = __entityCacheVideoData(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally frees them even after an
          // exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  private CacheVideoData __entityCacheVideoData(final Cursor _cursor) {
    // Columns are found by name, so their order in SELECT * does not matter; a missing column
    // throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
    final String _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getString(_cursorIndexOfId);
    }
    final Date _tmpTimestamp;
    final String _tmp;
    if (_cursor.isNull(_cursorIndexOfTimestamp)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getString(_cursorIndexOfTimestamp);
    }
    // A NULL column is passed to the converter as null rather than skipped.
    _tmpTimestamp = Converters.INSTANCE.stringToDate(_tmp);
    final Video _tmpVideo;
    final String _tmp_1;
    if (_cursor.isNull(_cursorIndexOfVideo)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getString(_cursorIndexOfVideo);
    }
    _tmpVideo = Converters.stringToBrightcoveVideo(_tmp_1);
    return new CacheVideoData(_tmpId, _tmpTimestamp, _tmpVideo);
  }

  // Returns no classes, because this DAO calls Converters directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
