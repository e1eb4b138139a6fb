// Stand-in for Kaltura PlayKit's providers.base.OnMediaLoadCompletion: what a media provider calls
// with the loaded entry or the error.
package com.kaltura.playkit.providers.base;

import com.kaltura.netkit.connect.response.ResultElement;
import com.kaltura.netkit.utils.OnCompletion;
import com.kaltura.playkit.PKMediaEntry;

public interface OnMediaLoadCompletion extends OnCompletion<ResultElement<PKMediaEntry>> {
}
