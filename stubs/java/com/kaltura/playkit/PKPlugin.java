// Stand-in for Kaltura PlayKit's PKPlugin: a plugin is made by its Factory when a player is loaded
// with a config under the factory's name, then hears the player's media and lifecycle.
package com.kaltura.playkit;

import android.content.Context;

public abstract class PKPlugin {

    public interface Factory {
        String getName();

        PKPlugin newInstance();

        String getVersion();

        /** Called once, when the factory is registered. */
        void warmUp(Context context);
    }

    protected abstract void onLoad(Player player, Object config, MessageBus messageBus, Context context);

    protected abstract void onUpdateMedia(PKMediaConfig mediaConfig);

    protected abstract void onUpdateConfig(Object config);

    protected abstract void onApplicationPaused();

    protected abstract void onApplicationResumed();

    protected abstract void onDestroy();

    /** A decorator wraps the player the app gets; null for none. */
    protected PlayerDecorator getPlayerDecorator() {
        return null;
    }
}
