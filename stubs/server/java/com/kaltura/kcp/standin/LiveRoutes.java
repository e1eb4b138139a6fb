/*
 * Stand-in for the live server (KLS, /kls/api/v0x/live/onair/...): countdown, EPG, signed URL, play counter.
 * Part of the stand-in server. Every call carries "Authorization: <SGW token>" or "anonymous"; answers are
 * {"code":"0000","message":...,"objects"|"object":...} as RequestItem_OnAirCountdown / RequestItem_OnAirEpg
 * read them, or {"code":"NNNN","message":...}.
 *
 * The schedule is the "live" entry of the data file: per channel its weekly programmes (the shows, each with
 * the series' mediaId) and its epgs (the broadcasts). Their airStart / airEnd are milliseconds after the
 * server's start, and every broadcast comes back each "repeatEvery" ms, so there is always a next one. The
 * clock is the wall clock plus an offset a run can shift (of(server).startsIn / setClockOffset). From it each
 * answer works out the current broadcast (the first that has not ended) and its status: 0 waiting, 1 ready
 * ("readyBefore" ms before the start), 2 on air until its end. While a broadcast is on air a subscriber's EPG
 * carries a signed URL to this server's live HLS playlist (/live/<channelId>/index.m3u8), valid until the
 * broadcast ends; the playlist is a sliding window of segments with no end tag until then. live/onair/play
 * counts a view of the broadcast on air.
 */
