/*
 * Saves and reads theme colours in the Color table through Room. saveColours numbers the given
 * colours by slot and passes them to insertColours, which writes them in one transaction with an
 * insertion adapter that stores the gradient as JSON text. getColorGradientDetailsByResId reads
 * one row back by colorResId and rebuilds the Color, parsing the gradient from JSON. A write
 * replaces any row whose key conflicts.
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
import uk.brinerix.template.models.custom.theme.Color;
import uk.brinerix.template.models.dto.theme.colors.ColorGradientDetails;
import uk.brinerix.template.models.dto.theme.colors.Gradient;
import uk.brinerix.template.repositories.room.utils.JsonTypeConverter;

/**
 * Room implementation of ThemeDao over the Color table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThemeDao_Impl implements ThemeDao {
  private final RoomDatabase __db;

  // Binds one Color each time the reusable INSERT OR REPLACE statement runs; insertColours runs it
  // once for each element of the list.
  private final EntityInsertionAdapter<Color> __insertionAdapterOfColor;

  public ThemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColor = new EntityInsertionAdapter<Color>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Color` (`colorResId`,`colorHex`,`gradient`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Color value) {
        // The column order in createQuery fixes the bind indices: 1 is colorResId, 2 is colorHex,
        // 3 is the gradient JSON. A null hex or a null JSON result is stored as SQL NULL.
        stmt.bindLong(1, value.getColorResId());
        if (value.getColorHex() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColorHex());
        }
        final String _tmp3 = JsonTypeConverter.toJson(value.getGradient());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
      }
    };
  }

  // Returns the first row with the given colorResId, or null if there is none; colorHex and
  // gradient may each be null in the result.
  @Override
  public Color getColorGradientDetailsByResId(final int id) {
    final String _sql = "SELECT * FROM Color WHERE colorResId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColorResId = CursorUtil.getColumnIndexOrThrow(_cursor, "colorResId");
      final int _cursorIndexOfColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHex");
      final int _cursorIndexOfGradient = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient");
      final Color _item;
      if(_cursor.moveToFirst()) {
        final int _tmpColorResId = _cursor.getInt(_cursorIndexOfColorResId);
        final String _tmpColorHex;
      if (_cursor.isNull(_cursorIndexOfColorHex)) {
        _tmpColorHex = null;
      } else {
        _tmpColorHex = _cursor.getString(_cursorIndexOfColorHex);
      }
        final Gradient _tmpGradient;
      if (_cursor.isNull(_cursorIndexOfGradient)) {
        _tmpGradient = null;
      } else {
        // The gradient is rebuilt from its JSON text as a Gradient object.
        _tmpGradient = JsonTypeConverter.fromJson(_cursor.getString(_cursorIndexOfGradient), Gradient.class);
      }
        _item = new Color(_tmpColorResId,_tmpColorHex,_tmpGradient);
      } else {
        _item = null;
      }
      return _item;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All elements go in one transaction, so an error on any row rolls back the whole list. An empty
  // list commits no change.
  @Override
  public void insertColours(final List<Color> colours) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfColor.insert(colours);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveColours(final List<ColorGradientDetails> colours) {
    // Runs the interface's Kotlin default body. For example, the list [A, null, B] becomes
    // Color(1, A) and Color(3, B), which are written through insertColours on this same instance.
    ThemeDao.DefaultImpls.saveColours(this, colours);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
