/*
 * Implements SplashViewDao on a RoomDatabase. The constructor prepares an insert adapter and a
 * delete-by-id adapter, and the two write methods run them inside a transaction. The three readers
 * run fixed SELECT queries and copy each cursor row into a new SplashViewTable, locating columns
 * by name. Each reader closes the cursor and releases the pooled query in finally, so both are
 * freed even when mapping a row throws.
 */
package com.kaltura.kcp.data.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.kaltura.kcp.data.database.room.table.SplashViewTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SplashViewDao_Impl implements SplashViewDao {
  private final RoomDatabase __db;

  // Prepared INSERT reused on every call; it binds the entity's eight fields in the column order
  // of its SQL.
  private final EntityInsertionAdapter<SplashViewTable> __insertionAdapterOfSplashViewTable;

  private final EntityDeletionOrUpdateAdapter<SplashViewTable> __deletionAdapterOfSplashViewTable;

  public SplashViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSplashViewTable = new EntityInsertionAdapter<SplashViewTable>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity still holding the default id is inserted
        // without an explicit key. OR ABORT makes a constraint conflict throw and undo the
        // statement.
        return "INSERT OR ABORT INTO `SplashViewTable` (`_id`,`versionNo`,`startDate`,`expireDate`,`url`,`imageBytes`,`bg`,`margin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SplashViewTable value) {
        // Parameter indices are 1-based and follow the column list above: 1 is _id and 8 is
        // margin.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.version);
        // Null strings go through bindNull because bindString does not accept null.
        if (value.startDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.startDate);
        }
        if (value.expireDate == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.expireDate);
        }
        if (value.url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.url);
        }
        if (value.imageBytes == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.imageBytes);
        }
        if (value.bg == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.bg);
        }
        stmt.bindLong(8, value.margin);
      }
    };
    // Deletion matches only on _id, so the other fields of the passed entity are ignored.
    this.__deletionAdapterOfSplashViewTable = new EntityDeletionOrUpdateAdapter<SplashViewTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SplashViewTable` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SplashViewTable value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public void insert(SplashViewTable view) {
    // Throws if called inside a suspending transaction, which this blocking method cannot join.
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if setTransactionSuccessful is reached; if the insert throws,
    // endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSplashViewTable.insert(view);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SplashViewTable view) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here; an id with no matching
      // row changes nothing.
      __deletionAdapterOfSplashViewTable.handle(view);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SplashViewTable> getAll() {
    final String _sql = "SELECT * FROM SplashViewTable";
    // Taken from Room's shared query pool with zero arguments and handed back by release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than position; a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNo");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImageBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBytes");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
      final int _cursorIndexOfMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "margin");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<SplashViewTable> _result = new ArrayList<SplashViewTable>(_cursor.getCount());
      // Each row becomes a new entity. NULL text columns come back as null strings, while getInt
      // on a NULL integer column returns 0 in Android's SQLite cursor.
      while(_cursor.moveToNext()) {
        final SplashViewTable _item;
        _item = new SplashViewTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.version = _cursor.getInt(_cursorIndexOfVersion);
        _item.startDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.expireDate = _cursor.getString(_cursorIndexOfExpireDate);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.imageBytes = _cursor.getString(_cursorIndexOfImageBytes);
        _item.bg = _cursor.getString(_cursorIndexOfBg);
        _item.margin = _cursor.getInt(_cursorIndexOfMargin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SplashViewTable getLastView() {
    // Picks the single row with the greatest startDate under SQLite's ordering of the stored
    // values; among rows with equal startDate, SQLite decides which comes first.
    final String _sql = "SELECT * FROM SplashViewTable ORDER BY startDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNo");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImageBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBytes");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
      final int _cursorIndexOfMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "margin");
      final SplashViewTable _result;
      // moveToFirst fails on an empty table, so the method returns null instead of an entity.
      if(_cursor.moveToFirst()) {
        _result = new SplashViewTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.version = _cursor.getInt(_cursorIndexOfVersion);
        _result.startDate = _cursor.getString(_cursorIndexOfStartDate);
        _result.expireDate = _cursor.getString(_cursorIndexOfExpireDate);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
        _result.imageBytes = _cursor.getString(_cursorIndexOfImageBytes);
        _result.bg = _cursor.getString(_cursorIndexOfBg);
        _result.margin = _cursor.getInt(_cursorIndexOfMargin);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SplashViewTable get(int version) {
    // Nothing here requires versionNo to be unique. If several rows match, only the first row the
    // cursor yields is returned; if none match, the result is null.
    final String _sql = "SELECT * FROM SplashViewTable WHERE versionNo=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int version is bound as a long at index 1, the query's only placeholder.
    _statement.bindLong(_argIndex, version);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "versionNo");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImageBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBytes");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
      final int _cursorIndexOfMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "margin");
      final SplashViewTable _result;
      if(_cursor.moveToFirst()) {
        _result = new SplashViewTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.version = _cursor.getInt(_cursorIndexOfVersion);
        _result.startDate = _cursor.getString(_cursorIndexOfStartDate);
        _result.expireDate = _cursor.getString(_cursorIndexOfExpireDate);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
        _result.imageBytes = _cursor.getString(_cursorIndexOfImageBytes);
        _result.bg = _cursor.getString(_cursorIndexOfBg);
        _result.margin = _cursor.getInt(_cursorIndexOfMargin);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
