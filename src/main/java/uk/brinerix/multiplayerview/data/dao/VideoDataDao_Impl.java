/*
 * Stores VideoData rows in the video_data table of a Room database and reads them back. Writes
 * bind each object's fields to numbered placeholders: nested objects, lists and dates become
 * strings through Converters, and booleans become 1 or 0. Reads reverse that. They look up column
 * positions by name, rebuild each VideoData through its 25-argument constructor, then apply three
 * more flags with setters. Most methods take a Kotlin Continuation and hand their work to
 * CoroutinesRoom.execute, so they run as suspending calls; of the DAO methods, only delete by id
 * blocks the calling thread. Pooled queries, shared statements and cursors are closed or released
 * in finally blocks, whether or not the work succeeded.
 */
package uk.brinerix.multiplayerview.data.dao;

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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import uk.brinerix.multiplayerview.data.Converters;
import uk.brinerix.multiplayerview.data.models.AdTargetingParameter;
import uk.brinerix.multiplayerview.data.models.AssetContainer;
import uk.brinerix.multiplayerview.data.models.BrightcoveAccountData;
import uk.brinerix.multiplayerview.data.models.PreviewThumbnailDataSourceCollection;
import uk.brinerix.multiplayerview.data.models.VideoData;
import uk.brinerix.multiplayerview.data.models.VideoInfoDrm;
import uk.brinerix.multiplayerview.utils.ImageProperties;

