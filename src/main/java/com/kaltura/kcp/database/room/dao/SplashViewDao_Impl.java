/*
 * Implements the splash-view DAO on a RoomDatabase. Two statement adapters built in the
 * constructor handle insert and delete, each run in its own transaction that rolls back if the
 * statement throws. The three reads acquire a pooled query, look up every column index by name,
 * copy each cursor row field by field into a new SplashViewTable, and close the cursor and release
 * the query in finally. The single-row reads return null when nothing matches, while getAll
 * returns an empty list.
 */
package com.kaltura.kcp.database.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.kaltura.kcp.database.room.table.SplashViewTable;

import java.util.ArrayList;
import java.util.List;

public class SplashViewDao_Impl implements SplashViewDao {
  /**
   * Shared by both adapters and every query; all transactions and cursors go through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSplashViewTable;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSplashViewTable;

  public SplashViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSplashViewTable = new EntityInsertionAdapter<SplashViewTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT key.
        // For example, id 0 gets a fresh _id, while id 5 is inserted as 5, and OR ABORT fails the
        // insert if row 5 already exists.
        return "INSERT OR ABORT INTO `SplashViewTable`(`_id`,`versionNo`,`startDate`,`expireDate`,`url`,`imageBytes`,`bg`,`margin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SplashViewTable value) {
        // Bind positions 1 to 8 follow the column order in createQuery, so reordering either side
        // shifts values into the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.version);
        // Each nullable text field is bound as NULL explicitly when empty, because bindString does
        // not accept null.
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
    this.__deletionAdapterOfSplashViewTable = new EntityDeletionOrUpdateAdapter<SplashViewTable>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on _id alone, so the other fields of the passed object are ignored, and
        // an id matching no row deletes nothing.
        return "DELETE FROM `SplashViewTable` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SplashViewTable value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public void insert(SplashViewTable table) {
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in finally
    // rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSplashViewTable.insert(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SplashViewTable table) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this object; the affected-row count it returns is discarded.
      __deletionAdapterOfSplashViewTable.handle(table);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SplashViewTable> getAll() {
    final String _sql = "SELECT * FROM SplashViewTable";
    // The query takes zero arguments. It is released only after the cursor is closed in finally,
    // which hands it back for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("versionNo");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfExpireDate = _cursor.getColumnIndexOrThrow("expireDate");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfImageBytes = _cursor.getColumnIndexOrThrow("imageBytes");
      final int _cursorIndexOfBg = _cursor.getColumnIndexOrThrow("bg");
      final int _cursorIndexOfMargin = _cursor.getColumnIndexOrThrow("margin");
      // Presized with the cursor's row count, so one allocation covers the whole result.
      final List<SplashViewTable> _result = new ArrayList<SplashViewTable>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits every row; an empty table
      // leaves the list empty rather than null.
      while(_cursor.moveToNext()) {
        final SplashViewTable _item;
        _item = new SplashViewTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.version = _cursor.getInt(_cursorIndexOfVersion);
        // getString returns null for SQL NULL, so unset text columns come back as null fields.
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
    final String _sql = "SELECT * FROM SplashViewTable ORDER BY startDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("versionNo");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfExpireDate = _cursor.getColumnIndexOrThrow("expireDate");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfImageBytes = _cursor.getColumnIndexOrThrow("imageBytes");
      final int _cursorIndexOfBg = _cursor.getColumnIndexOrThrow("bg");
      final int _cursorIndexOfMargin = _cursor.getColumnIndexOrThrow("margin");
      final SplashViewTable _result;
      // moveToFirst is false on an empty result, which makes the method return null; LIMIT 1 means
      // only the newest startDate row is ever read.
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
  public SplashViewTable get(int versionNo) {
    final String _sql = "SELECT * FROM SplashViewTable WHERE versionNo=?";
    // One argument slot; bind indexes are 1-based, so versionNo goes into slot 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, versionNo);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("versionNo");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfExpireDate = _cursor.getColumnIndexOrThrow("expireDate");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfImageBytes = _cursor.getColumnIndexOrThrow("imageBytes");
      final int _cursorIndexOfBg = _cursor.getColumnIndexOrThrow("bg");
      final int _cursorIndexOfMargin = _cursor.getColumnIndexOrThrow("margin");
      final SplashViewTable _result;
      // When several rows share versionNo, only the first row SQLite returns is mapped; no match
      // gives null.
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
