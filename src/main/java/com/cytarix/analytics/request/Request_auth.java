/*
 * Requests authentication data from the analytics API and stores it for the log requests. getToken
 * starts a fresh access session, builds a JSON body with the service, platform, admin credentials,
 * device id and a timestamp, and posts it asynchronously. On a success reply it copies the first
 * data entry's URLs, request method, interval and token into KCPA.KcpaData and notifies the
 * listener. Each failure path goes to retry, which calls getToken again after three seconds;
 * mRetryCount and mTimestamp live on the instance and carry across those retries.
 */
package com.cytarix.analytics.request;

import android.content.Context;
import android.os.Handler;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cytarix.analytics.KCPA;
import com.cytarix.analytics.common.KCLog;
import com.cytarix.analytics.common.KCommon;
import com.cytarix.analytics.http.api.APICommon;
import com.cytarix.analytics.http.api.APIConstants;
import com.cytarix.analytics.http.api.HttpRequest;
import com.cytarix.analytics.http.requestItem.RequestItem_auth;
import com.cytarix.analytics.listener.AuthenticationInfoReceiveListener;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 認証情報取得用APIリクエスト.
 *
 */
public class Request_auth extends Request_base {
    /**
     * Incremented once per failed attempt and never reset in this class, so it keeps counting
     * across later getToken calls on the same instance.
     */
    private int mRetryCount = 0;
    /**
     * Filled on the first call and never cleared here, so every retry and any later call on this
     * instance send the same timestamp.
     */
    private String mTimestamp = "";
    /**
     * 認証情報の取得
     * @param context c
     * @param service kcg.service
     * @param platform kcg.platform
     * @param admin_id kcg.adminId
     * @param admin_password kcg.password
     * @param authenticationInfoReceiveListener AuthenticationInfoReceiveListener
     */
    public void getToken(final Context context, final String service, final String platform, final String admin_id, final String admin_password,
                         final AuthenticationInfoReceiveListener authenticationInfoReceiveListener) {

        // アクセスセッションを初期化する
        KCommon.initAccessSession(context);

        // 作成したHttpRequestインターフェース
        HttpRequest httpRequest = APICommon.getHttpRequest(APIConstants.URL_BASE);

        // ----- パラメータけん作成 -----
        final JsonObject body = new JsonObject();
        // Each value is added and then passed with its key to KCommon.checkParams_null; no result
        // of that check is read, so the body is sent either way.
        body.addProperty("service", service);
        KCommon.checkParams_null("service", service);
        body.addProperty("platform", platform);
        KCommon.checkParams_null("platform", platform);
        body.addProperty("admin_id", admin_id);
        KCommon.checkParams_null("admin_id", admin_id);
        body.addProperty("admin_password", admin_password);
        KCommon.checkParams_null("admin_password", admin_password);
        body.addProperty("device_id", KCommon.getDeviceId(context));
        KCommon.checkParams_null("device_id", KCommon.getDeviceId(context));
        // タイムスタンプは初回のみ取得し、リトライ時も同じ値を使う
        if (KCommon.isNullString(mTimestamp)) {
            mTimestamp = KCommon.getTimestamp(context);
        }
        body.addProperty("timestamp", mTimestamp);
        KCommon.checkParams_null("timestamp", mTimestamp);

        // ログ出力用（パスワードは伏せる）
        final JsonObject logBody = new JsonObject();
        // The body is copied so the password can be masked for logging without changing the body
        // that is sent. logText is built once and reused by every log call below.
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            logBody.add(entry.getKey(), entry.getValue());
        }
        logBody.addProperty("admin_password", "****");
        final String logText = logBody.toString();

        // Runs asynchronously. retry() creates a Handler on whichever thread runs these callbacks,
        // so that thread needs a Looper.
        httpRequest.auth(body).enqueue(new Callback<RequestItem_auth>() {
            @Override
            public void onResponse(Call<RequestItem_auth> call, Response<RequestItem_auth> response) {
                if (response.isSuccessful()) {
                    RequestItem_auth result = response.body();
                    String message = getMessage(result);
                    if (isSuccess(result)) {
                        // 認証情報を保持
                        try {
                            // Only the first entry of datas is used. A null result or an empty
                            // datas list throws into the catch and triggers a retry, and any
                            // fields assigned before the throw keep their new values.
                            KCPA.KcpaData.urlAccessLog = result.datas.get(0).access_log_url;
                            KCPA.KcpaData.urlWatchLog = result.datas.get(0).watch_log_url;
                            KCPA.KcpaData.urlDownload = result.datas.get(0).download_log_url;
                            KCPA.KcpaData.requestMethod = result.datas.get(0).request_method;
                            KCPA.KcpaData.checkIntervalSec = result.datas.get(0).check_interval_sec;
                            KCPA.KcpaData.authToken = result.datas.get(0).auth_token;
                            KCLog.log_debug("Initialize success.");
                            // リスナーに通知
                            if (authenticationInfoReceiveListener != null) {
                                // Called inside the try, so an exception thrown from onReceived is
                                // also caught and causes a retry.
                                authenticationInfoReceiveListener.onReceived();
                            }
                        } catch (Exception e) {
                            // -202 marks a success reply whose data could not be read, which keeps
                            // it apart from -201 for a rejected result or an HTTP error status.
                            KCLog.log_debug(1000, logText, -202, message);
                            retry(context, service, platform, admin_id, admin_password, authenticationInfoReceiveListener);
                        }
                    } else {
                        KCLog.log_debug(1000, logText, -201, message);
                        retry(context, service, platform, admin_id, admin_password, authenticationInfoReceiveListener);
                    }
                } else {
                    try {
                        KCLog.log_debug(1000, logText, -201, response.raw().toString());
                    } catch (Exception e) {
                        KCLog.log_debug(1000, logText, -201, "Error");
                    }
                    retry(context, service, platform, admin_id, admin_password, authenticationInfoReceiveListener);
                }
            }

            @Override
            public void onFailure(Call<RequestItem_auth> call, Throwable t) {
                KCLog.log_debug(1000, logText, -999, "Unknown error");
                retry(context, service, platform, admin_id, admin_password, authenticationInfoReceiveListener);
            }
        });
    }

    /**
     * requestの再実行（3秒後、最大3回）
     * @param context c
     * @param service kcg.service
     * @param platform kcg.platform
     * @param admin_id kcg.adminId
     * @param admin_password kcg.password
     * @param authenticationInfoReceiveListener AuthenticationInfoReceiveListener
     */
    private void retry(final Context context, final String service, final String platform, final String admin_id, final String admin_password,
                       final AuthenticationInfoReceiveListener authenticationInfoReceiveListener) {
        // Counted before the delay, so the check inside run already includes the attempt that just
        // failed.
        mRetryCount++;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A worked example: the first failure sets the count to 1 and resends, and the
                // second and third set 2 and 3 and resend. The fourth sets 4 and stops here, so
                // one call makes at most four attempts, and the listener is not told about the
                // final failure.
                if (mRetryCount > 3) {
                    KCLog.log_debug("request_auth failed.");
                    return;
                }
                KCLog.log_debug("request_auth retry(" + mRetryCount + ")");
                // Repeats all of getToken, including starting a new access session, but reuses the
                // stored timestamp.
                getToken(context, service, platform, admin_id, admin_password, authenticationInfoReceiveListener);
            }
        }, 3000L);
    }
}
