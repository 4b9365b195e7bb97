package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.ui.NumberStepper;

import com.app.core.AppContext;
import com.app.core.UserManager;
import com.ixsavo.api.UserApi;
import com.velvarix.ServiceLocator;
import com.solrenix.film.video.R;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.quanerel.DeepLinkHandler;
import com.router.DeepLinkRouter;
import com.solrenix.film.stubserver.StubServer;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;
import com.video.settings.VodSettings;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;


/** The film screen (vod/detail?vodId=, VodDetailActivity) opened through the app's router: the film from the backend, played on the player. */
@RunWith(RobolectricTestRunner.class)
public class VodDetailActivityTest {
    /** The media the player was handed (the device's decoder stands for a 10 min film). */
    private final List<DataSource> played = new CopyOnWriteArrayList<>();
    private final List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
    private ActivityController<VodDetailActivity> screen;
    /** The device the screen opens on (its audio), set before the screen is created. */
    private Consumer<VodDetailActivity> device = screen -> { };

    /** The screen is closed after each case. */
    @After
    public void close() {
        if (screen != null) screen.pause().stop().destroy();
    }

    @Test
    public void opensTheFilmAndPlaysItsEpisode() throws Exception {
        VodDetailActivity activity = open("2");
        // the device's player started it (the stand-in decoder may already have played it to its end)
        await(() -> players.stream().anyMatch(p -> p.getState() == ShadowMediaPlayer.State.STARTED
                || p.getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED));
        assertEquals("城南旧事", activity.getVodViewModel().getVodDetail().getTitle());
        String url = activity.getVodViewModel().getPlayUrlLiveData().getValue();
        assertTrue(url, url.contains("127.0.0.1:") && url.contains("/media/2/"));
        assertTrue(players.stream().anyMatch(p -> p.getState() == ShadowMediaPlayer.State.STARTED
                || p.getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED));
        assertTrue(played.contains(DataSource.toDataSource(url)));
    }

    /** A member's film plays where the member left it (the seed's history: film 2 at its 2nd episode, 120 s). */
    @Test
    public void aMembersFilmResumesWhereItWasLeft() throws Exception {
        StubServer.start();
        StubServer.reset(); // the seed's history, not what an earlier test played
        VodDetailActivity activity = open("2");
        await(() -> players.stream().anyMatch(p -> p.getCurrentPositionRaw() >= 120_000));
        String url = activity.getVodViewModel().getPlayUrlLiveData().getValue();
        assertTrue(url, url.contains("/media/2/22/"));
        assertTrue(played.contains(DataSource.toDataSource(url)));
    }

    @Test
    public void favoursTheFilmFromItsPage() throws Exception {
        VodDetailActivity activity = open("2");
        VodDetailViewModel2 model = activity.getVodViewModel();
        // the page favours a loaded film (the state starts as an empty one, the answer's follows)
        await(() -> model.getStateLoaded() && activity.findViewById(R.id.txt_favor) != null);
        boolean favoured = model.getVodState().getValue().isFavor();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.txt_favor).performClick();
        await(() -> activity.findViewById(R.id.txt_favor).isSelected() != favoured);
        // the backend keeps it: the film's state loaded again says so
        model.loadDetail();
        await(() -> model.getVodState().getValue().isFavor() != favoured);
        assertEquals(!favoured, model.getVodState().getValue().isFavor());
    }

    /** A film opened from a screen over a living film page (a search result, the pause ad's link) gets a page of its own. */
    @Test
    public void opensASecondFilmOverTheFirst() throws Exception {
        VodDetailActivityTest first = new VodDetailActivityTest();
        VodDetailActivity film1 = first.open("1");
        try {
            first.screen.pause();
            VodDetailActivity film2 = open("2");
            await(() -> film2.getVodViewModel().getVodDetail() != null);
            assertEquals("城南旧事", film2.getVodViewModel().getVodDetail().getTitle());
            assertEquals("1", film1.getVodViewModel().getVodId());
        } finally {
            first.screen.stop().destroy();
        }
    }

    /** The volume keys still move the player's volume once the screen is back from the background. */
    @Test
    public void theVolumeFollowsTheDeviceAfterTheScreenComesBack() throws Exception {
        VodDetailActivity activity = open("2");
        screen.pause().resume();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        int pressed = audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 3 ? 4 : 3;
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, pressed, 0);
        activity.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pressed, VodSettings.Values.INSTANCE.getVolume());
    }

    /** The settings panel's volume slider spans the device's music volume (here 0..25) and sits at its level. */
    @Test
    public void theSettingsPanelShowsTheDeviceVolume() throws Exception {
        device = screen -> shadowOf((AudioManager) screen.getSystemService(Context.AUDIO_SERVICE)).setStreamMaxVolume(25);
        VodDetailActivity activity = open("2");
        ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);
        activity.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSettingPanel().refreshSettings();
        ProgressBar slider = activity.getSettingPanel().getBinding().volumeSlider;
        assertEquals(25, slider.getMax());
        assertEquals(20, slider.getProgress());
    }

    /** Holding the long-press speed's + button steps on while held; letting go over it adds no step. */
    @Test
    public void holdingTheSpeedStepperStepsOnlyWhileHeld() throws Exception {
        VodDetailActivity activity = open("2");
        activity.getSettingPanel().refreshSettings();
        NumberStepper stepper = (NumberStepper) activity.getSettingPanel().playbackSpec.getValue();
        stepper.value = 1;
        View plus = stepper.increaseButton;
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Thread.sleep(600); // the stepper times the hold on the wall clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 600, MotionEvent.ACTION_MOVE, 1, 1, 0));
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 600, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, stepper.value);
    }

    /** The film screen's services over this test's member client (the page's tests call it). */
    static void services(String base) throws Exception {
        AppLauncher.services(base);
    }

    public VodDetailActivity open(String vodId) throws Exception {
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        // the headers stand for the app's HeaderInterceptor: the seed member's token
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("deviceId", "detail-screen-device").header("X-Token", "demo-token").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> moshi);
        services(base);
        Application app = RuntimeEnvironment.getApplication();
        AppContext.application = app;
        MMKV.initialize(app);
        // the member as the backend answers it after a login
        UserManager.setCurrentUser(ServiceLocator.getService(UserApi.class).getUserInfo().execute().body().getData());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(600_000, 0);
        });
        // RouteLoader_video is not in the build yet: its film entry, as it registers it
        if (DeepLinkRouter.registry.find("vod/detail") == null) {
            DeepLinkRouter.registry.register(VodDetailActivity.class, new String[]{"vod/detail"}, Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        DeepLinkHandler.handleDeepLink(app, Uri.parse("vod/detail?vodId=" + vodId));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VodDetailActivity.class.getName(), intent.getComponent().getClassName());
        // the screen reads its display's refresh rate: Robolectric gives the activity a display context then
        System.setProperty("robolectric.createActivityContexts", "true");
        try {
            screen = Robolectric.buildActivity(VodDetailActivity.class, intent);
            device.accept(screen.get());
            screen.setup();
            return screen.get();
        } finally {
            System.clearProperty("robolectric.createActivityContexts");
        }
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }
}
