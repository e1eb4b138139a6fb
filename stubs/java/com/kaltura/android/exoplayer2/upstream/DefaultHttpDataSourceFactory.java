// Stand-in for the Kaltura ExoPlayer fork's DefaultHttpDataSourceFactory: makes HTTP(S) data
// sources that send the given user agent.
package com.kaltura.android.exoplayer2.upstream;

public class DefaultHttpDataSourceFactory implements DataSource.Factory {

    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return new DefaultHttpDataSource(userAgent);
    }
}
