// Stand-in for Kaltura PlayKit's player.PlayerView: the view the player gives the app to place on
// screen; a plain FrameLayout (the stand-in player draws no video).
package com.kaltura.playkit.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
