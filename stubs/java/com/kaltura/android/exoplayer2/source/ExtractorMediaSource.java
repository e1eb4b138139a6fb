// Stand-in for the Kaltura ExoPlayer fork's ExtractorMediaSource: a single progressive file (mp4,
// mp3...). Loading opens the file; for an MP4 whose movie header comes before the media data, the
// duration is read from that header, otherwise it stays unknown.
package com.kaltura.android.exoplayer2.source;

import android.net.Uri;

import com.kaltura.android.exoplayer2.C;
import com.kaltura.android.exoplayer2.upstream.DataSource;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class ExtractorMediaSource implements MediaSource {

    /** Header boxes larger than this are not read. */
    private static final long MAX_HEADER_BOX_SIZE = 16 * 1024 * 1024;

    public static final class Factory {

        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory);
        }
    }

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    private ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public long loadDurationMs() throws IOException {
        try (InputStream in = dataSourceFactory.createDataSource().open(uri)) {
            DataInputStream data = new DataInputStream(in);
            try {
                // Only MP4 is parsed. An mp3, a webm or other file, or an MP4 whose movie header
                // comes after its media data, gets C.TIME_UNSET here, while the library's
                // extractors find those durations.
                return readMp4DurationMs(data, Long.MAX_VALUE, 0);
            } catch (EOFException e) {
                return C.TIME_UNSET;
            }
        }
    }

    /**
     * Walks ISO-BMFF boxes ("ftyp", "moov" > "mvhd") until the movie header. Stops at the first
     * media data box or any box that is not a plain MP4 box.
     */
    private static long readMp4DurationMs(DataInputStream in, long available, int depth) throws IOException {
        while (available >= 8) {
            long size = in.readInt() & 0xFFFFFFFFL;
            String type = readType(in);
            long headerSize = 8;
            if (size == 1) {
                size = in.readLong();
                headerSize = 16;
            }
            if (size < headerSize || !isBoxType(type)) {
                return C.TIME_UNSET;
            }
            long payload = size - headerSize;
            if ("moov".equals(type) && depth == 0) {
                return readMp4DurationMs(in, payload, 1);
            }
            if ("mvhd".equals(type) && depth == 1) {
                int version = in.readUnsignedByte();
                in.skipBytes(3);
                long timescale;
                long duration;
                if (version == 1) {
                    in.readLong();
                    in.readLong();
                    timescale = in.readInt() & 0xFFFFFFFFL;
                    duration = in.readLong();
                } else {
                    in.readInt();
                    in.readInt();
                    timescale = in.readInt() & 0xFFFFFFFFL;
                    duration = in.readInt() & 0xFFFFFFFFL;
                }
                if (timescale == 0 || duration <= 0 || duration == 0xFFFFFFFFL) {
                    return C.TIME_UNSET;
                }
                return duration * 1000 / timescale;
            }
            if ("mdat".equals(type) || payload > MAX_HEADER_BOX_SIZE) {
                return C.TIME_UNSET;
            }
            skipFully(in, payload);
            available -= size;
        }
        return C.TIME_UNSET;
    }

    private static String readType(DataInputStream in) throws IOException {
        byte[] type = new byte[4];
        in.readFully(type);
        return new String(type, "ISO-8859-1");
    }

    private static boolean isBoxType(String type) {
        for (int i = 0; i < type.length(); i++) {
            char c = type.charAt(i);
            if (c < 0x20 || c > 0x7E) {
                return false;
            }
        }
        return true;
    }

    private static void skipFully(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            count -= skipped;
        }
    }
}
