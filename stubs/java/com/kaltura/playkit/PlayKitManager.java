// Stand-in for Kaltura PlayKit's PlayKitManager: keeps the registered plugin factories and loads a
// player with the plugins the configs name.
package com.kaltura.playkit;

import android.content.Context;
import android.util.Log;

import com.kaltura.playkit.player.PlayerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayKitManager {

    private static final String TAG = "PlayKitManager";

    private static final Map<String, PKPlugin.Factory> pluginFactories = new HashMap<>();

    public static void registerPlugins(Context context, PKPlugin.Factory... factories) {
        for (PKPlugin.Factory factory : factories) {
            synchronized (pluginFactories) {
                if (pluginFactories.containsKey(factory.getName())) {
                    continue;
                }
                pluginFactories.put(factory.getName(), factory);
            }
            factory.warmUp(context);
        }
    }

    /**
     * Each config whose name matches a registered factory gets a plugin instance; a config without a
     * registered factory is skipped. The player the app gets is wrapped by the plugins' decorators.
     */
    public static Player loadPlayer(Context context, PKPluginConfigs pluginConfigs) {
        MessageBus messageBus = new MessageBus();
        PlayerController core = new PlayerController(context, messageBus);

        List<PKPlugin> plugins = new ArrayList<>();
        List<Object> configs = new ArrayList<>();
        if (pluginConfigs != null) {
            for (Map.Entry<String, Object> entry : pluginConfigs.asMap().entrySet()) {
                PKPlugin.Factory factory;
                synchronized (pluginFactories) {
                    factory = pluginFactories.get(entry.getKey());
                }
                if (factory == null) {
                    Log.w(TAG, "no plugin registered as " + entry.getKey());
                    continue;
                }
                plugins.add(factory.newInstance());
                configs.add(entry.getValue());
            }
        }

        Player player = new PluginHost(core, plugins);
        for (PKPlugin plugin : plugins) {
            PlayerDecorator decorator = plugin.getPlayerDecorator();
            if (decorator != null) {
                decorator.setPlayer(player);
                player = decorator;
            }
        }
        for (int i = 0; i < plugins.size(); i++) {
            plugins.get(i).onLoad(player, configs.get(i), messageBus, context);
        }
        return player;
    }
}
