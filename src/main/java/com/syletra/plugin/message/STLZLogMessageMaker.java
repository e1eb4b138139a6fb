/*
 * Builds analytics log messages for player, playback, content and user-defined events and queues
 * each one for sending. Every public post method first asks the shared STLZMessageHandler whether
 * all required values are checked and returns silently if not. Timing events also pass
 * validateTime against lastEventTime. Most methods then refresh the session id through
 * preprocessPostMessage and create an STLZMessageJsonObj over the same handler. They then write
 * the timestamp, type and event values into the handler, put the common, user, service, platform
 * and usually content groups plus event-specific fields, and pass the serialized JSON with the
 * customer key to the STLZLogMessageSender singleton. The handler, initialTime and lastEventTime
 * are shared across calls, so initialize, setProperties and setObsType belong before the first
 * post.
 */
package com.syletra.plugin.message;

import com.syletra.plugin.core.STLZLog;
import com.syletra.plugin.core.STLZPluginProperties;
import com.syletra.plugin.core.STLZUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class contains important field and Methods for create and manage STLZ log message
 **/

public class STLZLogMessageMaker {

    // STLZ Config
    private static String MESSAGEFRONT_URL = "https://mf.syletra.com:8071";

    /**
     * The %s is filled with the property name (userCountEventName, userSumEventName or
     * userRevenueEventName) when a user-defined event arrives with an empty event name; that event
     * is then dropped.
     */
    private static final String WARN_MESSAGE_FOR_USER_DEFINED_PROPERTY =
            "There is unacceptable key in %s Property. This log will not be sent.";

    /**
     * The tag is built from getClass() at runtime, so a subclass instance logs under its own
     * simple name rather than this class's name.
     */
    private STLZLog log = STLZLog.get("STLZ." + getClass().getSimpleName() + ":");

    private List<String> messageList = new ArrayList<>();
    private int obsType = -1;

    /**
     * One handler per maker carries all message state between calls. Each post overwrites only the
     * values it sets, so fields such as bitrate, resolution or event group keep their last value
     * and reappear in later messages that read them.
     */
    private STLZMessageHandler stlzMessageHandler = new STLZMessageHandler();


    /**
     * Below fields are managed by this class locally.
     */
    private long initialTime = 0; // Set through initialize()
    /**
     * Baseline for validateTime. Player ready, load failure, viewhours, the buffering posts, media
     * player events, channel change and error advance it; the image update, user-defined, page
     * referrer, shared contents and effective view posts do not. While it is still 0, the time
     * limit becomes the raw timestamp plus 10 seconds.
     */
    private long lastEventTime = 0;
    private int duration = 0;

    private String previousLiveChannelName = "Unset";
    private String previousMovieId = "Unset";
    private String isPreviousLive = "f";

    private STLZMessageHandler.MediaPlayerEvent mediaPlayerEvent = STLZMessageHandler.MediaPlayerEvent.NONE;
    private STLZMessageHandler.MediaPlayerEvent previousMediaPlayerEvent = STLZMessageHandler.MediaPlayerEvent.NONE;

    private boolean isNotExpiredContract = false;


    /**
     * Temperaly field.
     */
    private JSONObject commonProperties = null;

    /**
     * Nofity that bitrate has been updated
     */
    private boolean bitrateNeedToUpdate = false;

    /**
     * Notify that resolution has been updated
     */
    private boolean resolutionNeedToUpdate = false;

    static {
        // Runs once, when the class is first initialized, so the sender singleton is started
        // before any maker instance exists or any message is queued.
        STLZLogMessageSender.getInstance().start();
    }

    /**
     * Set syletra messagefront url
     * @param messageFrontUrl message front url
     */
    private void setMessageFrontUrl(String messageFrontUrl ){
        // MESSAGEFRONT_URL is static, so this instance method changes the URL seen by every
        // instance and by getMessagefrontUrl.
        MESSAGEFRONT_URL = messageFrontUrl;
    }

    /**
     * Get syletra messagefront url
     * @return Strings of message front url
     */
    public static String getMessagefrontUrl(){
        // Returns the default URL until setProperties supplies STLZ_MESSAGEFRONT_URL, and the last
        // value set by any instance after that.
        return MESSAGEFRONT_URL;
    }

    /**
     * Set the syletra plugin debug mode.
     * @param enableDebugMode true of false to set debug mode
     */
    private void setDebugMode(boolean enableDebugMode){
        // Forwards to the static STLZPluginProperties.setDevMode, so the mode applies plugin-wide
        // and not just to this maker.
        STLZPluginProperties.setDevMode(enableDebugMode);
    }

    /**
     * Whether is it not expired user
     * @return Boolean value for not expired user
     */
    private boolean isNotExpiredContract() {
        return isNotExpiredContract;
    }

    /**
     * Set is it not expired user
     * @param contract value true or false to not expired user.
     */
    private void setIsNotExpiredContract(String contract) {

        // Only the exact lowercase string "true" turns the flag on; "TRUE", "1" or any other text
        // sets it to false.
        if (contract.equals("true")) {
            this.isNotExpiredContract = true;
        } else {
            this.isNotExpiredContract = false;
        }
        log.d("setIsNotExpiredContaract: " + isNotExpiredContract);
    }

    /**
     * Get the last event time
     * @return unix timestamp of type long value
     */
    private long getLastEventTime() { return lastEventTime;}

