/*
 * Holds one flat set of string metadata about the user, the content and the player, keyed by name
 * and pre-filled with defaults. Values are set and read by key, and the whole set is exported
 * either as the live org.json object or as a Gson tree parsed from its text. JSON errors are
 * logged and rethrown unchecked, so callers handle no checked exceptions.
 */
package com.syletra.plugin.core;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

public class STLZProperty {

    private STLZLog log = STLZLog.get("STLZ." + this.getClass().getSimpleName() + ":");
    private JSONObject properties = new JSONObject();

    public STLZProperty() {
        try {
            // Most keys default to the unset marker; customerKey, abTestMark, live and bitRate get
            // their own fixed values.
            properties.put("customerKey", "Syletra")
                    .put("userType", STLZConstant.DEFAULT_UNSET)
                    .put("userId", STLZConstant.DEFAULT_UNSET)
                    .put("userEmail", STLZConstant.DEFAULT_UNSET)
                    .put("yearOfBirth", STLZConstant.DEFAULT_UNSET)
                    .put("gender", STLZConstant.DEFAULT_UNSET)
                    .put("serviceType", STLZConstant.DEFAULT_UNSET)
                    .put("sessionId", STLZConstant.DEFAULT_UNSET)
                    .put("streamingServerName", STLZConstant.DEFAULT_UNSET)
                    .put("abTestMark", "A")
                    .put("live", STLZConstant.DEFAULT_BOOLEAN_FALSE)
                    .put("thumbnailImage", STLZConstant.DEFAULT_UNSET)
                    .put("seriesId", STLZConstant.DEFAULT_UNSET)
                    .put("seriesName", STLZConstant.DEFAULT_UNSET)
                    .put("seasonId", STLZConstant.DEFAULT_UNSET)
                    .put("seasonName", STLZConstant.DEFAULT_UNSET)
                    .put("episodeId", STLZConstant.DEFAULT_UNSET)
                    .put("episodeName", STLZConstant.DEFAULT_UNSET)
                    .put("liveChannelID", STLZConstant.DEFAULT_UNSET)
                    .put("liveChannelName", STLZConstant.DEFAULT_UNSET)
                    .put("movieId", STLZConstant.DEFAULT_UNSET)
                    .put("movieName", STLZConstant.DEFAULT_UNSET)
                    .put("movieCategory", STLZConstant.DEFAULT_UNSET)
                    .put("movieSubcategory", STLZConstant.DEFAULT_UNSET)
                    .put("movieContentsProvider", STLZConstant.DEFAULT_UNSET)
                    .put("movieRate", STLZConstant.DEFAULT_UNSET)
                    .put("audioLanguage", STLZConstant.DEFAULT_UNSET)
                    .put("subtitleLanguage", STLZConstant.DEFAULT_UNSET)
                    .put("playerPlatformVersion", STLZConstant.DEFAULT_UNSET)
                    .put("mediaPlayerVersion", STLZConstant.DEFAULT_UNSET)
                    .put("platformName", STLZConstant.DEFAULT_UNSET)
                    .put("applicationName", STLZConstant.DEFAULT_UNSET)
                    .put("applicationVersion", STLZConstant.DEFAULT_UNSET)
                    .put("bitRate", "0")
                    .put("resolution", STLZConstant.DEFAULT_UNSET);
        } catch (JSONException jsonException) {
            log.e("Property set up error : " + jsonException.toString());
            // A failure here leaves no usable object, so construction itself throws.
            throw new RuntimeException(jsonException);
        }
    }

    /**
     * Adds the key or replaces its value, and returns this so calls can be chained.
     */
    public STLZProperty putProperty(String key, String value) {
        try {
            properties.put(key, value);
        } catch (JSONException jsonException) {
            log.e("Property put error : " + jsonException.toString());
            throw new RuntimeException(jsonException);
        }

        return this;
    }

    public String getProperty(String key) {
        try {
            // getString throws for a key that is absent, so an unknown key ends in a
            // RuntimeException rather than a null.
            return properties.getString(key);
        } catch (JSONException jsonException) {
            log.e("Property get error : " + jsonException.toString());
            throw new RuntimeException(jsonException);
        }
    }

    /**
     * Serialises the object to text and parses it back, giving a separate Gson tree that later
     * putProperty calls don't change.
     */
    public JsonObject getJsonObject() {
        JsonParser parser = new JsonParser();
        return (JsonObject) parser.parse(properties.toString());
    }

    /**
     * Returns the internal object itself, so edits made through it change this property set.
     */
    public JSONObject getJSONObject() {
        return properties;
    }
}
