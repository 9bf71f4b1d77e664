/*
 * Implements the offline analytics event DAO with Room. All three methods run synchronously on the
 * caller's thread. addEvent serializes the event's parameter map to JSON and inserts it, treating
 * an id of 0 as unset. removeEvent runs a shared DELETE inside a transaction. getAllEvents decodes
 * each row's JSON back into a String-to-String map and rebuilds the event through its constructor,
 * then sets the id.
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
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import uk.brinerix.template.models.dto.OfflineFirebaseAnalyticsEvent;
import uk.brinerix.template.repositories.room.utils.JsonTypeConverter;

/**
 * Room implementation of OfflineFirebaseAnalyticsEventDao over the OfflineFirebaseAnalyticsEvent table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineFirebaseAnalyticsEventDao_Impl implements OfflineFirebaseAnalyticsEventDao {
  private final RoomDatabase __db;

  // Used only by addEvent. It binds the id, the event name and the JSON-encoded parameters.
  private final EntityInsertionAdapter<OfflineFirebaseAnalyticsEvent> __insertionAdapterOfOfflineFirebaseAnalyticsEvent;
  private final SharedSQLiteStatement __preparedStmtOfRemoveEvent;

  public OfflineFirebaseAnalyticsEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineFirebaseAnalyticsEvent = new EntityInsertionAdapter<OfflineFirebaseAnalyticsEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new event with id 0 is inserted with a
        // NULL id instead of replacing a row 0. addEvent returns the row id SQLite actually used.
        return "INSERT OR REPLACE INTO `OfflineFirebaseAnalyticsEvent` (`id`,`eventName`,`parameters`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineFirebaseAnalyticsEvent value) {
        stmt.bindLong(1, value.getId());
        if (value.getEventName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventName());
        }
        // A parameter map that the converter turns into null is stored as NULL, and it comes back
        // as a null map.
        final String _tmp3 = JsonTypeConverter.toJson(value.getParameters());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
      }
    };
    this.__preparedStmtOfRemoveEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OfflineFirebaseAnalyticsEvent WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long addEvent(final OfflineFirebaseAnalyticsEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single insert inside its own transaction. The row id is returned only after the insert
      // succeeds and the transaction is marked successful.
      long _result = __insertionAdapterOfOfflineFirebaseAnalyticsEvent.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeEvent(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveEvent.acquire();
    // Deleting an id that does not exist changes nothing and reports nothing.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveEvent.release(_stmt);
    }
  }

  @Override
  public List<OfflineFirebaseAnalyticsEvent> getAllEvents() {
    final String _sql = "SELECT * FROM OfflineFirebaseAnalyticsEvent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "parameters");
      // Presized to the row count. An empty table returns an empty list.
      final List<OfflineFirebaseAnalyticsEvent> _result = new ArrayList<OfflineFirebaseAnalyticsEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineFirebaseAnalyticsEvent _item;
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEventName;
      if (_cursor.isNull(_cursorIndexOfEventName)) {
        _tmpEventName = null;
      } else {
        _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
      }
        final Map<String, String> _tmpParameters;
      if (_cursor.isNull(_cursorIndexOfParameters)) {
        _tmpParameters = null;
      } else {
        // The anonymous TypeToken subclass carries the full Map<String, String> type, so
        // Gson-based decoding knows the key and value types.
        _tmpParameters = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfParameters), new TypeToken<Map<String, String>>() {}.getType());
      }
        // The event is rebuilt from name and parameters, and the stored id is applied afterwards
        // with setId.
        _item = new OfflineFirebaseAnalyticsEvent(_tmpEventName, _tmpParameters);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released as soon as the cursor is read, since this method runs once
      // and returns the list directly.
      _statement.release();
    }
  }


  // No converter instance is needed, because JsonTypeConverter is reached through static calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
