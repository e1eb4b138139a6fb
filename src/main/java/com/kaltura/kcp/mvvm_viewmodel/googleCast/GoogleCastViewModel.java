/*
 * Wraps the Google Cast framework for one screen. It tracks the current cast session and shows or
 * hides the cast button based on the stored user's type. When a session starts or resumes, it
 * loads the chosen content onto the receiver. Every public method does nothing unless onCreate
 * obtained the shared CastContext, and listeners live only between onResume and onPause. Playback
 * first fetches a session token asynchronously, then builds the media description, loads it on the
 * remote media client and sends a JSON property bundle over a custom message namespace; the
 * receiver's first status update then opens the expanded controls screen.
 */
package com.kaltura.kcp.mvvm_viewmodel.googleCast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.MediaRouteButton;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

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
import com.google.android.gms.common.api.ResultCallback;
import com.kaltura.kcp.Configure;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.OttSessionProviderSingleton;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.mvvm_view.contentsDetail.episode.ExpandedControlsActivity;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.OnCompletion;
import com.kaltura.playkit.plugins.googlecast.caf.CAFCastBuilder;
import com.kaltura.playkit.plugins.googlecast.caf.KalturaPhoenixCastBuilder;
import com.syletra.plugin.core.STLZProperty;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Casts the inherited context to Activity for menu invalidation and the introductory overlay, so
 * it must be created with an Activity context.
 */
public class GoogleCastViewModel extends BaseViewModel {
	
	private CastContext mCastContext;
	private CastStateListener mCastStateListener;
	
	private CastSession mCastSession;
	/**
	 * Created once and kept final so that onResume adds and onPause removes the very same listener
	 * instance.
	 */
	private final SessionManagerListener<CastSession> mSessionManagerListener = new MySessionManagerListener();
	private MenuItem mediaRouteMenuItem;
	private IntroductoryOverlay mIntroductoryOverlay;
	/**
	 * Content to cast; set by setContentItem or play and read when a session starts or resumes,
	 * when media is loaded and when the property bundle is built.
	 */
	private ContentsItem mContentsItem = null;
	private RemoteMediaClient mRemoteMediaClient;
	/**
	 * Kept so it can be detached from the previous remote media client before a new listener is
	 * attached in loadRemoteMediaOtt.
	 */
	private RemoteMediaClient.Listener mRemoteMediaListener;
    private MenuItem mQueueMenuItem;
    
    /**
     * Gate checked by every public entry point; stays false if getting the shared CastContext
     * threw, so the screen works without casting.
     */
    private boolean mIsCreateSuccessFlag = false;
    
    @Override
    public void onCreate(Context context)
    {	
    	// getSharedInstance can throw; catching here lets the screen go on, with every later call
    	// becoming a no-op through the flag.
    	try {
			mCastStateListener = new CastStateListener() {
			    @Override
			    public void onCastStateChanged(int newState) {
			        // Any state except no devices, such as a device found but not connected, tries
			        // to show the overlay; showIntroductoryOverlay itself still requires the menu
			        // item to be visible.
			        if (newState != CastState.NO_DEVICES_AVAILABLE) {
			            showIntroductoryOverlay();
			        }
			    }
			};
			mCastContext = CastContext.getSharedInstance(context);
			mIsCreateSuccessFlag = true;
		} catch (Exception e) {
			CLog.err(e);
			mIsCreateSuccessFlag = false;
		}
    	
    	// Runs whether or not cast setup succeeded, so the base view model is always initialised.
    	super.onCreate(context);
    }
    
    @Override
    public void onResume()
    {
    	if(mIsCreateSuccessFlag == false)
    		return ;
    	
    	mCastContext.addCastStateListener(mCastStateListener);
    	mCastContext.getSessionManager().addSessionManagerListener(
                mSessionManagerListener, CastSession.class);
    	// Picks up a session already running, for example one started on another screen, but only
    	// when none is stored yet.
    	if(mCastSession == null)
    		mCastSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    	
    	// The queue item is null until onCreateGoogleCastMenu has run, hence the check; it is
    	// shown only while a connected session exists.
    	if(mQueueMenuItem != null)
    		mQueueMenuItem.setVisible(mCastSession != null && mCastSession.isConnected());
    	
    }
    
