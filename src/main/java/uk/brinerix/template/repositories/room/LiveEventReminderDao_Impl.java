/*
 * Implements the reminder DAO with Room over the LiveEventReminder table, with every call sharing
 * one RoomDatabase. Each read binds a RoomSQLiteQuery and wraps its cursor work in
 * Single.fromCallable, so the database is touched only on subscription. Each row is then mapped
 * into a LiveEventReminder, with its contents column decoded from JSON. Writes run synchronously
 * inside a transaction: the insert goes through an insertion adapter, and the update and deletes
 * go through prebuilt shared statements that each call acquires, binds, executes and releases.
 * JsonTypeConverter turns contents into JSON text on the way in and back on the way out.
 */
package uk.brinerix.template.repositories.room;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import uk.brinerix.template.models.custom.LiveEventReminder;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.repositories.room.utils.JsonTypeConverter;

/**
 * Room implementation of LiveEventReminderDao over the LiveEventReminder table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveEventReminderDao_Impl implements LiveEventReminderDao {
  // Database that every query and transaction in this class runs on, fixed at construction.
  private final RoomDatabase __db;

  // Binds one LiveEventReminder to the six-column INSERT OR REPLACE; it is used only by
  // addReminder.
  private final EntityInsertionAdapter<LiveEventReminder> __insertionAdapterOfLiveEventReminder;
  // Shared compiled statements, one per fixed-SQL write. SharedSQLiteStatement hands back the same
  // compiled statement while it is not in use, so each method must release what it acquires.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLiveReminder;
  private final SharedSQLiteStatement __preparedStmtOfRemoveReminder;
  private final SharedSQLiteStatement __preparedStmtOfRemovePastReminders;

  public LiveEventReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveEventReminder = new EntityInsertionAdapter<LiveEventReminder>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts on a key or unique constraint and inserts this
        // one. The id is bound as given, with no nullif, so an id of 0 is stored as 0.
        return "INSERT OR REPLACE INTO `LiveEventReminder` (`id`,`assetId`,`name`,`description`,`startTimeInMills`,`contents`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveEventReminder value) {
        // Parameter positions must follow the column list: 1 id, 2 assetId, 3 name, 4 description,
        // 5 startTimeInMills, 6 contents. Null strings are bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAssetId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        stmt.bindLong(5, value.getStartTimeInMills());
        // Contents is stored as JSON text. If the converter returns null, the column is NULL, and
        // the readers map that back to null contents.
        final String _tmp6 = JsonTypeConverter.toJson(value.getContents());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
      }
    };
    // Backs updateLiveReminder. Its first marker is the new start time and its second is the id.
    this.__preparedStmtOfUpdateLiveReminder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LiveEventReminder SET startTimeInMills = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveReminder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LiveEventReminder WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePastReminders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LiveEventReminder WHERE startTimeInMills < ?";
        return _query;
      }
    };
  }

  @Override
  public Single<List<LiveEventReminder>> getAllReminder() {
    final String _sql = "SELECT * FROM LiveEventReminder";
    // No bind arguments. acquire may hand back a pooled query object, which release later returns
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    
    // fromCallable defers the query to subscription and runs it again on every subscription, on
    // whatever scheduler the subscriber uses, reusing the same _statement each time.
    return Single.fromCallable(new Callable<List<LiveEventReminder>>() {
      @Override
      public List<LiveEventReminder> call() throws Exception {
        // The cursor is closed in finally however the mapping ends, including when a column lookup
        // or the JSON decoding throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name, so the mapping does not depend on the
          // table's column order. A missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeInMills");
          final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
          // Presized to the row count. An empty table gives an empty list, not an error.
          final List<LiveEventReminder> _result = new ArrayList<LiveEventReminder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveEventReminder _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAssetId = _cursor.getInt(_cursorIndexOfAssetId);
            final String _tmpName;
          // Name, description and contents are checked for NULL first, so a NULL column becomes a
          // null field.
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
            final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
            final long _tmpStartTimeInMills = _cursor.getLong(_cursorIndexOfStartTimeInMills);
            final Contents _tmpContents;
          if (_cursor.isNull(_cursorIndexOfContents)) {
            _tmpContents = null;
          } else {
            // Decodes the stored JSON text back into a Contents instance.
            _tmpContents = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfContents), Contents.class);
          }
            // Built with the no-argument constructor and then filled by setters, so
            // LiveEventReminder has to keep that constructor and these setters.
            _item = new LiveEventReminder();
            _item.setId(_tmpId);
            _item.setAssetId(_tmpAssetId);
            _item.setName(_tmpName);
            _item.setDescription(_tmpDescription);
            _item.setStartTimeInMills(_tmpStartTimeInMills);
            _item.setContents(_tmpContents);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      // The query object is returned to the pool only when this callable is finalized. The Single
      // may be subscribed again, and each subscription needs the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<LiveEventReminder> searchReminder(final int id) {
    final String _sql = "SELECT * FROM LiveEventReminder WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound before the Single is built, so its value is fixed when searchReminder is
    // called, not when the Single is subscribed.
    _statement.bindLong(1, id);
    return Single.fromCallable(new Callable<LiveEventReminder>() {
      @Override
      public LiveEventReminder call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeInMills");
          final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
          final LiveEventReminder _item;
          // Only the first row is mapped. If several rows matched, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAssetId = _cursor.getInt(_cursorIndexOfAssetId);
            final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
            final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
            final long _tmpStartTimeInMills = _cursor.getLong(_cursorIndexOfStartTimeInMills);
            final Contents _tmpContents;
          if (_cursor.isNull(_cursorIndexOfContents)) {
            _tmpContents = null;
          } else {
            _tmpContents = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfContents), Contents.class);
          }
            _item = new LiveEventReminder();
            _item.setId(_tmpId);
            _item.setAssetId(_tmpAssetId);
            _item.setName(_tmpName);
            _item.setDescription(_tmpDescription);
            _item.setStartTimeInMills(_tmpStartTimeInMills);
            _item.setContents(_tmpContents);
          } else {
            // With no matching row the Single fails with EmptyResultSetException, because an
            // RxJava 2 Single cannot emit null. For example, searchReminder(42) with no row 42
            // goes to onError.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _item;
        } finally {
          _cursor.close();
        }
      }
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<LiveEventReminder>> searchReminderList(final int assetId) {
    // Uses the same row mapping as getAllReminder, filtered by assetId. Unlike searchReminder, no
    // match gives an empty list instead of an error.
    final String _sql = "SELECT * FROM LiveEventReminder WHERE assetId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, assetId);
    return Single.fromCallable(new Callable<List<LiveEventReminder>>() {
      @Override
      public List<LiveEventReminder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfStartTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeInMills");
          final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
          final List<LiveEventReminder> _result = new ArrayList<LiveEventReminder>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveEventReminder _item;
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAssetId = _cursor.getInt(_cursorIndexOfAssetId);
            final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
            final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
            final long _tmpStartTimeInMills = _cursor.getLong(_cursorIndexOfStartTimeInMills);
            final Contents _tmpContents;
          if (_cursor.isNull(_cursorIndexOfContents)) {
            _tmpContents = null;
          } else {
            _tmpContents = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfContents), Contents.class);
          }
            _item = new LiveEventReminder();
            _item.setId(_tmpId);
            _item.setAssetId(_tmpAssetId);
            _item.setName(_tmpName);
            _item.setDescription(_tmpDescription);
            _item.setStartTimeInMills(_tmpStartTimeInMills);
            _item.setContents(_tmpContents);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public long addReminder(final LiveEventReminder reminder) {
    // A blocking write that runs on the calling thread. Room's guard rejects a call made from
    // within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row just inserted, or -1 if the insert did not take
      // place.
      long _result = __insertionAdapterOfLiveEventReminder.insertAndReturnId(reminder);
      // Reached only if the insert did not throw. endTransaction in finally then commits, or rolls
      // back when an exception skipped this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLiveReminder(final long startTimeInMills, final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction and released only after it ends.
    // While this call holds it, a concurrent call gets a separate statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLiveReminder.acquire();
    // Bind order follows the SQL: position 1 is the new start time and position 2 is the id.
    // Swapping them would write the id into startTimeInMills.
    _stmt.bindLong(1, startTimeInMills);
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      // Matching no id is not an error: zero rows change, and the void return reports nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the next update can reuse the compiled statement.
      __preparedStmtOfUpdateLiveReminder.release(_stmt);
    }
  }

  @Override
  public int removeReminder(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveReminder.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // Number of rows removed, which is 0 when no row has that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveReminder.release(_stmt);
    }
  }

  @Override
  public void removePastReminders(final long currentTimeInMills) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePastReminders.acquire();
    // Every reminder starting strictly before this value is deleted in one transaction. For
    // example, passing 0 removes only rows with negative start times.
    _stmt.bindLong(1, currentTimeInMills);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemovePastReminders.release(_stmt);
    }
  }


  // Empty because JsonTypeConverter is called through static methods here, so no converter
  // instance has to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
