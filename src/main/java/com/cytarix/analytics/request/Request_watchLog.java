/*
 * Reports playback events to a watch-log endpoint, building a JSON body from the shared static
 * KcpaData and PlayData fields and sending it asynchronously through Retrofit. start opens a watch
 * session, update sends the current PlayData.actionType, and error reports a failure with a code
 * and log text. Each method adds a trailing slash to the configured URL, reads the stored watch
 * session, checks the body with KCommon.isCheckParams_watch and logs with its own code: 1003, 1004
 * or 1005. update and error return early while the stored session is "error", so start must first
 * store a session; a rejected result or transport failure in start or update calls error, whose
 * own failures are only logged.
 */
package com.cytarix.analytics.request;

import android.content.Context;

import com.google.gson.JsonObject;
import com.cytarix.analytics.KCPA;
import static com.cytarix.analytics.KCPA.KcpaData;
import com.cytarix.analytics.KCPA.PlayData;
import com.cytarix.analytics.common.KCLog;
import com.cytarix.analytics.common.KCommon;
import com.cytarix.analytics.http.api.APICommon;
import com.cytarix.analytics.http.api.HttpRequest;
import com.cytarix.analytics.http.requestItem.RequestItem_watchLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * getMessage and isSuccess, used by every callback below, come from Request_base and read the
 * deserialized response item.
 */
public class Request_watchLog extends Request_base {

