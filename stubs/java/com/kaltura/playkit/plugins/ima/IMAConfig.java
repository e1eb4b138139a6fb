// Stand-in for Kaltura PlayKit's IMA plugin config: the ad tag and its load timeout, handed to the
// plugin as JSON.
package com.kaltura.playkit.plugins.ima;

import com.google.gson.JsonObject;
import com.kaltura.playkit.ads.AdTagType;

public class IMAConfig {

    static final String AD_TAG_URL = "adTagUrl";
    static final String AD_TAG_TYPE = "adTagType";
    static final String AD_LOAD_TIMEOUT = "adLoadTimeOut";

    private String adTagUrl;
    /**
     * This stub starts with VMAP as the tag type and a timeout of 0 seconds, unlike PlayKit's
     * IMAConfig, which starts with VAST and a nonzero timeout.
     */
    private AdTagType adTagType = AdTagType.VMAP;
    /** Seconds. */
    private int adLoadTimeOut;

    public IMAConfig setAdTagUrl(String adTagUrl) {
        this.adTagUrl = adTagUrl;
        return this;
    }

    public IMAConfig setAdTagType(AdTagType adTagType) {
        this.adTagType = adTagType;
        return this;
    }

    public IMAConfig setAdLoadTimeOut(int adLoadTimeOut) {
        this.adLoadTimeOut = adLoadTimeOut;
        return this;
    }

    public int getAdLoadTimeOut() {
        return adLoadTimeOut;
    }

    public JsonObject toJSONObject() {
        JsonObject json = new JsonObject();
        json.addProperty(AD_TAG_URL, adTagUrl);
        json.addProperty(AD_TAG_TYPE, adTagType != null ? adTagType.name() : null);
        json.addProperty(AD_LOAD_TIMEOUT, adLoadTimeOut);
        return json;
    }
}
