/*
 * Room entity whose public fields are stored as columns of SplashViewTable; two column names
 * differ from the field names (id is _id, version is versionNo), so SQL queries must use the
 * column names.
 */
package com.kaltura.kcp.database.room.table;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "SplashViewTable")
public class SplashViewTable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public int id;

    @ColumnInfo(name = "versionNo")
    public int version;

    @ColumnInfo(name = "startDate")
    public String startDate;

    @ColumnInfo(name = "expireDate")
    public String expireDate;

    @ColumnInfo(name = "bg")
    public String bg;

    @ColumnInfo(name = "margin")
    public int margin;

    @ColumnInfo(name = "url")
    public String url;

    @ColumnInfo(name = "imageBytes")
    public String imageBytes;
}
