/*
 * Drives MainActivity under Robolectric against the StubServer. Before every case, setup rebuilds
 * the process-wide state the Application would create: MMKV, the "api" OkHttpClient, Moshi, and
 * the cached UpdateApi and AnnouncementApi. It also empties the notice store, the dialog queue and
 * InitData. Each test then opens the screen with open(), waits through waitFor for an asynchronous
 * result (a dialog, a log line, a toast, a started intent), and asserts on it. UpdateChecker,
 * DialogQueue and FileProvider keep static state across cases, so setup resets it, and
 * restoreVerifier puts back any hash verifier a case replaced.
 */
package com.solrenix.film.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.UpdateApi;
import com.app.api.AnnouncementApi;
import com.app.core.AppConfig;
import com.app.core.AppContext;
import com.app.update.UpdateChecker;
import com.app.update.UpdateCheckerKt;
import com.c.data.Announcement;
import com.c.data.AnnouncementList;
import com.c.data.InitData;
import com.helper.AnnouncementStore;
import com.selbenor.AnnouncementDialog;
import com.di.ServiceRegistry;
import com.dialog.ReplyAdapter;
import com.jalrodor.DecryptInterceptor;
import com.melvarex.UpdateDialog;
import com.melvarex.UpdatePrefs;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.main.R;
import com.solrenix.film.stubserver.StubServer;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;
import com.velvarix.ServiceLocator;
import com.widget.DialogQueue;

import kotlin.jvm.functions.Function2;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import com.c.data.TaskVodInfo;
import com.c.data.TaskVodInfoKt;
import com.download.DownloadRepository;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.model.VideoTaskItem;

