package com.kaltura.kcp.data.database.room;

import androidx.room.RoomDatabase;

import com.kaltura.kcp.data.database.room.dao.SplashViewDao;

/**
 * Room database whose single DAO accessor serves the splash view table.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract SplashViewDao splashViewDao();
}
