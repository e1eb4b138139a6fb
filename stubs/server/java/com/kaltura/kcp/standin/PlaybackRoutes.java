/*
 * Stand-in for the OTT playback routes (multirequest playback context, user asset rules, household devices, bookmarks that also feed watch history). Part of the stand-in server.
 *
 * - service/multirequest: the numbered requests of the body ("1", "2", ...) run in order with the
 *   body's ks; each answers its result or its error in the "result" array. The player's media
 *   provider sends asset.getPlaybackContext (the sources are the asset's media files, served by
 *   ContentRoutes) and asset.get. A device (the udid the session signed in with) that is not in the
 *   user's household gets error 1003; an asset a geo rule blocks gets a BLOCK action.
 * - userAssetRule/list: the geo rules of the data file ("geoRules": id, name, description, the
 *   countries where they apply, the asset ids they cover) that apply to an asset where the user is
 *   (the country of the data file's "geo").
 * - householddevice/list, add, delete: the devices of the user's household, at most DEVICE_LIMIT.
 * - bookmark/add, which also makes the watch history, is ContentRoutes' (one store of bookmarks).
 */
package com.kaltura.kcp.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.kaltura.kcp.standin.Accounts.Account;
import com.kaltura.kcp.standin.Accounts.Session;
import com.kaltura.kcp.standin.OttRoutes.Failure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

public class PlaybackRoutes {

    /** The error of a playback context asked for from a device that is not in the household. */
    static final String DEVICE_NOT_IN_HOUSEHOLD = "1003";
    static final String DEVICE_LIMIT_REACHED = "1014";
    static final String DEVICE_EXISTS = "1015";
    static final String DEVICE_NOT_FOUND = "1016";
    /** Devices a household may hold. */
    public static final int DEVICE_LIMIT = 20;

    /** One device of a household. */
    public static class Device {
        public final String udid;
        public final String name;
        public final int brandId;
        /** Epoch seconds. */
        public final long activatedOn;

        Device(String udid, String name, int brandId, long activatedOn) {
            this.udid = udid;
            this.name = name;
            this.brandId = brandId;
            this.activatedOn = activatedOn;
        }
    }

    private static final Map<StandInServer, PlaybackRoutes> sStores = Collections.synchronizedMap(new WeakHashMap<>());

    private final StandInServer mServer;
    /** Household id → udid → device, in the order they were added. */
    private final Map<Integer, Map<String, Device>> mDevices = new HashMap<>();

    private PlaybackRoutes(StandInServer server) {
        mServer = server;
    }

    /** The playback state of a running server (household devices). */
    public static PlaybackRoutes of(StandInServer server) {
        return sStores.get(server);
    }

    static void addTo(StandInServer server) {
        PlaybackRoutes playback = new PlaybackRoutes(server);
        sStores.put(server, playback);

        server.addRoute(r -> r.method.equals("POST") && r.path.endsWith("/api_v3/service/multirequest")
                ? OttRoutes.result(playback.multirequest(r.json())) : null);
        OttRoutes.on(server, "userAssetRule", "list", (r, body) -> playback.assetRules(body));
        OttRoutes.on(server, "householddevice", "list", (r, body) -> playback.deviceList(body));
        OttRoutes.on(server, "householddevice", "add", (r, body) -> playback.deviceAdd(body));
        OttRoutes.on(server, "householddevice", "delete", (r, body) -> playback.deviceDelete(body));
    }

    // ---------------------------------------------------------------- state for tests

    /** A household's devices, oldest first (a copy). */
    public synchronized List<Device> devices(int householdId) {
        List<Device> list = new ArrayList<>(mDevices.getOrDefault(householdId, Collections.emptyMap()).values());
        list.sort((a, b) -> Long.compare(a.activatedOn, b.activatedOn));
        return list;
    }

    /** Adds a device to a household, as another device of the user did before. Null if the household is full or has it. */
    public synchronized Device addDevice(int householdId, String udid, String name, int brandId, long activatedOn) {
        Map<String, Device> devices = mDevices.computeIfAbsent(householdId, k -> new LinkedHashMap<>());
        if (devices.size() >= DEVICE_LIMIT || devices.containsKey(udid)) return null;
        Device device = new Device(udid, name, brandId, activatedOn);
        devices.put(udid, device);
        return device;
    }

    // ---------------------------------------------------------------- service/multirequest

