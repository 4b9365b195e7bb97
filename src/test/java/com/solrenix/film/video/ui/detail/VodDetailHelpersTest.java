/*
 * Exercises the film screen's settings path: the test changes a value on VodSettings and waits
 * until the open VodDetailActivity passes it on to the bitrate view's speed text, the window's
 * brightness or the device's music volume. A second test calls the reply dialog's submit callback
 * and looks for the new row in the stub server's comments table. Each test polls with
 * VodDetailActivityTest.await before it asserts.
 */
package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;

import com.solrenix.film.stubserver.StubServer;
import com.video.settings.VodSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The film screen's settings observers and its review reply, handed to the Java and Kotlin helpers of its package. */
@RunWith(RobolectricTestRunner.class)
public class VodDetailHelpersTest {
    /**
     * Each test opens the screen through this instance, and close() runs after every test, whether
     * it passes or fails.
     */
    private final VodDetailActivityTest screen = new VodDetailActivityTest();

    @After
    public void close() {
        screen.close();
    }

    @Test
    public void speedBrightnessAndVolumeSettingsReachThePlayerTheWindowAndTheDevice() throws Exception {
        VodDetailActivity activity = screen.open("2");
        // The player view is set up asynchronously, so each test waits for it before changing any
        // setting.
        VodDetailActivityTest.await(() -> activity.videoView != null);

        VodSettings.INSTANCE.setSpeed(1.5f);
        // getText() returns a CharSequence, so contentEquals compares it with the expected label;
        // the assertEquals that follows gives a readable message if the wait ran out.
        VodDetailActivityTest.await(() -> "1.5X".contentEquals(activity.getBitrateView().getSpeedText().getText()));
        assertEquals("1.5X", activity.getBitrateView().getSpeedText().getText().toString());

        VodSettings.INSTANCE.setBrightness(51f);
        // The wait only checks for a positive brightness, so a wrong value fails the exact check
        // below with a clear message rather than by running out of time.
        VodDetailActivityTest.await(() -> activity.getWindow().getAttributes().screenBrightness > 0f);
        assertEquals(0.2f, activity.getWindow().getAttributes().screenBrightness, 0.001f);

        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Chooses a volume that differs from the current one (5 if the stream is at 4, otherwise
        // 4), so the wait can only pass once the setting has really been applied.
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 4 ? 5 : 4;
        VodSettings.setVolume(volume);
        VodDetailActivityTest.await(() -> audio.getStreamVolume(AudioManager.STREAM_MUSIC) == volume);
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void replyFromTheReviewTabReachesTheBackend() throws Exception {
        VodDetailActivity activity = screen.open("1");
        VodDetailActivityTest.await(() -> activity.videoView != null);

        // Calls the reply dialog's onSubmit callback directly with the text and parent comment id
        // "1", without using the dialog's input views.
        activity.replyDialog.getValue().onSubmit.invoke("说得对", "1");
        // The reply is sent in the background, so the test polls the stub's comments rows until
        // one matches both the content and the parentId.
        VodDetailActivityTest.await(() -> StubServer.rows("comments").stream()
                .anyMatch(r -> "说得对".equals(r.get("content")) && "1".equals(r.get("parentId"))));
        assertTrue(StubServer.rows("comments").stream()
                .anyMatch(r -> "说得对".equals(r.get("content")) && "1".equals(r.get("parentId"))));
    }
}
