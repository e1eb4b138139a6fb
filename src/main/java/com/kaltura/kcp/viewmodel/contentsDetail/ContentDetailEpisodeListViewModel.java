/*
 * Requests a content's episodes and turns each returned ContentsItem into a ContentsListViewModel
 * in an observable list for binding. The total count is posted to the view as 1022, and each row
 * is given a collection name from the series setting.
 */
package com.kaltura.kcp.viewmodel.contentsDetail;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.kaltura.kcp.model.content.RequestModel_Content;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import java.util.ArrayList;

public class ContentDetailEpisodeListViewModel extends BaseViewModel {

	public ObservableArrayList<ContentsListViewModel> contentsListViewModels;
	private RequestModel_Content mRequestModel_content;

	/**
	 * Read from the user info in onCreate and passed to every row view model.
	 */
	private boolean mIsVikiUser;

	private boolean mIsSeries;
	private String mCollectionName;

	public ContentDetailEpisodeListViewModel() {
		contentsListViewModels = new ObservableArrayList<>();
		mRequestModel_content = new RequestModel_Content();

		mRequestModel_content.addObserver(this);
	}

	@Override
	public void onCreate(Context context) {
		super.onCreate(context);
		mIsVikiUser = new UserInfoItem(context).isViki();
	}

	@Override
	protected void onSuccessRequest(int msg, ResultHashMap params) {
		// For reply 4010, datas[0] holds the items and datas[1] the total. The count is posted
		// even when it is zero, and rows are added only when it is positive. New rows are appended
		// to the existing list.
		if(msg == 4010){

			Object[] datas = (Object[])params.get("noti_code_data");
			int totalCount = (int)datas[1];

			settingTotalCount(totalCount);

			if (totalCount > 0) {
				int userType = new UserInfoItem(context).getUserType();
				ArrayList<ContentsItem> contentsItems = (ArrayList<ContentsItem>)datas[0];

				for(ContentsItem contentsItem : contentsItems) {
					// Rows take the series name once setSeries has been called, and otherwise
					// "Other Episode:" followed by their own title.
					if (mIsSeries) {
						contentsItem.setCollectionName(mCollectionName);
					} else {
						contentsItem.setCollectionName("Other Episode:" + contentsItem.title.get());
					}
					ContentsListViewModel contentsListViewModel = new ContentsListViewModel(contentsItem, userType, mIsVikiUser);
					contentsListViewModels.add(contentsListViewModel);
				}
			}
		}
	}

	@Override
	protected boolean onErrorRequest(int msg, ResultHashMap params) {
		return true;
	}

	@Override
	protected boolean onNetworkError(int msg, ResultHashMap params) {
		return true;
	}

	/**
	 * Util
	 */

	private void settingTotalCount(int count){
		ResultHashMap params = new ResultHashMap();
		params.put("noti_code", 1022);
		params.put("noti_code_data", count);
		postNotification(params);
	}

	public void requestEpisodeList(final String cId, final int count, final String sort) {
		mRequestModel_content.getEpisodeList(context, cId, count, sort);
	}

	/**
	 * This overload fixes the sort to START_DATE_ASC and passes an episode number in place of a
	 * sort string.
	 */
	public void requestEpisodeList(final String cId, final int count, final int episodeNumber) {
		mRequestModel_content.getEpisodeList(context, cId, count, episodeNumber, "START_DATE_ASC");
	}

	/**
	 * It has to be called before the 4010 reply arrives, or the rows fall back to the per-title
	 * name.
	 */
	public void setSeries(String collectionName) {
		mIsSeries = true;
		mCollectionName = collectionName;
	}
}
