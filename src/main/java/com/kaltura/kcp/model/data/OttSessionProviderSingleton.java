/*
 * Holds a single BGOttSessionProvider for the process, created lazily by the holder idiom the
 * first time either getInstance overload runs. The two-argument overload stores the URL and
 * partner ID in static fields that the holder reads at creation, so it has to be the first call;
 * once the instance exists, later arguments update the fields but never reach the provider.
 */
package com.kaltura.kcp.model.data;

import com.kaltura_kocowa.BGOttSessionProvider;

public class OttSessionProviderSingleton {
    private static String sBaseUrl;
    private static int sPartnerId;

    public static BGOttSessionProvider getInstance( String url, int partnerId ) {
        sBaseUrl = url;
        sPartnerId = partnerId;
        return LazyHolder.INSTANCE;
    }

    public static BGOttSessionProvider getInstance( ){
        return LazyHolder.INSTANCE;
    }

    /**
     * The JVM initializes this nested class only on first access to INSTANCE, which makes creation
     * lazy and thread-safe without locking.
     */
    private static class LazyHolder {
        private static final BGOttSessionProvider INSTANCE = new BGOttSessionProvider( sBaseUrl, sPartnerId );
    }

}
