/*
 * Opens and maintains the SQLite database behind AppDatabase through Room's open helper. On first
 * creation it builds SplashViewTable and room_master_table and stores a fixed identity_hash row; a
 * destructive reset drops only SplashViewTable. On each open it records the database, starts
 * invalidation tracking and then runs the registered callbacks, while validateMigration rejects
 * any live SplashViewTable whose schema differs from the expected one. clearAllTables empties the
 * table inside a transaction, then checkpoints and compacts the file, and splashViewDao hands out
 * one shared DAO that it creates lazily.
 */
package com.kaltura.kcp.data.database.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import com.kaltura.kcp.data.database.room.dao.SplashViewDao;
import com.kaltura.kcp.data.database.room.dao.SplashViewDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instance, volatile so that a thread taking the unlocked fast path in splashViewDao
   * sees an object fully built inside the synchronized block.
   */
  private volatile SplashViewDao _splashViewDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1, and the first hash string passed after the delegate is
    // the same value createAllTables writes into room_master_table, so the helper can compare the
    // stored schema with the expected one on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only versionNo, margin and _id are NOT NULL, and the remaining text columns accept NULL;
        // validateMigration expects the same notNull flags, so a change to one must be matched in
        // the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SplashViewTable` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versionNo` INTEGER NOT NULL, `startDate` TEXT, `expireDate` TEXT, `url` TEXT, `imageBytes` TEXT, `bg` TEXT, `margin` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps exactly one row in the master
        // table, however often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"aa3b1cfb046bcad092383bc460e8bc47\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped here; room_master_table stays and is overwritten by the
        // next createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `SplashViewTable`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored before the invalidation tracker is initialised and before the
        // callbacks run, because both may use it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected schema; the last Column argument is the primary-key position, 1 for _id and 0
        // for every other column.
        final HashMap<String, TableInfo.Column> _columnsSplashViewTable = new HashMap<String, TableInfo.Column>(8);
        _columnsSplashViewTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsSplashViewTable.put("versionNo", new TableInfo.Column("versionNo", "INTEGER", true, 0));
        _columnsSplashViewTable.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0));
        _columnsSplashViewTable.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0));
        _columnsSplashViewTable.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsSplashViewTable.put("imageBytes", new TableInfo.Column("imageBytes", "TEXT", false, 0));
        _columnsSplashViewTable.put("bg", new TableInfo.Column("bg", "TEXT", false, 0));
        _columnsSplashViewTable.put("margin", new TableInfo.Column("margin", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSplashViewTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSplashViewTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSplashViewTable = new TableInfo("SplashViewTable", _columnsSplashViewTable, _foreignKeysSplashViewTable, _indicesSplashViewTable);
        // TableInfo.read takes the live schema, and equals compares columns, foreign keys and
        // indices, so any extra, missing or retyped column throws with both descriptions in the
        // message.
        final TableInfo _existingSplashViewTable = TableInfo.read(_db, "SplashViewTable");
        if (! _infoSplashViewTable.equals(_existingSplashViewTable)) {
          throw new IllegalStateException("Migration didn't properly handle SplashViewTable(com.kaltura.kcp.data.database.room.table.SplashViewTable).\n"
                  + " Expected:\n" + _infoSplashViewTable + "\n"
                  + " Found:\n" + _existingSplashViewTable);
        }
      }
    }, "aa3b1cfb046bcad092383bc460e8bc47", "1ffeebe6a50f56e1ea2390412d2711f9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The SQLite implementation comes from the configuration's factory, and the database name and
    // this callback are carried through the built configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only SplashViewTable is tracked, so invalidation observers are notified for writes to that
    // table alone.
    return new InvalidationTracker(this, "SplashViewTable");
  }

  @Override
  public void clearAllTables() {
    // The base-class thread check runs before the writable database is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SplashViewTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps sit in finally so they run even if the DELETE throws. The full WAL checkpoint
      // is done first, and VACUUM is issued only when no outer transaction is still open, because
      // SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SplashViewDao splashViewDao() {
    // Lock-free fast path; the second null check inside the lock ensures that two threads racing
    // past this point still create only one DAO.
    if (_splashViewDao != null) {
      return _splashViewDao;
    } else {
      synchronized(this) {
        if(_splashViewDao == null) {
          _splashViewDao = new SplashViewDao_Impl(this);
        }
        return _splashViewDao;
      }
    }
  }
}
