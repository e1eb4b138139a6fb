/*
 * Holds the state of one media-player analytics session as string and number fields, and fills
 * those fields from JSON property objects supplied by a plug-in. A plug-in first calls
 * checkRequiredProperties with its SDK type to choose which keys must appear, and then calls
 * setProperties. setProperties marks each required key it sees, logs any that are still missing
 * through allRequiredValuesChecked, and copies the known keys into fields via updateProperties.
 * Chainable setters and string getters expose every field, and the nested enums supply the short
 * codes those getters return. Device, OS, language and spec-version values are static and shared
 * by every instance, while updateSyletraSessionId issues a new per-instance session id after a
 * thirty-minute gap between calls.
 */
package com.syletra.plugin.message;

import android.content.Context;
import android.os.Build;

import com.syletra.plugin.core.STLZAdvertisingId;
import com.syletra.plugin.core.STLZLog;
import com.syletra.plugin.core.STLZSystemInfo;
import com.syletra.plugin.core.STLZUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

public class STLZMessageHandler {
	/**
	 * These static fields are shared by the whole class, so setMessageSpecVersion, setOsName,
	 * setOsVersion, setDeviceVendor, setDeviceModel, setLanguage and setLanguageRegion change the
	 * value seen by every instance, not only the one they were called on.
	 */
	private static String messageSpecVersion = "0.9.7";		// Message Specification Version
	private static String pluginPlatformName = "android";
	private static String osName = "Android";
	private static String language = "Unset";
	private static String languageRegion = "Unset";
	/**
	 * Captured from the platform Build class once, when the class is loaded; every instance
	 * reports these values unless one of the static setters replaces them.
	 */
	private static String osVersion = Build.VERSION.RELEASE;
	private static String deviceVendor = Build.MANUFACTURER;
	private static String deviceModel = Build.MODEL;
	/**
	 * Maps each JSON key setProperties recognises to the upper-case name printed when a required
	 * key is missing. Matching is case-sensitive, so the channel id must arrive as liveChannelID,
	 * with capital ID, to match both here and in updateProperties.
	 */
	private static Map<String, String> acceptableProperties = new HashMap<String, String>();

	static {
		acceptableProperties.put("customerKey", "CUSTOMER_KEY");
		acceptableProperties.put("userType", "USER_TYPE");
		acceptableProperties.put("userId", "USER_ID");
		acceptableProperties.put("userEmail", "USER_EMAIL");
		acceptableProperties.put("gender", "GENDER");
		acceptableProperties.put("yearOfBirth", "YEAR_OF_BIRTH");
		acceptableProperties.put("serviceType", "SERVICE_TYPE");
		acceptableProperties.put("sessionId", "SESSION_ID");
		acceptableProperties.put("streamingServerName", "STREAMING_SERVER_NAME");
		acceptableProperties.put("abTestMark", "ABTEST_MARK");
		acceptableProperties.put("live", "LIVE");
		acceptableProperties.put("movieId", "MOVIE_ID");
		acceptableProperties.put("movieName", "MOVIE_NAME");
		acceptableProperties.put("movieCategory", "MOVIE_CATEGORY");
		acceptableProperties.put("bitRate", "BIT_RATE");
		acceptableProperties.put("resolution", "RESOLUTION");
		acceptableProperties.put("liveChannelID", "LIVE_CHANNEL_ID");
		acceptableProperties.put("liveChannelName", "LIVE_CHANNEL_NAME");
		acceptableProperties.put("movieSubcategory", "MOVIE_SUBCATEGORY");
		acceptableProperties.put("movieContentsProvider", "MOVIE_CONTENTS_PROVIDER");
		acceptableProperties.put("movieRate", "MOVIE_RATE");
		acceptableProperties.put("seriesId", "SERIES_ID");
		acceptableProperties.put("seriesName", "SERIES_NAME");
		acceptableProperties.put("seasonId", "SEASON_ID");
		acceptableProperties.put("seasonName", "SEASON_NAME");
		acceptableProperties.put("episodeId", "EPISODE_ID");
		acceptableProperties.put("episodeName", "EPISODE_NAME");
		acceptableProperties.put("audioLanguage", "AUDIO_LANGUAGE");
		acceptableProperties.put("subtitleLanguage", "SUBTITLE_LANGUAGE");
		acceptableProperties.put("thumbnailImage", "THUMBNAIL_IMAGE");
		acceptableProperties.put("playerPlatformVersion", "PLAYER_PLATFORM_VERSION");
		acceptableProperties.put("mediaPlayerVersion", "MEDIA_PLAYER_VERSION");
		acceptableProperties.put("platformName", "PLATFORM_NAME");
		acceptableProperties.put("applicationName", "APPLICATION_NAME");
		acceptableProperties.put("applicationVersion", "APPLICATION_VERSION");

	}

	
	// Utils
	private STLZLog log = STLZLog.get("STLZ." + getClass().getSimpleName() + ":");
	
	//	Common Fields
	private Type type;
	/**
	 * Text fields start as the literal Unset instead of null, so their getters return that marker
	 * until the plug-in supplies a value.
	 */
	private String ticketId = "Unset";
	private String syletraUniqueId = "Unset";
	private String syletraSessionId = "Unset";
	private String customerKey = "Unset";
	private String userId = "Unset";
	private String userEmail = "Unset";
	private String userType = "Unset";
	private String gender = "Unset";
	private String yearOfBirth = "Unset";
	private String streamingServerName = "Unset";
	private String sessionId = "Unset";
	private String abTestMark = "Unset";
	private String serviceType = "Unset";
	private String playerPlatformVersion = "Unset";
	private String mediaPlayerVersion = "Unset";
	private String platformName = "Unset";
	private String browserName = "Unset";
	private String browserVersion = "Unset";

