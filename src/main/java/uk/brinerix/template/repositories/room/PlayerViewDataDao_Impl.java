/*
 * Saves and loads one player view record in a Room-managed SQLite table named player_view_data,
 * exposing both operations as suspending calls run through CoroutinesRoom. Writing goes through a
 * single insertion adapter that maps each field of a PlayerViewData to a positional parameter,
 * turning booleans into 0/1 and the content list, layout and age rating into strings via
 * converters. Reading reverses the same mapping column by column into a new PlayerViewData. The
 * database handle and the layout converter instance are held for the object's lifetime, and the
 * read path depends on the converters accepting the strings the write path produced.
 */
package uk.brinerix.template.repositories.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import uk.brinerix.template.models.converters.Converters;
import uk.brinerix.template.models.converters.LayoutConverter;
import uk.brinerix.template.models.converters.PlayerContentListConverter;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.custom.PlayerViewData;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.Layout;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerViewDataDao_Impl implements PlayerViewDataDao {
  // Database that every query and transaction runs against; supplied by the caller and never
  // reassigned.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayerViewData> __insertionAdapterOfPlayerViewData;

  // Layout converter used by both bind and read; the content-list converter is reached through a
  // singleton and the age-rating one through static methods.
  private final LayoutConverter __layoutConverter = new LayoutConverter();

  public PlayerViewDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayerViewData = new EntityInsertionAdapter<PlayerViewData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose id already exists instead of failing. nullif(?,
        // 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid: an object with id 0 gets
        // the next free id, while one with id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `player_view_data` (`id`,`player_content`,`is_offline_mode`,`position_to_play`,`trailer_mode`,`live_mode`,`player_type`,`player_layout`,`asset_type`,`is_pin_entered_already`,`previous_highest_parental_control_age_rate_validated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerViewData value) {
        // Parameter indices are 1-based and must follow the column order in the statement above;
        // inserting a column means shifting every later index.
        stmt.bindLong(1, value.getId());
        final String _tmp = PlayerContentListConverter.INSTANCE.objectListToString(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Booleans are stored as 1 or 0; the read path treats any nonzero value as true.
        final int _tmp_1 = value.isOfflineMode() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        stmt.bindLong(4, value.getPositionToPlay());
        final int _tmp_2 = value.getTrailerMode() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3 = value.getLiveMode() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        if (value.getPlayerType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlayerType());
        }
        // A null result from the converter is stored as SQL NULL, not as an empty string.
        final String _tmp_4 = __layoutConverter.objectToString(value.getPlayerLayout());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        if (value.getAssetType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAssetType());
        }
        final int _tmp_5 = value.isPinEnteredAlready() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final String _tmp_6 = Converters.ageRatingToString(value.getAgeRateWithHighestParentalControlLevelValidated());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
      }
    };
  }

  @Override
  public Object insert(final PlayerViewData viewData, final Continuation<? super Long> continuation) {
    // The true flag runs the work in a transaction on the database's transaction executor; the
    // caller suspends until the callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful must run before endTransaction or the insert is rolled back. If
        // insertAndReturnId throws, the finally block still ends the transaction without marking
        // success, so nothing is committed.
        __db.beginTransaction();
        try {
          // Yields the rowid of the inserted or replacing row, which is how a caller learns the id
          // assigned for an input id of 0.
          final long _result = __insertionAdapterOfPlayerViewData.insertAndReturnId(viewData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getViewData(final Long id, final Continuation<? super PlayerViewData> continuation) {
    final String _sql = "SELECT * FROM player_view_data WHERE id = ?";
    // Statement taken from Room's pool with one argument slot; it must be released after use,
    // which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL; since "id = NULL" is never true in SQL, no row matches and the
    // result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlayerViewData>() {
      @Override
      public PlayerViewData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name before reading, so the mapping does not rely on
          // the column order of SELECT *; a missing column makes the lookup throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "player_content");
          final int _cursorIndexOfIsOfflineMode = CursorUtil.getColumnIndexOrThrow(_cursor, "is_offline_mode");
          final int _cursorIndexOfPositionToPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "position_to_play");
          final int _cursorIndexOfTrailerMode = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_mode");
          final int _cursorIndexOfLiveMode = CursorUtil.getColumnIndexOrThrow(_cursor, "live_mode");
          final int _cursorIndexOfPlayerType = CursorUtil.getColumnIndexOrThrow(_cursor, "player_type");
          final int _cursorIndexOfPlayerLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "player_layout");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfIsPinEnteredAlready = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pin_entered_already");
          final int _cursorIndexOfAgeRateWithHighestParentalControlLevelValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_highest_parental_control_age_rate_validated");
          final PlayerViewData _result;
          // Only the first row is read; when no row matches, the method returns null instead of
          // throwing.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final List<PlayerContent> _tmpContent;
            final String _tmp;
            // A NULL column is passed to the converter as null, leaving the empty case to the
            // converter.
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfContent);
            }
            _tmpContent = PlayerContentListConverter.INSTANCE.stringToObjectList(_tmp);
            final boolean _tmpIsOfflineMode;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOfflineMode);
            // A stored 1 becomes true and 0 becomes false.
            _tmpIsOfflineMode = _tmp_1 != 0;
            final int _tmpPositionToPlay;
            _tmpPositionToPlay = _cursor.getInt(_cursorIndexOfPositionToPlay);
            final boolean _tmpTrailerMode;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTrailerMode);
            _tmpTrailerMode = _tmp_2 != 0;
            final boolean _tmpLiveMode;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLiveMode);
            _tmpLiveMode = _tmp_3 != 0;
            final String _tmpPlayerType;
            if (_cursor.isNull(_cursorIndexOfPlayerType)) {
              _tmpPlayerType = null;
            } else {
              _tmpPlayerType = _cursor.getString(_cursorIndexOfPlayerType);
            }
            final Layout _tmpPlayerLayout;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPlayerLayout)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPlayerLayout);
            }
            // Same converter instance as in bind, so the stored layout string is read back with
            // the rules that wrote it.
            _tmpPlayerLayout = __layoutConverter.stringToObject(_tmp_4);
            final String _tmpAssetType;
            if (_cursor.isNull(_cursorIndexOfAssetType)) {
              _tmpAssetType = null;
            } else {
              _tmpAssetType = _cursor.getString(_cursorIndexOfAssetType);
            }
            final boolean _tmpIsPinEnteredAlready;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPinEnteredAlready);
            _tmpIsPinEnteredAlready = _tmp_5 != 0;
            final AgeRating _tmpAgeRateWithHighestParentalControlLevelValidated;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAgeRateWithHighestParentalControlLevelValidated)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAgeRateWithHighestParentalControlLevelValidated);
            }
            _tmpAgeRateWithHighestParentalControlLevelValidated = Converters.stringToAgeRating(_tmp_6);
            // Argument order must match the PlayerViewData constructor exactly; the values are
            // positional, not named.
            _result = new PlayerViewData(_tmpId,_tmpContent,_tmpIsOfflineMode,_tmpPositionToPlay,_tmpTrailerMode,_tmpLiveMode,_tmpPlayerType,_tmpPlayerLayout,_tmpAssetType,_tmpIsPinEnteredAlready,_tmpAgeRateWithHighestParentalControlLevelValidated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when a converter or cursor read throws, so the cursor is closed and the
          // pooled statement returned in every case.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports no converters that the database must supply; every converter used here is created or
  // reached directly by this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
