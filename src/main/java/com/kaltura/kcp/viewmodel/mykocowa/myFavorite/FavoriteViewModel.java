/*
 * Loads the user's favorites in two stages and manages deletion of several rows at once.
 * requestFavoriteList with page 1 fetches all favorite asset ids. The 4027 success stores them,
 * posts their count as 1033 and requests details for the first 20; later pages take slices of 20
 * from the stored ids. A 4010 success passes the raw item list to observers as 1034 rather than
 * filling contentsListViewModels itself. onClick_deleteConfirm posts 1059 and sends the checked
 * items, and each 4029 success removes one row and posts its index as 1032.
 */
package com.kaltura.kcp.viewmodel.mykocowa.myFavorite;

import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.kaltura.kcp.model.RequestModel_Favorite;
import com.kaltura.kcp.model.content.RequestModel_Content;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import java.util.ArrayList;

public class FavoriteViewModel extends BaseViewModel {

	/**
	 * Holds the full id list from the last 4027 response and stays null before that response, so
	 * pages after page 1 depend on page 1 having succeeded.
	 */
	public ArrayList<String> mFavoriteListAssetIds;
	private RequestModel_Favorite mRequestModel_favorite;
	private RequestModel_Content mRequestModel_content;
	/**
	 * A plain field, not an observable: bindings are not notified when showDeleteLayout or
	 * deleteCancel changes it.
	 */
	public boolean isShowDelete;

	public ObservableArrayList<ContentsListViewModel> contentsListViewModels = new ObservableArrayList<>();

	public FavoriteViewModel() {
		mRequestModel_favorite = new RequestModel_Favorite();
		mRequestModel_favorite.addObserver(this);

		mRequestModel_content = new RequestModel_Content();
		mRequestModel_content.addObserver(this);
	}

	/**
	 * 1. Get my favorite contents list
	 * 2. Get my favorite contents info.
	 */

	@Override
	protected boolean onNetworkError(int requestCode, ResultHashMap message) {
		return true;
	}

	@Override
	protected void onSuccessRequest(int requestCode, ResultHashMap message) {
		int resultCode = message.getInt("noti_code"); //api 결과 코드 리턴.
		switch (resultCode) {
			case 4027:
				mFavoriteListAssetIds = (ArrayList<String>) message.get("noti_code_data");

				int total = mFavoriteListAssetIds.size();
				ResultHashMap hashMap = new ResultHashMap();
				hashMap.put("noti_code", 1033);
				hashMap.put("noti_code_data", total);
				postNotification(hashMap);

				if(total == 0){
					hideProgressFrag();
				}else{
					ArrayList<String> ids = null;
					// With 45 ids, only the first 20 are requested here; a list of 20 or fewer is
					// passed as is, without a copy.
					if(total <= 20){
						ids = mFavoriteListAssetIds;
					}else{
						// Copied because subList returns a view backed by the stored list.
						ids = new ArrayList<>(mFavoriteListAssetIds.subList(0, 20));
					}
					mRequestModel_content.getContentListByAssetIds(context, ids);
				}
				break;
			case 4010:
				hideProgressFrag();
				Object[] data = (Object[]) message.get("noti_code_data");

				ResultHashMap hashMap1 = new ResultHashMap();
				hashMap1.put("noti_code", 1034);
				hashMap1.put("noti_code_data", data[0]);
				postNotification(hashMap1);

				int count = (int) data[1];
				// A zero count in the detail response posts 1033 with 0 and also leaves delete
				// mode on every row.
				if(count == 0){
					ResultHashMap hashMap2 = new ResultHashMap();
					hashMap2.put("noti_code", 1033);
					hashMap2.put("noti_code_data", 0);
					postNotification(hashMap2);

					deleteCancel();
				}
				break;
			case 4029:
				String assetId = message.getString("noti_code_data");
				deleteItem(assetId);
				break;
			case 4055:
				ResultHashMap endHashMap = new ResultHashMap();
				endHashMap.put("noti_code", 1060);
				postNotification(endHashMap);
				break;
		}
	}

	@Override
	protected boolean onErrorRequest(int requestCode, ResultHashMap message) {
		return true;
	}

	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	//============================================= 데이터 가져오기 관련 =============================================//
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	public void requestFavoriteList(int page){
		if(page == 1){
			showProgressFrag(true);
			mRequestModel_favorite.requestFavorite_list();
		}else{
			int favoriteListCount = mFavoriteListAssetIds.size();
			// Page 3 with 45 ids gives start 40 and end min(45, 60) = 45, so ids 40 to 44 are
			// requested.
			int start = (page * 20) - 20;
			int end = (favoriteListCount < (page * 20)) ? favoriteListCount : (page * 20);
			ArrayList<String> ids = new ArrayList<>(mFavoriteListAssetIds.subList(start, end));

			mRequestModel_content.getContentListByAssetIds(context, ids);
		}
	}


	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	//============================================= delete =============================================//
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	public synchronized void deleteItem(String assetId){
		// Only the first row with a matching asset id is removed. The index posted is that row's
		// position before removal, so observers can drop the same position.
		int count = contentsListViewModels.size();
		for(int i=0;i<count;i++){
			ContentsListViewModel viewModel = contentsListViewModels.get(i);
			if(assetId.equals(viewModel.getContentItem().getAssetId())){

				contentsListViewModels.remove(i);

				ResultHashMap hashMap = new ResultHashMap();
				hashMap.put("noti_code", 1032);
				hashMap.put("noti_code_result", 1);
				hashMap.put("noti_code_data", i);
				postNotification(hashMap);

				// When the last row is removed, 1033 with 0 is posted as well.
				if(contentsListViewModels.size() == 0){
					ResultHashMap hashMap2 = new ResultHashMap();
					hashMap2.put("noti_code", 1033);
					hashMap2.put("noti_code_data", 0);
					postNotification(hashMap2);
				}
				break;
			}
		}
	}

	public void showDeleteLayout(){
		isShowDelete = true;
		for(ContentsListViewModel viewModel : contentsListViewModels){
			viewModel.isDeleteShow.set(true);
		}
	}

	/**
	 * Select all
	 */
	public void onClick_selectAllContent(View view) {
		for(ContentsListViewModel viewModel : contentsListViewModels){
			viewModel.isDeleteCheck.set(true);
		}
	}

	/**
	 * De-select all
	 */
	public void onClick_deselectAllContent(View view) {
		for(ContentsListViewModel viewModel : contentsListViewModels){
			viewModel.isDeleteCheck.set(false);
		}
	}

	/**
	 * remove item
	 */
	public void onClick_deleteConfirm(View view) {
		ArrayList<ContentsItem> deleteContentsItems = new ArrayList<>();
		for(ContentsListViewModel viewModel : contentsListViewModels){
			if(viewModel.isDeleteCheck.get()){
				deleteContentsItems.add(viewModel.getContentItem());
			}
		}

		// With no row checked, nothing is posted or requested.
		if(deleteContentsItems.size() == 0)
			return;

		ResultHashMap hashMap = new ResultHashMap();
		hashMap.put("noti_code", 1059);
		postNotification(hashMap);

		mRequestModel_favorite.requestFavorite_del(deleteContentsItems);
	}

	public void deleteCancel() {
		isShowDelete = false;
		for(ContentsListViewModel viewModel : contentsListViewModels){
			viewModel.initDelete();
		}
	}

	/**
	 * After an SVOD subscription every loaded row is unlocked.
	 */
	public void settingSVOD() {
		for(ContentsListViewModel viewModel : contentsListViewModels){
			viewModel.isLock.set(false);
		}
	}
}
