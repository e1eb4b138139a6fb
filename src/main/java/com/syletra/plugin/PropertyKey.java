package com.syletra.plugin;

/**
 * String keys for the property JSON given to setProperty. The string values are the keys
 * themselves and are case-sensitive, so changing a value changes the key that callers' JSON has to
 * use.
 */
public class PropertyKey {
    /**
     * Application Name
     */
    public static final String APPLICATION_NAME = "applicationName";

    /**
     * Application Version
     */
    public static final String APPLICATION_VERSION = "applicationVersion";

    /**
     * Platform Name (e.g. Samsung Orsay, LG, Apple iPhone, etc.)
     */
    public static final String PLATFORM_NAME = "platformName";

    /**
     * Player platform version (e.g. Orsay : 1.0, LG : 4.1.0, CE6000, iPhone3.2, etc.)
     */
    public static final String PLAYER_PLATFORM_VERSION = "playerPlatformVersion";

    /**
     * Media Player version (e.g. Orsay : 1.0, LG : 4.1.0, WiiFM : 2.033, Adobe Open Smart : 2.0.2)
     */
    public static final String MEDIA_PLAYER_VERSION = "mediaPlayerVersion";

    /**
     * Customer Key
     */
    public static final String CUSTOMER_KEY = "customerKey";



    /**
     * Syletra Category
     */
    public static final String MOVIE_CATEGORY = "movieCategory";                   // Main Category Name (e.g. Drama, Comedy, News, etc.)
    public static final String MOVIE_SUBCATEGORY = "movieSubcategory";             // Sub Category Name
    public static final String MOVIE_ID = "movieId";                               // Syletra Movie ID
    public static final String MOVIE_NAME = "movieName";                           // Syletra Movie Name (e.g. The Brady Bunch)
    public static final String SERIES_ID = "seriesId";                             // Syletra Series ID
    public static final String SERIES_NAME = "seriesName";                         // Syletra Series Name
    public static final String SEASON_ID = "seasonId";                             // Syletra Season ID
    public static final String SEASON_NAME = "seasonName";                         // Syletra Season Name
    public static final String EPISODE_ID = "episodeId";                           // Episode sequence
    public static final String EPISODE_NAME = "episodeName";                       // Syletra Episode Name (e.g. Season 1 Episode 2 All Your Fault (1972))
    public static final String THUMBNAIL_IMAGE = "thumbnailImage";                 // Thumbnail image URL
    public static final String MOVIE_CONTENTS_PROVIDER = "movieContentsProvider";  // Movie Provider's name (e.g. Paramount Home Media Distribution)
    public static final String MOVIE_RATE = "movieRate";                           // Movie Rate (e.g. R, PG, etc.)
    /**
     * This key ends in upper-case "ID", unlike the other "Id" keys. It has to be written exactly
     * this way in the JSON.
     */
    public static final String LIVE_CHANNEL_ID = "liveChannelID";                             // Live Channel ID (e.g. KBS 1TV)
    public static final String LIVE_CHANNEL_NAME = "liveChannelName";
    public static final String LIVE = "live";
    public static final String STREAMING_SERVER_NAME = "streamingServerName";           // Streaming server name

    /**
     * User Demographics ( Essential )
     */
    public static final String USER_TYPE = "userType";                                 // User Type (e.g. free, premium, ads, vip, etc.) ** Essential
    public static final String USER_ID = "userId";                                     // User ID ( email, etc.) ** Essential



    /**
     * Additional Custom Properties - for AB Test
     */
    public static final String ABTEST_MARK = "abTestMark";                         // AB Test mark (e.g. homepage_a, homepage_b)


    /**
     * Syletra User Demographics
     */
    public static final String USER_EMAIL = "userEmail";                       // User Email address
    public static final String GENDER = "gender";                                       // Gender (e.g. M, F)
    public static final String YEAR_OF_BIRTH ="yearOfBirth";                                // Year of birth


    /**
     * SyletraAudience Identification
     */
    public static final String SESSION_ID = "sessionId";                                // Session ID (Generated for each media play )
    public static final String SERVICE_TYPE = "serviceType";                             // Service Type (e.g. Wire, WiFi, Etc.)


    /**
     * Additional Playback Properties
     */
    public static final String AUDIO_LANGUAGE = "audioLanguage";                     // Audio Language (e.g. ko, en, etc.)
    public static final String SUBTITLE_LANGUAGE= "subtitleLanguage";                  // Subtitle Language (e.g. ko, en, etc.)
    public static final String BIT_RATE = "bitRate";                                 // Bit Rate (e.g. 400000 )
    public static final String RESOLUTION = "resolution";


}
