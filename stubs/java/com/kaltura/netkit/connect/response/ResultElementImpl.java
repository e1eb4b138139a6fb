// Stand-in for Kaltura netkit's Accessories.buildResult helpers: a plain ResultElement holding
// either a response or an error.
package com.kaltura.netkit.connect.response;

import com.kaltura.netkit.utils.ErrorElement;

public class ResultElementImpl<T> implements ResultElement<T> {

    private final T response;
    private final ErrorElement error;

    public ResultElementImpl(T response, ErrorElement error) {
        this.response = response;
        this.error = error;
    }

    @Override
    public T getResponse() {
        return response;
    }

    @Override
    public boolean isSuccess() {
        return error == null;
    }

    @Override
    public ErrorElement getError() {
        return error;
    }
}
