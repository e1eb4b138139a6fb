// Stand-in for Kaltura PlayKit's PlayerDecorator: a Player that hands every call to the player it
// wraps; a plugin overrides the calls it wants to change.
package com.kaltura.playkit;

import com.kaltura.playkit.player.PlayerView;

public class PlayerDecorator implements Player {

    private Player player;

    void setPlayer(Player player) {
        this.player = player;
    }

    @Override
    public void prepare(PKMediaConfig mediaConfig) {
        player.prepare(mediaConfig);
    }

    @Override
    public void play() {
        player.play();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void destroy() {
        player.destroy();
    }

    @Override
    public void seekTo(long position) {
        player.seekTo(position);
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void changeTrack(String uniqueId) {
        player.changeTrack(uniqueId);
    }

    @Override
    public void addEventListener(PKEvent.Listener listener, Enum... events) {
        player.addEventListener(listener, events);
    }

    @Override
    public PlayerView getView() {
        return player.getView();
    }
}
