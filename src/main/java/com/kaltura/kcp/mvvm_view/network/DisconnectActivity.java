/*
 * Shows a static disconnect screen and keeps the live instance in the public static sActivity from
 * layout setup until onDestroy. Back presses do nothing, and onDeeplinkFinish returns false.
 */
package com.kaltura.kcp.mvvm_view.network;

import android.databinding.DataBindingUtil;

import com.kaltura.kcp.R;
import com.kaltura.kcp.mvvm_view.BaseActivity;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.Observable;

public class DisconnectActivity extends BaseActivity {
    /**
     * Non-null only between onSettingLayout and onDestroy; callers must check for null.
     */
    public static DisconnectActivity sActivity;

    @Override
    protected void onSettingLayout() {
        DataBindingUtil.setContentView(this, R.layout.activity__disconnect);
        sActivity = this;
    }

    @Override
    protected void onInitData() {}

    @Override
    protected boolean onDeeplinkFinish() {
        return false;
    }

    /**
     * Left empty so the back button cannot dismiss this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the static field does not keep a destroyed activity reachable.
        sActivity = null;
    }

    @Override
    protected void update(Observable observable, ResultHashMap resultHashMap) {

    }
}
