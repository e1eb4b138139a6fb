// Stand-in for Kaltura netkit's PrimitiveResult: a single string result (such as the ks a session
// provider hands out) or, on failure, the public error field.
package com.kaltura.netkit.connect.response;

import com.kaltura.netkit.utils.ErrorElement;

public class PrimitiveResult {

    /** null on success. */
    public ErrorElement error;

    private String result;

    public PrimitiveResult(String result) {
        this.result = result;
    }

    public PrimitiveResult(ErrorElement error) {
        this.error = error;
    }

    public String getResult() {
        return result;
    }
}
