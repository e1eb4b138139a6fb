/*
 * Base timer task: run calls the subclass hook doTaskWord, then sets a flag, never cleared,
 * marking that a run finished.
 */
package com.kaltura.kcp.model.live;

import java.util.TimerTask;

abstract public class BGTimerTask extends TimerTask {

    private boolean mIsRunning = false;

    @Override
    public void run() {
        doTaskWord();
        mIsRunning =true;
    }

    abstract public void doTaskWord();

    public boolean isRunning() {
        return mIsRunning;
    }

}
