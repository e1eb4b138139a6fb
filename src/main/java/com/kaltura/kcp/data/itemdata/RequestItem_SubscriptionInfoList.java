/*
 * Maps a subscription-info list reply and builds image URLs for each entry on demand.
 * getThumbNameUrl takes the first 2:3 and the first 16:9 image, sizes them from a screen width
 * cached in a static field, and passes each formatted URL through APICommon.toServer. It stores
 * both results and then drops the image list. getSubscriptionInfo matches entries by their parsed
 * Base ID, and isSuccess needs a result without an error.
 */
package com.kaltura.kcp.data.itemdata;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.utils.api.APICommon;

import java.util.List;

public class RequestItem_SubscriptionInfoList {

	public static final 	String TYPE_IMAGE_2_BY_3 = "2:3";
	public static final 	String TYPE_IMAGE_16_BY_9 = "16:9";
	/**
	 * Shared by every instance; Preferences is asked again on each call only while this is still
	 * 0.
	 */
	private volatile static int screenWidth = 0;
	
	@SerializedName("result")		public Result							result;
	public class Result {
		
		@SerializedName("error")		public Error							error;
		@SerializedName("totalCount")		public int							totalCount;
		@SerializedName("objects")		public List<SubscriptionInfo>			subscriptionInfos;
		
		public class SubscriptionInfo {
			@SerializedName("id")		public int						id;
			@SerializedName("name")		public String						name;
			@SerializedName("description")		public String						description;
			@SerializedName("type")		public String						type;
			@SerializedName("metas")		Metas									metas;
			@SerializedName("images")		List<Image>								images;
			
			private int 								mImageVersion;
			private String 								mThumbnailUrl_2_by_3 = null;
			private String 								mThumbnailUrl_16_by_9 = null;
			
			public String getThumbNameUrl(Context context, String type) {
				// The list is scanned only while at least one URL is missing; after images is
				// nulled, later calls go straight to the cached values.
				if (mThumbnailUrl_2_by_3 == null || mThumbnailUrl_16_by_9 == null) {
					if (images != null) {
						if (screenWidth == 0) {
							screenWidth = Preferences.get(context, "pre_screen_width", 0);
						}
						int width;
						int height;
						for (Image image : images) {
							if (TYPE_IMAGE_2_BY_3.equals(image.ratio) && mThumbnailUrl_2_by_3 == null) {
								width = screenWidth/2;
								// Height comes from the halved width: a screen width of 1080 gives
								// width 540 and height (540/2)*3 = 810.
								height = (width/2)*3;
								mThumbnailUrl_2_by_3 = APICommon.toServer(String.format("http://images.ott-media.example/Service.svc/GetImage/p/463/entry_id/%s/version/%d/width/%d/height/%d/quality/80", image.id, image.version, width, height));
								mImageVersion = image.version;
							}
							else if (TYPE_IMAGE_16_BY_9.equals(image.ratio) && mThumbnailUrl_16_by_9 == null) {
								width = screenWidth;
								// Integer division truncates before the multiply, so width 1080
								// gives (1080/16)*9 = 67*9 = 603.
								height = (width/16)*9;
								mThumbnailUrl_16_by_9 = APICommon.toServer(String.format("http://images.ott-media.example/Service.svc/GetImage/p/463/entry_id/%s/version/%d/width/%d/height/%d/quality/80", image.id, image.version, width, height));
							}
							if (mThumbnailUrl_2_by_3 != null && mThumbnailUrl_16_by_9 != null) {
								break;
							}
						}
						// The image data is released after one scan, so a ratio absent on the
						// first call stays null for the life of this object.
						if (images != null) {
							images.clear();
						}
						images = null;
					}
				}
				if (TYPE_IMAGE_2_BY_3.equals(type)) {
					return mThumbnailUrl_2_by_3;
				}
				else {
					return mThumbnailUrl_16_by_9;
				}
			}
			
			public class Metas {
				@SerializedName("Base ID")		public ObjectValue				baseId;
				@SerializedName("SeriesId")		public ObjectValue				seriesId;
			}
			
			public class Image {
				@SerializedName("id")		String						id;
				@SerializedName("ratio")	String						ratio;
				@SerializedName("version")	int							version;
				
			}
			
			public int getSubscriptionId() {
				int id = -1;
				try {
					// Any failure, such as a missing meta or non-numeric text, is logged and
					// leaves -1.
					id = Integer.parseInt(metas.baseId.value);
				} catch (Exception e) {
					CLog.err(e);
				}
				return id;
			}
		}
		
		public class Error {
			@SerializedName("code")		public String						code;
			@SerializedName("message")		public String						message;
			@SerializedName("objectType")		public String						objectType;
		}
	}
	

	
	public Result.SubscriptionInfo getSubscriptionInfo(int id) {
		// Returns the first entry whose parsed Base ID equals id; entries that fail to parse
		// report -1, so passing -1 matches them.
		for (Result.SubscriptionInfo subscriptionInfo : result.subscriptionInfos) {
			if (subscriptionInfo.getSubscriptionId() == id) {
				return subscriptionInfo;
			}
		}
		return null;
	}
	
	public boolean isSuccess() {
		if (result == null || result.error != null) {
			return false;
		}
		return true;
	}

	public String getErrorCode() {
		return result.error.code;
	}

	public String getErrorMessage() {
		return result.error.message;
	}
}