	//	Attributes for player status
 	private String isLive = Live.FALSE.toString();
 	private String movieId = "Unset";
 	private String movieName = "Unset";
 	private String movieCategory = "Unset";
 	/**
 	 * Unlike the other text fields, bit rate defaults to the text 0; setBitRate stores whatever
 	 * string it is given without parsing it.
 	 */
 	private String bitRate = "0";
 	private String resolution = "Unset";
 	/**
 	 * Milliseconds since the epoch, as getISOTimestamp reads it through Date; getTimestamp returns
 	 * the same number as plain decimal text.
 	 */
 	private long timestamp;
 	
	private long playerLoadingTime;
 	private long duration;

 	private String errorMessage = "Unset";

 	/**
 	 * Stays null until setMediaPlayerEvent is first called. That setter moves the old value into
 	 * previousMediaPlayerEvent before storing the new one.
 	 */
 	private MediaPlayerEvent mediaPlayerEvent;
 	
 	private long bufferingTime;
 	private long initialBufferingTime;
 	private long seekBufferingTime;
 	private long longBufferingTime;

 	private long viewhours;

 	private String liveChannelName = "Unset";
 	private String liveChannelId = "Unset";

 	/**
 	 * Filled only by updateProperties, which copies the current channel id and name here just
 	 * before overwriting them. On the first change, the previous values are therefore still Unset.
 	 */
 	private String previousLiveChannelId = "Unset";
 	private String previousLiveChannelName = "Unset";
 	
 	/**
 	 * The previous movie id and name are shifted the same way by updateProperties; isPreviousLive
 	 * changes only through setIsPreviousLive.
 	 */
 	private String previousMovieId = "Unset";
 	private String previousMovieName = "Unset";
 	private String isPreviousLive = Live.FALSE.toString();

 	/**
 	 * Has no default, so getSymbolicPosition returns the four-letter text null until a value is
 	 * set.
 	 */
 	private String symbolicPosition;
 	
	//	Attributes optional;
 	private String movieSubCategory = "Unset";
 	private String movieContentsProvider = "Unset";
 	private String movieRate = "Unset";
 	private String seriesId = "Unset";
 	private String seriesName = "Unset";
 	private String seasonId = "Unset";
 	private String seasonName = "Unset";
 	private String episodeId = "Unset";
 	private String episodeName = "Unset";
 	private String thumbnailImageURL = "Unset";
 	private String audioLanguage = "Unset";
 	private String subtitleLanguage = "Unset";
 	private String eventGroup = "Unset";
 	private String userDefinedCntEventName = "Unset";
 	private String userDefinedSumEventName = "Unset";
 	/**
 	 * Sum and revenue values are whole numbers defaulting to 0, and their getters return them as
 	 * decimal text.
 	 */
 	private long userDefinedSumEventValue = 0;
 	private String userDefinedRevenueEventName = "Unset";
 	private long userDefinedRevenueEventValue = 0;

 	private String referrerHostName = "Unset";
 	private String referrerPagePath = "Unset";
 	private String currentPagePath = "Unset";
 	private String destination = "Unset";

 	private MediaPlayerEvent previousMediaPlayerEvent;
 	private EffectiveViewEvent effectiveViewEvent;
	
	/**
	 * Zero means no session id has been issued yet; updateSyletraSessionId takes that as the cue
	 * to create one, whatever timestamp it is given.
	 */
	private long lastSessionUpdateTime = 0;
	private Context applicationContext = null;
	STLZAdvertisingId adId;

//	Map will be used for checking mandatory parameters for each plug-ins. 
	private Map<String, Boolean> requiredPropertiesToValidate = new LinkedHashMap<String, Boolean>();
	
	private boolean isBitrateValid = false;
	private boolean isResolutionValid = false;

	/**
	 * Caches a successful check. Once allRequiredValuesChecked finds every flag true, this stays
	 * true and later calls return at once without scanning.
	 */
	private boolean allValuesChecked = false;		// for Force checking, whether or not required values are set by plug-in.
	
	
	/**
	 * Reads the default locale's language and country into the static language fields. Each new
	 * instance therefore overwrites them for all instances with the locale current at the time of
	 * construction.
	 */
	public STLZMessageHandler() {
		
		Locale l = Locale.getDefault();
		if( l != null ){
			setLanguage(STLZUtil.strValidator(l.getLanguage()));
			setLanguageRegion(STLZUtil.strValidator(l.getCountry()));
		}
		// Kept for getGoogleAdId, which asks this object for the advertising id each time it is
		// called.
		adId = new STLZAdvertisingId();
	}
	

	public void setApplicationContext(Context context) {
		applicationContext = context;
	}
	
