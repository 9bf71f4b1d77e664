/*
 * Carries out the WidgetsDao queries on table Widgets: each widget's id goes in the id column and
 * the whole widget, as JSON, goes in the data column. Reading a row decodes only that JSON. Writes
 * go through a reusable insertion adapter or one of two shared delete statements, each inside a
 * transaction that commits only after setTransactionSuccessful has run. Reads borrow a pooled
 * RoomSQLiteQuery, then close the cursor and release the query in a finally block. observeAndGet
 * hands its query to RxRoom, which reruns it whenever table Widgets changes.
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
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.repositories.room.utils.JsonTypeConverter;

/**
 * Room implementation of WidgetsDao: each widget is a row of Widgets, as JSON under its id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetsDao_Impl implements WidgetsDao {
  // Database that every statement runs against and that begins and ends the transactions.
  private final RoomDatabase __db;

  // Built once and reused by add and insertAll; INSERT OR REPLACE means a widget whose id already
  // exists overwrites that row, so adding id 7 twice leaves one row holding the second JSON.
  private final EntityInsertionAdapter<Widgets> __insertionAdapterOfWidgets;
  // Each holds one compiled statement, acquired and released around every call so the statement
  // can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  public WidgetsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgets = new EntityInsertionAdapter<Widgets>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Widgets` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Widgets value) {
        // Column 1 takes the id and column 2 the JSON of the whole widget; a null JSON is bound as
        // SQL NULL.
        stmt.bindLong(1, value.getId());
        final String _tmp2 = JsonTypeConverter.toJson(value);
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Widgets";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Widgets WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Widgets> getAll() {
    final String _sql = "SELECT * FROM Widgets";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    
    // Throws when this thread is inside a suspending Room transaction, since the blocking query
    // below must run outside one.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // Sized to the row count; an empty table gives an empty list.
      final List<Widgets> _result = new ArrayList<Widgets>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Widgets _item;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Widgets _tmpData;
      // Each item is the widget decoded from its JSON; a NULL data column adds a null entry.
      if (_cursor.isNull(_cursorIndexOfData)) {
        _tmpData = null;
      } else {
        _tmpData = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfData), Widgets.class);
      }
        _item = _tmpData;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query to the pool so later calls can reuse it.
      _statement.release();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted, 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if setTransactionSuccessful ran and rolls back otherwise; the statement is
      // released either way.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Long> insertAll(final List<Widgets> widgets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All inserts share this one transaction, so an exception on any widget leaves none of them
      // stored.
      List<Long> _result = __insertionAdapterOfWidgets.insertAndReturnIdsList(widgets);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Widgets get(final long id) {
    final String _sql = "SELECT * FROM Widgets WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final Widgets _item;
      // Only the first row of the result is decoded.
      if(_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Widgets _tmpData;
      if (_cursor.isNull(_cursorIndexOfData)) {
        _tmpData = null;
      } else {
        _tmpData = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfData), Widgets.class);
      }
        _item = _tmpData;
      } else {
        _item = null;
      }
      return _item;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long add(final Widgets widgets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfWidgets.insertAndReturnId(widgets);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int remove(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    // Binds the id to the single placeholder of the shared DELETE statement before the transaction
    // begins.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, 0 when no row has that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public Flowable<Widgets> observeAndGet(final long id) {
    final String _sql = "SELECT * FROM Widgets WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return RxRoom.createFlowable(__db, new String[]{"Widgets"}, new Callable<Widgets>() {
      @Override
      public Widgets call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final Widgets _item;
          if(_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Widgets _tmpData;
          if (_cursor.isNull(_cursorIndexOfData)) {
            _tmpData = null;
          } else {
            _tmpData = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfData), Widgets.class);
          }
            _item = _tmpData;
          } else {
            _item = null;
          }
          return _item;
        } finally {
          _cursor.close();
        }
      }
      // Every rerun of call uses this same bound query, so the query goes back to the pool only
      // when the garbage collector finalizes this Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }


  // Empty because the JSON conversion is called directly through JsonTypeConverter rather than
  // registered as a Room type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
