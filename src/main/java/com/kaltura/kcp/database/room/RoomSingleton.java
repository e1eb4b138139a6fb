/*
 * Supplies one process-wide AppDatabase, built by the holder class on first access with the
 * context from that first getInstance call; contexts passed in later calls are stored but never
 * used.
 */
package com.kaltura.kcp.database.room;

import android.arch.persistence.room.Room;
import android.content.Context;

public class RoomSingleton {

    private static final String DATABASE_NAME = "kocowa .db";
    private static Context sContext;

    private static class LazyHolder {
        /**
         * Holder initialisation runs once, after the first getInstance has set sContext.
         * allowMainThreadQueries lets the DAO run on the UI thread.
         */
        private static final AppDatabase INSTANCE = Room.databaseBuilder(sContext, AppDatabase.class, DATABASE_NAME).allowMainThreadQueries().build();
    }

    public static AppDatabase getInstance(Context context) {
        sContext = context;
        return LazyHolder.INSTANCE;
    }

}
