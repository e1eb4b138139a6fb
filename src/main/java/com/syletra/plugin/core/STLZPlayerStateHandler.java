/*
 * Tracks the current and previous player state and checks each move against a list of allowed
 * previous states. setCurrentState stores the new state even when the move is not allowed; its
 * boolean result only reports whether it was.
 */
package com.syletra.plugin.core;

public class STLZPlayerStateHandler {

    private final static STLZLog log = STLZLog.get("STLZ");
    private STLZPlayerState currentState = STLZPlayerState.START;
    private STLZPlayerState previousState = STLZPlayerState.START;

    /**
     * Both fields already hold START, so this records START as previous and current.
     */
    public STLZPlayerStateHandler() {
        setCurrentState(STLZPlayerState.START);
    }

    /**
     * For example, PLAYER_READY to INITIAL_BUFFERING returns true; PLAY to FIRST_PLAY returns
     * false, yet current becomes FIRST_PLAY and previous becomes PLAY.
     */
    public boolean setCurrentState(STLZPlayerState state) {
        getPreviousState();
        // The checks below read previousState, so it must hold the outgoing state before the
        // switch.
        setPreviousState(currentState);

        boolean result = true;
        switch (state) {
            // START, COMPLETION, SEEK_BUFFERING and STOP are accepted from any state.
            case START:
                break;
            case COMPLETION:
                break;
            case INITIAL_BUFFERING:
                if (previousState != STLZPlayerState.PLAYER_READY
                    && previousState != STLZPlayerState.STOP) {
                    result = false;
                }
                break;
            case FIRST_PLAY:
                // FIRST_PLAY is accepted only right after INITIAL_BUFFERING or STOP.
                if (previousState != STLZPlayerState.INITIAL_BUFFERING
                        && previousState != STLZPlayerState.STOP) {
                    result = false;
                }
                break;
            // FIRST_PLAY, PLAY and INITIAL_BUFFERING are not listed, so moving to PLAY from them
            // returns false.
            case PLAY:
                if (previousState != STLZPlayerState.COMPLETION
                        && previousState != STLZPlayerState.STOP
                        && previousState != STLZPlayerState.PAUSED
                        && previousState != STLZPlayerState.SEEK_BUFFERING) {
                    result = false;
                }
                break;
            case LOADING_PLAYER:
                if (previousState != STLZPlayerState.START
                        && previousState != STLZPlayerState.STOP) {
                    result = false;
                }
                break;
            case PLAYER_READY:
                if (previousState != STLZPlayerState.LOADING_PLAYER) {
                    result = false;
                }
                break;
            case PLAYER_LOADING_FAILURE:
                if (previousState != STLZPlayerState.LOADING_PLAYER) {
                    result = false;
                }
                break;
            case PAUSED:
                if (previousState != STLZPlayerState.FIRST_PLAY
                        && previousState != STLZPlayerState.PLAY
                        && previousState != STLZPlayerState.INITIAL_BUFFERING
                        && previousState != STLZPlayerState.SEEK_BUFFERING) {
                    result = false;
                }
                break;
            case SEEK_BUFFERING:
                break;
            case STOP:
                break;
            // BUFFERING has no case of its own, so it lands here and returns false, though it is
            // still stored.
            default:
                result = false;
                break;
        }

        // Runs whatever the result was, so a rejected state still becomes current.
        currentState = state;

        log.d("CurrentState : " + String.valueOf(state));

        return result;
    }

    public STLZPlayerState getCurrentState() {
        return currentState;
    }

    public boolean isCurrentState(STLZPlayerState state) {
        return currentState == state;
    }

    private void setPreviousState(STLZPlayerState state) {
        previousState = state;
    }

    public STLZPlayerState getPreviousState() {
        return previousState;
    }

    public boolean isPreviousState(STLZPlayerState state) {
        return previousState == state;
    }
}
