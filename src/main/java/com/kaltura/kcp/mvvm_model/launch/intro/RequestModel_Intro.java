/*
 * Fetches the app configuration at startup, stores the update URL, main channel list and migration
 * lock in preferences, and keeps a cached splash image current in a Room table.
 * request_getConfigure builds the request from the app version, platform and a reduced language
 * value. On a good reply it may start request_downloadImage, which fetches the image bytes in the
 * background and inserts the row. The configuration notification is posted without waiting for
 * that download. A failed configuration still counts as success when an earlier splash row exists.
 */
package com.kaltura.kcp.mvvm_model.launch.intro;

import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.kaltura.kcp.api.APICommon;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.RequestItem_Config_KCP;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.database.room.RoomSingleton;
import com.kaltura.kcp.database.room.dao.SplashViewDao;
import com.kaltura.kcp.database.room.table.SplashViewTable;
import com.kaltura.kcp.mvvm_model.BaseModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestModel_Intro extends BaseModel {

    public void request_getConfigure(Context context) {
        JsonObject rootObj = new JsonObject();
        rootObj.addProperty("apiVersion","1.0");
        rootObj.addProperty("clientVersion", Common.getVersion(context));
        rootObj.addProperty("platform","Android");

        // Only Portuguese gets its own value, and "PT" is normalized to "pt". Every other
        // language, such as "en" or "ko", is sent as "default".
        String lang = BGString.getLanguage(context);
        if("pt".equalsIgnoreCase(lang)) {
            lang = "pt";
        }
        else {
            lang = "default";
        }

        rootObj.addProperty("language",lang);
        Call<RequestItem_Config_KCP> responseCall = APICommon.getHttpRequest("https://api.streaming.example/").getConfiguration_kcp(rootObj);
        responseCall.enqueue(new Callback<RequestItem_Config_KCP>() {
            @Override
            public void onResponse(Call<RequestItem_Config_KCP> call, Response<RequestItem_Config_KCP> response) {
                ResultHashMap param = new ResultHashMap();
                param.put("noti_code",4001);

                try {
                    RequestItem_Config_KCP data = response.body();

                    // The last stored splash row is read before the success check because both
                    // branches use it. One branch uses it to decide on a refresh, the other to
                    // decide whether a failure can be tolerated.
                    SplashViewDao dao = RoomSingleton.getInstance(context).splashViewDao();
                    SplashViewTable viewTable = dao.getLastView();

                    if (data != null && data.isSuccess()) {
                        Preferences.set(context, "pre_update_url", data.getForceupdateUrl());
                        Preferences.set(context, "pre_mainchannel_list", data.getMainChannelList());
                        Preferences.set(context, "pre_migration_lock", data.isMigrationLock());

                        // A new image is fetched when nothing is cached, when the cached row has
                        // no image bytes, or when the server's version is higher. For example,
                        // cached version 3 with server version 4 triggers a download, while equal
                        // versions with bytes present do not.
                        if(viewTable == null || viewTable.imageBytes == null || data.splashView.versionNo > viewTable.version){
                            SplashViewTable viewTable1 = new SplashViewTable();
                            viewTable1.version = data.splashView.versionNo;
                            viewTable1.startDate = data.splashView.startDate;
                            viewTable1.expireDate = data.splashView.expireDate;
                            RequestItem_Config_KCP.Splash.ImageInfo info = null;
                            // Tablets get the landscape tablet image; all other devices get the
                            // portrait phone image.
                            if(Common.isTablet(context)){
                                info = data.splashView.tablet.landscape;
                            }else{
                                info = data.splashView.phone.portrait;
                            }
                            viewTable1.url = info.imageURL;
                            viewTable1.bg = info.bgColor;
                            viewTable1.margin = info.margin;

                            // Runs asynchronously, so the success notification below is posted
                            // before the image is stored.
                            request_downloadImage(context, dao, viewTable1);
                        }
                        param.put("noti_code_result",1); // 성공
                        param.put("noti_code_data", data.isForceupdate(context)); // ForceUpdate 여부
                    }else{
                        // With no cached splash row there is nothing to fall back on, so the
                        // failure is reported. Otherwise startup proceeds as a success with no
                        // forced update.
                        if(viewTable == null) {
                            param.put("noti_code_result", 3); // 성공아닌 실패
                            param.put("noti_code_detail", -3000);
                            param.put("noti_serv_err_code", -9999);
                            param.put("noti_serv_err_msg", BGString.error_unknown);
                            param.put("noti_serv_url", "https://api.streaming.example/configuration");
                            param.put("noti_serv_params",rootObj.toString());
                        } else{
                            param.put("noti_code_result",1); // 성공
                            param.put("noti_code_data", false); // ForceUpdate 여부
                        }

                    }
                } catch (Exception e) {
                    // Any exception above, such as a missing splashView section or a null image
                    // info, lands here and reports failure even when a cached splash row exists.
                    param.put("noti_code_result",3); // 성공아닌 실패
                    param.put("noti_code_detail",-3000);
                    param.put("noti_serv_err_code",-9999);
                    param.put("noti_serv_err_msg", BGString.error_unknown);
                    param.put("noti_serv_url","https://api.streaming.example/configuration");
                    param.put("noti_serv_params",rootObj.toString());
                }
                postNotification(param);
            }

            @Override
            public void onFailure(Call<RequestItem_Config_KCP> call, Throwable t) {
                ResultHashMap param = new ResultHashMap();
                param.put("noti_code",4001);
                param.put("noti_code_result",2); // 성공아닌 실패
                param.put("noti_code_detail",-3000);
                param.put("noti_serv_url","https://api.streaming.example/configuration");
                param.put("noti_serv_params",rootObj.toString());
                postNotification(param);
            }
        });
    }

    /**
     * Reads the whole image into memory, Base64-encodes it and inserts the row. The version,
     * dates, URL, background colour and margin are already filled in by the caller.
     */
    private void request_downloadImage(Context context, SplashViewDao splashViewDao, SplashViewTable viewTable) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(viewTable.url).build();

        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                InputStream inputStream = response.body().byteStream();
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();

                int nRead;
                byte[] data = new byte[1024];
                // Copies the stream in 1024-byte chunks until read returns -1 at end of stream.
                while ((nRead = inputStream.read(data, 0, data.length)) != -1) {
                    buffer.write(data, 0, nRead);
                }

                CLog.e("Download Splash Image Size", "Size :: " + buffer.size());

                // Images of 1,000,000 bytes or more are not kept, but the row is still inserted
                // with null bytes. The next configuration check then sees missing bytes and tries
                // the download again.
                if(buffer.size() < 1000000){
                    viewTable.imageBytes = Base64.encodeToString(buffer.toByteArray(), Base64.DEFAULT);
                }else{
                    viewTable.imageBytes = null;
                }

                splashViewDao.insert(viewTable);
            }

            // On a failed download nothing is inserted, so any earlier row stays the last view.
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {}
        });
    }
}
