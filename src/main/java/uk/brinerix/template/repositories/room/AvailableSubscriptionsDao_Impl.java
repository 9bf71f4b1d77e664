/*
 * Room data-access class for the SubscriptionData table, which stores and reloads the list of
 * subscription plans. Writes go through one insertion adapter and one shared delete statement,
 * both created in the constructor, and each write runs in its own transaction. Two converter
 * fields turn the pagination object and the payment-gateway list into strings on write and back
 * into objects on read, so those two columns hold text. Reads build each entity with the
 * no-argument constructor and fill it through setters. The cursor is closed and the pooled query
 * released in finally.
 */
package uk.brinerix.template.repositories.room;

import android.database.Cursor;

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

import uk.brinerix.template.models.converters.PaginationConverter;
import uk.brinerix.template.models.converters.PaymentGatewaysConverter;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AvailableSubscriptionsDao_Impl implements AvailableSubscriptionsDao {
  // The database through which the adapter, the shared delete and every query run.
  private final RoomDatabase db;

  // Binds one SubscriptionData into the fourteen-placeholder insert; it is reused by every
  // setAvailableSubscriptions call.
  private final EntityInsertionAdapter<SubscriptionData> __insertionAdapterOfSubscriptionData;

  // Converts the pagination value to and from the text kept in the pagination column. It is used
  // in both bind and getAvailableSubscriptions.
  private final PaginationConverter paginationConverter = new PaginationConverter();

  // Plays the same role for the payment-gateway list, which is stored as one string in the
  // paymentGateways column.
  private final PaymentGatewaysConverter paymentGatewaysConverter = new PaymentGatewaysConverter();

  // A shared compiled delete, reused by each deleteAll call through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AvailableSubscriptionsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSubscriptionData = new EntityInsertionAdapter<SubscriptionData>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a key or unique-constraint collision replaces the old row. The
        // fourteen placeholders follow this column order, pagination first and autoRenewal last.
        return "INSERT OR REPLACE INTO `SubscriptionData` (`pagination`,`paymentGateways`,`currency`,`currencyCode`,`price`,`expiryDate`,`trialTime`,`planInterval`,`planName`,`headline`,`planId`,`id`,`trialEndDate`,`autoRenewal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionData value) {
        // Positions 1 and 2 take the converters' output. A converter that returns null causes SQL
        // NULL to be bound.
        final String _tmp;
        _tmp = paginationConverter.objectToString(value.getPagination());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = paymentGatewaysConverter.objectListToString(value.getPaymentGateways());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrency());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrencyCode());
        }
        // price, expiryDate, trialTime and autoRenewal come from primitive getters, so they are
        // bound directly with no null branch. price is widened to a double for bindDouble.
        stmt.bindDouble(5, value.getPrice());
        stmt.bindLong(6, value.getExpiryDate());
        stmt.bindLong(7, value.getTrialTime());
        if (value.getPlanInterval() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlanInterval());
        }
        if (value.getPlanName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPlanName());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeadline());
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlanId());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
        if (value.getTrialEndDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTrialEndDate());
        }
        stmt.bindLong(14, value.getAutoRenewal());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SubscriptionData";
        return _query;
      }
    };
  }

  @Override
  public List<Long> setAvailableSubscriptions(
      final List<SubscriptionData> availableSubscriptions) {
    // Throws if called from inside a suspending (coroutine) transaction, where this blocking call
    // must not run.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSubscriptionData.insertAndReturnIdsList(availableSubscriptions);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SubscriptionData> getAvailableSubscriptions() {
    final String _sql = "SELECT * FROM SubscriptionData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal is
    // attached.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // All fourteen positions are resolved by name before the loop. A column missing from the
      // table throws IllegalArgumentException.
      final int _cursorIndexOfPagination = CursorUtil.getColumnIndexOrThrow(_cursor, "pagination");
      final int _cursorIndexOfPaymentGateways = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentGateways");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfTrialTime = CursorUtil.getColumnIndexOrThrow(_cursor, "trialTime");
      final int _cursorIndexOfPlanInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "planInterval");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTrialEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trialEndDate");
      final int _cursorIndexOfAutoRenewal = CursorUtil.getColumnIndexOrThrow(_cursor, "autoRenewal");
      // Sized to the row count so the list does not have to grow while it fills.
      final List<SubscriptionData> _result = new ArrayList<SubscriptionData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubscriptionData _item;
        // Built with the no-argument constructor, then filled column by column through the setters
        // below.
        _item = new SubscriptionData();
        final String _tmp;
        // A NULL pagination column reaches the converter as null; the entity gets whatever
        // stringToObject returns for that input.
        if (_cursor.isNull(_cursorIndexOfPagination)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPagination);
        }
        _item.setPagination(paginationConverter.stringToObject(_tmp));
        final String _tmp_1;
        // The payment-gateway text goes through the list converter in the same way, with NULL
        // passed on as null.
        if (_cursor.isNull(_cursorIndexOfPaymentGateways)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPaymentGateways);
        }
        _item.setPaymentGateways(paymentGatewaysConverter.stringToObjectList(_tmp_1));
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        _item.setCurrencyCode(_tmpCurrencyCode);
        final float _tmpPrice;
        // The primitive columns are read with getFloat, getLong and getInt and have no NULL check,
        // so a NULL in any of them reads as 0 under Android cursor rules.
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final long _tmpExpiryDate;
        _tmpExpiryDate = _cursor.getLong(_cursorIndexOfExpiryDate);
        _item.setExpiryDate(_tmpExpiryDate);
        final int _tmpTrialTime;
        _tmpTrialTime = _cursor.getInt(_cursorIndexOfTrialTime);
        _item.setTrialTime(_tmpTrialTime);
        final String _tmpPlanInterval;
        if (_cursor.isNull(_cursorIndexOfPlanInterval)) {
          _tmpPlanInterval = null;
        } else {
          _tmpPlanInterval = _cursor.getString(_cursorIndexOfPlanInterval);
        }
        _item.setPlanInterval(_tmpPlanInterval);
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        _item.setPlanName(_tmpPlanName);
        final String _tmpHeadline;
        if (_cursor.isNull(_cursorIndexOfHeadline)) {
          _tmpHeadline = null;
        } else {
          _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
        }
        _item.setHeadline(_tmpHeadline);
        final String _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        }
        _item.setPlanId(_tmpPlanId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTrialEndDate;
        if (_cursor.isNull(_cursorIndexOfTrialEndDate)) {
          _tmpTrialEndDate = null;
        } else {
          _tmpTrialEndDate = _cursor.getString(_cursorIndexOfTrialEndDate);
        }
        _item.setTrialEndDate(_tmpTrialEndDate);
        final int _tmpAutoRenewal;
        _tmpAutoRenewal = _cursor.getInt(_cursorIndexOfAutoRenewal);
        _item.setAutoRenewal(_tmpAutoRenewal);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a converter or setter throws, so neither the cursor nor the pooled query is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: the two converters are created as fields here, so none need to be
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
