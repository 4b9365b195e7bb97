/*
 * Opens the about screen through Robolectric and checks that clicking the title bar's navigation
 * button finishes the activity.
 */
package com.solrenix.film.main.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.app.core.AppContext;
import com.b.widget.CenteredTitleBar;
import com.solrenix.film.main.R;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** about: the title bar's back button closes the page. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void theBackButtonClosesThePage() throws ReflectiveOperationException {
        // AppContext.application and MMKV are set first because setup() runs the lifecycle up to
        // onResume, so they are in place for anything that lifecycle calls.
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        CenteredTitleBar bar = activity.findViewById(R.id.toolbar);
        // the navigation button (the toolbar keeps it, shown once an icon is set)
        Field button = Toolbar.class.getDeclaredField("mNavButtonView");
        button.setAccessible(true);
        View back = (View) button.get(bar);
        // This is checked before the click, so a page that finished by itself could not make the
        // test pass.
        assertFalse(activity.isFinishing());
        // performClick runs the click listener synchronously on this thread.
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
