/*
 * Base class for the plugin's event observers. It holds the Android context, an optional player
 * callback and a message maker for each instance, and subclasses post their events through that
 * message maker. setContext must run before checkSyletraUniqueId, because that method reads shared
 * preferences through the context. The Sync getters pass calls to the callback and return defaults
 * when it is absent. getSymbolicPosition builds a short position tag, from the clock for live and
 * from the callback position for VOD.
 */
package com.syletra.plugin.Observer;

import android.content.Context;
import android.content.SharedPreferences;

import com.syletra.plugin.core.STLZLog;
import com.syletra.plugin.core.STLZSystemInfo;
import com.syletra.plugin.message.STLZLogMessageMaker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public abstract class STLZObserver {
    private STLZLog log = STLZLog.get("STLZ." + this.getClass().getSimpleName() + ":");


    /**
     * The Sync getters and the VOD position read this field, and a null value makes them return
     * defaults instead of failing.
     */
    protected STLZPlaybackObserver.Callback callback;
    protected Context context;

    /**
     * A new instance is created for each observer, so every observer subclass keeps its own
     * message handler, properties and obs type.
     */
    public volatile STLZLogMessageMaker stlzLogMessageMaker = new STLZLogMessageMaker();


    /**
     * STLZ Unique Id 설정.
     */
    protected void checkSyletraUniqueId() {
        // Both the preferences file and the key are named "szrid", and context must already be
        // set. An empty stored value gets a fresh UUID, which is written with commit so it is on
        // disk before it is handed on. Later calls read the stored id back, so observers sharing
        // this file get the same id.
        SharedPreferences pref = context.getSharedPreferences("szrid", context.MODE_PRIVATE);
        String sl_id = pref.getString("szrid", "");
        if (sl_id == null || sl_id.equals("")) {
            SharedPreferences.Editor editor = pref.edit();
            sl_id = STLZSystemInfo.getInstance().getUUID();
            editor.putString("szrid", sl_id);
            editor.commit();
        }
        this.stlzLogMessageMaker.getMessageHandler().setSyletraUniqueId(sl_id);
    }

    public void setProperties(JSONObject jsobj) {
        this.stlzLogMessageMaker.setProperties(jsobj);
    }


    /**
     * Subclasses that need the unique id call checkSyletraUniqueId right after this, because it
     * reads preferences through this context.
     */
    public void setContext(Context context) {
        this.context = context;
        this.stlzLogMessageMaker.getMessageHandler().setApplicationContext(context);
        STLZSystemInfo.setApplicationContext(context);
    }

    /**
     * Get Playback Position . L/V를 붙혀서 반환한다.
     *
     * @return 현재 playback Positon. vod는 V가 붙어, live는 Lang TZ가 붙어서 반환한다.
     */
    public String getSymbolicPosition() {
        // The live flag is the string "t". Any other value, including null, takes the VOD path.
        if ("t".equals(this.stlzLogMessageMaker.getMessageHandler().getLive()))
            return this.getSymbolicPositionForLive();
        return this.getSymbolicPositionForVOD();
    }

    private String getSymbolicPositionForLive() {
        long timestamp = STLZSystemInfo.getInstance().getTimestamp();
        Date date = new Date(timestamp);
        // The quoted 'L' is literal, followed by hours and minutes in UTC, so a timestamp at 09:05
        // UTC gives "L0905". Date reads the timestamp as milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("'L'HHmm", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    private String getSymbolicPositionForVOD() {
        if (this.callback == null) {
            log.e("Syletra.Callback is not registered");
            return "V0000";
        }

        // Integer division truncates milliseconds to whole minutes, so 754000 ms gives 12 and
        // "V0012". Beyond 9999 minutes the field just grows wider.
        long positionInMin = this.getCurrentPositionSync() / 1000 / 60;
        return String.format(Locale.US, "V%04d", positionInMin);
    }

    public String getPreviousLiveChannelName() {
        return this.stlzLogMessageMaker.getMessageHandler().getPreviousLiveChannelName();
    }

    /* =======================================================================================
     * Methods for STLZ-callback Interface
     * =======================================================================================*/

    public synchronized long getCurrentPositionSync() {
        long pos = 0L;
        try {
            // A null callback throws the NullPointerException caught below and leaves pos at 0. An
            // NPE raised inside the callback's own code is swallowed in the same way. The other
            // Sync getters follow this pattern with false, 0 and "Unset" as defaults.
            pos = this.callback.getCurrentPosition();
        } catch (NullPointerException npe) {
            log.e(npe.toString());
        }
        return pos;
    }

    public synchronized long getDurationSync() {
        long duration = 0L;
        try {
            duration = this.callback.getDuration();
        } catch (NullPointerException npe) {
            log.e(npe.toString());
        }
        return duration;
    }

    public synchronized boolean isPlayingSync() {
        boolean isPlaying = false;
        try {
            isPlaying = this.callback.getPlayingStatus();
        } catch (NullPointerException npe) {
            log.e(npe.toString());
        }
        return isPlaying;
    }

    public synchronized long getBitrateSync() {
        long bitrate = 0L;
        try {
            bitrate = this.callback.getBitrate();
        } catch (NullPointerException npe) {
            log.e(npe.toString());
        }
        return bitrate;
    }

    public synchronized String getResolutionSync() {
        String resolution = "Unset";
        try {
            resolution = this.callback.getResolution();
        } catch (NullPointerException npe) {
            log.e(npe.toString());
        }
        return resolution;
    }

}
