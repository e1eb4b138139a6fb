// Stand-in for the Kaltura ExoPlayer fork's DataSource: opens the bytes behind a media URI.
package com.kaltura.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }

    /** The caller closes the stream. */
    InputStream open(Uri uri) throws IOException;
}