/**
 * The unchecked and deprecation warnings are silenced for the whole class, so new code added here
 * gets no such warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDataDao_Impl implements VideoDataDao {
  // The database every statement, query and transaction below runs against. The constructor builds
  // the insertion adapter and both shared delete statements from it, so all of them share its
  // connections and its transaction state.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the logic that binds one VideoData into it. In this
  // class only insert uses it, through insertAndReturnId.
  private final EntityInsertionAdapter<VideoData> __insertionAdapterOfVideoData;

  // A reusable statement that deletes by id. Each acquire must be paired with a release, as
  // delete(Long) does in its finally block, or later calls cannot reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // A reusable statement that deletes by the asset_id and video_id pair, used by the suspending
  // delete overload. It follows the same acquire and release pairing as the id-based statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Builds the adapter and the two shared statements up front. Their SQL comes from createQuery,
  // which Room calls when a statement is first acquired rather than here, so construction itself
  // does no database work.
  public VideoDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoData = new EntityInsertionAdapter<VideoData>(__db) {
      @Override
      public String createQuery() {
        // Names 28 columns against 28 placeholders. bind must fill positions 1 to 28 in exactly
        // this column order, so adding or moving a column means changing this list, the
        // placeholder count and every index in bind together. OR REPLACE tells SQLite to delete a
        // row that clashes on a primary or unique key and insert the new one, instead of failing.
        return "INSERT OR REPLACE INTO `video_data` (`id`,`asset_name`,`asset_id`,`video_id`,`playlist_id`,`video_stream_url`,`account_data`,`video_drm`,`ad_config_id`,`ad_targeting_parameter_list`,`video_extension`,`seek_time`,`custom_cast_image`,`is_downloadable_item`,`license_timestamp`,`renew_license_timestamp`,`images_timestamp`,`wide_banner_image`,`poster_image`,`asset_container_list`,`preview_thumbnail_collection_data`,`is_waiting_to_download`,`is_deleted`,`is_error`,`is_user_paused`,`isFocused`,`isSelectable`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one VideoData into the 1-based placeholders. Nullable fields get bindNull when
      // absent. assetId, videoId and seekTime are bound as longs with no null check, so those
      // three columns never receive NULL from this adapter.
      @Override
      public void bind(SupportSQLiteStatement stmt, VideoData value) {
        // A null id is written as NULL. What key SQLite then stores depends on the table
        // definition, and insert hands back whatever row id results.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAssetName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssetName());
        }
        // Positions 3 and 4 carry the asset and video ids. The two-argument lookup and the
        // two-argument delete later match on exactly these columns.
        stmt.bindLong(3, value.getAssetId());
        stmt.bindLong(4, value.getVideoId());
        if (value.getPlaylistId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlaylistId());
        }
        if (value.getVideoStreamURL() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideoStreamURL());
        }
        // The account data object is turned into a string before binding. If the converter returns
        // null the column becomes NULL, so a missing object and a converter that yields null look
        // the same when read back.
        final String _tmp = Converters.INSTANCE.brightcoveAccountDataToString(value.getAccountData());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // The DRM info is stored as converter-produced text in video_drm. The readers pass that
        // text back to stringToVideoInfoDrm, so the two converters must stay inverse to each other
        // for the field to round-trip.
        final String _tmp_1 = Converters.INSTANCE.videoInfoDrmToString(value.getVideoDRM());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getAdConfigId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAdConfigId());
        }
        // The ad targeting list is flattened to a single string in one column. Its entries can
        // therefore not be matched by SQL here, only rebuilt whole when a row is read.
        final String _tmp_2 = Converters.INSTANCE.adTargetingParameterListToString(value.getAdTargetingParametersList());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.getVideoExtension() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVideoExtension());
        }
        // seek_time is written as a plain long. A default of 0 is stored as 0, not as NULL.
        stmt.bindLong(12, value.getSeekTime());
        // The custom cast image uses the same ImageProperties converter as the two image columns
        // further down, so all three share one text format.
        final String _tmp_3 = Converters.INSTANCE.imagePropertiesToString(value.getCustomCastImage());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        // Booleans are stored as integers: true becomes 1 and false 0. The readers treat any
        // non-zero value as true.
        final int _tmp_4 = value.isDownloadableItem() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        // All three timestamps go through dateToString. getAllPendingDownloadVideoData selects
        // rows whose license column is NULL, and getVideoDataWithMissingImages selects rows whose
        // images column is NULL. That is exactly what these branches write when the converter
        // returns null.
        final String _tmp_5 = Converters.INSTANCE.dateToString(value.getLicenseTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        final String _tmp_6 = Converters.INSTANCE.dateToString(value.getRenewLicenseTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        // images_timestamp is the column getVideoDataWithMissingImages filters on, so whether a
        // row counts as missing images is decided by what is bound here.
        final String _tmp_7 = Converters.INSTANCE.dateToString(value.getImagesTimestamp());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        // The value of getPortraitImage goes to wide_banner_image and, just below,
        // getLandscapeImage goes to poster_image. The readers use the same pairing, so each value
        // comes back into the field it was written from.
        final String _tmp_8 = Converters.INSTANCE.imagePropertiesToString(value.getPortraitImage());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_8);
        }
        final String _tmp_9 = Converters.INSTANCE.imagePropertiesToString(value.getLandscapeImage());
        if (_tmp_9 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_9);
        }
        // The asset container list is serialized to one string. A null result from the converter
        // stores NULL, which the readers pass back through stringToAssetContainerList.
        final String _tmp_10 = Converters.INSTANCE.assetContainerListToString(value.getAssetContainerList());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_10);
        }
        // This converter's name starts with a capital P. Its reading partner is
        // stringToPreviewThumbnailCollectionData.
        final String _tmp_11 = Converters.INSTANCE.PreviewThumbnailCollectionDataToString(value.getPreviewThumbnailDataSourceCollection());
        if (_tmp_11 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_11);
        }
        // The four status flags take positions 22 to 25 as 1 or 0. Their order here must match the
        // column order in createQuery.
        final int _tmp_12 = value.isWaitingToDownload() ? 1 : 0;
        stmt.bindLong(22, _tmp_12);
        final int _tmp_13 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(23, _tmp_13);
        final int _tmp_14 = value.isError() ? 1 : 0;
        stmt.bindLong(24, _tmp_14);
        final int _tmp_15 = value.isUserPaused() ? 1 : 0;
        stmt.bindLong(25, _tmp_15);
        // isFocused, isSelectable and isSelected fill the last three positions. When a row is read
        // they are not constructor arguments but are applied afterwards with setters.
        final int _tmp_16 = value.isFocused() ? 1 : 0;
        stmt.bindLong(26, _tmp_16);
        final int _tmp_17 = value.isSelectable() ? 1 : 0;
        stmt.bindLong(27, _tmp_17);
        final int _tmp_18 = value.isSelected() ? 1 : 0;
        stmt.bindLong(28, _tmp_18);
      }
    };
    // Compiled on first acquire and then reused across calls. The comparison id = ? is never true
    // when NULL is bound, so a null id deletes nothing.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video_data WHERE id = ?";
        return _query;
      }
    };
    // The second shared statement is a separate instance from the first, so acquiring one never
    // blocks or rebinds the other.
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both ids must match. If several rows share the same pair, every one of them is deleted
        // in a single execution.
        final String _query = "DELETE FROM video_data WHERE asset_id = ? AND video_id = ?";
        return _query;
      }
    };
  }

  // Suspending insert. CoroutinesRoom.execute is called with true, so the work runs on Room's
  // transaction path away from the caller's thread, and the coroutine resumes with the row id of
  // the inserted row.
  @Override
  public Object insert(final VideoData videoData, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert does not throw. endTransaction in
        // finally therefore commits on success and rolls back on an exception, and the exception
        // still reaches the caller.
        __db.beginTransaction();
        try {
          // insertAndReturnId acquires the adapter's statement, binds this object, executes it,
          // releases the statement and returns the row id SQLite reports. With OR REPLACE, that is
          // the id of the replacement row.
          long _result = __insertionAdapterOfVideoData.insertAndReturnId(videoData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete by id that returns the number of rows removed: 1 if a row with that id
  // existed, 0 if not. Unlike the other DAO methods it takes no Continuation, so the caller's own
  // thread does the database work.
  @Override
  public int delete(final Long id) {
    // Room checks that this blocking call is not made from inside a transaction begun by a
    // suspending call, and throws if it is.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared statement. The release in the finally block below must run even
    // on failure, or the statement cannot be reused by later calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id binds NULL. Since id = NULL is never true in SQL, the delete then removes 0 rows
    // and the method returns 0.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    // The single DELETE runs in its own transaction. A failure rolls it back because
    // setTransactionSuccessful is skipped.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows changed, for example 1 for an existing id and 0
      // for an unknown one.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction is ended before the statement is released. Both happen whether or not the
      // delete threw.
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Suspending delete of every row with this asset_id and video_id. It resumes with the number
  // removed. For example, assetId 7 and videoId 3 bind the first placeholder to 7 and the second
  // to 3, and 0 comes back if no row has that pair.
  @Override
  public Object delete(final long assetId, final long videoId,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired inside call, so acquisition, execution and release all happen
        // on the thread that runs the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, assetId);
        // Positions follow the placeholder order in the SQL, asset_id first and video_id second.
        // Swapping these two binds would silently match different rows.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, videoId);
        __db.beginTransaction();
        try {
          // The int row count is boxed for the Callable. It is 0 when no row matched and equals
          // the number of duplicates when several did.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Ending the transaction commits only if setTransactionSuccessful ran. The statement is
          // released afterwards either way.
          __db.endTransaction();
          __preparedStmtOfDelete_1.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending count of all rows, run with false, so without a write transaction. It resumes with
  // the table's row count, for example 0 for an empty table.
  @Override
  public Object countVideoData(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) from video_data";
    // acquire takes a pooled query object with room for 0 bind arguments. That number must equal
    // the placeholders in the SQL, and release in finally returns the object to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The false argument uses the cursor directly instead of copying it first. The null
        // argument attaches no cancellation signal to the query itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) produces one row. Only if moveToFirst failed or the value were NULL would the
          // coroutine resume with null instead of a number.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query object goes back to the pool. Both happen even
          // if reading the count threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending read of every row ordered by asset_name. It resumes with a list that is empty
  // rather than null when the table has no rows. In this ascending order SQLite places NULL asset
  // names before any text.
  @Override
  public Object getVideoDataList(final Continuation<? super List<VideoData>> continuation) {
    final String _sql = "SELECT * from video_data ORDER BY asset_name";
    // No bind arguments are needed, so the pooled query is sized for 0 and released with the
    // cursor in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read, so CoroutinesRoom.execute does not open a transaction around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VideoData>>() {
      @Override
      public List<VideoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row.
          // getColumnIndexOrThrow throws if the result lacks a column, so renaming a table column
          // without changing these names makes every read fail.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_name");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
          final int _cursorIndexOfVideoStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "video_stream_url");
          final int _cursorIndexOfAccountData = CursorUtil.getColumnIndexOrThrow(_cursor, "account_data");
          final int _cursorIndexOfVideoDRM = CursorUtil.getColumnIndexOrThrow(_cursor, "video_drm");
          final int _cursorIndexOfAdConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_config_id");
          final int _cursorIndexOfAdTargetingParametersList = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_targeting_parameter_list");
          final int _cursorIndexOfVideoExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "video_extension");
          final int _cursorIndexOfSeekTime = CursorUtil.getColumnIndexOrThrow(_cursor, "seek_time");
          final int _cursorIndexOfCustomCastImage = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_cast_image");
          final int _cursorIndexOfIsDownloadableItem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloadable_item");
          final int _cursorIndexOfLicenseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "license_timestamp");
          final int _cursorIndexOfRenewLicenseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "renew_license_timestamp");
          final int _cursorIndexOfImagesTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "images_timestamp");
          // wide_banner_image is read into the portrait slot and poster_image into the landscape
          // slot, matching how bind wrote them.
          final int _cursorIndexOfPortraitImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wide_banner_image");
          final int _cursorIndexOfLandscapeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_image");
          final int _cursorIndexOfAssetContainerList = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_container_list");
          final int _cursorIndexOfPreviewThumbnailDataSourceCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_thumbnail_collection_data");
          final int _cursorIndexOfIsWaitingToDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_waiting_to_download");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIsError = CursorUtil.getColumnIndexOrThrow(_cursor, "is_error");
          final int _cursorIndexOfIsUserPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_paused");
          // These three column names are camel case, unlike the snake case used elsewhere. The
          // strings here must match the table exactly or the lookup throws.
          final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
          final int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectable");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // The list capacity comes from getCount, so the list need not grow. The loop adds
          // exactly one VideoData per row, in the cursor's asset_name order.
          final List<VideoData> _result = new ArrayList<VideoData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoData _item;
            final Long _tmpId;
            // Nullable columns check isNull first because getLong cannot give a boxed null. A NULL
            // id therefore becomes null, not 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpAssetName;
            if (_cursor.isNull(_cursorIndexOfAssetName)) {
              _tmpAssetName = null;
            } else {
              _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
            }
            final long _tmpAssetId;
            // asset_id, video_id and seek_time are read straight into primitives with no isNull
            // check. This matches bind, which always writes them.
            _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
            final long _tmpVideoId;
            _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpVideoStreamURL;
            if (_cursor.isNull(_cursorIndexOfVideoStreamURL)) {
              _tmpVideoStreamURL = null;
            } else {
              _tmpVideoStreamURL = _cursor.getString(_cursorIndexOfVideoStreamURL);
            }
            final BrightcoveAccountData _tmpAccountData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccountData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccountData);
            }
            // A NULL column reaches the converter as null. What stringToBrightcoveAccountData
            // returns for null decides this field's value.
            _tmpAccountData = Converters.INSTANCE.stringToBrightcoveAccountData(_tmp);
            final VideoInfoDrm _tmpVideoDRM;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVideoDRM)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVideoDRM);
            }
            _tmpVideoDRM = Converters.INSTANCE.stringToVideoInfoDrm(_tmp_1);
            final String _tmpAdConfigId;
            if (_cursor.isNull(_cursorIndexOfAdConfigId)) {
              _tmpAdConfigId = null;
            } else {
              _tmpAdConfigId = _cursor.getString(_cursorIndexOfAdConfigId);
            }
            final List<AdTargetingParameter> _tmpAdTargetingParametersList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdTargetingParametersList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdTargetingParametersList);
            }
            // The ad targeting string is parsed back into a list by the converter. Malformed
            // stored text would fail here, inside the loop, and abort the whole query.
            _tmpAdTargetingParametersList = Converters.INSTANCE.stringToAdTargetingParameterList(_tmp_2);
            final String _tmpVideoExtension;
            if (_cursor.isNull(_cursorIndexOfVideoExtension)) {
              _tmpVideoExtension = null;
            } else {
              _tmpVideoExtension = _cursor.getString(_cursorIndexOfVideoExtension);
            }
            final long _tmpSeekTime;
            _tmpSeekTime = _cursor.getLong(_cursorIndexOfSeekTime);
            final ImageProperties _tmpCustomCastImage;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCustomCastImage)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCustomCastImage);
            }
            _tmpCustomCastImage = Converters.INSTANCE.stringToImageProperties(_tmp_3);
            final boolean _tmpIsDownloadableItem;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDownloadableItem);
            // Any non-zero integer counts as true: 1 reads as true, 0 as false, and a stored 2
            // would also read as true.
            _tmpIsDownloadableItem = _tmp_4 != 0;
            final Date _tmpLicenseTimestamp;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLicenseTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLicenseTimestamp);
            }
            // The three timestamp columns are parsed with the same stringToDate converter, so they
            // share dateToString's text format.
            _tmpLicenseTimestamp = Converters.INSTANCE.stringToDate(_tmp_5);
            final Date _tmpRenewLicenseTimestamp;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRenewLicenseTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRenewLicenseTimestamp);
            }
            _tmpRenewLicenseTimestamp = Converters.INSTANCE.stringToDate(_tmp_6);
            final Date _tmpImagesTimestamp;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfImagesTimestamp)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfImagesTimestamp);
            }
            _tmpImagesTimestamp = Converters.INSTANCE.stringToDate(_tmp_7);
            final ImageProperties _tmpPortraitImage;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPortraitImage)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPortraitImage);
            }
            _tmpPortraitImage = Converters.INSTANCE.stringToImageProperties(_tmp_8);
            final ImageProperties _tmpLandscapeImage;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLandscapeImage)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLandscapeImage);
            }
            _tmpLandscapeImage = Converters.INSTANCE.stringToImageProperties(_tmp_9);
            final List<AssetContainer> _tmpAssetContainerList;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAssetContainerList)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAssetContainerList);
            }
            _tmpAssetContainerList = Converters.INSTANCE.stringToAssetContainerList(_tmp_10);
            final PreviewThumbnailDataSourceCollection _tmpPreviewThumbnailDataSourceCollection;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPreviewThumbnailDataSourceCollection)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPreviewThumbnailDataSourceCollection);
            }
            _tmpPreviewThumbnailDataSourceCollection = Converters.INSTANCE.stringToPreviewThumbnailCollectionData(_tmp_11);
            final boolean _tmpIsWaitingToDownload;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsWaitingToDownload);
            _tmpIsWaitingToDownload = _tmp_12 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_13 != 0;
            final boolean _tmpIsError;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsError);
            _tmpIsError = _tmp_14 != 0;
            final boolean _tmpIsUserPaused;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsUserPaused);
            _tmpIsUserPaused = _tmp_15 != 0;
            // The constructor takes 25 values by position. Swapping two arguments of the same
            // type, such as the asset and video id longs, would still compile but mix up the
            // object's fields.
            _item = new VideoData(_tmpId,_tmpAssetName,_tmpAssetId,_tmpVideoId,_tmpPlaylistId,_tmpVideoStreamURL,_tmpAccountData,_tmpVideoDRM,_tmpAdConfigId,_tmpAdTargetingParametersList,_tmpVideoExtension,_tmpSeekTime,_tmpCustomCastImage,_tmpIsDownloadableItem,_tmpLicenseTimestamp,_tmpRenewLicenseTimestamp,_tmpImagesTimestamp,_tmpPortraitImage,_tmpLandscapeImage,_tmpAssetContainerList,_tmpPreviewThumbnailDataSourceCollection,_tmpIsWaitingToDownload,_tmpIsDeleted,_tmpIsError,_tmpIsUserPaused);
            final boolean _tmpIsFocused;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsFocused);
            _tmpIsFocused = _tmp_16 != 0;
            // The three UI flags are applied by setter after construction because the constructor
            // does not take them. Their stored values overwrite whatever the constructor set by
            // default.
            _item.setFocused(_tmpIsFocused);
            final boolean _tmpIsSelectable;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsSelectable);
            _tmpIsSelectable = _tmp_17 != 0;
            _item.setSelectable(_tmpIsSelectable);
            final boolean _tmpIsSelected;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_18 != 0;
            _item.setSelected(_tmpIsSelected);
            _result.add(_item);
          }
          // The return value is computed before the finally block closes the cursor and releases
          // the query. Every VideoData is already fully built, so none depends on the cursor
          // afterwards.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads the same way as getVideoDataList, but only rows whose images_timestamp is NULL, ordered
  // by asset_name. It resumes with an empty list when every row has an images timestamp.
  @Override
  public Object getVideoDataWithMissingImages(
      final Continuation<? super List<VideoData>> continuation) {
    // IS NULL is required here because = NULL matches nothing in SQL. A row qualifies when bind
    // stored NULL because dateToString returned null for its images timestamp.
    final String _sql = "SELECT * from video_data WHERE images_timestamp IS NULL ORDER BY asset_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This runs as a read with no transaction, like the other queries. The cancellation signal
    // goes to CoroutinesRoom.execute and is not passed to the cursor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VideoData>>() {
      @Override
      public List<VideoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same 28 name lookups as in the full list read. Any change to the column set has to
          // be repeated in each of the reading methods.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_name");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
          final int _cursorIndexOfVideoStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "video_stream_url");
          final int _cursorIndexOfAccountData = CursorUtil.getColumnIndexOrThrow(_cursor, "account_data");
          final int _cursorIndexOfVideoDRM = CursorUtil.getColumnIndexOrThrow(_cursor, "video_drm");
          final int _cursorIndexOfAdConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_config_id");
          final int _cursorIndexOfAdTargetingParametersList = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_targeting_parameter_list");
          final int _cursorIndexOfVideoExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "video_extension");
          final int _cursorIndexOfSeekTime = CursorUtil.getColumnIndexOrThrow(_cursor, "seek_time");
          final int _cursorIndexOfCustomCastImage = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_cast_image");
          final int _cursorIndexOfIsDownloadableItem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloadable_item");
          final int _cursorIndexOfLicenseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "license_timestamp");
          final int _cursorIndexOfRenewLicenseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "renew_license_timestamp");
          // The images timestamp column is still read even though the filter guarantees it is NULL
          // in every returned row.
          final int _cursorIndexOfImagesTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "images_timestamp");
          final int _cursorIndexOfPortraitImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wide_banner_image");
          final int _cursorIndexOfLandscapeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_image");
          final int _cursorIndexOfAssetContainerList = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_container_list");
          final int _cursorIndexOfPreviewThumbnailDataSourceCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_thumbnail_collection_data");
          final int _cursorIndexOfIsWaitingToDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_waiting_to_download");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIsError = CursorUtil.getColumnIndexOrThrow(_cursor, "is_error");
          final int _cursorIndexOfIsUserPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_paused");
          final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
          final int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectable");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // A list is built even for zero matches, so callers get an empty list rather than null
          // when nothing is missing images.
          final List<VideoData> _result = new ArrayList<VideoData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoData _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpAssetName;
            if (_cursor.isNull(_cursorIndexOfAssetName)) {
              _tmpAssetName = null;
            } else {
              _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
            }
            final long _tmpAssetId;
            _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
            final long _tmpVideoId;
            _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpVideoStreamURL;
            if (_cursor.isNull(_cursorIndexOfVideoStreamURL)) {
              _tmpVideoStreamURL = null;
            } else {
              _tmpVideoStreamURL = _cursor.getString(_cursorIndexOfVideoStreamURL);
            }
            final BrightcoveAccountData _tmpAccountData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccountData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccountData);
            }
            _tmpAccountData = Converters.INSTANCE.stringToBrightcoveAccountData(_tmp);
            final VideoInfoDrm _tmpVideoDRM;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVideoDRM)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVideoDRM);
            }
            _tmpVideoDRM = Converters.INSTANCE.stringToVideoInfoDrm(_tmp_1);
            final String _tmpAdConfigId;
            if (_cursor.isNull(_cursorIndexOfAdConfigId)) {
              _tmpAdConfigId = null;
            } else {
              _tmpAdConfigId = _cursor.getString(_cursorIndexOfAdConfigId);
            }
            final List<AdTargetingParameter> _tmpAdTargetingParametersList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdTargetingParametersList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdTargetingParametersList);
            }
            _tmpAdTargetingParametersList = Converters.INSTANCE.stringToAdTargetingParameterList(_tmp_2);
            final String _tmpVideoExtension;
            if (_cursor.isNull(_cursorIndexOfVideoExtension)) {
              _tmpVideoExtension = null;
            } else {
              _tmpVideoExtension = _cursor.getString(_cursorIndexOfVideoExtension);
            }
            final long _tmpSeekTime;
            _tmpSeekTime = _cursor.getLong(_cursorIndexOfSeekTime);
            final ImageProperties _tmpCustomCastImage;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCustomCastImage)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCustomCastImage);
            }
            _tmpCustomCastImage = Converters.INSTANCE.stringToImageProperties(_tmp_3);
            final boolean _tmpIsDownloadableItem;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDownloadableItem);
            _tmpIsDownloadableItem = _tmp_4 != 0;
            final Date _tmpLicenseTimestamp;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLicenseTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLicenseTimestamp);
            }
            _tmpLicenseTimestamp = Converters.INSTANCE.stringToDate(_tmp_5);
            final Date _tmpRenewLicenseTimestamp;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRenewLicenseTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRenewLicenseTimestamp);
            }
            _tmpRenewLicenseTimestamp = Converters.INSTANCE.stringToDate(_tmp_6);
            final Date _tmpImagesTimestamp;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfImagesTimestamp)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfImagesTimestamp);
            }
            // Every row here has a NULL images_timestamp, so this field is whatever stringToDate
            // returns for null.
            _tmpImagesTimestamp = Converters.INSTANCE.stringToDate(_tmp_7);
            final ImageProperties _tmpPortraitImage;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPortraitImage)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPortraitImage);
            }
            _tmpPortraitImage = Converters.INSTANCE.stringToImageProperties(_tmp_8);
            final ImageProperties _tmpLandscapeImage;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLandscapeImage)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLandscapeImage);
            }
            _tmpLandscapeImage = Converters.INSTANCE.stringToImageProperties(_tmp_9);
            final List<AssetContainer> _tmpAssetContainerList;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAssetContainerList)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAssetContainerList);
            }
            _tmpAssetContainerList = Converters.INSTANCE.stringToAssetContainerList(_tmp_10);
            final PreviewThumbnailDataSourceCollection _tmpPreviewThumbnailDataSourceCollection;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPreviewThumbnailDataSourceCollection)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPreviewThumbnailDataSourceCollection);
            }
            _tmpPreviewThumbnailDataSourceCollection = Converters.INSTANCE.stringToPreviewThumbnailCollectionData(_tmp_11);
            final boolean _tmpIsWaitingToDownload;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsWaitingToDownload);
            _tmpIsWaitingToDownload = _tmp_12 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_13 != 0;
            final boolean _tmpIsError;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsError);
            _tmpIsError = _tmp_14 != 0;
            final boolean _tmpIsUserPaused;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsUserPaused);
            _tmpIsUserPaused = _tmp_15 != 0;
            // Built with the same positional argument order as in the other readers. That order
            // has to stay in step with the VideoData constructor in every reading method.
            _item = new VideoData(_tmpId,_tmpAssetName,_tmpAssetId,_tmpVideoId,_tmpPlaylistId,_tmpVideoStreamURL,_tmpAccountData,_tmpVideoDRM,_tmpAdConfigId,_tmpAdTargetingParametersList,_tmpVideoExtension,_tmpSeekTime,_tmpCustomCastImage,_tmpIsDownloadableItem,_tmpLicenseTimestamp,_tmpRenewLicenseTimestamp,_tmpImagesTimestamp,_tmpPortraitImage,_tmpLandscapeImage,_tmpAssetContainerList,_tmpPreviewThumbnailDataSourceCollection,_tmpIsWaitingToDownload,_tmpIsDeleted,_tmpIsError,_tmpIsUserPaused);
            final boolean _tmpIsFocused;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsFocused);
            _tmpIsFocused = _tmp_16 != 0;
            // The flags read from isFocused, isSelectable and isSelected are set after the
            // constructor, exactly as in the full list read.
            _item.setFocused(_tmpIsFocused);
            final boolean _tmpIsSelectable;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsSelectable);
            _tmpIsSelectable = _tmp_17 != 0;
            _item.setSelectable(_tmpIsSelectable);
            final boolean _tmpIsSelected;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_18 != 0;
            _item.setSelected(_tmpIsSelected);
            _result.add(_item);
          }
          // The filtered list is returned in asset_name order, and the cursor and pooled query are
          // freed in finally on the way out.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same row mapping, limited to rows whose license_timestamp is NULL and ordered by asset_name.
  // It resumes with those rows, or an empty list when every row has a license timestamp.
  @Override
  public Object getAllPendingDownloadVideoData(
      final Continuation<? super List<VideoData>> continuation) {
    // The filter is on license_timestamp only. The is_waiting_to_download and is_deleted flags
    // play no part in which rows come back.
    final String _sql = "SELECT * from video_data WHERE license_timestamp IS NULL ORDER BY asset_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read without a transaction. The coroutine resumes with the list once the cursor has been
    // fully walked.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VideoData>>() {
      @Override
      public List<VideoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once before the loop. getColumnIndexOrThrow stops the
          // query if a column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_name");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
          final int _cursorIndexOfVideoStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "video_stream_url");
          final int _cursorIndexOfAccountData = CursorUtil.getColumnIndexOrThrow(_cursor, "account_data");
          final int _cursorIndexOfVideoDRM = CursorUtil.getColumnIndexOrThrow(_cursor, "video_drm");
          final int _cursorIndexOfAdConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_config_id");
          final int _cursorIndexOfAdTargetingParametersList = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_targeting_parameter_list");
          final int _cursorIndexOfVideoExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "video_extension");
          final int _cursorIndexOfSeekTime = CursorUtil.getColumnIndexOrThrow(_cursor, "seek_time");
          final int _cursorIndexOfCustomCastImage = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_cast_image");
          final int _cursorIndexOfIsDownloadableItem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloadable_item");
          final int _cursorIndexOfLicenseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "license_timestamp");
          final int _cursorIndexOfRenewLicenseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "renew_license_timestamp");
          final int _cursorIndexOfImagesTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "images_timestamp");
          final int _cursorIndexOfPortraitImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wide_banner_image");
          final int _cursorIndexOfLandscapeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_image");
          final int _cursorIndexOfAssetContainerList = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_container_list");
          final int _cursorIndexOfPreviewThumbnailDataSourceCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_thumbnail_collection_data");
          final int _cursorIndexOfIsWaitingToDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_waiting_to_download");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIsError = CursorUtil.getColumnIndexOrThrow(_cursor, "is_error");
          final int _cursorIndexOfIsUserPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_paused");
          final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
          final int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectable");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // The capacity equals the number of pending rows, for example 3 if three rows lack a
          // license timestamp.
          final List<VideoData> _result = new ArrayList<VideoData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoData _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpAssetName;
            if (_cursor.isNull(_cursorIndexOfAssetName)) {
              _tmpAssetName = null;
            } else {
              _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
            }
            final long _tmpAssetId;
            _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
            final long _tmpVideoId;
            _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpVideoStreamURL;
            if (_cursor.isNull(_cursorIndexOfVideoStreamURL)) {
              _tmpVideoStreamURL = null;
            } else {
              _tmpVideoStreamURL = _cursor.getString(_cursorIndexOfVideoStreamURL);
            }
            final BrightcoveAccountData _tmpAccountData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccountData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccountData);
            }
            _tmpAccountData = Converters.INSTANCE.stringToBrightcoveAccountData(_tmp);
            final VideoInfoDrm _tmpVideoDRM;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVideoDRM)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVideoDRM);
            }
            _tmpVideoDRM = Converters.INSTANCE.stringToVideoInfoDrm(_tmp_1);
            final String _tmpAdConfigId;
            if (_cursor.isNull(_cursorIndexOfAdConfigId)) {
              _tmpAdConfigId = null;
            } else {
              _tmpAdConfigId = _cursor.getString(_cursorIndexOfAdConfigId);
            }
            final List<AdTargetingParameter> _tmpAdTargetingParametersList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdTargetingParametersList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdTargetingParametersList);
            }
            _tmpAdTargetingParametersList = Converters.INSTANCE.stringToAdTargetingParameterList(_tmp_2);
            final String _tmpVideoExtension;
            if (_cursor.isNull(_cursorIndexOfVideoExtension)) {
              _tmpVideoExtension = null;
            } else {
              _tmpVideoExtension = _cursor.getString(_cursorIndexOfVideoExtension);
            }
            final long _tmpSeekTime;
            _tmpSeekTime = _cursor.getLong(_cursorIndexOfSeekTime);
            final ImageProperties _tmpCustomCastImage;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCustomCastImage)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCustomCastImage);
            }
            _tmpCustomCastImage = Converters.INSTANCE.stringToImageProperties(_tmp_3);
            final boolean _tmpIsDownloadableItem;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDownloadableItem);
            _tmpIsDownloadableItem = _tmp_4 != 0;
            final Date _tmpLicenseTimestamp;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLicenseTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLicenseTimestamp);
            }
            // Every row selected here has NULL in license_timestamp, so this field is whatever
            // stringToDate returns for null.
            _tmpLicenseTimestamp = Converters.INSTANCE.stringToDate(_tmp_5);
            final Date _tmpRenewLicenseTimestamp;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRenewLicenseTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRenewLicenseTimestamp);
            }
            _tmpRenewLicenseTimestamp = Converters.INSTANCE.stringToDate(_tmp_6);
            final Date _tmpImagesTimestamp;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfImagesTimestamp)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfImagesTimestamp);
            }
            _tmpImagesTimestamp = Converters.INSTANCE.stringToDate(_tmp_7);
            final ImageProperties _tmpPortraitImage;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPortraitImage)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPortraitImage);
            }
            _tmpPortraitImage = Converters.INSTANCE.stringToImageProperties(_tmp_8);
            final ImageProperties _tmpLandscapeImage;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLandscapeImage)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLandscapeImage);
            }
            _tmpLandscapeImage = Converters.INSTANCE.stringToImageProperties(_tmp_9);
            final List<AssetContainer> _tmpAssetContainerList;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAssetContainerList)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAssetContainerList);
            }
            _tmpAssetContainerList = Converters.INSTANCE.stringToAssetContainerList(_tmp_10);
            final PreviewThumbnailDataSourceCollection _tmpPreviewThumbnailDataSourceCollection;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPreviewThumbnailDataSourceCollection)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPreviewThumbnailDataSourceCollection);
            }
            _tmpPreviewThumbnailDataSourceCollection = Converters.INSTANCE.stringToPreviewThumbnailCollectionData(_tmp_11);
            final boolean _tmpIsWaitingToDownload;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsWaitingToDownload);
            _tmpIsWaitingToDownload = _tmp_12 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_13 != 0;
            final boolean _tmpIsError;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsError);
            _tmpIsError = _tmp_14 != 0;
            final boolean _tmpIsUserPaused;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsUserPaused);
            _tmpIsUserPaused = _tmp_15 != 0;
            // Creates the VideoData from the 25 values read above. The three flags that the
            // constructor does not take follow as setters.
            _item = new VideoData(_tmpId,_tmpAssetName,_tmpAssetId,_tmpVideoId,_tmpPlaylistId,_tmpVideoStreamURL,_tmpAccountData,_tmpVideoDRM,_tmpAdConfigId,_tmpAdTargetingParametersList,_tmpVideoExtension,_tmpSeekTime,_tmpCustomCastImage,_tmpIsDownloadableItem,_tmpLicenseTimestamp,_tmpRenewLicenseTimestamp,_tmpImagesTimestamp,_tmpPortraitImage,_tmpLandscapeImage,_tmpAssetContainerList,_tmpPreviewThumbnailDataSourceCollection,_tmpIsWaitingToDownload,_tmpIsDeleted,_tmpIsError,_tmpIsUserPaused);
            final boolean _tmpIsFocused;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsFocused);
            _tmpIsFocused = _tmp_16 != 0;
            _item.setFocused(_tmpIsFocused);
            final boolean _tmpIsSelectable;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsSelectable);
            _tmpIsSelectable = _tmp_17 != 0;
            _item.setSelectable(_tmpIsSelectable);
            final boolean _tmpIsSelected;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_18 != 0;
            _item.setSelected(_tmpIsSelected);
            _result.add(_item);
          }
          // Returns the pending rows. The finally block closes the cursor and releases the pooled
          // query even when mapping a row threw.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending lookup of one row by id. It resumes with that row, or with null when no row
  // matches.
  @Override
  public Object getVideoData(final Long id, final Continuation<? super VideoData> continuation) {
    final String _sql = "SELECT * FROM video_data WHERE id = ?";
    // The pooled query is sized for 1 bind argument and bound before execute, so the Callable only
    // has to run the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. id = NULL matches no row, so the coroutine resumes with null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The bound query object is captured by the Callable and released in its finally block, so it
    // must not be used after execute returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoData>() {
      @Override
      public VideoData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups are the same as in the list readers, even though at most one row is
          // mapped here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_name");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
          final int _cursorIndexOfVideoStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "video_stream_url");
          final int _cursorIndexOfAccountData = CursorUtil.getColumnIndexOrThrow(_cursor, "account_data");
          final int _cursorIndexOfVideoDRM = CursorUtil.getColumnIndexOrThrow(_cursor, "video_drm");
          final int _cursorIndexOfAdConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_config_id");
          final int _cursorIndexOfAdTargetingParametersList = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_targeting_parameter_list");
          final int _cursorIndexOfVideoExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "video_extension");
          final int _cursorIndexOfSeekTime = CursorUtil.getColumnIndexOrThrow(_cursor, "seek_time");
          final int _cursorIndexOfCustomCastImage = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_cast_image");
          final int _cursorIndexOfIsDownloadableItem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloadable_item");
          final int _cursorIndexOfLicenseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "license_timestamp");
          final int _cursorIndexOfRenewLicenseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "renew_license_timestamp");
          final int _cursorIndexOfImagesTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "images_timestamp");
          final int _cursorIndexOfPortraitImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wide_banner_image");
          final int _cursorIndexOfLandscapeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_image");
          final int _cursorIndexOfAssetContainerList = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_container_list");
          final int _cursorIndexOfPreviewThumbnailDataSourceCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_thumbnail_collection_data");
          final int _cursorIndexOfIsWaitingToDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_waiting_to_download");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIsError = CursorUtil.getColumnIndexOrThrow(_cursor, "is_error");
          final int _cursorIndexOfIsUserPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_paused");
          final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
          final int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectable");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final VideoData _result;
          // Only the first row is read. With no row at all, moveToFirst fails and the result is
          // null.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpAssetName;
            if (_cursor.isNull(_cursorIndexOfAssetName)) {
              _tmpAssetName = null;
            } else {
              _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
            }
            final long _tmpAssetId;
            _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
            final long _tmpVideoId;
            _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpVideoStreamURL;
            if (_cursor.isNull(_cursorIndexOfVideoStreamURL)) {
              _tmpVideoStreamURL = null;
            } else {
              _tmpVideoStreamURL = _cursor.getString(_cursorIndexOfVideoStreamURL);
            }
            final BrightcoveAccountData _tmpAccountData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccountData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccountData);
            }
            _tmpAccountData = Converters.INSTANCE.stringToBrightcoveAccountData(_tmp);
            final VideoInfoDrm _tmpVideoDRM;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVideoDRM)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVideoDRM);
            }
            _tmpVideoDRM = Converters.INSTANCE.stringToVideoInfoDrm(_tmp_1);
            final String _tmpAdConfigId;
            if (_cursor.isNull(_cursorIndexOfAdConfigId)) {
              _tmpAdConfigId = null;
            } else {
              _tmpAdConfigId = _cursor.getString(_cursorIndexOfAdConfigId);
            }
            final List<AdTargetingParameter> _tmpAdTargetingParametersList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdTargetingParametersList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdTargetingParametersList);
            }
            _tmpAdTargetingParametersList = Converters.INSTANCE.stringToAdTargetingParameterList(_tmp_2);
            final String _tmpVideoExtension;
            if (_cursor.isNull(_cursorIndexOfVideoExtension)) {
              _tmpVideoExtension = null;
            } else {
              _tmpVideoExtension = _cursor.getString(_cursorIndexOfVideoExtension);
            }
            final long _tmpSeekTime;
            _tmpSeekTime = _cursor.getLong(_cursorIndexOfSeekTime);
            final ImageProperties _tmpCustomCastImage;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCustomCastImage)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCustomCastImage);
            }
            _tmpCustomCastImage = Converters.INSTANCE.stringToImageProperties(_tmp_3);
            final boolean _tmpIsDownloadableItem;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDownloadableItem);
            _tmpIsDownloadableItem = _tmp_4 != 0;
            final Date _tmpLicenseTimestamp;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLicenseTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLicenseTimestamp);
            }
            _tmpLicenseTimestamp = Converters.INSTANCE.stringToDate(_tmp_5);
            final Date _tmpRenewLicenseTimestamp;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRenewLicenseTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRenewLicenseTimestamp);
            }
            _tmpRenewLicenseTimestamp = Converters.INSTANCE.stringToDate(_tmp_6);
            final Date _tmpImagesTimestamp;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfImagesTimestamp)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfImagesTimestamp);
            }
            _tmpImagesTimestamp = Converters.INSTANCE.stringToDate(_tmp_7);
            final ImageProperties _tmpPortraitImage;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPortraitImage)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPortraitImage);
            }
            _tmpPortraitImage = Converters.INSTANCE.stringToImageProperties(_tmp_8);
            final ImageProperties _tmpLandscapeImage;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLandscapeImage)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLandscapeImage);
            }
            _tmpLandscapeImage = Converters.INSTANCE.stringToImageProperties(_tmp_9);
            final List<AssetContainer> _tmpAssetContainerList;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAssetContainerList)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAssetContainerList);
            }
            _tmpAssetContainerList = Converters.INSTANCE.stringToAssetContainerList(_tmp_10);
            final PreviewThumbnailDataSourceCollection _tmpPreviewThumbnailDataSourceCollection;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPreviewThumbnailDataSourceCollection)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPreviewThumbnailDataSourceCollection);
            }
            _tmpPreviewThumbnailDataSourceCollection = Converters.INSTANCE.stringToPreviewThumbnailCollectionData(_tmp_11);
            final boolean _tmpIsWaitingToDownload;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsWaitingToDownload);
            _tmpIsWaitingToDownload = _tmp_12 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_13 != 0;
            final boolean _tmpIsError;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsError);
            _tmpIsError = _tmp_14 != 0;
            final boolean _tmpIsUserPaused;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsUserPaused);
            _tmpIsUserPaused = _tmp_15 != 0;
            // The single result is built directly instead of being added to a list. The three flag
            // setters that follow complete it.
            _result = new VideoData(_tmpId,_tmpAssetName,_tmpAssetId,_tmpVideoId,_tmpPlaylistId,_tmpVideoStreamURL,_tmpAccountData,_tmpVideoDRM,_tmpAdConfigId,_tmpAdTargetingParametersList,_tmpVideoExtension,_tmpSeekTime,_tmpCustomCastImage,_tmpIsDownloadableItem,_tmpLicenseTimestamp,_tmpRenewLicenseTimestamp,_tmpImagesTimestamp,_tmpPortraitImage,_tmpLandscapeImage,_tmpAssetContainerList,_tmpPreviewThumbnailDataSourceCollection,_tmpIsWaitingToDownload,_tmpIsDeleted,_tmpIsError,_tmpIsUserPaused);
            final boolean _tmpIsFocused;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsFocused);
            _tmpIsFocused = _tmp_16 != 0;
            _result.setFocused(_tmpIsFocused);
            final boolean _tmpIsSelectable;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsSelectable);
            _tmpIsSelectable = _tmp_17 != 0;
            _result.setSelectable(_tmpIsSelectable);
            final boolean _tmpIsSelected;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_18 != 0;
            _result.setSelected(_tmpIsSelected);
          } else {
            _result = null;
          }
          // Returns the one row or null. The cursor and query are freed in finally either way.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending lookup by both ids. If several rows share the pair, only the first one SQLite
  // returns is used, and with no ORDER BY which row comes first is not fixed. It resumes with null
  // when no row matches.
  @Override
  public Object getVideoData(final long assetId, final long videoId,
      final Continuation<? super VideoData> continuation) {
    final String _sql = "SELECT * FROM video_data WHERE asset_id = ? AND video_id = ?";
    // Sized for 2 bind arguments. Position 1 is asset_id and position 2 is video_id, in the order
    // they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assetId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, videoId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs as a read with no transaction. Cancelling the coroutine cancels the signal
    // handed to execute here.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoData>() {
      @Override
      public VideoData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups by name, resolved once before the single row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_name");
          final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
          final int _cursorIndexOfVideoStreamURL = CursorUtil.getColumnIndexOrThrow(_cursor, "video_stream_url");
          final int _cursorIndexOfAccountData = CursorUtil.getColumnIndexOrThrow(_cursor, "account_data");
          final int _cursorIndexOfVideoDRM = CursorUtil.getColumnIndexOrThrow(_cursor, "video_drm");
          final int _cursorIndexOfAdConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_config_id");
          final int _cursorIndexOfAdTargetingParametersList = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_targeting_parameter_list");
          final int _cursorIndexOfVideoExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "video_extension");
          final int _cursorIndexOfSeekTime = CursorUtil.getColumnIndexOrThrow(_cursor, "seek_time");
          final int _cursorIndexOfCustomCastImage = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_cast_image");
          final int _cursorIndexOfIsDownloadableItem = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloadable_item");
          final int _cursorIndexOfLicenseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "license_timestamp");
          final int _cursorIndexOfRenewLicenseTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "renew_license_timestamp");
          final int _cursorIndexOfImagesTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "images_timestamp");
          final int _cursorIndexOfPortraitImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wide_banner_image");
          final int _cursorIndexOfLandscapeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_image");
          final int _cursorIndexOfAssetContainerList = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_container_list");
          final int _cursorIndexOfPreviewThumbnailDataSourceCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_thumbnail_collection_data");
          final int _cursorIndexOfIsWaitingToDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_waiting_to_download");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfIsError = CursorUtil.getColumnIndexOrThrow(_cursor, "is_error");
          final int _cursorIndexOfIsUserPaused = CursorUtil.getColumnIndexOrThrow(_cursor, "is_user_paused");
          final int _cursorIndexOfIsFocused = CursorUtil.getColumnIndexOrThrow(_cursor, "isFocused");
          final int _cursorIndexOfIsSelectable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectable");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final VideoData _result;
          // A missing pair gives null. Otherwise the first matching row is mapped field by field,
          // as in the id lookup.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpAssetName;
            if (_cursor.isNull(_cursorIndexOfAssetName)) {
              _tmpAssetName = null;
            } else {
              _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
            }
            final long _tmpAssetId;
            _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
            final long _tmpVideoId;
            _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpVideoStreamURL;
            if (_cursor.isNull(_cursorIndexOfVideoStreamURL)) {
              _tmpVideoStreamURL = null;
            } else {
              _tmpVideoStreamURL = _cursor.getString(_cursorIndexOfVideoStreamURL);
            }
            final BrightcoveAccountData _tmpAccountData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccountData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccountData);
            }
            _tmpAccountData = Converters.INSTANCE.stringToBrightcoveAccountData(_tmp);
            final VideoInfoDrm _tmpVideoDRM;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVideoDRM)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVideoDRM);
            }
            _tmpVideoDRM = Converters.INSTANCE.stringToVideoInfoDrm(_tmp_1);
            final String _tmpAdConfigId;
            if (_cursor.isNull(_cursorIndexOfAdConfigId)) {
              _tmpAdConfigId = null;
            } else {
              _tmpAdConfigId = _cursor.getString(_cursorIndexOfAdConfigId);
            }
            final List<AdTargetingParameter> _tmpAdTargetingParametersList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdTargetingParametersList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAdTargetingParametersList);
            }
            _tmpAdTargetingParametersList = Converters.INSTANCE.stringToAdTargetingParameterList(_tmp_2);
            final String _tmpVideoExtension;
            if (_cursor.isNull(_cursorIndexOfVideoExtension)) {
              _tmpVideoExtension = null;
            } else {
              _tmpVideoExtension = _cursor.getString(_cursorIndexOfVideoExtension);
            }
            final long _tmpSeekTime;
            _tmpSeekTime = _cursor.getLong(_cursorIndexOfSeekTime);
            final ImageProperties _tmpCustomCastImage;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCustomCastImage)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCustomCastImage);
            }
            _tmpCustomCastImage = Converters.INSTANCE.stringToImageProperties(_tmp_3);
            final boolean _tmpIsDownloadableItem;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDownloadableItem);
            _tmpIsDownloadableItem = _tmp_4 != 0;
            final Date _tmpLicenseTimestamp;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLicenseTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLicenseTimestamp);
            }
            _tmpLicenseTimestamp = Converters.INSTANCE.stringToDate(_tmp_5);
            final Date _tmpRenewLicenseTimestamp;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRenewLicenseTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRenewLicenseTimestamp);
            }
            _tmpRenewLicenseTimestamp = Converters.INSTANCE.stringToDate(_tmp_6);
            final Date _tmpImagesTimestamp;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfImagesTimestamp)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfImagesTimestamp);
            }
            _tmpImagesTimestamp = Converters.INSTANCE.stringToDate(_tmp_7);
            final ImageProperties _tmpPortraitImage;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPortraitImage)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPortraitImage);
            }
            _tmpPortraitImage = Converters.INSTANCE.stringToImageProperties(_tmp_8);
            final ImageProperties _tmpLandscapeImage;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLandscapeImage)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLandscapeImage);
            }
            _tmpLandscapeImage = Converters.INSTANCE.stringToImageProperties(_tmp_9);
            final List<AssetContainer> _tmpAssetContainerList;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAssetContainerList)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAssetContainerList);
            }
            _tmpAssetContainerList = Converters.INSTANCE.stringToAssetContainerList(_tmp_10);
            final PreviewThumbnailDataSourceCollection _tmpPreviewThumbnailDataSourceCollection;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPreviewThumbnailDataSourceCollection)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPreviewThumbnailDataSourceCollection);
            }
            _tmpPreviewThumbnailDataSourceCollection = Converters.INSTANCE.stringToPreviewThumbnailCollectionData(_tmp_11);
            final boolean _tmpIsWaitingToDownload;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsWaitingToDownload);
            _tmpIsWaitingToDownload = _tmp_12 != 0;
            final boolean _tmpIsDeleted;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_13 != 0;
            final boolean _tmpIsError;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsError);
            _tmpIsError = _tmp_14 != 0;
            final boolean _tmpIsUserPaused;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsUserPaused);
            _tmpIsUserPaused = _tmp_15 != 0;
            // Positional construction again. assetId and videoId come back in their own slots
            // because both are read from their named columns above.
            _result = new VideoData(_tmpId,_tmpAssetName,_tmpAssetId,_tmpVideoId,_tmpPlaylistId,_tmpVideoStreamURL,_tmpAccountData,_tmpVideoDRM,_tmpAdConfigId,_tmpAdTargetingParametersList,_tmpVideoExtension,_tmpSeekTime,_tmpCustomCastImage,_tmpIsDownloadableItem,_tmpLicenseTimestamp,_tmpRenewLicenseTimestamp,_tmpImagesTimestamp,_tmpPortraitImage,_tmpLandscapeImage,_tmpAssetContainerList,_tmpPreviewThumbnailDataSourceCollection,_tmpIsWaitingToDownload,_tmpIsDeleted,_tmpIsError,_tmpIsUserPaused);
            final boolean _tmpIsFocused;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsFocused);
            _tmpIsFocused = _tmp_16 != 0;
            _result.setFocused(_tmpIsFocused);
            final boolean _tmpIsSelectable;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsSelectable);
            _tmpIsSelectable = _tmp_17 != 0;
            _result.setSelectable(_tmpIsSelectable);
            final boolean _tmpIsSelected;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_18 != 0;
            _result.setSelected(_tmpIsSelected);
          } else {
            _result = null;
          }
          // Returns the row or null once the finally block has closed the cursor and released the
          // two-argument query.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports that no converter instances must be supplied to the database from outside. The
  // converter calls in this class go through Converters.INSTANCE directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
