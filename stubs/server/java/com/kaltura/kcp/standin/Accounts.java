/*
 * The stand-in server's accounts, kept in memory. Key = the lowercased e-mail. An account made by the
 * app's sign-up stays unactivated until the link of its activation mail is followed; the mails the
 * server "sends" are kept per address, so a run reads them and follows their links as a user would.
 * Facebook and Google can't be reached here: a social "token" is whatever the test hands the app, and
 * registerSocial says which social id (and e-mail, name) the provider would answer for it.
 */
package com.kaltura.kcp.standin;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class Accounts {

    public static final String FACEBOOK = "facebook";
    public static final String GOOGLE = "google";

    /** Wrong passwords in a row that lock an account, and for how long. */
    public static final int MAX_FAILED_LOGINS = 5;
    public static final long LOCK_MILLIS = 3 * 60 * 1000L;
    /** How long a ks handed out at login stays valid. */
    public static final long KS_MILLIS = 7 * 24 * 60 * 60 * 1000L;

    /** One account. PurchaseRoutes fills the subscription fields. */
    public static class Account {
        public final String email;
        public String password;
        public String firstName = "";
        public String lastName = "";
        public String gender = "";
        public String birthDate = "";
        public boolean activated;
        public String facebookId;
        public String googleId;
        public final String userIdentifier;
        public final int householdId;
        public boolean hasSubscription;
        /** Entries as the login answer carries them (subscriptionId, expiresAt, status, ...). */
        public final List<JsonObject> subscriptions = new ArrayList<>();
        public final List<JsonObject> transactions = new ArrayList<>();
        int failedLogins;
        long lockedUntil;

        Account(String email, String userIdentifier, int householdId) {
            this.email = email;
            this.userIdentifier = userIdentifier;
            this.householdId = householdId;
        }

        public boolean isLocked() {
            return lockedUntil > System.currentTimeMillis();
        }
    }

    /** A login: the SGW token and the OTT ks handed out together, for one device. */
    public static class Session {
        public final String email;
        public final String token;
        public final String ks;
        public final String udid;
        public final long expiresAt;

        Session(String email, String token, String ks, String udid, long expiresAt) {
            this.email = email;
            this.token = token;
            this.ks = ks;
            this.udid = udid;
            this.expiresAt = expiresAt;
        }
    }

    /** What a social provider would answer for a token: its user id, e-mail and name. */
    public static class Social {
        public final String provider;
        public final String token;
        public final String socialId;
        public final String email;
        public final String firstName;
        public final String lastName;

        Social(String provider, String token, String socialId, String email, String firstName, String lastName) {
            this.provider = provider;
            this.token = token;
            this.socialId = socialId;
            this.email = email;
            this.firstName = firstName;
            this.lastName = lastName;
        }
    }

    /** A mail the server sent: an activation or a password-reset link. */
    public static class Mail {
        public static final String ACTIVATION = "activation";
        public static final String RESET = "reset";

        public final String to;
        public final String kind;
        public final String subject;
        public final String link;
        public final long time;
        final String code;

        Mail(String to, String kind, String subject, String link, String code) {
            this.to = to;
            this.kind = kind;
            this.subject = subject;
            this.link = link;
            this.code = code;
            this.time = System.currentTimeMillis();
        }

        public String text() {
            return subject + "\n\n" + (kind.equals(ACTIVATION)
                    ? "Follow this link to activate your account:\n" : "Follow this link to choose a new password:\n") + link + "\n";
        }

        /** Opens the link as a browser would (GET) and returns the page. */
        public String follow() throws IOException {
            return http("GET", link, null);
        }

        /** For a reset mail: opens the link, then sends the page's form with the new password. */
        public String follow(String newPassword) throws IOException {
            follow();
            return http("POST", link, "code=" + URLEncoder.encode(code, "UTF-8")
                    + "&password=" + URLEncoder.encode(newPassword, "UTF-8"));
        }

        @Override
        public String toString() {
            return "Mail to " + to + ": " + subject + " " + link;
        }
    }

    private final StandInServer mServer;
    private final SecureRandom mRandom = new SecureRandom();
    private final Map<String, Account> mAccounts = new HashMap<>();
    private final Map<String, Session> mByToken = new HashMap<>();
    private final Map<String, Session> mByKs = new HashMap<>();
    /** provider + ":" + token → what the provider answers. */
    private final Map<String, Social> mSocial = new HashMap<>();
    private final Map<String, List<Mail>> mMails = new HashMap<>();
    /** Pending link codes → their mail. */
    private final Map<String, Mail> mPending = new HashMap<>();
    private int mNextIdentifier = 100001;
    private int mNextHousehold = 500001;

    Accounts(StandInServer server) {
        mServer = server;
    }

    public static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    // ---------------------------------------------------------------- accounts

    public synchronized Account get(String email) {
        return mAccounts.get(key(email));
    }

    public synchronized List<Account> all() {
        return new ArrayList<>(mAccounts.values());
    }

    /** Makes a new, unactivated account. Null if the address is taken. */
    public synchronized Account create(String email, String password, String firstName, String lastName,
                                       String gender, String birthDate) {
        String key = key(email);
        if (key.isEmpty() || mAccounts.containsKey(key)) return null;
        Account account = new Account(key, String.valueOf(mNextIdentifier++), mNextHousehold++);
        account.password = password;
        account.firstName = nonNull(firstName);
        account.lastName = nonNull(lastName);
        account.gender = nonNull(gender);
        account.birthDate = nonNull(birthDate);
        mAccounts.put(key, account);
        return account;
    }

    /** Seeds an activated account in one call, for a run that starts with a known user. */
    public synchronized Account addUser(String email, String password, String firstName, String lastName) {
        Account account = create(email, password, firstName, lastName, "", "");
        if (account == null) throw new IllegalStateException("account exists: " + email);
        account.activated = true;
        return account;
    }

    /** Checks a password login, counting wrong passwords toward the lock. */
    synchronized boolean checkPassword(Account account, String password) {
        if (account.password != null && account.password.equals(password)) {
            account.failedLogins = 0;
            return true;
        }
        if (++account.failedLogins >= MAX_FAILED_LOGINS) {
            account.failedLogins = 0;
            account.lockedUntil = System.currentTimeMillis() + LOCK_MILLIS;
        }
        return false;
    }

    // ---------------------------------------------------------------- sessions

    /** A fresh token and ks for the account, as every login hands out. */
    public synchronized Session signIn(Account account, String udid) {
        Session session = new Session(account.email, randomHex(16), randomKs(), udid,
                System.currentTimeMillis() + KS_MILLIS);
        mByToken.put(session.token, session);
        mByKs.put(session.ks, session);
        return session;
    }

    /** The account of an SGW token (the Authorization header), or null. */
    public synchronized Account byToken(String token) {
        Session session = token == null ? null : mByToken.get(token);
        return session == null ? null : mAccounts.get(session.email);
    }

    /** The session of a ks that is still valid, or null. */
    public synchronized Session session(String ks) {
        Session session = ks == null ? null : mByKs.get(ks);
        return session == null || session.expiresAt < System.currentTimeMillis() ? null : session;
    }

    /** The account of a valid OTT ks, or null. */
    public synchronized Account byKs(String ks) {
        Session session = session(ks);
        return session == null ? null : mAccounts.get(session.email);
    }

    // ---------------------------------------------------------------- social sign-in

    /** Says what the provider answers for a token the test hands the app (e.g. "fb-token-1" → "fb-1"). */
    public synchronized void registerSocial(String provider, String token, String socialId, String email,
                                            String firstName, String lastName) {
        mSocial.put(provider + ":" + token, new Social(provider, token, socialId, key(email),
                nonNull(firstName), nonNull(lastName)));
    }

    /** The provider's answer for a token, or null for a token it never issued. */
    public synchronized Social social(String provider, String token) {
        return token == null ? null : mSocial.get(provider + ":" + token);
    }

    /** The provider's answer for a social id, or null. */
    public synchronized Social socialById(String socialId) {
        for (Social social : mSocial.values()) {
            if (social.socialId.equals(socialId)) return social;
        }
        return null;
    }

    /** The account a social id is linked to, or null. */
    public synchronized Account bySocialId(String provider, String socialId) {
        for (Account account : mAccounts.values()) {
            String id = FACEBOOK.equals(provider) ? account.facebookId : account.googleId;
            if (socialId != null && socialId.equals(id)) return account;
        }
        return null;
    }

    /** Links a social id to an account (as the gateway's link action does). */
    public synchronized void linkSocial(Account account, String provider, String socialId) {
        if (FACEBOOK.equals(provider)) account.facebookId = socialId;
        else account.googleId = socialId;
    }

    // ---------------------------------------------------------------- mail

    /** Sends an activation mail with a new link on this server. */
    public synchronized Mail sendActivation(Account account) {
        String code = randomHex(16);
        return send(new Mail(account.email, Mail.ACTIVATION, "Activate your account",
                mServer.url() + "/activate?code=" + code, code));
    }

    /** Sends a reset mail whose link is the app's reset page, served by this server. */
    public synchronized Mail sendReset(Account account, String resetUrl) {
        String code = randomHex(16);
        String path = "/process/reset";
        try {
            if (resetUrl != null && URI.create(resetUrl).getRawPath() != null && !URI.create(resetUrl).getRawPath().isEmpty()) {
                path = URI.create(resetUrl).getRawPath();
            }
        } catch (IllegalArgumentException e) {
            // keep the default page
        }
        return send(new Mail(account.email, Mail.RESET, "Reset your password",
                mServer.url() + path + "?code=" + code, code));
    }

    private Mail send(Mail mail) {
        mMails.computeIfAbsent(mail.to, k -> new ArrayList<>()).add(mail);
        mPending.put(mail.code, mail);
        return mail;
    }

    /** The newest mail sent to an address, or null. */
    public synchronized Mail lastMail(String email) {
        List<Mail> list = mMails.get(key(email));
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Every mail sent to an address, oldest first. */
    public synchronized List<Mail> mails(String email) {
        List<Mail> list = mMails.get(key(email));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Whether a path is the page of some reset link this server sent. */
    synchronized boolean isResetPage(String path) {
        for (List<Mail> list : mMails.values()) {
            for (Mail mail : list) {
                if (mail.kind.equals(Mail.RESET) && URI.create(mail.link).getRawPath().equals(path)) return true;
            }
        }
        return false;
    }

    /** The pending mail of a link code, if it is of that kind. */
    synchronized Mail pending(String code, String kind) {
        Mail mail = code == null ? null : mPending.get(code);
        return mail != null && mail.kind.equals(kind) ? mail : null;
    }

    /** Follows an activation link: activates the account and spends all its activation links. */
    synchronized Account activate(String code) {
        Mail mail = pending(code, Mail.ACTIVATION);
        if (mail == null) return null;
        Account account = mAccounts.get(mail.to);
        if (account == null) return null;
        account.activated = true;
        spend(mail.to, Mail.ACTIVATION);
        return account;
    }

    /** Follows a reset link with a new password: sets it, unlocks, and spends all reset links. */
    synchronized Account resetPassword(String code, String newPassword) {
        Mail mail = pending(code, Mail.RESET);
        if (mail == null) return null;
        Account account = mAccounts.get(mail.to);
        if (account == null) return null;
        account.password = newPassword;
        account.failedLogins = 0;
        account.lockedUntil = 0;
        spend(mail.to, Mail.RESET);
        return account;
    }

    private void spend(String email, String kind) {
        for (Iterator<Mail> it = mPending.values().iterator(); it.hasNext(); ) {
            Mail mail = it.next();
            if (mail.to.equals(email) && mail.kind.equals(kind)) it.remove();
        }
    }

    // ---------------------------------------------------------------- helpers

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        mRandom.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /**
     * Random bytes plus a UUID make a ks that carries nothing, unlike a Kaltura KS, which encodes
     * the partner, user and expiry and is signed; here only mByKs gives it meaning.
     */
    private String randomKs() {
        byte[] b = new byte[48];
        mRandom.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b) + UUID.randomUUID().toString().replace("-", "");
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    static String http(String method, String link, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        connection.setRequestMethod(method);
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        byte[] body = in == null ? new byte[0] : StandInServer.readAll(in);
        connection.disconnect();
        return new String(body, StandardCharsets.UTF_8);
    }
}