    @Override
    public void onPause()
    {
    	if(mIsCreateSuccessFlag == false)
    		return ;
    	
    	// Mirrors onResume; the stored session is kept so isConnected still answers while paused.
    	mCastContext.removeCastStateListener(mCastStateListener);
        mCastContext.getSessionManager().removeSessionManagerListener(mSessionManagerListener, CastSession.class);
    }
    
    public void onCreateGoogleCastMenu(Menu menu)
    {
    	if(mIsCreateSuccessFlag == false)
    		return ;
    	
    	// Binds the menu item to the framework's route chooser; the returned item is later used as
    	// the overlay anchor.
    	mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(context,
                menu, R.id.media_route_menu_item);
        mQueueMenuItem = menu.findItem(R.id.action_show_queue);
    	
    	UserInfoItem userInfoItem = new UserInfoItem(context);
    	
		// The button is shown only when the user type is exactly 6002 and isViki is false; type
		// 6002 with isViki true, or any other type, hides it.
		boolean isSubScriber = (userInfoItem.getUserType() == 6002) ? true : false;
		boolean isViki = userInfoItem.isViki();
		boolean isVisible = (isSubScriber && (false == isViki)) ? true : false;
		
    	if(isVisible)
    	{
    		mediaRouteMenuItem.setVisible(true);
    		// Must follow setVisible(true), because showIntroductoryOverlay does nothing for a
    		// hidden item.
    		showIntroductoryOverlay();
    	}
    	else
    	{
    		mediaRouteMenuItem.setVisible(false);
    	}
    }
    
    public void onCreateGoogleCastButton(MediaRouteButton btn)
    {
    	if(mIsCreateSuccessFlag == false)
    		return ;
    	
        // Same visibility rule as the menu variant, applied to a standalone button; no overlay is
        // shown here.
        CastButtonFactory.setUpMediaRouteButton(context, btn);

    	UserInfoItem userInfoItem = new UserInfoItem(context);
    	
    	boolean isSubScriber = (userInfoItem.getUserType() == 6002) ? true : false;
		boolean isViki = userInfoItem.isViki();
		boolean isVisible = (isSubScriber && (false == isViki)) ? true : false;
		if(isVisible)
    	{
			btn.setVisibility(View.VISIBLE);
    	}
    	else
    	{
    		btn.setVisibility(View.GONE);
    	}
    }
    
    public void setContentItem(ContentsItem item)
    {
    	if(mIsCreateSuccessFlag == false)
    		return ;
    	
    	this.mContentsItem = item;
    }
    
    public void setOnChangeChromeCastState(OnChangeChromeCastState state)
    {
    	if(mIsCreateSuccessFlag == false)
    		return ;
    	
    	this.mOnChangeChromeCastState = state;
    }
    
    public boolean dispatchKeyEvent(@NonNull KeyEvent event)
    {
    	if(mIsCreateSuccessFlag == false)
    		return false;
    	
    	// Passes key events to the cast framework so volume keys can drive the receiver volume;
    	// returns whether the framework consumed the event.
    	return mCastContext.onDispatchVolumeKeyEventBeforeJellyBean(event);
    }
    
    public boolean isConnected()
    {
    	if(mIsCreateSuccessFlag == false)
    		return false;
    	
    	return (mCastSession != null && mCastSession.isConnected());
    }
    