    JsonArray multirequest(JsonObject body) {
        Map<Integer, JsonObject> requests = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().matches("\\d+") && e.getValue().isJsonObject()) requests.put(Integer.parseInt(e.getKey()), e.getValue().getAsJsonObject());
        }
        JsonArray results = new JsonArray();
        for (JsonObject request : requests.values()) {
            if (!request.has("ks") && body.has("ks")) request.add("ks", body.get("ks"));
            String service = GatewayRoutes.string(request, "service");
            String action = GatewayRoutes.string(request, "action");
            try {
                if ("asset".equalsIgnoreCase(service) && "getPlaybackContext".equalsIgnoreCase(action)) {
                    results.add(playbackContext(request));
                } else if ("asset".equalsIgnoreCase(service) && "get".equalsIgnoreCase(action)) {
                    results.add(asset(request, GatewayRoutes.string(request, "id")));
                } else {
                    // Only asset.getPlaybackContext and asset.get are run here, and any other
                    // action answers BAD_REQUEST in its slot of the results. The Kaltura OTT
                    // multirequest, by contrast, runs any service action it is given.
                    throw new Failure(OttRoutes.BAD_REQUEST, "Action " + service + "." + action + " is not supported in a multirequest");
                }
            } catch (Failure f) {
                JsonObject error = new JsonObject();
                error.addProperty("objectType", "KalturaAPIException");
                error.addProperty("code", f.code);
                error.addProperty("message", f.getMessage());
                results.add(error);
            }
        }
        return results;
    }

    /** The sources of the asset's media files for a signed-in user on a device of the household. */
    private JsonObject playbackContext(JsonObject request) throws Failure {
        Session session = OttRoutes.session(mServer.accounts, request);
        Account account = OttRoutes.user(mServer.accounts, request);
        synchronized (this) {
            if (!mDevices.getOrDefault(account.householdId, Collections.emptyMap()).containsKey(session.udid)) {
                throw new Failure(DEVICE_NOT_IN_HOUSEHOLD, "Device not in household");
            }
        }
        String assetId = GatewayRoutes.string(request, "assetId");
        JsonObject asset = asset(request, assetId);
        JsonObject params = request.has("contextDataParams") && request.get("contextDataParams").isJsonObject()
                ? request.getAsJsonObject("contextDataParams") : new JsonObject();
        boolean trailer = "TRAILER".equalsIgnoreCase(GatewayRoutes.string(params, "context"));

        JsonArray sources = new JsonArray();
        for (JsonElement element : asset.getAsJsonArray("mediaFiles")) {
            JsonObject file = element.getAsJsonObject();
            String type = GatewayRoutes.string(file, "type");
            String url = GatewayRoutes.string(file, "url");
            if (type == null || url == null || type.toLowerCase().contains("trailer") != trailer) continue;
            JsonObject source = new JsonObject();
            source.addProperty("objectType", "KalturaPlaybackSource");
            source.add("id", file.get("id"));
            source.addProperty("type", type);
            source.addProperty("format", url.endsWith(".m3u8") ? "applehttp" : url.endsWith(".mpd") ? "mpegdash" : "url");
            source.addProperty("url", url);
            source.addProperty("protocols", "http,https");
            source.add("duration", file.get("duration"));
            // The drm list is always empty here, even for protected media, unlike Kaltura OTT,
            // which lists DRM data for the sources that need it.
            source.add("drm", new JsonArray());
            sources.add(source);
        }

        JsonArray actions = new JsonArray();
        JsonArray messages = new JsonArray();
        List<JsonObject> rules = rules(assetId);
        JsonObject rule = rules.isEmpty() ? null : rules.get(0);
        JsonObject message = new JsonObject();
        message.addProperty("objectType", "KalturaAccessControlMessage");
        if (rule != null) {
            JsonObject block = new JsonObject();
            block.addProperty("objectType", "KalturaRuleAction");
            block.addProperty("type", "BLOCK");
            actions.add(block);
            message.addProperty("code", "GeoBlocked");
            message.addProperty("message", GatewayRoutes.string(rule, "description"));
        } else {
            message.addProperty("code", "OK");
            message.addProperty("message", "OK");
        }
        messages.add(message);

        JsonObject context = new JsonObject();
        context.addProperty("objectType", "KalturaPlaybackContext");
        context.add("sources", sources);
        context.add("actions", actions);
        context.add("messages", messages);
        context.add("playbackCaptions", new JsonArray());
        return context;
    }

    private JsonObject asset(JsonObject request, String assetId) throws Failure {
        if (GatewayRoutes.string(request, "ks") != null) OttRoutes.user(mServer.accounts, request);
        JsonObject asset = assetId == null ? null : ContentRoutes.of(mServer).asset(assetId);
        if (asset == null) throw new Failure(OttRoutes.BAD_REQUEST, "Asset " + assetId + " does not exist");
        return asset;
    }

    // ---------------------------------------------------------------- userAssetRule/list

    JsonElement assetRules(JsonObject body) throws Failure {
        OttRoutes.user(mServer.accounts, body);
        JsonObject filter = body.has("filter") && body.get("filter").isJsonObject() ? body.getAsJsonObject("filter") : new JsonObject();
        String assetId = GatewayRoutes.string(filter, "assetIdEqual");
        if (assetId == null) throw new Failure(OttRoutes.BAD_REQUEST, "Missing parameter [filter.assetIdEqual]");
        JsonArray objects = new JsonArray();
        for (JsonObject rule : rules(assetId)) {
            JsonObject object = new JsonObject();
            object.addProperty("objectType", "KalturaUserAssetRule");
            object.add("id", rule.get("id"));
            object.add("name", rule.get("name"));
            object.add("description", rule.get("description"));
            object.addProperty("ruleType", "GEO");
            objects.add(object);
        }
        JsonObject result = new JsonObject();
        result.addProperty("objectType", "KalturaUserAssetRuleListResponse");
        result.addProperty("totalCount", objects.size());
        result.add("objects", objects);
        return result;
    }

    /** The geo rules of the data file that cover the asset where the user is. */
    private List<JsonObject> rules(String assetId) {
        String country = mServer.data.getAsJsonObject("geo").get("country").getAsString();
        List<JsonObject> rules = new ArrayList<>();
        if (!mServer.data.has("geoRules")) return rules;
        for (JsonElement element : mServer.data.getAsJsonArray("geoRules")) {
            JsonObject rule = element.getAsJsonObject();
            if (rule.getAsJsonArray("assets").contains(new JsonPrimitive(assetId))
                    && rule.getAsJsonArray("countries").contains(new JsonPrimitive(country))) {
                rules.add(rule);
            }
        }
        return rules;
    }

    // ---------------------------------------------------------------- householddevice

    JsonElement deviceList(JsonObject body) throws Failure {
        Account account = OttRoutes.user(mServer.accounts, body);
        JsonArray objects = new JsonArray();
        for (Device device : devices(account.householdId)) objects.add(answerOf(account, device));
        JsonObject result = new JsonObject();
        result.addProperty("objectType", "KalturaHouseholdDeviceListResponse");
        result.addProperty("totalCount", objects.size());
        result.add("objects", objects);
        return result;
    }

    JsonElement deviceAdd(JsonObject body) throws Failure {
        Account account = OttRoutes.user(mServer.accounts, body);
        JsonObject device = body.has("device") && body.get("device").isJsonObject() ? body.getAsJsonObject("device") : null;
        String udid = device == null ? null : GatewayRoutes.string(device, "udid");
        if (udid == null || udid.isEmpty()) throw new Failure(OttRoutes.BAD_REQUEST, "Missing parameter [device.udid]");
        String name = GatewayRoutes.string(device, "name");
        String brandId = GatewayRoutes.string(device, "brandId");
        synchronized (this) {
            Map<String, Device> devices = mDevices.getOrDefault(account.householdId, Collections.emptyMap());
            if (devices.containsKey(udid)) throw new Failure(DEVICE_EXISTS, "Device already exists");
            if (devices.size() >= DEVICE_LIMIT) throw new Failure(DEVICE_LIMIT_REACHED, "Household device limit reached");
            Device added = addDevice(account.householdId, udid, name == null ? "" : name,
                    brandId == null ? 0 : Integer.parseInt(brandId), System.currentTimeMillis() / 1000);
            return answerOf(account, added);
        }
    }

    JsonElement deviceDelete(JsonObject body) throws Failure {
        Account account = OttRoutes.user(mServer.accounts, body);
        String udid = GatewayRoutes.string(body, "udid");
        synchronized (this) {
            Map<String, Device> devices = mDevices.get(account.householdId);
            if (udid == null || devices == null || devices.remove(udid) == null) {
                throw new Failure(DEVICE_NOT_FOUND, "Device does not exist");
            }
        }
        return new JsonPrimitive(true);
    }

    private static JsonObject answerOf(Account account, Device device) {
        JsonObject object = new JsonObject();
        object.addProperty("objectType", "KalturaHouseholdDevice");
        object.addProperty("householdId", account.householdId);
        object.addProperty("udid", device.udid);
        object.addProperty("name", device.name);
        object.addProperty("brandId", device.brandId);
        object.addProperty("activatedOn", device.activatedOn);
        object.addProperty("status", "ACTIVATED");
        object.addProperty("state", "activated");
        return object;
    }
}
