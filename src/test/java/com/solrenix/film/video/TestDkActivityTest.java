/*
 * Starts the player test screen through its full lifecycle and checks that the view with id player
 * is DKPlayer's VideoView.
 */
package com.solrenix.film.video;

import static org.junit.Assert.assertTrue;

import com.solrenix.film.video.ui.test.TestDkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xyz.doikki.videoplayer.player.VideoView;

/** The player test screen (route video/test) opens with DKPlayer's VideoView. */
@RunWith(RobolectricTestRunner.class)
public class TestDkActivityTest {
    @Test
    public void opensWithThePlayerView() {
        TestDkActivity activity = Robolectric.buildActivity(TestDkActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.player) instanceof VideoView);
    }
}