    /**
     * Sends the START event and, on success, stores the watch session so that later update and
     * error calls can send it.
     */
    public void start(final Context context){
        String watch_url = KcpaData.urlWatchLog;
        // Returning here means no request and no session; update and error will then keep finding
        // no stored session.
        if (KCommon.isNullString(watch_url)) {
            KCLog.log_debug("KCPA.KcpaData.urlWatchLog is null!! (action_type :: START)");
            return;
        }
        // Runs only after the isNullString guard has returned false; for example "base" becomes
        // "base/", while "base/" is left as it is.
        char url_ch = watch_url.charAt(watch_url.length()-1);
        if (!("/".equals(""+url_ch))) {
            watch_url += "/";
        }
        String watch_session = KCommon.getWatchSession(context);
        // The stored session is "error" when none is available yet, so an empty watch_session is
        // sent and the server is expected to issue one.
        if ("error".equalsIgnoreCase(watch_session)) {
            watch_session = "";
        }
        // Anonymous callbacks can only capture effectively final locals, and watch_session was
        // reassigned above.
        final String final_Watch_session = watch_session;
        final String timestamp = KCommon.getTimestamp(context);
        // The client is built before validation, so it is created even when the check below aborts
        // the send.
        HttpRequest httpRequest = APICommon.getHttpRequest(watch_url);

        final JsonObject body = new JsonObject();

        body.addProperty("auth_token", KcpaData.authToken);
        KCommon.checkParams_null("auth_token", KcpaData.authToken);
        // getAccessSession is read again for the null check; the check sees the same value only if
        // the stored session does not change between the calls.
        body.addProperty("access_session", KCommon.getAccessSession(context));
        KCommon.checkParams_null("access_session", KCommon.getAccessSession(context));
        body.addProperty("watch_session", final_Watch_session);
        KCommon.checkParams_null("watch_session", final_Watch_session);
        body.addProperty("action_type", "START");
        KCommon.checkParams_null("action_type", "START");
        body.addProperty("user_id", KcpaData.userId);
        KCommon.checkParams_null("user_id", KcpaData.userId);
        body.addProperty("user_type", KcpaData.userType);
        KCommon.checkParams_null("user_type", KcpaData.userType);
        body.addProperty("cp", KcpaData.cp);
        KCommon.checkParams_null("cp", KcpaData.cp);
        body.addProperty("category", KcpaData.category);
        KCommon.checkParams_null("category", KcpaData.category);
        body.addProperty("series_name", KcpaData.seriesName);
        KCommon.checkParams_null("series_name", KcpaData.seriesName);
        body.addProperty("season_name", KcpaData.seasonName);
        KCommon.checkParams_null("season_name", KcpaData.seasonName);
        body.addProperty("episode_name", KcpaData.episodeName);
        KCommon.checkParams_null("episode_name", KcpaData.episodeName);
        // episode_num and playback_position are added as values, and string concatenation turns
        // them into text for the null check.
        body.addProperty("episode_num", KcpaData.episodeNum);
        KCommon.checkParams_null("episode_num", KcpaData.episodeNum+"");
        body.addProperty("asset_id", KcpaData.assetId);
        KCommon.checkParams_null("asset_id", KcpaData.assetId);
        body.addProperty("collection_name", KcpaData.collectionName);
        KCommon.checkParams_null("collection_name", KcpaData.collectionName);
        body.addProperty("service_type", KcpaData.serviceType);
        KCommon.checkParams_null("service_type", KcpaData.serviceType);
        body.addProperty("playback_position", PlayData.playbackPosition);
        KCommon.checkParams_null("playback_position", PlayData.playbackPosition+"");
        body.addProperty("subtitle_lang", PlayData.subtitle_lang);
        KCommon.checkParams_null("subtitle_lang", PlayData.subtitle_lang);
        body.addProperty("audio_lang", PlayData.audio_lang);
        KCommon.checkParams_null("audio_lang", PlayData.audio_lang);
        body.addProperty("server_name", KcpaData.serverName);
        KCommon.checkParams_null("server_name", KcpaData.serverName);
        body.addProperty("bitrate", PlayData.bitrate);
        KCommon.checkParams_null("bitrate", PlayData.bitrate);
        body.addProperty("timestamp", timestamp);
        KCommon.checkParams_null("timestamp", timestamp);
        // START always sends empty cast_type, error_code and error_log; update omits cast_type,
        // and error fills the two error fields from its arguments.
        body.addProperty("cast_type", "");
        body.addProperty("error_code", "");
        body.addProperty("error_log", "");

        // obj[0] is a Boolean verdict and obj[1] carries the message when the verdict is false;
        // the action type and timestamp are passed so the check can judge this START event.
        Object[] obj = KCommon.isCheckParams_watch(context, "START", timestamp);
        boolean isCheck = (boolean) obj[0];

        // On a failed check, the body is logged with -101 and nothing is sent, so no session is
        // stored.
        if(!isCheck) {
            String errorMsg = (String) obj[1];
            KCLog.log_debug(1003, body.toString(), -101, errorMsg);
            return;
        }

        Call<RequestItem_watchLog> call = httpRequest.watchLog(body);
        // enqueue returns at once; the callbacks run later, so start returns before any session is
        // saved.
        call.enqueue(new Callback<RequestItem_watchLog>() {
            @Override
            public void onResponse(Call<RequestItem_watchLog> call, Response<RequestItem_watchLog> response) {
                if (response.isSuccessful()) {
                    RequestItem_watchLog RequestItem_watchLog = response.body();
                    String resultMessage = getMessage(RequestItem_watchLog);
                    boolean init = isSuccess(RequestItem_watchLog);

                    if(init){
                        // A session that existed before START is kept; the server's watch_session
                        // is used only when the one sent was empty.
                        String watch_session = (KCommon.isNullString(final_Watch_session)) ? RequestItem_watchLog.watch_session : final_Watch_session;
                        // HTTP success with no usable session is logged twice: the body with the
                        // server message, then a -999 note, and nothing is stored.
                        if(KCommon.isNullString(watch_session)){
                            KCLog.log_debug(1003, body.toString(), -201, resultMessage);
                            KCLog.log_debug(1003, "", -999, "watch_session is null.");
                        }else {
                            KCommon.setWatchSession(context, watch_session);

                            KCLog.log_debug("WatchLog_start success.");
                        }
                    }else{
                        // The server rejected the event, so an ERROR event carrying the server
                        // message is reported through error().
                        KCLog.log_debug(1003, body.toString(), -201, resultMessage);
                        error(context, "", resultMessage);
                    }
                } else {
                    // response.raw() is logged for a non-2xx reply, and if building that text
                    // throws, a plain "Error" is logged instead. error() is not called here.
                    try {
                        KCLog.log_debug(1003, body.toString(), -201, response.raw().toString());
                    }
                    catch (Exception e) {
                        KCLog.log_debug(1003, body.toString(), -201, "Error");
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestItem_watchLog> call, Throwable t) {
                // Network or conversion failure: the cause in t is not logged, and an ERROR event
                // with "Unknown error" follows.
                KCLog.log_debug(1003, body.toString(), -999, "Unknown error");
                error(context, "", "Unknown error");
            }
        });
    }

    /**
     * Sends whatever PlayData.actionType holds, with the current position, languages and bitrate,
     * under the stored watch session.
     */
    public void update(final Context context) {
        String watch_url = KcpaData.urlWatchLog;
        if (KCommon.isNullString(watch_url)) {
            // The log names the pending action type so that it shows which event was dropped.
            KCLog.log_debug("KCPA.KcpaData.urlWatchLog is null!! (action_type :: " + KCPA.PlayData.actionType + ")");
            return;
        }
        char url_ch = watch_url.charAt(watch_url.length()-1);
        if (!("/".equals(""+url_ch))) {
            watch_url += "/";
        }
        String watch_session = KCommon.getWatchSession(context);
        // Without a stored session the event is dropped; start has to have stored one first.
        if ("error".equalsIgnoreCase(watch_session)) {
            KCLog.log_debug("Access session is null.\nWatchLog.startWatch method was not called.");
            return;
        }
        // The action type is read once, so the body, the null check and isCheckParams_watch all
        // see the same value even if PlayData changes meanwhile.
        String actionType = PlayData.actionType;
        final String timestamp = KCommon.getTimestamp(context);
        final JsonObject body = new JsonObject();
        body.addProperty("auth_token", KcpaData.authToken);
        KCommon.checkParams_null("auth_token", KcpaData.authToken);
        body.addProperty("access_session", KCommon.getAccessSession(context));
        KCommon.checkParams_null("access_session", KCommon.getAccessSession(context));
        body.addProperty("watch_session", watch_session);
        KCommon.checkParams_null("watch_session", watch_session);
        body.addProperty("action_type", actionType);
        KCommon.checkParams_null("action_type", actionType);
        body.addProperty("user_id", KcpaData.userId);
        KCommon.checkParams_null("user_id", KcpaData.userId);
        body.addProperty("user_type", KcpaData.userType);
        KCommon.checkParams_null("user_type", KcpaData.userType);
        body.addProperty("cp", KcpaData.cp);
        KCommon.checkParams_null("cp", KcpaData.cp);
        body.addProperty("category", KcpaData.category);
        KCommon.checkParams_null("category", KcpaData.category);
        body.addProperty("series_name", KcpaData.seriesName);
        KCommon.checkParams_null("series_name", KcpaData.seriesName);
        body.addProperty("season_name", KcpaData.seasonName);
        KCommon.checkParams_null("season_name", KcpaData.seasonName);
        body.addProperty("episode_name", KcpaData.episodeName);
        KCommon.checkParams_null("episode_name", KcpaData.episodeName);
        body.addProperty("episode_num", KcpaData.episodeNum);
        KCommon.checkParams_null("episode_num", KcpaData.episodeNum+"");
        body.addProperty("asset_id", KcpaData.assetId);
        KCommon.checkParams_null("asset_id", KcpaData.assetId);
        body.addProperty("collection_name", KcpaData.collectionName);
        KCommon.checkParams_null("collection_name", KcpaData.collectionName);
        body.addProperty("service_type", KcpaData.serviceType);
        KCommon.checkParams_null("service_type", KcpaData.serviceType);
        body.addProperty("playback_position", PlayData.playbackPosition);
        KCommon.checkParams_null("playback_position", PlayData.playbackPosition+"");
        body.addProperty("subtitle_lang", PlayData.subtitle_lang);
        KCommon.checkParams_null("subtitle_lang", PlayData.subtitle_lang);
        body.addProperty("audio_lang", PlayData.audio_lang);
        KCommon.checkParams_null("audio_lang", PlayData.audio_lang);
        body.addProperty("server_name", KcpaData.serverName);
        KCommon.checkParams_null("server_name", KcpaData.serverName);
        body.addProperty("bitrate", PlayData.bitrate);
        KCommon.checkParams_null("bitrate", PlayData.bitrate);
        body.addProperty("timestamp", timestamp);
        KCommon.checkParams_null("timestamp", timestamp);
        body.addProperty("error_code", "");
        body.addProperty("error_log", "");

        // The action type is passed on so the check can judge the event being sent; a failed check
        // logs -101 under code 1004 and sends nothing.
        Object[] obj = KCommon.isCheckParams_watch(context, actionType, timestamp);
        boolean isCheck = (boolean) obj[0];

        if(!isCheck) {
            String errorMsg = (String) obj[1];
            KCLog.log_debug(1004, body.toString(), -101, errorMsg);
            return;
        }

        // In update, the client is created only after validation passes, unlike in start and
        // error.
        HttpRequest httpRequest = APICommon.getHttpRequest(watch_url);

        Call<RequestItem_watchLog> call = httpRequest.watchLog(body);
        call.enqueue(new Callback<RequestItem_watchLog>() {
            @Override
            public void onResponse(Call<RequestItem_watchLog> call, Response<RequestItem_watchLog> response) {
                if (response.isSuccessful()) {
                    RequestItem_watchLog RequestItem_watchLog = response.body();
                    String resultMessage = getMessage(RequestItem_watchLog);
                    boolean init = isSuccess(RequestItem_watchLog);

                    // A successful update changes no stored state; only a log line is written.
                    if(init){
                        KCLog.log_debug("WatchLog_update success.");
                    }else{
                        // A rejection by the server is passed on as an ERROR event with the server
                        // message.
                        KCLog.log_debug(1004, body.toString(), -201, resultMessage);
                        error(context, "", resultMessage);
                    }
                } else {
                    // A non-2xx reply is only logged under 1004, with "Error" as the fallback
                    // text, and no ERROR event is sent.
                    try {
                        KCLog.log_debug(1004, body.toString(), -201, response.raw().toString());
                    }
                    catch (Exception e) {
                        KCLog.log_debug(1004, body.toString(), -201, "Error");
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestItem_watchLog> call, Throwable t) {
                // A transport failure sends an ERROR event; if that one also fails, error() only
                // logs it, so the calls do not loop.
                KCLog.log_debug(1004, body.toString(), -999, "Unknown error");
                error(context, "", "Unknown error");
            }
        });
    }

    /**
     * Called by start and update with an empty errorCode and the server message or "Unknown
     * error", and it can also be called on its own; it sends action type "ERROR".
     */
    public void error(final Context context, String errorCode, String errorLog){
        String watch_url = KcpaData.urlWatchLog;
        // Unlike start and update, a missing URL returns here without writing any log.
        if (KCommon.isNullString(watch_url)) {
            return;
        }
        char url_ch = watch_url.charAt(watch_url.length()-1);
        if (!("/".equals(""+url_ch))) {
            watch_url += "/";
        }
        String watch_session = KCommon.getWatchSession(context);
        // An ERROR event needs an open watch session, just like update.
        if ("error".equalsIgnoreCase(watch_session)) {
            KCLog.log_debug("Access session is null.\nWatchLog.startWatch method was not called.");
            return;
        }
        // The action type is fixed, so PlayData.actionType is neither sent nor changed here.
        String actionType = "ERROR";
        final String timestamp = KCommon.getTimestamp(context);
        HttpRequest httpRequest = APICommon.getHttpRequest(watch_url);

        final JsonObject body = new JsonObject();
        body.addProperty("auth_token", KcpaData.authToken);
        KCommon.checkParams_null("auth_token", KcpaData.authToken);
        body.addProperty("access_session", KCommon.getAccessSession(context));
        KCommon.checkParams_null("access_session", KCommon.getAccessSession(context));
        body.addProperty("watch_session", watch_session);
        KCommon.checkParams_null("watch_session", watch_session);
        body.addProperty("action_type", actionType);
        KCommon.checkParams_null("action_type", actionType);
        body.addProperty("user_id", KcpaData.userId);
        KCommon.checkParams_null("user_id", KcpaData.userId);
        body.addProperty("user_type", KcpaData.userType);
        KCommon.checkParams_null("user_type", KcpaData.userType);
        body.addProperty("cp", KcpaData.cp);
        KCommon.checkParams_null("cp", KcpaData.cp);
        body.addProperty("category", KcpaData.category);
        KCommon.checkParams_null("category", KcpaData.category);
        body.addProperty("series_name", KcpaData.seriesName);
        KCommon.checkParams_null("series_name", KcpaData.seriesName);
        body.addProperty("season_name", KcpaData.seasonName);
        KCommon.checkParams_null("season_name", KcpaData.seasonName);
        body.addProperty("episode_name", KcpaData.episodeName);
        KCommon.checkParams_null("episode_name", KcpaData.episodeName);
        body.addProperty("episode_num", KcpaData.episodeNum);
        KCommon.checkParams_null("episode_num", KcpaData.episodeNum+"");
        body.addProperty("asset_id", KcpaData.assetId);
        KCommon.checkParams_null("asset_id", KcpaData.assetId);
        body.addProperty("collection_name", KcpaData.collectionName);
        KCommon.checkParams_null("collection_name", KcpaData.collectionName);
        body.addProperty("service_type", KcpaData.serviceType);
        KCommon.checkParams_null("service_type", KcpaData.serviceType);
        body.addProperty("playback_position", PlayData.playbackPosition);
        KCommon.checkParams_null("playback_position", PlayData.playbackPosition+"");
        body.addProperty("subtitle_lang", PlayData.subtitle_lang);
        KCommon.checkParams_null("subtitle_lang", PlayData.subtitle_lang);
        body.addProperty("audio_lang", PlayData.audio_lang);
        KCommon.checkParams_null("audio_lang", PlayData.audio_lang);
        body.addProperty("server_name", KcpaData.serverName);
        KCommon.checkParams_null("server_name", KcpaData.serverName);
        body.addProperty("bitrate", PlayData.bitrate);
        KCommon.checkParams_null("bitrate", PlayData.bitrate);
        // Here error_code and error_log carry the arguments and pass through the null check, while
        // start and update send both as empty strings.
        body.addProperty("error_code", errorCode);
        KCommon.checkParams_null("error_code", errorCode);
        body.addProperty("error_log", errorLog);
        KCommon.checkParams_null("error_log", errorLog);
        body.addProperty("timestamp", timestamp);
        KCommon.checkParams_null("timestamp", timestamp);

        // "ERROR" is passed as the action type; a failed check is logged under 1005 and the report
        // is dropped.
        Object[] obj = KCommon.isCheckParams_watch(context, actionType, timestamp);
        boolean isCheck = (boolean) obj[0];
        if(!isCheck){
            String errorMsg = (String) obj[1];
            KCLog.log_debug(1005, body.toString(), -101, errorMsg);
            return;
        }

        Call<RequestItem_watchLog> call = httpRequest.watchLog(body);
        // None of these callbacks call error() again; every failure outcome ends in a log line.
        call.enqueue(new Callback<RequestItem_watchLog>() {
            @Override
            public void onResponse(Call<RequestItem_watchLog> call, Response<RequestItem_watchLog> response) {
                if (response.isSuccessful()) {
                    RequestItem_watchLog RequestItem_watchLog = response.body();
                    String resultMessage = getMessage(RequestItem_watchLog);
                    boolean init = isSuccess(RequestItem_watchLog);

                    // The success log text is shared with update, so an ERROR delivery cannot be
                    // told apart from an update in the log.
                    if(init){
                        KCLog.log_debug("WatchLog_update success.");
                    }else{
                        KCLog.log_debug(1005, body.toString(), -201, resultMessage);
                    }
                } else {
                    // A non-2xx reply to the error report is logged under 1005, with "Error" as
                    // the fallback text if the raw response cannot be shown.
                    try {
                        KCLog.log_debug(1005, body.toString(), -201, response.raw().toString());
                    }
                    catch (Exception e) {
                        KCLog.log_debug(1005, body.toString(), -201, "Error");
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestItem_watchLog> call, Throwable t) {
                // A transport failure of the error report is only logged, so the failure stops
                // here.
                KCLog.log_debug(1005, body.toString(), -999, "Unknown error");
            }
        });
    }
}
