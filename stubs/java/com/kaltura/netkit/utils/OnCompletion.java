// Stand-in for Kaltura netkit's OnCompletion: the one-method callback that carries a result back
// to the caller (session tokens, media loads).
package com.kaltura.netkit.utils;

public interface OnCompletion<T> {
    void onComplete(T response);
}
