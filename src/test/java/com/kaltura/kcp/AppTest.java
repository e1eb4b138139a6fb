package com.kaltura.kcp;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kaltura.kcp.data.database.room.RoomSingleton;
import com.kaltura.kcp.data.database.room.dao.SplashViewDao;
import com.kaltura.kcp.data.database.room.table.SplashViewTable;
import com.kaltura.kcp.standin.AppRunner;
import com.kaltura.kcp.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A job test: the stand-in server on this machine, the app's setting pointed at it, the app run from its start. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A new server for every test; subclasses add accounts to it and inspect the requests it
     * received.
     */
    protected StandInServer server;
    protected AppRunner app;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer().start();
        app = new AppRunner();
        // A device has an Android ID (the app's udid is built from it); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d5e6f");
        // The Room database is a process-wide singleton: start every test with no stored splash.
        SplashViewDao dao = RoomSingleton.getInstance(RuntimeEnvironment.getApplication()).splashViewDao();
        for (SplashViewTable view : dao.getAll()) dao.delete(view);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected <T extends Activity> T launch(Class<T> activity) {
        // The explicit intent carries no extras, so the activity starts as it would from a plain
        // launch.
        return app.launch(activity, new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    /** The fragment shown in the activity's container with the given id. */
    protected static Fragment fragmentIn(Activity activity, int containerId) {
        // The activity must be a FragmentActivity, or the cast throws ClassCastException; the
        // result is null when nothing is in the container.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(containerId);
    }

    /** A client call to the stand-in, as another device of the user makes it. */
    protected static JsonObject post(StandInServer server, String path, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        // Output must be enabled before getOutputStream can be used to send the body.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws IOException here on an error status, so a rejected call fails
        // the test instead of returning a body.
        try (InputStream in = connection.getInputStream()) {
            // The reply must be a JSON object; an array or a primitive makes getAsJsonObject
            // throw.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    protected JsonObject post(String path, String body) throws Exception {
        return post(server, path, body);
    }
}
