/*
 * Stores menu options in a table with an id column and a data column holding the whole Options
 * object as JSON. Writes serialize each Options with JsonTypeConverter and use INSERT OR REPLACE
 * or shared DELETE statements, each in its own transaction. Reads run synchronously on the calling
 * thread and rebuild every option from the data column alone; the id column only selects rows.
 * deleteAllOptions and addAllOptions each commit separately, so calling them back to back is two
 * transactions, not one.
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
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.repositories.room.utils.JsonTypeConverter;

/**
 * Room implementation of OptionsDao: each menu option is a row of Options, as JSON under its id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionsDao_Impl implements OptionsDao {
  private final RoomDatabase __db;

  // Used only by addAllOptions. It writes the id plus the serialized object for each option.
  private final EntityInsertionAdapter<Options> __insertionAdapterOfOptions;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOptions;
  private final SharedSQLiteStatement __preparedStmtOfRemoveOption;

  public OptionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOptions = new EntityInsertionAdapter<Options>(__db) {
      @Override
      public String createQuery() {
        // A row whose id conflicts is replaced, so re-adding an option with the same id overwrites
        // its stored JSON.
        return "INSERT OR REPLACE INTO `Options` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Options value) {
        stmt.bindLong(1, value.getId());
        // The whole Options value is serialized into data. The id column is bound separately from
        // getId so rows can be found and replaced by id.
        final String _tmp2 = JsonTypeConverter.toJson(value);
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp2);
        }
      }
    };
    // Backs deleteAllOptions and has no bind arguments.
    this.__preparedStmtOfDeleteAllOptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Options";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveOption = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Options WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Options getOption(final int id) {
    final String _sql = "SELECT * FROM Options WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound before the query runs. The query object is released in finally after the
    // cursor closes.
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final Options _item;
      // Only the first matching row is used.
      if(_cursor.moveToFirst()) {
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Options _tmpData;
      if (_cursor.isNull(_cursorIndexOfData)) {
        _tmpData = null;
      } else {
        _tmpData = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfData), Options.class);
      }
        // The returned object is the decoded JSON itself. The id read just above does not
        // overwrite anything in it.
        _item = _tmpData;
      } else {
        // Null covers both no row with this id and a row whose data is NULL, so the return value
        // does not tell them apart.
        _item = null;
      }
      return _item;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Options> getAllOptions() {
    final String _sql = "SELECT * FROM Options";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // Presized to the row count. An empty table gives an empty list.
      final List<Options> _result = new ArrayList<Options>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Options _item;
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Options _tmpData;
      if (_cursor.isNull(_cursorIndexOfData)) {
        _tmpData = null;
      } else {
        _tmpData = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfData), Options.class);
      }
        // A row with NULL data adds a null element to the list.
        _item = _tmpData;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllOptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOptions.acquire();
    
    __db.beginTransaction();
    try {
      // Removes every row in its own transaction. A getAllOptions call made afterwards returns an
      // empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOptions.release(_stmt);
    }
  }

  @Override
  public void addAllOptions(final List<Options> options) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If any element throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row of this call. An empty list commits
      // nothing.
      __insertionAdapterOfOptions.insert(options);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeOption(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveOption.acquire();
    // Removing an id with no row leaves the table unchanged and raises no error.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveOption.release(_stmt);
    }
  }


  // JsonTypeConverter is used statically, so no converter instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
