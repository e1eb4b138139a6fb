/*
 * Mutable record of one stored splash entry: dates, version, margin, image and URL fields.
 */
package com.kaltura.kcp.data.database.room.table;

public class SplashViewTable {
    public int id;
    public String startDate;
    public String expireDate;
    public int version;
    public int margin;
    public String bg;
    public String imageBytes;
    public String url;
}
