/*
 * Stand-in for the OTT API (/v4_7_2/api_v3/service/<service>/action/<action>). Part of the stand-in
 * server. Every call is a JSON POST carrying apiVersion and, once signed in, the ks; every answer is
 * HTTP 200 with {"result":...}, or {"result":{"error":{"objectType":"KalturaAPIException","code":...,
 * "message":...}}} when the call fails. Service and action names match without regard to case (the app
 * sends both socialaction and socialAction). Routes are added with on(...); an action returns the
 * "result" or throws Failure.
 */
package com.kaltura.kcp.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.kaltura.kcp.standin.Accounts.Account;
import com.kaltura.kcp.standin.Accounts.Session;
import com.kaltura.kcp.standin.StandInServer.Request;
import com.kaltura.kcp.standin.StandInServer.Response;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class OttRoutes {

    /** A ks that is missing, unknown or expired. */
    static final String INVALID_KS = "401";
    static final String BAD_REQUEST = GatewayRoutes.BAD_REQUEST;
    static final String USER_NOT_FOUND = GatewayRoutes.USER_NOT_FOUND;

    /** One OTT action: gets the request and its JSON body, returns the "result". */
    interface Action {
        JsonElement run(Request request, JsonObject body) throws Exception;
    }

    /** Thrown by an action to answer with an OTT error. */
    static class Failure extends Exception {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Pattern PATH = Pattern.compile(".*/api_v3/service/([^/]+)/action/([^/]+)/?");

    static void addTo(StandInServer server) {
        Accounts accounts = server.accounts;

        // A new activation mail for an account that is not active yet. No ks: the user is not signed in.
        on(server, "ottUser", "resendActivationToken", (r, body) -> {
            synchronized (accounts) {
                Account account = accounts.get(GatewayRoutes.string(body, "username"));
                if (account == null) throw new Failure(USER_NOT_FOUND, "User does not exist");
                if (account.activated) throw new Failure(BAD_REQUEST, "User is already activated");
                accounts.sendActivation(account);
                return new JsonPrimitive(true);
            }
        });

        // Device configuration after sign-in; the app ignores the answer.
        on(server, "configurations", "serveByDevice", (r, body) -> {
            JsonObject result = new JsonObject();
            for (String name : new String[] {"partnerId", "applicationName", "clientVersion", "platform", "udid", "tag"}) {
                if (body.has(name)) result.add(name, body.get(name));
            }
            return result;
        });
    }

    /** Adds the route of one service/action. */
    static void on(StandInServer server, String service, String action, Action handler) {
        server.addRoute(r -> is(r, service, action) ? answer(r, handler) : null);
    }

    /** Whether the request is a POST to service/action, names compared without regard to case. */
    static boolean is(Request r, String service, String action) {
        if (!r.method.equals("POST")) return false;
        Matcher m = PATH.matcher(r.path);
        return m.matches() && m.group(1).equalsIgnoreCase(service) && m.group(2).equalsIgnoreCase(action);
    }

    static Response answer(Request r, Action handler) throws Exception {
        try {
            return result(handler.run(r, r.json()));
        } catch (Failure f) {
            return error(f.code, f.getMessage());
        }
    }

    static Response result(JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return Response.json(answer);
    }

    static Response error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("objectType", "KalturaAPIException");
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject result = new JsonObject();
        result.add("error", error);
        return result(result);
    }

    /** The signed-in session of the body's ks, or a Failure to answer with. */
    static Session session(Accounts accounts, JsonObject body) throws Failure {
        Session session = accounts.session(GatewayRoutes.string(body, "ks"));
        if (session == null) throw new Failure(INVALID_KS, "Invalid KS");
        return session;
    }

    /** The account of the body's ks, or a Failure to answer with. */
    static Account user(Accounts accounts, JsonObject body) throws Failure {
        Account account = accounts.byKs(session(accounts, body).ks);
        if (account == null) throw new Failure(INVALID_KS, "Invalid KS");
        return account;
    }
}
