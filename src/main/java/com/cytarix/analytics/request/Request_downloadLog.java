/*
 * Reports download events to the download-log URL that the auth step stored in KCPA.KcpaData.
 * complete sends a DOWNLOAD action with the current user and video fields plus the caller's
 * valid_until. If the server rejects it or the call fails, complete calls error, which posts an
 * ERROR action carrying the message to the same URL through the watchLog call. Both methods return
 * silently when the URL is unset, run KCommon.isCheckParams_watch before sending, and only log
 * replies, so a failed ERROR report sends nothing further.
 */
package com.cytarix.analytics.request;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cytarix.analytics.KCPA;
import com.cytarix.analytics.common.KCLog;
import com.cytarix.analytics.common.KCommon;
import com.cytarix.analytics.http.api.APICommon;
import com.cytarix.analytics.http.api.APIConstants;
import com.cytarix.analytics.http.api.HttpRequest;
import com.cytarix.analytics.http.requestItem.RequestItem_downloadLog;
import com.cytarix.analytics.http.requestItem.RequestItem_watchLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ダウンロードログ送信用APIリクエスト.
 *
 */
public class Request_downloadLog extends Request_base {

    /**
     * ダウンロードログ送信
     * @param context c
     * @param valid_until valid_until
     */
    public void complete(final Context context, String valid_until) {
        // An access session equal to "error", in any letter case, is sent as an empty value
        // instead.
        String access_session = KCommon.getAccessSession(context);
        if ("error".equalsIgnoreCase(access_session)) {
            access_session = "";
        }

        // With no URL from the auth reply, the method returns here: nothing is logged and no ERROR
        // report follows.
        String url = KCPA.KcpaData.urlDownload;
        if (KCommon.isNullString(url)) {
            return;
        }

        // 送信用urlの末尾が「/」（スラッシュ）が無い場合は追記しておく
        if (url.charAt(url.length() - 1) != '/') {
            // Makes the address given to getHttpRequest end in a slash, as URL_BASE does. A stored
            // URL ending in download becomes one ending in download/, and one that already ends in
            // a slash is left unchanged.
            url += "/";
        }

        // Taken once, so the body and the parameter check below carry the same timestamp.
        final String timestamp = KCommon.getTimestamp(context);

        // HttpRequestのインスタンスを作成
        HttpRequest httpRequest = APICommon.getHttpRequest(url);

        // パラメータ作成
        final JsonObject body = new JsonObject();
        body.addProperty("auth_token", KCPA.KcpaData.authToken);
        KCommon.checkParams_null("auth_token", KCPA.KcpaData.authToken);
        body.addProperty("access_session", access_session);
        KCommon.checkParams_null("access_session", access_session);
        body.addProperty("action_type", APIConstants.TYPE_ACTION.DOWNLOAD);
        KCommon.checkParams_null("action_type", APIConstants.TYPE_ACTION.DOWNLOAD);
        body.addProperty("user_id", KCPA.KcpaData.userId);
        KCommon.checkParams_null("user_id", KCPA.KcpaData.userId);
        body.addProperty("cp", KCPA.KcpaData.cp);
        KCommon.checkParams_null("cp", KCPA.KcpaData.cp);
        body.addProperty("category", KCPA.KcpaData.category);
        KCommon.checkParams_null("category", KCPA.KcpaData.category);
        body.addProperty("series_name", KCPA.KcpaData.seriesName);
        KCommon.checkParams_null("series_name", KCPA.KcpaData.seriesName);
        body.addProperty("season_name", KCPA.KcpaData.seasonName);
        KCommon.checkParams_null("season_name", KCPA.KcpaData.seasonName);
        body.addProperty("episode_name", KCPA.KcpaData.episodeName);
        KCommon.checkParams_null("episode_name", KCPA.KcpaData.episodeName);
        // Goes into the JSON as a number, while the check receives its string form, so the default
        // -1 is checked as the text "-1".
        body.addProperty("episode_num", KCPA.KcpaData.episodeNum);
        KCommon.checkParams_null("episode_num", KCPA.KcpaData.episodeNum + "");
        body.addProperty("asset_id", KCPA.KcpaData.assetId);
        KCommon.checkParams_null("asset_id", KCPA.KcpaData.assetId);
        body.addProperty("collection_name", KCPA.KcpaData.collectionName);
        KCommon.checkParams_null("collection_name", KCPA.KcpaData.collectionName);
        body.addProperty("service_type", KCPA.KcpaData.serviceType);
        KCommon.checkParams_null("service_type", KCPA.KcpaData.serviceType);
        body.addProperty("server_name", KCPA.KcpaData.serverName);
        KCommon.checkParams_null("server_name", KCPA.KcpaData.serverName);
        body.addProperty("valid_until", valid_until);
        KCommon.checkParams_null("valid_until", valid_until);

        body.addProperty("timestamp", timestamp);
        KCommon.checkParams_null("timestamp", timestamp);

        // A DOWNLOAD report always sends error_code and error_log as empty strings.
        body.addProperty("error_code", "");
        body.addProperty("error_log", "");


        // リクエストパラメータのチェック
        Object[] chkRslt = KCommon.isCheckParams_watch(context, APIConstants.TYPE_ACTION.DOWNLOAD, timestamp);
        // Element 0 is the pass flag and element 1 the reason. On a fail, the body and the reason
        // are logged with -101 and no request is made.
        if (!(Boolean) chkRslt[0]) {
            KCLog.log_debug(1006, body.toString(), -101, ((String) chkRslt[1]));
            return;
        }
        // ダウンロードログAPI実行
        httpRequest.downloadLog(body).enqueue(new Callback<RequestItem_downloadLog>() {
            @Override
            public void onResponse(Call<RequestItem_downloadLog> call, Response<RequestItem_downloadLog> response) {
                if (response.isSuccessful()) {
                    RequestItem_downloadLog result = response.body();
                    String message = getMessage(result);

                    if (isSuccess(result)) {
                        // 正常時
                        KCLog.log_debug("DownloadhLog_complete success.");
                    } else {
                        // 異常時
                        KCLog.log_debug(1006, body.toString(), -201, message);
                        // Only a rejected result or a network failure leads to an ERROR report,
                        // and the server's message becomes its error_log. An HTTP error status
                        // below is only logged.
                        error(context, "", message);
                    }
                } else {
                    try {
                        // If building the raw response text throws, the fixed text "Error" is
                        // logged instead.
                        KCLog.log_debug(1006, body.toString(), -201, response.raw().toString());
                    } catch (Exception e) {
                        KCLog.log_debug(1006, body.toString(), -201, "Error");
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestItem_downloadLog> call, Throwable t) {
                KCLog.log_debug(1006, body.toString(), -999, "Unknown error");
                // A network failure is logged with -999 and reported with the fixed text "Unknown
                // error".
                error(context, "", "Unknown error");
            }
        });
    }

    /**
     * エラー時送信
     * @param context c
     */
    public void error(final Context context, String valid_until, String errorLog) {
        String access_session = KCommon.getAccessSession(context);
        if ("error".equalsIgnoreCase(access_session)) {
            access_session = "";
        }

        final String timestamp = KCommon.getTimestamp(context);

        // Uses the same guard and trailing-slash step as complete, so an ERROR report goes to the
        // same address as the DOWNLOAD report that triggered it.
        String url = KCPA.KcpaData.urlDownload;
        if (KCommon.isNullString(url)) {
            return;
        }

        // 送信用urlの末尾が「/」（スラッシュ）が無い場合は追記しておく
        if (url.charAt(url.length() - 1) != '/') {
            url += "/";
        }

        // HttpRequestのインスタンスを作成
        HttpRequest httpRequest = APICommon.getHttpRequest(url);

        // パラメータ作成
        final JsonObject body = new JsonObject();
        // The shared fields match the DOWNLOAD body one for one, so the server sees the same
        // content details with action_type set to ERROR.
        body.addProperty("auth_token", KCPA.KcpaData.authToken);
        KCommon.checkParams_null("auth_token", KCPA.KcpaData.authToken);
        body.addProperty("access_session", access_session);
        KCommon.checkParams_null("access_session", access_session);
        body.addProperty("action_type", APIConstants.TYPE_ACTION.ERROR);
        KCommon.checkParams_null("action_type", APIConstants.TYPE_ACTION.ERROR);
        body.addProperty("user_id", KCPA.KcpaData.userId);
        KCommon.checkParams_null("user_id", KCPA.KcpaData.userId);
        body.addProperty("cp", KCPA.KcpaData.cp);
        KCommon.checkParams_null("cp", KCPA.KcpaData.cp);
        body.addProperty("category", KCPA.KcpaData.category);
        KCommon.checkParams_null("category", KCPA.KcpaData.category);
        body.addProperty("series_name", KCPA.KcpaData.seriesName);
        KCommon.checkParams_null("series_name", KCPA.KcpaData.seriesName);
        body.addProperty("season_name", KCPA.KcpaData.seasonName);
        KCommon.checkParams_null("season_name", KCPA.KcpaData.seasonName);
        body.addProperty("episode_name", KCPA.KcpaData.episodeName);
        KCommon.checkParams_null("episode_name", KCPA.KcpaData.episodeName);
        body.addProperty("episode_num", KCPA.KcpaData.episodeNum);
        KCommon.checkParams_null("episode_num", KCPA.KcpaData.episodeNum + "");
        body.addProperty("asset_id", KCPA.KcpaData.assetId);
        KCommon.checkParams_null("asset_id", KCPA.KcpaData.assetId);
        body.addProperty("collection_name", KCPA.KcpaData.collectionName);
        KCommon.checkParams_null("collection_name", KCPA.KcpaData.collectionName);
        body.addProperty("service_type", KCPA.KcpaData.serviceType);
        KCommon.checkParams_null("service_type", KCPA.KcpaData.serviceType);
        body.addProperty("server_name", KCPA.KcpaData.serverName);
        KCommon.checkParams_null("server_name", KCPA.KcpaData.serverName);
        body.addProperty("timestamp", timestamp);
        KCommon.checkParams_null("timestamp", timestamp);

        // valid_until is always empty in an ERROR report, as is error_code. error_log carries errorLog.
        body.addProperty("valid_until", "");
        body.addProperty("error_code", "");
        // When called from complete, this holds either the server's message or "Unknown error".
        body.addProperty("error_log", errorLog);

        // リクエストパラメータのチェック
        Object[] chkRslt = KCommon.isCheckParams_watch(context, APIConstants.TYPE_ACTION.ERROR, timestamp);
        // A failed check logs under 1007 with -101 and sends nothing.
        if (!(Boolean) chkRslt[0]) {
            KCLog.log_debug(1007, body.toString(), -101, ((String) chkRslt[1]));
            return;
        }
        // 再生ログAPI実行
        httpRequest.watchLog(body).enqueue(new Callback<RequestItem_watchLog>() {
            @Override
            public void onResponse(Call<RequestItem_watchLog> call, Response<RequestItem_watchLog> response) {
                if (response.isSuccessful()) {
                    RequestItem_watchLog result = response.body();
                    String message = getMessage(result);

                    // A success is only logged, and it uses the same text as a watch-log update.
                    if (isSuccess(result)) {
                        // 正常時
                        KCLog.log_debug("WatchLog_update success.");
                    } else {
                        // 異常時
                        KCLog.log_debug(1007, body.toString(), -201, message);
                    }
                } else {
                    // A non-success HTTP status is only logged, with "Error" as the fallback text.
                    try {
                        KCLog.log_debug(1007, body.toString(), -201, response.raw().toString());
                    } catch (Exception e) {
                        KCLog.log_debug(1007, body.toString(), -201, "Error");
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestItem_watchLog> call, Throwable t) {
                // A failed ERROR report is only logged, so it cannot chain into another one.
                KCLog.log_debug(1007, body.toString(), -999, "Unknown error");
            }
        });
    }
    /**
     * Has an empty body, so calling it sends nothing and changes no state.
     */
    public void delete() {
    }
}
