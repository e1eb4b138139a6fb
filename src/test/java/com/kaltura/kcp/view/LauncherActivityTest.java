package com.kaltura.kcp.view;

import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.FragmentIntroBinding;
import com.kaltura.kcp.view.intro.IntroFragment;

import org.junit.Test;

public class LauncherActivityTest extends AppTest {
    @Test
    public void startsOnTheIntroScreen() {
        LauncherActivity launcher = launch(LauncherActivity.class);

        assertTrue(fragmentIn(launcher, R.id.fragmentLayout) instanceof IntroFragment);
        assertTrue(DataBindingUtil.getBinding(fragmentIn(launcher, R.id.fragmentLayout).getView()) instanceof FragmentIntroBinding);
    }
}
