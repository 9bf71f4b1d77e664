/*
 * Room data-access class for the AdTargetingData table. On write it binds entity fields into SQL,
 * and on read it rebuilds entities from cursor rows. One insertion adapter and two shared delete
 * statements are built once in the constructor against the given RoomDatabase and reused by later
 * calls. Each write runs in a transaction that is marked successful only after the statement
 * finishes, so a statement that throws is rolled back. Each read acquires a pooled query, maps
 * columns by name and, in finally, closes the cursor and releases the query. Nullable columns map
 * to null fields, and the Boolean flag is stored as 1, 0 or NULL.
 */
package uk.brinerix.template.repositories.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.brinerix.template.models.custom.AdTargetingData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdTargetingDataDao_Impl implements AdTargetingDataDao {
  // The database that every statement and transaction in this class goes through; the adapter and
  // both deletes are bound to it.
  private final RoomDatabase db;

  // Turns one AdTargetingData into the six-placeholder insert. It is built once and shared by add
  // and by the list form of insertAll.
  private final EntityInsertionAdapter<AdTargetingData> __insertionAdapterOfAdTargetingData;

  // Compiled once and handed out through acquire and release, so repeated deleteAll calls reuse
  // one statement instead of recompiling it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reused in the same way for deleting by session; its single placeholder is bound again on each
  // remove call.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  public AdTargetingDataDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfAdTargetingData = new EntityInsertionAdapter<AdTargetingData>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that collides on a key or unique constraint replaces the
        // old row instead of failing with a constraint error.
        return "INSERT OR REPLACE INTO `AdTargetingData` (`id`,`deviceId`,`sessionId`,`deviceIdType`,`isLimitedAdTargeting`,`locale`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdTargetingData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionId());
        }
        if (value.getDeviceIdType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceIdType());
        }
        // The Boolean is stored as an integer: true binds 1, false binds 0 and null binds NULL.
        // The read methods reverse this mapping.
        final Integer _tmp;
        if (value.isLimitedAdTargeting() == null) {
          _tmp = null;
        } else {
          _tmp = value.isLimitedAdTargeting() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getLocale() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocale());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AdTargetingData";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AdTargetingData WHERE sessionId = ?";
        return _query;
      }
    };
  }

  @Override
  public long add(final AdTargetingData adTargetingData) {
    // Throws if called from inside a suspending (coroutine) transaction, where this blocking call
    // must not run.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAdTargetingData.insertAndReturnId(adTargetingData);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AdTargetingData> adTargetingData) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfAdTargetingData.insert(adTargetingData);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(final boolean removeExistingData, final List<AdTargetingData> adTargetingData) {
    db.beginTransaction();
    try {
      AdTargetingDataDao.DefaultImpls.insertAll(this, removeExistingData, adTargetingData);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void remove(final String sessionId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    int _argIndex = 1;
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionId);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public List<AdTargetingData> getAll() {
    final String _sql = "SELECT * FROM AdTargetingData";
    // A pooled query with zero bind arguments; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal is
    // attached.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query. A missing column throws
      // IllegalArgumentException instead of reading the wrong slot.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfDeviceIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdType");
      final int _cursorIndexOfIsLimitedAdTargeting = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimitedAdTargeting");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      // Sized to the row count so the list does not have to grow while it fills.
      final List<AdTargetingData> _result = new ArrayList<AdTargetingData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdTargetingData _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpDeviceIdType;
        if (_cursor.isNull(_cursorIndexOfDeviceIdType)) {
          _tmpDeviceIdType = null;
        } else {
          _tmpDeviceIdType = _cursor.getString(_cursorIndexOfDeviceIdType);
        }
        final Boolean _tmpIsLimitedAdTargeting;
        final Integer _tmp;
        // Any nonzero integer reads as true, so a stored 2 also becomes true. 0 becomes false, and
        // NULL stays null.
        if (_cursor.isNull(_cursorIndexOfIsLimitedAdTargeting)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLimitedAdTargeting);
        }
        if (_tmp == null) {
          _tmpIsLimitedAdTargeting = null;
        } else {
          _tmpIsLimitedAdTargeting = _tmp != 0;
        }
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _item = new AdTargetingData(_tmpId,_tmpDeviceId,_tmpSessionId,_tmpDeviceIdType,_tmpIsLimitedAdTargeting,_tmpLocale);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping a row throws, so neither the cursor nor the pooled query is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AdTargetingData getLast() {
    final String _sql = "SELECT * FROM AdTargetingData ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfDeviceIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdType");
      final int _cursorIndexOfIsLimitedAdTargeting = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimitedAdTargeting");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final AdTargetingData _result;
      // moveToFirst returns false when the query produced no row, and that case sets the result to
      // null.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpDeviceIdType;
        if (_cursor.isNull(_cursorIndexOfDeviceIdType)) {
          _tmpDeviceIdType = null;
        } else {
          _tmpDeviceIdType = _cursor.getString(_cursorIndexOfDeviceIdType);
        }
        final Boolean _tmpIsLimitedAdTargeting;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLimitedAdTargeting)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLimitedAdTargeting);
        }
        if (_tmp == null) {
          _tmpIsLimitedAdTargeting = null;
        } else {
          _tmpIsLimitedAdTargeting = _tmp != 0;
        }
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result = new AdTargetingData(_tmpId,_tmpDeviceId,_tmpSessionId,_tmpDeviceIdType,_tmpIsLimitedAdTargeting,_tmpLocale);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AdTargetingData get(final String sessionId) {
    final String _sql = "SELECT * FROM AdTargetingData WHERE sessionId = ?";
    // Declares one bind argument, which is filled at index 1 before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfDeviceIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdType");
      final int _cursorIndexOfIsLimitedAdTargeting = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimitedAdTargeting");
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final AdTargetingData _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        final String _tmpDeviceIdType;
        if (_cursor.isNull(_cursorIndexOfDeviceIdType)) {
          _tmpDeviceIdType = null;
        } else {
          _tmpDeviceIdType = _cursor.getString(_cursorIndexOfDeviceIdType);
        }
        final Boolean _tmpIsLimitedAdTargeting;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLimitedAdTargeting)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLimitedAdTargeting);
        }
        if (_tmp == null) {
          _tmpIsLimitedAdTargeting = null;
        } else {
          _tmpIsLimitedAdTargeting = _tmp != 0;
        }
        final String _tmpLocale;
        if (_cursor.isNull(_cursorIndexOfLocale)) {
          _tmpLocale = null;
        } else {
          _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        }
        _result = new AdTargetingData(_tmpId,_tmpDeviceId,_tmpSessionId,_tmpDeviceIdType,_tmpIsLimitedAdTargeting,_tmpLocale);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: this DAO needs no type converters supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
