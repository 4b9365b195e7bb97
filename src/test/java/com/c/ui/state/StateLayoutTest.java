/*
 * Drives a StateLayout inside a Robolectric activity. stateView asks obtainView for a state view
 * and counts how often its factory runs. The tests cover content the layout holds itself, content
 * held by another parent, and no content at all.
 */
package com.c.ui.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** State layout switching: a state view replaces the content and showContent brings it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateLayoutTest {
    private Activity activity;
    private StateLayout layout;
    private TextView content;
    private int built;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new StateLayout(activity);
        content = new TextView(activity);
    }

    private View stateView() {
        // The factory bumps built each time it runs, so a test can tell a reused state view from a
        // newly built one.
        return layout.obtainView(() -> {
            built++;
            return new SimpleStateView(activity);
        });
    }

    @Test
    public void stateViewSitsBesideOwnContent() {
        layout.addView(content);
        layout.setContent(content);

        View state = stateView();
        assertEquals(2, layout.getChildCount());
        assertSame(state, layout.getChildAt(1));
        assertEquals(View.GONE, content.getVisibility());
        // A second request returns the same view without building it again.
        assertSame(state, stateView());
        assertEquals(1, built);

        layout.showContent();
        assertEquals(1, layout.getChildCount());
        assertSame(content, layout.getChildAt(0));
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    @Test
    public void contentInAnotherParentHidesTheLayout() {
        FrameLayout other = new FrameLayout(activity);
        other.addView(content);
        layout.setContent(content);

        View state = stateView();
        // With the content in another parent, the state view becomes the layout's only child and
        // the content is hidden where it sits.
        assertSame(state, layout.getChildAt(0));
        assertEquals(View.GONE, content.getVisibility());

        layout.showContent();
        // Here showContent hides the layout itself and shows the content, which stays in its own
        // parent. The next state view makes the layout visible again.
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertSame(other, content.getParent());

        stateView();
        assertEquals(View.VISIBLE, layout.getVisibility());
    }

    @Test
    public void showContentWithoutContentClearsTheStateView() {
        stateView();
        layout.showContent();
        assertEquals(0, layout.getChildCount());
    }
}
