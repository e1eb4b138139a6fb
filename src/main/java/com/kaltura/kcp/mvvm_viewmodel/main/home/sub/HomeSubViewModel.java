/*
 * Loads one home tab's content rows page by page into contentsListViewModels. requestContents
 * passes the channel id and page to the content request model and shows progress only for page 1.
 * The model answers through the observer callbacks. A 4010 success hides progress, posts the total
 * as 1021 and appends rows built with the current user type and the Viki flag from onCreate. Any
 * failure or error, whatever its code, posts a bare 3005 notification.
 */
package com.kaltura.kcp.mvvm_viewmodel.main.home.sub;

import android.content.Context;
import android.databinding.ObservableArrayList;

import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.RequestModel_Content;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.mvvm_viewmodel.ContentsListViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.ArrayList;

public class HomeSubViewModel extends BaseViewModel {

	public final ObservableArrayList<ContentsListViewModel> contentsListViewModels = new ObservableArrayList<>() ;
	private RequestModel_Content mRequestModel_content;
	/**
	 * Set only in onCreate; rows built before onCreate would get the default false.
	 */
	private boolean mIsVikiUser;

	public HomeSubViewModel() {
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
		ResultHashMap hashMap = new ResultHashMap();
		hashMap.put("noti_code", 3005);
		postNotification(hashMap);
		return true;
	}

	@Override
	protected void onSuccessRequest(int requestCode, ResultHashMap message) {
		int resultCode = message.getInt("noti_code"); //api 결과 코드 리턴.
		switch (resultCode) {
			case 4010:
				hideProgress();
				// Index 0 of the payload is the ContentsItem list and index 1 is the total count.
				Object[] data = (Object[]) message.get("noti_code_data");
				ArrayList<ContentsItem> contentsItems = (ArrayList<ContentsItem>) data[0];
				int userLevel = new UserInfoItem(context).getUserType();
				settingTotalCount((int) data[1]);
				for (ContentsItem contentsItem : contentsItems) {
					ContentsListViewModel viewModel = new ContentsListViewModel(contentsItem, userLevel, mIsVikiUser);
					// A stored position of 0 hides the play-position marker, while any nonzero
					// value such as 1200 shows it.
					viewModel.isShowPlayPosition.set(contentsItem.getPosition() != 0);
					contentsListViewModels.add(viewModel);
				}
				break;
		}
	}

	@Override
	protected boolean onErrorRequest(int requestCode, ResultHashMap message) {
		ResultHashMap hashMap = new ResultHashMap();
		hashMap.put("noti_code", 3005);
		postNotification(hashMap);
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
	 * @param page
	 */
	public void requestContents(String channelId, int page){
		if(page == 1) showProgress(true, "");
		mRequestModel_content.requestContentList_channel(context, channelId, page);
	}
}
