/*
 * Builds a JSON message from one STLZMessageHandler by copying its getter values under keys taken
 * from the Field enum. Values are copied in five groups: common, user, content, service and
 * platform. Each put method returns this, so a caller can chain the groups it needs into one
 * object. The values are read when a group's method is called, so the object reflects the
 * handler's state at that moment, not later. When a put throws, the stack trace is printed and the
 * rest of that group is skipped, but keys already put stay in the object.
 */
package com.syletra.plugin.message;

import com.syletra.plugin.message.STLZMessageHandler.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class STLZMessageJsonObj extends JSONObject{
	private STLZMessageHandler msgHandler = null;
	
	/**
	 * The handler is read by every put method, so a null one makes them throw.
	 */
	public STLZMessageJsonObj(STLZMessageHandler msgHandler){
		this.msgHandler = msgHandler;
	}
	
	/**
	 * Two time fields are written: TIMESTAMP from getTimestamp and TIMESTAMP2 from
	 * getISOTimestamp.
	 */
	public STLZMessageJsonObj putCommonProperty() {

		try {
			this.put(Field.MESSAGE_SPEC_VERSION.toString(), msgHandler.getMessageSpecVersion())
					.put(Field.PLUGIN_PLATFORM_NAME.toString(), msgHandler.getPluginPlatformName())
					.put(Field.CUSTOMER_KEY.toString(), msgHandler.getCustomerKey())
					.put(Field.TIMESTAMP.toString(), msgHandler.getTimestamp())
					.put(Field.TIMESTAMP2.toString(), msgHandler.getISOTimestamp())
					.put(Field.SYLETRA_UNIQUE_ID.toString(), msgHandler.getSyletraUniqueId())
					.put(Field.SYLETRA_SESSION_ID.toString(), msgHandler.getSyletraSessionId())
					.put(Field.GOOGLE_ADID.toString(), msgHandler.getGoogleAdId())
					.put(Field.CARRIER_NAME.toString(), msgHandler.getCarrierName())
					.put(Field.TYPE.toString(), msgHandler.getType());
		} catch (JSONException e) {
			// Catching here keeps the chain going, so a caller's next put method still runs on a
			// partly filled object.
			e.printStackTrace();
		}

		return this;
	}

	/**
	 * User identity and profile values; a later call with changed handler values overwrites the
	 * same keys.
	 */
	public STLZMessageJsonObj putUserProperty() {
		try {
			this.put(Field.USER_ID.toString(), msgHandler.getUserId())
					.put(Field.USER_EMAIL.toString(), msgHandler.getUserEmail())
					.put(Field.USER_TYPE.toString(), msgHandler.getUserType())
					.put(Field.YEAR_OF_BIRTH.toString(), msgHandler.getYearOfBirth())
					.put(Field.GENDER.toString(), msgHandler.getGender());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return this;
	}

	/**
	 * Largest group, covering player versions, live flag and series, episode, channel and movie
	 * details.
	 */
	public STLZMessageJsonObj putContentProperty() {
		try {
			this.put(Field.STREAMING_SERVER_NAME.toString(), msgHandler.getStreamingServerName())
					.put(Field.PLAYER_PLATFORM_VERSION.toString(), msgHandler.getPlayerPlatformVersion())
					.put(Field.MEDIA_PLAYER_VERSION.toString(), msgHandler.getMediaPlayerVersion())
					.put(Field.LIVE_SERVICE.toString(), msgHandler.getLive())
					.put(Field.TICKET_ID.toString(), msgHandler.getTicketId())
					.put(Field.SEASON_ID.toString(), msgHandler.getSeasonId())
					.put(Field.SEASON_NAME.toString(), msgHandler.getSeasonName())
					.put(Field.SERIES_ID.toString(), msgHandler.getSeriesId())
					.put(Field.SERIES_NAME.toString(), msgHandler.getSeriesName())
					.put(Field.EPISODE_ID.toString(), msgHandler.getEpisodeId())
					.put(Field.EPISODE_NAME.toString(), msgHandler.getEpisodeName())
					.put(Field.AUDIO_LANGUAGE.toString(), msgHandler.getAudioLanguage())
					.put(Field.SUBTITLE_LANGUAGE.toString(), msgHandler.getSubtitleLanguage())
					.put(Field.LIVE_CHANNEL_NAME.toString(), msgHandler.getLiveChannelName())
					.put(Field.LIVE_CHANNEL_ID.toString(), msgHandler.getLiveChannelId())
					.put(Field.MOVIE_ID.toString(), msgHandler.getMovieId())
					.put(Field.MOVIE_NAME.toString(), msgHandler.getMovieName())
					.put(Field.MOVIE_CATEGORY.toString(), msgHandler.getMovieCategory())
					.put(Field.MOVIE_SUB_CATEGORY.toString(), msgHandler.getMovieSubCategory())
					.put(Field.MOVIE_CONTENTS_PROVIDER.toString(), msgHandler.getMovieContentsProvider())
					.put(Field.MOVIE_RATE.toString(), msgHandler.getMovieRate());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return this;
	}

	/**
	 * Only two keys, the service type and the handler's session id.
	 */
	public STLZMessageJsonObj putServiceProperty() {
		try {
			this.put(Field.SERVICE_TYPE.toString(), msgHandler.getServiceType())
					.put(Field.SESSION_ID.toString(), msgHandler.getSessionId());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return this;
	}

	/**
	 * Device, browser, OS, language and A/B test values; DEVICE_VENDER is filled from
	 * getDeviceVendor.
	 */
	public STLZMessageJsonObj putPlatformProperty() {
		try {
			this.put(Field.BROWSER_NAME.toString(), msgHandler.getBrowserName())
					.put(Field.BROWSER_VERSION.toString(), msgHandler.getBrowserVersion())
					.put(Field.OS_NAME.toString(), msgHandler.getOsName())
					.put(Field.OS_VERSION.toString(), msgHandler.getOsVersion())
					.put(Field.DEVICE_VENDER.toString(), msgHandler.getDeviceVendor())
					.put(Field.DEVICE_MODEL.toString(), msgHandler.getDeviceModel())
					.put(Field.PLATFORM_NAME.toString(), msgHandler.getPlatformName())
					.put(Field.AB_TEST_MARK.toString(), msgHandler.getAbTestMark())
					.put(Field.LANGUAGE.toString(), msgHandler.getLanguage())
					.put(Field.LANGUAGE_REGION.toString(), msgHandler.getLanguageRegion());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return this;
	}
}
