/*
 * Connects one screen to the Google Cast framework. onCreate gets the shared CastContext and
 * registers a cast-state listener and a session listener; most public methods return early if that
 * setup threw. When a session starts or resumes while a content item is set, a session token is
 * fetched and loadRemoteMediaOtt loads the asset on the receiver at the item's saved position. A
 * progress listener then saves a bookmark about every 30 seconds during playback, and a one-shot
 * status listener opens the expanded controls. When a session ends, the session, client and item
 * are cleared and the optional OnChangeChromeCastState callback is told.
 */
package com.kaltura.kcp.viewmodel.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Constants;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.model.data.OttSessionProviderSingleton;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.myKocowa.RequestModel_History;
import com.kaltura.kcp.view.googlecast.ExpandedControlsActivity;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;
import com.kaltura.playkit.plugins.googlecast.caf.CAFCastBuilder;
import com.kaltura.playkit.plugins.googlecast.caf.KalturaPhoenixCastBuilder;

import java.util.ArrayList;
import java.util.List;

public class GoogleCastViewModel extends BaseViewModel {
    /**
     * Callback set through setOnChangeChromeCastState. onSessionEnded is called both when a
     * session ends and when a session fails to start, so implementers get no separate failure
     * signal.
     */
    public interface OnChangeChromeCastState{
        public void onSessionStarting();
        public void onSessionStarted();
        public void onSessionEnded();
    }


    /**
     * Playback position in milliseconds; setBookmark gets it in seconds, as every bookmark is.
     */
    private int currentPosition = 0;

    /**
     * Shared instance set in onCreate; it stays null if setup threw, which is why disconnect and
     * onDestroy check it before use.
     */
    private CastContext mCastContext;
    /**
     * Set by session start or resume, or fetched lazily in onResume; cleared on end or failed
     * start only when the reported session is this one.
     */
    private CastSession mCastSession;
    /**
     * Set by onCreateGoogleCastMenu; showIntroductoryOverlay does nothing unless it is non-null
     * and visible.
     */
    private MenuItem mediaRouteMenuItem;
    /**
     * A single instance is kept so the same object registered in onCreate can be removed in
     * disconnect and onDestroy.
     */
    private final SessionManagerListener<CastSession> mSessionManagerListener = new MySessionManagerListener();
    /**
     * Overlay currently shown; reset to null on dismissal, so the next show only removes a live
     * one.
     */
    private IntroductoryOverlay mIntroductoryOverlay;

    /**
     * Item to cast. If it is set before a session starts, onSessionStarted plays it; session end
     * clears it so a later session does not replay it.
     */
    private ContentsItem mContentsItem;
    private CastStateListener mCastStateListener;
    /**
     * Its visibility follows the connection state each time onResume runs.
     */
    private MenuItem mQueueMenuItem;


    /**
     * Saves the playback bookmark; its results come back to onSuccessRequest because the
     * constructor registers this view model as its observer.
     */
    private RequestModel_History mRequestModel_history = new RequestModel_History();

    /**
     * Client of the current session, replaced on every load and dropped when the session ends.
     */
    private RemoteMediaClient mRemoteMediaClient; 
    
    /**
     * Both listeners are kept so they can be taken off the previous client before a new load
     * attaches fresh ones.
     */
    private RemoteMediaClient.ProgressListener mProgressListener;
    private RemoteMediaClient.Listener mStatusListener;
    
    private OnChangeChromeCastState mOnChangeChromeCastState;
    /**
     * True only when onCreate obtained the cast context and registered both listeners without
     * throwing.
     */
    private boolean mIsCreateSuccessFlag;

    public GoogleCastViewModel() {
        mContentsItem = null;
        mRequestModel_history.addObserver(this);
        mIsCreateSuccessFlag = false;
    }

    /**
     * Network errors are reported back as handled by returning true, while onErrorRequest returns
     * false; neither case does anything else here.
     */
    @Override
    protected boolean onNetworkError(int taskId, ResultHashMap resultHashMap) {
        return true;
    }

    @Override
    protected boolean onErrorRequest(int taskId, ResultHashMap resultHashMap) {
        return false;
    }

