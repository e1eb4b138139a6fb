package com.syletra.plugin.core;

/**
 * Player lifecycle states; STLZPlayerStateHandler decides which moves between them it accepts.
 */
public enum STLZPlayerState {
    START,
    LOADING_PLAYER,
    PLAYER_READY,
    PLAYER_LOADING_FAILURE,
    INITIAL_BUFFERING,
    FIRST_PLAY,
    PLAY,
    BUFFERING,
    PAUSED,
    SEEK_BUFFERING,
    STOP,
    COMPLETION,
}
