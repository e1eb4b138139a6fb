// Stand-in for Kaltura PlayKit's googlecast KalturaPhoenixCastBuilder: the CAFCastBuilder for OTT
// (Phoenix) assets, which also names the media file formats (e.g. "Chromecast_DASH_Web") the
// receiver should ask for.
package com.kaltura.playkit.plugins.googlecast.caf;

import java.util.ArrayList;
import java.util.List;

public class KalturaPhoenixCastBuilder extends CAFCastBuilder {

    private List<String> formats;

    /** null leaves the choice of format to the receiver. */
    public KalturaPhoenixCastBuilder setFormats(List<String> formats) {
        this.formats = formats != null ? new ArrayList<>(formats) : null;
        return this;
    }

    @Override
    protected List<String> getFormats() {
        return formats;
    }
}
