// Stand-in for the Kaltura ExoPlayer fork's MediaSource: a piece of media the player can load.
package com.kaltura.android.exoplayer2.source;

import android.net.Uri;

import java.io.IOException;

/**
 * Neither method exists on the library's MediaSource, which the player drives through
 * prepareSource instead.
 */
public interface MediaSource {

    Uri getUri();

    /**
     * Reads what is needed to know the media's length. Called off the main thread. Returns
     * C.TIME_UNSET for a live stream or media whose length cannot be read.
     *
     * @throws IOException when the media cannot be read at all.
     */
    long loadDurationMs() throws IOException;
}