	/**
	 * Registers the keys a plug-in must supply, each flagged false until setProperties sees it.
	 * Because put overwrites, calling this again resets every flag to false. It does not clear
	 * allValuesChecked, so after one successful check allRequiredValuesChecked keeps returning
	 * true. The map keeps insertion order, which sets the order of names in the missing-values
	 * log.
	 */
	public void checkRequiredProperties(int sdkType) {
		// Fields common to every SDK type
		requiredPropertiesToValidate.put("customerKey", false);
		// The ten common keys apply to every SDK type, including types that fall into the default
		// branch below.
		requiredPropertiesToValidate.put("userType", false);
		requiredPropertiesToValidate.put("userId", false);
		requiredPropertiesToValidate.put("streamingServerName", false);
		requiredPropertiesToValidate.put("sessionId", false);
		requiredPropertiesToValidate.put("abTestMark", false);

		requiredPropertiesToValidate.put("mediaPlayerVersion", false);
		requiredPropertiesToValidate.put("platformName", false);

		requiredPropertiesToValidate.put("applicationName", false);
		requiredPropertiesToValidate.put("applicationVersion", false);

		// Additional fields depending on the SDK type
		switch (sdkType) {
		// Type 0 adds six content keys, including bit rate and resolution. Type 3 adds the same
		// content keys without those two, and any other value adds nothing.
		case 0:
			requiredPropertiesToValidate.put("live", false);
			requiredPropertiesToValidate.put("movieId", false);
			requiredPropertiesToValidate.put("movieCategory", false);
			requiredPropertiesToValidate.put("bitRate", false);
			requiredPropertiesToValidate.put("resolution", false);
			requiredPropertiesToValidate.put("liveChannelName", false);
			break;
		case 3:
			requiredPropertiesToValidate.put("live", false);
			requiredPropertiesToValidate.put("movieId", false);
			requiredPropertiesToValidate.put("movieCategory", false);
			requiredPropertiesToValidate.put("liveChannelName", false);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Returns true when every registered key has been seen by setProperties. It rescans on each
	 * call until a scan succeeds, and logs the upper-case names of the keys still missing on every
	 * failed scan.
	 */
	public boolean allRequiredValuesChecked() {

		if( allValuesChecked == true ) {
			return allValuesChecked;
		}
		
		Boolean value;
		StringBuffer missings = new StringBuffer();
		// Starts as true and is cleared by any missing key. If checkRequiredProperties was never
		// called, the loop does not run, and true is returned and cached.
		allValuesChecked = true;

		for(String key : requiredPropertiesToValidate.keySet()) {
			value = requiredPropertiesToValidate.get(key);
			
			if( value == null || value == false ) {
				missings.append(",");
				// Looks up the upper-case display name for the missing key; for example,
				// customerKey is logged as CUSTOMER_KEY.
				missings.append(acceptableProperties.get(key));
				allValuesChecked = false;
			}
		}

		if( allValuesChecked == false ){
			// Each name was appended with a leading comma, so substring(1) drops the first one.
			// With customerKey and userId missing, the log reads CUSTOMER_KEY,USER_ID.
			log.e("REQUIRED VALUES are missing : " + missings.substring(1));
		}
		
		return allValuesChecked;
	}
	
	/**
	 * Entry point for plug-in properties. It marks required keys as seen, runs the required-value
	 * check, and then copies the recognised values into fields. A null argument is logged and
	 * ignored, leaving all flags and fields as they were.
	 */
	public void setProperties(JSONObject json) {
		if( json == null ){
			log.d("Invalid Property!");
			return;
		}

		Iterator<?> it = json.keys();
		String key;

		while (it.hasNext()) {
			key = it.next().toString();
			
			// An unrecognised key is only logged. It still reaches updateProperties, which tests
			// only the keys it knows, so the key has no effect.
			if( !acceptableProperties.containsKey(key) ) {
				log.d("[" + key + "] is an invalid key.");
			}
			
			// Flags go from false to true here and are never set back by this method, so required
			// keys may arrive spread across several calls.
			if( requiredPropertiesToValidate.containsKey(key) ) {
				requiredPropertiesToValidate.put(key, true);
			}
		}

		// The check runs before any value is copied and only uses the key names, so a required key
		// with an empty or odd value still counts as supplied. The returned boolean is not used
		// here; only its log output matters.
		allRequiredValuesChecked();
		
		updateProperties(json);
	}
	
	/**
	 * Copies each recognised key from the JSON into its field through the matching setter. Keys
	 * that are absent leave their fields unchanged, so a partial update keeps earlier values.
	 */
	private void updateProperties(JSONObject json) {
		try {
			if (json.has("customerKey")) {
				this.setCustomerKey(json.getString("customerKey"));
			}
			if (json.has("userId")) {
				this.setUserId(json.getString("userId"));
			}
			if (json.has("userEmail")) {
				this.setUserEmail(json.getString("userEmail"));
			}
			if (json.has("userType")) {
				this.setUserType(json.getString("userType"));
			}
			if (json.has("gender")) {
				// Gender is normalised case-insensitively: Female or F becomes f, and MALE or m
				// becomes m. Any other text, such as x, is stored as given and an error is logged.
				String gender = json.getString("gender");
				if (gender.equalsIgnoreCase("f")
						|| gender.equalsIgnoreCase("female")) {
					this.setGender("f");
				}
				else if (gender.equalsIgnoreCase("m")
						|| gender.equalsIgnoreCase("male")) {
					this.setGender("m");
				}
				else {
					this.setGender(gender);
					log.e("Unacceptable Gender Value");
				}
			}
			if (json.has("yearOfBirth")) {
				this.setYearOfBirth(json.getString("yearOfBirth"));
			}
			if (json.has("streamingServerName")) {
				this.setStreamingServerName(json
						.getString("streamingServerName"));
			}
			if (json.has("sessionId")) {
				this.setSessionId(json.getString("sessionId"));
			}
			if (json.has("abTestMark")) {
				this.setAbTestMark(json.getString("abTestMark"));
			}
			if (json.has("serviceType")) {
				this.setServiceType(json.getString("serviceType"));
			}
			if (json.has("playerPlatformVersion")) {
				this.setPlayerPlatformVersion(json.getString("playerPlatformVersion"));
			}
				
			if (json.has("mediaPlayerVersion")) {
				this.setMediaPlayerVersion(json.getString("mediaPlayerVersion"));
			}
			if (json.has("platformName")) {
				this.setPlatformName(json.getString("platformName"));
			}
			// The application name and version are stored in the browserName and browserVersion
			// fields and read back through getBrowserName and getBrowserVersion.
			if (json.has("applicationName")) {
				this.setBrowserName(json.getString("applicationName"));
			}
			if (json.has("applicationVersion")) {
				this.setBrowserVersion(json.getString("applicationVersion"));
			}
			
			if (json.has("live")) {
				// setLive turns this text into t or f, so only the exact value t marks the session
				// as live.
				this.setLive(json.getString("live"));
			}
			if (json.has("movieId")) {
				// The current movie id is saved as the previous one before being overwritten;
				// reversing these two calls would make the previous and current ids equal.
				this.setPreviousMovieId(this.getMovieId());
				this.setMovieId(json.getString("movieId"));
			}
			if (json.has("movieName")) {
				this.setPreviousMovieName(this.getMovieName());
				this.setMovieName(json.getString("movieName"));
			}
			if (json.has("movieCategory")) {
				this.setMovieCategory(json.getString("movieCategory"));
			}
			if (json.has("bitRate")) {
				this.setBitRate(json.getString("bitRate"));
			}
			if (json.has("resolution")) {
				this.setResolution(json.getString("resolution"));
			}
			// The JSON key is liveChannelID with a capital ID. The old channel id moves to
			// previousLiveChannelId first, so a channel switch from A to B leaves A as previous
			// and B as current.
			if (json.has("liveChannelID")) {
				this.setPreviousLiveChannelId(this.getLiveChannelId());
				this.setLiveChannelId(json.getString("liveChannelID"));
			}
			if (json.has("liveChannelName")) {
				this.setPreviousLiveChannelName(this.getLiveChannelName());
				this.setLiveChannelName(json.getString("liveChannelName"));
			}
			if (json.has("movieSubcategory")) {
				this.setMovieSubCategory(json.getString("movieSubcategory"));
			}
			if (json.has("movieContentsProvider")) {
				this.setMovieContentsProvider(json
						.getString("movieContentsProvider"));
			}
			if (json.has("movieRate")) {
				this.setMovieRate(json.getString("movieRate"));
			}
			if (json.has("seriesId")) {
				this.setSeriesId(json.getString("seriesId"));
			}
			if (json.has("seriesName")) {
				this.setSeriesName(json.getString("seriesName"));
			}
			if (json.has("seasonId")) {
				this.setSeasonId(json.getString("seasonId"));
			}
			if (json.has("seasonName")) {
				this.setSeasonName(json.getString("seasonName"));
			}
			if (json.has("episodeId")) {
				this.setEpisodeId(json.getString("episodeId"));
			}
			if (json.has("episodeName")) {
				this.setEpisodeName(json.getString("episodeName"));
			}
			if (json.has("thumbnailImage")) {
				this.setThumbnailImageURL(json.getString("thumbnailImage"));
			}
			if (json.has("audioLanguage")) {
				this.setAudioLanguage(json.getString("audioLanguage"));
			}
			if (json.has("subtitleLanguage")) {
				this.setSubtitleLanguage(json.getString("subtitleLanguage"));
			}
		} catch (Exception e) {
			// Any exception thrown partway stops the remaining keys from being read. Assignments
			// made before the failure stay in place, and the exception is only logged.
			log.e(e.toString());
		}
	}
	
	/**
	 * Returns the short code of the current message type, for example Buf for BUFFERING, not the
	 * enum constant's name.
	 */
	public String getType() {
		return type.toString();
	}

	public STLZMessageHandler setType(Type type) {
		this.type = type;
		return this;
	}

	public String getUserId() {
		return userId;
	}

	public STLZMessageHandler setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public String getUserEmail() {
		return userEmail;
	}

	public STLZMessageHandler setUserEmail(String userEmail) {
		this.userEmail = userEmail;
		return this;
	}

	public String getSessionId() {
		return sessionId;
	}

	public STLZMessageHandler setSessionId(String sessionId) {
		this.sessionId = sessionId;
		return this;
	}

	public String getMovieId() {
		return movieId;
	}

	public STLZMessageHandler setMovieId(String movieId) {
		this.movieId = movieId;
		return this;
	}

	public String getMovieName() {
		return movieName;
	}

	public STLZMessageHandler setMovieName(String movieName) {
		this.movieName = movieName;
		return this;
	}

	public String getMovieCategory() {
		return movieCategory;
	}

	public STLZMessageHandler setMovieCategory(String movieCategory) {
		this.movieCategory = movieCategory;
		return this;
	}

	public String getMovieContentsProvider() {
		return movieContentsProvider;
	}

	public STLZMessageHandler setMovieContentsProvider(
			String movieContentsProvider) {
		this.movieContentsProvider = movieContentsProvider;
		return this;
	}
	
	public String getBrowserName() {
		return browserName;
	}

	public STLZMessageHandler setBrowserName(String browserName) {
		this.browserName = browserName;
		return this;
	}

	public String getBrowserVersion() {
		return browserVersion;
	}

	public STLZMessageHandler setBrowserVersion(String browserVersion) {
		this.browserVersion = browserVersion;
		return this;
	}

	public String getOsName() {
		return osName;
	}

	public STLZMessageHandler setOsName(String osName) {
		STLZMessageHandler.osName = osName;
		return this;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public STLZMessageHandler setOsVersion(String osVersion) {
		STLZMessageHandler.osVersion = osVersion;
		return this;
	}

	public String getDeviceVendor() {
		return deviceVendor;
	}

	public STLZMessageHandler setDeviceVendor(String deviceVendor) {
		STLZMessageHandler.deviceVendor = deviceVendor;
		return this;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public STLZMessageHandler setDeviceModel(String deviceModel) {
		STLZMessageHandler.deviceModel = deviceModel;
		return this;
	}
	
	public String getPlatformName() {
		return platformName;
	}

	public STLZMessageHandler setPlatformName(String platformName) {
		this.platformName = platformName;
		return this;
	}

	public String getAbTestMark() {
		return abTestMark;
	}

	public STLZMessageHandler setAbTestMark(String abTestMark) {
		this.abTestMark = abTestMark;
		return this;
	}

	public String getSymbolicPosition() {
		// String.valueOf turns an unset position into the text null instead of returning a null
		// reference.
		return String.valueOf(symbolicPosition);
	}

	public STLZMessageHandler setSymbolicPosition(String symbolicPosition) {
		this.symbolicPosition = symbolicPosition;
		return this;
	}

	public String getTimestamp() {
		return String.valueOf(timestamp);
	}

	/**
	 * Formats the stored millisecond timestamp as an ISO-8601 UTC string. For example, 1500 gives
	 * 1970-01-01T00:00:01.500Z. A new SimpleDateFormat is built on each call because that class
	 * holds mutable parse state and is not safe to share between threads. The time zone is forced
	 * to UTC so that the literal Z suffix is correct.
	 */
	public String getISOTimestamp() {
		Date date = new Date(timestamp);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		return sdf.format(date);
	}

	public STLZMessageHandler setTimestamp(long timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	public String getPlayerLoadingTime() {
		return String.valueOf(playerLoadingTime);
	}

	/**
	 * Takes an int that is widened into the long field, so values beyond the int range cannot be
	 * passed through this setter.
	 */
	public STLZMessageHandler setPlayerLoadingTime(int playerLoadingTime) {
		this.playerLoadingTime = playerLoadingTime;
		return this;
	}

	public String getInitialBufferingTime() {
		return String.valueOf(initialBufferingTime);
	}

	public STLZMessageHandler setInitialBufferingTime(long initialBufferingTime) {
		this.initialBufferingTime = initialBufferingTime;
		return this;
	}

	public String getBufferingTime() {
		return String.valueOf(bufferingTime);
	}

	public STLZMessageHandler setBufferingTime(long bufferingTime) {
		this.bufferingTime = bufferingTime;
		return this;
	}

	public String getMediaPlayerEvent() {
		return mediaPlayerEvent.toString();
	}

	/**
	 * Shifts the current event into previousMediaPlayerEvent before replacing it. After PLAY and
	 * then PAUSE, for example, the previous event is PLAY and the current one is PAUSE.
	 */
	public STLZMessageHandler setMediaPlayerEvent(MediaPlayerEvent mediaPlayerEvent) {
		this.previousMediaPlayerEvent = this.mediaPlayerEvent; 
		this.mediaPlayerEvent = mediaPlayerEvent;
		return this;
	}

	public String getBitRate() {
		return String.valueOf(bitRate);
	}

	public STLZMessageHandler setBitRate(String bitRate) {
		this.bitRate = bitRate;
		return this;
	}

	public String getViewhours() {
		return String.valueOf(viewhours);
	}

	public STLZMessageHandler setViewhours(long viewhours) {
		this.viewhours = viewhours;
		return this;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public STLZMessageHandler setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	public String getResolution() {
		return resolution;
	}

	public STLZMessageHandler setResolution(String resolution) {
		this.resolution = resolution;
		return this;
	}

	public String getCustomerKey() {
		return customerKey;
	}

	public STLZMessageHandler setCustomerKey(String customerKey) {
		this.customerKey = customerKey;
		return this;
	}

	public String getStreamingServerName() {
		return streamingServerName;
	}

	public STLZMessageHandler setStreamingServerName(
			String streamingServerName) {
		this.streamingServerName = streamingServerName;
		return this;
	}
	
	public String getSeriesId() {
		return seriesId;
	}

	public STLZMessageHandler setSeriesId(String seriesId) {
		this.seriesId = seriesId;
		return this;
	}
	
	public String getSeriesName() {
		return seriesName;
	}

	public STLZMessageHandler setSeriesName(String seriesName) {
		this.seriesName = seriesName;
		return this;
	}

	public String getSeasonId() {
		return seasonId;
	}

	public STLZMessageHandler setSeasonId(String seasonId) {
		this.seasonId = seasonId;
		return this;
	}
	
	public String getSeasonName() {
		return seasonName;
	}

	public STLZMessageHandler setSeasonName(String seasonName) {
		this.seasonName = seasonName;
		return this;
	}

	public String getEpisodeId() {
		return episodeId;
	}

	public STLZMessageHandler setEpisodeId(String episodeId) {
		this.episodeId = episodeId;
		return this;
	}
	
	public String getEpisodeName() {
		return episodeName;
	}

	public STLZMessageHandler setEpisodeName(String episodeName) {
		this.episodeName = episodeName;
		return this;
	}

	public String getAudioLanguage() {
		return audioLanguage;
	}

	public STLZMessageHandler setAudioLanguage(String audioLanguage) {
		this.audioLanguage = audioLanguage;
		return this;
	}

	public String getSubtitleLanguage() {
		return subtitleLanguage;
	}

	public STLZMessageHandler setSubtitleLanguage(String subtitleLanguage) {
		this.subtitleLanguage = subtitleLanguage;
		return this;
	}

	public String getThumbnailImageURL() {
		return thumbnailImageURL;
	}

	public STLZMessageHandler setThumbnailImageURL(String thumbnailImageURL) {
		this.thumbnailImageURL = thumbnailImageURL;
		return this;
	}

	public String getDuration() {
		// Negative or zero durations are reported as 0; for example, -5 yields the text 0, while
		// 120 yields 120.
		return String.valueOf(duration > 0 ? duration : 0);
	}

	public STLZMessageHandler setDuration(long duration) {
		this.duration = duration;
		return this;
	}
	
	public String getUserType() {
		return userType;
	}

	public STLZMessageHandler setUserType(String userType) {
		this.userType = userType;
		return this;
	}

	public String getLive() {
		return isLive;
	}

	/**
	 * Only the exact lower-case string t sets the live flag. Any other input, including T, true or
	 * null, stores f.
	 */
	public STLZMessageHandler setLive(String isLive) {
		if ("t".equals(isLive)) {
			this.isLive = Live.TRUE.toString();
		} else {
			this.isLive = Live.FALSE.toString();
		}
		
		return this;
	}

	public String getServiceType() {
		return serviceType;
	}

	public STLZMessageHandler setServiceType(String serviceType) {
		this.serviceType = serviceType;
		return this;
	}
	
	public String getMovieSubCategory() {
		return movieSubCategory;
	}

	public STLZMessageHandler setMovieSubCategory(String movieSubCategory) {
		this.movieSubCategory = movieSubCategory;
		return this;
	}

	public String getMovieRate() {
		return movieRate;
	}

	public STLZMessageHandler setMovieRate(String movieRate) {
		this.movieRate = movieRate;
		return this;
	}
	
	public String getMessageSpecVersion() {
		return messageSpecVersion;
	}
	
	public String getPluginPlatformName() {
		return pluginPlatformName;
	}
	
	public STLZMessageHandler setMessageSpecVersion(String messageSpecVersion) {
		STLZMessageHandler.messageSpecVersion = messageSpecVersion;
		return this;
	}

	public String getLiveChannelName() {
		return liveChannelName;
	}
	
	public STLZMessageHandler setLiveChannelName(String liveChannelName) {
		this.liveChannelName = liveChannelName;
		return this;
	}
	
	public String getLiveChannelId() {
		return liveChannelId;
	}
	
	public STLZMessageHandler setLiveChannelId(String liveChannelId) {
		this.liveChannelId = liveChannelId;
		return this;
	}
	
	public String getPlayerPlatformVersion() {
		return playerPlatformVersion;
	}
	
	public STLZMessageHandler setPlayerPlatformVersion(String platformVersion) {
		this.playerPlatformVersion = platformVersion;
		return this;
	}
	
	public String getMediaPlayerVersion() {
		return mediaPlayerVersion;
	}
	
	public STLZMessageHandler setMediaPlayerVersion(String mediaplayerVersion) {
		this.mediaPlayerVersion = mediaplayerVersion;
		return this;
	}
	
	public String getPreviousLiveChannelId() {
		return previousLiveChannelId;
	}
	
	public STLZMessageHandler setPreviousLiveChannelId(String previousLiveChannelId) {
		this.previousLiveChannelId = previousLiveChannelId;
		return this;
	}

	public String getPreviousLiveChannelName() {
		return previousLiveChannelName;
	}

	public STLZMessageHandler setPreviousLiveChannelName(String previousLiveChannelName) {
		this.previousLiveChannelName = previousLiveChannelName;
		return this;
	}
	
	public long getSeekBufferingTime() {
		return seekBufferingTime;
	}
	
	public STLZMessageHandler setSeekBufferingTime(long seekBufferingTime) {
		this.seekBufferingTime = seekBufferingTime;
		return this;
	}
	
	public long getLongBufferingTime() {
		return longBufferingTime;
	}
	
	public STLZMessageHandler setLongBufferingTime(long longBufferingTime) {
		this.longBufferingTime = longBufferingTime;
		return this;
	}
	
	public String getTicketId() {
		return ticketId;
	}

	public STLZMessageHandler setTicketId(String ticketId) {
		this.ticketId = ticketId;

		return this;
	}

	public String getSyletraUniqueId() {
		return syletraUniqueId;
	}

	public STLZMessageHandler setSyletraUniqueId(String syletraUniqueId) {
		this.syletraUniqueId = syletraUniqueId;

		return this;
	}

	public String getUserDefinedCntEventName() {
		return userDefinedCntEventName;
	}

	public STLZMessageHandler setUserDefinedCntEventName(
			String userDefinedCntEventName) {
		this.userDefinedCntEventName = userDefinedCntEventName;

		return this;
	}

	public String getUserDefinedSumEventName() {
		return userDefinedSumEventName;
	}

	public STLZMessageHandler setUserDefinedSumEventName(String userDefinedSumEventName) {
		this.userDefinedSumEventName = userDefinedSumEventName;

		return this;
	}

	public String getUserDefinedSumEventValue() {
		return String.valueOf(userDefinedSumEventValue);
	}

	public STLZMessageHandler setUserDefinedSumEventValue(long userDefinedSumEventValue) {
		this.userDefinedSumEventValue = userDefinedSumEventValue;

		return this;
	}

	public String getUserDefinedRevenueEventName() {
		return userDefinedRevenueEventName;
	}

	public STLZMessageHandler setUserDefinedRevenueEventName(String userDefinedRevenueEventName) {
		this.userDefinedRevenueEventName = userDefinedRevenueEventName;

		return this;
	}

	public String getUserDefinedRevenueEventValue() {
		return String.valueOf(userDefinedRevenueEventValue);
	}

	public STLZMessageHandler setUserDefinedRevenueEventValue(long userDefinedRevenueEventValue) {
		this.userDefinedRevenueEventValue = userDefinedRevenueEventValue;

		return this;
	}

	public String getEventGroup() {
		return eventGroup;
	}

	public STLZMessageHandler setEventGroup(String eventGroup) {
		// Trims the surrounding whitespace, then removes every character that is not an ASCII
		// letter, digit or whitespace. For example, " A-b c! " becomes "Ab c".
		String result = eventGroup.trim().replaceAll("[^0-9a-zA-Z\\s]", "");
		this.eventGroup = result;

		return this;
	}

	public String getYearOfBirth() {
		return yearOfBirth;
	}

	public STLZMessageHandler setYearOfBirth(String yearOfBirth) {
		this.yearOfBirth = yearOfBirth;

		return this;
	}

	public STLZMessageHandler setYearOfBirth(int yearOfBirth) {
		// Stores the int as decimal text, so 1990 becomes the string 1990, matching the form of
		// the String overload.
		this.yearOfBirth = yearOfBirth + "";

		return this;
	}

	public String getGender() {
		return gender;
	}

	public STLZMessageHandler setGender(String gender) {
		this.gender = gender;

		return this;
	}

	public STLZMessageHandler setIsFemale(boolean isFemale) {
		// Writes the same f and m codes that updateProperties produces when it normalises gender
		// text.
		this.gender = isFemale ? Gender.FEMALE.toString() : Gender.MALE.toString();
		return this;
	}

	public String getLanguage() {
		return language;
	}

	public STLZMessageHandler setLanguage(String language) {
		STLZMessageHandler.language = language;

		return this;
	}

	public String getLanguageRegion() {
		return languageRegion;
	}

	public STLZMessageHandler setLanguageRegion(String languageRegion) {
		STLZMessageHandler.languageRegion = languageRegion;

		return this;
	}

	public String getSyletraSessionId() {
		return syletraSessionId;
	}

	public STLZMessageHandler setSyletraSessionId(String syletraSessionId) {
		this.syletraSessionId = syletraSessionId;

		return this;
	}

	/**
	 * Thirty minutes in milliseconds, 30 × 60 × 1000 = 1,800,000.
	 */
	private static final long DELTA_30_MINS = 30L * 60L * 1000L;
	/**
	 * Returns true when a new session id was generated. The last-update time is refreshed on every
	 * call, so the thirty minutes are measured from the previous call, not from when the session
	 * began.
	 */
	public boolean updateSyletraSessionId(long currentTimestamp) {
		boolean ret = false;

		// A new id is issued only when strictly more than thirty minutes have passed. With the
		// last update at 1,000,000, a call at 2,800,000 keeps the id (1,000,000 is not greater
		// than 1,000,000), while a call at 2,800,001 replaces it.
		if (lastSessionUpdateTime == 0 ||
				(currentTimestamp - DELTA_30_MINS > lastSessionUpdateTime)) {

			lastSessionUpdateTime = currentTimestamp;
			// Generate New Session ID
			setSyletraSessionId(STLZSystemInfo.getUUID());
			ret = true;
		} else {
			// Even without a new id, the call counts as activity and pushes the expiry point
			// forward.
			lastSessionUpdateTime = currentTimestamp;
		}

		return ret;
	}

	public String getReferrerHostName() {
		return referrerHostName;
	}

	public STLZMessageHandler setReferrerHostName(String referrerHostName) {
		this.referrerHostName = referrerHostName;

		return this;
	}

	public String getReferrerPagePath() {
		return referrerPagePath;
	}

	public STLZMessageHandler setReferrerPagePath(String referrerPagePath) {
		this.referrerPagePath = referrerPagePath;

		return this;
	}

	public String getCurrentPagePath() {
		return currentPagePath;
	}

	public STLZMessageHandler setCurrentPagePath(String currentPagePath) {
		this.currentPagePath = currentPagePath;

		return this;
	}

	public String getDestination() {
		return destination;
	}

	public STLZMessageHandler setDestination(String destination) {
		this.destination = destination;

		return this;
	}

	public String getPreviousMediaPlayerEvent() {
		// Holds the event that was current before the latest setMediaPlayerEvent call, or whatever
		// setPreviousMediaPlayerEvent last stored, and returns its short code.
		return previousMediaPlayerEvent.toString();
	}
	
	public STLZMessageHandler setPreviousMediaPlayerEvent(MediaPlayerEvent previousMediaPlayerEvent) {
		this.previousMediaPlayerEvent = previousMediaPlayerEvent;
		return this;
	}
	
	public String getIsPreviousLive() {
		return isPreviousLive;
	}
	
	public STLZMessageHandler setIsPreviousLive(String isPreviousLive) {
		// Uses the same rule as setLive: only the exact string t is stored as t, and everything
		// else becomes f.
		if ("t".equals(isPreviousLive)) {
			this.isPreviousLive = Live.TRUE.toString();
		} else {
			this.isPreviousLive = Live.FALSE.toString();
		}
		
		return this;
	}

	public String getPreviousMovieId() {
		return previousMovieId;
	}
	
	public STLZMessageHandler setPreviousMovieId(String previousMovieId) {
		this.previousMovieId =  previousMovieId;
		return this;
	}

	public String getPreviousMovieName() {
		return previousMovieName;
	}
	
	public STLZMessageHandler setPreviousMovieName(String previousMovieName) {
		this.previousMovieName =  previousMovieName;
		return this;
	}
	

	public EffectiveViewEvent getEffectiveViewEvent() {
		return effectiveViewEvent;
	}

	public STLZMessageHandler setEffectiveViewEvent(EffectiveViewEvent effectiveViewEvent) {
		this.effectiveViewEvent = effectiveViewEvent;
		return this;
	}

	/**
	 * Package-private delegation, so only classes in this package can read the advertising id or
	 * the carrier name.
	 */
	String getGoogleAdId(){
		return adId.getGoogleAdId();
	}

	String getCarrierName() {
		return STLZSystemInfo.getCarrierName();
	}

	/**
	 * Effective-view milestones. toString returns each constant's short code, for example vh30s
	 * for VIEWHOUR_30S.
	 */
	protected enum EffectiveViewEvent {
		VIEWHOUR_5S("vh5s"),
		VIEWHOUR_10S("vh10s"),
		VIEWHOUR_30S("vh30s"),
		VIEWHOUR_60S("vh60s");

		private String event;
		EffectiveViewEvent(String event) {
			this.event = event;
		}

		public String toString() {
			return this.event;
		}
	}
	
	/**
	 * Player events reported through setMediaPlayerEvent. toString returns the short code, for
	 * example bufStart for BUFFERING_START, so getMediaPlayerEvent yields that code.
	 */
	public enum MediaPlayerEvent {
		NONE("none"),
		FIRST_PLAY("firstPlay"),
		PLAY("play"),
		PAUSE("pause"),
		STOP("stop"),
		SEEK("seek"),
		BUFFERING_START("bufStart"),
		BUFFERING_END("bufEnd"),
		INITIAL_BUFFERING_START("iBufStart"),
		INITIAL_BUFFERING_END("iBufEnd"),
		SEEK_BUFFERING_START("skBufStart"),
		SEEK_BUFFERING_END("skBufEnd"),
		LONG_BUFERING_START("lBufStart"),
		BITRATE_CHANGE("brchg"),
		COMPLETION("compl");

		private String event;
		MediaPlayerEvent(String event) {
			this.event = event;
		}

		public String toString() {
			return this.event;
		}
	}

	/**
	 * Message kinds set through setType; getType returns the short code from toString, for example
	 * chchg for CHANNEL_CHANGE.
	 */
	protected enum Type {
		PLAYER_LOAD_FAILURE("plyldfail"),
		PLAYER_READY("plyRdy"),
		MEDIA_PLAYER_EVENT("mplyevent"),
		BUFFERING("Buf"),
		VIEWHOURS("vh"),
		ERROR_MESSAGE("errmsg"),
		INITIAL_BUFFERING("iBuf"),
		SEEK_BUFFERING("skBuf"),
		UPDATE_THUMBNAIL_IMAGE("upImg"),
		LONG_BUFFERING("lBuf"),
		CHANNEL_CHANGE("chchg"),
		USER_COUNTABLE_EVENT("usrcntevt"),
		USER_SUM_EVENT("usrsumevt"),
		USER_REVENUE_EVENT("usrrvnevt"),
		PAGE_REFERRAL("pgref"),
		SHARED_CONTENTS("shr"),
		EFFECTIVE_VIEW("efview");

		private String type;
		Type(String type) {
			this.type = type;
		}

		public String toString() {
			return this.type;
		}
	}
	
	/**
	 * Short key names paired with each message field. toString returns the short key, for example
	 * uid for USER_ID, so string concatenation or String.valueOf produces the key rather than the
	 * constant name.
	 */
	protected enum Field {
		TYPE("type"),
		USER_ID("uid"),
		USER_EMAIL("uema"),
		SESSION_ID("sid"),
		MOVIE_ID("mvid"),
		MOVIE_NAME("mvn"),
		MOVIE_CATEGORY("mvctg"),
		MOVIE_CONTENTS_PROVIDER("mvcp"),
		BROWSER_NAME("brn"),
		BROWSER_VERSION("brv"),
		OS_NAME("osn"),
		OS_VERSION("osv"),
		DEVICE_VENDER("devv"),
		DEVICE_MODEL("devm"),
		PLATFORM_NAME("pltn"),
		AB_TEST_MARK("abtm"),
		PLAYER_LOADING_TIMER_FAILURE("pldf"),
		SYMBOLIC_POSITION("spos"),
		TIMESTAMP("ts"),
		PLAYER_LOADING_TIME("tPld"),
		INITIAL_BUFFERING_TIME("tIBuf"),
		BUFFERING_TIME("tBuf"),
		MEDIA_PLAYER_EVENT("mplyevnt"),
		BITRATE("br"),
		VIEWHOURS("tVH"),
		ERROR_MESSAGE("errmsg"),
		RESOLUTION("res"),
		CUSTOMER_KEY("ckey"),
		TIMESTAMP2("ts2"),
		SEEK_BUFFERING_TIME("tSkBuf"),
		STREAMING_SERVER_NAME("svr"),
		SERIES_NAME("srn"),
		EPISODE_NAME("eps"),
		THUMBNAIL_IMAGE_URL("img"),
		LONG_BUFFERING_TIME("tLBuf"),
		DURATION("drt"),
		USER_TYPE("utype"),
		LIVE_SERVICE("live"),
		SERVICE_TYPE("stype"),
		MESSAGE_SPEC_VERSION("v"),
		PLUGIN_PLATFORM_NAME("plgp"),
		LIVE_CHANNEL_NAME("chn"),
		LIVE_CHANNEL_ID("chid"),
		PREVIOUS_LIVE_CHANNEL_NAME("pchn"),
		PREVIOUS_LIVE_CHANNEL_ID("pchid"),
		MOVIE_SUB_CATEGORY("mvsctg"),
		MOVIE_RATE("mvrt"),
		PLAYER_PLATFORM_VERSION("ppv"), 
		MEDIA_PLAYER_VERSION("mpv"), 
		TICKET_ID("tid"),
		SYLETRA_UNIQUE_ID("szrid"),
		EVENT_GROUP("evtgrp"),
		PREFIX_OF_USER_DEFINED_COUNTABLE_EVENT_NAME("usr"), 
		USER_DEFINED_COUNT_EVENT_NAME("usrcntevtn"),
		USER_DEFINED_SUM_EVENT_NAME("usrsumevtn"),
		USER_DEFINED_SUM_EVENT_VALUE("usrsumevtv"),
		USER_DEFINED_REVENUE_EVENT_NAME("usrrvnevtn"),
		USER_DEFINED_REVENUE_EVENT_VALUE("usrrvnevtv"),
		YEAR_OF_BIRTH("yob"),
		GENDER("gen"),
		LANGUAGE("lang"),
		SYLETRA_SESSION_ID("ssid"),
		REFERRAL_HOSTNAME("rhost"),
		REFERRAL_PAGE_PATH("rpath"),
		CURRENT_PAGE_PATH("cpath"),
		DESTINATION("dst"), 
		LANGUAGE_REGION("lrg"),
		PREVIOUS_MEDIA_PLAYER_EVENT("pmplyevnt"),
		PREVIOUS_MOVIE_ID("pmvid"),
		PREVIOUS_MOVIE_NAME("pmvn"),
		PREVIOUS_LIVE_SERVICE("plive"),
		EFFECTIVE_VIEW_EVENT("efview"),
		GOOGLE_ADID("ggid"),
		CARRIER_NAME("crrn"),
		SERIES_ID("srid"),
		SEASON_ID("ssnid"),
		SEASON_NAME("ssn"),
		EPISODE_ID("epsid"),
		AUDIO_LANGUAGE("adl"),
		SUBTITLE_LANGUAGE("subtl");

		private String field;
		Field(String field) {
			this.field = field;
		}

		public String toString() {
			return this.field;
		}
	}

	/**
	 * The live flag's two codes. setLive and setIsPreviousLive compare their input against the
	 * literal t, which matches TRUE's code.
	 */
	protected enum Live {
		TRUE("t"),
		FALSE("f");

		private String is;
		Live(String is) {
			this.is = is;
		}

		public String toString() {
			return this.is;
		}
	}

	/**
	 * The two gender codes written by setIsFemale, the same values that updateProperties stores
	 * for recognised gender text.
	 */
	protected enum Gender {
		FEMALE("f"),
		MALE("m");

		private String is;
		Gender(String is) {
			this.is = is;
		}

		public String toString() {
			return this.is;
		}
	}
}
