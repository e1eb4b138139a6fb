// Part of the Kaltura PlayKit stand-in: wraps the player core so that the loaded plugins hear each
// new media (prepare) and the player's end (destroy).
package com.kaltura.playkit;

import java.util.List;

class PluginHost extends PlayerDecorator {

    private final List<PKPlugin> plugins;

    PluginHost(Player core, List<PKPlugin> plugins) {
        setPlayer(core);
        this.plugins = plugins;
    }

    @Override
    public void prepare(PKMediaConfig mediaConfig) {
        for (PKPlugin plugin : plugins) {
            plugin.onUpdateMedia(mediaConfig);
        }
        super.prepare(mediaConfig);
    }

    @Override
    public void destroy() {
        for (PKPlugin plugin : plugins) {
            plugin.onDestroy();
        }
        super.destroy();
    }
}