    @Override
    protected void onSuccessRequest(int taskId, ResultHashMap resultHashMap) {
        int notiCode = resultHashMap.getInt("noti_code");

        // Only results with noti code 4036 are inspected: the first item of the first list in the
        // data array is read and its position, in seconds, is logged.
        if(notiCode == 4036)
        {
            Object[] contentsItems = (Object[]) resultHashMap.get("noti_code_data");
            ContentsItem item = (ContentsItem) ((ArrayList) contentsItems[0]).get(0);
            CLog.e("ANDMFE-790","set contentsItem position : "+item.getPosition()+"sec");
        }
    }

    /**
     * Any exception while getting the context or registering listeners is logged and leaves the
     * flag false, which disables the guarded methods. super.onCreate runs in both cases, after the
     * listeners are in place.
     */
    @Override
    public void onCreate(Context C) {
        try {
            mCastStateListener = new CastStateListener() {
                @Override
                public void onCastStateChanged(int newState) {
                    // The overlay is offered on every state change except the one meaning no
                    // devices are available.
                    if (newState != CastState.NO_DEVICES_AVAILABLE) {
                        showIntroductoryOverlay();
                    }
                }
            };

            mCastContext = CastContext.getSharedInstance(C);
            mCastContext.addCastStateListener(mCastStateListener);
            mCastContext.getSessionManager().addSessionManagerListener(
                    mSessionManagerListener, CastSession.class);
            mIsCreateSuccessFlag = true;
        }catch (Exception e){
            CLog.err(e);
            mIsCreateSuccessFlag = false;
        }
        super.onCreate(C);
    }


    @Override
    public void onResume() {
        if (!mIsCreateSuccessFlag){
            return;
        }

        // Covers a session that was already running before any session callback reached this
        // listener.
        if (mCastSession == null) {
            mCastSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        }
        if (mQueueMenuItem != null) {
            mQueueMenuItem.setVisible(mCastSession != null && mCastSession.isConnected());
        }
    }
    
    @Override
    public void onPause() {
        if (!mIsCreateSuccessFlag){
            return;
        }
    }

    public void onCreateGoogleCastMenu(Menu menu){
        if (!mIsCreateSuccessFlag){
            return;
        }
        // Binds the cast button to the menu item with that id; the returned item is kept for the
        // overlay.
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(context,
                menu,
                R.id.media_route_menu_item);

        mQueueMenuItem = menu.findItem(R.id.renewal_action_show_queue);

        // The cast control is shown only when the user type is 6002 and isViki is false. Hiding it
        // also blocks the overlay, which needs a visible item.
        UserInfoItem currentUser = new UserInfoItem(context);
        boolean isSvod = (currentUser.getUserType() == 6002);
        boolean isVikiUser = currentUser.isViki();

        if (isSvod && !isVikiUser) {
            mediaRouteMenuItem.setVisible(true);
            showIntroductoryOverlay();
        } else {
            mediaRouteMenuItem.setVisible(false);
        }
    }

    public void onCreateGoogleCastButton(MediaRouteButton mediaRouteButton){
        if (!mIsCreateSuccessFlag){
            return;
        }
        // Same visibility rule as the menu version, applied to a standalone button.
        CastButtonFactory.setUpMediaRouteButton(context,mediaRouteButton);

        UserInfoItem currentUser = new UserInfoItem(context);
        boolean isSvod = (currentUser.getUserType() == 6002);
        boolean isVikiUser = currentUser.isViki();
        if (isSvod && !isVikiUser) {
            mediaRouteButton.setVisibility(View.VISIBLE);
        } else {
            mediaRouteButton.setVisibility( View.GONE);
        }


    }

    public void setContentItem(ContentsItem item) {
        if (!mIsCreateSuccessFlag){
            return;
        }
        mContentsItem = item;
    }

    public void setOnChangeChromeCastState(OnChangeChromeCastState onChangeChromeCastState){
        if (!mIsCreateSuccessFlag){
            return;
        }
        mOnChangeChromeCastState = onChangeChromeCastState;
    }

