/*
 * Runs the app under Robolectric the way Android would: starts an activity, lets the main looper and the
 * app's background requests run in step, starts each activity the app asks for, and draws the screen.
 * Used by the start (StartApp) and by the job tests.
 */
package com.kaltura.kcp.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class AppRunner {
    private final List<ActivityController<? extends Activity>> mControllers = new ArrayList<>();

    public AppRunner() {
        // Android starts the providers of the manifest before the app; Robolectric does not.
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class, "com.kaltura.kcp.firebaseinitprovider");
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.kaltura.kcp.FacebookInitProvider");
    }

    public <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        mControllers.add(controller);
        return controller.get();
    }

    /** Lets the app run for about the given time: the main looper advances in steps while requests go on. */
    public void run(long millis) {
        long steps = Math.max(1, millis / 50);
        for (long i = 0; i < steps; i++) {
            // Each step moves the main looper's clock 50 ms but sleeps only 5 ms, unlike Android's
            // real time: run(1000) passes a looper second in about a tenth of a real one.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            startRequestedActivities();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs until the condition holds or the time is up; returns whether it holds. */
    public boolean runUntil(long millis, java.util.function.BooleanSupplier condition) {
        for (long waited = 0; waited < millis; waited += 50) {
            if (condition.getAsBoolean()) return true;
            run(50);
        }
        return condition.getAsBoolean();
    }

    @SuppressWarnings("unchecked")
    private void startRequestedActivities() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Implicit intents are dropped here, where Android would resolve them through intent
            // filters.
            if (next.getComponent() == null) continue;
            try {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                // setup() runs the new activity up to resumed, while the activity that started it
                // is never paused or stopped, unlike Android.
                mControllers.add(Robolectric.buildActivity(cls, next).setup());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The newest activity that is not finishing. */
    public Activity current() {
        for (int i = mControllers.size() - 1; i >= 0; i--) {
            Activity activity = mControllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) return activity;
        }
        return null;
    }

    public List<Activity> started() {
        List<Activity> list = new ArrayList<>();
        for (ActivityController<? extends Activity> c : mControllers) list.add(c.get());
        return list;
    }

    /** Draws the current screen into a PNG file. */
    public File screenshot(File file) throws Exception {
        View root = current().getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
