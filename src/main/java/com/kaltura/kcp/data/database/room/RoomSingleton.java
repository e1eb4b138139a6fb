/*
 * Hands out one process-wide AppDatabase, built lazily on first request with queries allowed on
 * the main thread.
 */
package com.kaltura.kcp.data.database.room;

import android.content.Context;

import androidx.room.Room;

public class RoomSingleton {
    private static final String DATABASE_NAME = "kocowa" + ".db";
    private static Context sContext;

    public static AppDatabase getInstance(Context context) {
        sContext = context;
        return LazyHolder.INSTANCE;
    }

    /**
     * Loading this class builds INSTANCE once, thread-safely, from the context stored by the first
     * getInstance call; contexts passed later are stored but not used.
     */
    private static class LazyHolder {
        private static final AppDatabase INSTANCE = Room.databaseBuilder(sContext, AppDatabase.class, DATABASE_NAME).allowMainThreadQueries().build();
    }
}
