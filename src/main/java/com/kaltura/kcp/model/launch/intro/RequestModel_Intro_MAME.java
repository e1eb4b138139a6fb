/*
 * Fetches the app configuration from the server and turns the result into notifications for the
 * intro flow. request_getConfigure stores the force-update URL, the migration lock and the
 * optional channel, banner and rail lists in Preferences. When the server offers a newer splash
 * image than the cached Room row, it starts request_downloadImage, which stores the image as
 * Base64 in a new row. request_getMigrationFlag sends the same request but only saves and reports
 * the migration lock. Both post the same noti_code, with noti_code_result 1 for success, 3 for a
 * bad body or exception and 2 for a transport failure, and the image download never affects the
 * posted result.
 */
package com.kaltura.kcp.model.launch.intro;

import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.data.database.room.RoomSingleton;
import com.kaltura.kcp.data.database.room.dao.SplashViewDao;
import com.kaltura.kcp.data.database.room.table.SplashViewTable;
import com.kaltura.kcp.data.itemdata.RequestItem_Config_KCP;
import com.kaltura.kcp.model.BaseModel;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_Intro_MAME extends BaseModel {


	public void request_getConfigure(Context context)
	{
		// Both request methods build this same body. The language is sent as pt only for a
		// Portuguese UI; any other language falls back to en.
		JsonObject mJsonBody = new JsonObject();
		mJsonBody.addProperty("apiVersion", "3.0");
		mJsonBody.addProperty("clientVersion", Common.getVersion(context));
		mJsonBody.addProperty("platform", "Android");
		mJsonBody.addProperty("language", "pt".equalsIgnoreCase(BGString.getLanguage(context)) ? "pt" : "en");


		( APICommon.getHttpRequest("https://api.streaming.example/").getConfiguration_kcp( mJsonBody ) ).enqueue(new Callback<RequestItem_Config_KCP>()
        {
			@Override
			public void onResponse( Call<RequestItem_Config_KCP> call,  Response<RequestItem_Config_KCP> response ) {


				ResultHashMap mResultHashMap;

				mResultHashMap = new ResultHashMap();

				mResultHashMap.put( "noti_code", 4001 );

				try {
					RequestItem_Config_KCP mItem = response.body();

					// Read before the success check, because the fallback branch below depends on
					// whether a cached splash row exists.
					SplashViewDao splashViewDao = RoomSingleton.getInstance(context).splashViewDao();
					SplashViewTable lastView = splashViewDao.getLastView();


					if(mItem != null && mItem.isSuccess()) {
						// forceupdate 저장
						Preferences.set(context, "pre_update_url", mItem.getForceupdateUrl());
						Preferences.set(context, "pre_migration_lock", mItem.isMigrationLock());

						// A download starts when nothing is cached, when the cached row has no
						// image bytes, or when the server version is higher. For example, cached
						// version 3 with server versionNo 4 downloads, while 4 with 4 does not.
						if(lastView == null || lastView.imageBytes == null || mItem.splashView.versionNo > lastView.version) {

							SplashViewTable newSplashView = new SplashViewTable();
							newSplashView.version = mItem.splashView.versionNo;
							newSplashView.startDate = mItem.splashView.startDate;
							newSplashView.expireDate = mItem.splashView.expireDate;


							RequestItem_Config_KCP.SplashView.ImageInfo imageInfo;
							// Tablets take the landscape tablet image and everything else takes
							// the portrait phone image; no other variants are used.
							if(Common.isTablet(context)) {
								imageInfo = mItem.splashView.tablet.landscape;
							} else {
								imageInfo = mItem.splashView.phone.portrait;
							}

							newSplashView.url = imageInfo.imageURL;
							newSplashView.bg = imageInfo.bgColor;
							newSplashView.margin = imageInfo.margin;


							// Fire-and-forget: the notification below is posted without waiting
							// for the download.
							request_downloadImage(context, splashViewDao, newSplashView);
						}


						mResultHashMap.put( "noti_code_result", 1 );
						// The payload is the force-update decision the item computes for this
						// context, not the raw URL.
						mResultHashMap.put( "noti_code_data", mItem.isForceupdate(context));


						String mainChannelList = mItem.getMainChannelList();
						// A list that fails this check leaves any previously stored preference
						// untouched rather than clearing it.
						if(Common.isNotNullString(mainChannelList))
						{
							Preferences.set(context, "pre_mainchannel_list", mainChannelList);
						}

						String bannerList = mItem.getBannerList();
						if(Common.isNotNullString(bannerList))
						{
							Preferences.set(context, "pre_banner_list", bannerList);
						}

						String railList = mItem.getRailList();
						if(Common.isNotNullString(railList))
						{
							Preferences.set(context, "pre_rail_list", railList);
						}
					}
					else if(lastView != null){

						// 최신 Splash Image가 있으면 없데이트 체크는 Skip
						mResultHashMap.put( "noti_code_result", 1 );
						// A failed or empty config response still counts as success when a cached
						// splash row exists. noti_code_data is false, so no forced update is
						// signalled, and only a launch with no cached row reports an error.
						mResultHashMap.put( "noti_code_data", false);


					}
					else {

						mResultHashMap.put( "noti_code_result", 3 );
						mResultHashMap.put( "noti_code_detail", -3000 );
						mResultHashMap.put("noti_serv_err_code", "-9999");
						mResultHashMap.put("noti_serv_err_msg", BGString.error_unknown);
						mResultHashMap.put("noti_serv_url", "https://api.streaming.example/configuration");
						mResultHashMap.put("noti_serv_params", mJsonBody.toString());
					}
				} catch (Exception e) {

					// Any exception, such as a null splashView field in the item, is reported as
					// the same generic error as a bad body.
					CLog.err(e);

					mResultHashMap.put( "noti_code_result", 3 );
					mResultHashMap.put( "noti_code_detail", -3000 );
					mResultHashMap.put("noti_serv_err_code", "-9999");
					mResultHashMap.put("noti_serv_err_msg", BGString.error_unknown);
					mResultHashMap.put("noti_serv_url", "https://api.streaming.example/configuration");
					mResultHashMap.put("noti_serv_params", mJsonBody.toString());
				}

				postNotification(mResultHashMap);
			}

			// Transport failures use result 2 and carry no server error code, only the endpoint
			// and the request body.
			@Override
			public void onFailure( Call<RequestItem_Config_KCP> call,  Throwable t ) {
				ResultHashMap mResultHashMap;

				mResultHashMap = new ResultHashMap();

				mResultHashMap.put( "noti_code", 4001 );
				mResultHashMap.put( "noti_code_result", 2 );
				mResultHashMap.put( "noti_code_detail", -3000 );
				mResultHashMap.put("noti_serv_url", "https://api.streaming.example/configuration");
				mResultHashMap.put("noti_serv_params", mJsonBody.toString());

				postNotification(mResultHashMap);
			}
		});
	}

	/**
	 * Downloads the splash image with a new OkHttpClient and inserts the row from OkHttp's
	 * callback thread. A network failure leaves the table unchanged, so the next launch sees the
	 * same older or missing row and tries again.
	 */
	private void request_downloadImage(Context context, SplashViewDao splashViewDao, SplashViewTable table) {

        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url(table.url)
                .build();

        client.newCall(request)
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        // download failure is ignored
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                        // Reads the whole response into memory in 1 KB chunks until read returns
                        // -1 at end of stream.
                        InputStream is = response.body().byteStream();

                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

                        int nRead;
                        byte[] data = new byte[1024];

                        while ((nRead = is.read(data, 0, data.length)) != -1) {
                            buffer.write(data, 0, nRead);
                        }

                        CLog.e("Download Splash Image Size", "Size :: " + buffer.size());

                        // Images of 1,000,000 bytes or more are not kept. The row is still
                        // inserted with imageBytes null, and if it is returned as the last view,
                        // the download condition above fires again on the next launch.
                        if( buffer.size() < 1000000) {
                            table.imageBytes = Base64.encodeToString(buffer.toByteArray(), Base64.DEFAULT);
                        }
                        else
                        {
                            table.imageBytes = null;
                        }

                        splashViewDao.insert(table);
                    }

                });
    }

	/**
	 * Repeats the configuration request only to refresh the migration lock. It posts the same
	 * noti_code as request_getConfigure, so listeners cannot tell the two apart by code alone.
	 */
	public void request_getMigrationFlag(Context context)
	{
		JsonObject mJsonBody = new JsonObject();
		mJsonBody.addProperty("apiVersion", "3.0");
		mJsonBody.addProperty("clientVersion", Common.getVersion(context));
		mJsonBody.addProperty("platform", "Android");
		mJsonBody.addProperty("language", "pt".equalsIgnoreCase(BGString.getLanguage(context)) ? "pt" : "en");


		( APICommon.getHttpRequest("https://api.streaming.example/").getConfiguration_kcp( mJsonBody ) ).enqueue(new Callback<RequestItem_Config_KCP>()
        {
			@Override
			public void onResponse( Call<RequestItem_Config_KCP> call,  Response<RequestItem_Config_KCP> response ) {


				ResultHashMap mResultHashMap;

				mResultHashMap = new ResultHashMap();

				mResultHashMap.put( "noti_code", 4001 );

				try {
					RequestItem_Config_KCP mItem = response.body();


					// Unlike request_getConfigure, there is no cached-splash fallback here, so any
					// unusable body is reported as error result 3.
					if(mItem != null && mItem.isSuccess()) {
						// 마이그레이션 플래그 저장
						boolean migrationLock = mItem.isMigrationLock();
						Preferences.set(context, "pre_migration_lock", migrationLock);


						mResultHashMap.put( "noti_code_result", 1 );
						mResultHashMap.put( "noti_code_data", migrationLock);
					}
					else {

						mResultHashMap.put( "noti_code_result", 3 );
						mResultHashMap.put( "noti_code_detail", -3000 );
						mResultHashMap.put("noti_serv_err_code", "-9999");
						mResultHashMap.put("noti_serv_err_msg", BGString.error_unknown);
						mResultHashMap.put("noti_serv_url", "https://api.streaming.example/configuration");
						mResultHashMap.put("noti_serv_params", mJsonBody.toString());
					}
				} catch (Exception e) {

					CLog.err(e);

					mResultHashMap.put( "noti_code_result", 3 );
					mResultHashMap.put( "noti_code_detail", -3000 );
					mResultHashMap.put("noti_serv_err_code", "-9999");
					mResultHashMap.put("noti_serv_err_msg", BGString.error_unknown);
					mResultHashMap.put("noti_serv_url", "https://api.streaming.example/configuration");
					mResultHashMap.put("noti_serv_params", mJsonBody.toString());
				}

				postNotification(mResultHashMap);
			}

			@Override
			public void onFailure( Call<RequestItem_Config_KCP> call,  Throwable t ) {
				ResultHashMap mResultHashMap;

				mResultHashMap = new ResultHashMap();

				mResultHashMap.put( "noti_code", 4001 );
				mResultHashMap.put( "noti_code_result", 2 );
				mResultHashMap.put( "noti_code_detail", -3000 );
				mResultHashMap.put("noti_serv_url", "https://api.streaming.example/configuration");
				mResultHashMap.put("noti_serv_params", mJsonBody.toString());

				postNotification(mResultHashMap);
			}
		});
	}
}
