/*
 * Reads the home-screen tab definitions from stored preferences as a JSON array and turns each
 * usable entry into a HomeTabsItem. If no stored list exists, a built-in list of five channels is
 * used instead. The outcome is posted through postNotification under code 4009. On success it
 * carries result 1 and the item list. If the stored text cannot be parsed as a JSON array, it
 * carries result 3 and error fields.
 */
package com.kaltura.kcp.mvvm_model.main.home;

import android.content.Context;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.data.itemdata.HomeTabsItem;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestModel_HomeTabs extends BaseModel {

    public void requestTabsData(Context context) {

        // The third argument is the fallback text passed to Preferences.get: a JSON array in which
        // each entry has a per-language title object, a channelID and a channelType.
        String mainchannel_list = Preferences.get(context, "pre_mainchannel_list", "[{\"title\":{\"en\":\"NEW\",\"es\":\"NEW\",\"zh-Hans\":\"NEW\",\"zh-Hant\":\"NEW\"},\"channelID\": 343630,\"channelType\":536},{\"title\":{\"en\":\"HOT\",\"es\":\"HOT\",\"zh-Hans\":\"HOT\",\"zh-Hant\":\"HOT\"},\"channelID\": 342614,\"channelType\":537},{\"title\":{\"en\":\"FREE\",\"es\":\"FREE\",\"zh-Hans \":\"FREE\",\"zh-Hant\":\"FREE\"},\"channelID\": 342934,\"channelType\":537},{\"title\":{\"en\":\"TOP12\",\"es\":\"TOP12\",\"zh-Hans\":\"TOP12\",\"zh-Hant\":\"TOP12\"},\"channelID\": 343613,\"channelType\":537},{\"title\":{\"en\":\"PICK\",\"es\":\"PICK\",\"zh-Hans\":\"PICK\",\"zh-Hant\":\"PICK\"},\"channelID\": 343615,\"channelType\":537}]");

        int i, length;
        JSONArray jsonArray;
        JSONObject jObject, title_jsonObject;
        try {
            // A parse failure posts the error notification and returns, so no partial list is ever
            // sent.
            jsonArray = new JSONArray(mainchannel_list);
            length = jsonArray.length();
        } catch (Exception e) {
            CLog.err(e);
            ResultHashMap noti = new ResultHashMap();
            noti.put("noti_code", 4009);
            noti.put("noti_code_result", 3);
            noti.put("noti_serv_err_code", -9999);
            noti.put("noti_serv_err_msg", BGString.error_unknown);
            noti.put("noti_serv_url", "(HomeTabs)");
            noti.put("noti_serv_params", "");
            postNotification(noti);
            return;
        }
        ArrayList<HomeTabsItem> tempHomeTabsItemArray = new ArrayList<>();
        // The index is set to the array position before the entry is parsed, so a skipped entry
        // leaves a gap: if entry 1 is malformed, the list holds indexes 0, 2, 3 and so on.
        for (i = 0; i < length; i++) {
            HomeTabsItem tabsItem = new HomeTabsItem();
            tabsItem.setIndex(i);

            // An entry missing title, channelID or channelType is dropped entirely. channelID is
            // numeric in the default data but is read with getString, which on Android's org.json
            // yields text such as "343630".
            try {
                jObject = jsonArray.getJSONObject(i);
                title_jsonObject = jsonArray.getJSONObject(i).getJSONObject("title");
                tabsItem.setId(jObject.getString("channelID"));
                tabsItem.setMediaType(jObject.getInt("channelType"));
            } catch (Exception e) {
                continue;
            }
            // Each language title is read on its own, and a missing key just leaves that field
            // unset, so one absent translation does not drop the tab. None of the default entries
            // carries a "pt" key.
            try {
                tabsItem.setTitle_en(title_jsonObject.getString("en"));
            } catch (Exception e) {
            }
            try {
                tabsItem.setTitle_es(title_jsonObject.getString("es"));
            } catch (Exception e) {
            }
            try {
                tabsItem.setTitle_zh(title_jsonObject.getString("zh-Hant"));
            } catch (Exception e) {
            }
            try {
                tabsItem.setTitle_zh_simple(title_jsonObject.getString("zh-Hans"));
            } catch (Exception e) {
            }
            try {
                tabsItem.setTitle_pt(title_jsonObject.getString("pt"));
            } catch (Exception e) {
            }

            tempHomeTabsItemArray.add(tabsItem);
        }

        // This is posted even when every entry was skipped, in which case the list is empty.
        ResultHashMap noti = new ResultHashMap();
        noti.put("noti_code", 4009);
        noti.put("noti_code_result", 1);
        noti.put("noti_code_data", tempHomeTabsItemArray);
        postNotification(noti);
    }

}
