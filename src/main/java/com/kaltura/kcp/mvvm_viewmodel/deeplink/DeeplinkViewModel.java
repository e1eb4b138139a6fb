/*
 * Resolves a deep-link id into one content item. requestSearchContent hands the id to the content
 * request model, and the answer returns through the observer callbacks registered in the
 * constructor. A found item, an error or a failure each posts a notification with code 2006,
 * carrying either the first item or null. An empty result instead shows a not-found message and
 * finishes.
 */
package com.kaltura.kcp.mvvm_viewmodel.deeplink;

import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.mvvm_model.RequestModel_Content;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.util.ArrayList;
import java.util.List;

public class DeeplinkViewModel extends BaseViewModel {

	private RequestModel_Content					mRequestModel_content;

	public DeeplinkViewModel()
	{
		mRequestModel_content = new RequestModel_Content();
		mRequestModel_content.addObserver(this);
	}
	
	@Override
	protected void onSuccessRequest(int nRequestCode, ResultHashMap resultHashMap) {
		List<ContentsItem> 							contentsItems;
		
		// Expects the payload to be an Object array whose first element is the list of matching
		// items.
		contentsItems = (ArrayList<ContentsItem>) ((Object[]) resultHashMap.get("noti_code_data"))[0];
		if (contentsItems == null || contentsItems.size() == 0)
		{
			showSnackErrorMessage(BGString.deeplink_page_not_found);
			finish();
		}
		else
		{
			ResultHashMap 				mResultHashMap;
			
			mResultHashMap = new ResultHashMap();
			mResultHashMap.put("noti_code", 2006);
			// Only the first match is forwarded; any further matches are dropped.
			mResultHashMap.put("noti_code_data", contentsItems.get(0));
			postNotification(mResultHashMap);
		}
	}
	
	@Override
	protected boolean onErrorRequest(int nRequestCode, ResultHashMap resultHashMap) {
		ResultHashMap 				mResultHashMap;
		
		mResultHashMap = new ResultHashMap();
		mResultHashMap.put("noti_code", 2006);
		mResultHashMap.put("noti_code_data", null);
		// Error and failure both post code 2006 with null data, so the listener receives the same
		// shape as a success and must treat null as no content. They differ only in their return
		// value.
		postNotification(mResultHashMap);
		return false;
	}
	
	@Override
	protected boolean onFailedRequest(int nRequestCode, ResultHashMap resultHashMap) {
		ResultHashMap 				mResultHashMap;
		
		mResultHashMap = new ResultHashMap();
		mResultHashMap.put("noti_code", 2006);
		mResultHashMap.put("noti_code_data", null);
		postNotification(mResultHashMap);
		return true;
	}
	
	public void requestSearchContent(String searchId)
	{
		ArrayList<String> list;
		
		list = new ArrayList<>();
		list.add(searchId);
		// The model takes a list of ids, so the single id is wrapped in a one-element list.
		mRequestModel_content.requestContentList_searchIds(context, list);
	}
}