    /**
     * Lets the cast context consume volume keys; returns true only when it did, otherwise false so
     * the caller handles the event.
     */
    public boolean dispatchKeyEvent(KeyEvent ev){
        if (!mIsCreateSuccessFlag){
            return false;
        }
        boolean handled = false;

        if (mCastContext.onDispatchVolumeKeyEventBeforeJellyBean(ev)){
            return true;
        }

        return handled;
    }

    public boolean isConnected() {
        if (!mIsCreateSuccessFlag){
            return false;
        }
        return (mCastSession != null)
                && (mCastSession.isConnected());
    }

    /**
     * Not guarded by the setup flag; onCreateGoogleCastMenu must have run first so the menu item
     * exists.
     */
    public void settingSVOD(){
        mediaRouteMenuItem.setVisible(true);
        showIntroductoryOverlay();
    }

    /**
     * Any earlier overlay is removed first so at most one is shown. The build is posted to a
     * Handler on the current thread's looper, so it runs after the work in progress, such as menu
     * setup. setSingleTime asks the framework to show it only once.
     */
    private void showIntroductoryOverlay() {
        if (mIntroductoryOverlay != null) {
            mIntroductoryOverlay.remove();
        }
        if ((mediaRouteMenuItem != null) && mediaRouteMenuItem.isVisible()) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mIntroductoryOverlay = new IntroductoryOverlay.Builder(
                            (Activity)context, mediaRouteMenuItem)
                            .setTitleText("Google Cast\nTouch to cast media to your screen")
                            .setOverlayColor(R.color.colorAccent)
                            .setSingleTime()
                            .setOnOverlayDismissedListener(
                                    new IntroductoryOverlay.OnOverlayDismissedListener() {
                                        @Override
                                        public void onOverlayDismissed() {
                                            mIntroductoryOverlay = null;
                                        }
                                    })
                            .build();
                    mIntroductoryOverlay.show();
                }
            });
        }
    }

    /**
     * Keeps the item so the session callbacks can reuse it, then loads it once the session token
     * arrives asynchronously. The stored position is in seconds and is turned into milliseconds,
     * so 90 becomes 90000.
     */
    public void play(ContentsItem item) {
        try {
            mContentsItem = item;
            OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
                @Override
                public void onComplete(final PrimitiveResult response) {
                    String sessionToken = response.getResult();
                    loadRemoteMediaOtt(sessionToken, item.getPosition() * 1000, true);
                    // Recorded after the load request is sent, in the same milliseconds the
                    // progress listener uses.
                    currentPosition = item.getPosition() * 1000;
                }
            });
        }catch (Exception e){
            CLog.err(e);
        }
    }

    /**
     * Stops receiver playback if it is playing, ends the current session with the stop-casting
     * flag set, and unregisters both listeners.
     */
    public void disconnect(){
        if (mRemoteMediaClient != null && mRemoteMediaClient.isPlaying()){
            mRemoteMediaClient.stop();
        }

        if (mCastContext != null){
            mCastContext.getSessionManager().endCurrentSession(true);
            mCastContext.removeCastStateListener(mCastStateListener);
            mCastContext.getSessionManager().removeSessionManagerListener(
                    mSessionManagerListener, CastSession.class);

        }
    }

    /**
     * The shared cast context outlives the screen, so its listeners are removed when the screen
     * is destroyed; the session itself goes on.
     */
    @Override
    public void onDestroy() {
        if (mCastContext != null){
            mCastContext.removeCastStateListener(mCastStateListener);
            mCastContext.getSessionManager().removeSessionManagerListener(
                    mSessionManagerListener, CastSession.class);
        }
    }

    private class MySessionManagerListener implements SessionManagerListener<CastSession> {
        
        /**
         * Clears the client, item and session so nothing from this session leaks into the next
         * one. invalidateOptionsMenu re-runs menu creation so the cast items refresh.
         */
        @Override
        public void onSessionEnded(CastSession session, int error) {
            if (mRemoteMediaClient != null){
                mRemoteMediaClient = null;
            }
            if (mContentsItem != null){
                mContentsItem = null;
            }
            // Compared by reference; another session's end leaves the tracked one alone.
            if (session == mCastSession) {
                mCastSession = null;
            }
            ((Activity)context).invalidateOptionsMenu();
            if (mOnChangeChromeCastState != null){
                mOnChangeChromeCastState.onSessionEnded();
            }
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            // A resumed session reloads the current item, if any, through onApplicationConnected.
            mCastSession = session;
            onApplicationConnected(session);
            ((Activity)context).invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            mCastSession = session;
            ((Activity)context).invalidateOptionsMenu();
            // Plays an item chosen before the connection was made.
            if (mContentsItem != null){
                play(mContentsItem);
            }
            if (mOnChangeChromeCastState != null){
                mOnChangeChromeCastState.onSessionStarted();
            }
        }

        @Override
        public void onSessionStarting(CastSession session) {
            if (mOnChangeChromeCastState != null){
                mOnChangeChromeCastState.onSessionStarting();
            }
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            CLog.e("onSessionStartFailed","onSessionStartFailed");
            // A failed start is reported to the callback as onSessionEnded.
            if (session == mCastSession) {
                mCastSession = null;
            }

            ((Activity)context).invalidateOptionsMenu();
            if (mOnChangeChromeCastState != null){
                mOnChangeChromeCastState.onSessionEnded();
            }
        }

        /**
         * Ending, resuming, resume failure and suspension are only logged; the tracked state
         * changes only in the other callbacks.
         */
        @Override
        public void onSessionEnding(CastSession cast) {
            CLog.e("onSessionEnding","onSessionEnding");
        }

        @Override
        public void onSessionResuming(CastSession cast, String str) {
            CLog.e("onSessionResuming","onSessionResuming");
        }

        @Override
        public void onSessionResumeFailed(CastSession cast, int error) {
            CLog.e("onSessionResumeFailed","onSessionResumeFailed");
        }

        @Override
        public void onSessionSuspended(CastSession cast, int reason) {
            CLog.e("onSessionSuspended","onSessionSuspended");
        }

        /**
         * Same load path as play, except that currentPosition is not updated here.
         */
        private void onApplicationConnected(CastSession castSession) {
            mCastSession = castSession;
            if (mContentsItem != null) {
                OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
                    //ks를 발행하고 OTT 미디어를 로딩하고 싶다면 아래의 메소드를 사용 하세요.
                    @Override
                    public void onComplete(final PrimitiveResult response) {
                        String sessionToken = response.getResult();

                        //calculate Position
                        long position = mContentsItem.getPosition() * 1000;

                        //load Streaming
                        loadRemoteMediaOtt(sessionToken, position,  true);
                    }
                });
            }
        }
    }

    /**
     * Does nothing without a session. Each call swaps in the session's current client and new
     * listeners, so the old listeners no longer fire.
     */
    private void loadRemoteMediaOtt(String ks,
                                  long position,
                                  boolean play) {
        if (mCastSession == null) {
            return;
        }
        // The old listeners are removed from the old client before the field is overwritten;
        // otherwise they would keep saving bookmarks.
        if (mRemoteMediaClient != null && mProgressListener != null) {
            mRemoteMediaClient.removeProgressListener(mProgressListener);
            mRemoteMediaClient.removeListener(mStatusListener);
        }
        mRemoteMediaClient = mCastSession.getRemoteMediaClient();

        // Runs only while the receiver reports playback, so paused or buffered media writes no
        // bookmark.
        mProgressListener = new RemoteMediaClient.ProgressListener() {
            @Override
            public void onProgressUpdated(long progressMs, long durationsMs) {
                if (mRemoteMediaClient.isPlaying()){

                    // The approximate stream position is in milliseconds; the bookmark is saved in
                    // seconds, so 90 s of playback saves 90.
                    currentPosition = (int) mRemoteMediaClient.getApproximateStreamPosition();

                    // The asset id must parse as an int; it is passed with the media file id and
                    // the position in whole seconds.
                    mRequestModel_history.setBookmark(Integer.parseInt(mContentsItem.getAssetId()), mContentsItem.getMediaFileId(), currentPosition / 1000);
                }
            }
        };
        // An interval of 30000 ms makes the update arrive about every 30 seconds.
        mRemoteMediaClient.addProgressListener(mProgressListener, 30000L);

        if (mRemoteMediaClient == null) {
            return;
        }


        // Removes itself on its first status update and opens the expanded controls, so each load
        // opens them once.
        mStatusListener = new RemoteMediaClient.Listener() {
            @Override
            public void onStatusUpdated() {
                if (mRemoteMediaClient != null) {
                    mRemoteMediaClient.removeListener(this);
                }
                Intent intent = new Intent(context, ExpandedControlsActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void onMetadataUpdated() {

            }

            @Override
            public void onQueueStatusUpdated() {

            }

            @Override
            public void onPreloadStatusUpdated() {

            }

            @Override
            public void onSendingRemoteMediaRequest() {

            }

            @Override
            public void onAdBreakStatusUpdated() {

            }
        };
        mRemoteMediaClient.addListener(mStatusListener);
        // Autoplay is on and the start position is in milliseconds, taken from the caller.
        MediaLoadOptions mediaLoadOptions=new MediaLoadOptions.Builder().setAutoplay(true).setPlayPosition(position).build();
        // Loads the asset as the Chromecast_DASH_Web format with VAST ad tags and the content's
        // subtitle languages, which pick the default text track.
        PendingResult<RemoteMediaClient.MediaChannelResult> pendingResult = mRemoteMediaClient.load(getOttCastMediaInfo(ks, mContentsItem.getAssetId(), "Chromecast_DASH_Web", CAFCastBuilder.AdTagType.VAST, mContentsItem.getSubscriptionLanguage()), mediaLoadOptions);
        pendingResult.setResultCallback(new ResultCallback<RemoteMediaClient.MediaChannelResult>() {
            @Override
            public void onResult(RemoteMediaClient.MediaChannelResult mediaChannelResult) {
                mediaChannelResult.getCustomData();
            }
        });
    }

    /**
     * The format list holds the single given format, or is null when format is null. The rest of
     * the builder sets a VOD media asset for playback over HTTPS.
     */
    private MediaInfo getOttCastMediaInfo(String ks, String mediaId, String format, CAFCastBuilder.AdTagType tagType, String[] subscriptionLanguage) {
        List<String> formatList = null;
        if (format != null){
            formatList = new ArrayList<String>();
            formatList.add(format);
        }

        CAFCastBuilder builder = ((KalturaPhoenixCastBuilder) new KalturaPhoenixCastBuilder()
                .setMediaEntryId(mediaId)
                .setKs(ks))
                .setFormats(formatList)
                .setStreamType(CAFCastBuilder.StreamType.VOD)
                .setAssetReferenceType(CAFCastBuilder.AssetReferenceType.Media)
                .setContextType(CAFCastBuilder.PlaybackContextType.Playback)
                .setMediaType(CAFCastBuilder.KalturaAssetType.Media)
                .setProtocol(CAFCastBuilder.HttpProtocol.Https);

        // The stored subtitle preference defaults to "eng". Known codes map to a short code and a
        // full name; any other code keeps English.
        String lang = Preferences.get(context, "pre_setting_texttrack", "eng");
        String subLang = Constants.LANGUAGE_ENGLISH;
        // full language name matched against the content's subtitle languages
        String subLangName = "english";
        boolean isLangEnable = false;

        switch (lang) {
            case "eng":
                subLang = Constants.LANGUAGE_ENGLISH;
                break;

            case "por":
                subLang = "pt";
                subLangName = "portuguese";
                break;

            case "spa":
                subLang = "es";
                subLangName = "spanish";
                break;
        }

        // The preferred language is used only if the content lists its full name, ignoring case.
        // With preference "spa" and content ["Spanish", "English"] the default becomes "es";
        // without Spanish it falls back to English.
        for (String subtitleLanguage : subscriptionLanguage) {
            if (subLangName.equalsIgnoreCase(subtitleLanguage)) {
                isLangEnable = true;
                break;
            }
        }

        if (isLangEnable) {
            builder.setDefaultTextLangaugeCode(subLang);
        }
        else{
            builder.setDefaultTextLangaugeCode(Constants.LANGUAGE_ENGLISH);
        }

        return builder.build();
    }
}
