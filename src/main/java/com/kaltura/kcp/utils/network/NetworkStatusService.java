/*
 * Turns system connectivity broadcasts into deduplicated in-app network-changed broadcasts for as
 * long as the job runs. onStartJob registers one dynamic receiver, and onStopJob and onDestroy
 * remove it; null guards make a second register or unregister do nothing. Each connectivity
 * broadcast reads the state again with Common.isConnected and hands it to sendNetworkChanged. That
 * method compares the state with the process-wide sLastConnected under a class lock and sends only
 * real changes.
 */
package com.kaltura.kcp.utils.network;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.common.Constants;

/**
 * Job that BaseActivity schedules in onResume (job id 0) and stops in onPause. While it runs it
 * watches the system connectivity broadcast (Constants.ACTION_CONNECTIVITY) and, whenever the
 * connected state changes, sends Constants.ACTION_NETWORK_CHANGED inside the app with the new
 * state in NetworkChangedReceiver.EXTRA_IS_CONNECTED. BaseActivity then opens or closes
 * DisconnectActivity.
 */
public class NetworkStatusService extends JobService {

    private static final String TAG = "NetworkStatusService";

    // Last state sent, kept for the process. A state that has already been sent is not sent
    // again, so a screen that schedules the job anew (DisconnectActivity is a BaseActivity too)
    // is not opened a second time by the first, sticky connectivity broadcast.
    private static boolean sLastConnected = true;

    private BroadcastReceiver mConnectivityReceiver = null;

    @Override
    public boolean onStartJob(JobParameters params) {
        CLog.i(TAG, "onStartJob");
        registerConnectivityReceiver();
        // keep running: the receiver works until the job is stopped
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        CLog.i(TAG, "onStopJob");
        unregisterConnectivityReceiver();
        // stopped by the system before BaseActivity stopped it: run again later
        return true;
    }

    @Override
    public void onDestroy() {
        // Covers destruction without an earlier onStopJob; after onStopJob the null guard makes
        // this second call do nothing.
        unregisterConnectivityReceiver();
        super.onDestroy();
    }

    private void registerConnectivityReceiver() {
        // Guards against onStartJob running again before the receiver is removed, which would
        // register a second one.
        if (mConnectivityReceiver != null) return;

        mConnectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The intent's extras are not used; the state is read from the system each time,
                // and repeats with no real change are dropped in sendNetworkChanged.
                sendNetworkChanged(Common.isConnected(context));
            }
        };
        // The connectivity broadcast is sticky, so the receiver is called at once with the
        // current state.
        ContextCompat.registerReceiver(this, mConnectivityReceiver,
                new IntentFilter(Constants.ACTION_CONNECTIVITY), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void unregisterConnectivityReceiver() {
        if (mConnectivityReceiver == null) return;

        try {
            // unregisterReceiver throws if the receiver is not registered; that is logged and the
            // field is cleared anyway, so a later register proceeds.
            unregisterReceiver(mConnectivityReceiver);
        } catch (Exception e) {
            CLog.err(e);
        }
        mConnectivityReceiver = null;
    }

    private void sendNetworkChanged(boolean isConnected) {
        synchronized (NetworkStatusService.class) {
            // sLastConnected starts true, so a job that starts while online sends nothing for the
            // sticky broadcast, and one that starts offline sends false once.
            if (isConnected == sLastConnected) return;
            // The check and the update happen together under the class lock; the broadcast itself
            // is sent outside it.
            sLastConnected = isConnected;
        }
        CLog.i(TAG, "network changed :: connected " + isConnected);

        Intent intent = new Intent(Constants.ACTION_NETWORK_CHANGED);
        intent.putExtra(NetworkChangedReceiver.EXTRA_IS_CONNECTED, isConnected);
        // BaseActivity registers its receiver as not exported, so the broadcast stays in the app
        intent.setPackage(getPackageName());
        // Delivery is asynchronous; NetworkChangedReceiver reads EXTRA_IS_CONNECTED from this
        // intent.
        sendBroadcast(intent);
    }
}
