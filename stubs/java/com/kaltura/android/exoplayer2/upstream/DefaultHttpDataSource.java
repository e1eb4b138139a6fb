// Stand-in for the Kaltura ExoPlayer fork's DefaultHttpDataSource: a GET over OkHttp with the given
// user agent; any answer other than 2xx is an IOException.
package com.kaltura.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DefaultHttpDataSource implements DataSource {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String userAgent;

    public DefaultHttpDataSource(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public InputStream open(Uri uri) throws IOException {
        Request.Builder request = new Request.Builder().url(uri.toString()).get();
        if (userAgent != null) {
            request.header("User-Agent", userAgent);
        }
        Response response = CLIENT.newCall(request.build()).execute();
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            response.close();
            // The library throws InvalidResponseCodeException, an IOException subclass that
            // carries the code; this stub throws a plain IOException.
            throw new IOException("HTTP " + response.code() + " for " + uri);
        }
        return body.byteStream();
    }
}
