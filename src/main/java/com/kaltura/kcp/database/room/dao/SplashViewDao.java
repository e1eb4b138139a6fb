/*
 * Declares the SplashViewTable operations: list every row, fetch a row by version number, fetch
 * the row with the greatest startDate, insert and delete.
 */
package com.kaltura.kcp.database.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.kaltura.kcp.database.room.table.SplashViewTable;

import java.util.List;

@Dao
public interface SplashViewDao {

    @Query("SELECT * FROM SplashViewTable")
    List<SplashViewTable> getAll();

    @Query("SELECT * FROM SplashViewTable WHERE versionNo=:versionNo")
    SplashViewTable get(int versionNo);

    /**
     * startDate is TEXT, so DESC orders by string comparison and rows with a NULL startDate come
     * last; an empty table yields null.
     */
    @Query("SELECT * FROM SplashViewTable ORDER BY startDate DESC LIMIT 1")
    SplashViewTable getLastView();

    @Insert
    void insert(SplashViewTable table);

    @Delete
    void delete(SplashViewTable table);

}
