/*
 * Runs the CacheKeys DAO calls synchronously against the shared RoomDatabase. The insert adapter
 * and the DELETE statement are built once in the constructor and reused. Each write runs in its
 * own transaction, and the read turns each cursor row into a CacheKeys object.
 */
package uk.brinerix.template.repositories.room;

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
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import uk.brinerix.template.models.dto.CacheKeys;
import uk.brinerix.template.repositories.room.utils.JsonTypeConverter;

/**
 * Room implementation of CacheKeysDao over the CacheKeys table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheKeysDao_Impl implements CacheKeysDao {
  private final RoomDatabase __db;

  // Built once: it compiles INSERT OR REPLACE and binds the two fields of a CacheKeys object to
  // it.
  private final EntityInsertionAdapter<CacheKeys> __insertionAdapterOfCacheKeys;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CacheKeysDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheKeys = new EntityInsertionAdapter<CacheKeys>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CacheKeys` (`name`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheKeys value) {
        // A null name or value is bound as NULL; both columns are NOT NULL and have no default, so
        // SQLite aborts that insert with a constraint error.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CacheKeys";
        return _query;
      }
    };
  }

  @Override
  public List<CacheKeys> getCacheKeys() {
    final String _sql = "SELECT * FROM CacheKeys";
    // Takes a pooled query object with no arguments; the release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order in the
      // table does not matter.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<CacheKeys> _result = new ArrayList<CacheKeys>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CacheKeys _item;
        final String _tmpName;
      if (_cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = _cursor.getString(_cursorIndexOfName);
      }
        final String _tmpValue;
      if (_cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
      }
        _item = new CacheKeys(_tmpName,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls and is released in finally so the next call can
    // take it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back, so a failure leaves every row in
      // place.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<CacheKeys> cacheKeys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if one row fails, endTransaction rolls back the
      // rows already inserted. For a list of three where the third has a null name, none of the
      // three is kept.
      __insertionAdapterOfCacheKeys.insert(cacheKeys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }


  // Empty: two plain text columns need no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
