/*
 * Turns the stored home rail list, or a built-in one-entry list, into HomeRailsItem objects with
 * channel id, media type and per-language titles, and posts them through the inherited
 * postNotification. requestRailsData handles loading, parsing and the success or error map, and
 * convertJSONArrayToArrayList parses each element.
 */
package com.kaltura.kcp.model.home;

import android.content.Context;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.item.HomeRailsItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestModel_HomeRails extends BaseModel {
	
	public void requestRailsData(Context context) {
		// This text is passed as the default to Preferences.get, so it is what gets parsed when no
		// stored rail list comes back.
		String defaultListStr = "[" +
				"{" +
				"\"title\":{\"en\":\"PICK\",\"pt\":\"PICK\",\"es\":\"PICK\",\"zh-Hant\":\"PICK\",\"zh-Hans\":\"PICK\"},"+
				"\"channelID\": 342614," +
				"\"channelType\":536"+
				"}," +
				"]";
		String rails = Preferences.get(context, "pre_rail_list", defaultListStr);
		try {
			JSONArray railsJsonArray = new JSONArray(rails);
			ArrayList<HomeRailsItem> entries = new ArrayList<>();
			entries.addAll(convertJSONArrayToArrayList(railsJsonArray));
			ResultHashMap notiMap = new ResultHashMap();
			// Same map layout as the other home requests, under code 4171: result 1 with the list,
			// or result 3 with the fixed error fields below.
			notiMap.put("noti_code", 4171);
			notiMap.put("noti_code_result", 1);
			notiMap.put("noti_code_data", entries);
			postNotification(notiMap);
		} catch (Exception e) {
			CLog.err(e);
			ResultHashMap notiMap = new ResultHashMap();
			notiMap.put("noti_code", 4171);
			notiMap.put("noti_code_result", 3);
			notiMap.put("noti_serv_err_code", "-9999");
			notiMap.put("noti_serv_err_msg", BGString.error_unknown);
			notiMap.put("noti_serv_url", "(HomeRails)");
			notiMap.put("noti_serv_params", "");
			postNotification(notiMap);
		}
	}
	
	/**
	 * Keeps JSON positions as item indexes, so a skipped element leaves a gap in the index
	 * sequence.
	 */
	private ArrayList<HomeRailsItem> convertJSONArrayToArrayList(JSONArray jsonArray) {
		ArrayList<HomeRailsItem> itemList = new ArrayList<>();
		for (int index = 0, cnt = jsonArray.length(); index < cnt; index++) {
			HomeRailsItem item = new HomeRailsItem();
			item.setIndex(index);
			JSONObject titles;
			// "title", "channelID" and "channelType" are all required, or the element is skipped;
			// getString accepts the numeric channelID and returns its text, for example "342614".
			try {
				JSONObject rail = jsonArray.getJSONObject(index);
				titles = jsonArray.getJSONObject(index).getJSONObject("title");
				item.setId(rail.getString("channelID"));
				item.setMediaType(rail.getInt("channelType"));
			} catch (Exception e) {
				continue;
			}
			
			// Each language sits in its own try, so one missing key leaves only that title unset.
			try { item.title_en.set(titles.getString("en")); } catch (Exception e) {}
			try { item.title_es.set(titles.getString("es")); } catch (Exception e) {}
			try { item.title_zh.set(titles.getString("zh-Hant")); } catch (Exception e) {}
			try { item.title_zh_simple.set(titles.getString("zh-Hans")); } catch (Exception e) {}
			try { item.title_pt.set(titles.getString("pt")); } catch (Exception e) {}
			
			itemList.add(item);
		}
		return itemList;
	}
	
}
