/*
 * The start: runs the app under Robolectric against the stand-in server, lets its own flow run from
 * LauncherActivity, and writes a picture of the screen it reaches to target/screen.png. It asserts nothing.
 *   mvn -B test -Dtest=StartApp
 */
package com.kaltura.kcp.standin;

import android.content.Intent;

import com.kaltura.kcp.view.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer().start();
        try {
            AppRunner app = new AppRunner();
            app.launch(LauncherActivity.class, new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
            // The run length comes from the system property start.millis, 8000 when unset; the
            // finally stops the server and clears kcp.server even if a step throws.
            app.run(Long.getLong("start.millis", 8000));
            File png = app.screenshot(new File("target/screen.png"));
            System.out.println("The app reached " + app.current().getClass().getSimpleName() + "; screen drawn to " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
