/*
 * Stand-in for the OTT content routes (asset/list with its kSql filters, sort orders and paging, assetstatistics/query, bookmark/list, assetHistory/list) over the catalogue of the data file. Part of the stand-in server.
 *
 * The catalogue ("catalogue" in standin/data.json): assets (series 537, episodes 536) in the shape the
 * OTT API answers them, with "{server}" standing for this server in their URLs, plus three members only
 * the server reads (rating, and the starting views and likes); channels, each a list of asset ids in
 * their own order or a stored kSql with its default order; related lists per asset. State kept here:
 * views and likes per asset, and per user the bookmarks the player sends (bookmark/add), which also make
 * the watch history. The media files of the catalogue are served too: a small HLS playlist or DASH
 * manifest per media file, whose segments answer a few bytes.
 */
package com.kaltura.kcp.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.kaltura.kcp.standin.Accounts.Account;
import com.kaltura.kcp.standin.OttRoutes.Failure;
import com.kaltura.kcp.standin.StandInServer.Request;
import com.kaltura.kcp.standin.StandInServer.Response;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentRoutes {

    /** The orderBy values of asset/list; DEFAULT (as absent) keeps the channel's or catalogue's order. */
    static final List<String> ORDERS = List.of("DEFAULT", "START_DATE_DESC", "START_DATE_ASC", "LIKES_DESC",
            "VIEWS_DESC", "RATINGS_DESC", "NAME_ASC", "NAME_DESC");
    /** Members of a catalogue asset that only the server reads. */
    private static final List<String> SERVER_ONLY = List.of("rating", "views", "likes");
    /** A bookmark this close to the end counts as finished watching. */
    static final double FINISHED_SHARE = 0.95;
    /** Length of the segments of the served HLS playlists, in seconds. */
    static final int SEGMENT_SECONDS = 10;

    /** One user's bookmark of one asset, as bookmark/add leaves it. */
    public static class Bookmark {
        public final String assetId;
        /** Seconds. */
        public int position;
        public boolean finished;
        public long fileId;
        public String action = "";
        /** Epoch seconds of the last bookmark/add. */
        public long watchedDate;
        /** Orders bookmarks made within the same second. */
        long sequence;

        Bookmark(String assetId) {
            this.assetId = assetId;
        }
    }

    private static final Map<StandInServer, ContentRoutes> sStores = Collections.synchronizedMap(new WeakHashMap<>());

    private final StandInServer mServer;
    /** Catalogue assets by id, in the data file's order. */
    private final Map<String, JsonObject> mAssets = new LinkedHashMap<>();
    private final JsonObject mChannels;
    private final JsonObject mRelated;
    private final Map<String, Integer> mViews = new HashMap<>();
    private final Map<String, Integer> mLikes = new HashMap<>();
    /** Lowercased e-mail → asset id → bookmark. */
    private final Map<String, Map<String, Bookmark>> mBookmarks = new HashMap<>();
    private long mSequence;

    private ContentRoutes(StandInServer server) {
        mServer = server;
        JsonObject catalogue = server.data.getAsJsonObject("catalogue");
        for (JsonElement element : catalogue.getAsJsonArray("assets")) {
            JsonObject asset = element.getAsJsonObject();
            String id = asset.get("id").getAsString();
            mAssets.put(id, asset);
            mViews.put(id, asset.has("views") ? asset.get("views").getAsInt() : 0);
            mLikes.put(id, asset.has("likes") ? asset.get("likes").getAsInt() : 0);
        }
        mChannels = catalogue.getAsJsonObject("channels");
        mRelated = catalogue.getAsJsonObject("related");
    }

    /** The content state of a running server (views, likes, bookmarks). */
    public static ContentRoutes of(StandInServer server) {
        return sStores.get(server);
    }

    static void addTo(StandInServer server) {
        ContentRoutes content = new ContentRoutes(server);
        sStores.put(server, content);

        OttRoutes.on(server, "asset", "list", (r, body) -> content.list(body));
        OttRoutes.on(server, "assetstatistics", "query", (r, body) -> content.statistics(body));
        OttRoutes.on(server, "bookmark", "list", (r, body) -> content.bookmarkList(body));
        OttRoutes.on(server, "bookmark", "add", (r, body) -> content.bookmarkAdd(body));
        OttRoutes.on(server, "assetHistory", "list", (r, body) -> content.historyList(body));
        server.addRoute(r -> r.method.equals("GET") && r.path.startsWith("/media/") ? content.media(r) : null);
    }

    // ---------------------------------------------------------------- state for tests and other routes

    /** The catalogue asset of an id as the API answers it, or null. */
    public JsonObject asset(String id) {
        JsonObject asset = mAssets.get(id);
        return asset == null ? null : answerOf(asset);
    }

    /** Adds an asset to the catalogue, in the data file's form (for a test that needs more assets than the file holds; add it before the app asks). */
    public synchronized void addAsset(JsonObject asset) {
        String id = asset.get("id").getAsString();
        mAssets.put(id, asset);
        mViews.put(id, asset.has("views") ? asset.get("views").getAsInt() : 0);
        mLikes.put(id, asset.has("likes") ? asset.get("likes").getAsInt() : 0);
    }

    public synchronized int views(String assetId) {
        return mViews.getOrDefault(assetId, 0);
    }

    public synchronized int likes(String assetId) {
        return mLikes.getOrDefault(assetId, 0);
    }

    /** Counts a like (+1) or its removal (-1) of an asset. */
    public synchronized void addLike(String assetId, int delta) {
        mLikes.put(assetId, Math.max(0, likes(assetId) + delta));
    }

    /** Forgets the user's bookmarks (and so their watch history) for which the rule says so. */
    public synchronized void forgetBookmarks(String email, java.util.function.Predicate<Bookmark> rule) {
        Map<String, Bookmark> map = mBookmarks.get(Accounts.key(email));
        if (map != null) map.values().removeIf(rule);
    }

    /** A user's bookmarks by asset id (a copy). */
    public synchronized Map<String, Bookmark> bookmarks(String email) {
        Map<String, Bookmark> map = mBookmarks.get(Accounts.key(email));
        return map == null ? new LinkedHashMap<>() : new LinkedHashMap<>(map);
    }

    // ---------------------------------------------------------------- asset/list

    JsonElement list(JsonObject body) throws Failure {
        optionalUser(body);
        JsonObject filter = body.has("filter") && body.get("filter").isJsonObject() ? body.getAsJsonObject("filter") : null;
        if (filter == null) throw new Failure(OttRoutes.BAD_REQUEST, "Missing parameter [filter]");
        String type = GatewayRoutes.string(filter, "objectType");
        String kSql = GatewayRoutes.string(filter, "kSql");
        String orderBy = GatewayRoutes.string(filter, "orderBy");
        if (orderBy != null && !ORDERS.contains(orderBy)) {
            throw new Failure(OttRoutes.BAD_REQUEST, "Argument [filter.orderBy] has an unknown value " + orderBy);
        }

        List<JsonObject> found;
        String defaultOrder = null;
        if ("KalturaChannelFilter".equals(type)) {
            String channelId = GatewayRoutes.string(filter, "idEqual");
            JsonObject channel = channelId == null ? null : mChannels.getAsJsonObject(channelId);
            if (channel == null) throw new Failure(OttRoutes.BAD_REQUEST, "Channel " + channelId + " does not exist");
            if (channel.has("assets")) {
                found = new ArrayList<>();
                for (JsonElement id : channel.getAsJsonArray("assets")) {
                    JsonObject asset = mAssets.get(id.getAsString());
                    if (asset != null) found.add(asset);
                }
            } else {
                found = select(new ArrayList<>(mAssets.values()), KSql.parse(channel.get("kSql").getAsString()));
            }
            if (channel.has("orderBy")) defaultOrder = channel.get("orderBy").getAsString();
            if (kSql != null && !kSql.isEmpty()) found = select(found, KSql.parse(kSql));
        } else if ("KalturaSearchAssetFilter".equals(type)) {
            if (kSql == null || kSql.isEmpty()) throw new Failure(OttRoutes.BAD_REQUEST, "Missing parameter [filter.kSql]");
            found = select(new ArrayList<>(mAssets.values()), KSql.parse(kSql));
        } else if ("KalturaRelatedFilter".equals(type)) {
            String assetId = GatewayRoutes.string(filter, "idEqual");
            if (assetId == null || !mAssets.containsKey(assetId)) {
                throw new Failure(OttRoutes.BAD_REQUEST, "Asset " + assetId + " does not exist");
            }
            found = new ArrayList<>();
            JsonElement related = mRelated.get(assetId);
            if (related != null) {
                for (JsonElement id : related.getAsJsonArray()) {
                    JsonObject asset = mAssets.get(id.getAsString());
                    if (asset != null) found.add(asset);
                }
            }
            if (kSql != null && !kSql.isEmpty()) found = select(found, KSql.parse(kSql));
        } else {
            throw new Failure(OttRoutes.BAD_REQUEST, "Argument [filter] has an unknown objectType " + type);
        }

        String typeIn = GatewayRoutes.string(filter, "typeIn");
        if (typeIn != null && !typeIn.isEmpty()) {
            List<String> types = List.of(typeIn.split("\\s*,\\s*"));
            found.removeIf(asset -> !types.contains(asset.get("type").getAsString()));
        }

        sort(found, orderBy == null || orderBy.equals("DEFAULT") ? defaultOrder : orderBy);

        JsonObject pager = body.has("pager") && body.get("pager").isJsonObject() ? body.getAsJsonObject("pager") : new JsonObject();
        int pageSize = pager.has("pageSize") ? pager.get("pageSize").getAsInt() : 30;
        int pageIndex = pager.has("pageIndex") ? pager.get("pageIndex").getAsInt() : 1;
        if (pageSize < 1 || pageIndex < 1) throw new Failure(OttRoutes.BAD_REQUEST, "Argument [pager] is out of range");

        JsonArray objects = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < found.size() && i < pageIndex * pageSize; i++) {
            objects.add(answerOf(found.get(i)));
        }
        JsonObject result = new JsonObject();
        result.addProperty("objectType", "KalturaAssetListResponse");
        result.addProperty("totalCount", found.size());
        result.add("objects", objects);
        return result;
    }

    private static List<JsonObject> select(List<JsonObject> assets, KSql.Node query) {
        List<JsonObject> selected = new ArrayList<>();
        for (JsonObject asset : assets) {
            if (query.matches(asset)) selected.add(asset);
        }
        return selected;
    }

    /** Sorts in place; a stable sort, so equal keys keep the order they had. */
    private void sort(List<JsonObject> assets, String orderBy) {
        if (orderBy == null) return;
        Comparator<JsonObject> byStart = Comparator.comparingLong(a -> a.get("startDate").getAsLong());
        Comparator<JsonObject> byName = Comparator.comparing(a -> a.get("name").getAsString().toLowerCase(Locale.ROOT));
        Comparator<JsonObject> comparator;
        switch (orderBy) {
            case "START_DATE_DESC": comparator = byStart.reversed(); break;
            case "START_DATE_ASC": comparator = byStart; break;
            case "NAME_ASC": comparator = byName; break;
            case "NAME_DESC": comparator = byName.reversed(); break;
            case "LIKES_DESC": comparator = Comparator.comparingInt((JsonObject a) -> likes(a.get("id").getAsString())).reversed(); break;
            case "VIEWS_DESC": comparator = Comparator.comparingInt((JsonObject a) -> views(a.get("id").getAsString())).reversed(); break;
            case "RATINGS_DESC": comparator = Comparator.comparingDouble((JsonObject a) -> a.has("rating") ? a.get("rating").getAsDouble() : 0).reversed(); break;
            default: return;
        }
        assets.sort(comparator);
    }

    /** The asset as the API answers it: this server in its URLs, no server-only members. */
    private JsonObject answerOf(JsonObject asset) {
        JsonObject answer = JsonParser.parseString(asset.toString().replace("{server}", mServer.url())).getAsJsonObject();
        for (String name : SERVER_ONLY) answer.remove(name);
        answer.addProperty("objectType", "KalturaMediaAsset");
        // the app reads these four without checking for them
        if (!answer.has("metas")) answer.add("metas", new JsonObject());
        if (!answer.has("tags")) answer.add("tags", new JsonObject());
        if (!answer.has("images")) answer.add("images", new JsonArray());
        if (!answer.has("mediaFiles")) answer.add("mediaFiles", new JsonArray());
        return answer;
    }

    // ---------------------------------------------------------------- assetstatistics/query

    JsonElement statistics(JsonObject body) throws Failure {
        optionalUser(body);
        JsonObject query = body.has("query") && body.get("query").isJsonObject() ? body.getAsJsonObject("query") : null;
        String ids = query == null ? null : GatewayRoutes.string(query, "assetIdIn");
        if (ids == null) throw new Failure(OttRoutes.BAD_REQUEST, "Missing parameter [query.assetIdIn]");
        JsonArray objects = new JsonArray();
        for (String id : ids.split("\\s*,\\s*")) {
            if (!mAssets.containsKey(id)) continue;
            JsonObject statistics = new JsonObject();
            statistics.addProperty("objectType", "KalturaAssetStatistics");
            statistics.addProperty("assetId", Long.parseLong(id));
            statistics.addProperty("views", views(id));
            statistics.addProperty("likes", likes(id));
            JsonObject asset = mAssets.get(id);
            statistics.addProperty("rating", asset.has("rating") ? asset.get("rating").getAsDouble() : 0);
            objects.add(statistics);
        }
        JsonObject result = new JsonObject();
        result.addProperty("objectType", "KalturaAssetStatisticsListResponse");
        result.addProperty("totalCount", objects.size());
        result.add("objects", objects);
        return result;
    }

    // ---------------------------------------------------------------- bookmarks and history

    JsonElement bookmarkList(JsonObject body) throws Failure {
        Account account = OttRoutes.user(mServer.accounts, body);
        JsonObject filter = body.has("filter") && body.get("filter").isJsonObject() ? body.getAsJsonObject("filter") : new JsonObject();
        String ids = GatewayRoutes.string(filter, "assetIdIn");
        if (ids == null) throw new Failure(OttRoutes.BAD_REQUEST, "Missing parameter [filter.assetIdIn]");
        JsonArray objects = new JsonArray();
        synchronized (this) {
            Map<String, Bookmark> bookmarks = mBookmarks.getOrDefault(account.email, Collections.emptyMap());
            for (String id : ids.split("\\s*,\\s*")) {
                Bookmark bookmark = bookmarks.get(id);
                if (bookmark == null) continue;
                JsonObject object = new JsonObject();
                object.addProperty("objectType", "KalturaBookmark");
                object.addProperty("id", bookmark.assetId);
                object.addProperty("type", "media");
                object.addProperty("position", bookmark.position);
                object.addProperty("positionOwner", "User");
                object.addProperty("finishedWatching", bookmark.finished);
                objects.add(object);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("objectType", "KalturaBookmarkListResponse");
        result.addProperty("totalCount", objects.size());
        result.add("objects", objects);
        return result;
    }

    /** The player's bookmark of where the user is in a media asset; it also makes the watch history. */
    JsonElement bookmarkAdd(JsonObject body) throws Failure {
        Account account = OttRoutes.user(mServer.accounts, body);
        JsonObject bookmark = body.has("bookmark") && body.get("bookmark").isJsonObject() ? body.getAsJsonObject("bookmark") : null;
        if (bookmark == null) throw new Failure(OttRoutes.BAD_REQUEST, "Missing parameter [bookmark]");
        if (!"KalturaBookmark".equals(GatewayRoutes.string(bookmark, "objectType"))) {
            throw new Failure(OttRoutes.BAD_REQUEST, "Argument [bookmark] must be of type KalturaBookmark");
        }
        String assetId = GatewayRoutes.string(bookmark, "id");
        if (assetId == null || !mAssets.containsKey(assetId)) {
            throw new Failure(OttRoutes.BAD_REQUEST, "Asset " + assetId + " does not exist");
        }
        int position = bookmark.has("position") ? bookmark.get("position").getAsInt() : 0;
        if (position < 0) throw new Failure(OttRoutes.BAD_REQUEST, "Argument [bookmark.position] is out of range");
        JsonObject playerData = bookmark.has("playerData") && bookmark.get("playerData").isJsonObject()
                ? bookmark.getAsJsonObject("playerData") : new JsonObject();
        String action = GatewayRoutes.string(playerData, "action");
        String fileId = GatewayRoutes.string(playerData, "fileId");

        synchronized (this) {
            Bookmark kept = mBookmarks.computeIfAbsent(account.email, k -> new LinkedHashMap<>())
                    .computeIfAbsent(assetId, Bookmark::new);
            kept.position = position;
            kept.action = action == null ? "" : action;
            if (fileId != null && fileId.matches("\\d+")) kept.fileId = Long.parseLong(fileId);
            int duration = duration(mAssets.get(assetId));
            kept.finished = "FINISH".equalsIgnoreCase(kept.action) || (duration > 0 && position >= duration * FINISHED_SHARE);
            kept.watchedDate = System.currentTimeMillis() / 1000;
            kept.sequence = ++mSequence;
            if ("FIRST_PLAY".equalsIgnoreCase(kept.action)) mViews.put(assetId, views(assetId) + 1);
        }
        return new JsonPrimitive(true);
    }

    JsonElement historyList(JsonObject body) throws Failure {
        Account account = OttRoutes.user(mServer.accounts, body);
        JsonObject filter = body.has("filter") && body.get("filter").isJsonObject() ? body.getAsJsonObject("filter") : new JsonObject();
        String days = GatewayRoutes.string(filter, "daysLessThanOrEqual");
        long since = days == null ? 0 : System.currentTimeMillis() / 1000 - Long.parseLong(days) * 24 * 60 * 60;
        String ids = GatewayRoutes.string(filter, "assetIdIn");
        List<String> only = ids == null || ids.isEmpty() ? null : List.of(ids.split("\\s*,\\s*"));

        List<Bookmark> watched = new ArrayList<>();
        synchronized (this) {
            for (Bookmark bookmark : mBookmarks.getOrDefault(account.email, Collections.emptyMap()).values()) {
                if (bookmark.watchedDate >= since && (only == null || only.contains(bookmark.assetId))) watched.add(bookmark);
            }
        }
        // newest first
        watched.sort(Comparator.comparingLong((Bookmark b) -> b.watchedDate).thenComparingLong(b -> b.sequence).reversed());

        JsonObject pager = body.has("pager") && body.get("pager").isJsonObject() ? body.getAsJsonObject("pager") : new JsonObject();
        int pageSize = pager.has("pageSize") ? pager.get("pageSize").getAsInt() : 30;
        int pageIndex = pager.has("pageIndex") ? pager.get("pageIndex").getAsInt() : 1;
        JsonArray objects = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i >= 0 && i < watched.size() && i < pageIndex * pageSize; i++) {
            Bookmark bookmark = watched.get(i);
            JsonObject object = new JsonObject();
            object.addProperty("objectType", "KalturaAssetHistory");
            object.addProperty("assetId", Long.parseLong(bookmark.assetId));
            object.addProperty("duration", duration(mAssets.get(bookmark.assetId)));
            object.addProperty("position", bookmark.position);
            object.addProperty("watchedDate", bookmark.watchedDate);
            object.addProperty("finishedWatching", bookmark.finished);
            objects.add(object);
        }
        JsonObject result = new JsonObject();
        result.addProperty("objectType", "KalturaAssetHistoryListResponse");
        result.addProperty("totalCount", watched.size());
        result.add("objects", objects);
        return result;
    }

    /** The duration of an asset's first media file, in seconds (0 without one). */
    private static int duration(JsonObject asset) {
        JsonArray files = asset.has("mediaFiles") ? asset.getAsJsonArray("mediaFiles") : new JsonArray();
        return files.size() == 0 ? 0 : files.get(0).getAsJsonObject().get("duration").getAsInt();
    }

    /** A ks is optional on the catalogue routes (a guest sends none), but one that is sent must be valid. */
    private void optionalUser(JsonObject body) throws Failure {
        if (GatewayRoutes.string(body, "ks") != null) OttRoutes.user(mServer.accounts, body);
    }

    // ---------------------------------------------------------------- media files

    private static final Pattern MEDIA = Pattern.compile("/media/(\\d+)(\\.m3u8|\\.mpd|/[\\w.-]+)");

    /** /media/<fileId>.m3u8 (HLS), /media/<fileId>.mpd (DASH) and their segments /media/<fileId>/<name>. */
    Response media(Request r) {
        Matcher m = MEDIA.matcher(r.path);
        if (!m.matches()) return null;
        JsonObject file = mediaFile(m.group(1));
        if (file == null) return new Response(404, "text/plain", ("no media file " + m.group(1)).getBytes(StandardCharsets.UTF_8));
        int duration = file.get("duration").getAsInt();
        String id = m.group(1);
        if (m.group(2).equals(".m3u8")) {
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                    + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
            for (int start = 0, n = 0; start < duration; start += SEGMENT_SECONDS, n++) {
                playlist.append("#EXTINF:").append(Math.min(SEGMENT_SECONDS, duration - start)).append(".0,\n")
                        .append(id).append('/').append(n).append(".ts\n");
            }
            playlist.append("#EXT-X-ENDLIST\n");
            return new Response(200, "application/vnd.apple.mpegurl", playlist.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (m.group(2).equals(".mpd")) {
            String mpd = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT" + duration
                    + "S\" minBufferTime=\"PT2S\" profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\">\n"
                    + " <Period><AdaptationSet mimeType=\"video/mp4\"><Representation id=\"1\" bandwidth=\"800000\" width=\"640\" height=\"360\">"
                    + "<BaseURL>" + id + "/video.mp4</BaseURL></Representation></AdaptationSet></Period>\n</MPD>\n";
            return new Response(200, "application/dash+xml", mpd.getBytes(StandardCharsets.UTF_8));
        }
        // a segment: one MPEG-TS null packet
        byte[] packet = new byte[188];
        packet[0] = 0x47;
        packet[1] = 0x1f;
        packet[2] = (byte) 0xff;
        packet[3] = 0x10;
        return new Response(200, m.group(2).endsWith(".ts") ? "video/mp2t" : "video/mp4", packet);
    }

    private JsonObject mediaFile(String fileId) {
        for (JsonObject asset : mAssets.values()) {
            if (!asset.has("mediaFiles")) continue;
            for (JsonElement file : asset.getAsJsonArray("mediaFiles")) {
                if (file.getAsJsonObject().get("id").getAsString().equals(fileId)) return file.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- kSql

    /**
     * The kSql forms the app sends: a term "name<op>value" (op =, ~ contains, >, <, !=; value quoted with
     * ' or bare) or a group "(and ...)" / "(or ...)" of terms and groups. Names are matched without
     * regard to case: media_id, asset_type, name, description, then the metas and the tags of the asset.
     */
    static class KSql {
        interface Node {
            boolean matches(JsonObject asset);
        }

        static Node parse(String text) throws Failure {
            KSql parser = new KSql(text);
            Node node = parser.node();
            parser.skipSpace();
            if (parser.mPos != text.length()) throw parser.error();
            return node;
        }

        private final String mText;
        private int mPos;

        private KSql(String text) {
            mText = text;
        }

        private Failure error() {
            return new Failure(OttRoutes.BAD_REQUEST, "KSQL syntax error at " + mPos + ": " + mText);
        }

        private void skipSpace() {
            while (mPos < mText.length() && Character.isWhitespace(mText.charAt(mPos))) mPos++;
        }

        private Node node() throws Failure {
            skipSpace();
            if (mPos >= mText.length()) throw error();
            if (mText.charAt(mPos) == '(') {
                mPos++;
                skipSpace();
                int start = mPos;
                while (mPos < mText.length() && Character.isLetter(mText.charAt(mPos))) mPos++;
                String op = mText.substring(start, mPos).toLowerCase(Locale.ROOT);
                if (!op.equals("and") && !op.equals("or")) throw error();
                List<Node> children = new ArrayList<>();
                while (true) {
                    skipSpace();
                    if (mPos >= mText.length()) throw error();
                    if (mText.charAt(mPos) == ')') {
                        mPos++;
                        break;
                    }
                    children.add(node());
                }
                boolean and = op.equals("and");
                return asset -> {
                    for (Node child : children) {
                        if (child.matches(asset) != and) return !and;
                    }
                    return and;
                };
            }
            return term();
        }

        /**
         * The OTT server's kSql also has operators such as ^ (starts with). This parser has no
         * case for them: with none of =~<>! after a name, the scan runs on to a parenthesis or the
         * end, and the term fails as a syntax error.
         */
        private Node term() throws Failure {
            int start = mPos;
            while (mPos < mText.length() && "=~<>!".indexOf(mText.charAt(mPos)) < 0 && mText.charAt(mPos) != '(' && mText.charAt(mPos) != ')') mPos++;
            String name = mText.substring(start, mPos).trim();
            if (name.isEmpty() || mPos >= mText.length() || "=~<>!".indexOf(mText.charAt(mPos)) < 0) throw error();
            String op = mText.startsWith("!=", mPos) ? "!=" : String.valueOf(mText.charAt(mPos));
            mPos += op.length();
            String value;
            if (mPos < mText.length() && mText.charAt(mPos) == '\'') {
                int end = mText.indexOf('\'', mPos + 1);
                if (end < 0) throw error();
                value = mText.substring(mPos + 1, end);
                mPos = end + 1;
            } else {
                int begin = mPos;
                while (mPos < mText.length() && !Character.isWhitespace(mText.charAt(mPos)) && mText.charAt(mPos) != ')') mPos++;
                value = mText.substring(begin, mPos);
            }
            return asset -> {
                List<String> values = values(asset, name);
                switch (op) {
                    case "=": return values.stream().anyMatch(v -> v.equalsIgnoreCase(value));
                    case "!=": return values.stream().noneMatch(v -> v.equalsIgnoreCase(value));
                    case "~": return values.stream().anyMatch(v -> v.toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT)));
                    default: return values.stream().anyMatch(v -> compare(v, value, op));
                }
            };
        }

        private static boolean compare(String actual, String wanted, String op) {
            try {
                double a = Double.parseDouble(actual), w = Double.parseDouble(wanted);
                return op.equals(">") ? a > w : a < w;
            } catch (NumberFormatException e) {
                return false;
            }
        }

        /** The values of a kSql name in an asset: its id, type, name, description, a meta or a tag. */
        static List<String> values(JsonObject asset, String name) {
            List<String> values = new ArrayList<>();
            switch (name.toLowerCase(Locale.ROOT)) {
                case "media_id": values.add(asset.get("id").getAsString()); return values;
                case "asset_type": values.add(asset.get("type").getAsString()); return values;
                case "name": values.add(asset.get("name").getAsString()); return values;
                case "description": values.add(asset.has("description") ? asset.get("description").getAsString() : ""); return values;
                default: break;
            }
            if (asset.has("metas")) {
                for (Map.Entry<String, JsonElement> meta : asset.getAsJsonObject("metas").entrySet()) {
                    if (meta.getKey().equalsIgnoreCase(name)) values.add(meta.getValue().getAsJsonObject().get("value").getAsString());
                }
            }
            if (asset.has("tags")) {
                for (Map.Entry<String, JsonElement> tag : asset.getAsJsonObject("tags").entrySet()) {
                    if (!tag.getKey().equalsIgnoreCase(name)) continue;
                    for (JsonElement value : tag.getValue().getAsJsonObject().getAsJsonArray("objects")) {
                        values.add(value.getAsJsonObject().get("value").getAsString());
                    }
                }
            }
            return values;
        }
    }
}
