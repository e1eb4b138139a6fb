/*
 * Tests how the app handles losing and regaining the network. After sign-in it pauses the screens
 * below main, as Android would. It then finds the job the main screen scheduled and starts that
 * JobService by hand, since the runner does not run scheduled jobs. Each connection change sets
 * the shadowed ConnectivityManager's active network and sends the sticky CONNECTIVITY_ACTION
 * broadcast. A null network must bring up DisconnectActivity, which back does not leave; a
 * connected Wi-Fi network must finish it and return to main. Instrumentation pauses and resumes
 * activities around these changes so their lifecycle states match a real device.
 */
package com.kaltura.kcp.view.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.home.HomeJobTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** Network loss: the app's job watches the connection; losing it shows the disconnect screen, getting it back closes it. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DisconnectJobTest extends AppTest {

    /** Moves screens through their lifecycle as Android does when another comes on top; the runner leaves them resumed. */
    final Instrumentation screens = new Instrumentation();

    static ConnectivityManager connectivity() {
        // Taken from the Robolectric application, so shadowOf changes the same service instance
        // the app reads.
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The system's connection changes: the active network and the sticky connectivity broadcast, as Android sends them. */
    @SuppressWarnings("deprecation")
    static void connection(NetworkInfo active) {
        // Null means there is no active network.
        shadowOf(connectivity()).setActiveNetworkInfo(active);
        // Sent sticky, so a receiver registered after this point still receives the latest state.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Unlike a visibility-filtered walk, this one also collects the text of hidden views.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void losingTheConnectionShowsTheDisconnectScreenAndGettingItBackClosesIt() throws Exception {
        MainActivity main = HomeJobTest.signIn(server, app);
        // as Android does, the screens under the main screen (the finished launcher) are paused
        for (Activity below : app.started()) if (below != main) screens.callActivityOnPause(below);

        // the screen has scheduled its job; the system runs it
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The job the main screen scheduled under id 0; its service class name comes from the
        // job's component.
        JobInfo job = scheduler.getPendingJob(0);
        // The class is loaded by name so Robolectric can create and attach the app's JobService.
        @SuppressWarnings("unchecked")
        Class<? extends JobService> service = (Class<? extends JobService>) Class.forName(job.getService().getClassName());
        // the job reads nothing from its parameters
        Robolectric.setupService(service).onStartJob(null);

        // Losing the network must bring DisconnectActivity to the top.
        connection(null);
        assertTrue(app.runUntil(5000, () -> app.current() instanceof DisconnectActivity));
        Activity disconnect = app.current();
        // Main is now covered by the disconnect screen, so it is paused as Android would pause it.
        screens.callActivityOnPause(main);
        assertTrue(texts(disconnect.getWindow().getDecorView()).containsAll(List.of(BGString.network_disconnected_title, BGString.network_disconnected_description)));
        // back does not leave it
        disconnect.onBackPressed();
        // Back is consumed: the disconnect screen stays current.
        assertEquals(disconnect, app.current());

        // A connected, available Wi-Fi network with subtype 0 and state CONNECTED.
        connection(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Regaining the network finishes the disconnect screen and returns to main.
        assertTrue(app.runUntil(5000, () -> app.current() == main));
        assertTrue(disconnect.isFinishing());
        // Main is on top again, so it is resumed as Android would resume it.
        screens.callActivityOnResume(main);
        // Lets the resumed screen run its pending work before the test ends.
        app.run(1000);
    }
}
