/*
 * Requests a VAST ad playlist for one episode from an ad server and turns the raw text into a list
 * of AdItem entries, each with a show time in seconds, an ad count and placement ids from
 * string-array resources. The body is split at the closing Preroll tag. The part before it gives
 * one pre-roll item at time 0, and each Midroll block after it gives one item at its timeOffset.
 * The list is posted under code 4056 with result 1, and any exception while parsing, or a
 * transport failure, posts result 3.
 */
package com.kaltura.kcp.mvvm_model.facebook;

import android.content.Context;

import com.kaltura.kcp.R;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.data.itemdata.AdItem;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FacebookAdModel extends BaseModel
{
	
	public void getAdRoll(final Context context, final String assetCode, String tags)
	{
		// assetCode is placed into an episode page URL, which is passed as one of the ad request's
		// parameters.
		String url = String.format("https://www.streaming-app.example/episode/episode-itemepisodenumber/%s", assetCode);
		
		// The fixed arguments are matched to getAdRoll's parameters by position, and the response
		// is kept as a raw String for the manual parsing below.
		Call<String> call = APICommon.getHttpRequest_get("https://pubads.g.doubleclick.net/").getAdRoll("1920x1080|1280x720|854x480|960x540|480x270|320x180|640x360", "/YOUR_NETWORK_CODE/YOUR_AD_UNIT", "s", "1", "vp", "vast", "1", "https://www.streaming-app.example", "[timestamp]", "1", "2456701", url, tags);
		call.enqueue(new Callback<String>()
		{
			@Override
			public void onResponse(Call<String> call, Response<String> response)
			{
				// The whole parse sits in one try, so a null body, a missing tag or a bad time
				// value ends in one result-3 notification.
				try
				{
					String[] aid_list_pre = context.getResources().getStringArray(R.array.facebook_ad_placement_pre_ids);
					String[] aid_list_mid = context.getResources().getStringArray(R.array.facebook_ad_placement_mid_ids);
					
					ArrayList<AdItem> list = new ArrayList<AdItem>();
					String data = response.body();
					// adits[0] holds the pre-roll section and adits[1] everything after it. A body
					// without a closing Preroll tag makes adits[1] throw, which the catch handles.
					String[] adits = data.split("</Preroll>");
					
					int adCount = getCount(adits[0]);// pre
					
					AdItem adItem = new AdItem();
					adItem.setShowtime(0);
					adItem.setCount(adCount);
					
					// pos is incremented before use, so ids are taken from index 1 and wrap to 0.
					// With 3 ids and 4 ads the picks are 1, 2, 0, 1.
					int pos = 0;
					for (int i = 0; i < adCount; i++)
					{
						pos++;
						if (pos == aid_list_pre.length)
							pos = 0;
						adItem.addAdId(aid_list_pre[pos]);
					}
					list.add(adItem);
					
					String[] adits_sub = adits[1].split("</Midroll>");// mid
					// The piece after the final closing Midroll tag is skipped, so 2 tags give 3
					// pieces and 2 mid-roll items.
					int adCnt = adits_sub.length - 1;// length -1
					for (int i = 0; i < adCnt; i++)
					{
						// The show time is the quoted value after the first timeOffset=" in the
						// block, such as 00:10:30.
						String[] tmp = adits_sub[i].split("timeOffset=\"");
						String[] tmp2 = tmp[1].split("\"");
						int time = getTime(tmp2[0]);
						adCount = getCount(adits_sub[i]);
						
						adItem = new AdItem();
						adItem.setShowtime(time);
						adItem.setCount(adCount);
						
						// pos is reset for each mid-roll, so every mid-roll starts picking at the
						// same id index.
						pos = 0;
						for (int j = 0; j < adCount; j++)
						{
							pos++;
							if (pos == aid_list_mid.length)
								pos = 0;
							adItem.addAdId(aid_list_mid[pos]);
						}
						list.add(adItem);
					}
					
					ResultHashMap resultData = new ResultHashMap();
					resultData.put("noti_code", 4056);
					resultData.put("noti_code_result", 1);
					resultData.put("noti_code_data", list);
					postNotification(resultData);
				}
				catch (Exception e)
				{
					CLog.err(e);
					ResultHashMap resultData = new ResultHashMap();
					resultData.put("noti_code", 4056);
					resultData.put("noti_code_result", 3);
					postNotification(resultData);
				}
			}
			
			@Override
			public void onFailure(Call<String> call, Throwable t)
			{
				// A transport failure also posts result 3, and adds detail -1 to set it apart from
				// a parse failure.
				ResultHashMap resultData = new ResultHashMap();
				resultData.put("noti_code", 4056);
				resultData.put("noti_code_result", 3);
				resultData.put("noti_code_detail", -1);
				postNotification(resultData);
			}
		});
	}
	
	/**
	 * Converts an h:m:s string to whole seconds. For example, "00:10:30.5" gives (0*60+10)*60+30 =
	 * 630, because the cast drops the fraction. Fewer than three fields throws, which the caller's
	 * catch turns into result 3.
	 */
	private int getTime(String data)
	{
		String[] hms = data.split(":");
		int h = Integer.parseInt(hms[0]);
		int m = Integer.parseInt(hms[1]);
		// seconds may carry a fractional part
		int s = (int) Double.parseDouble(hms[2]);
		return (h * 60 + m) * 60 + s;
	}
	
	/**
	 * Counts ads by splitting on the opening Ad tag: a block with two <Ad> tags splits into 3
	 * pieces, giving 2, and a block without the tag gives 0.
	 */
	private int getCount(String data)
	{
		String[] ds = (data.split("<Ad>"));
		return ds.length - 1;
	}
}
