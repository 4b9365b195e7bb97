/*
 * Checks the film screen's power-save tip. playing() sets the playScreenTimeout override to one
 * minute, turns the reminder on, opens film 2, waits for playback and starts the screen timer.
 * minutePasses then moves the main looper's clock past that minute. The tests follow the tip's
 * countdown to its end, when a new timer job starts, and check its two buttons: cancel pauses the
 * film, and settings opens SettingActivity and cancels the countdown. The config override is
 * static, so close() removes it after each test.
 */
package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.widget.TextView;

import com.app.core.AppConfig;
import com.app.core.UserManager;
import com.selbenor.PowerSaveDialog;
import com.solrenix.film.video.R;

import java.time.Duration;

import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The film screen's break reminder (playScreenTimeout minutes of the start-up config without a touch while the film plays). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VodPowerSaveTipTest.SpeedMediaPlayer.class)
public class VodPowerSaveTipTest {
    /** The device's player with its playback speed (Robolectric's has none: the screen's speed set at start would fail the film). */
    @Implements(MediaPlayer.class)
    public static class SpeedMediaPlayer extends ShadowMediaPlayer {
        /**
         * Starts with a default PlaybackParams object; the setter replaces it and the getter
         * returns whichever object was stored last.
         */
        private PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    private final VodDetailActivityTest screen = new VodDetailActivityTest();

    @After
    public void close() {
        screen.close();
        // overrides is shared through the class, so leaving the key in place would shorten the
        // timeout for any test that runs later.
        AppConfig.ConfigProperty.overrides.remove("playScreenTimeout");
    }

    private VodDetailActivity playing() throws Exception {
        // A timeout of 1 means the tip is due after one minute of playback without a touch.
        AppConfig.ConfigProperty.overrides.put("playScreenTimeout", 1);
        UserManager.UserStore.INSTANCE.setReminder(true);
        VodDetailActivity activity = screen.open("2");
        VodDetailActivityTest.await(() -> activity.videoView != null && activity.mVideoView.isPlaying());
        assertTrue(activity.mVideoView.isPlaying());
        // The timer is started explicitly once the film is playing, so the minute is counted from
        // this point.
        activity.startScreenTimer();
        return activity;
    }

    /** A minute and half a second: the tip shows at the minute (or the frame after it), before its countdown's second tick. */
    private static void minutePasses() {
        // 60,500 ms is the one-minute timeout plus half a second, which comes before the
        // countdown's second tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60_500));
    }

    @Test
    public void tipShowsAfterTheReminderTimeAndItsCountdownRestartsTheTimer() throws Exception {
        VodDetailActivity activity = playing();
        PowerSaveDialog dialog = activity.powerSaveDialog.getValue();
        minutePasses();
        assertTrue(dialog.isShowing());
        assertEquals("省电保护提醒！", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        // The message is passed as the failure text, so a different countdown start shows up in
        // the report.
        assertTrue(dialog.messageView.getText().toString(), dialog.messageView.getText().toString().startsWith("即将暂停播放，倒计时中: 30"));
        // Keeps the current timer job so the test can check later that a new one has replaced it.
        Job tip = activity.getScreenTimerJob();

        // 32 seconds covers the 30-second countdown with some margin, so it has finished by the
        // time the message is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32));
        assertEquals("倒计时完成", dialog.messageView.getText().toString());
        assertFalse(dialog.isShowing());
        // the countdown's end restarted the reminder: another minute shows it again
        assertNotSame(tip, activity.getScreenTimerJob());
        assertTrue(activity.getScreenTimerJob().isActive());
        minutePasses();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void itsButtonsPauseTheFilmOrOpenTheSettings() throws Exception {
        VodDetailActivity activity = playing();
        PowerSaveDialog dialog = activity.powerSaveDialog.getValue();
        minutePasses();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // The cancel button pauses playback as well as closing the tip.
        assertFalse(activity.mVideoView.isPlaying());
        // a paused film gets no tip
        activity.startScreenTimer();
        minutePasses();
        assertFalse(dialog.isShowing());

        activity.mVideoView.resume();
        VodDetailActivityTest.await(() -> activity.mVideoView.isPlaying());
        // The timer is restarted after the film resumes, so the next minute counts from here.
        activity.startScreenTimer();
        minutePasses();
        assertTrue(dialog.isShowing());
        // The countdown job is taken before the tip is dismissed, because dismissing sets the
        // field to null.
        Job countdown = dialog.countdownJob;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        dialog.findViewById(R.id.btn_setting).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The settings screen is matched by its class name as a string.
        assertEquals("com.solrenix.film.main.ui.SettingActivity", next.getComponent().getClassName());
        assertFalse(dialog.isShowing());
        // the dismissed tip's countdown is cancelled: it won't resume the timer later
        assertTrue(countdown.isCancelled());
        assertNull(dialog.countdownJob);
    }
}