/**
 * The main screen (route main): its bottom tabs from AppConfig.tabList, gated by the start-up config,
 * and the update check it runs at start against the backend stand-in (app version 1, server 100).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * All the resets come before newStart and open(), because opening the screen starts the update
     * check and the notice fetch that read this state.
     */
    @Before
    public void app() throws Exception {
        // An empty result from StubServer.start() leaves base empty, so both APIs get an empty
        // base URL; otherwise they point at the stub server's http URL.
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        // what the Application does on start
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ReplyAdapter.init(RuntimeEnvironment.getApplication(), null);
        // Every request on this client gets a deviceId header of main-device; DecryptInterceptor
        // is added as a network interceptor, so it sees the response as it comes off the network.
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "main-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        // the update check's API over this Moshi, without making the one Retrofit ServiceLocator keeps for the JVM
        ServiceLocator.INSTANCE.getServiceCache().put(UpdateApi.class, new ApiRetrofitProvider(base).invoke().create(UpdateApi.class));
        ServiceLocator.INSTANCE.getServiceCache().put(AnnouncementApi.class, new ApiRetrofitProvider(base).invoke().create(AnnouncementApi.class));
        // Each case starts with an empty notice list, so the notice test's waitFor passes only
        // once this start's fetch fills it.
        AnnouncementStore.INSTANCE.setNoticeList(new AnnouncementList());
        DialogQueue.queue.clear(); // an earlier test's notice may still be held as shown
        DialogQueue.current = null;
        // A blank InitData keeps the short video, thread and game tabs closed;
        // theStartUpConfigOpensTheGameTab replaces it before calling open().
        AppConfig.initData = new InitData();
        // Forgets a version that an earlier case chose to ignore, so the start-up check offers it
        // again.
        UpdatePrefs.INSTANCE.setIgnoreHash(null);
        // The manual-check case turns this off; it is switched back on here so the next case's
        // start-up check runs.
        UpdateChecker.INSTANCE.setUpdateEnabled(true);
        // Saved so that restoreVerifier can put it back after a case swaps in a verifier that
        // rejects every file.
        verifier = UpdateChecker.INSTANCE.getHashVerifier();
        // FileProvider keeps the folders of its first use (an earlier case's cache folder); this case's are read anew
        Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
        newStart();
    }

    private Function2<File, String, Boolean> verifier;

    /**
     * Runs after each case even when it fails, so a rejecting verifier never carries into the next
     * case.
     */
    @After
    public void restoreVerifier() {
        UpdateChecker.INSTANCE.setHashVerifier(verifier);
    }

    /** A new start: the checker's 3-second guard against repeated checks is cleared. */
    private static void newStart() throws Exception {
        // lastCheckTime is static; setting it to 0 makes the next checkUpdate pass the 3-second
        // guard however soon it follows the last check.
        Field last = UpdateChecker.class.getDeclaredField("lastCheckTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private static MainActivity open() {
        // setup() runs create, start and resume, so the start-up work has begun when this returns;
        // its results arrive later and are awaited with waitFor.
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Every asynchronous result in these cases (dialogs, log lines, toasts, started intents)
        // is awaited through this one helper.
        AppLauncher.await(done);
    }

    private static List<String> tabs(MainActivity activity) {
        // Reads the labels in on-screen order and casts each child of lyt_main_tabs to TextView,
        // so the expected list must follow the bar's order.
        LinearLayout bar = activity.findViewById(R.id.lyt_main_tabs);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) names.add(((TextView) bar.getChildAt(i)).getText().toString());
        return names;
    }

    private static boolean logged(String text) {
        // The whole message must be equal on the Logger2 tag; a line with extra text does not
        // count.
        return ShadowLog.getLogsForTag("Logger2").stream().anyMatch(l -> text.equals(l.msg));
    }

    @Test
    public void opensWithItsTabsAndOffersTheNewerVersion() throws Exception {
        MainActivity activity = open();
        // short video, thread and game tabs stay closed until the start-up config opens them
        assertEquals(List.of(AppConfig.tabList.get(0).getText(), AppConfig.tabList.get(1).getText(),
                AppConfig.tabList.get(4).getText(), AppConfig.tabList.get(6).getText()), tabs(activity));

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog);
        // The dialog's message is the release note the stub server returns with version 100.
        assertEquals("修复问题，提升体验", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theStartUpConfigOpensTheGameTab() throws Exception {
        // A config holding only openGameMenu set to 1 is enough to add the game tab when the
        // screen opens.
        AppConfig.initData = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build().adapter(InitData.class).fromJson("{\"openGameMenu\":1}");
        assertTrue(tabs(open()).contains("游戏"));
    }

    @Test
    public void theSameVersionOffersNothing() throws Exception {
        // Raising the installed version code to 100 matches the server's version, so the check
        // logs that the app is up to date and shows no UpdateDialog.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).setLongVersionCode(100);
        open();
        waitFor(() -> logged("已是最新版本"));
        assertTrue(logged("已是最新版本"));
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        // "no newer version" is not told at start
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void anIgnoredVersionIsNotOfferedAtStartButOnAManualCheck() throws Exception {
        open();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        // 忽略该版本
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button3).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // its dismiss listeners run while the dialog is still held
        // Reset so that the second start's assertNull only sees dialogs created after this point.
        ShadowDialog.reset();

        // Cleared again so that the second open() runs its start-up check inside the 3-second
        // guard.
        newStart();
        open();
        waitFor(() -> logged("该版本已忽略"));
        assertTrue(logged("该版本已忽略"));
        assertNull(ShadowDialog.getLatestDialog());

        // a manual check (Settings) still offers it
        MainActivity activity = open();
        // The guard is cleared and updateEnabled is turned off before checkUpdate is called
        // directly, as Settings does; unlike the start-up check, this path still offers the
        // ignored version.
        newStart();
        UpdateChecker.INSTANCE.setUpdateEnabled(false);
        UpdateChecker.INSTANCE.checkUpdate(activity, null);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    @Test
    public void updateDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
        MainActivity activity = open();
        // this screen's dialog (an earlier case's late check may show one of its own, with that case's cache folder)
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && owner(ShadowDialog.getLatestDialog()) == activity);
        android.app.Dialog update = ShadowDialog.getLatestDialog();
        // 立即更新
        update.findViewById(android.R.id.button1).performClick();
        // the app closes (after starting the installer) so that the installer can replace it
        waitFor(() -> ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // The installer intent is started on the application; it must be ACTION_VIEW with the APK
        // MIME type.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aDownloadThatFailsItsCheckIsNotInstalledAndIsTold() throws Exception {
        open();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        // A verifier that rejects every file makes the downloaded APK fail its check, so nothing
        // is installed.
        UpdateChecker.INSTANCE.setHashVerifier((file, hash) -> false);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals("安装包校验失败", ShadowToast.getTextOfLatestToast());
        // A failed check leaves no started activity behind, only the toast.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anApkAdIsDownloadedAndHandedToTheInstaller() throws Exception {
        // The APK is served from the stub server's static folder.
        assertTrue(installsTheAd(StubServer.httpUrl() + "static/app1.apk"));
    }

    @Test
    public void aDownloadWhoseFirstBytesComeSlowlyGoesOn() throws Exception {
        // the file's first byte 1.5 s after its headers (under 1 B/s so far: a speed of 0), the rest 100 ms later
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", exchange -> {
            // The declared length of 22 matches what is written ('P' plus 21 zero bytes), so the
            // client receives a complete body after the slow start.
            exchange.sendResponseHeaders(200, 22);
            try (OutputStream body = exchange.getResponseBody()) {
                Thread.sleep(1500);
                body.write('P');
                body.flush();
                Thread.sleep(100);
                body.write(new byte[21]);
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
        });
        slow.start();
        try {
            assertTrue(installsTheAd("http://127.0.0.1:" + slow.getAddress().getPort() + "/slow.apk"));
        } finally {
            // stop(0) closes the server at once, also when the assertion throws.
            slow.stop(0);
        }
    }

    /** An ad's APK link (as the ad click listeners hand it on) checked from the main screen and taken: installed? */
    private static boolean installsTheAd(String url) throws Exception {
        MainActivity activity = open();
        // Waits for this activity's own start-up dialog first, so it cannot be mistaken for the
        // dialog of the ad's check.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && owner(ShadowDialog.getLatestDialog()) == activity);
        // Cleared so that the next waitFor only matches the dialog for the ad URL.
        ShadowDialog.reset();
        newStart();
        // Points the checker at the ad's APK link, so the next checkUpdate offers that file
        // through UpdateDialog.
        UpdateCheckerKt.setUpdateUrl(UpdateChecker.INSTANCE, url);
        UpdateChecker.INSTANCE.checkUpdate(activity, null);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Stops on either outcome: a started activity (only peeked, so it stays queued for the
        // next line) or a toast such as the check-failed one.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Counts as installed only when the first started intent carries the APK MIME type.
        return install != null && "application/vnd.android.package-archive".equals(install.getType());
    }

    @Test
    public void theServersNoticePopsUpWhenTheUserComesBackToTheMainScreen() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // fetched at start into the store; held back on the first entry, while the update check may show its dialog
        waitFor(() -> !AnnouncementStore.INSTANCE.getNoticeList().getList().isEmpty());
        assertEquals("新版本已上线", AnnouncementStore.INSTANCE.getNoticeList().getList().get(0).getContent());
        // On the first entry the fetched notice is held back, so no AnnouncementDialog is shown
        // yet.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AnnouncementDialog));

        // notices wait 8 minutes after the main screen was entered
        main.pause().resume();
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AnnouncementDialog));
        // 480001 ms is one millisecond past 8 minutes (8 × 60 000 = 480 000), so the following
        // resume passes the wait.
        main.get().setEntryTime2(System.currentTimeMillis() - 480001);
        main.pause().resume();
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AnnouncementDialog));
    }

    @Test
    public void queuedNoticesShowOneAtATimeInTheirOrder() {
        MainActivity main = open();
        // Two notices are placed on the screen, and posting 1 on the tab events makes it show
        // them; only the first appears while it is on screen.
        main.announcements = List.of(notice(1, "第一条"), notice(2, "第二条"));
        main.getTabEvents().setValue(1);

        assertEquals(List.of("第一条"), shownNotices());
        ShadowDialog.getLatestDialog().dismiss();
        // Idling runs the dismiss handling that brings up the next queued notice.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("第二条"), shownNotices());
    }

    private static Announcement notice(int id, String content) {
        // Only the id and the message text matter to these cases; every other constructor argument
        // is a fixed value.
        return new Announcement(id, "", "", "", "", "", content, 0L, 0L, 0L, 1L, 0L, 0);
    }

    /** The messages of the notice dialogs now on screen. */
    private static List<String> shownNotices() {
        List<String> texts = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing are counted, so a dismissed first notice drops out of the
            // list.
            if (d instanceof AnnouncementDialog && d.isShowing()) {
                texts.add(((TextView) d.findViewById(com.quateria.k23.R.id.txt_message)).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void keepsTheUnfinishedDownloadsAsPendingTasks() throws Exception {
        // Stores two tasks of one video before the screen opens: e1 paused and e2 finished.
        DownloadRepository repository = DownloadRepository.of(RuntimeEnvironment.getApplication());
        for (int state : new int[] {VideoTaskItem.PAUSE, VideoTaskItem.SUCCESS}) {
            String episode = state == VideoTaskItem.PAUSE ? "e1" : "e2";
            VideoTaskItem item = new VideoTaskItem(StubServer.httpUrl() + "media/v4/" + episode + "/index.m3u8", "", TaskVodInfoKt.toVideoTitleJson(
                    new TaskVodInfo("片名四", episode, "ev" + episode, episode, 1, 0, "s1", "线路", "1", "电影", 0L)), "v4");
            item.setTaskState(state);
            repository.updateVideoDownloadInfo(item);
        }
        VideoDownloadManager.getInstance().initConfig(new VideoDownloadManager.Build(RuntimeEnvironment.getApplication()).buildConfig());
        try {
            MainActivity activity = open();
            // Only the paused task becomes pending; the finished one is left out, so the list
            // holds just e1.
            waitFor(() -> !activity.pendingTasks.isEmpty());
            assertEquals(1, activity.pendingTasks.size());
            assertEquals("e1", activity.pendingTasks.get(0).getVodEpisodeId());
        } finally {
            // Deletes every stored task whatever the outcome, so later cases start with an empty
            // repository.
            VideoDownloadManager.getInstance().deleteVideoTasks(repository.getDownloadInfos().toArray(new VideoTaskItem[0]), true);
        }
    }

    private static android.content.Context owner(android.app.Dialog dialog) {
        android.content.Context c = dialog.getContext();
        // A dialog's context may be a wrapper (such as a theme wrapper) around its activity, so
        // wrappers are peeled until an Activity or a non-wrapper context remains.
        while (c instanceof android.content.ContextWrapper && !(c instanceof android.app.Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c;
    }
}
