package com.solrenix.film.sb.widget.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.game.account.GameConfigCache;
import com.solrenix.film.sb.ui.SbServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.solrenix.film.AppLauncher;

/** The games tab's marketing place: filled from the stored game config's units; a place with no unit takes itself away. */
@RunWith(RobolectricTestRunner.class)
public class SbMarketingViewTest {
    @Test
    public void aPlaceWithoutAUnitRemovesItself() {
        SbServer.connect();
        // a validated Wi-Fi network (the view asks for one)
        AppLauncher.online();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        SbMarketingView view = new SbMarketingView(activity);
        parent.addView(view);
        view.bindUnit("no-such-place");
        assertEquals(0, parent.getChildCount());
        assertNull(GameConfigCache.unitsById.get("no-such-place"));
    }
}
