/*
 * Loads paged content lists for one category into contentsListViewModels for data binding.
 * requestContents and requestContents_Refine pass their arguments to the shared content request
 * model, which reports back to this class as an observer; only page 1 shows a progress indicator.
 * A 4010 success hides progress, posts the total count as 1021 and appends one row per item.
 * Results are only ever appended, so the list grows across pages until clear is called.
 */
package com.kaltura.kcp.mvvm_viewmodel.main.categoryList;

import android.content.Context;
import android.databinding.ObservableArrayList;

import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.RequestModel_Content;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.ArrayList;

public class CategoryListViewModel extends BaseViewModel {

	private RequestModel_Content mRequestModel_content;

	public final ObservableArrayList<ContentsListViewModel> contentsListViewModels = new ObservableArrayList<>();

	/**
	 * Read once in onCreate, so a later change to the stored user is not picked up by rows built
	 * afterwards.
	 */
	private boolean mIsVikiUser;

	public CategoryListViewModel() {
		mRequestModel_content = new RequestModel_Content();
		mRequestModel_content.addObserver(this);
	}

	@Override
	public void onCreate(Context context) {
		super.onCreate(context);

		mIsVikiUser = new UserInfoItem(context).isViki();
	}

	@Override
	protected boolean onFailedRequest(int requestCode, ResultHashMap message) {
		return true;
	}

	@Override
	protected void onSuccessRequest(int requestCode, ResultHashMap message) {
		int resultCode = message.getInt("noti_code"); //api 결과 코드 리턴.
		switch (resultCode) {
			case 4010:
				hideProgress();
				// The payload is an Object array: index 0 holds the ContentsItem list, and index 1
				// holds the total count, unboxed to int below.
				Object[] data = (Object[]) message.get("noti_code_data");
				ArrayList<ContentsItem> contentsItems = (ArrayList<ContentsItem>) data[0];
				// The user type is read again for each response, unlike the Viki flag, and every
				// row on this page gets the same value.
				int userLevel = new UserInfoItem(context).getUserType();
				settingTotalCount((int) data[1]);
				for (ContentsItem contentsItem : contentsItems) {
					contentsListViewModels.add(new ContentsListViewModel(contentsItem, userLevel, mIsVikiUser));
				}
				break;
		}
	}

	@Override
	protected boolean onErrorRequest(int requestCode, ResultHashMap message) {
		return true;
	}

	/**
	 * 컨텐츠의 전체 갯수
	 * @param total
	 */
	private void settingTotalCount(int total) {
		ResultHashMap hashMap = new ResultHashMap();
		hashMap.put("noti_code", 1021);
		hashMap.put("noti_code_data", total);
		postNotification(hashMap);
	}

	/**
	 * 채널 아이디를 이용해 데이터 request
	 * @param sort
	 * @param page
	 */
	public void requestContents(String categoryId, String sort, int page){
		// Later pages load without a progress indicator, but hideProgress still runs on every 4010
		// success.
		if(page == 1) showProgress(true, "");
		mRequestModel_content.requestContentList_channel(context, categoryId, sort, page);
	}

	/**
	 * request refine list
	 */
	public void requestContents_Refine(String categoryId, String contentType, String sort, int page){
		if(page == 1) showProgress(true, "");
		mRequestModel_content.requestContentList_refine(context, categoryId, contentType, sort, page);
	}

	/**
	 * 초기화 - 컨텐츠 리스트 clear
	 */
	public void clear(){
		// Only the bound rows are removed; no request is stopped and no new total is posted.
		contentsListViewModels.clear();
	}
}
