/*
 * Fetches one content asset for a deep link and reports the outcome through notifications.
 * getContent sends the asset id to a content request model that this view model observes, and it
 * remembers the collection name. The reply then arrives in onSuccessRequest, onErrorRequest or
 * onNetworkError. On success the first returned item gets the collection name and is posted under
 * code 2006, followed by a 3015 notification. Request and network failures post 2006 with null
 * data instead.
 */
package com.kaltura.kcp.viewmodel.deeplink;

import com.kaltura.kcp.model.content.RequestModel_Content;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import java.util.ArrayList;

public class DeeplinkViewModel extends BaseViewModel {
	
	private RequestModel_Content mRequestModel_content;
	private String mCollectionName;
	
	public DeeplinkViewModel() {
		mRequestModel_content = new RequestModel_Content();
		mRequestModel_content.addObserver(this);
	}

	@Override
	protected void onSuccessRequest(int requestCode, ResultHashMap result) {
		Object[] resultArray = (Object[]) result.get("noti_code_data");
		ArrayList<Object> m_arData = (ArrayList<Object>) resultArray[0];
		// An empty or null list means no asset matched the id, so the page-not-found snack is
		// shown and no 2006 notification is posted.
		if( m_arData != null && m_arData.size() != 0 ) {
			ContentsItem item = (ContentsItem) m_arData.get(0);
			item.setCollectionName(mCollectionName);
			
			ResultHashMap resultMap = new ResultHashMap();
			resultMap.put("noti_code", 2006);
			resultMap.put("noti_code_data", m_arData.get(0));
			postNotification(resultMap);
		} else {
			showSnackErrorMessage(BGString.deeplink_page_not_found);
		}
		
		// Posted after either branch, so listeners get 3015 whether or not content was found.
		ResultHashMap resultMap = new ResultHashMap();
		resultMap.put("noti_code", 3015);
		postNotification(resultMap);
	}

	@Override
	protected boolean onErrorRequest(int requestCode, ResultHashMap result) {
		ResultHashMap resultMap = new ResultHashMap();
		resultMap.put("noti_code", 2006);
		resultMap.put("noti_code_data", null);
		postNotification(resultMap);
		return false;
	}

	@Override
	protected boolean onNetworkError(int requestCode, ResultHashMap result) {
		ResultHashMap resultMap = new ResultHashMap();
		resultMap.put("noti_code", 2006);
		resultMap.put("noti_code_data", null);
		postNotification(resultMap);
		return true;
	}
	
	public void getContent(String assetId, int fileId, String collectionName){
		ArrayList<String> m_arAssetId = new ArrayList<String>();
		m_arAssetId.add(assetId);
		mRequestModel_content.getContentListByAssetIds(context, m_arAssetId);
		
		// Read back in onSuccessRequest to label the first returned item.
		mCollectionName = collectionName;
	}

}
