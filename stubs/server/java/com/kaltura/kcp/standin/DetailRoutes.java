/*
 * Stand-in for the OTT routes of the content detail screens (social actions, favorites, followed series), with state per user. Part of the stand-in server.
 *
 * Per user (lowercased e-mail): the likes (socialaction add/list, socialAction/delete), the favorites
 * (favorite add/list/delete) and the followed series (followTvSeries add/delete). Every route needs the
 * user's ks. A like or its removal also moves the like counter of the asset that assetstatistics/query
 * answers (ContentRoutes). Only assets of the catalogue can be liked or made favorites, and only a
 * series (type 537) can be followed.
 */
package com.kaltura.kcp.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.kaltura.kcp.standin.Accounts.Account;
import com.kaltura.kcp.standin.OttRoutes.Failure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class DetailRoutes {

    /** The only social action the app sends. */
    static final String LIKE = "LIKE";

    /** One user's like of one asset, as socialaction/add leaves it. */
    public static class Like {
        public final String id;
        public final String email;
        public final String assetId;
        /** Epoch seconds. */
        public final long time;

        Like(String id, String email, String assetId, long time) {
            this.id = id;
            this.email = email;
            this.assetId = assetId;
            this.time = time;
        }
    }

    private static final Map<StandInServer, DetailRoutes> sStores = Collections.synchronizedMap(new WeakHashMap<>());

    private final StandInServer mServer;
    /** Like id → like, all users. */
    private final Map<String, Like> mLikes = new LinkedHashMap<>();
    /** Lowercased e-mail → asset id → epoch seconds it was added. */
    private final Map<String, Map<String, Long>> mFavorites = new HashMap<>();
    private final Map<String, Map<String, Long>> mFollowed = new HashMap<>();
    private long mNextLikeId = 70001;

    private DetailRoutes(StandInServer server) {
        mServer = server;
    }

    /** The detail state of a running server (likes, favorites, followed series). */
    public static DetailRoutes of(StandInServer server) {
        return sStores.get(server);
    }

    static void addTo(StandInServer server) {
        DetailRoutes detail = new DetailRoutes(server);
        sStores.put(server, detail);

        OttRoutes.on(server, "socialaction", "list", (r, body) -> detail.likeList(body));
        OttRoutes.on(server, "socialaction", "add", (r, body) -> detail.likeAdd(body));
        OttRoutes.on(server, "socialaction", "delete", (r, body) -> detail.likeDelete(body));
        OttRoutes.on(server, "favorite", "list", (r, body) -> detail.favoriteList(body));
        OttRoutes.on(server, "favorite", "add", (r, body) -> detail.favoriteAdd(body));
        OttRoutes.on(server, "favorite", "delete", (r, body) -> detail.favoriteDelete(body));
        OttRoutes.on(server, "followTvSeries", "add", (r, body) -> detail.followAdd(body));
        OttRoutes.on(server, "followTvSeries", "delete", (r, body) -> detail.followDelete(body));
    }

    // ---------------------------------------------------------------- state for tests

    /** A user's liked asset ids, oldest first. */
    public synchronized List<String> likedAssets(String email) {
        List<String> ids = new ArrayList<>();
        for (Like like : mLikes.values()) {
            if (like.email.equals(Accounts.key(email))) ids.add(like.assetId);
        }
        return ids;
    }

    /** A user's favorite asset ids, oldest first. */
    public synchronized List<String> favorites(String email) {
        return new ArrayList<>(mFavorites.getOrDefault(Accounts.key(email), Collections.emptyMap()).keySet());
    }

    /** A user's followed series asset ids, oldest first. */
    public synchronized List<String> followed(String email) {
        return new ArrayList<>(mFollowed.getOrDefault(Accounts.key(email), Collections.emptyMap()).keySet());
    }

    // ---------------------------------------------------------------- socialaction

    JsonElement likeList(JsonObject body) throws Failure {
        Account account = OttRoutes.user(mServer.accounts, body);
        JsonObject filter = object(body, "filter");
        if (filter == null) throw new Failure(OttRoutes.BAD_REQUEST, "Missing parameter [filter]");
        if (!"KalturaSocialActionFilter".equals(GatewayRoutes.string(filter, "objectType"))) {
            throw new Failure(OttRoutes.BAD_REQUEST, "Argument [filter] must be of type KalturaSocialActionFilter");
        }
        List<String> assetIds = list(GatewayRoutes.string(filter, "assetIdIn"));
        List<String> actionTypes = list(GatewayRoutes.string(filter, "actionTypeIn"));

        JsonArray objects = new JsonArray();
        synchronized (this) {
            List<Like> likes = new ArrayList<>(mLikes.values());
            // newest first
            likes.sort(Comparator.comparingLong((Like l) -> l.time).reversed());
            for (Like like : likes) {
                if (!like.email.equals(account.email)) continue;
                if (assetIds != null && !assetIds.contains(like.assetId)) continue;
                if (actionTypes != null && !actionTypes.contains(LIKE)) continue;
                objects.add(answerOf(like));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("objectType", "KalturaSocialActionListResponse");
        result.addProperty("totalCount", objects.size());
        result.add("objects", objects);
        return result;
    }

    JsonElement likeAdd(JsonObject body) throws Failure {
        Account account = OttRoutes.user(mServer.accounts, body);
        JsonObject action = object(body, "socialAction");
        if (action == null) throw new Failure(OttRoutes.BAD_REQUEST, "Missing parameter [socialAction]");
        if (!"KalturaSocialAction".equals(GatewayRoutes.string(action, "objectType"))) {
            throw new Failure(OttRoutes.BAD_REQUEST, "Argument [socialAction] must be of type KalturaSocialAction");
        }
        if (!LIKE.equals(GatewayRoutes.string(action, "actionType"))) {
            throw new Failure(OttRoutes.BAD_REQUEST, "Argument [socialAction.actionType] is not supported: " + GatewayRoutes.string(action, "actionType"));
        }
        String assetId = catalogueAsset(GatewayRoutes.string(action, "assetId"));

        Like like;
        synchronized (this) {
            for (Like kept : mLikes.values()) {
                if (kept.email.equals(account.email) && kept.assetId.equals(assetId)) {
                    throw new Failure(OttRoutes.BAD_REQUEST, "The user already likes asset " + assetId);
                }
            }
            like = new Like(String.valueOf(mNextLikeId++), account.email, assetId, System.currentTimeMillis() / 1000);
            mLikes.put(like.id, like);
        }
        ContentRoutes.of(mServer).addLike(assetId, 1);

        JsonObject result = new JsonObject();
        result.addProperty("objectType", "KalturaUserSocialActionResponse");
        result.add("socialAction", answerOf(like));
        result.add("failStatus", new JsonArray());
        return result;
    }

    JsonElement likeDelete(JsonObject body) throws Failure {
        Account account = OttRoutes.user(mServer.accounts, body);
        String id = GatewayRoutes.string(body, "id");
        if (id == null || id.isEmpty()) throw new Failure(OttRoutes.BAD_REQUEST, "Missing parameter [id]");
        Like like;
        synchronized (this) {
            like = mLikes.get(id);
            if (like == null || !like.email.equals(account.email)) {
                throw new Failure(OttRoutes.BAD_REQUEST, "Social action " + id + " does not exist");
            }
            mLikes.remove(id);
        }
        ContentRoutes.of(mServer).addLike(like.assetId, -1);

        JsonObject status = new JsonObject();
        status.addProperty("objectType", "KalturaNetworkActionStatus");
        status.addProperty("status", "OK");
        JsonArray result = new JsonArray();
        result.add(status);
        return result;
    }

    private static JsonObject answerOf(Like like) {
        JsonObject object = new JsonObject();
        object.addProperty("objectType", "KalturaSocialAction");
        object.addProperty("id", like.id);
        object.addProperty("actionType", LIKE);
        object.addProperty("time", like.time);
        object.addProperty("assetId", Long.parseLong(like.assetId));
        object.addProperty("assetType", "media");
        return object;
    }

    // ---------------------------------------------------------------- favorite

    JsonElement favoriteList(JsonObject body) throws Failure {
        Account account = OttRoutes.user(mServer.accounts, body);
        JsonObject filter = object(body, "filter");
        if (filter != null && !"KalturaFavoriteFilter".equals(GatewayRoutes.string(filter, "objectType"))) {
            throw new Failure(OttRoutes.BAD_REQUEST, "Argument [filter] must be of type KalturaFavoriteFilter");
        }
        List<String> only = filter == null ? null : list(GatewayRoutes.string(filter, "mediaIdIn"));
        String orderBy = filter == null ? null : GatewayRoutes.string(filter, "orderBy");
        if (orderBy != null && !orderBy.equals("CREATE_DATE_DESC") && !orderBy.equals("CREATE_DATE_ASC")) {
            throw new Failure(OttRoutes.BAD_REQUEST, "Argument [filter.orderBy] has an unknown value " + orderBy);
        }

        List<Map.Entry<String, Long>> favorites;
        synchronized (this) {
            favorites = new ArrayList<>(mFavorites.getOrDefault(account.email, Collections.emptyMap()).entrySet());
        }
        // kept oldest first; newest first unless asked otherwise
        if (!"CREATE_DATE_ASC".equals(orderBy)) Collections.reverse(favorites);

        JsonArray objects = new JsonArray();
        for (Map.Entry<String, Long> favorite : favorites) {
            if (only != null && !only.contains(favorite.getKey())) continue;
            JsonObject object = new JsonObject();
            object.addProperty("objectType", "KalturaFavorite");
            object.addProperty("assetId", Long.parseLong(favorite.getKey()));
            object.addProperty("extraData", "");
            object.addProperty("createDate", favorite.getValue());
            objects.add(object);
        }
        JsonObject result = new JsonObject();
        result.addProperty("objectType", "KalturaFavoriteListResponse");
        result.addProperty("totalCount", objects.size());
        result.add("objects", objects);
        return result;
    }

    /** Adding a favorite the user already has keeps it as it was. */
    JsonElement favoriteAdd(JsonObject body) throws Failure {
        Account account = OttRoutes.user(mServer.accounts, body);
        JsonObject favorite = object(body, "favorite");
        if (favorite == null) throw new Failure(OttRoutes.BAD_REQUEST, "Missing parameter [favorite]");
        if (!"KalturaFavorite".equals(GatewayRoutes.string(favorite, "objectType"))) {
            throw new Failure(OttRoutes.BAD_REQUEST, "Argument [favorite] must be of type KalturaFavorite");
        }
        String assetId = catalogueAsset(GatewayRoutes.string(favorite, "assetId"));
        long created;
        synchronized (this) {
            created = mFavorites.computeIfAbsent(account.email, k -> new LinkedHashMap<>())
                    .computeIfAbsent(assetId, k -> System.currentTimeMillis() / 1000);
        }
        JsonObject result = new JsonObject();
        result.addProperty("objectType", "KalturaFavorite");
        result.addProperty("assetId", Long.parseLong(assetId));
        result.addProperty("extraData", "");
        result.addProperty("createDate", created);
        return result;
    }

    JsonElement favoriteDelete(JsonObject body) throws Failure {
        Account account = OttRoutes.user(mServer.accounts, body);
        String assetId = GatewayRoutes.string(body, "id");
        if (assetId == null || assetId.isEmpty()) throw new Failure(OttRoutes.BAD_REQUEST, "Missing parameter [id]");
        synchronized (this) {
            Map<String, Long> favorites = mFavorites.get(account.email);
            if (favorites == null || favorites.remove(assetId) == null) {
                throw new Failure(OttRoutes.BAD_REQUEST, "Asset " + assetId + " is not a favorite of the user");
            }
        }
        return new JsonPrimitive(true);
    }

    // ---------------------------------------------------------------- followTvSeries

    /** Following a series the user already follows keeps it as it was. */
    JsonElement followAdd(JsonObject body) throws Failure {
        Account account = OttRoutes.user(mServer.accounts, body);
        JsonObject follow = object(body, "followTvSeries");
        if (follow == null) throw new Failure(OttRoutes.BAD_REQUEST, "Missing parameter [followTvSeries]");
        if (!"KalturaFollowTvSeries".equals(GatewayRoutes.string(follow, "objectType"))) {
            throw new Failure(OttRoutes.BAD_REQUEST, "Argument [followTvSeries] must be of type KalturaFollowTvSeries");
        }
        String assetId = catalogueAsset(GatewayRoutes.string(follow, "assetId"));
        JsonObject asset = ContentRoutes.of(mServer).asset(assetId);
        if (asset.get("type").getAsInt() != 537) {
            throw new Failure(OttRoutes.BAD_REQUEST, "Asset " + assetId + " is not a series");
        }
        long since;
        synchronized (this) {
            since = mFollowed.computeIfAbsent(account.email, k -> new LinkedHashMap<>())
                    .computeIfAbsent(assetId, k -> System.currentTimeMillis() / 1000);
        }
        JsonObject result = new JsonObject();
        result.addProperty("objectType", "KalturaFollowTvSeries");
        result.addProperty("assetId", Long.parseLong(assetId));
        result.addProperty("title", asset.get("name").getAsString());
        result.addProperty("status", 1);
        result.addProperty("timestamp", since);
        return result;
    }

    JsonElement followDelete(JsonObject body) throws Failure {
        Account account = OttRoutes.user(mServer.accounts, body);
        String assetId = GatewayRoutes.string(body, "assetId");
        if (assetId == null || assetId.isEmpty()) throw new Failure(OttRoutes.BAD_REQUEST, "Missing parameter [assetId]");
        synchronized (this) {
            Map<String, Long> followed = mFollowed.get(account.email);
            if (followed == null || followed.remove(assetId) == null) {
                throw new Failure(OttRoutes.BAD_REQUEST, "The user does not follow series " + assetId);
            }
        }
        return new JsonPrimitive(true);
    }

    // ---------------------------------------------------------------- helpers

    /** The id of a catalogue asset, or a Failure. */
    private String catalogueAsset(String assetId) throws Failure {
        if (assetId == null || assetId.isEmpty()) throw new Failure(OttRoutes.BAD_REQUEST, "Missing parameter [assetId]");
        if (ContentRoutes.of(mServer).asset(assetId) == null) {
            throw new Failure(OttRoutes.BAD_REQUEST, "Asset " + assetId + " does not exist");
        }
        return assetId;
    }

    private static JsonObject object(JsonObject body, String name) {
        return body.has(name) && body.get(name).isJsonObject() ? body.getAsJsonObject(name) : null;
    }

    /** A comma-separated list, or null when absent or empty. */
    private static List<String> list(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        List<String> values = new ArrayList<>();
        for (String value : text.split("\\s*,\\s*")) {
            if (!value.isEmpty()) values.add(value.trim());
        }
        return values;
    }
}
