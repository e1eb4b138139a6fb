/*
 * Provides data-binding adapters that load a list row's thumbnail into an AppCompatImageView with
 * Glide. One adapter uses the 2:3 URL and the other the 16:9 URL, both read from a
 * ContentsListViewModel. The inherited request hooks do nothing and return false.
 */
package com.kaltura.kcp.mvvm_viewmodel;

import android.databinding.BindingAdapter;
import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.kaltura.kcp.utils.ResultHashMap;

public class ContentItemViewModel extends BaseViewModel {
    
	/**
	 * Bound through the imageUrl attribute. Being static, data binding calls it without an
	 * instance.
	 */
	@BindingAdapter("imageUrl")
	public static synchronized void imageUrl(AppCompatImageView imageView, ContentsListViewModel item1) {
		Glide.with(imageView.getContext()).load(item1.getThmbnailUrl_2_by_3()).into(imageView);
	}

	@BindingAdapter("imageUrl_16_by_9")
	public static synchronized void imageUrl_16_by_9(AppCompatImageView imageView, ContentsListViewModel item1) {
		Glide.with(imageView.getContext()).load(item1.getThmbnailUrl_16_by_9()).into(imageView);
	}

	@Override
	protected boolean onErrorRequest(int notiType, ResultHashMap resultData) { return false; }
	
	@Override
	protected boolean onFailedRequest(int notiType, ResultHashMap resultData) { return false; }
	
	@Override
	protected void onSuccessRequest(int notiType, ResultHashMap resultData) { }

}
