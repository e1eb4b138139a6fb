/*
 * Builds the home tab list from four JSON sources in a fixed order: an empty list, a stored main
 * channel list with a built-in default, a fixed set of channel tabs, and a plan tab that is added
 * only for users without a subscription. requestTabsData parses the sources, joins their converted
 * items and posts them through the inherited postNotification under one code, or posts an error
 * map if any step throws. convertJSONArrayToArrayList turns each element into a HomeTabsItem with
 * id, media type and per-language short and long titles.
 */
package com.kaltura.kcp.model.home;

import android.content.Context;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.item.HomeTabsItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestModel_HomeTabs extends BaseModel {
	
	public void requestTabsData(Context context) {
		// This is an empty array, so it adds no tabs.
		String tab_mydrama = "[]";
		String tab_allprogram = "[" +
				"{" +
				"\"title\":{\"en\":\"PICK\",\"pt\":\"PICK\",\"es\":\"PICK\",\"zh-Hant\":\"PICK\",\"zh-Hans\":\"PICK\"},"+
				"\"channelID\": 342614," +
				"\"channelType\":536"+
				"},"+
				"]";
		String tab_mainChannel = "[" +
				"{" +
				"\"title\":{\"en\":\"DRAMA\",\"pt\":\"DRAMA\",\"es\":\"DRAMA\",\"zh-Hant\":\"戲劇\",\"zh-Hans\":\"戏剧\"}," +
				"\"longtitle\":{\"en\":\"New Drama\",\"pt\":\"Novo Drama\",\"es\":\"DRAMA\",\"zh-Hant\":\"戲劇\",\"zh-Hans\":\"戏剧\"}," +
				"\"channelID\": 342582," +
				"\"channelType\":537"+
				"}," +
				"{" +
				"\"title\":{\"en\":\"VARIETY\",\"pt\":\"VARIETY\",\"es\":\"VARIETY\",\"zh-Hant\":\"綜藝節目\",\"zh-Hans\":\"综艺节目\"}," +
				"\"longtitle\":{\"en\":\"New Varieties\",\"pt\":\"Novas Variedades\",\"es\":\"VARIETY\",\"zh-Hant\":\"綜藝節目\",\"zh-Hans\":\"综艺节目\"}," +
				"\"channelID\": 342581," +
				"\"channelType\":537"+
				"}," +
				"{" +
				"\"title\":{\"en\":\"K-POP\",\"pt\":\"K-POP\",\"es\":\"K-POP\",\"zh-Hant\":\"韓國流行\",\"zh-Hans\":\"韩国流行\"}," +
				"\"longtitle\":{\"en\":\"New Episodes\",\"pt\":\"Novos episódios\",\"es\":\"K-POP\",\"zh-Hant\":\"韓國流行\",\"zh-Hans\":\"韩国流行\"}," +
				"\"channelID\": 342587," +
				"\"channelType\":537"+
				"}," +
				"{" +
				"\"title\":{\"en\":\"DOCU\",\"pt\":\"DOCS\",\"es\":\"DOCU\",\"zh-Hant\":\"DOCU\",\"zh-Hans\":\"DOCU\"}," +
				"\"longtitle\":{\"en\":\"New Episodes\",\"pt\":\"Novos episódios\",\"es\":\"DOCU\",\"zh-Hant\":\"DOCU\",\"zh-Hans\":\"DOCU\"}," +
				"\"channelID\": 343956," +
				"\"channelType\":537"+
				"}," +
				"{" +
				"\"title\":{\"en\":\"24HRS\",\"pt\":\"24HRS\",\"es\":\"24HRS\",\"zh-Hant\":\"24HRS\",\"zh-Hans\":\"24HRS\"}," +
				"\"longtitle\":{\"en\":\"Content of the Day\",\"pt\":\"24HRS\",\"es\":\"24HRS\",\"zh-Hant\":\"24HRS\",\"zh-Hans\":\"24HRS\"}," +
				"\"channelID\": 342594," +
				"\"channelType\":536"+
				"},"+
				"]";
		// The plan tab uses -1 for both channelID and channelType, so it carries no real channel.
		String tab_plan = "[{" +
				"\"title\":{\"en\":\"PLAN\",\"pt\":\"PLAN\",\"es\":\"PLAN\",\"zh-Hant\":\"PLAN\",\"zh-Hans\":\"PLAN\"}," +
				"\"longtitle\":{\"en\":\"PLAN\",\"pt\":\"PLAN\",\"es\":\"PLAN\",\"zh-Hant\":\"PLAN\",\"zh-Hans\":\"PLAN\"}," +
				"\"channelID\": -1," +
				"\"channelType\":-1"+
				"}]";
		
		// The stored list comes first among the channel tabs; tab_allprogram is the default passed
		// in when nothing is stored.
		String mainchannelList = Preferences.get(context, "pre_mainchannel_list", tab_allprogram);
		
		// All four strings are parsed before any items are built, so a failure in any one, or in
		// the subscription check, sends the error map and no tabs at all.
		try {
			JSONArray tab_mytab_json = new JSONArray(tab_mydrama);
			JSONArray mainchannelList_json = new JSONArray(mainchannelList);
			JSONArray tab_mainChannel_json = new JSONArray(tab_mainChannel);
			JSONArray tab_plan_json = new JSONArray(tab_plan);
			ArrayList<HomeTabsItem> entries = new ArrayList<>();
			
			// The order of these addAll calls sets the tab order. Each call numbers its items from
			// 0, so indexes repeat across groups: the first stored entry and the DRAMA entry can
			// both have index 0.
			entries.addAll(convertJSONArrayToArrayList(tab_mytab_json));
			
			entries.addAll(convertJSONArrayToArrayList(mainchannelList_json));
			
			entries.addAll(convertJSONArrayToArrayList(tab_mainChannel_json));
			
			// the plan tab is only offered to users without a subscription
			if (!new UserInfoItem(context).isSubscribed()) {
				entries.addAll(convertJSONArrayToArrayList(tab_plan_json));
			}
			
			ResultHashMap notiMap = new ResultHashMap();
			// Code 4009 with result 1 carries the joined list, and the catch below uses the same
			// code with result 3.
			notiMap.put("noti_code", 4009);
			notiMap.put("noti_code_result", 1);
			notiMap.put("noti_code_data", entries);
			postNotification(notiMap);
		} catch (Exception e) {
			CLog.err(e);
			ResultHashMap notiMap = new ResultHashMap();
			notiMap.put("noti_code", 4009);
			notiMap.put("noti_code_result", 3);
			notiMap.put("noti_serv_err_code", "-9999");
			notiMap.put("noti_serv_err_msg", BGString.error_unknown);
			notiMap.put("noti_serv_url", "(HomeTabs)");
			notiMap.put("noti_serv_params", "");
			postNotification(notiMap);
		}
	}
	
	/**
	 * An element is skipped if "title", "longtitle", "channelID" or "channelType" is missing;
	 * surviving items keep their JSON position as their index.
	 */
	private ArrayList<HomeTabsItem> convertJSONArrayToArrayList(JSONArray jsonArray) {
		ArrayList<HomeTabsItem> itemList = new ArrayList<>();
		for (int index = 0, cnt = jsonArray.length(); index < cnt; index++) {
			HomeTabsItem item = new HomeTabsItem();
			item.setIndex(index);
			JSONObject titles;
			JSONObject longTitles;
			try {
				JSONObject rail = jsonArray.getJSONObject(index);
				titles = jsonArray.getJSONObject(index).getJSONObject("title");
				longTitles = jsonArray.getJSONObject(index).getJSONObject("longtitle");
				item.setId(rail.getString("channelID"));
				item.setMediaType(rail.getInt("channelType"));
			} catch (Exception e) {
				continue;
			}
			
			// Title and long title are read as a pair for each language: a missing title key means
			// that language's long title is never read, but a missing long title still leaves the
			// title set.
			try {
				item.title_en.set(titles.getString("en"));
				item.longTitle_en.set(longTitles.getString("en"));
			} catch (Exception e) {}
			try {
				item.title_es.set(titles.getString("es"));
				item.longTitle_es.set(longTitles.getString("es"));
			} catch (Exception e) {}
			try {
				item.title_zh.set(titles.getString("zh-Hant"));
				item.longTitle_zh.set(longTitles.getString("zh-Hant"));
			} catch (Exception e) {}
			try {
				item.title_zh_simple.set(titles.getString("zh-Hans"));
				item.longTitle_zh_simple.set(longTitles.getString("zh-Hans"));
			} catch (Exception e) {}
			try {
				item.title_pt.set(titles.getString("pt"));
				item.longTitle_pt.set(longTitles.getString("pt"));
			} catch (Exception e) {}
			
			itemList.add(item);
		}
		return itemList;
	}
	
}
