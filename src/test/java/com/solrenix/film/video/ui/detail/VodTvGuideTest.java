/*
 * Checks the TV guide on the film page with the tvConnectPlayDisplay override set to 1. The test
 * resets the guide's static state, opens film 2, waits for the resumed page and the loaded model,
 * and moves the clock 1.1 s forward so the guide shows. After the guide is dismissed and the
 * film's state changes again, a further 2 s go by without the guide appearing. close() removes the
 * override so it does not affect other tests.
 */
package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.core.AppConfig;
import com.selbenor.GuideDialog;
import com.solrenix.film.video.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The film page's TV guide (the start-up config's tvConnectPlayDisplay 1): shown a second after the film's state, once. */
@RunWith(RobolectricTestRunner.class)
public class VodTvGuideTest {
    private final VodDetailActivityTest screen = new VodDetailActivityTest();

    @After
    public void close() {
        screen.close();
        AppConfig.ConfigProperty.overrides.remove("tvConnectPlayDisplay");
    }

    @Test
    public void guideShowsOnceWhileTvPlayIsOn() throws Exception {
        AppConfig.ConfigProperty.overrides.put("tvConnectPlayDisplay", 1);
        // The guide's "shown" flag and time state are static, so both are reset here in case an
        // earlier test left them set.
        GuideDialog.hasShown = false;
        // guideTimeState is a Kotlin delegate, so its setValue takes the owner and the KProperty
        // stored in the generated $$delegatedProperties array.
        GuideDialog.guideTimeState.setValue(GuideDialog.Companion, 0, GuideDialog.Companion.$$delegatedProperties[0]);
        VodDetailActivity activity = screen.open("2");
        VodDetailViewModel2 model = activity.getVodViewModel();
        VodDetailActivityTest.await(() -> page(activity) != null && model.getStateLoaded());
        VodDetailFragment page = page(activity);
        // 1100 ms is just past the one-second delay the guide waits after the film's state
        // arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        GuideDialog guide = page.getTvSelectDialog().getValue();
        assertTrue(guide.isShowing());
        assertTrue(GuideDialog.hasShown);
        guide.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // The guide's show count must be exactly 1 after the first showing.
        assertEquals(1, GuideDialog.showCount());

        // the film's state again (favoured from the page, then loaded): the guide stays away
        boolean favoured = model.getVodState().getValue().isFavor();
        page.requireView().findViewById(R.id.txt_favor).performClick();
        VodDetailActivityTest.await(() -> page.requireView().findViewById(R.id.txt_favor).isSelected() != favoured);
        // Loads the detail again so the film's state is delivered a second time, now with the new
        // favourite flag.
        model.loadDetail();
        VodDetailActivityTest.await(() -> model.getVodState().getValue().isFavor() != favoured);
        assertEquals(!favoured, model.getVodState().getValue().isFavor());
        // Two seconds is more than the guide's one-second delay, so if the guide were going to
        // show again it would have done so by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(guide.isShowing());
    }

    private static VodDetailFragment page(VodDetailActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first resumed VodDetailFragment; it returns null while no such fragment
            // is resumed, which the wait above relies on.
            if (f instanceof VodDetailFragment && f.isResumed()) return (VodDetailFragment) f;
        }
        return null;
    }
}
