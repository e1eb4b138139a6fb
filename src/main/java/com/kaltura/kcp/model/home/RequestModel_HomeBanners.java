/*
 * Reads a stored JSON array of home banners from preferences and turns each usable entry into a
 * HomeBannersItem holding per-language title, content, image URL, link URL and link type.
 * requestBannersData loads and parses the array, hands it to convertJSONArrayToArrayList, and puts
 * the resulting list in a result map that goes to the inherited postNotification. If the array
 * can't be parsed, or anything else in that path throws, it posts an error map under the same code
 * instead of a list.
 */
package com.kaltura.kcp.model.home;

import android.content.Context;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.item.HomeBannersItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestModel_HomeBanners extends BaseModel {
	
	public void requestBannersData(Context context) {
		// With an empty default, a missing preference that comes back as "" makes the JSONArray
		// constructor throw, so the caller gets the error map rather than an empty list.
		String bannerListStr = Preferences.get(context, "pre_banner_list", "");
		try {
			JSONArray bannerListJson = new JSONArray(bannerListStr);
			
			ArrayList<HomeBannersItem> entries = new ArrayList<>();
			entries.addAll(convertJSONArrayToArrayList(bannerListJson));
			
			ResultHashMap notiMap = new ResultHashMap();
			// The success map uses code 4170 with result 1 and the list, and the error branch
			// reuses 4170 with result 3, so listeners tell the two apart by the result value.
			notiMap.put("noti_code", 4170);
			notiMap.put("noti_code_result", 1);
			notiMap.put("noti_code_data", entries);
			postNotification(notiMap);
		} catch (Exception e) {
			// No partial list is sent from here; the error map carries a fixed code, the generic
			// unknown-error text and a label where a URL would go.
			CLog.err(e);
			ResultHashMap notiMap = new ResultHashMap();
			notiMap.put("noti_code", 4170);
			notiMap.put("noti_code_result", 3);
			notiMap.put("noti_serv_err_code", "-9999");
			notiMap.put("noti_serv_err_msg", BGString.error_unknown);
			notiMap.put("noti_serv_url", "(HomeBanners)");
			notiMap.put("noti_serv_params", "");
			postNotification(notiMap);
		}
		
	}
	
	
	/**
	 * Builds at most one item per array element, in array order, and skips elements that lack the
	 * needed objects instead of failing the whole list.
	 */
	private ArrayList<HomeBannersItem> convertJSONArrayToArrayList(JSONArray jsonArray) {
		ArrayList<HomeBannersItem> itemList = new ArrayList<>();
		for (int index = 0, cnt = jsonArray.length(); index < cnt; index++) {
			
			HomeBannersItem item = new HomeBannersItem();
			// The index is set before the entry is checked, so indexes follow JSON positions: if
			// element 1 has no "linktype" object, the list holds items with index 0 and 2.
			item.setIndex(index);
			JSONObject titles;
			JSONObject contents;
			JSONObject images;
			JSONObject links;
			JSONObject linktypes;
			// All five objects are required; a missing one, or an element that isn't an object,
			// drops the whole entry through continue.
			try {
				titles = jsonArray.getJSONObject(index).getJSONObject("title");
				contents = jsonArray.getJSONObject(index).getJSONObject("content");
				images = jsonArray.getJSONObject(index).getJSONObject("imageurl");
				links = jsonArray.getJSONObject(index).getJSONObject("linkurl");
				linktypes = jsonArray.getJSONObject(index).getJSONObject("linktype");
			} catch (Exception e) {
				continue;
			}
			
			// each language is filled until its first missing key
			try {
				item.title_en.set(titles.getString("en"));
				item.content_en.set(contents.getString("en"));
				item.imageurl_en.set(images.getString("en"));
				item.linkurl_en.set(links.getString("en"));
				item.linktype_en.set(linktypes.getString("en"));
			} catch (Exception e) {}
			
			// The language blocks are independent, so a missing "en" key doesn't stop the "es"
			// fields from being read.
			try {
				item.title_es.set(titles.getString("es"));
				item.content_es.set(contents.getString("es"));
				item.imageurl_es.set(images.getString("es"));
				item.linkurl_es.set(links.getString("es"));
				item.linktype_es.set(linktypes.getString("es"));
			} catch (Exception e) {}
			
			try {
				item.title_zh.set(titles.getString("zh-Hant"));
				item.content_zh.set(contents.getString("zh-Hant"));
				item.imageurl_zh.set(images.getString("zh-Hant"));
				item.linkurl_zh.set(links.getString("zh-Hant"));
				item.linktype_zh.set(linktypes.getString("zh-Hant"));
			} catch (Exception e) {}
			
			try {
				item.title_zh_simple.set(titles.getString("zh-Hans"));
				item.content_zh_simple.set(contents.getString("zh-Hans"));
				item.imageurl_zh_simple.set(images.getString("zh-Hans"));
				item.linkurl_zh_simple.set(links.getString("zh-Hans"));
				item.linktype_zh_simple.set(linktypes.getString("zh-Hans"));
			} catch (Exception e) {}
			
			try {
				item.title_pt.set(titles.getString("pt"));
				item.content_pt.set(contents.getString("pt"));
				item.imageurl_pt.set(images.getString("pt"));
				item.linkurl_pt.set(links.getString("pt"));
				item.linktype_pt.set(linktypes.getString("pt"));
			} catch (Exception e) {}
			
			itemList.add(item);
		}
		return itemList;
	}
	
	
	
}