    private void showIntroductoryOverlay() {
        // Removes an overlay still on screen so repeated state changes do not stack overlays.
        if (mIntroductoryOverlay != null) {
            mIntroductoryOverlay.remove();
        }
        if ((mediaRouteMenuItem != null) && mediaRouteMenuItem.isVisible()) {
            // A Handler on the calling thread's looper defers building the overlay until the
            // current menu or callback work has returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // setSingleTime lets the framework show this overlay only once, not on every
                    // state change.
                    mIntroductoryOverlay = new IntroductoryOverlay.Builder(
                            (Activity) context, mediaRouteMenuItem)
                            .setTitleText("google cast")
                            .setOverlayColor(R.color.colorAccent)
                            .setSingleTime()
                            .setOnOverlayDismissedListener(
                                    new IntroductoryOverlay.OnOverlayDismissedListener() {
                                        @Override
                                        public void onOverlayDismissed() {
                                            // Clearing the field means the next call has nothing
                                            // to remove.
                                            mIntroductoryOverlay = null;
                                        }
                                    })
                            .build();
                    mIntroductoryOverlay.show();
                }
            });
        }
    }
    
    private OnChangeChromeCastState mOnChangeChromeCastState = null;
    
    /**
     * Screen-side callbacks; onSessionEnded is also sent when a session fails to start.
     */
    public interface OnChangeChromeCastState
    {
    	void onSessionEnded();
    	void onSessionStarting();
    	void onSessionStarted();
    }
    
    private class MySessionManagerListener implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionEnded(CastSession session, int error) {
            // Only forgets the stored session when the ended one is that session.
            if (session == mCastSession) {
                mCastSession = null;
            }
            ((Activity) context).invalidateOptionsMenu();
            // The menu is invalidated first so the queue item is rebuilt hidden before the screen
            // reacts.
            if(mOnChangeChromeCastState != null)
            	mOnChangeChromeCastState.onSessionEnded();
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            // Resumed sessions reload content through onApplicationConnected, while newly started
            // ones go through play.
            mCastSession = session;
            onApplicationConnected(session);
            ((Activity) context).invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            mCastSession = session;
            ((Activity) context).invalidateOptionsMenu();

            // Content chosen before connecting is cast right away once the session is up.
            if (mContentsItem != null)
                play(mContentsItem);

            if(mOnChangeChromeCastState != null)
            	mOnChangeChromeCastState.onSessionStarted();
        }

        @Override
        public void onSessionStarting(CastSession session) {
            if(mOnChangeChromeCastState != null)
            	mOnChangeChromeCastState.onSessionStarting();
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            // Treated like an ended session: clears the stored session, refreshes the menu and
            // notifies the screen as ended.
            if (session == mCastSession) {
                mCastSession = null;
            }
            ((Activity) context).invalidateOptionsMenu();
            if(mOnChangeChromeCastState != null)
            	mOnChangeChromeCastState.onSessionEnded();
            
            CLog.e("onSessionStartFailed", "onSessionStartFailed");
        }

        /**
         * These remaining callbacks only log; they change no state.
         */
        @Override
        public void onSessionEnding(CastSession session) {
        	CLog.e("onSessionEnding", "onSessionEnding");
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        	CLog.e("onSessionResuming", "onSessionResuming");
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        	CLog.e("onSessionResumeFailed", "onSessionResumeFailed");
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        	CLog.e("onSessionSuspended", "onSessionSuspended");
        }

        /**
         * Stores the resumed session and, if content is set, reloads it on the cast device.
         * @param castSession
         */
        private void onApplicationConnected(CastSession castSession) {
            mCastSession = castSession;
            if (null != mContentsItem) {
            	// The token arrives asynchronously, so loading happens in the completion callback,
            	// which reads mContentsItem only at that point.
            	OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
        			@Override
        			public void onComplete(PrimitiveResult response) {
        				String ks = response.getResult();
        				
        				// Treats the stored position as seconds and converts it to milliseconds
        				// for the load options, for example 90 becomes 90000.
        				long playPosition = mContentsItem.getPosition() * 1000;
        	            boolean autoPlay = true;
        	            loadRemoteMediaOtt(ks, playPosition, autoPlay);
        			}
        		});
            }
        }
    }
    
	/**
	 * Stores the item and loads it once a session token arrives; without a stored session
	 * loadRemoteMediaOtt returns early and nothing is cast.
	 */
	public void play(ContentsItem contentsItem)
	{
		try {
			// Stored first so that a later resume and the property bundle use this item.
			mContentsItem = contentsItem;
			OttSessionProviderSingleton.getInstance().getSessionToken(new OnCompletion<PrimitiveResult>() {
    			@Override
    			public void onComplete(PrimitiveResult response) {
    				String ks = response.getResult();
    				
    				// Same seconds-to-milliseconds conversion as on resume, for example 45 becomes
    				// 45000.
    				long playPosition = contentsItem.getPosition() * 1000;
    	            boolean autoPlay = true;
    	            loadRemoteMediaOtt(ks, playPosition, autoPlay);
    			}
    		});
		} catch (Exception e) {
			CLog.err(e);
		}
	}
	
	public void disconnect()
	{
		// Stops remote playback only if it is playing, then ends the session with stopCasting set
		// so the receiver app stops too.
		if (mRemoteMediaClient != null && mRemoteMediaClient.isPlaying()){
        	mRemoteMediaClient.stop();
        }
		if (mCastContext != null) {    	
			mCastContext.getSessionManager().endCurrentSession(true);
		}
	}
   
	private void loadRemoteMediaOtt(String ks, long playPosition, boolean autoplay) {
		// Without a session or a remote media client there is nothing to load, so neither the load
		// nor the property message is sent.
		if (mCastSession == null) {
			return;
		}
		// Detaches the listener from the previous client so a stale client cannot open the
		// controls screen.
		if (mRemoteMediaClient != null && mRemoteMediaListener != null) {
			mRemoteMediaClient.removeListener(mRemoteMediaListener);
		}
		// The client is fetched fresh from the current session each time, since the session may
		// have changed.
		mRemoteMediaClient = mCastSession.getRemoteMediaClient();
		if (mRemoteMediaClient == null) {
			return;
		}
		
		mRemoteMediaListener = new RemoteMediaClient.Listener() {
	        @Override
	        public void onStatusUpdated() {
	        	
	            // Opens the expanded controls on the first status update, then removes itself, so
	            // it opens once per load.
	            Intent intent = new Intent(context, ExpandedControlsActivity.class);
	        	context.startActivity(intent);
	        	mRemoteMediaClient.removeListener(this);

	        }

			@Override
			public void onAdBreakStatusUpdated() {
			}

			@Override
			public void onMetadataUpdated() {
			}

			@Override
			public void onPreloadStatusUpdated() {
			}

			@Override
			public void onQueueStatusUpdated() {
			}

			@Override
			public void onSendingRemoteMediaRequest() {
			}
	    };
		mRemoteMediaClient.addListener(mRemoteMediaListener);
		
		// The start offset comes from the caller in milliseconds.
		MediaLoadOptions options = new MediaLoadOptions.Builder()
				.setAutoplay(true).setPlayPosition(playPosition).build();
		// Loads mContentsItem's asset, not a passed item, so play and resume must have set it
		// before the token callback runs.
		mRemoteMediaClient
				.load(
						getOttCastMediaInfo(ks, mContentsItem.getAssetId(), PHOENIX_FORMAT_TAG, CAFCastBuilder.AdTagType.VAST),
						options)
				.setResultCallback(
						new ResultCallback<RemoteMediaClient.MediaChannelResult>() {
							@Override
							public void onResult(
									@NonNull RemoteMediaClient.MediaChannelResult result) {
								result.getCustomData();
							}
						});
		
		// The property bundle goes out right after the load request is issued and uses the same
		// token as its session id.
		JSONObject syleTraProperty = getSTLZProperty(ks);
		mCastSession.sendMessage("urn:x-cast:com.syletra.plugin.chromecast", syleTraProperty.toString());
    }
	
	/**
	 * The one format requested from the Phoenix cast builder by loadRemoteMediaOtt.
	 */
	private static final String PHOENIX_FORMAT_TAG = "Chromecast_DASH_Web";
	
	private MediaInfo getOttCastMediaInfo(String ks, String mediaEntryId, String format, CAFCastBuilder.AdTagType adType) {
		// A null format leaves the list null, so no preferred format is passed to the builder.
		List<String> prefereFormats = null;

		if (format != null) {
			prefereFormats = new ArrayList<>();
			prefereFormats.add(format);
		}
		
		// Fixes the request as VOD media playback over HTTPS for the given entry id and token.
		CAFCastBuilder castBuilder = ((KalturaPhoenixCastBuilder) new KalturaPhoenixCastBuilder()
				.setMediaEntryId(mediaEntryId)
				.setKs(ks))
				.setFormats(prefereFormats)
				.setStreamType(CAFCastBuilder.StreamType.VOD)
				.setAssetReferenceType(CAFCastBuilder.AssetReferenceType.Media)
				.setContextType(CAFCastBuilder.PlaybackContextType.Playback)
				.setMediaType(CAFCastBuilder.KalturaAssetType.Media)
				.setProtocol(CAFCastBuilder.HttpProtocol.Https);


		// The user's saved subtitle language; the empty default means none is set and the
		// builder's own default applies.
		String preTextTrackCode = Preferences.get(context, "pre_setting_texttrack", "");
		if(Common.isNotNullString(preTextTrackCode)) {
			castBuilder.setDefaultTextLangaugeCode(preTextTrackCode);
		}
		
		return castBuilder.build();
	}
	
	private JSONObject getSTLZProperty(String ks)
	{
		// Builds the JSON sent to the receiver from the stored user profile and mContentsItem, so
		// mContentsItem must be set.
		STLZProperty property = new STLZProperty();
		UserInfoItem item = new UserInfoItem(context);
		
		//userId
		String strUserId = item.getUserId();
		// A missing user id falls back to the anonymous value.
		if(Common.isNullString(strUserId))
			strUserId = PROPERTY_DEFAULT_USERID;
		
		//userType
		int userType = item.getUserType();
		// The user-type field holds the subscription id for type 6002, "Non-Sub" for type 6001 and
		// the anonymous value for any other type.
		String strSubscriptionId = PROPERTY_DEFAULT_USERID;
		if (6002 == userType)	strSubscriptionId = item.getSubscriptionId();
		else if (6001 == userType)	strSubscriptionId = "Non-Sub";
		
		//gender
		String strGender = item.getGender();
		String showGender = "unset";
		// Case-insensitive mapping to one letter; both "Other" and "Others" become "o", and
		// anything else, including null, stays "unset".
		if ("Male".equalsIgnoreCase(strGender))				showGender = "m";
		else if ("Female".equalsIgnoreCase(strGender))		showGender = "f";
		else if ("Others".equalsIgnoreCase(strGender))		showGender = "o";
		else if ("Other".equalsIgnoreCase(strGender))		showGender = "o";
		
		//movieCategory
        String[] arCategorys = mContentsItem.getCategorys();
        // Joins with commas, adding one only once text has accumulated; ["Drama","Action"] gives
        // "Drama,Action" and an empty array gives "".
        String strMovieCategory = "";
        for(String strCategory : arCategorys) {
            if(Common.isNotNullString(strMovieCategory))
                strMovieCategory += ",";
            strMovieCategory += strCategory;
        }

        //movieSubcategory
        String[] arGenres = mContentsItem.getGenres();
        // Genres are joined the same way into the subcategory field.
        String strSubCategory = "";
        for(String strGenre : arGenres) {
            if(Common.isNotNullString(strSubCategory))
                strSubCategory += ",";
            strSubCategory += strGenre;
        }

        //movieContentsProvider
        String strMovieProvider = "";
        // Providers are joined the same way into the contents-provider field.
        String[] arProvider = mContentsItem.getProviders();
        for(String strProvider : arProvider) {
            if(Common.isNotNullString(strMovieProvider))
                strMovieProvider += ",";
            strMovieProvider += strProvider;
        }
		
		// Episode and movie fields both take the asset id and title, the season id is always "1",
		// and live is always "f"; the customer key comes from a string resource.
		property.putProperty(PROPERTY_CUSTOMER_KEY, context.getString(R.string.stlz_customer_key))
			//login property				
			.putProperty(PROPERTY_USERID, strUserId) //(String defaultValue or userId)
			.putProperty(PROPERTY_USERTYPE, strSubscriptionId ) //{subscription id ,”Non-Sub” , ”Anonymous”}
			.putProperty(PROPERTY_EMAIL,  item.getEmail()) //User’s Email
			.putProperty(PROPERTY_GENDER,  showGender) //{m,f,unset,o}
			.putProperty(PROPERTY_YEAR_OF_BIRTH,  item.getBirthday_year())
			.putProperty(PROPERTY_THUMBNAIL, mContentsItem.getThumbnailUrl_16_by_9())

			//episode property
			.putProperty(PROPERTY_SERIES_NAME, mContentsItem.getSeriesName())
			.putProperty(PROPERTY_SERIES_ID, mContentsItem.getSeriesId())
			.putProperty(PROPERTY_SEASON_ID, "1")
			.putProperty(PROPERTY_EPISODE_ID, mContentsItem.getAssetId())
			.putProperty(PROPERTY_EPISODE_NAME, mContentsItem.getTitle())

			//movie common property
			.putProperty(PROPERTY_MOVIE_ID, mContentsItem.getAssetId())
			.putProperty(PROPERTY_MOVIE_NAME, mContentsItem.getTitle())
			.putProperty(PROPERTY_MOVIE_CATEGORY, strMovieCategory)
			.putProperty(PROPERTY_MOVIE_SUBCATEGORY, strSubCategory)
			.putProperty(PROPERTY_MOVIE_CONTENTSPROVIDER, strMovieProvider)
			.putProperty(PROPERTY_MOVIE_RATE, mContentsItem.getParentalRating())

			// service property
			.putProperty(PROPERTY_IS_LIVE, "f")
			.putProperty(PROPERTY_SERVICE_TYPE, mContentsItem.getLifeCycle())

			//session property
			.putProperty(PROPERTY_SESSION_ID, ks)
			.putProperty(PROPERTY_STREAMING_SERVER_NAME, mContentsItem.getMediaUrl_DASH())
			.putProperty(PROPERTY_PLAYER_PLATFORM_VERSION, Configure.PLATFORM_VERSION)
			.putProperty(PROPERTY_MEDIA_PLAYER_VERSION, "Playkit 3.4.4");
		
		// Returns the bundle as JSON; the caller sends it as a string.
		return property.getJSONObject();
	}
	
	//stlz param
	private static final String PROPERTY_CUSTOMER_KEY = "customerKey";
	
	/**
	 * Key names written into the property bundle sent to the receiver.
	 */
	private static final String PROPERTY_USERID = "userId";
	private static final String PROPERTY_USERTYPE = "userType";
	private static final String PROPERTY_EMAIL = "userEmail";
	private static final String PROPERTY_GENDER = "gender";
	private static final String PROPERTY_YEAR_OF_BIRTH = "yearOfBirth";
	private static final String PROPERTY_THUMBNAIL = "thumbnailImage";
	private static final String PROPERTY_SERIES_NAME = "seriesName";
	private static final String PROPERTY_SERIES_ID = "seriesId";
	private static final String PROPERTY_SEASON_ID = "seasonId";
	private static final String PROPERTY_EPISODE_ID = "episodeId";
	private static final String PROPERTY_EPISODE_NAME = "episodeName";
	private static final String PROPERTY_MOVIE_ID = "movieId";
	private static final String PROPERTY_MOVIE_NAME = "movieName";
	private static final String PROPERTY_MOVIE_CATEGORY = "movieCategory";
	private static final String PROPERTY_MOVIE_SUBCATEGORY = "movieSubcategory";
	private static final String PROPERTY_MOVIE_CONTENTSPROVIDER = "movieContentsProvider";
	private static final String PROPERTY_MOVIE_RATE = "movieRate";
	private static final String PROPERTY_IS_LIVE = "live";
	private static final String PROPERTY_SERVICE_TYPE = "serviceType";
	private static final String PROPERTY_SESSION_ID = "sessionId";
	private static final String PROPERTY_STREAMING_SERVER_NAME = "streamingServerName";
	private static final String PROPERTY_PLAYER_PLATFORM_VERSION = "playerPlatformVersion";
	private static final String PROPERTY_MEDIA_PLAYER_VERSION = "mediaPlayerVersion";
	/**
	 * Fallback for both the user id and the user-type field.
	 */
	private static final String PROPERTY_DEFAULT_USERID = "Anonymous";

	/**
	 * This view model issues no requests of its own; these overrides only return fixed answers to
	 * the base class.
	 */
	@Override
	protected boolean onErrorRequest(int requestType, ResultHashMap result) {
		return false;
	}

	@Override
	protected boolean onFailedRequest(int requestType, ResultHashMap result) {
		return true;
	}

	@Override
	protected void onSuccessRequest(int requestType, ResultHashMap result) {

	}

}