    /**
     * Set the last event time
     * @param lastEventTime last event time unix timestamp
     */
    private void setLastEventTime(long lastEventTime){
        // Called at the end of the timing-related posts, after the log has been queued, so
        // validateTime in the next call measures from this event.
        this.lastEventTime = lastEventTime;
        log.d("lastEventTime: " + lastEventTime);
    }

    /**
     * Get the message handler
     * @return STLZMessageHandler
     */
    public STLZMessageHandler getMessageHandler(){
        return stlzMessageHandler;
    }

    /**
     * initialize the log message maker
     * @param initialTime initial time
     */
    public void initialize(long initialTime){
        // Used as the start point for PlayerLoadingTime in the ready and load-failure posts. If it
        // is never called, it stays 0 and the loading time equals the raw timestamp.
        this.initialTime = initialTime;
    }


    /**
     * Set syletra related properties
     * @param properties syletra properties
     */
    public void setProperties(JSONObject properties){

        // The URL is changed only when the key is present. If getString throws, the error is
        // logged and the previous URL stays in effect.
        if (properties.has("STLZ_MESSAGEFRONT_URL")){
            log.d("Debug mode may change messsage url");

            try {
                String messageFrontUrl = properties.getString("STLZ_MESSAGEFRONT_URL");
                setMessageFrontUrl(messageFrontUrl);
            }catch (JSONException e){
                log.e("Fail to get STLZ_MESSAGEFRONT_URL");
            }
        }

        // Debug mode is touched only when the key exists. Once the key is present, the mode is
        // always set, either on or off.
        if (properties.has("STLZ_DEBUG_MODE")) {
            log.d("Debug mode is set");
            String enableDebugMode = null;
            try {
                 // If getString throws, enableDebugMode stays null and the null-tolerant
                 // comparison below switches debug mode off.
                 enableDebugMode =
                        properties.getString("STLZ_DEBUG_MODE");
            }catch (JSONException e){
                log.e("Fail to get STLZ_DEBUG_MODE");
            }

            // Case-sensitive match, so "True" or "TRUE" switch debug mode off.
            if ("true".equals(enableDebugMode)) {
                setDebugMode(true);
            } else {
                setDebugMode(false);
            }
        }

        /* Set to message handler */
        stlzMessageHandler.setProperties(properties);

    }


    /**
     * Post the data of type player ready..
     * @param timestamp timestamp
     * And below values are managed inside this class
     * 1. PlayerLoadingTime
     * 2. ThumbnailImageURL
     */
    public void postPlayerReadyMessage(long timestamp)  {

        // No message is built or queued until the handler reports that its required values are
        // checked; this gate opens every public post method.
        if (false == stlzMessageHandler.allRequiredValuesChecked()) return;

        // Computed before any other work. For example, initialTime 1000 and timestamp 3500 give
        // 2500. Unlike the buffering posts, this value is not checked by validateTime.
        long playerLoadingTime = timestamp - initialTime;
        // Refreshes the handler's session id with this event's timestamp before the JSON object is
        // built from the handler.
        preprocessPostMessage(timestamp);

        STLZMessageJsonObj jsonObj = new STLZMessageJsonObj(stlzMessageHandler);

        /* Set Type property */
        stlzMessageHandler.setTimestamp(timestamp).setType(STLZMessageHandler.Type.PLAYER_READY);

        // Each put call returns the object, so a JSONException stops the chain part way through.
        // The catch only logs, and the partly filled object is still posted below.
        try {
            jsonObj.putCommonProperty()
                    .putUserProperty()
                    .putContentProperty()
                    .putServiceProperty()
                    .putPlatformProperty()
                    .put(STLZMessageHandler.Field.THUMBNAIL_IMAGE_URL.toString(), stlzMessageHandler.getThumbnailImageURL())
                    .put(STLZMessageHandler.Field.PLAYER_LOADING_TIME.toString(),playerLoadingTime);

        } catch (JSONException e) {
            e.printStackTrace();
            log.e("Fail to post PlayerReady message - " + e.toString());
        }
        // Queues the message even when the JSON assembly above failed.
        postLog(jsonObj);
        // Advances the baseline that validateTime uses for the next measured duration.
        setLastEventTime(timestamp);
    }

    /**
     * Post the data of type player load failure..
     * @param timestamp timestamp
     * And below values are managed inside this class
     * 1. PlayerLoadingTime
     */
    public void postPlayerLoadFailureMessage(long timestamp)  {

        // Same flow as the ready message, with the same loading-time calculation, but with no
        // thumbnail URL in the payload.
        if (false == stlzMessageHandler.allRequiredValuesChecked()) return;

        // Uses the same initialTime baseline. A failure reported at timestamp 9000 after
        // initialize(4000) posts 5000.
        long playerLoadingTime = timestamp - initialTime;
        preprocessPostMessage(timestamp);

        STLZMessageJsonObj jsonObj = new STLZMessageJsonObj(stlzMessageHandler);

        /* Set Type property */
        stlzMessageHandler.setTimestamp(timestamp).setType(STLZMessageHandler.Type.PLAYER_LOAD_FAILURE);

        try {
            jsonObj.putCommonProperty()
                    .putUserProperty()
                    .putContentProperty()
                    .putServiceProperty()
                    .putPlatformProperty()
                    .put(STLZMessageHandler.Field.PLAYER_LOADING_TIME.toString(),playerLoadingTime);

        } catch (JSONException e) {
            e.printStackTrace();
            log.e("Fail to post PlayerLoadingFailure message - " + e.toString());
        }
        postLog(jsonObj);
        setLastEventTime(timestamp);
    }

