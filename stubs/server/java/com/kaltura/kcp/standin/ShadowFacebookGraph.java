/*
 * Facebook's Graph server can't be reached here. These point the Facebook SDK's Graph host at the
 * stand-in server, as the setting kcp.server does for the app's own hosts, and the stand-in answers
 * Graph "me" for the tokens named with Accounts.registerSocial (GatewayRoutes.graphMe); the SDK's
 * requests and their answers run through its own code. Named with @Config(shadows = ...) by the runs
 * that sign in with Facebook.
 */
package com.kaltura.kcp.standin;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.internal.ServerProtocol;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

public class ShadowFacebookGraph {

    /** The Graph host: the stand-in while the setting is on. */
    @Implements(ServerProtocol.class)
    public static class Host {
        @Implementation
        protected static String getGraphUrlBase() {
            String server = System.getProperty(StandInServer.SETTING);
            return server != null ? server : String.format("https://graph.%s", FacebookSdk.getGraphDomain());
        }
    }

    /**
     * The SDK's connection, less its chunked streaming mode: Android's URLConnection sends a GET in
     * that mode, the JVM's, which Robolectric uses, refuses to read the answer of a GET set up so.
     */
    @Implements(GraphRequest.class)
    public static class Connection {
        @Implementation
        protected static HttpURLConnection createConnection(URL url) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("User-Agent", "FBAndroidSDK." + FacebookSdk.getSdkVersion());
            connection.setRequestProperty("Accept-Language", Locale.getDefault().toString());
            return connection;
        }
    }
}
