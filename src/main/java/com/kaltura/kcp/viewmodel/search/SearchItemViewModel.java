/*
 * Provides the request callbacks and two data-binding adapters for a search result item.
 * Successful results are ignored, and network and request errors both return true. Each adapter
 * loads a thumbnail URL from a SearchListViewModel into the image view with Glide.
 */
package com.kaltura.kcp.viewmodel.search;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.viewmodel.BaseViewModel;

public class SearchItemViewModel extends BaseViewModel {

    protected void onSuccessRequest(int requestID, ResultHashMap resultHashMap) {

    }

    protected boolean onNetworkError(int requestID, ResultHashMap resultHashMap) {
        return true;
    }

    protected boolean onErrorRequest(int requestID, ResultHashMap resultHashMap) {
        return true;
    }

    /**
     * Both adapters are static synchronized, so they share the class lock and never run at the
     * same time; "imageUrl" binds the 2:3 thumbnail.
     */
    @BindingAdapter({"imageUrl"})
    public static synchronized void imageUrl(AppCompatImageView imageView, SearchListViewModel searchListViewModel) {
        Glide.with(imageView.getContext()).load(searchListViewModel.getThmbnailUrl_2_by_3()).into(imageView);
    }

    @BindingAdapter({"imageUrl_16_by_9"})
    public static synchronized void imageUrl_16_by_9(AppCompatImageView imageView, SearchListViewModel searchListViewModel) {
        Glide.with(imageView.getContext()).load(searchListViewModel.getThmbnailUrl_16_by_9()).into(imageView);
    }
}
