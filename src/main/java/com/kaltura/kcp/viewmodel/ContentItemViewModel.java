/*
 * Loads content thumbnails into image views with Glide, taking the URL from a
 * ContentsListViewModel. Each request is tied to the image view's context.
 */
package com.kaltura.kcp.viewmodel;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.kaltura.kcp.model.data.ResultHashMap;

public class ContentItemViewModel extends BaseViewModel {

    @Override
    protected void onSuccessRequest(int notiCode, ResultHashMap resultData) {}

    @Override
    protected boolean onErrorRequest(int notiCode, ResultHashMap resultData) {
        return false;
    }

    @Override
    protected boolean onNetworkError(int notiCode, ResultHashMap resultData) {
        return false;
    };

    /**
     * Both loaders are static and synchronized on the class, so calls run one at a time. The 2:3
     * and 16:9 variants differ only in which thumbnail URL they read.
     */
    public synchronized static void imageUrl(AppCompatImageView view, ContentsListViewModel viewModel) {
        Glide.with(view.getContext()).load(viewModel.getThmbnailUrl_2_by_3())
                .into(view);
    }

    public synchronized static void imageUrl_16_by_9(AppCompatImageView view, ContentsListViewModel viewModel) {
        Glide.with(view.getContext()).load(viewModel.getThmbnailUrl_16_by_9())
                .into(view);
    }
}
