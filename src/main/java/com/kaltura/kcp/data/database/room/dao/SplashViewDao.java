/*
 * Contract for stored splash view rows: insert, delete, list all, fetch the newest by start date,
 * or find one by version.
 */
package com.kaltura.kcp.data.database.room.dao;

import com.kaltura.kcp.data.database.room.table.SplashViewTable;

import java.util.List;

public interface SplashViewDao {

    void insert(SplashViewTable view);

    void delete(SplashViewTable view);

    List<SplashViewTable> getAll();

    SplashViewTable getLastView();


    SplashViewTable get(int version);

}
