// Stand-in for Kaltura PlayKit's IMA ads plugin: it takes the ad config and plays no ad (there is
// no ad server here), so content plays as if the ad tag had no ads.
package com.kaltura.playkit.plugins.ima;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kaltura.playkit.MessageBus;
import com.kaltura.playkit.PKMediaConfig;
import com.kaltura.playkit.PKPlugin;
import com.kaltura.playkit.Player;

public class IMAPlugin extends PKPlugin {

    private static final String TAG = "IMAPlugin";

    public static final Factory factory = new Factory() {
        @Override
        public String getName() {
            return "IMA";
        }

        @Override
        public PKPlugin newInstance() {
            return new IMAPlugin();
        }

        @Override
        public String getVersion() {
            return "stand-in";
        }

        @Override
        public void warmUp(Context context) {
        }
    };

    private String adTagUrl;

    @Override
    protected void onLoad(Player player, Object config, MessageBus messageBus, Context context) {
        readConfig(config);
    }

    @Override
    protected void onUpdateMedia(PKMediaConfig mediaConfig) {
        // Only logs here: no ad request is made and no AdEvent is posted, unlike the PlayKit IMA
        // plugin, which loads and plays the ad tag's ads through Google's IMA SDK.
        Log.i(TAG, "no ads are played; ad tag " + adTagUrl + " not requested");
    }

    @Override
    protected void onUpdateConfig(Object config) {
        readConfig(config);
    }

    @Override
    protected void onApplicationPaused() {
    }

    @Override
    protected void onApplicationResumed() {
    }

    @Override
    protected void onDestroy() {
    }

    private void readConfig(Object config) {
        if (config instanceof JsonObject) {
            JsonElement url = ((JsonObject) config).get(IMAConfig.AD_TAG_URL);
            adTagUrl = url != null && !url.isJsonNull() ? url.getAsString() : null;
        }
    }
}