package com.kaltura.kcp.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kaltura.kcp.standin.Accounts.Account;
import com.kaltura.kcp.standin.StandInServer.Request;
import com.kaltura.kcp.standin.StandInServer.Response;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class LiveRoutes {

    static final String OK = GatewayRoutes.OK;
    /** No Authorization header, or a token no session has. */
    static final String INVALID_TOKEN = "1002";
    /** live/onair/play while nothing is on air. */
    static final String NOT_ON_AIR = "3022";

    static final int STATUS_WAIT = 0;
    static final int STATUS_READY = 1;
    static final int STATUS_ON_AIR = 2;

    /** Length of one HLS segment, and how many the live playlist lists. */
    static final int SEGMENT_SECONDS = 6;
    static final int WINDOW_SEGMENTS = 3;

    private static final Pattern KLS = Pattern.compile("/kls/api/v0\\d/live/onair/(countdown|epg|play)/?");
    private static final Pattern MEDIA = Pattern.compile("/live/([^/]+)/(index\\.m3u8|seg(\\d+)\\.ts)");

    private static final Map<StandInServer, LiveRoutes> LIVE = Collections.synchronizedMap(new WeakHashMap<>());

    private final StandInServer mServer;
    /** The server's start: the schedule's times count from here. */
    private final long mStart = System.currentTimeMillis();
    private long mClockOffset;
    private final byte[] mSecret = new byte[32];
    /** Views counted by live/onair/play, by broadcast (channel id, name, start). */
    private final Map<String, Integer> mViews = new HashMap<>();

    private LiveRoutes(StandInServer server) {
        mServer = server;
        new SecureRandom().nextBytes(mSecret);
    }

    static void addTo(StandInServer server) {
        LiveRoutes live = new LiveRoutes(server);
        LIVE.put(server, live);
        server.addRoute(live::kls);
        server.addRoute(live::media);
    }

    /** The live side of a server. */
    public static LiveRoutes of(StandInServer server) {
        return LIVE.get(server);
    }

    // ---------------------------------------------------------------- clock and counters

    /** The stand-in's clock: the wall clock plus the offset. */
    public synchronized long now() {
        return System.currentTimeMillis() + mClockOffset;
    }

    public synchronized void setClockOffset(long millis) {
        mClockOffset = millis;
    }

    /**
     * Moves the clock so that the first channel's next broadcast (the current one if it is on air) starts
     * in the given time; a negative time puts it on air since then.
     */
    public synchronized void startsIn(long millis) {
        Broadcast next = schedule(channels().get(0).getAsJsonObject(), now()).get(0);
        mClockOffset += next.start - now() - millis;
    }

    /** Views counted so far over all broadcasts. */
    public synchronized int views() {
        int sum = 0;
        for (int n : mViews.values()) sum += n;
        return sum;
    }

    // ---------------------------------------------------------------- KLS

    private Response kls(Request r) {
        Matcher m = KLS.matcher(r.path);
        if (!m.matches() || !r.method.equals("GET")) return null;
        String auth = r.header("Authorization");
        Account account = null;
        if (auth == null || auth.isEmpty()) return error(INVALID_TOKEN, "Authorization is required");
        if (!auth.equals("anonymous")) {
            account = mServer.accounts.byToken(auth);
            if (account == null) return error(INVALID_TOKEN, "Invalid token");
        }
        boolean subscriber = account != null && account.hasSubscription;
        synchronized (this) {
            long now = now();
            switch (m.group(1)) {
                case "countdown":
                    return countdown(now);
                case "epg":
                    return epg(now, subscriber);
                default:
                    return play(now, subscriber);
            }
        }
    }

    private Response countdown(long now) {
        JsonArray objects = new JsonArray();
        for (JsonElement element : channels()) {
            JsonObject channel = element.getAsJsonObject();
            Broadcast current = schedule(channel, now).get(0);
            JsonObject epg = new JsonObject();
            epg.addProperty("countDown", Math.max(0, current.start - now));
            epg.addProperty("version", version(channel, current));
            epg.addProperty("status", current.status(now, readyBefore()));
            JsonObject object = new JsonObject();
            object.add("id", channel.get("id"));
            object.add("name", channel.get("name"));
            object.addProperty("nextPolling", nextPolling(current, now));
            object.add("epg", epg);
            objects.add(object);
        }
        JsonObject answer = answer(OK, "");
        answer.add("objects", objects);
        return Response.json(answer);
    }

    private Response epg(long now, boolean subscriber) {
        JsonArray channels = new JsonArray();
        for (JsonElement element : channels()) {
            JsonObject channel = element.getAsJsonObject();
            List<Broadcast> schedule = schedule(channel, now);
            Broadcast current = schedule.get(0);
            JsonObject object = new JsonObject();
            object.add("id", channel.get("id"));
            object.add("name", channel.get("name"));
            object.addProperty("nextPolling", nextPolling(current, now));
            // Only a subscriber gets the stream, and only while the broadcast is on air.
            if (subscriber && current.status(now, readyBefore()) == STATUS_ON_AIR) {
                object.addProperty("signedUrl", signedUrl(channel.get("id").getAsString(), current.end));
            } else {
                object.add("signedUrl", JsonNull.INSTANCE);
            }
            JsonArray programs = new JsonArray();
            for (JsonElement p : channel.getAsJsonArray("programs")) {
                JsonObject program = server(p.getAsJsonObject());
                program.addProperty("airStart", nextAiring(program, now));
                programs.add(program);
            }
            object.add("programs", programs);
            JsonArray epgs = new JsonArray();
            for (Broadcast broadcast : schedule) {
                JsonObject epg = server(broadcast.epg);
                epg.addProperty("airStart", broadcast.start);
                epg.addProperty("airEnd", broadcast.end);
                epg.addProperty("status", broadcast.status(now, readyBefore()));
                epg.addProperty("countDown", (int) Math.min(Integer.MAX_VALUE, Math.max(0, broadcast.start - now)));
                epgs.add(epg);
            }
            object.add("epgs", epgs);
            channels.add(object);
        }
        JsonObject object = new JsonObject();
        object.add("notices", live().has("notices") ? live().get("notices").deepCopy() : new JsonArray());
        object.add("channels", channels);
        JsonObject answer = answer(OK, "");
        answer.add("object", object);
        return Response.json(answer);
    }

    private Response play(long now, boolean subscriber) {
        JsonObject channel = channels().get(0).getAsJsonObject();
        Broadcast current = schedule(channel, now).get(0);
        if (current.status(now, readyBefore()) != STATUS_ON_AIR) return error(NOT_ON_AIR, "Nothing is on air");
        mViews.merge(channel.get("id").getAsString() + ":" + current.epg.get("name").getAsString() + ":" + current.start, 1, Integer::sum);
        return epg(now, subscriber);
    }

    // ---------------------------------------------------------------- the live stream

    /** The playlist and segments the signed URL leads to; 403 without a valid signature. */
    private Response media(Request r) {
        Matcher m = MEDIA.matcher(r.path);
        if (!m.matches() || !r.method.equals("GET")) return null;
        String channelId = m.group(1);
        Map<String, String> query = GatewayRoutes.form(r.query);
        long expires;
        try {
            expires = Long.parseLong(query.get("expires"));
        } catch (NumberFormatException e) {
            return forbidden("The URL is not signed");
        }
        if (!sign(channelId, expires).equals(query.get("signature"))) return forbidden("Wrong signature");
        long now = now();
        if (m.group(3) != null) {
            // A segment: MPEG-TS null packets, a valid stream with nothing in it.
            byte[] ts = new byte[188 * 7];
            for (int i = 0; i < ts.length; i += 188) {
                ts[i] = 0x47;
                ts[i + 1] = 0x1f;
                ts[i + 2] = (byte) 0xff;
                ts[i + 3] = 0x10;
                for (int j = 4; j < 188; j++) ts[i + j] = (byte) 0xff;
            }
            return new Response(200, "video/mp2t", ts);
        }
        if (now >= expires) return forbidden("The URL has expired");
        JsonObject channel = channel(channelId);
        if (channel == null) return new Response(404, "text/plain", "no such channel".getBytes(StandardCharsets.UTF_8));
        Broadcast current = schedule(channel, now).get(0);
        if (current.status(now, readyBefore()) != STATUS_ON_AIR) return forbidden("Nothing is on air");
        // A sliding window over the broadcast's segments; the last window of a broadcast ends the list.
        long segmentMs = SEGMENT_SECONDS * 1000L;
        long last = Math.max(0, (Math.min(now, current.end) - current.start) / segmentMs);
        long first = Math.max(0, last - WINDOW_SEGMENTS + 1);
        String sig = "?expires=" + expires + "&signature=" + query.get("signature");
        StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                + "\n#EXT-X-MEDIA-SEQUENCE:" + first + "\n");
        for (long n = first; n <= last; n++) {
            playlist.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\nseg").append(n).append(".ts").append(sig).append('\n');
        }
        if (now + segmentMs >= current.end) playlist.append("#EXT-X-ENDLIST\n");
        return new Response(200, "application/vnd.apple.mpegurl", playlist.toString().getBytes(StandardCharsets.UTF_8));
    }

    private String signedUrl(String channelId, long expires) {
        return mServer.url() + "/live/" + channelId + "/index.m3u8?expires=" + expires + "&signature=" + sign(channelId, expires);
    }

    private String sign(String channelId, long expires) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(mSecret, "HmacSHA256"));
            byte[] digest = mac.doFinal((channelId + ":" + expires).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- the schedule

    /** One airing of an epg: its absolute start and end. */
    static class Broadcast {
        final JsonObject epg;
        final long start;
        final long end;

        Broadcast(JsonObject epg, long start, long end) {
            this.epg = epg;
            this.start = start;
            this.end = end;
        }

        int status(long now, long readyBefore) {
            if (now >= start) return STATUS_ON_AIR;
            return now >= start - readyBefore ? STATUS_READY : STATUS_WAIT;
        }
    }

    private JsonObject live() {
        return mServer.data.getAsJsonObject("live");
    }

    private JsonArray channels() {
        return live().getAsJsonArray("channels");
    }

    private JsonObject channel(String id) {
        for (JsonElement element : channels()) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    private long readyBefore() {
        return live().get("readyBefore").getAsLong();
    }

    /** The channel's broadcasts that have not ended, each at its next airing, soonest first. */
    private List<Broadcast> schedule(JsonObject channel, long now) {
        long period = live().get("repeatEvery").getAsLong();
        List<Broadcast> list = new ArrayList<>();
        for (JsonElement element : channel.getAsJsonArray("epgs")) {
            JsonObject epg = element.getAsJsonObject();
            long start = mStart + epg.get("airStart").getAsLong();
            long end = mStart + epg.get("airEnd").getAsLong();
            if (end <= now) {
                long periods = (now - end) / period + 1;
                start += periods * period;
                end += periods * period;
            }
            list.add(new Broadcast(epg, start, end));
        }
        list.sort((a, b) -> Long.compare(a.start, b.start));
        return list;
    }

    /** A weekly programme's next airing, else its own time. */
    private long nextAiring(JsonObject program, long now) {
        long start = mStart + program.get("airStart").getAsLong();
        if (program.has("weekly") && program.get("weekly").getAsBoolean() && start < now) {
            long week = 7L * 24 * 60 * 60 * 1000;
            start += ((now - start + week - 1) / week) * week;
        }
        return start;
    }

    /** Changes when the channel's schedule changes or another broadcast becomes the current one. */
    private long version(JsonObject channel, Broadcast current) {
        long hash = channel.get("epgs").toString().hashCode() * 31L + channel.get("programs").toString().hashCode();
        return Math.abs(hash * 31 + current.start - mStart) + 1;
    }

    /** The channel's polling interval, shortened to reach the current broadcast's next change in time. */
    private long nextPolling(Broadcast current, long now) {
        long interval = live().get("nextPolling").getAsLong();
        for (long change : new long[] {current.start - readyBefore(), current.start, current.end}) {
            if (change > now) interval = Math.min(interval, change - now);
        }
        return Math.max(1000, interval);
    }

    // ---------------------------------------------------------------- answers

    /** A copy with the data file's {server} placeholder set to this server. */
    private JsonObject server(JsonObject object) {
        return JsonParser.parseString(object.toString().replace("{server}", mServer.url())).getAsJsonObject();
    }

    private static JsonObject answer(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static Response error(String code, String message) {
        return Response.json(answer(code, message));
    }

    private static Response forbidden(String message) {
        return new Response(403, "text/plain", message.getBytes(StandardCharsets.UTF_8));
    }
}
