package com.kaltura.kcp.view.home;

import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.view.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ExploreHomeTmpTest extends AppTest {
    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        MainActivity main = HomeJobTest.signIn(server, app);
        app.run(8000);
        androidx.recyclerview.widget.RecyclerView list = HomeJobTest.homeList(main);
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        androidx.viewpager.widget.ViewPager pager = row.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            android.widget.ImageView iv = pager.getChildAt(i).findViewById(R.id.backgroundImageView);
            System.out.println("BANNER " + i + " " + iv.getDrawable() + " " + iv.getWidth() + "x" + iv.getHeight());
        }
        app.screenshot(new java.io.File("/tmp/home-x1.png"));
    }
}
