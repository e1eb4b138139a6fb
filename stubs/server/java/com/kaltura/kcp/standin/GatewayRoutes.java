/*
 * Stand-in for the SGW gateway (/api/v0x/...): accounts and subscriptions. Part of the stand-in server.
 * Answers are {"code":"0000","message":...,"object":{...}} on success and {"code":"NNNN","message":...}
 * on failure, as the app's RequestItem_*_SGW classes read them. The accounts live in server.accounts;
 * the activation and reset links of the mails it sends are served here too.
 */
package com.kaltura.kcp.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kaltura.kcp.standin.Accounts.Account;
import com.kaltura.kcp.standin.Accounts.Mail;
import com.kaltura.kcp.standin.Accounts.Session;
import com.kaltura.kcp.standin.Accounts.Social;
import com.kaltura.kcp.standin.StandInServer.Request;
import com.kaltura.kcp.standin.StandInServer.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

class GatewayRoutes {

    static final String OK = "0000";
    /** A body the gateway can't use (missing fields, a social token the provider never issued). */
    static final String BAD_REQUEST = "1001";
    /** Unknown e-mail or wrong password on a password login. */
    static final String WRONG_ID_PASSWORD = "1011";
    /** A social account that no account is linked to. */
    static final String SOCIAL_NOT_REGISTERED = "1030";
    /** No account for the e-mail (reset, link). */
    static final String USER_NOT_FOUND = "2000";
    static final String NOT_ACTIVATED = "2005";
    static final String USER_EXISTS = "2014";
    /** Locked after too many wrong passwords. */
    static final String LOCKED = "2015";

    static void addTo(StandInServer server) {
        Accounts accounts = server.accounts;
        server.addRoute(r -> sgw(r, "user/login") ? login(accounts, r.json()) : null);
        server.addRoute(r -> sgw(r, "user/register") ? register(accounts, r.json()) : null);
        server.addRoute(r -> sgw(r, "user/password/reset") ? resetPassword(accounts, r.json()) : null);
        server.addRoute(r -> r.method.equals("GET") && r.path.matches("(/v\\d+\\.\\d+)?/me") ? graphMe(accounts, r) : null);
        // The activation link of a mail: activates the account.
        server.addRoute(r -> {
            if (!r.path.equals("/activate") || !r.method.equals("GET")) return null;
            Account account = accounts.activate(form(r.query).get("code"));
            return account != null
                    ? html(200, "Account activated", "Your account " + escape(account.email) + " is now active. You can sign in with the app.")
                    : html(400, "Link not valid", "This activation link is not valid or has already been used.");
        });
        // The reset link of a mail: a page with a form for the new password, and the form's answer.
        server.addRoute(r -> {
            if (!accounts.isResetPage(r.path)) return null;
            Map<String, String> params = form(r.query);
            if (r.method.equals("POST")) params.putAll(form(r.body));
            String code = params.get("code");
            if (accounts.pending(code, Mail.RESET) == null) {
                return html(400, "Link not valid", "This password reset link is not valid or has already been used.");
            }
            if (r.method.equals("GET")) {
                return html(200, "Choose a new password",
                        "<form method=\"post\" action=\"" + escape(r.path) + "\">"
                        + "<input type=\"hidden\" name=\"code\" value=\"" + escape(code) + "\">"
                        + "<label>New password <input type=\"password\" name=\"password\"></label>"
                        + "<button type=\"submit\">Save</button></form>");
            }
            String password = params.get("password");
            if (password == null || password.isEmpty()) {
                return html(400, "Choose a new password", "The password must not be empty.");
            }
            Account account = accounts.resetPassword(code, password);
            if (account == null) {
                return html(400, "Link not valid", "This password reset link is not valid or has already been used.");
            }
            return html(200, "Password changed", "The password of " + escape(account.email) + " has been changed. You can sign in with the app.");
        });
    }

