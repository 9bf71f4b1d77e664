/*
 * Implements the topic DAO for Kotlin coroutines. Every method takes a Continuation, returns
 * Object, and hands its work to CoroutinesRoom.execute, which suspends the caller until the
 * Callable has run and then resumes it with the result. Writes pass true and use Room
 * transactions, through the insertion adapter or the shared DELETE statement. The four reads pass
 * false with a fresh CancellationSignal, and each maps a one-column cursor of topic names into a
 * list. The four boolean flags are stored as 1 or 0, and each read binds its boolean argument the
 * same way so the comparison matches.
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
import uk.brinerix.template.models.custom.PushNotificationsTopicData;
import uk.brinerix.template.repositories.room.utils.JsonTypeConverter;

/**
 * Room implementation of PushNotificationsTopicDataDao over the PushNotificationsTopicData table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PushNotificationsTopicDataDao_Impl implements PushNotificationsTopicDataDao {
  private final RoomDatabase __db;

  // Shared by addTopic and addAllTopics, so single and batch inserts bind rows in the same way.
  private final EntityInsertionAdapter<PushNotificationsTopicData> __insertionAdapterOfPushNotificationsTopicData;
  // Backs deleteAllTopics and has no bind arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTopics;

  public PushNotificationsTopicDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushNotificationsTopicData = new EntityInsertionAdapter<PushNotificationsTopicData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts on a key or unique constraint and inserts the
        // new one with all five values.
        return "INSERT OR REPLACE INTO `PushNotificationsTopicData` (`topic`,`subscribeOnLongClickAboutLogo`,`subscribeOnReceivingFirebaseToken`,`subscribeOnAppLaunch`,`unSubscribeOnAppLaunch`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PushNotificationsTopicData value) {
        // A null topic is bound as SQL NULL.
        if (value.getTopic() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTopic());
        }
        // Booleans become 1 or 0. For example, a topic with only subscribeOnAppLaunch set binds 0,
        // 0, 1, 0 to positions 2 to 5.
        final int _tmp2 = value.getSubscribeOnLongClickAboutLogo() ? 1 : 0;
        stmt.bindLong(2, _tmp2);
        final int _tmp3 = value.getSubscribeOnReceivingFirebaseToken() ? 1 : 0;
        stmt.bindLong(3, _tmp3);
        final int _tmp4 = value.getSubscribeOnAppLaunch() ? 1 : 0;
        stmt.bindLong(4, _tmp4);
        final int _tmp5 = value.getUnSubscribeOnAppLaunch() ? 1 : 0;
        stmt.bindLong(5, _tmp5);
      }
    };
    this.__preparedStmtOfDeleteAllTopics = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PushNotificationsTopicData";
        return _query;
      }
    };
  }

  @Override
  public Object addTopic(final PushNotificationsTopicData pushNotificationsTopicData, final Continuation<? super Unit> $completion) {
    // true marks this as a write transaction for CoroutinesRoom. The begin and end calls inside
    // still decide whether it commits or rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped, the transaction rolls back,
          // and the exception resumes the caller.
          __insertionAdapterOfPushNotificationsTopicData.insert(pushNotificationsTopicData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addAllTopics(final List<PushNotificationsTopicData> pushNotificationsTopicDataList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All topics go in one transaction. A failure on any element rolls back the whole batch,
          // and an empty list commits nothing.
          __insertionAdapterOfPushNotificationsTopicData.insert(pushNotificationsTopicDataList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllTopics(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the Callable, so the statement is taken and released on the thread that
        // runs the delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTopics.acquire();
        
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllTopics.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getTopicToSubscribeOnReceivingFirebaseToken(final boolean value, final Continuation<? super List<String>> $completion) {
    // The flag is matched exactly, so each topic appears in at most one of the true and false
    // results.
    final String _sql = "SELECT topic FROM PushNotificationsTopicData WHERE subscribeOnReceivingFirebaseToken = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // true binds 1 and false binds 0, matching the insertion adapter. For example, value = true
    // returns topics whose subscribeOnReceivingFirebaseToken was saved as true.
    final int _tmp1 = value ? 1 : 0;
    _statement.bindLong(1, _tmp1);
    // A new signal is created for each call and handed to CoroutinesRoom.execute along with the
    // work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // The query was bound before the coroutine suspended and is released in finally once the
        // cursor is read, so each call uses its own query object once.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count. No matches give an empty list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Only column 0, topic, is selected. A NULL topic becomes a null entry in the list.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTopicToSubscribeOnLongClickAboutLogo(final boolean value, final Continuation<? super List<String>> $completion) {
    // Same flow as getTopicToSubscribeOnReceivingFirebaseToken, filtered on
    // subscribeOnLongClickAboutLogo.
    final String _sql = "SELECT topic FROM PushNotificationsTopicData WHERE subscribeOnLongClickAboutLogo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final int _tmp1 = value ? 1 : 0;
    // The boolean is encoded as 1 or 0, the same way the flag was stored.
    _statement.bindLong(1, _tmp1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTopicToUnSubscribeOnAppLaunch(final boolean value, final Continuation<? super List<String>> $completion) {
    // Same flow, filtered on unSubscribeOnAppLaunch. true returns the topics saved with that flag
    // set.
    final String _sql = "SELECT topic FROM PushNotificationsTopicData WHERE unSubscribeOnAppLaunch = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final int _tmp1 = value ? 1 : 0;
    // Encodes the boolean as 1 or 0 to match the stored column.
    _statement.bindLong(1, _tmp1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getTopicToSubscribeOnAppLaunch(final boolean value, final Continuation<? super List<String>> $completion) {
    // Same flow, filtered on subscribeOnAppLaunch. A topic can be returned here and by the
    // unSubscribeOnAppLaunch lookup if both flags were saved as true.
    final String _sql = "SELECT topic FROM PushNotificationsTopicData WHERE subscribeOnAppLaunch = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final int _tmp1 = value ? 1 : 0;
    // Encodes the boolean as 1 or 0 to match the stored column.
    _statement.bindLong(1, _tmp1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }


  // Empty because nothing in this class calls a type converter instance, so none has to be
  // supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
