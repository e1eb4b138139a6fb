// Stand-in for Kaltura PlayKit's ads.AdTagType: the kind of ad tag an ad plugin is given.
package com.kaltura.playkit.ads;

public enum AdTagType {
    VMAP
}
