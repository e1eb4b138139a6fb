/*
 * Declares the Room database with SplashViewTable as its only entity at schema version 1 and
 * exposes its DAO; exportSchema is false, so no schema file is written.
 */
package com.kaltura.kcp.database.room;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.kaltura.kcp.database.room.dao.SplashViewDao;
import com.kaltura.kcp.database.room.table.SplashViewTable;

@Database(entities = {SplashViewTable.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract SplashViewDao splashViewDao();
}
