/*
 * Stand-in for the servers the app talks to (configuration, SGW gateway, Kaltura OTT, live, analytics,
 * image service), which can't be had here. One small HTTP server on the loopback address, run in the same
 * JVM as the tests and the start; it keeps its state in memory and builds every answer from its data file
 * (standin/data.json) and what the app sent. The app reaches it through the setting that points its hosts
 * at this machine (system property kcp.server, see com.kaltura.kcp.utils.api.APICommon).
 */
package com.kaltura.kcp.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StandInServer {

    /** The system property that points the app's hosts at this server. */
    public static final String SETTING = "kcp.server";

    /** One request as the server received it. */
    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        public final String body;

        Request(String method, String path, String query, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public JsonObject json() {
            JsonElement element = JsonParser.parseString(body.isEmpty() ? "{}" : body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }
    }

    /** An answer: status, content type and bytes. */
    public static class Response {
        final int status;
        final String type;
        final byte[] bytes;

        Response(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        public static Response json(JsonElement json) {
            return new Response(200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Route {
        /** Returns null when the request is not for this route. */
        Response handle(Request request) throws Exception;
    }

    private final HttpServer mServer;
    private final List<Route> mRoutes = new ArrayList<>();
    private final List<Request> mRequests = Collections.synchronizedList(new ArrayList<>());
    /** The data file: configuration, catalogue, plans, live schedule. */
    public final JsonObject data;
    /** Analytics logs received, by kind (access, watch, download). */
    public final Map<String, List<JsonObject>> logs = new ConcurrentHashMap<>();
    /** Access-log action types (START, SIGNOUT, ERROR...) that are kept but answered with code "fail". */
    public final Set<String> refusedLogs = ConcurrentHashMap.newKeySet();
    /** The accounts, their sessions and the mails sent to them. */
    public final Accounts accounts = new Accounts(this);

    public StandInServer() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.setExecutor(Executors.newCachedThreadPool());
        mServer.createContext("/", this::serve);
        addRoutes();
        GatewayRoutes.addTo(this);
        OttRoutes.addTo(this);
        ContentRoutes.addTo(this);
        DetailRoutes.addTo(this);
        PlaybackRoutes.addTo(this);
        LiveRoutes.addTo(this);
        PurchaseRoutes.addTo(this);
        MenuRoutes.addTo(this);
        MyListRoutes.addTo(this);
    }

    /** Starts the server on a free port and turns the app's setting on. */
    public StandInServer start() {
        mServer.start();
        System.setProperty(SETTING, url());
        return this;
    }

    public void stop() {
        System.clearProperty(SETTING);
        mServer.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    /** Every request received so far, oldest first. */
    public List<Request> requests() {
        synchronized (mRequests) {
            return new ArrayList<>(mRequests);
        }
    }

    public List<Request> requests(String pathPart) {
        List<Request> list = new ArrayList<>();
        for (Request r : requests()) {
            if (r.path.contains(pathPart)) list.add(r);
        }
        return list;
    }

    public void addRoute(Route route) {
        mRoutes.add(route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            URI uri = exchange.getRequestURI();
            Request request = new Request(exchange.getRequestMethod(), uri.getPath(), uri.getRawQuery(),
                    exchange.getRequestHeaders(), new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            mRequests.add(request);
            response = null;
            for (Route route : mRoutes) {
                response = route.handle(request);
                if (response != null) break;
            }
            if (response == null) {
                response = new Response(404, "text/plain", ("no route for " + uri.getPath()).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            response = new Response(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", response.type);
        exchange.sendResponseHeaders(response.status, response.bytes.length == 0 ? -1 : response.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.bytes);
        }
    }

    private void addRoutes() {
        // KCP configuration: the data file's configuration, with its image URLs on this server.
        addRoute(r -> r.path.endsWith("/configuration") && r.method.equals("POST")
                ? Response.json(JsonParser.parseString(data.get("configuration").toString().replace("{server}", url()))) : null);
        // Analytics: auth hands out log URLs that point back here; the logs are kept.
        addRoute(r -> {
            if (!r.path.endsWith("/common/request_auth")) return null;
            JsonObject body = r.json();
            JsonObject answer = new JsonObject();
            if (!body.has("device_id") || !body.has("service")) {
                answer.addProperty("code", "fail");
                answer.addProperty("message", "device_id and service are required");
                return Response.json(answer);
            }
            JsonObject datas = new JsonObject();
            datas.addProperty("access_log_url", url() + "/analytics/log/access");
            datas.addProperty("watch_log_url", url() + "/analytics/log/watch");
            datas.addProperty("download_log_url", url() + "/analytics/log/download");
            datas.addProperty("request_method", "POST");
            datas.addProperty("check_interval_sec", 30);
            datas.addProperty("auth_token", UUID.randomUUID().toString());
            JsonArray array = new JsonArray();
            array.add(datas);
            answer.addProperty("code", "success");
            answer.addProperty("message", "");
            answer.add("datas", array);
            return Response.json(answer);
        });
        addRoute(r -> {
            if (!r.path.startsWith("/analytics/log/")) return null;
            String kind = r.path.substring("/analytics/log/".length()).replace("/", "");
            JsonObject body = r.json();
            logs.computeIfAbsent(kind, k -> Collections.synchronizedList(new ArrayList<>())).add(body);
            JsonObject answer = new JsonObject();
            boolean refused = kind.equals("access") && refusedLogs.contains(body.get("action_type").getAsString());
            answer.addProperty("code", refused ? "fail" : "success");
            answer.addProperty("message", refused ? "refused" : "");
            if (kind.equals("access")) {
                answer.addProperty("access_session", body.has("access_session") && !body.get("access_session").getAsString().isEmpty()
                        ? body.get("access_session").getAsString() : UUID.randomUUID().toString());
            } else if (kind.equals("watch")) {
                answer.addProperty("watch_session", body.has("watch_session") && !body.get("watch_session").getAsString().isEmpty()
                        ? body.get("watch_session").getAsString() : UUID.randomUUID().toString());
            }
            return Response.json(answer);
        });
        addRoute(r -> {
            if (!r.path.contains("/geoip")) return null;
            JsonObject answer = new JsonObject();
            // Every geo-IP answer gives the loopback address and the isp "loopback", with country,
            // city and state taken from the data file's geo entry, whoever the caller is; a real
            // geo-IP service reports the caller's own address and the place looked up from it.
            answer.addProperty("request_ip", "127.0.0.1");
            answer.addProperty("isp", "loopback");
            answer.addProperty("country", data.getAsJsonObject("geo").get("country").getAsString());
            answer.addProperty("city", data.getAsJsonObject("geo").get("city").getAsString());
            answer.addProperty("state", data.getAsJsonObject("geo").get("state").getAsString());
            return Response.json(answer);
        });
        // Images: plain placeholder PNGs, one colour per name, for the splash, banners and posters.
        addRoute(r -> r.path.startsWith("/images/") || r.path.contains("/GetImage/")
                ? new Response(200, "image/png", placeholderPng(r.path)) : null);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** A small solid PNG whose colour follows the path, so different images look different. */
    static byte[] placeholderPng(String path) throws IOException {
        int hash = path.hashCode();
        int w = 32, h = 18;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (0x40 | (hash >> 16)); raw[i++] = (byte) (0x40 | (hash >> 8)); raw[i++] = (byte) (0x40 | hash);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[] {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[] {(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[] {(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
