/*
 * Pairs a view-type code from ItemType with a content view model; the category adapter uses the
 * type for getItemViewType and keeps the view model for content rows.
 */
package com.kaltura.kcp.view.home;

import com.kaltura.kcp.viewmodel.ContentsListViewModel;

/**
 * 카테고리 화면에서 사용하는 Recycler 개별 item layout 분류를 위해 작성
 */
public class RecyclerItem {
    public ContentsListViewModel contentsListViewModel;
    private int type;

    public RecyclerItem(int type, ContentsListViewModel contentsListViewModel) {
        this.type = type;
        this.contentsListViewModel = contentsListViewModel;
    }

    public Integer getType() {
        return type;
    }

    public void setType (Integer recyclerViewItemType) {
        this.type = recyclerViewItemType;
    }
}
