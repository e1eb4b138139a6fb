package com.kaltura.kcp.view.home;

/**
 * Integer codes used as RecyclerView view types; CategoryRecyclerViewAdapter creates and binds
 * rows by switching on the 21–24 codes.
 */
public class ItemType {

    public static final int TYPE_HOME_BANNER_TOP = 11;
    public static final int TYPE_HOME_BANNER_BOTTOM = 12;
    public static final int TYPE_HOME_EPISODE_RAIL = 13;
    public static final int TYPE_HOME_SERIES_RAIL = 14;

    public static final int TYPE_CATEGORY_BANNER = 21;
    public static final int TYPE_CATEGORY_REFINE = 22;
    public static final int TYPE_CATEGORY_EPISODE = 23;
    public static final int TYPE_CATEGORY_SERIES = 24;
}