    /**
     * Post the data of type viewhours
     * @param timestamp timestamp
     * @param symbolicPosition symbolic position
     * @param previousViewTime previousViewTime
     */
    public void postViewhours(long timestamp, String symbolicPosition, long previousViewTime)  {

        // The gate runs before the debug log, so a blocked call leaves no trace of
        // previousViewTime.
        if (false == stlzMessageHandler.allRequiredValuesChecked()) return;

        log.d("Viewhours posted - " + previousViewTime);
        // Drops the view time when it is not positive or not below the time since the last event
        // plus 10 seconds. In that case neither the session id nor lastEventTime changes.
        if (validateTime(timestamp, previousViewTime)==false) {
            return;
        }
        preprocessPostMessage(timestamp);

        STLZMessageJsonObj jsonObj = new STLZMessageJsonObj(stlzMessageHandler);

        /* Set Type property */
        stlzMessageHandler.setTimestamp(timestamp)
                .setSymbolicPosition(symbolicPosition)
                .setViewhours(previousViewTime)
                .setType(STLZMessageHandler.Type.VIEWHOURS);

        try {
            // Duration, bitrate and resolution are not set here. They are whatever values the
            // handler currently holds.
            jsonObj.putCommonProperty()
                    .putUserProperty()
                    .putContentProperty()
                    .putServiceProperty()
                    .putPlatformProperty()
                    .put(STLZMessageHandler.Field.SYMBOLIC_POSITION.toString(), stlzMessageHandler.getSymbolicPosition())
                    .put(STLZMessageHandler.Field.DURATION.toString(), stlzMessageHandler.getDuration())
                    .put(STLZMessageHandler.Field.BITRATE.toString(), stlzMessageHandler.getBitRate())
                    .put(STLZMessageHandler.Field.RESOLUTION.toString(), stlzMessageHandler.getResolution())
                    .put(STLZMessageHandler.Field.VIEWHOURS.toString(), stlzMessageHandler.getViewhours());

        } catch (JSONException e) {
            e.printStackTrace();
            log.e("Fail to post PlayerLoadingFailure message - " + e.toString());
        }
        postLog(jsonObj);
        setLastEventTime(timestamp);
    }

    /**
     * Post the data of type initial buffering time
     * @param timestamp timestamp
     * @param initialBufferingTime initial buffering time
     */
    public void postInitialBufferingTime(long timestamp, long initialBufferingTime) {

        // Same gate and validation flow as viewhours. The handler is updated only after the time
        // has passed validateTime.
        if (stlzMessageHandler.allRequiredValuesChecked() == false) return;

        log.d("InitialBufferingTime: " + initialBufferingTime);


        // For example, with lastEventTime 20000 and timestamp 21000 the limit is 11000, so an
        // initial buffering time of 12000 is dropped and 3000 is posted.
        if (validateTime(timestamp, initialBufferingTime) == false) {
            return;
        }
        preprocessPostMessage(timestamp);

        STLZMessageJsonObj jsonObj = new STLZMessageJsonObj(stlzMessageHandler);

        // The buffering time is stored on the handler, and the put below reads it back with
        // getInitialBufferingTime.
        stlzMessageHandler
                .setTimestamp(timestamp)
                .setType(STLZMessageHandler.Type.INITIAL_BUFFERING)
                .setInitialBufferingTime(initialBufferingTime);

        try {
            jsonObj.putCommonProperty()
                    .putUserProperty()
                    .putContentProperty()
                    .putServiceProperty()
                    .putPlatformProperty()
                    .put(STLZMessageHandler.Field.INITIAL_BUFFERING_TIME.toString(), stlzMessageHandler.getInitialBufferingTime());
        } catch (JSONException e) {
            e.printStackTrace();
            log.e("Fail to post InitialBuffering message - " + e.toString());
        }
        postLog(jsonObj);
        setLastEventTime(timestamp);
    }

    /**
     * Post the data of anyType seek buffering time
     * @param timestamp timestamp
     * @param symbolicPosition symbolic position
     * @param seekBufferingTime seek buffering time
     */
    public void postSeekBufferingTime(long timestamp, String symbolicPosition, long seekBufferingTime) {

        // Measured seek buffering follows the same rule: it must be positive and below the time
        // since the last event plus 10 seconds.
        if (stlzMessageHandler.allRequiredValuesChecked() == false) return;

        log.d("SeekBufferingTime: " + seekBufferingTime);

        if (validateTime(timestamp, seekBufferingTime)==false) {
            return;
        }
        preprocessPostMessage(timestamp);

        STLZMessageJsonObj jsonObj = new STLZMessageJsonObj(stlzMessageHandler);

        // The symbolic position given by the caller replaces any earlier one on the handler, so
        // later messages that read the position without setting it will carry this value.
        stlzMessageHandler
                .setTimestamp(timestamp)
                .setSymbolicPosition(symbolicPosition)
                .setType(STLZMessageHandler.Type.SEEK_BUFFERING)
                .setSeekBufferingTime(seekBufferingTime);

        try {
            // Bitrate and resolution come from the handler's current state, not from this call.
            jsonObj.putCommonProperty()
                    .putUserProperty()
                    .putContentProperty()
                    .putServiceProperty()
                    .putPlatformProperty()
                    .put(STLZMessageHandler.Field.SYMBOLIC_POSITION.toString(), stlzMessageHandler.getSymbolicPosition())
                    .put(STLZMessageHandler.Field.BITRATE.toString(), stlzMessageHandler.getBitRate())
                    .put(STLZMessageHandler.Field.RESOLUTION.toString(), stlzMessageHandler.getResolution())
                    .put(STLZMessageHandler.Field.SEEK_BUFFERING_TIME.toString(), stlzMessageHandler.getSeekBufferingTime());
        } catch (JSONException e) {
            e.printStackTrace();
            log.e("Fail to post Seekbuffering message - " + e.toString());
        }
        postLog(jsonObj);
        setLastEventTime(timestamp);
    }

