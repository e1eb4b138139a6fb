/*
 * Expanded Cast controller that changes only the options menu, so the Cast button is available on
 * the full-screen controls.
 */
package com.kaltura.kcp.view.googlecast;

import android.view.Menu;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.kaltura.kcp.R;

/**
 * Full-screen Cast controls for the media playing on the receiver, opened by GoogleCastViewModel.
 * The toolbar carries the Cast button.
 */
public class ExpandedControlsActivity extends ExpandedControllerActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The menu_episode layout must contain media_route_menu_item, or setUpMediaRouteButton has
        // no item to turn into the route button.
        getMenuInflater().inflate(R.menu.menu_episode, menu);
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        return true;
    }
}
