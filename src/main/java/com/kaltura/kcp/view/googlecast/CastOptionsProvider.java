/*
 * Gives the Cast framework its options when the shared Cast context is first built: the default
 * media receiver to launch, and ExpandedControlsActivity as the screen for full-screen controls.
 */
package com.kaltura.kcp.view.googlecast;

import android.content.Context;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.List;

/**
 * Named in the manifest (com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME) so
 * that CastContext.getSharedInstance can build the Cast context: the default media receiver, with
 * ExpandedControlsActivity as the expanded controller.
 */
public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                .build();

        return new CastOptions.Builder()
                .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returning null declares no session providers beyond the Cast one.
        return null;
    }
}