    /**
     * Facebook's Graph "me" (GET [/vX.Y]/me?fields=...&access_token=...), as the provider answers for
     * a token named with Accounts.registerSocial; the Facebook SDK's Graph host is pointed here in the
     * runs that sign in with Facebook. An unknown token gets the provider's OAuth error.
     */
    static Response graphMe(Accounts accounts, Request r) {
        Map<String, String> params = form(r.query);
        Social social = accounts.social(Accounts.FACEBOOK, params.get("access_token"));
        if (social == null) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "Invalid OAuth access token.");
            error.addProperty("type", "OAuthException");
            error.addProperty("code", 190);
            JsonObject answer = new JsonObject();
            answer.add("error", error);
            return new Response(400, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject me = new JsonObject();
        String fields = params.containsKey("fields") ? params.get("fields") : "id,name";
        for (String field : fields.split(",")) {
            switch (field.trim()) {
                case "id": me.addProperty("id", social.socialId); break;
                case "name": me.addProperty("name", (social.firstName + " " + social.lastName).trim()); break;
                case "first_name": me.addProperty("first_name", social.firstName); break;
                case "last_name": me.addProperty("last_name", social.lastName); break;
                // Facebook leaves out an e-mail the user has not shared
                case "email": if (!social.email.isEmpty()) me.addProperty("email", social.email); break;
                // A field this switch does not know is silently left out in this stub, unlike the
                // Facebook Graph API, which answers a request for a field that does not exist on
                // the user with an OAuthException error (code 100) instead of the object.
                default: break;
            }
        }
        return Response.json(me);
    }

    /** A POST to the gateway route, whatever its /api/v0x/ version. */
    static boolean sgw(Request r, String route) {
        return sgw(r, "POST", route);
    }

    static boolean sgw(Request r, String method, String route) {
        return r.method.equals(method) && r.path.matches("/api/v0\\d/" + Pattern.quote(route));
    }

    // ---------------------------------------------------------------- user/login

    static Response login(Accounts accounts, JsonObject body) {
        String action = string(body, "action");
        String udid = string(body, "udid");
        synchronized (accounts) {
            if ("2".equals(action)) return link(accounts, body, udid);
            if (!"1".equals(action)) return error(BAD_REQUEST, "Unknown action");
            if (body.has("facebookToken")) return socialLogin(accounts, Accounts.FACEBOOK, string(body, "facebookToken"), udid);
            if (body.has("googleIdToken")) return socialLogin(accounts, Accounts.GOOGLE, string(body, "googleIdToken"), udid);

            String password = string(body, "password");
            Account account = accounts.get(string(body, "userId"));
            if (account == null || password == null) return error(WRONG_ID_PASSWORD, "Wrong e-mail or password");
            if (account.isLocked()) return error(LOCKED, "The account is locked for a while after too many wrong passwords");
            if (!accounts.checkPassword(account, password)) {
                return account.isLocked()
                        ? error(LOCKED, "The account is locked for a while after too many wrong passwords")
                        : error(WRONG_ID_PASSWORD, "Wrong e-mail or password");
            }
            if (!account.activated) return error(NOT_ACTIVATED, "The account is not activated");
            return signedIn(null, account, accounts.signIn(account, udid));
        }
    }

    private static Response socialLogin(Accounts accounts, String provider, String token, String udid) {
        Social social = accounts.social(provider, token);
        if (social == null) return error(BAD_REQUEST, "The " + provider + " token is not valid");
        Account account = accounts.bySocialId(provider, social.socialId);
        if (account == null) return error(SOCIAL_NOT_REGISTERED, "The " + provider + " account is not registered");
        if (!account.activated) return error(NOT_ACTIVATED, "The account is not activated");
        return signedIn(null, account, accounts.signIn(account, udid));
    }

    /** Action 2: links a social id (sent as facebookId for both providers) to the e-mail's account. */
    private static Response link(Accounts accounts, JsonObject body, String udid) {
        String email = Accounts.key(string(body, "userId"));
        Social social = accounts.socialById(string(body, "facebookId"));
        if (social == null) return error(BAD_REQUEST, "Unknown social account");
        if (!social.email.equals(email)) return error(BAD_REQUEST, "The social account does not belong to this e-mail");
        Account account = accounts.get(email);
        if (account == null) return error(USER_NOT_FOUND, "No account for this e-mail");
        Account linked = accounts.bySocialId(social.provider, social.socialId);
        if (linked != null && linked != account) return error(BAD_REQUEST, "The social account is linked to another account");
        if (!account.activated) return error(NOT_ACTIVATED, "The account is not activated");
        accounts.linkSocial(account, social.provider, social.socialId);
        return signedIn(null, account, accounts.signIn(account, udid));
    }

    // ---------------------------------------------------------------- user/register