    /**
     * Post data of type rebuffering time
     * @param timestamp timestamp
     * @param symbolicPosition symbolic position
     * @param bufferingTime buffering time
     */
    public void postBufferingTime(long timestamp, String symbolicPosition, long bufferingTime) {

        // Rebuffering uses the same gate, validation and lastEventTime update as the other
        // buffering posts. Only the type and the buffering-time field differ.
        if (stlzMessageHandler.allRequiredValuesChecked() == false) return;

        log.d("Re-bufferingTime: " + bufferingTime);

        // A rejected duration returns before the handler is touched, so the earlier bufferingTime
        // stays on it.
        if (validateTime(timestamp, bufferingTime)==false){
            return;
        }
        preprocessPostMessage(timestamp);

        STLZMessageJsonObj jsonObj = new STLZMessageJsonObj(stlzMessageHandler);

        // The type is set before the position here, unlike seek buffering. Both only store values,
        // so the order does not change the payload.
        stlzMessageHandler
                .setTimestamp(timestamp)
                .setType(STLZMessageHandler.Type.BUFFERING)
                .setSymbolicPosition(symbolicPosition)
                .setBufferingTime(bufferingTime);

        try {
            jsonObj.putCommonProperty()
                    .putUserProperty()
                    .putContentProperty()
                    .putServiceProperty()
                    .putPlatformProperty()
                    .put(STLZMessageHandler.Field.SYMBOLIC_POSITION.toString(), stlzMessageHandler.getSymbolicPosition())
                    .put(STLZMessageHandler.Field.BITRATE.toString(), stlzMessageHandler.getBitRate())
                    .put(STLZMessageHandler.Field.RESOLUTION.toString(), stlzMessageHandler.getResolution())
                    .put(STLZMessageHandler.Field.BUFFERING_TIME.toString(), stlzMessageHandler.getBufferingTime());
        } catch (JSONException e) {
            e.printStackTrace();
            log.e("Fail to post Seekbuffering message - " + e.toString());
        }
        postLog(jsonObj);
        setLastEventTime(timestamp);
    }

    /**
     * Post the data of type long buffering time
     * @param timestamp timestamp
     * @param symbolicPosition symbolic position
     * @param longBufferingTime long buffering time
     */
    public void postLongBufferingTime(long timestamp, String symbolicPosition, long longBufferingTime) {

        // Long buffering is validated the same way. A long stall that began before the previous
        // event can be rejected if it exceeds the time since that event plus 10 seconds.
        if (stlzMessageHandler.allRequiredValuesChecked() == false) return;

        log.d("postLongBufferingTime : " + longBufferingTime);

        // Example: lastEventTime 100000 and timestamp 160000 give a limit of 70000, so 65000
        // passes and 75000 is dropped.
        if (validateTime(timestamp, longBufferingTime)==false) {
            return;
        }
        preprocessPostMessage(timestamp);

        STLZMessageJsonObj jsonObj = new STLZMessageJsonObj(stlzMessageHandler);

        // Stores the long-buffering values on the handler so the getter calls in the chain below
        // pick them up.
        stlzMessageHandler
                .setTimestamp(timestamp)
                .setType(STLZMessageHandler.Type.LONG_BUFFERING)
                .setSymbolicPosition(symbolicPosition)
                .setLongBufferingTime(longBufferingTime);
        try {
            jsonObj.putCommonProperty()
                    .putUserProperty()
                    .putContentProperty()
                    .putServiceProperty()
                    .putPlatformProperty()
                    .put(STLZMessageHandler.Field.SYMBOLIC_POSITION.toString(), stlzMessageHandler.getSymbolicPosition())
                    .put(STLZMessageHandler.Field.BITRATE.toString(),stlzMessageHandler.getBitRate())
                    .put(STLZMessageHandler.Field.RESOLUTION.toString(), stlzMessageHandler.getResolution())
                    .put(STLZMessageHandler.Field.LONG_BUFFERING_TIME.toString(), stlzMessageHandler.getLongBufferingTime());
        } catch (JSONException e) {
            e.printStackTrace();
            log.e("Fail to post Longbuffering message - " + e.toString());
        }
        postLog(jsonObj);
        setLastEventTime(timestamp);
    }

    /**
     * Post the data of type thumbnail image update
     * @param timestamp timestamp
     */
    public void updateImage(long timestamp) {

        // No time validation, and lastEventTime is not advanced, so an image update does not move
        // the baseline for the next buffering or viewhours check.
        if (stlzMessageHandler.allRequiredValuesChecked() == false) return;

        log.d("updateImage --");

        preprocessPostMessage(timestamp);

        STLZMessageJsonObj jsonObj = new STLZMessageJsonObj(stlzMessageHandler);

        /* Set Type property */
        stlzMessageHandler.setTimestamp(timestamp).setType(STLZMessageHandler.Type.UPDATE_THUMBNAIL_IMAGE);

        try {
            // Carries only the thumbnail URL beyond the standard property groups.
            jsonObj.putCommonProperty()
                    .putUserProperty()
                    .putContentProperty()
                    .putServiceProperty()
                    .putPlatformProperty()
                    .put(STLZMessageHandler.Field.THUMBNAIL_IMAGE_URL.toString(), stlzMessageHandler.getThumbnailImageURL());

        } catch (JSONException e) {
            e.printStackTrace();
            log.e("Fail to post PlayerLoadingFailure message - " + e.toString());
        }
        postLog(jsonObj);
    }

