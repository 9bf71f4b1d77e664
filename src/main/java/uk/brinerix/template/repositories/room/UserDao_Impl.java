/*
 * Implements the user DAO with Room on the database given to the constructor. The session, account
 * data and selected profile are stored as JSON text under id 1, each in its own table, while
 * bookmarks and reminders are kept as ordinary rows. A write acquires a shared precompiled
 * statement or an insertion adapter, binds the values, runs inside a transaction and releases the
 * statement in finally. A read acquires a pooled query, walks the cursor, and closes and releases
 * both in finally. Booleans are stored as 1 or 0, and reminder bitmaps as strings through
 * BitmapTypeConverter. Every method blocks except getBookmarkByAssetIdAsync, which runs its query
 * through CoroutinesRoom.
 */
package uk.brinerix.template.repositories.room;

import android.database.Cursor;
import android.graphics.Bitmap;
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
import uk.brinerix.template.models.custom.ReminderNotification;
import uk.brinerix.template.models.dto.AccountInfoResponse.AccountData;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.LoginSuccessResponse;
import uk.brinerix.template.models.dto.ProfilesResponse.Profile;
import uk.brinerix.template.repositories.room.utils.JsonTypeConverter;
import uk.brinerix.template.utils.BitmapTypeConverter;

/**
 * Room implementation of UserDao: the session, account and selected profile are one JSON row each; bookmarks and reminders are tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  // A single converter instance for this DAO: it turns a reminder's Bitmap into the string kept in
  // the bitmap column and turns that string back into a Bitmap.
  private final BitmapTypeConverter __bitmapTypeConverter = new BitmapTypeConverter();
  // An insertion adapter binds a whole entity to a reusable INSERT OR REPLACE statement, so one
  // call can write a single object or a list.
  private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;
  private final EntityInsertionAdapter<ReminderNotification> __insertionAdapterOfReminderNotification;
  // Each shared statement is compiled on its first acquire and handed out again while it is not in
  // use. Every acquire below is paired with a release in a finally block, so the statement goes
  // back even when execution throws.
  private final SharedSQLiteStatement __preparedStmtOfSetSession;
  private final SharedSQLiteStatement __preparedStmtOfDeleteSession;
  private final SharedSQLiteStatement __preparedStmtOfSetUserInfo;
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserInfo;
  private final SharedSQLiteStatement __preparedStmtOfSetSelectedProfile;
  private final SharedSQLiteStatement __preparedStmtOfDeleteSelectedProfile;
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookmarks;
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllReminders;
  private final SharedSQLiteStatement __preparedStmtOfRemoveReminder;

  // Only builds the statement holders; no SQL is compiled or run until a method first acquires a
  // statement.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the bind indices used in bind(): 1 uniqueId, 2 bookmark, 3
        // videoId, 4 assetId, 5 isOfflineBookmark, 6 profileId.
        return "INSERT OR REPLACE INTO `Bookmark` (`uniqueId`,`bookmark`,`videoId`,`assetId`,`isOfflineBookmark`,`profileId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        stmt.bindLong(1, value.getUniqueId());
        stmt.bindLong(2, value.getBookmark());
        stmt.bindLong(3, value.getVideoId());
        stmt.bindLong(4, value.getAssetId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the read methods turn
        // any non-zero value back into true.
        final int _tmp5 = value.isOfflineBookmark() ? 1 : 0;
        stmt.bindLong(5, _tmp5);
        stmt.bindLong(6, value.getProfileId());
      }
    };
    this.__insertionAdapterOfReminderNotification = new EntityInsertionAdapter<ReminderNotification>(__db) {
      @Override
      public String createQuery() {
        // Eight columns are bound in this order. Title, description and bitmap may be NULL; the
        // others are always bound as integers.
        return "INSERT OR REPLACE INTO `ReminderNotification` (`reminderId`,`id`,`channelId`,`title`,`description`,`bitmap`,`startTimeMillis`,`isActive`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReminderNotification value) {
        stmt.bindLong(1, value.getReminderId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getChannelId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // A null string from the converter is stored as SQL NULL, and getReminders then returns a
        // null bitmap for that row.
        final String _tmp6 = __bitmapTypeConverter.bitmapToStoredString(value.getBitmap());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
        stmt.bindLong(7, value.getStartTimeMillis());
        final int _tmp8 = value.isActive() ? 1 : 0;
        stmt.bindLong(8, _tmp8);
      }
    };
    // Each of the three single-row tables has one write statement with the fixed id 1 and one
    // delete statement with no WHERE clause.
    this.__preparedStmtOfSetSession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO UserSession (id, data) VALUES (1, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserSession";
        return _query;
      }
    };
    this.__preparedStmtOfSetUserInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO UserInfo (id, data) VALUES (1, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserInfo";
        return _query;
      }
    };
    this.__preparedStmtOfSetSelectedProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO SelectedProfile (id, data) VALUES (1, ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSelectedProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SelectedProfile";
        return _query;
      }
    };
    // The uniqueId bound in deleteBookmark fills the placeholder; a uniqueId with no row deletes
    // nothing.
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Bookmark WHERE uniqueId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBookmarks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Bookmark";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllReminders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ReminderNotification";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveReminder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ReminderNotification WHERE reminderId = ?";
        return _query;
      }
    };
  }

  // Serialises the session with JsonTypeConverter and writes it under id 1, so each call
  // overwrites the previous session when id is the table's key. Returns the written row id, or -1
  // if the insert fails.
  @Override
  public long setSession(final LoginSuccessResponse session) {
    // Room rejects this blocking call when it is made from inside a suspending transaction, before
    // any statement is taken.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSession.acquire();
    final String _tmp1 = JsonTypeConverter.toJson(session);
    if (_tmp1 == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp1);
    }
    // If executeInsert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      final long _result = _stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends before the statement is released, and both steps happen on success
      // and on error.
      __db.endTransaction();
      __preparedStmtOfSetSession.release(_stmt);
    }
  }

  // Null means either that no session was saved or that the row's data column is NULL.
  @Override
  public LoginSuccessResponse getSession() {
    final String _sql = "SELECT data FROM UserSession WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if the result has no data column, before any row is read.
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final LoginSuccessResponse _item;
      // Only the first row is read; the query already limits it to id 1.
      if(_cursor.moveToFirst()) {
        final LoginSuccessResponse _tmpData;
      if (_cursor.isNull(_cursorIndexOfData)) {
        _tmpData = null;
      } else {
        _tmpData = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfData), LoginSuccessResponse.class);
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

  // Deletes every row of UserSession, not only id 1, so getSession returns null until setSession
  // is called again.
  @Override
  public void deleteSession() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSession.acquire();
    
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSession.release(_stmt);
    }
  }

  // Same pattern as setSession, for the account data in UserInfo; each call replaces the account
  // data kept under id 1.
  @Override
  public long setUserInfo(final AccountData accountData) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUserInfo.acquire();
    final String _tmp1 = JsonTypeConverter.toJson(accountData);
    if (_tmp1 == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp1);
    }
    __db.beginTransaction();
    try {
      final long _result = _stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUserInfo.release(_stmt);
    }
  }

  // Parses the JSON under id 1 back into AccountData; returns null when no row exists or data is
  // NULL.
  @Override
  public AccountData getUserInfo() {
    final String _sql = "SELECT data FROM UserInfo WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final AccountData _item;
      if(_cursor.moveToFirst()) {
        final AccountData _tmpData;
      if (_cursor.isNull(_cursorIndexOfData)) {
        _tmpData = null;
      } else {
        _tmpData = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfData), AccountData.class);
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

  // Empties UserInfo only. The session and selected-profile tables are untouched, so clearing all
  // user data takes the three delete methods together.
  @Override
  public void deleteUserInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserInfo.acquire();
    
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserInfo.release(_stmt);
    }
  }

  // Writes the chosen profile as JSON under id 1, replacing any earlier choice; returns the row
  // id, or -1 on failure.
  @Override
  public long setSelectedProfile(final Profile profile) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSelectedProfile.acquire();
    final String _tmp1 = JsonTypeConverter.toJson(profile);
    if (_tmp1 == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp1);
    }
    __db.beginTransaction();
    try {
      final long _result = _stmt.executeInsert();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSelectedProfile.release(_stmt);
    }
  }

  // Returns the profile stored by setSelectedProfile, or null if nothing was stored or
  // deleteSelectedProfile has run since.
  @Override
  public Profile getSelectedProfile() {
    final String _sql = "SELECT data FROM SelectedProfile WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final Profile _item;
      if(_cursor.moveToFirst()) {
        final Profile _tmpData;
      if (_cursor.isNull(_cursorIndexOfData)) {
        _tmpData = null;
      } else {
        _tmpData = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfData), Profile.class);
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

  // Clears the selected profile only; bookmarks stored under that profile's id stay in Bookmark.
  @Override
  public void deleteSelectedProfile() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectedProfile.acquire();
    
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSelectedProfile.release(_stmt);
    }
  }

  // Writes one bookmark in its own transaction; a row with the same key is replaced rather than
  // rejected.
  @Override
  public void insertBookmark(final Bookmark bookmark) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmark.insert(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so an error on any element rolls back all of them.
  // An empty list commits no change.
  @Override
  public void insertBookmarks(final List<Bookmark> bookmarks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmark.insert(bookmarks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the uniqueId into the shared delete statement; if no row has that id, nothing changes
  // and no error is raised.
  @Override
  public void deleteBookmark(final long uniqueId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
    _stmt.bindLong(1, uniqueId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookmark.release(_stmt);
    }
  }

  // For assetId 7, profileId 2 and isOfflineBookmark true, the query binds 7, 2 and 1. The
  // bookmark column of the first matching row is returned, or null when no row matches or the
  // column is NULL.
  @Override
  public Long getBookmarkByAssetId(final int assetId, final int profileId, final boolean isOfflineBookmark) {
    final String _sql = "SELECT bookmark FROM Bookmark WHERE assetId = ? AND profileId = ? AND isOfflineBookmark = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, assetId);
    _statement.bindLong(2, profileId);
    final int _tmp3 = isOfflineBookmark ? 1 : 0;
    _statement.bindLong(3, _tmp3);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getLong(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending form of getBookmarkByAssetId with the same bindings. The statement is bound on the
  // caller's thread and queried later inside the callable.
  @Override
  public Object getBookmarkByAssetIdAsync(final int assetId, final int profileId, final boolean isOfflineBookmark, final Continuation<? super Long> $completion) {
    final String _sql = "SELECT bookmark FROM Bookmark WHERE assetId = ? AND profileId = ? AND isOfflineBookmark = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, assetId);
    _statement.bindLong(2, profileId);
    final int _tmp3 = isOfflineBookmark ? 1 : 0;
    _statement.bindLong(3, _tmp3);
    // Cancelling the waiting coroutine uses this signal to stop the SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the query outside a transaction, and the callable's result resumes
    // $completion. Unlike the blocking methods, this one makes no assertNotSuspendingTransaction
    // check.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getLong(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled statement is released only after the callable has read the cursor, which is
          // why the release sits here and not after execute returns.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up by uniqueId alone, with no profile filter; returns null when there is no such row.
  @Override
  public Long getBookmarkByUniqueId(final long uniqueId) {
    final String _sql = "SELECT bookmark FROM Bookmark WHERE uniqueId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, uniqueId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getLong(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Does not filter on isOfflineBookmark. If both an offline and an online row exist for the video
  // and profile, the one SQLite returns first wins, because the query sets no order.
  @Override
  public Long getBookmarkByVideoId(final int videoId, final int profileId) {
    final String _sql = "SELECT bookmark FROM Bookmark WHERE videoId = ? AND profileId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, videoId);
    _statement.bindLong(2, profileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getLong(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every bookmark of one profile, offline and online alike, in the order SQLite yields
  // them. An unknown profile gives an empty list, never null.
  @Override
  public List<Bookmark> getBookmarksOfProfile(final int profileId) {
    final String _sql = "SELECT * FROM Bookmark WHERE profileId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, profileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfIsOfflineBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineBookmark");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      // The list is sized from the cursor's row count, so it does not grow while filling.
      final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Bookmark _item;
        final long _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
        final long _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
        final int _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        final int _tmpAssetId = _cursor.getInt(_cursorIndexOfAssetId);
        final boolean _tmpIsOfflineBookmark = _cursor.getInt(_cursorIndexOfIsOfflineBookmark) != 0;
        final int _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        // The constructor takes uniqueId last rather than first as in the table, so the values are
        // passed in a different order from the columns.
        _item = new Bookmark(_tmpBookmark,_tmpVideoId,_tmpAssetId,_tmpIsOfflineBookmark,_tmpProfileId,_tmpUniqueId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getBookmarksOfProfile but with no profile filter; an empty table gives an
  // empty list.
  @Override
  public List<Bookmark> getAllBookmarks() {
    final String _sql = "SELECT * FROM Bookmark";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfIsOfflineBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isOfflineBookmark");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Bookmark _item;
        final long _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
        final long _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
        final int _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        final int _tmpAssetId = _cursor.getInt(_cursorIndexOfAssetId);
        final boolean _tmpIsOfflineBookmark = _cursor.getInt(_cursorIndexOfIsOfflineBookmark) != 0;
        final int _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId);
        _item = new Bookmark(_tmpBookmark,_tmpVideoId,_tmpAssetId,_tmpIsOfflineBookmark,_tmpProfileId,_tmpUniqueId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes the bookmarks of every profile in one statement; reminders and the stored session are
  // kept.
  @Override
  public void deleteAllBookmarks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookmarks.acquire();
    
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBookmarks.release(_stmt);
    }
  }

  // Inserts or replaces one reminder in its own transaction; the bitmap is converted to a string
  // during bind.
  @Override
  public void addReminder(final ReminderNotification reminderNotification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReminderNotification.insert(reminderNotification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns all stored reminders; no filter on isActive or startTimeMillis is applied.
  @Override
  public List<ReminderNotification> getReminders() {
    final String _sql = "SELECT * FROM ReminderNotification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBitmap = CursorUtil.getColumnIndexOrThrow(_cursor, "bitmap");
      final int _cursorIndexOfStartTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMillis");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final List<ReminderNotification> _result = new ArrayList<ReminderNotification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReminderNotification _item;
        final long _tmpReminderId = _cursor.getLong(_cursorIndexOfReminderId);
        final int _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpChannelId = _cursor.getInt(_cursorIndexOfChannelId);
        final String _tmpTitle;
      if (_cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
      }
        final String _tmpDescription;
      if (_cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
      }
        final Bitmap _tmpBitmap;
      if (_cursor.isNull(_cursorIndexOfBitmap)) {
        _tmpBitmap = null;
      } else {
        // Only non-NULL strings reach the converter; a NULL column stays a null bitmap.
        _tmpBitmap = __bitmapTypeConverter.storedStringToBitmap(_cursor.getString(_cursorIndexOfBitmap));
      }
        final long _tmpStartTimeMillis = _cursor.getLong(_cursorIndexOfStartTimeMillis);
        // Any non-zero integer reads as active, which matches the 1 or 0 written by the insertion
        // adapter.
        final boolean _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
        // Here the constructor order matches the column order, with reminderId first.
        _item = new ReminderNotification(_tmpReminderId,_tmpId,_tmpChannelId,_tmpTitle,_tmpDescription,_tmpBitmap,_tmpStartTimeMillis,_tmpIsActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Clears every reminder; bookmarks and the user tables are untouched.
  @Override
  public void removeAllReminders() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllReminders.acquire();
    
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllReminders.release(_stmt);
    }
  }

  // Deletes by reminderId, the first column of the insert, not by the id column; an unknown
  // reminderId removes nothing.
  @Override
  public void removeReminder(final long reminderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveReminder.acquire();
    _stmt.bindLong(1, reminderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveReminder.release(_stmt);
    }
  }


  // Empty because this class creates its own BitmapTypeConverter and calls JsonTypeConverter
  // statically, so the database needs no converter instances for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
