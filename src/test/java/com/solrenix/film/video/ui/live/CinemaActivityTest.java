/*
 * Drives CinemaActivity, the live room, against StubServer with the seed's member signed in.
 * setUp() runs before each test: it resets the server's seed and registers an OkHttpClient that
 * adds device and token headers. It also registers a plain Kotlin-reflection Moshi, the current
 * user and the app's services. open() launches a room and waits until its CinemaPlayViewModel has
 * an online count and the comment list has rows. The tests check the room's labels, the
 * heartbeat's play logs in StubServer.rows, comments and replies posted through dialogs, the
 * player's cover and full-screen title bar, source switching and favouring.
 */
package com.solrenix.film.video.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.core.AppContext;
import com.app.core.UserManager;
import com.c.data.Me;
import com.c.ui.state.StateLayout;
import com.commentstate.ReplyDeleteViewModel;
import com.commentstate.StateHasLike;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.peldero.LoadMoreAdapter;
import com.selbenor.CommentDialog;
import com.selbenor.ReplyDialog;
import com.solrenix.film.video.data.VodReplyEvent;
import com.ui.comment.VodReplyViewModel;
import com.solrenix.film.video.data.CinemaCommon;
import com.solrenix.film.video.data.CinemaPlayUrlItem;
import com.video.api.CinemaApi;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.data.VodCommentItem;
import com.solrenix.film.video.widget.component.XuLivePrepareView;
import com.solrenix.film.video.widget.component.XuLiveTitleView;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;
import com.velvarix.ServiceLocator;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import xyz.doikki.videoplayer.player.VideoView;

/** The live room (cinema/detail?cinemaId=): the room's detail, its online count and the playing film's comments. */
@RunWith(RobolectricTestRunner.class)
public class CinemaActivityTest {
    /**
     * Kept so that the user JSON in setUp and signIn() is parsed with the same instance the
     * registry hands out.
     */
    private Moshi moshi;

