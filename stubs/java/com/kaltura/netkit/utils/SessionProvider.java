// Stand-in for Kaltura netkit's SessionProvider: what a Phoenix provider or plugin needs to talk to
// the OTT server (its base URL, the partner id and a way to get the current ks).
package com.kaltura.netkit.utils;

import com.kaltura.netkit.connect.response.PrimitiveResult;

public interface SessionProvider {
    String baseUrl();

    void getSessionToken(OnCompletion<PrimitiveResult> completion);

    int partnerId();
}
