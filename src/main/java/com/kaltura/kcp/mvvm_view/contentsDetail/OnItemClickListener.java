/*
 * Callback receiving the tapped row's image view and its content item.
 */
package com.kaltura.kcp.mvvm_view.contentsDetail;

import android.view.View;

import com.kaltura.kcp.data.itemdata.ContentsItem;

public interface OnItemClickListener {
    void onClick(View sharedView, ContentsItem selectedContent);
}