    /**
     * Runs before every test, so each one gets a fresh seed, its own headers and a signed-in
     * member.
     */
    @Before
    public void setUp() throws Exception {
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        // Reset comes after start(), so the server is up, and rows an earlier test wrote, such as
        // comments, play logs and favourites, are dropped.
        StubServer.reset(); // each test starts from the seed
        // the headers stand for the app's HeaderInterceptor: the seed member's token
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("deviceId", "cinema-room-device").header("X-Token", "demo-token").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        // The supplier returns the same instance on each lookup.
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> moshi);
        // the seed's member signed in (another test may have left a visitor)
        UserManager.setCurrentUser(moshi.adapter(Me.class).fromJson("{\"id\":\"1\",\"isSignedIn\":true,\"bindLogin\":1}"));
        // Called after the client and Moshi are registered, with the same base URL the server
        // reported.
        AppLauncher.services(base);
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private CinemaActivity open(String cinemaId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CinemaActivity.class).putExtra("cinemaId", cinemaId);
        CinemaActivity activity = Robolectric.buildActivity(CinemaActivity.class, intent).create().start().resume().get();
        // With the activity as owner, ViewModelProvider returns the CinemaPlayViewModel already in
        // its ViewModelStore, creating one only if none is there.
        CinemaPlayViewModel model = new ViewModelProvider(activity).get(CinemaPlayViewModel.class);
        // Both must hold: an online count from the heartbeat and at least one comment row.
        await(() -> model.getOnlineLiveData().getValue() != null && comments(activity).items.size() > 0);
        return activity;
    }

    private static LoadMoreAdapter comments(CinemaActivity activity) {
        return (LoadMoreAdapter) activity.getBinding().commentList.getAdapter();
    }

    @Test
    public void showsTheRoomItsViewersAndTheFilmsComments() throws Exception {
        CinemaActivity activity = open("201");
        assertEquals("一号放映厅", activity.getBinding().toolbarTitle.getText().toString());
        assertEquals("放映中", activity.getBinding().statusLiveText.getText().toString());
        // the heartbeat counted this viewer
        assertEquals("1人在看", activity.getBinding().totalText.getText().toString());
        // the playing film's comments, newest first, in place of the loading view; the member likes the older one and wrote its reply
        assertEquals("一起看", ((VodCommentItem) comments(activity).items.get(0)).getContent());
        StateLayout area = activity.getBinding().stateLayout;
        // One child, and that child is the layout's content, so the loading view has been taken
        // out.
        assertEquals(1, area.getChildCount());
        assertSame(area.content, area.getChildAt(0));
        // Both maps are keyed by comment id; ids 1 and 2 are seed comments.
        assertEquals(true, new ViewModelProvider(activity).get(StateHasLike.class).values.get("1"));
        assertEquals(true, new ViewModelProvider(activity).get(ReplyDeleteViewModel.class).values.get("2"));
    }

    @Test
    public void theHeartbeatLogsTheRoomAfterAMinuteInTheForeground() throws Exception {
        CinemaActivity activity = open("201");
        // Counted after open(), so the check measures only logs written during the idling below.
        int before = rooms201();
        // the first play-online log goes out after one interval (60 s at least)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        // At 59 seconds, one second short of the interval, no new row has been written.
        assertEquals(before, rooms201());
        // Two more seconds make 61, past the interval, so exactly one log is expected; idleFor
        // advances the paused main looper's clock and runs the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The log reaches the server off the main thread, so the count is awaited before it is
        // compared.
        await(() -> rooms201() > before);
        assertEquals(before + 1, rooms201());
    }

    private static int rooms201() {
        int n = 0;
        // Counts rows of StubServer's playLogs whose cinemaId is "201"; rows for other rooms are
        // ignored.
        for (Map<String, Object> row : StubServer.rows("playLogs")) if ("201".equals(row.get("cinemaId"))) n++;
        return n;
    }

    @Test
    public void aPostedCommentIsListedFromTheBackend() throws Exception {
        signIn();
        CinemaActivity activity = open("201");
        // A tap on commentLayout opens the comment dialog, and ShadowDialog hands it back as the
        // latest one shown.
        activity.getBinding().commentLayout.performClick();
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().rbComment.setRating(5f);
        dialog.getBinding().txtContent.setText("放映厅里见");
        dialog.getBinding().btnSubmit.performClick();
        // The new comment is expected at index 0, because the list is newest first.
        await(() -> "放映厅里见".equals(((VodCommentItem) comments(activity).items.get(0)).getContent()));
        assertEquals("放映厅里见", ((VodCommentItem) comments(activity).items.get(0)).getContent());
        // The dialog has closed after the submit.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aReplyToARowGoesToThatComment() throws Exception {
        signIn();
        CinemaActivity activity = open("201");
        // a row's reply tap: the room opens the reply input for that comment
        new ViewModelProvider(activity).get(VodReplyViewModel.class).replyLive.dispatchValue(new VodReplyEvent("6", "影迷"));
        // The reply event is dispatched from the test thread, and idling runs the main-thread
        // observer that opens the ReplyDialog.
        shadowOf(Looper.getMainLooper()).idle();
        ReplyDialog dialog = (ReplyDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().txtContent.setText("一起");
        dialog.getBinding().submitButton.performClick();
        // The dialog closing is taken as the sign that the reply went through, before StubServer's
        // comments are scanned.
        await(() -> !dialog.isShowing());
        boolean replied = false;
        // |= keeps the flag true once any row has parentId 6 and the typed content.
        for (Map<String, Object> row : StubServer.rows("comments")) replied |= "6".equals(row.get("parentId")) && "一起".equals(row.get("content"));
        assertTrue(replied);
    }

    /** The room's cover (XuLivePrepareView): once the player has stopped, a tap (com.listeners.DispatchClickListener2) shows the loading tip and plays again. */
    @Test
    public void aTapOnTheStoppedPlayersCoverPlaysAgain() throws Exception {
        CinemaActivity activity = open("201");
        VideoView player = activity.getBinding().player;
        // release() stops the player, putting it in the stopped state that the cover's tap acts
        // on.
        player.release();
        XuLivePrepareView cover = cover(activity.getWindow().getDecorView());
        cover.performClick();
        assertEquals(View.VISIBLE, cover.loadingView.getVisibility());
        // Checked right after the click with no idle, so the cover starts preparing synchronously.
        assertEquals(VideoView.STATE_PREPARING, player.getCurrentPlayState());
    }

    /** In full screen the room's title bar (XuLiveTitleView) goes back (com.listeners.PlayerClickListener): full screen is left for portrait. */
    @Test
    public void theFullScreenTitlesBackLeavesFullScreen() throws Exception {
        CinemaActivity activity = open("201");
        VideoView player = activity.getBinding().player;
        player.startFullScreen();
        XuLiveTitleView title = find(activity.getWindow().getDecorView(), XuLiveTitleView.class);
        // Inside the title view, the TextView at index 1 holds the room's name and the one at
        // index 0 is the back control tapped next.
        assertEquals("一号放映厅", find(title, TextView.class, 1).getText().toString());
        find(title, TextView.class, 0).performClick();
        assertFalse(player.isFullScreen());
        // Leaving full screen also sets the activity's requested orientation to portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    private static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, 0);
    }

    /** The n-th view of the type under root, depth first. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type, int n) {
        // The deque is used as a stack: children are pushed last to first, so the first child is
        // taken next and the walk is depth-first preorder.
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>();
        todo.push(root);
        java.util.List<View> found = new java.util.ArrayList<>();
        while (!todo.isEmpty()) {
            View v = todo.pollFirst();
            if (type.isInstance(v)) found.add(v);
            if (v instanceof ViewGroup)
                for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) todo.addFirst(((ViewGroup) v).getChildAt(i));
        }
        // n counts from 0, and null comes back when fewer than n + 1 views match; with two
        // TextViews, n = 1 gives the second and n = 2 gives null.
        return n < found.size() ? (T) found.get(n) : null;
    }

    private static XuLivePrepareView cover(View root) {
        // Returns the first match depth first, root included, or null when none is under root.
        if (root instanceof XuLivePrepareView) return (XuLivePrepareView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                XuLivePrepareView found = cover(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void switchingTheSourcePlaysItsUrl() throws Exception {
        CinemaActivity activity = open("201");
        // A line with id 2 and its own URL; the switch is checked by these two values landing in
        // the model and the player.
        CinemaPlayUrlItem line = new CinemaPlayUrlItem("2", "线路二", "https://example.invalid/line2.m3u8", "", false);
        CinemaActivity.switchSource(activity, line);
        // Idled so that any main-thread work the switch posted runs before the model and the
        // player are read.
        shadowOf(Looper.getMainLooper()).idle();
        CinemaPlayViewModel model = new ViewModelProvider(activity).get(CinemaPlayViewModel.class);
        assertEquals("2", model.getSiteId());
        assertEquals("https://example.invalid/line2.m3u8", activity.getBinding().player.getPrepareUrl());
    }

    @Test
    public void onlyASignedInViewerFavoursTheRoom() throws Exception {
        // The same CinemaApi is put in the service cache, so the screen's favour call and
        // favoured() reach StubServer through one instance.
        CinemaApi api = new ApiRetrofitProvider(StubServer.httpUrl()).invoke().create(CinemaApi.class);
        ServiceLocator.INSTANCE.getServiceCache().put(CinemaApi.class, api);
        // A visitor: isSignedIn is false, so the first tap must not favour the room.
        UserManager.setCurrentUser(moshi.adapter(Me.class).fromJson("{\"id\":\"1\",\"isSignedIn\":false}"));
        CinemaActivity activity = open("202");
        activity.getBinding().favorLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(favoured(api, "202"));

        signIn();
        // a second tap within the click throttle (500 ms) would be dropped
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.getBinding().favorLayout.performClick();
        // Awaited, since the selected state may lag behind the tap.
        await(() -> activity.getBinding().favorLayout.isSelected());
        assertTrue(activity.getBinding().favorLayout.isSelected());
        assertTrue(favoured(api, "202"));
    }

    private static boolean favoured(CinemaApi api, String cinemaId) throws Exception {
        // A room counts as favoured when it appears in the list loadLibrary returns, fetched with
        // the member's token header.
        for (CinemaCommon c : api.loadLibrary().execute().body().getData()) if (c.getId().equals(cinemaId)) return true;
        return false;
    }

    /**
     * Makes the seed member the current user again, with isSignedIn true and bindLogin 1, after a
     * test has switched to a visitor.
     */
    private void signIn() throws Exception {
        UserManager.setCurrentUser(moshi.adapter(Me.class).fromJson("{\"id\":\"1\",\"isSignedIn\":true,\"bindLogin\":1}"));
    }

    /**
     * A short wrapper so that the tests can call await(...) directly.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }
}