    static Response register(Accounts accounts, JsonObject body) {
        String udid = string(body, "udid");
        synchronized (accounts) {
            if (body.has("facebookToken")) return socialRegister(accounts, Accounts.FACEBOOK, string(body, "facebookToken"), udid);
            if (body.has("googleIdToken")) return socialRegister(accounts, Accounts.GOOGLE, string(body, "googleIdToken"), udid);

            String email = Accounts.key(string(body, "userId"));
            String password = string(body, "password");
            if (email.isEmpty() || password == null || password.isEmpty()) return error(BAD_REQUEST, "userId and password are required");
            Account account = accounts.get(email);
            if (account != null) {
                if (!account.activated) return error(NOT_ACTIVATED, "The account is not activated");
                // The owner signing up again with the right password is signed in ("action":"1").
                if (!account.isLocked() && password.equals(account.password)) {
                    return signedIn("1", account, accounts.signIn(account, udid));
                }
                return error(USER_EXISTS, "The user already exists");
            }
            account = accounts.create(email, password, string(body, "firstName"), string(body, "lastName"),
                    string(body, "gender"), string(body, "birthDate"));
            accounts.sendActivation(account);
            return signedIn("0", account, null);
        }
    }

    private static Response socialRegister(Accounts accounts, String provider, String token, String udid) {
        Social social = accounts.social(provider, token);
        if (social == null) return error(BAD_REQUEST, "The " + provider + " token is not valid");
        Account account = accounts.bySocialId(provider, social.socialId);
        if (account != null) return signedIn("1", account, accounts.signIn(account, udid));
        if (social.email.isEmpty()) return error(BAD_REQUEST, "The " + provider + " account has no e-mail");
        if (accounts.get(social.email) != null) return error(USER_EXISTS, "The user already exists");
        // The provider vouches for the e-mail, so the account is active at once.
        account = accounts.create(social.email, null, social.firstName, social.lastName, "", "");
        account.activated = true;
        accounts.linkSocial(account, provider, social.socialId);
        return signedIn("0", account, null);
    }

    // ---------------------------------------------------------------- user/password/reset

    static Response resetPassword(Accounts accounts, JsonObject body) {
        synchronized (accounts) {
            Account account = accounts.get(string(body, "userId"));
            if (account == null) return error(USER_NOT_FOUND, "No account for this e-mail");
            accounts.sendReset(account, string(body, "resetUrl"));
            return answer(OK, "A mail to reset the password has been sent");
        }
    }

    // ---------------------------------------------------------------- answers

    /**
     * The login answer (RequestItem_SignIn / RequestItem_SignUp): the account, with the session's token
     * and ks when there is one. A register answer carries "action" as well.
     */
    static Response signedIn(String action, Account account, Session session) {
        JsonObject object = new JsonObject();
        object.addProperty("userId", account.email);
        object.addProperty("firstName", account.firstName);
        object.addProperty("lastName", account.lastName);
        object.addProperty("userIdentifier", account.userIdentifier);
        if (session != null) {
            object.addProperty("token", session.token);
            object.addProperty("ks", session.ks);
        }
        object.addProperty("householdId", account.householdId);
        object.addProperty("hasSubscription", account.hasSubscription);
        JsonArray subscriptions = new JsonArray();
        for (JsonObject subscription : account.subscriptions) subscriptions.add(subscription.deepCopy());
        object.add("subscriptions", subscriptions);
        object.addProperty("gender", account.gender);
        object.addProperty("birthDate", account.birthDate);

        JsonObject answer = new JsonObject();
        answer.addProperty("code", OK);
        answer.addProperty("message", session != null ? "Signed in"
                : account.activated ? "Signed up" : "Signed up; a mail to activate the account has been sent");
        if (action != null) answer.addProperty("action", action);
        answer.add("object", object);
        return Response.json(answer);
    }

    static Response error(String code, String message) {
        return answer(code, message);
    }

    static Response answer(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return Response.json(answer);
    }

    static Response html(int status, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>"
                + "<body><h1>" + escape(title) + "</h1><p>" + body + "</p></body></html>";
        return new Response(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- helpers

    /** A member as a string (numbers too), or null when missing or null. */
    static String string(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() || !element.isJsonPrimitive() ? null : element.getAsString();
    }

    /** Decodes a query string or a form body. */
    static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                map.put(name, value);
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // skip a pair that does not decode
            }
        }
        return map;
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
