/*
 * Callback receiving the tapped poster view and that row's content item.
 */
package com.kaltura.kcp.view.contentsDetail;

import android.view.View;

import androidx.annotation.NonNull;

import com.kaltura.kcp.viewmodel.item.ContentsItem;

public interface OnContentItemClickListener
{
    void onClick(@NonNull View view, @NonNull ContentsItem mediaItem);
}
