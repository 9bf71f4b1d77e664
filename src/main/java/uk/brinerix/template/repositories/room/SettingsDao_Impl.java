/*
 * Stores the backend app settings as a single JSON text row in AppSettingsData and reads them back
 * through Room. setSettings turns the settings into JSON with JsonTypeConverter and writes them
 * under the fixed id 1. getSettings reads that row and parses it into AppSettingsResponse.Data,
 * deleteAll empties the table, and numOfSettings counts its rows. The two writing methods share
 * precompiled statements owned by the instance, and each write runs in its own transaction on the
 * RoomDatabase given to the constructor. Every method blocks the calling thread.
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
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.repositories.room.utils.JsonTypeConverter;

/**
 * Room implementation of SettingsDao: the settings are one row of AppSettingsData, as JSON.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  // Each statement is compiled on its first acquire and reused after that. Every acquire below is
  // paired with a release in a finally block, so the statement goes back even when execution
  // throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  private final SharedSQLiteStatement __preparedStmtOfSetSettings;

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppSettingsData";
        return _query;
      }
    };
    this.__preparedStmtOfSetSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO AppSettingsData (id, data) VALUES (1, ?)";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Room rejects this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    
    // If the delete throws, setTransactionSuccessful is skipped and the endTransaction in finally
    // rolls the change back, so the table stays as it was.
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
  public long setSettings(final AppSettingsResponse.Data settings) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSettings.acquire();
    // A null result from the converter is stored as SQL NULL, which getSettings later returns as
    // null.
    final String _tmp1 = JsonTypeConverter.toJson(settings);
    if (_tmp1 == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp1);
    }
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, or -1 if the insert fails. When id is the
      // table's key, REPLACE removes an existing id-1 row before inserting.
      final long _result = _stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSettings.release(_stmt);
    }
  }

  // Null means either that no row has id 1 or that the row's data column is NULL; callers cannot
  // tell the two apart.
  @Override
  public AppSettingsResponse.Data getSettings() {
    final String _sql = "SELECT data FROM AppSettingsData WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final AppSettingsResponse.Data _item;
      if(_cursor.moveToFirst()) {
        final AppSettingsResponse.Data _tmpData;
      if (_cursor.isNull(_cursorIndexOfData)) {
        _tmpData = null;
      } else {
        _tmpData = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfData), AppSettingsResponse.Data.class);
      }
        _item = _tmpData;
      } else {
        _item = null;
      }
      return _item;
    } finally {
      _cursor.close();
      // Returns the pooled query object to Room, so it must not be touched after this.
      _statement.release();
    }
  }

  // Counts every row whatever its id; 0 means nothing is stored, and getSettings then returns
  // null.
  @Override
  public int numOfSettings() {
    final String _sql = "SELECT COUNT(*) FROM AppSettingsData";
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


  // The database needs no converter instances for this DAO, because JsonTypeConverter is called
  // through static methods here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
