/*
 * Looks up translated strings by key in the StringResource table and counts its rows, using Room
 * on the database given to the constructor. getResourceString blocks the caller.
 * suspendGetResourceString binds the same query and hands the cursor work to CoroutinesRoom, so
 * the query runs away from the calling coroutine and can be cancelled. Both return the value
 * column of the first matching row, or null.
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
import uk.brinerix.template.repositories.room.utils.JsonTypeConverter;

/**
 * Room implementation of StringsDao over the StringResource table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StringsDao_Impl implements StringsDao {
  private final RoomDatabase __db;



  // The class only reads, so no shared write statements are prepared; each query acquires a pooled
  // RoomSQLiteQuery and releases it after use.
  public StringsDao_Impl(RoomDatabase __db) {
    this.__db = __db;

  }

  @Override
  public String getResourceString(final String stringKey) {
    final String _sql = "SELECT value FROM StringResource WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds SQL NULL, and id = NULL is never true in SQL, so a null key always returns
    // null.
    if (stringKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, stringKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // The result is null both when no row matches and when the stored value is NULL.
      if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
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
  public Object suspendGetResourceString(final String stringKey, final Continuation<? super String> $completion) {
    final String _sql = "SELECT value FROM StringResource WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (stringKey == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, stringKey);
    }
    // Cancelling the waiting coroutine uses this signal to stop the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the query outside a transaction, and the callable's result resumes
    // $completion. Unlike the blocking methods, this one makes no assertNotSuspendingTransaction
    // check.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is bound before execute but released here, after the callable has read
          // the cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the row count, not a flag; 0 means the table is empty.
  @Override
  public int hasStrings() {
    final String _sql = "SELECT COUNT(*) FROM StringResource";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  // The database needs no converter instances for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
