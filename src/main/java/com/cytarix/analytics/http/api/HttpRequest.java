package com.cytarix.analytics.http.api;

import com.cytarix.analytics.http.requestItem.RequestItem_accessLog;
import com.cytarix.analytics.http.requestItem.RequestItem_auth;
import com.cytarix.analytics.http.requestItem.RequestItem_downloadLog;
import com.cytarix.analytics.http.requestItem.RequestItem_geoip;
import com.cytarix.analytics.http.requestItem.RequestItem_watchLog;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * APIリクエスト定義.
 * The log and geoip URLs are complete endpoints handed over as the base URL (with a trailing '/'
 * added by the callers), so those methods use the relative path ".", which resolves to the base
 * URL itself. Retrofit rejects an empty path.
 */
public interface HttpRequest {

    /** 認証情報取得. **/
    @POST(APIConstants.URL_PATH_AUTH)
    Call<RequestItem_auth> auth(@Body JsonObject body);

    /** アクセスログ送信. **/
    @POST(".")
    Call<RequestItem_accessLog> accessLog(@Body JsonObject body);

    /** 再生ログ送信. **/
    @POST(".")
    Call<RequestItem_watchLog> watchLog(@Body JsonObject body);

    /** ダウンロードログ送信. **/
    @POST(".")
    Call<RequestItem_downloadLog> downloadLog(@Body JsonObject body);

    /** GeoIP取得. **/
    @GET(".")
    Call<RequestItem_geoip> getGeoip();
}
