/*
 * Sends session events to an access-log endpoint as JSON bodies built from the shared
 * KCPA.KcpaData fields plus device and session values from KCommon: START, update action types
 * such as SIGNIN, EXIT and SIGNOUT, and ERROR. start() and signin() may first run requestGeo,
 * which fills location and network fields in KcpaData and then calls its listener so the send goes
 * ahead. Each sender reads urlAccessLog, checks its parameters with KCommon.isCheckParams_access
 * and enqueues the call. On a missing URL, an HTTP error or a server-reported failure, a retry
 * helper schedules the same sender again three seconds later. Each event kind keeps its own retry
 * counter and timestamp in instance fields, shared by every call of that kind on one instance.
 */
package com.cytarix.analytics.request;

import android.content.Context;
import android.os.Handler;

import com.google.gson.JsonObject;
import com.cytarix.analytics.KCPA;
import com.cytarix.analytics.common.KCLog;
import com.cytarix.analytics.common.KCommon;
import com.cytarix.analytics.http.api.APICommon;
import com.cytarix.analytics.http.api.APIConstants;
import com.cytarix.analytics.http.api.HttpRequest;
import com.cytarix.analytics.http.requestItem.RequestItem_accessLog;
import com.cytarix.analytics.http.requestItem.RequestItem_geoip;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 세션 로그
 */
public class Request_sessionLog extends Request_base {
    /**
     * Attempts counted for START since its last server-confirmed success or give-up. It is raised
     * by retry_start and shared by every start() on this instance, so overlapping starts draw on
     * one budget.
     */
    private int mRetryCount_start = 0;
    /**
     * Captured once per start() call and reused by every retry of that start, so retried START
     * bodies carry the original time rather than the retry time.
     */
    private String mTimestamp_start = "";

    /**
     * Update-side counterpart of mRetryCount_start, shared by all action types sent through
     * update().
     */
    private int mRetryCount_update = 0;
    /**
     * Set by signin() before any geo lookup, and by update() for every action type other than the
     * exact string SIGNIN.
     */
    private String mTimestamp_update = "";

    /**
     * Error-side retry counter, used only by error() and retry_error.
     */
    private int mRetryCount_error = 0;
    /**
     * Refreshed on every error() attempt, retries included, so each resend carries its own time.
     */
    private String mTimestamp_error = "";


    /**
     * Callback that requestGeo runs once its lookup has ended, whatever the outcome, so the caller
     * can continue from there.
     */
    public interface GeoEndListener {
        void onEnd();
    }

    /**
     * Asks the geo-IP endpoint for the device's network and location, copies the result into
     * KCPA.KcpaData and then calls listener.onEnd().
     */
    public void requestGeo(final Context context, final GeoEndListener listener) {
        HttpRequest httpRequest = APICommon.getHttpRequest(APIConstants.URL_GEOIP);

        // enqueue returns at once and the listener runs later from the callback, so callers must
        // continue inside onEnd rather than after requestGeo returns.
        httpRequest.getGeoip().enqueue(new Callback<RequestItem_geoip>() {
            @Override
            public void onResponse(Call<RequestItem_geoip> call, Response<RequestItem_geoip> response) {
                if (response.isSuccessful()) {
                    RequestItem_geoip item = response.body();
                    // These static fields are read later by the body builders in startSession,
                    // update and error, so one lookup affects every later event.
                    KCPA.KcpaData.ip = item.request_ip;
                    KCPA.KcpaData.isp = item.isp;
                    KCPA.KcpaData.country = item.country;
                    KCPA.KcpaData.city = item.city;
                    KCPA.KcpaData.state = item.state;
                    // region is filled from the same item.state value as state.
                    KCPA.KcpaData.region = item.state;
                    listener.onEnd();
                } else {
                    // Rendering the raw response is wrapped so that an exception there still
                    // leaves a log line and the listener still runs.
                    try {
                        KCLog.log_debug(1008,"", -201, response.raw().toString());
                    } catch (Exception e) {
                        KCLog.log_debug(1008,"", -201, "Error");
                    }

                    // Without geo data the listener still runs, so the session event is sent with
                    // whatever location fields KcpaData already holds.
                    listener.onEnd();
                }
            }

            @Override
            public void onFailure(Call<RequestItem_geoip> call, Throwable t) {
                KCLog.log_debug(1008,"", -999, "Unknown error");
                // A transport failure is also reported as an ERROR event with an empty code; no
                // geo retry is made.
                error(context, "", "Unknown error");

                listener.onEnd();
            }
        });
    }

