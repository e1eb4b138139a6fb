/*
 * Stand-in for the device's Google Play services app, which the Robolectric host lacks: the served
 * play-services-base library asks the device whether Play services are installed, and a phone that runs
 * this app has them. Named in src/test/resources/robolectric.properties, so the tests and the start run on
 * such a device.
 */
package com.kaltura.kcp.standin;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApiAvailability.class)
public class ShadowPlayServicesOnDevice {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        // This always gives SUCCESS, whatever the context, where the real class checks the Play
        // services installed on the device.
        return ConnectionResult.SUCCESS;
    }
}
