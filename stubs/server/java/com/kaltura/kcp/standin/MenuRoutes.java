/*
 * Stand-in for the routes of the menu screens. Part of the stand-in server.
 * - Gateway user/profile/update (Authorization: the SGW token): changes the account's first and last
 *   name, birth date and gender; login then answers with them.
 * - OTT notification/setDevicePushToken: keeps the device's push token, per udid of the session's ks.
 * - The help center the menu opens: its home page per locale (/hc/<locale>), its sign-in page
 *   (/hc/<locale>/signin, the page the app's help-center sign-in acts on) and the gateway's help-center
 *   sign-in (zendesk/sso?token=<SGW token>&return_to=<page>): for a valid token it signs the user in to
 *   the help center and sends the page on to return_to; otherwise it refuses.
 */
package com.kaltura.kcp.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.kaltura.kcp.standin.Accounts.Account;
import com.kaltura.kcp.standin.Accounts.Session;
import com.kaltura.kcp.standin.StandInServer.Request;
import com.kaltura.kcp.standin.StandInServer.Response;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MenuRoutes {

    static final String OK = GatewayRoutes.OK;
    /** No token, or a token no login handed out. */
    static final String NOT_SIGNED_IN = "1002";
    static final String BAD_REQUEST = GatewayRoutes.BAD_REQUEST;

    /** The help center's pages: /hc/<locale>, its articles and its sign-in page. */
    private static final Pattern HELP_PAGE = Pattern.compile("/hc/([A-Za-z-]+)(/signin|/articles/([a-z]+))?/?");
    /** The help center's articles: name → title, text. */
    private static final Map<String, String[]> ARTICLES = Map.of(
            "account", new String[] {"Account and sign-in", "Sign in with your e-mail, Facebook or Google. To choose a new password, use Reset password on the sign-in screen or in My info."},
            "plans", new String[] {"Plans and payment", "Your plan and its next payment date are in Menu, My info, My plan."},
            "playback", new String[] {"Watching videos", "In Menu, Settings you can limit playback to Wi-Fi and turn autoplay of the next episode on or off."});

    private static final Map<StandInServer, MenuRoutes> sByServer = Collections.synchronizedMap(new WeakHashMap<>());

    private final StandInServer mServer;
    /** Push tokens by device udid. */
    private final Map<String, String> mPushTokens = new HashMap<>();
    /** The e-mails signed in to the help center through the gateway, oldest first. */
    private final List<String> mHelpSignIns = new ArrayList<>();

    private MenuRoutes(StandInServer server) {
        mServer = server;
    }

    /** The menu state of a server. */
    public static MenuRoutes of(StandInServer server) {
        return sByServer.get(server);
    }

    static void addTo(StandInServer server) {
        MenuRoutes routes = new MenuRoutes(server);
        sByServer.put(server, routes);
        server.addRoute(r -> GatewayRoutes.sgw(r, "user/profile/update") ? routes.profileUpdate(r) : null);
        OttRoutes.on(server, "notification", "setDevicePushToken", routes::setDevicePushToken);
        server.addRoute(r -> GatewayRoutes.sgw(r, "GET", "zendesk/sso") ? routes.helpSignIn(r) : null);
        server.addRoute(r -> r.method.equals("GET") && HELP_PAGE.matcher(r.path).matches() ? routes.helpPage(r) : null);
    }

    /** The push token the device of that udid registered, or null. */
    public synchronized String pushToken(String udid) {
        return mPushTokens.get(udid);
    }

    /** The e-mails signed in to the help center through the gateway, oldest first. */
    public synchronized List<String> helpSignIns() {
        return new ArrayList<>(mHelpSignIns);
    }

    // ---------------------------------------------------------------- user/profile/update

    private Response profileUpdate(Request r) {
        synchronized (mServer.accounts) {
            Account account = mServer.accounts.byToken(r.header("Authorization"));
            if (account == null) return GatewayRoutes.error(NOT_SIGNED_IN, "Sign in first");
            JsonObject body = r.json();
            String firstName = GatewayRoutes.string(body, "firstName");
            String lastName = GatewayRoutes.string(body, "lastName");
            String birthDate = GatewayRoutes.string(body, "birthDate");
            String gender = GatewayRoutes.string(body, "gender");
            if (isEmpty(firstName) || isEmpty(lastName)) return GatewayRoutes.error(BAD_REQUEST, "firstName and lastName are required");
            if (!isEmpty(birthDate)) {
                try {
                    if (LocalDate.parse(birthDate).isAfter(LocalDate.now())) return GatewayRoutes.error(BAD_REQUEST, "birthDate is in the future");
                } catch (DateTimeParseException e) {
                    return GatewayRoutes.error(BAD_REQUEST, "birthDate must be yyyy-MM-dd");
                }
            }
            account.firstName = firstName.trim();
            account.lastName = lastName.trim();
            if (birthDate != null) account.birthDate = birthDate;
            if (gender != null) account.gender = gender;
            return GatewayRoutes.answer(OK, "The profile has been updated");
        }
    }

    // ---------------------------------------------------------------- notification/setDevicePushToken

    private JsonPrimitive setDevicePushToken(Request r, JsonObject body) throws OttRoutes.Failure {
        Session session = OttRoutes.session(mServer.accounts, body);
        String token = GatewayRoutes.string(body, "pushToken");
        if (isEmpty(token)) throw new OttRoutes.Failure(OttRoutes.BAD_REQUEST, "pushToken is required");
        synchronized (this) {
            mPushTokens.put(session.udid, token);
        }
        return new JsonPrimitive(true);
    }

    // ---------------------------------------------------------------- help center

    private Response helpPage(Request r) {
        Matcher m = HELP_PAGE.matcher(r.path);
        m.matches();
        String home = "/hc/" + m.group(1);
        if ("/signin".equals(m.group(2))) {
            // Users sign in with their app account: the app takes this page over with the gateway's sign-in.
            return GatewayRoutes.html(200, "Sign in to the Help Center", "Sign in with your account in the app.");
        }
        if (m.group(3) != null) {
            String[] article = ARTICLES.get(m.group(3));
            return article == null ? GatewayRoutes.html(404, "Page not found", "There is no such article.")
                    : GatewayRoutes.html(200, article[0], GatewayRoutes.escape(article[1]) + "</p><p><a href=\"" + home + "\">Help Center</a>");
        }
        StringBuilder list = new StringBuilder("How can we help you?</p><ul>");
        for (String name : new String[] {"account", "plans", "playback"}) {
            list.append("<li><a href=\"").append(home).append("/articles/").append(name).append("\">").append(ARTICLES.get(name)[0]).append("</a></li>");
        }
        list.append("</ul><p><a href=\"").append(home).append("/signin?return_to=").append(GatewayRoutes.escape(URLEncoder.encode(mServer.url() + home, StandardCharsets.UTF_8))).append("\">Sign in</a>");
        return GatewayRoutes.html(200, "Help Center", list.toString());
    }

    private Response helpSignIn(Request r) {
        Map<String, String> params = GatewayRoutes.form(r.query);
        Account account;
        synchronized (mServer.accounts) {
            account = mServer.accounts.byToken(params.get("token"));
        }
        if (account == null) return GatewayRoutes.html(401, "Not signed in", "Sign in to the app first.");
        String returnTo = params.get("return_to");
        String path;
        try {
            path = returnTo == null ? null : URI.create(returnTo).getRawPath();
        } catch (IllegalArgumentException e) {
            path = null;
        }
        if (path == null || !path.startsWith("/hc")) return GatewayRoutes.html(400, "Page not valid", "return_to is not a help center page.");
        synchronized (this) {
            mHelpSignIns.add(account.email);
        }
        String target = GatewayRoutes.escape(mServer.url() + path);
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta http-equiv=\"refresh\" content=\"0; url=" + target + "\">"
                + "<title>Signed in</title></head><body><p>Signed in to the Help Center as " + GatewayRoutes.escape(account.email)
                + ". <a href=\"" + target + "\">Continue</a></p></body></html>";
        return new Response(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
