// Stand-in for the Kaltura ExoPlayer fork's DefaultDataSourceFactory: data sources that read
// http(s) URIs over the network and also local files, app assets (file:///android_asset/... or
// asset:///...) and content:// URIs.
package com.kaltura.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class DefaultDataSourceFactory implements DataSource.Factory {

    private static final String ASSET_PATH_PREFIX = "/android_asset/";

    private final Context context;
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context.getApplicationContext();
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            @Override
            public InputStream open(Uri uri) throws IOException {
                String scheme = uri.getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    return new DefaultHttpDataSource(userAgent).open(uri);
                }
                if ("asset".equalsIgnoreCase(scheme)) {
                    return context.getAssets().open(trimLeadingSlash(uri.getPath()));
                }
                if ("content".equalsIgnoreCase(scheme)) {
                    InputStream in = context.getContentResolver().openInputStream(uri);
                    if (in == null) {
                        throw new FileNotFoundException(uri.toString());
                    }
                    return in;
                }
                if (scheme == null || "file".equalsIgnoreCase(scheme)) {
                    String path = uri.getPath();
                    if (path == null) {
                        throw new FileNotFoundException(uri.toString());
                    }
                    if (path.startsWith(ASSET_PATH_PREFIX)) {
                        return context.getAssets().open(path.substring(ASSET_PATH_PREFIX.length()));
                    }
                    return new FileInputStream(path);
                }
                // Schemes the library's DefaultDataSource also reads, such as rawresource and
                // data, fail here.
                throw new IOException("unsupported scheme: " + uri);
            }
        };
    }

    private static String trimLeadingSlash(String path) {
        if (path == null) {
            return "";
        }
        return path.startsWith("/") ? path.substring(1) : path;
    }
}
