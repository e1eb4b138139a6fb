/*
 * Callback for a tap on a content item and for a long press on a content list.
 */
package com.kaltura.kcp.view.mykocowa;

import android.view.View;

import com.kaltura.kcp.viewmodel.ContentsListViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

public interface OnItemClickListener {
    void onClick(View view, ContentsItem contentsItem);

    void onLongClick(ContentsListViewModel model);
}