    /**
     * Post the data of type MediaPlayerEvent
     * @param timestamp timestamp
     * @param mediaPlayerEvent MediaPlayerEvent
     * @param symbolicPosition symbolic position
     */
    public void postMediaPlayerEvent(long timestamp, STLZMessageHandler.MediaPlayerEvent mediaPlayerEvent, String symbolicPosition) {

        // No validateTime here. A media player event is posted whenever the required-values gate
        // passes.
        if (stlzMessageHandler.allRequiredValuesChecked() == false) return;

        log.d("postMediaPlayerEvent : " + mediaPlayerEvent.toString());

        // The event is put on the handler before updateSyletraSessionId runs, so it is already
        // there during the session refresh. It is set again in the chain below along with the
        // timestamp and type.
        stlzMessageHandler
                .setMediaPlayerEvent(mediaPlayerEvent);

        preprocessPostMessage(timestamp);

        STLZMessageJsonObj jsonObj = new STLZMessageJsonObj(stlzMessageHandler);

        /* Set Type property */
        stlzMessageHandler
                .setTimestamp(timestamp)
                .setSymbolicPosition(symbolicPosition)
                .setType(STLZMessageHandler.Type.MEDIA_PLAYER_EVENT)
                .setMediaPlayerEvent(mediaPlayerEvent);

        try {
            // Both the previous and the current media player event are read from the handler, so
            // the payload reflects whatever the handler tracks as the previous event at this
            // point.
            jsonObj.putCommonProperty()
                    .putUserProperty()
                    .putContentProperty()
                    .putServiceProperty()
                    .putPlatformProperty()
                    .put(STLZMessageHandler.Field.SYMBOLIC_POSITION.toString(), stlzMessageHandler.getSymbolicPosition())
                    .put(STLZMessageHandler.Field.BITRATE.toString(), stlzMessageHandler.getBitRate())
                    .put(STLZMessageHandler.Field.RESOLUTION.toString(), stlzMessageHandler.getResolution())
                    .put(STLZMessageHandler.Field.PREVIOUS_MEDIA_PLAYER_EVENT.toString(), stlzMessageHandler.getPreviousMediaPlayerEvent())
                    .put(STLZMessageHandler.Field.MEDIA_PLAYER_EVENT.toString(),  stlzMessageHandler.getMediaPlayerEvent());
        } catch (JSONException e) {
            e.printStackTrace();
            log.e("Fail to post PlayerLoadingFailure message - " + e.toString());
        }
        postLog(jsonObj);
        setLastEventTime(timestamp);
    }

    /**
     * Post the data of type channel changed
     * @param timestamp timestamp
     * @param symbolicPosition symbolic position
     */
    public void onChannelChange(long timestamp, String symbolicPosition) {

        // Channel change takes only a position. The previous-channel and previous-movie values all
        // come from state already held by the handler.
        if (stlzMessageHandler.allRequiredValuesChecked() == false) return;

        log.d("onChannelChange");

        preprocessPostMessage(timestamp);

        STLZMessageJsonObj jsonObj = new STLZMessageJsonObj(stlzMessageHandler);

        /* Set Type property */
        stlzMessageHandler
                .setTimestamp(timestamp)
                .setSymbolicPosition(symbolicPosition)
                .setType(STLZMessageHandler.Type.CHANNEL_CHANGE);

        try {
            // Reads six previous-content fields from the handler; none of them are set in this
            // method.
            jsonObj.putCommonProperty()
                    .putUserProperty()
                    .putContentProperty()
                    .putServiceProperty()
                    .putPlatformProperty()
                    .put(STLZMessageHandler.Field.SYMBOLIC_POSITION.toString(), stlzMessageHandler.getSymbolicPosition())
                    .put(STLZMessageHandler.Field.PREVIOUS_LIVE_CHANNEL_ID.toString(), stlzMessageHandler.getPreviousLiveChannelId())
                    .put(STLZMessageHandler.Field.PREVIOUS_LIVE_CHANNEL_NAME.toString(), stlzMessageHandler.getPreviousLiveChannelName())
                    .put(STLZMessageHandler.Field.PREVIOUS_MOVIE_ID.toString(), stlzMessageHandler.getPreviousMovieId())
                    .put(STLZMessageHandler.Field.PREVIOUS_MOVIE_NAME.toString(), stlzMessageHandler.getPreviousMovieName())
                    .put(STLZMessageHandler.Field.PREVIOUS_LIVE_SERVICE.toString(), stlzMessageHandler.getIsPreviousLive());
        } catch (JSONException e) {
            e.printStackTrace();
            log.e("Fail to post PlayerLoadingFailure message - " + e.toString());
        }
        postLog(jsonObj);
        setLastEventTime(timestamp);
    }

