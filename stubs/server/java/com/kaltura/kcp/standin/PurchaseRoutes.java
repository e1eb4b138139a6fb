/*
 * Stand-in for the gateway's subscription and purchase routes (plans, receipt validation, user subscriptions and transactions, payment method). Part of the stand-in server.
 * The plans come from the data file ("plans": subscriptionId, title, description, price, currency, period
 * day|month|year, freeDays, active, types = the platforms that sell it, and for a plan sold in the Android
 * app its store product: androidPackage, androidProductId). A signed-in user is the account of the SGW
 * token in the Authorization header. subscription/validate/android checks the store receipt the app sends
 * (a Play purchase JSON: known product, order id and purchase token present and never used before,
 * purchased, the app's package, the user as developer payload), then records the subscription and a
 * transaction on the account; login, user/subscription/list and user/transaction/list report them.
 * failNextValidation(n) is the one control a test may use: the next n validations fail as if the store
 * could not be asked, to exercise the app's retry.
 */
package com.kaltura.kcp.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.kaltura.kcp.standin.Accounts.Account;
import com.kaltura.kcp.standin.StandInServer.Request;
import com.kaltura.kcp.standin.StandInServer.Response;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class PurchaseRoutes {

    static final String OK = GatewayRoutes.OK;
    /** No token, or a token no login handed out. */
    static final String NOT_SIGNED_IN = "1002";
    /** A receipt that is missing, not a purchase JSON, not purchased, or not this app's or this user's. */
    static final String INVALID_RECEIPT = "3001";
    /** A receipt whose order id or purchase token was validated before. */
    static final String RECEIPT_USED = "3002";
    /** A product or subscription id no plan sold in the app has. */
    static final String UNKNOWN_PLAN = "3003";
    /** The user has no payment method on file. */
    static final String NO_PAYMENT_METHOD = "3004";
    /** The store could not be asked about the receipt (failNextValidation). */
    static final String STORE_UNAVAILABLE = "3100";

    /** Gateways paid by card: their payment method can be listed. */
    private static final Set<String> CARD_GATEWAYS = Set.of("stripe", "adyen");

    private static final Map<StandInServer, PurchaseRoutes> sByServer = Collections.synchronizedMap(new WeakHashMap<>());

    private final StandInServer mServer;
    /** Order ids and purchase tokens of receipts already validated, over all accounts. */
    private final Set<String> mUsedReceipts = new HashSet<>();
    /** Card payment methods on file, by account e-mail. */
    private final Map<String, JsonObject> mPaymentMethods = new HashMap<>();
    private int mFailValidations;
    private int mNextTransaction = 700001;
    private int mNextPaymentDetails = 9001;

    private PurchaseRoutes(StandInServer server) {
        mServer = server;
    }

    /** The purchase state of a server. */
    public static PurchaseRoutes of(StandInServer server) {
        return sByServer.get(server);
    }

    static void addTo(StandInServer server) {
        PurchaseRoutes routes = new PurchaseRoutes(server);
        sByServer.put(server, routes);
        server.addRoute(r -> GatewayRoutes.sgw(r, "GET", "subscription/list") ? routes.plans(r) : null);
        server.addRoute(r -> GatewayRoutes.sgw(r, "GET", "user/subscription/list") ? routes.userSubscriptions(r) : null);
        server.addRoute(r -> GatewayRoutes.sgw(r, "GET", "user/transaction/list") ? routes.transactions(r) : null);
        server.addRoute(r -> GatewayRoutes.sgw(r, "GET", "payment/method/list") ? routes.paymentMethod(r) : null);
        server.addRoute(r -> GatewayRoutes.sgw(r, "POST", "subscription/validate/android") ? routes.validate(r) : null);
    }

    /** For tests: the next n receipt validations fail as if the store could not be asked. */
    public synchronized void failNextValidation(int n) {
        mFailValidations = n;
    }

    // ---------------------------------------------------------------- subscription/list?type=

    private Response plans(Request r) {
        String type = GatewayRoutes.form(r.query).get("type");
        JsonArray objects = new JsonArray();
        for (JsonElement element : mServer.data.getAsJsonArray("plans")) {
            JsonObject plan = element.getAsJsonObject();
            if (!plan.get("active").getAsBoolean()) continue;
            if (type != null && !plan.getAsJsonArray("types").contains(new JsonPrimitive(type))) continue;
            JsonObject object = new JsonObject();
            for (String name : new String[] {"subscriptionId", "title", "description", "price", "currency", "period", "freeDays", "active"}) {
                object.add(name, plan.get(name));
            }
            objects.add(object);
        }
        JsonObject answer = answer(OK, "");
        answer.add("objects", objects);
        return Response.json(answer);
    }

    // ---------------------------------------------------------------- user/subscription/list

    private Response userSubscriptions(Request r) {
        synchronized (mServer.accounts) {
            Account account = account(r);
            if (account == null) return GatewayRoutes.error(NOT_SIGNED_IN, "Sign in first");
            JsonArray objects = new JsonArray();
            long now = System.currentTimeMillis() / 1000;
            for (JsonObject subscription : account.subscriptions) {
                long expiresAt = Long.parseLong(subscription.get("expiresAt").getAsString());
                if (expiresAt <= now) continue;
                JsonObject object = new JsonObject();
                for (String name : new String[] {"title", "status", "subscriptionId", "description", "paymentMethod", "paymentGateway",
                        "nextPaymentPrice", "nextPaymentCurrency"}) {
                    object.add(name, subscription.get(name));
                }
                object.addProperty("expiresAt", expiresAt);
                objects.add(object);
            }
            JsonObject answer = answer(OK, "");
            answer.add("objects", objects);
            return Response.json(answer);
        }
    }

    // ---------------------------------------------------------------- user/transaction/list

    private Response transactions(Request r) {
        synchronized (mServer.accounts) {
            Account account = account(r);
            if (account == null) return GatewayRoutes.error(NOT_SIGNED_IN, "Sign in first");
            JsonArray items = new JsonArray();
            // newest first
            for (int i = account.transactions.size() - 1; i >= 0; i--) items.add(account.transactions.get(i).deepCopy());
            JsonObject object = new JsonObject();
            object.add("items", items);
            JsonObject answer = answer(OK, "");
            answer.add("object", object);
            return Response.json(answer);
        }
    }

    // ---------------------------------------------------------------- payment/method/list

    private Response paymentMethod(Request r) {
        synchronized (mServer.accounts) {
            Account account = account(r);
            if (account == null) return GatewayRoutes.error(NOT_SIGNED_IN, "Sign in first");
            JsonObject method = mPaymentMethods.get(account.email);
            if (method == null) return GatewayRoutes.error(NO_PAYMENT_METHOD, "No payment method on file");
            JsonObject answer = answer(OK, "");
            answer.add("object", method.deepCopy());
            return Response.json(answer);
        }
    }

    // ---------------------------------------------------------------- subscription/validate/android

    private Response validate(Request r) {
        synchronized (mServer.accounts) {
            Account account = account(r);
            if (account == null) return GatewayRoutes.error(NOT_SIGNED_IN, "Sign in first");
            JsonObject body = r.json();
            JsonElement element = body.get("receipt");
            if (element != null && element.isJsonPrimitive()) {
                // a receipt sent as the store's JSON text
                try {
                    element = JsonParser.parseString(element.getAsString());
                } catch (RuntimeException e) {
                    return GatewayRoutes.error(INVALID_RECEIPT, "The receipt is not a store purchase");
                }
            }
            if (element == null || !element.isJsonObject()) return GatewayRoutes.error(INVALID_RECEIPT, "The receipt is missing");
            JsonObject receipt = element.getAsJsonObject();

            synchronized (this) {
                if (mFailValidations > 0) {
                    mFailValidations--;
                    return GatewayRoutes.error(STORE_UNAVAILABLE, "The store could not be asked about the receipt; try again later");
                }
            }

            String productId = GatewayRoutes.string(receipt, "productId");
            String orderId = GatewayRoutes.string(receipt, "orderId");
            String token = GatewayRoutes.string(receipt, "purchaseToken");
            if (productId == null || orderId == null || orderId.isEmpty() || token == null || token.isEmpty()) {
                return GatewayRoutes.error(INVALID_RECEIPT, "The receipt is not a store purchase");
            }
            JsonObject plan = null;
            for (JsonElement e : mServer.data.getAsJsonArray("plans")) {
                if (productId.equals(GatewayRoutes.string(e.getAsJsonObject(), "androidProductId"))) plan = e.getAsJsonObject();
            }
            if (plan == null || !plan.get("active").getAsBoolean()) return GatewayRoutes.error(UNKNOWN_PLAN, "Unknown product " + productId);
            String subscriptionId = GatewayRoutes.string(body, "subscriptionId");
            if (subscriptionId != null && !subscriptionId.equals(plan.get("subscriptionId").getAsString())) {
                return GatewayRoutes.error(UNKNOWN_PLAN, "The product " + productId + " is not the plan " + subscriptionId);
            }
            if (!plan.get("androidPackage").getAsString().equals(GatewayRoutes.string(receipt, "packageName"))) {
                return GatewayRoutes.error(INVALID_RECEIPT, "The receipt is not for this app");
            }
            String state = GatewayRoutes.string(receipt, "purchaseState");
            if (state != null && !state.equals("0")) return GatewayRoutes.error(INVALID_RECEIPT, "The purchase is not completed");
            if (!account.email.equalsIgnoreCase(nonNull(GatewayRoutes.string(receipt, "developerPayload")))) {
                return GatewayRoutes.error(INVALID_RECEIPT, "The receipt belongs to another user");
            }
            if (mUsedReceipts.contains("order:" + orderId) || mUsedReceipts.contains("token:" + token)) {
                return GatewayRoutes.error(RECEIPT_USED, "The receipt has already been used");
            }
            mUsedReceipts.add("order:" + orderId);
            mUsedReceipts.add("token:" + token);

            JsonObject external = new JsonObject();
            external.addProperty("orderId", orderId);
            external.addProperty("purchaseToken", token);
            record(account, plan, "android", "inapp", external.toString());
            return Response.json(answer(OK, "The subscription is active"));
        }
    }

    /**
     * Records a paid subscription of a plan on the account, as a validated purchase does: the
     * subscription (active, expiring after the plan's free days and period) in place of an earlier one
     * of the same plan, and its transaction. For a run that starts with a user who paid elsewhere
     * (gateway stripe, adyen, apple or boleto), paymentMethod is what payment/method/list then
     * answers for a card gateway ({paymentMethod, paymentMethodSpecificParams:{holderName, variant,
     * lastCardFourDigits, cardExpirationDate}}), or null.
     */
    public void subscribe(Account account, String subscriptionId, String gateway, JsonObject paymentMethod) {
        synchronized (mServer.accounts) {
            JsonObject plan = null;
            for (JsonElement e : mServer.data.getAsJsonArray("plans")) {
                if (subscriptionId.equals(e.getAsJsonObject().get("subscriptionId").getAsString())) plan = e.getAsJsonObject();
            }
            if (plan == null) throw new IllegalArgumentException("no plan " + subscriptionId);
            String method = paymentMethod != null && paymentMethod.has("paymentMethod") ? paymentMethod.get("paymentMethod").getAsString()
                    : CARD_GATEWAYS.contains(gateway) ? "card" : gateway;
            record(account, plan, gateway, method, null);
            if (paymentMethod != null && CARD_GATEWAYS.contains(gateway)) {
                JsonObject object = paymentMethod.deepCopy();
                object.addProperty("paymentGateway", gateway);
                object.addProperty("paymentMethod", method);
                object.addProperty("paymentDetailsId", mNextPaymentDetails++);
                if (!object.has("stripeCustomerToken")) object.addProperty("stripeCustomerToken", gateway.equals("stripe") ? "cus_" + account.userIdentifier : "");
                mPaymentMethods.put(account.email, object);
            }
        }
    }

    private void record(Account account, JsonObject plan, String gateway, String paymentMethod, String externalData) {
        String subscriptionId = plan.get("subscriptionId").getAsString();
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        ZonedDateTime expires = now.plusDays(Long.parseLong(plan.get("freeDays").getAsString()));
        switch (plan.get("period").getAsString()) {
            case "day": expires = expires.plusDays(1); break;
            case "year": expires = expires.plusYears(1); break;
            default: expires = expires.plusMonths(1); break;
        }
        String expiresAt = String.valueOf(expires.toEpochSecond());

        for (Iterator<JsonObject> it = account.subscriptions.iterator(); it.hasNext(); ) {
            if (subscriptionId.equals(it.next().get("subscriptionId").getAsString())) it.remove();
        }
        JsonObject subscription = new JsonObject();
        subscription.addProperty("subscriptionId", subscriptionId);
        subscription.addProperty("title", plan.get("title").getAsString());
        subscription.addProperty("description", plan.get("description").getAsString());
        subscription.addProperty("expiresAt", expiresAt);
        subscription.addProperty("nextPaymentPrice", plan.get("price").getAsString());
        subscription.addProperty("nextPaymentCurrency", plan.get("currency").getAsString());
        subscription.addProperty("paymentMethod", paymentMethod);
        subscription.addProperty("paymentGateway", gateway);
        subscription.addProperty("status", "active");
        account.subscriptions.add(subscription);
        account.hasSubscription = true;

        JsonObject transaction = new JsonObject();
        transaction.addProperty("offerId", subscriptionId);
        transaction.addProperty("offerTitle", plan.get("title").getAsString());
        transaction.addProperty("offerType", "subscription");
        transaction.addProperty("offerUrl", "");
        transaction.addProperty("transactionId", "T" + mNextTransaction++);
        transaction.addProperty("transactionDate", now.toEpochSecond());
        transaction.addProperty("transactionPrice", plan.get("price").getAsString());
        transaction.addProperty("transactionCurrency", plan.get("currency").getAsString());
        transaction.addProperty("expiresAt", expiresAt);
        transaction.addProperty("invoicePrice", plan.get("price").getAsString());
        transaction.addProperty("invoiceCurrency", plan.get("currency").getAsString());
        transaction.addProperty("publisherName", "");
        transaction.addProperty("cancelled", "false");
        transaction.addProperty("transactionExternalData", externalData == null ? "" : externalData);
        account.transactions.add(transaction);
    }

    // ---------------------------------------------------------------- helpers

    /** The account of the request's SGW token, or null. */
    private Account account(Request r) {
        return mServer.accounts.byToken(r.header("Authorization"));
    }

    private static JsonObject answer(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
