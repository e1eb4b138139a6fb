// Stand-in for the Kaltura ExoPlayer fork's ui.PlayerView: a plain FrameLayout that holds the player
// it shows (the stand-in player draws no video).
package com.kaltura.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kaltura.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {

    private Player player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** null detaches the current player. */
    public void setPlayer(Player player) {
        // This only stores the player, while the library's view also attaches its video surface
        // and controls to it.
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