    /**
     * Post the data of type error
     * @param timestamp timestamp
     * @param errorMessage error message
     */
    public void onError(long timestamp, String errorMessage) {

        // The error text is stored on the handler and then read back for the ERROR_MESSAGE field.
        // lastEventTime advances afterwards like other player events.
        if (stlzMessageHandler.allRequiredValuesChecked() == false) return;

        log.d("postMediaPlayerEvent");

        preprocessPostMessage(timestamp);

        STLZMessageJsonObj jsonObj = new STLZMessageJsonObj(stlzMessageHandler);

        /* Set Type property */
        stlzMessageHandler
                .setTimestamp(timestamp)
                .setErrorMessage(errorMessage)
                .setType(STLZMessageHandler.Type.ERROR_MESSAGE);

        try {
            jsonObj.putCommonProperty()
                    .putUserProperty()
                    .putContentProperty()
                    .putServiceProperty()
                    .putPlatformProperty()
                    .put(STLZMessageHandler.Field.ERROR_MESSAGE.toString(), stlzMessageHandler.getErrorMessage());
        } catch (JSONException e) {
            e.printStackTrace();
            log.e("Fail to post PlayerLoadingFailure message - " + e.toString());
        }
        postLog(jsonObj);
        setLastEventTime(timestamp);
    }

    /**
     * Post the data for user definition for countable event
     * @param timestamp timestamp
     * @param group event group
     * @param countableEventName countable event name
     */
    public void postUserDefinedCountableEvent(long timestamp, String group, String countableEventName){

        // User-defined events skip preprocessPostMessage and the content group, and they do not
        // advance lastEventTime.
        if (stlzMessageHandler.allRequiredValuesChecked() == false) return;

        log.d("postUserDefinedCountableEvent");


        // An empty countable event name drops the event with a warning naming userCountEventName.
        // The group may be empty and still goes through strValidator.
        if (STLZUtil.strEmptyCheck(countableEventName)){
            log.w(String.format(WARN_MESSAGE_FOR_USER_DEFINED_PROPERTY,"userCountEventName"));
            return;
        }

        STLZMessageJsonObj jsonObj = new STLZMessageJsonObj(stlzMessageHandler);

        /* Set Type property */
        stlzMessageHandler.setTimestamp(timestamp)
                .setUserDefinedCntEventName(STLZUtil.strValidator(countableEventName))
                .setEventGroup(STLZUtil.strValidator(group))
                .setType(STLZMessageHandler.Type.USER_COUNTABLE_EVENT);

        try {
            // The payload has no content group, only common, user, service and platform groups
            // plus the group and event name.
            jsonObj.putCommonProperty()
                    .putUserProperty()
                    .putServiceProperty()
                    .putPlatformProperty()
                    .put(STLZMessageHandler.Field.EVENT_GROUP.toString(), stlzMessageHandler.getEventGroup())
                    .put(STLZMessageHandler.Field.USER_DEFINED_COUNT_EVENT_NAME.toString(), stlzMessageHandler.getUserDefinedCntEventName());
        } catch (JSONException e) {
            e.printStackTrace();
            log.e("Fail to post PlayerLoadingFailure message - " + e.toString());
        }
        postLog(jsonObj);
    }

    /**
     * Post the data for user definition of sum definition
     * @param timestamp timestamp
     * @param group user defined group
     * @param sumEventName sum event name
     * @param sumEventValue sum event value
     */
    public void postUserDefinedSumEvent(long timestamp, String group, String sumEventName, Integer sumEventValue){

        // Same gate and empty-name rule as the countable event, with a sum value added.
        if (stlzMessageHandler.allRequiredValuesChecked() == false) return;

        log.d("postUserDefinedCountableEvent");

        // An empty sum event name drops the event with a warning naming userSumEventName, before
        // the value is unboxed.
        if (STLZUtil.strEmptyCheck(sumEventName)){
            log.w(String.format(WARN_MESSAGE_FOR_USER_DEFINED_PROPERTY,"userSumEventName"));
            return;
        }

        // Built before the values below are stored, matching the order used in every other post
        // method.
        STLZMessageJsonObj jsonObj = new STLZMessageJsonObj(stlzMessageHandler);

        /* Set Type property */
        stlzMessageHandler.setTimestamp(timestamp)
                .setUserDefinedSumEventName(STLZUtil.strValidator(sumEventName))
                .setUserDefinedSumEventValue(sumEventValue.intValue())
                .setEventGroup(STLZUtil.strValidator(group))
                .setType(STLZMessageHandler.Type.USER_SUM_EVENT);

        try {
            jsonObj.putCommonProperty()
                    .putUserProperty()
                    .putServiceProperty()
                    .putPlatformProperty()
                    .put(STLZMessageHandler.Field.USER_DEFINED_SUM_EVENT_NAME.toString(), stlzMessageHandler.getUserDefinedSumEventName())
                    .put(STLZMessageHandler.Field.USER_DEFINED_SUM_EVENT_VALUE.toString(), stlzMessageHandler.getUserDefinedSumEventValue())
                    .put(STLZMessageHandler.Field.EVENT_GROUP.toString(), stlzMessageHandler.getEventGroup());
        } catch (JSONException e) {
            e.printStackTrace();
            log.e("Fail to post PlayerLoadingFailure message - " + e.toString());
        }
        postLog(jsonObj);
    }


