/*
 * Holds the OTT session from sign-in and hands its ks to the network kit whenever a request asks
 * for one. maintainSession stores ks, user id and udid under the object's lock. getSessionToken
 * reads the ks under that same lock and answers at once through the completion, with either the
 * token or a session error. baseUrl and partnerId give the kit the server and partner fixed at
 * construction, and the URL is passed through APICommon.toServer on every call.
 */
package com.kaltura_kocowa;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.netkit.connect.response.PrimitiveResult;
import com.kaltura.netkit.utils.ErrorElement;
import com.kaltura.netkit.utils.OnCompletion;
import com.kaltura.netkit.utils.SessionProvider;

/**
 * OTT (Phoenix) session provider of the app, created once by OttSessionProviderSingleton with the
 * OTT base URL and partner id. Sign-in and sign-up hand it the ks the SGW login returned
 * (maintainSession), and every OTT request and the Phoenix media provider get that ks back from
 * getSessionToken. The session lives in memory for the process; the next sign-in replaces it.
 */
public class BGOttSessionProvider implements SessionProvider {

    private static final String TAG = "BGOttSessionProvider";

    private final String mBaseUrl;
    private final int mPartnerId;

    /**
     * Null until the first maintainSession; it is only read or written inside synchronized (this).
     */
    private String mKs = null;
    private String mUserId = null;
    private String mUdid = null;

    public BGOttSessionProvider(String baseUrl, int partnerId) {
        mBaseUrl = baseUrl;
        mPartnerId = partnerId;
    }

    /**
     * Keeps the session the server returned at sign-in. completion, when given, gets the kept ks
     * back (or the session error when ks is empty).
     */
    public void maintainSession(String ks, String userId, String udid, OnCompletion<PrimitiveResult> completion) {
        // All three fields are replaced together under the lock that getSessionToken reads
        // through, so a reader sees the old ks or the new one, never a partial update.
        synchronized (this) {
            mKs = ks;
            mUserId = userId;
            mUdid = udid;
        }
        CLog.i(TAG, "maintainSession :: user " + userId + ", udid " + udid);

        if (completion != null) {
            // Answers through the same path that requests use, so a missing ks reaches this
            // completion as the SessionError result.
            getSessionToken(completion);
        }
    }

    @Override
    public String baseUrl() {
        // The server setting is read on each use, as APICommon does for every request.
        return APICommon.toServer(mBaseUrl);
    }

    @Override
    public int partnerId() {
        return mPartnerId;
    }

    /**
     * Always answers, on the calling thread. With a session the result is its ks. Without one
     * (guest, or no sign-in yet in this process) getResult() is null and error is
     * ErrorElement.SessionError, which sign-in reports as its server error; OTT requests then go
     * out without a ks.
     */
    @Override
    public void getSessionToken(OnCompletion<PrimitiveResult> completion) {
        // With no callback there is nothing to answer, so the session is not even read.
        if (completion == null) return;

        String ks;
        synchronized (this) {
            // Only the copy is taken under the lock; the completion runs after the lock is
            // released.
            ks = mKs;
        }

        // A null ks, for example before any sign-in, takes the else branch, and the result then
        // carries only the error.
        if (Common.isNotNullString(ks)) {
            completion.onComplete(new PrimitiveResult(ks));
        } else {
            completion.onComplete(new PrimitiveResult(ErrorElement.SessionError.message("No OTT session (ks) has been started")));
        }
    }
}