    /**
     * Counts the attempt now and checks the limit only when the delayed task runs. Failures one to
     * three each lead to another startSession after 3000 ms. The fourth raises the counter to 4,
     * so the task resets it to 0, logs the give-up and stops, giving at most four attempts per
     * start.
     */
    private void retry_start(final Context context, final String param_access_session) {
        mRetryCount_start++;

        // A Handler built without a Looper binds to the calling thread's Looper, so this must run
        // on a thread that has one, and the retry runs on that same thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRetryCount_start > 3) {
                    mRetryCount_start = 0;

                    KCLog.log_debug("request_session(Start) failed.");
                    return;
                }

                KCLog.log_debug("request_session(Start) retry(" + mRetryCount_start + ")");
                startSession(context, param_access_session);
            }
        }, 3000);
    }

    /**
     * Captures the START timestamp and the stored access session, then runs the geo lookup and
     * sends START once it ends.
     */
    public void start(final Context context) {
        mTimestamp_start = KCommon.getTimestamp(context);
        // The session read here is passed unchanged into startSession and all its retries; an
        // empty value leaves the server to supply one in its reply.
        final String param_access_session = KCommon.getAccessSession(context);

        // ------------------------------------------------------------------------------------------------------
        // requestGeo
        // ------------------------------------------------------------------------------------------------------
        requestGeo(context, new Request_sessionLog.GeoEndListener() {
            @Override
            public void onEnd() {
                startSession(context, param_access_session);
            }
        });
    }

    /**
     * Builds and sends the START body; also the target of retry_start, so everything here runs
     * again on each retry with the same session and timestamp.
     */
    private void startSession(final Context context, final String param_access_session) {
        String urlAccessLog = KCPA.KcpaData.urlAccessLog;
        // No endpoint configured yet counts as a failed attempt and is retried, so a URL set
        // within the next few retries still gets the event sent.
        if (KCommon.isNullString(urlAccessLog)) {
            retry_start(context, param_access_session);
            return;
        }

        // Makes the base URL end in '/', e.g. a value ending in "logs" becomes "logs/" before it
        // reaches getHttpRequest.
        if(urlAccessLog.charAt(urlAccessLog.length() - 1) != '/') {
            urlAccessLog += "/";
        }

        HttpRequest httpRequest = APICommon.getHttpRequest(urlAccessLog);

        final JsonObject requestBody = new JsonObject();
        // Each field is added and then passed with its key to checkParams_null; the four browser
        // and error fields at the end are sent as empty strings without that call.
        requestBody.addProperty("auth_token", KCPA.KcpaData.authToken);                                  KCommon.checkParams_null("auth_token",KCPA.KcpaData.authToken);
        requestBody.addProperty("access_session", param_access_session);           KCommon.checkParams_null("access_session",param_access_session);
        requestBody.addProperty("action_type", "START");                               KCommon.checkParams_null("action_type","START");
        requestBody.addProperty("household_id", KCPA.KcpaData.householdId);                              KCommon.checkParams_null("household_id",KCPA.KcpaData.householdId);
        requestBody.addProperty("user_id", KCPA.KcpaData.userId);                                        KCommon.checkParams_null("user_id",KCPA.KcpaData.userId);
        requestBody.addProperty("email", KCPA.KcpaData.email);                                                KCommon.checkParams_null("email",KCPA.KcpaData.email);
        requestBody.addProperty("user_type", KCPA.KcpaData.userType);                                       KCommon.checkParams_null("user_type",KCPA.KcpaData.userType);
        requestBody.addProperty("app_ver", KCPA.KcpaData.appVer);                                          KCommon.checkParams_null("app_ver",KCPA.KcpaData.appVer);
        requestBody.addProperty("sdk_ver", "1.0.22");                                         KCommon.checkParams_null("sdk_ver","1.0.22");
        requestBody.addProperty("os", KCPA.KcpaData.os);                                                KCommon.checkParams_null("os",KCPA.KcpaData.os);
        requestBody.addProperty("os_ver", KCPA.KcpaData.osVer);                                            KCommon.checkParams_null("os_ver",KCPA.KcpaData.osVer);
        requestBody.addProperty("device_id", KCommon.getDeviceId(context));                                          KCommon.checkParams_null("device_id",KCommon.getDeviceId(context));
        requestBody.addProperty("device_vendor", KCPA.KcpaData.deviceVender);                                 KCommon.checkParams_null("device_vendor",KCPA.KcpaData.deviceVender);
        requestBody.addProperty("device_model", KCPA.KcpaData.deviceModel);                                      KCommon.checkParams_null("device_model",KCPA.KcpaData.deviceModel);
        requestBody.addProperty("country", KCPA.KcpaData.country);                                         KCommon.checkParams_null("country",KCPA.KcpaData.country);
        requestBody.addProperty("region", KCPA.KcpaData.region);                                          KCommon.checkParams_null("region",KCPA.KcpaData.region);
        requestBody.addProperty("city", KCPA.KcpaData.city);                                            KCommon.checkParams_null("city",KCPA.KcpaData.city);
        requestBody.addProperty("state", KCPA.KcpaData.state);                                           KCommon.checkParams_null("state",KCPA.KcpaData.state);
        requestBody.addProperty("gender", KCPA.KcpaData.gender);                                          KCommon.checkParams_null("gender",KCPA.KcpaData.gender);
        requestBody.addProperty("birth_date", KCPA.KcpaData.birthDate);                                       KCommon.checkParams_null("birth_date",KCPA.KcpaData.birthDate);
        requestBody.addProperty("ip", KCPA.KcpaData.ip);                                            KCommon.checkParams_null("ip",KCPA.KcpaData.ip);
        requestBody.addProperty("isp", KCPA.KcpaData.isp);                                            KCommon.checkParams_null("isp",KCPA.KcpaData.isp);
        // The timestamp is the one stored by start(), not a fresh one, so retries report the
        // original start time.
        requestBody.addProperty("timestamp", mTimestamp_start);                                      KCommon.checkParams_null("timestamp",mTimestamp_start);
        requestBody.addProperty("browser_name", "");
        requestBody.addProperty("browser_ver", "");
        requestBody.addProperty("error_code", "");
        requestBody.addProperty("error_log", "");

        // isCheckParams_access returns a pair: element 0 is a Boolean verdict and element 1 a
        // String message logged when the verdict is false.
        Object[] resultArr = KCommon.isCheckParams_access(context, "START", mTimestamp_start);
        // A rejected check only logs the body and stops; it neither retries nor raises an ERROR
        // event.
        if (!(Boolean)resultArr[0]) {
            KCLog.log_debug(1001, requestBody.toString(), -101, (String)resultArr[1]);
            return;
        }

        httpRequest.accessLog(requestBody).enqueue(new Callback<RequestItem_accessLog>() {
            @Override
            public void onResponse(Call<RequestItem_accessLog> call, Response<RequestItem_accessLog> response) {
                if (response.isSuccessful()) {
                    RequestItem_accessLog accessLogItem = response.body();
                    String message = getMessage(accessLogItem);
                    if (isSuccess(accessLogItem)) {
                        // Only a server-confirmed success resets the counter; an HTTP success
                        // carrying a failure result does not.
                        mRetryCount_start = 0;

                        String access_session;
                        // A session supplied by the caller is stored as is; only when it is empty
                        // is the one issued by the server stored.
                        if (!KCommon.isNullString(param_access_session)) {
                            KCommon.setAccessSession(context, param_access_session);
                        } else {
                            access_session = accessLogItem.access_session;
                            if (!KCommon.isNullString(access_session)) {
                                KCommon.setAccessSession(context, access_session);
                            } else {
                                // log error
                                KCLog.log_debug(1001, requestBody.toString(), -201, message);
                                // With neither a caller nor a server session, the attempt ends
                                // here without a retry and without the success log.
                                KCLog.log_debug(1001, "", -999, "access_session is null.");
                                return;
                            }
                        }

                        KCLog.log_debug("Session_start success.");
                    } else {
                        // A server-reported failure both schedules a retry and sends an ERROR
                        // event carrying the server message.
                        retry_start(context, param_access_session);

                        KCLog.log_debug(1001, requestBody.toString(), -201, message);
                        error(context, "", message);
                    }
                } else {
                    // An HTTP error status is logged and retried but, unlike the other failure
                    // paths, sends no ERROR event.
                    try {
                        KCLog.log_debug(1001, requestBody.toString(), -201, response.raw().toString());
                    } catch (Exception e) {
                        KCLog.log_debug(1001, requestBody.toString(), -201, "Error");
                    }

                    retry_start(context, param_access_session);
                }
            }

            @Override
            public void onFailure(Call<RequestItem_accessLog> call, Throwable t) {
                KCLog.log_debug(1001, requestBody.toString(), -999, "Unknown error");
                error(context, "", "Unknown error");

                // Transport failures report an ERROR first and then schedule the retry.
                retry_start(context, param_access_session);
            }
        });
    }


    /**
     * Same counting as retry_start with its own counter: up to three further update calls 3000 ms
     * apart for the same action type, then the counter resets and the action is dropped. Retries
     * call update directly, so a retried SIGNIN skips the geo check in signin().
     */
    private void retry_update(final Context context, final String sessionType) {
        mRetryCount_update++;

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRetryCount_update > 3) {
                    mRetryCount_update = 0;

                    KCLog.log_debug("request_session(Update " + sessionType + ") failed.");
                    return;
                }

                KCLog.log_debug("request_session(Update " + sessionType + ") retry(" + mRetryCount_update + ")");
                update(context, sessionType);
            }
        }, 3000);
    }

    /**
     * Fixes the SIGNIN timestamp first, so it reflects the sign-in call rather than the end of any
     * geo lookup.
     */
    public void signin(final Context context) {
        mTimestamp_update = KCommon.getTimestamp(context);

        // Geo lookup is skipped only when country, region, city and state are all present; one
        // missing value triggers a new lookup.
        if(!KCommon.isNullString(KCPA.KcpaData.country) &&
                !KCommon.isNullString(KCPA.KcpaData.region) &&
                !KCommon.isNullString(KCPA.KcpaData.city) &&
                !KCommon.isNullString(KCPA.KcpaData.state))
        {
            update(context, "SIGNIN");
        } else {
            requestGeo(context, new Request_sessionLog.GeoEndListener() {
                @Override
                public void onEnd() {
                    update(context, "SIGNIN");
                }
            });
        }
    }

    /**
     * Sends an event of the given action type for the stored session; also the target of
     * retry_update, so every step here runs again on each retry.
     */
    public void update(final Context context, final String actionType) {
        String urlAccessLog = KCPA.KcpaData.urlAccessLog;
        if (KCommon.isNullString(urlAccessLog)) {
            retry_update(context, actionType);
            return;
        }

        if(urlAccessLog.charAt(urlAccessLog.length() - 1) != '/') {
            urlAccessLog += "/";
        }

        // Exact match: SIGNIN keeps the time set by signin(), and its retries report that time
        // too, while every other type takes a new timestamp on each attempt.
        if (!"SIGNIN".equals(actionType)) {
            mTimestamp_update = KCommon.getTimestamp(context);
        }

        String param_access_session = KCommon.getAccessSession(context);
        // A SIGNIN with no stored session creates one through initAccessSession before sending;
        // other types send whatever is stored, empty or not.
        if ("SIGNIN".equalsIgnoreCase(actionType)) {
            if (KCommon.isNullString(param_access_session)) {
                //Session not set
                param_access_session = KCommon.initAccessSession(context);
            }
        }

        HttpRequest httpRequest = APICommon.getHttpRequest(urlAccessLog);
        final JsonObject requestBody = new JsonObject();
        requestBody.addProperty("auth_token", KCPA.KcpaData.authToken);                             KCommon.checkParams_null("auth_token",KCPA.KcpaData.authToken);
        requestBody.addProperty("access_session", param_access_session);       KCommon.checkParams_null("access_session",param_access_session);
        requestBody.addProperty("action_type", actionType);                      KCommon.checkParams_null("action_type",actionType);
        requestBody.addProperty("household_id", KCPA.KcpaData.householdId);                         KCommon.checkParams_null("household_id",KCPA.KcpaData.householdId);
        requestBody.addProperty("user_id", KCPA.KcpaData.userId);                                   KCommon.checkParams_null("user_id",KCPA.KcpaData.userId);
        requestBody.addProperty("email", KCPA.KcpaData.email);                                            KCommon.checkParams_null("email",KCPA.KcpaData.email);
        requestBody.addProperty("user_type", KCPA.KcpaData.userType);                                   KCommon.checkParams_null("user_type",KCPA.KcpaData.userType);
        requestBody.addProperty("app_ver", KCPA.KcpaData.appVer);                                      KCommon.checkParams_null("app_ver",KCPA.KcpaData.appVer);
        requestBody.addProperty("sdk_ver", "1.0.22");                                     KCommon.checkParams_null("sdk_ver","1.0.22");
        requestBody.addProperty("os", KCPA.KcpaData.os);                                            KCommon.checkParams_null("os",KCPA.KcpaData.os);
        requestBody.addProperty("os_ver", KCPA.KcpaData.osVer);                                        KCommon.checkParams_null("os_ver",KCPA.KcpaData.osVer);
        requestBody.addProperty("device_id", KCommon.getDeviceId(context));                                      KCommon.checkParams_null("device_id",KCommon.getDeviceId(context));
        requestBody.addProperty("device_vendor", KCPA.KcpaData.deviceVender);                             KCommon.checkParams_null("device_vendor",KCPA.KcpaData.deviceVender);
        requestBody.addProperty("device_model", KCPA.KcpaData.deviceModel);                                  KCommon.checkParams_null("device_model",KCPA.KcpaData.deviceModel);
        requestBody.addProperty("country", KCPA.KcpaData.country);                                     KCommon.checkParams_null("country",KCPA.KcpaData.country);
        requestBody.addProperty("region", KCPA.KcpaData.region);                                      KCommon.checkParams_null("region",KCPA.KcpaData.region);
        requestBody.addProperty("city", KCPA.KcpaData.city);                                        KCommon.checkParams_null("city",KCPA.KcpaData.city);
        requestBody.addProperty("state", KCPA.KcpaData.state);                                       KCommon.checkParams_null("state",KCPA.KcpaData.state);
        requestBody.addProperty("gender", KCPA.KcpaData.gender);                                      KCommon.checkParams_null("gender",KCPA.KcpaData.gender);
        requestBody.addProperty("birth_date", KCPA.KcpaData.birthDate);                                   KCommon.checkParams_null("birth_date",KCPA.KcpaData.birthDate);
        requestBody.addProperty("ip", KCPA.KcpaData.ip);                                        KCommon.checkParams_null("ip",KCPA.KcpaData.ip);
        requestBody.addProperty("isp", KCPA.KcpaData.isp);                                        KCommon.checkParams_null("isp",KCPA.KcpaData.isp);
        requestBody.addProperty("timestamp", mTimestamp_update);                                       KCommon.checkParams_null("timestamp",mTimestamp_update);
        requestBody.addProperty("browser_name", "");
        requestBody.addProperty("browser_ver", "");
        requestBody.addProperty("error_code", "");
        requestBody.addProperty("error_log", "");

        // Same verdict pair as in startSession; a rejection logs the body and drops the action
        // with no retry.
        Object[] resultArr = KCommon.isCheckParams_access(context, actionType, mTimestamp_update);
        if (!(Boolean)resultArr[0]) {
            KCLog.log_debug(1002, requestBody.toString(), -101, (String)resultArr[1]);
            return;
        }

        httpRequest.accessLog(requestBody).enqueue(new Callback<RequestItem_accessLog>() {
            @Override
            public void onResponse(Call<RequestItem_accessLog> call, Response<RequestItem_accessLog> response) {
                if (response.isSuccessful()) {
                    RequestItem_accessLog accessLogItem = response.body();
                    String message = getMessage(accessLogItem);
                    // Any result other than success schedules a retry and also reports the server
                    // message as an ERROR event.
                    if (isSuccess(accessLogItem)) {
                        // As for START, only a success reported by the server resets the counter.
                        mRetryCount_update = 0;
                        KCLog.log_debug("Session_update success.");
                    } else {
                        retry_update(context, actionType);
                        KCLog.log_debug(1002, requestBody.toString(), -201, message);
                        error(context, "", message);
                    }

                    // EXIT and SIGNOUT release the stored session after any HTTP-successful
                    // response, whether or not the server reported success.
                    if("EXIT".equalsIgnoreCase(actionType)) {
                        KCommon.releaseAccessSession(context);
                    }

                    if("SIGNOUT".equalsIgnoreCase(actionType)) {
                        KCommon.releaseAccessSession(context);
                        KCommon.getAccessSession(context);
                    }
                } else {
                    // HTTP error statuses are logged and retried without an ERROR event and
                    // without releasing the session.
                    try {
                        KCLog.log_debug(1002, requestBody.toString(), -201, response.raw().toString());
                    } catch (Exception e) {
                        KCLog.log_debug(1002, requestBody.toString(), -201, "Error");
                    }

                    retry_update(context, actionType);
                }
            }

            @Override
            public void onFailure(Call<RequestItem_accessLog> call, Throwable t) {
                KCLog.log_debug(1002, requestBody.toString(), -999, "Unknown error");
                error(context, "", "Unknown error");

                // Transport failures report an ERROR and retry, but leave the stored session in
                // place even for EXIT and SIGNOUT.
                retry_update(context, actionType);
            }
        });
    }

    /**
     * Same scheme as retry_start with its own counter, re-running error() with the original code
     * and log up to three more times before giving up.
     */
    private void retry_error(final Context context, final String errorCode, final String errorLog) {
        mRetryCount_error++;

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRetryCount_error > 3) {
                    mRetryCount_error = 0;

                    KCLog.log_debug("request_session(Error) failed.");
                    return;
                }

                KCLog.log_debug("request_session(Error) retry(" + mRetryCount_error + ")");
                error(context, errorCode, errorLog);
            }
        }, 3000);
    }

    /**
     * Sends an ERROR event carrying the given code and log, read against the session stored at the
     * moment of each attempt.
     */
    public void error(final Context context, final String error_code, final String error_log) {
        String urlAccessLog = KCPA.KcpaData.urlAccessLog;
        // A missing endpoint is retried like the other senders, counting against the error retry
        // budget.
        if (KCommon.isNullString(urlAccessLog)) {
            retry_error(context, error_code, error_log);
            return;
        }

        if(urlAccessLog.charAt(urlAccessLog.length() - 1) != '/') {
            urlAccessLog += "/";
        }
        // Unlike START, a new timestamp is taken on each attempt, retries included.
        mTimestamp_error = KCommon.getTimestamp(context);

        HttpRequest httpRequest = APICommon.getHttpRequest(urlAccessLog);

        final JsonObject requestBody = new JsonObject();
        requestBody.addProperty("auth_token", KCPA.KcpaData.authToken);                                  KCommon.checkParams_null("auth_token",KCPA.KcpaData.authToken);
        // The session is read from storage here rather than passed in, so a retry picks up any
        // session stored since the first attempt.
        requestBody.addProperty("access_session", KCommon.getAccessSession(context));           KCommon.checkParams_null("access_session",KCommon.getAccessSession(context));
        requestBody.addProperty("action_type", "ERROR");                               KCommon.checkParams_null("action_type","ERROR");
        requestBody.addProperty("household_id", KCPA.KcpaData.householdId);                              KCommon.checkParams_null("household_id",KCPA.KcpaData.householdId);
        requestBody.addProperty("user_id", KCPA.KcpaData.userId);                                       KCommon.checkParams_null("user_id",KCPA.KcpaData.userId);
        requestBody.addProperty("email", KCPA.KcpaData.email);                                               KCommon.checkParams_null("email",KCPA.KcpaData.email);
        requestBody.addProperty("user_type", KCPA.KcpaData.userType);                                      KCommon.checkParams_null("user_type",KCPA.KcpaData.userType);
        requestBody.addProperty("app_ver", KCPA.KcpaData.appVer);                                         KCommon.checkParams_null("app_ver",KCPA.KcpaData.appVer);
        requestBody.addProperty("sdk_ver", "1.0.22");                                        KCommon.checkParams_null("sdk_ver","1.0.22");
        requestBody.addProperty("os", KCPA.KcpaData.os);                                               KCommon.checkParams_null("os",KCPA.KcpaData.os);
        requestBody.addProperty("os_ver", KCPA.KcpaData.osVer);                                           KCommon.checkParams_null("os_ver",KCPA.KcpaData.osVer);
        requestBody.addProperty("device_id", KCommon.getDeviceId(context));                                         KCommon.checkParams_null("device_id",KCommon.getDeviceId(context));
        requestBody.addProperty("device_vendor", KCPA.KcpaData.deviceVender);                                KCommon.checkParams_null("device_vendor",KCPA.KcpaData.deviceVender);
        requestBody.addProperty("device_model", KCPA.KcpaData.deviceModel);                                     KCommon.checkParams_null("device_model",KCPA.KcpaData.deviceModel);
        requestBody.addProperty("country", KCPA.KcpaData.country);                                        KCommon.checkParams_null("country",KCPA.KcpaData.country);
        requestBody.addProperty("region", KCPA.KcpaData.region);                                         KCommon.checkParams_null("region",KCPA.KcpaData.region);
        requestBody.addProperty("city", KCPA.KcpaData.city);                                           KCommon.checkParams_null("city",KCPA.KcpaData.city);
        requestBody.addProperty("state", KCPA.KcpaData.state);                                          KCommon.checkParams_null("state",KCPA.KcpaData.state);
        requestBody.addProperty("gender", KCPA.KcpaData.gender);                                         KCommon.checkParams_null("gender",KCPA.KcpaData.gender);
        requestBody.addProperty("birth_date", KCPA.KcpaData.birthDate);                                      KCommon.checkParams_null("birth_date",KCPA.KcpaData.birthDate);
        requestBody.addProperty("ip", KCPA.KcpaData.ip);                                           KCommon.checkParams_null("ip",KCPA.KcpaData.ip);
        requestBody.addProperty("isp", KCPA.KcpaData.isp);                                           KCommon.checkParams_null("isp",KCPA.KcpaData.isp);
        // error_code and error_log go through checkParams_null here, whereas the other senders
        // send them as empty strings without it.
        requestBody.addProperty("error_code", error_code);                             KCommon.checkParams_null("error_code",error_code);
        requestBody.addProperty("error_log", error_log);                               KCommon.checkParams_null("error_log",error_log);
        requestBody.addProperty("timestamp", mTimestamp_error);                                      KCommon.checkParams_null("timestamp",mTimestamp_error);
        requestBody.addProperty("browser_name", "");
        requestBody.addProperty("browser_ver", "");


        // Rejected parameters stop the report with no retry.
        Object[] resultArr = KCommon.isCheckParams_access(context, "ERROR", mTimestamp_error);
        if (!(Boolean)resultArr[0]) {
            KCLog.log_debug(1002, requestBody.toString(), -101, (String)resultArr[1]);
            return;
        }


        httpRequest.accessLog(requestBody).enqueue(new Callback<RequestItem_accessLog>() {
            @Override
            public void onResponse(Call<RequestItem_accessLog> call, Response<RequestItem_accessLog> response) {
                if (response.isSuccessful()) {
                    RequestItem_accessLog accessLogItem = response.body();
                    String message = getMessage(accessLogItem);
                    // A server failure result is logged and retried, but no further ERROR event is
                    // sent for it.
                    if (isSuccess(accessLogItem)) {
                        mRetryCount_error = 0;
                        KCLog.log_debug("Session_error success.");
                    } else {
                        KCLog.log_debug(1002, requestBody.toString(), -201, message);
                        retry_error(context, error_code, error_log);
                    }
                } else {
                    try {
                        KCLog.log_debug(1002, requestBody.toString(), -201, response.raw().toString());
                    } catch (Exception e) {
                        KCLog.log_debug(1002, requestBody.toString(), -201, "Error");
                    }

                    retry_error(context, error_code, error_log);
                }
            }

            // Failures here only retry and never call error() again, so a failing report does not
            // trigger further ERROR reports.
            @Override
            public void onFailure(Call<RequestItem_accessLog> call, Throwable t) {
                KCLog.log_debug(1002, requestBody.toString(), -999, "Unknown error");
                retry_error(context, error_code, error_log);
            }
        });
    }
}