    /**
     * Post the data of revenue event
     * @param timestamp timestamp
     * @param group revenue event group
     * @param eventName revenue event name
     * @param eventValue revenue event value
     */
    public void postUserDefinedRevenueEvent(long timestamp, String group, String eventName, long eventValue){

        // Revenue events follow the user-defined pattern: no session refresh, no content group and
        // no lastEventTime update. The value is a long.
        if (stlzMessageHandler.allRequiredValuesChecked() == false) return;

        log.d("postUserDefinedRevenueEvent: " + eventName + "/" + eventValue );


        // An empty revenue event name drops the event with a warning naming userRevenueEventName.
        if (STLZUtil.strEmptyCheck(eventName)){
            log.w(String.format(WARN_MESSAGE_FOR_USER_DEFINED_PROPERTY,"userRevenueEventName"));
            return;
        }

        // The group is passed through strValidator; the name and the long value are stored on the
        // handler as given.
        STLZMessageJsonObj jsonObj = new STLZMessageJsonObj(stlzMessageHandler);

        /* Set Type property */
        stlzMessageHandler.setTimestamp(timestamp)
                .setUserDefinedRevenueEventName(eventName)
                .setUserDefinedRevenueEventValue(eventValue)
                .setEventGroup(STLZUtil.strValidator(group))
                .setType(STLZMessageHandler.Type.USER_REVENUE_EVENT);

        try {
            jsonObj.putCommonProperty()
                    .putUserProperty()
                    .putServiceProperty()
                    .putPlatformProperty()
                    .put(STLZMessageHandler.Field.USER_DEFINED_REVENUE_EVENT_NAME.toString(), stlzMessageHandler.getUserDefinedRevenueEventName())
                    .put(STLZMessageHandler.Field.USER_DEFINED_REVENUE_EVENT_VALUE.toString(), stlzMessageHandler.getUserDefinedRevenueEventValue())
                    .put(STLZMessageHandler.Field.EVENT_GROUP.toString(), stlzMessageHandler.getEventGroup());
        } catch (JSONException e) {
            e.printStackTrace();
            log.e("Fail to post PlayerLoadingFailure message - " + e.toString());
        }
        postLog(jsonObj);
    }


    /**
     * Post the page referrer event
     * @param timestamp timestamp
     * @param eventGroup event group
     * @param referrerPagePath referrer page path
     * @param currentPagePath current page path
     */
    public void postPageReferrerEvent(long timestamp, String eventGroup, String referrerPagePath, String currentPagePath) {
        // The page referral post refreshes the session id but, like the user-defined events,
        // leaves out the content group and does not advance lastEventTime.
        if (false == stlzMessageHandler.allRequiredValuesChecked()) return;

        log.d("postPageReferrerEvent: [" + eventGroup + "]:[" + referrerPagePath + "]:[" + currentPagePath+ "]");

        // Unlike the user-defined events, this refreshes the session id before the handler is
        // updated.
        preprocessPostMessage(timestamp);

        STLZMessageJsonObj jsonObj = new STLZMessageJsonObj(stlzMessageHandler);

        /* Set Type property */
        stlzMessageHandler
                .setTimestamp(timestamp)
                .setEventGroup(STLZUtil.strValidator(eventGroup))
                .setReferrerPagePath(STLZUtil.strValidator(referrerPagePath))
                .setCurrentPagePath(STLZUtil.strValidator(currentPagePath))
                .setType(STLZMessageHandler.Type.PAGE_REFERRAL);
        try {
            // The referral hostname is not set in this method. It is whatever the handler already
            // holds. The event group is stored on the handler but not put into this payload.
            jsonObj.putCommonProperty()
                    .putUserProperty()
                    .putServiceProperty()
                    .putPlatformProperty()
                    .put(STLZMessageHandler.Field.REFERRAL_HOSTNAME.toString(), stlzMessageHandler.getReferrerHostName())
                    .put(STLZMessageHandler.Field.REFERRAL_PAGE_PATH.toString(), stlzMessageHandler.getReferrerPagePath())
                    .put(STLZMessageHandler.Field.CURRENT_PAGE_PATH.toString(), stlzMessageHandler.getCurrentPagePath());
        } catch (JSONException e) {
            e.printStackTrace();
            log.e("Fail to post PlayerLoadingFailure message - " + e.toString());
        }
        postLog(jsonObj);
    }

    /**
     * Post the data of shared content
     * @param timestamp timestamp
     * @param eventGroup event group
     * @param destination destination
     */
    public void postSharedContentsEvent(long timestamp, String eventGroup, String destination) {
        // Shared-contents posts refresh the session id and include the content group, but do not
        // advance lastEventTime.
        if (false == stlzMessageHandler.allRequiredValuesChecked()) return;

        log.d("postSharedContentsEvent: [" + destination +"]");

        preprocessPostMessage(timestamp);

        STLZMessageJsonObj jsonObj = new STLZMessageJsonObj(stlzMessageHandler);

        /* Set Type property */
        stlzMessageHandler
                .setTimestamp(timestamp)
                .setDestination(STLZUtil.strValidator(destination))
                .setEventGroup(STLZUtil.strValidator(eventGroup))
                .setType(STLZMessageHandler.Type.SHARED_CONTENTS);
        // The destination and group go through strValidator before being stored, and then through
        // the getters below into the payload.
        try {
            jsonObj.putCommonProperty()
                    .putUserProperty()
                    .putContentProperty()
                    .putServiceProperty()
                    .putPlatformProperty()
                    .put(STLZMessageHandler.Field.EVENT_GROUP.toString(), stlzMessageHandler.getEventGroup())
                    .put(STLZMessageHandler.Field.DESTINATION.toString(), stlzMessageHandler.getDestination());
        } catch (JSONException e) {
            e.printStackTrace();
            log.e("Fail to post PlayerLoadingFailure message - " + e.toString());
        }
        postLog(jsonObj);
    }

