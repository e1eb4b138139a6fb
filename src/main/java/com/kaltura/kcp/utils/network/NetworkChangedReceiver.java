/*
 * Turns the app's network-changed broadcast into one boolean callback. The listener is fixed at
 * construction and called on the thread that delivers the broadcast. Intents with any other action
 * are dropped before any work, and the connected state comes from the extra or, failing that, from
 * the system.
 */
package com.kaltura.kcp.utils.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.common.Constants;

/**
 * Receives Constants.ACTION_NETWORK_CHANGED ("com.cytarix.kocowa.NETWORK_CHANGED"), which
 * NetworkStatusService sends when the connection comes or goes, and hands the connected state
 * to the listener. BaseActivity registers one in onResume and unregisters it in onPause.
 */
public class NetworkChangedReceiver extends BroadcastReceiver {

    /** boolean extra of ACTION_NETWORK_CHANGED: true when a network is connected. */
    public static final String EXTRA_IS_CONNECTED = "isConnected";

    public interface OnNetworkChangedListener {
        void onChangedNetwork(boolean isConnected);
    }

    private OnNetworkChangedListener mOnNetworkChangedListener;

    public NetworkChangedReceiver(OnNetworkChangedListener listener) {
        mOnNetworkChangedListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, so the listener hears only network changes.
        if (intent == null || !Constants.ACTION_NETWORK_CHANGED.equals(intent.getAction())) return;

        // Without the extra the state is read from the system now.
        boolean isConnected = intent.getBooleanExtra(EXTRA_IS_CONNECTED, Common.isConnected(context));
        CLog.i("NetworkChangedReceiver", "network connected :: " + isConnected);

        // A null listener is allowed; the state is then only logged.
        if (mOnNetworkChangedListener != null) {
            mOnNetworkChangedListener.onChangedNetwork(isConnected);
        }
    }
}
