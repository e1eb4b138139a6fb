// Stand-in for the in-app billing sample's IabBroadcastReceiver: passes the store's
// "purchases updated" broadcast on to its listener.
package com.android.vending.billing.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IabBroadcastReceiver extends BroadcastReceiver {

    /** Told when the store reports that the purchases changed. */
    public interface IabBroadcastListener {
        void receivedBroadcast();
    }

    /** The action the store broadcasts when purchases change. */
    public static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";

    private final IabBroadcastListener mListener;

    public IabBroadcastReceiver(IabBroadcastListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener != null) {
            mListener.receivedBroadcast();
        }
    }
}