    /**
     * Post the Effective view event..
     * @param passedTime passed time
     * @param timestamp timestamp
     * @param symbolicPosition symbolic position
     */
    public void postEffectiveView(long timestamp, String symbolicPosition, int passedTime){

        // passedTime is compared in milliseconds. Only the single highest threshold reached is
        // reported for each call.
        if (false == stlzMessageHandler.allRequiredValuesChecked()) return;

        // Stays null for anything under 5000 ms, which makes the method return below without
        // posting.
        STLZMessageHandler.EffectiveViewEvent effectiveViewEvent = null;

        /* Pick the highest reached view-time threshold (milliseconds) */
        if (passedTime >= 60000) {
            // For example, 45000 skips the 60000 check and matches 30000, giving VIEWHOUR_30S.
            // Exactly 10000 gives VIEWHOUR_10S.
            effectiveViewEvent = STLZMessageHandler.EffectiveViewEvent.VIEWHOUR_60S;
        } else if (passedTime >= 30000) {
            effectiveViewEvent =STLZMessageHandler.EffectiveViewEvent.VIEWHOUR_30S;
        } else if (passedTime >= 10000) {
            effectiveViewEvent =STLZMessageHandler.EffectiveViewEvent.VIEWHOUR_10S;
        } else if (passedTime >= 5000) {
            effectiveViewEvent =STLZMessageHandler.EffectiveViewEvent.VIEWHOUR_5S;
        }

        // Returns before the session refresh, so a sub-5-second view leaves the handler untouched.
        if (effectiveViewEvent == null) return;

        log.d("postEffectiveView: " + effectiveViewEvent.toString());

        preprocessPostMessage(timestamp);

        STLZMessageJsonObj jsonObj = new STLZMessageJsonObj(stlzMessageHandler);

        /* Set Type property */
        stlzMessageHandler
                .setTimestamp(timestamp)
                .setSymbolicPosition(symbolicPosition)
                .setEffectiveViewEvent(effectiveViewEvent)
                .setType(STLZMessageHandler.Type.EFFECTIVE_VIEW);


        try {
            // The duration, bitrate and resolution come from handler state. The effective-view
            // bucket was stored on the handler just above.
            jsonObj.putCommonProperty()
                    .putUserProperty()
                    .putContentProperty()
                    .putServiceProperty()
                    .putPlatformProperty()
                    .put(STLZMessageHandler.Field.SYMBOLIC_POSITION.toString(), stlzMessageHandler.getSymbolicPosition())
                    .put(STLZMessageHandler.Field.DURATION.toString(), stlzMessageHandler.getDuration())
                    .put(STLZMessageHandler.Field.BITRATE.toString(), stlzMessageHandler.getBitRate())
                    .put(STLZMessageHandler.Field.RESOLUTION.toString(), stlzMessageHandler.getResolution())
                    .put(STLZMessageHandler.Field.EFFECTIVE_VIEW_EVENT.toString(), stlzMessageHandler.getEffectiveViewEvent());
        } catch (JSONException e) {
            e.printStackTrace();
            log.e("Fail to post postEffectiveView message - " + e.toString());
        }
        postLog(jsonObj);
    }

    /**
     * Verify that time is valid. The measured time should be positive and must not
     * exceed the time since the last event plus a 10 second tolerance.
     * @param timestamp Timestamp
     * @param targetTime target time to verify
     * @return boolean value for validity of time
     */
    private boolean validateTime(long timestamp, long targetTime){

        // Limit = time since the last event plus 10000 ms of tolerance. Acceptance needs a
        // strictly smaller positive targetTime. For example, lastEventTime 50000 and timestamp
        // 80000 give 40000, so 35000 passes while 40000, 0 and negative values fail.
        long validatedTime = 0;
        // If timestamp is older than lastEventTime by more than 10 seconds, the limit is negative
        // or zero and every target fails.
        validatedTime = (timestamp - lastEventTime + 10000L);

        // Both conditions are required. A zero or negative measured time fails even when the limit
        // is large.
        if (validatedTime > targetTime && targetTime > 0){
            log.d("[validateTime:true] CaculatedTime: " + validatedTime + " / eventTime: " + targetTime);
            return true;
        }
        log.d("[validateTime:false] CaculatedTime: " + validatedTime + "/ eventTime: " + targetTime);
        return false;
    }

    /**
     * Pre-precess of data to send the message.
     * 1. Update syletra session id
     * @param timestamp
     */
    private void preprocessPostMessage(long timestamp){
        // Every post path that calls this does so before the JSON object is constructed from the
        // handler, so each message is assembled after the session id update.
        stlzMessageHandler.updateSyletraSessionId(timestamp);
    }

    /**
     * Validate that user defined property keys are acceptable format
     * @param jsonObject jsonObject
     * @return boolean value for validity of keys.
     */
    private boolean validateUserDefinedPropertyKeys(JSONObject jsonObject){
        if(jsonObject == null) return false;

        Iterator<String> keys = jsonObject.keys();

        while (keys.hasNext()){
            String key = keys.next();
            if ((key == null ) || (key.trim().matches("[^0-9a-zA-Z]+")) ) {
                return false;
            }
        }
        return true;
    }

    /**
     * Set type of obs which is used in streaming
     * @param obsType obs type
     */
    public void setObsType(int obsType) {
        // The value goes straight to the handler's checkRequiredProperties. Required properties
        // feed the gate that every post method checks first.
        stlzMessageHandler.checkRequiredProperties(obsType);
    }

    /**
     * Post the log in string format.
     * @param jsonObject jsonObject to publish the log
     */
    private void postLog(JSONObject jsonObject) {
        // Serializes the assembled JSON to a string and hands it, with the handler's customer key,
        // to the sender singleton started in the static block. Delivery itself is left to the
        // sender.
        STLZLogMessageSender.getInstance().addMessage(stlzMessageHandler.getCustomerKey(), jsonObject.toString());
    }
}
