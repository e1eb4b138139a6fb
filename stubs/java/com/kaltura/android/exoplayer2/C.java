// Stand-in for the Kaltura ExoPlayer fork's C: the constants the stand-in player shares.
package com.kaltura.android.exoplayer2;

public final class C {

    /** A duration or position that is not known (a live stream, a file without a duration). */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
