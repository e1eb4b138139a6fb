/*
 * Starts the launcher activity and checks that the first screen it shows is the intro fragment,
 * inflated through data binding. It then lets the app run until a second fragment view appears.
 */
package com.kaltura.kcp.view;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.databinding.FragmentIntroBinding;
import com.kaltura.kcp.view.intro.IntroFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class LauncherActivityTest extends AppTest {
    @Test
    public void startsOnTheIntroScreen() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        // The screens in the order they are shown (the intro moves on by itself after a second).
        List<Fragment> shown = new ArrayList<>();
        List<Object> bindings = new ArrayList<>();
        // Registered before setup, so it also catches the fragment created during onCreate; false
        // limits it to this manager's own fragments, not nested ones.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
                shown.add(f);
                // getBinding gives null for a view that was not inflated through data binding, so
                // the later assertion also shows that the intro used its binding.
                bindings.add(DataBindingUtil.getBinding(v));
            }
        }, false);
        controller.setup();

        assertTrue(shown.get(0) instanceof IntroFragment);
        assertTrue(bindings.get(0) instanceof FragmentIntroBinding);
        // The result is not asserted; the wait only gives the intro up to 20000 ms to hand over to
        // the next screen.
        app.runUntil(20000, () -> shown.size() > 1);
    }
}
