/*
 * Describes one home-screen recycler row: an int type that picks the row layout, and the row's
 * data kept as a plain Object for the adapter to cast.
 */
package com.kaltura.kcp.view.home.home;

import com.kaltura.kcp.viewmodel.item.HomeBannersItem;
import com.kaltura.kcp.viewmodel.item.HomeRailsItem;

import java.util.ArrayList;

/**
 * 홈 화면 Recycler 개별 item layout 분류를 위해 작성
 * type is one of ItemType.TYPE_HOME_*: the banner rows (11, 12) carry an ArrayList<HomeBannersItem>,
 * the rail rows (13, 14) a HomeRailsItem. getObject returns it for the caller to cast by type.
 */
public class HomeRecyclerItem {
    private int type;
    /**
     * Holds either the banner list or the rail, whichever constructor ran. Nothing here ties it to
     * type, so callers must pass a type that matches the data they give.
     */
    private Object object;

    public HomeRecyclerItem(int type, ArrayList<HomeBannersItem> banners) {
        this.type = type;
        this.object = banners;
    }

    public HomeRecyclerItem(int type, HomeRailsItem rail) {
        this.type = type;
        this.object = rail;
    }

    public int getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
