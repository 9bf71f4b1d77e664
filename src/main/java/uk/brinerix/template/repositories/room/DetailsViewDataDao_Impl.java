/*
 * Stores and loads the details screen's data, one row per id, turning each nested response into
 * JSON text through JsonTypeConverter on write and back into its class on read. Both methods are
 * suspend functions: each hands its work to CoroutinesRoom.execute, which runs it on a Room
 * executor and resumes the caller's continuation with the result. insert runs inside a transaction
 * and returns the row's key. getViewData yields null when no row has the id.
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
import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.LiveEventStatusResponse;
import uk.brinerix.template.mvp.details.viewData.DetailsViewData;
import uk.brinerix.template.repositories.room.utils.JsonTypeConverter;

/**
 * Room implementation of DetailsViewDataDao over the details_view_data table; each response is kept as JSON.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DetailsViewDataDao_Impl implements DetailsViewDataDao {
  private final RoomDatabase __db;

  // Built once in the constructor; its statement uses INSERT OR REPLACE, so saving an id already
  // stored overwrites the whole row.
  private final EntityInsertionAdapter<DetailsViewData> __insertionAdapterOfDetailsViewData;

  public DetailsViewDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDetailsViewData = new EntityInsertionAdapter<DetailsViewData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `details_view_data` (`id`,`asset_response`,`episode`,`event_status_response`,`asset_entitlement_response`,`account_asset_info_response`,`account_episodes_info_response`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DetailsViewData value) {
        // The id is bound as given: saving id 42 twice keeps only the second row, and
        // getViewData(42) then returns it.
        stmt.bindLong(1, value.getId());
        // Each response becomes JSON text; when toJson returns null the column is stored as NULL,
        // which getViewData reads back as a null field.
        final String _tmp2 = JsonTypeConverter.toJson(value.getAssetResponse());
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp2);
        }
        final String _tmp3 = JsonTypeConverter.toJson(value.getEpisode());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        final String _tmp4 = JsonTypeConverter.toJson(value.getEventStatusResponse());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp4);
        }
        final String _tmp5 = JsonTypeConverter.toJson(value.getAssetEntitlementResponse());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp5);
        }
        final String _tmp6 = JsonTypeConverter.toJson(value.getAccountAssetInfoResponse());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
        }
        final String _tmp7 = JsonTypeConverter.toJson(value.getAccountEpisodesInfoResponse());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp7);
        }
      }
    };
  }

  @Override
  public Object insert(final DetailsViewData detailsViewData, final Continuation<? super Long> $completion) {
    // The true flag marks this call as a transaction, so Room runs it on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // id is an INTEGER PRIMARY KEY, which SQLite uses as the rowid, so the returned value is
          // the id that was saved, for example 42.
          final long _result = __insertionAdapterOfDetailsViewData.insertAndReturnId(detailsViewData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getViewData(final long id, final Continuation<? super DetailsViewData> $completion) {
    final String _sql = "SELECT * FROM details_view_data WHERE id = ?";
    // A pooled query with one argument slot, filled with id before the work is handed off.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Lets a cancelled coroutine cancel the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag makes this a plain read, run outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DetailsViewData>() {
      @Override
      public DetailsViewData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; a missing column throws here,
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAssetResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_response");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfEventStatusResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "event_status_response");
          final int _cursorIndexOfAssetEntitlementResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_entitlement_response");
          final int _cursorIndexOfAccountAssetInfoResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "account_asset_info_response");
          final int _cursorIndexOfAccountEpisodesInfoResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "account_episodes_info_response");
          final DetailsViewData _item;
          // id is the key, so at most one row matches; moveToFirst is false when nothing matches,
          // which gives null.
          if(_cursor.moveToFirst()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            final AssetResponse _tmpAssetResponse;
          // A NULL column skips fromJson and leaves that field null.
          if (_cursor.isNull(_cursorIndexOfAssetResponse)) {
            _tmpAssetResponse = null;
          } else {
            _tmpAssetResponse = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfAssetResponse), AssetResponse.class);
          }
            final Contents _tmpEpisode;
          if (_cursor.isNull(_cursorIndexOfEpisode)) {
            _tmpEpisode = null;
          } else {
            // The episode column holds a Contents object.
            _tmpEpisode = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfEpisode), Contents.class);
          }
            final LiveEventStatusResponse _tmpEventStatusResponse;
          if (_cursor.isNull(_cursorIndexOfEventStatusResponse)) {
            _tmpEventStatusResponse = null;
          } else {
            _tmpEventStatusResponse = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfEventStatusResponse), LiveEventStatusResponse.class);
          }
            final AssetEntitlementResponse _tmpAssetEntitlementResponse;
          if (_cursor.isNull(_cursorIndexOfAssetEntitlementResponse)) {
            _tmpAssetEntitlementResponse = null;
          } else {
            _tmpAssetEntitlementResponse = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfAssetEntitlementResponse), AssetEntitlementResponse.class);
          }
            final AccountAssetInfoResponse _tmpAccountAssetInfoResponse;
          if (_cursor.isNull(_cursorIndexOfAccountAssetInfoResponse)) {
            _tmpAccountAssetInfoResponse = null;
          } else {
            _tmpAccountAssetInfoResponse = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfAccountAssetInfoResponse), AccountAssetInfoResponse.class);
          }
            final AccountEpisodesInfoResponse _tmpAccountEpisodesInfoResponse;
          if (_cursor.isNull(_cursorIndexOfAccountEpisodesInfoResponse)) {
            _tmpAccountEpisodesInfoResponse = null;
          } else {
            _tmpAccountEpisodesInfoResponse = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfAccountEpisodesInfoResponse), AccountEpisodesInfoResponse.class);
          }
            // Arguments follow the constructor's order: the id, then the six decoded responses.
            _item = new DetailsViewData(_tmpId,_tmpAssetResponse,_tmpEpisode,_tmpEventStatusResponse,_tmpAssetEntitlementResponse,_tmpAccountAssetInfoResponse,_tmpAccountEpisodesInfoResponse);
          } else {
            _item = null;
          }
          return _item;
        } finally {
          // Closed and released in finally, so the cursor and the pooled query are freed even when
          // decoding a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }


  // Empty: JsonTypeConverter is called directly, so Room needs no converter instance for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
