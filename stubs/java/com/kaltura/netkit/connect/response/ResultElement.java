// Stand-in for Kaltura netkit's ResultElement: the outcome of a request, either a response or an
// error.
package com.kaltura.netkit.connect.response;

import com.kaltura.netkit.utils.ErrorElement;

public interface ResultElement<T> {

    T getResponse();

    boolean isSuccess();

    ErrorElement getError();
}
