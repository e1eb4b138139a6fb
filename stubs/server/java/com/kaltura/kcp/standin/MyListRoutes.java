/*
 * Stand-in for the OTT route of the watch history page that the other route files lack (assetHistory/clean). Part of the stand-in server.
 *
 * The watch history is the user's bookmarks that ContentRoutes keeps (bookmark/add makes it,
 * assetHistory/list answers it); clean forgets the bookmarks of the assets it names (assetIdIn, a
 * comma-separated list; without one, every asset), of the types it names (typeIn: 536 episodes,
 * 537 series; without one, every type) and watched within daysLessThanOrEqual days. The favorites
 * routes are DetailRoutes'.
 */
package com.kaltura.kcp.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.kaltura.kcp.standin.Accounts.Account;
import com.kaltura.kcp.standin.OttRoutes.Failure;

import java.util.Arrays;
import java.util.List;

public class MyListRoutes {

    private final StandInServer mServer;

    private MyListRoutes(StandInServer server) {
        mServer = server;
    }

    static void addTo(StandInServer server) {
        MyListRoutes myList = new MyListRoutes(server);
        OttRoutes.on(server, "assetHistory", "clean", (r, body) -> myList.historyClean(body));
    }

    JsonElement historyClean(JsonObject body) throws Failure {
        Account account = OttRoutes.user(mServer.accounts, body);
        JsonObject filter = body.has("filter") && body.get("filter").isJsonObject() ? body.getAsJsonObject("filter") : new JsonObject();
        if (filter.has("objectType") && !"KalturaAssetHistoryFilter".equals(GatewayRoutes.string(filter, "objectType"))) {
            throw new Failure(OttRoutes.BAD_REQUEST, "Argument [filter] must be of type KalturaAssetHistoryFilter");
        }
        String ids = GatewayRoutes.string(filter, "assetIdIn");
        List<String> only = ids == null || ids.trim().isEmpty() ? null : Arrays.asList(ids.trim().split("\\s*,\\s*"));
        String types = GatewayRoutes.string(filter, "typeIn");
        List<String> typeIn = types == null || types.trim().isEmpty() ? null : Arrays.asList(types.trim().split("\\s*,\\s*"));
        String days = GatewayRoutes.string(filter, "daysLessThanOrEqual");
        long since = days == null ? 0 : System.currentTimeMillis() / 1000 - Long.parseLong(days) * 24 * 60 * 60;

        ContentRoutes content = ContentRoutes.of(mServer);
        content.forgetBookmarks(account.email, bookmark -> {
            if (only != null && !only.contains(bookmark.assetId)) return false;
            if (bookmark.watchedDate < since) return false;
            JsonObject asset = content.asset(bookmark.assetId);
            return typeIn == null || (asset != null && typeIn.contains(asset.get("type").getAsString()));
        });
        return new JsonPrimitive(true);
    }
}
