/*
 * Tests the film page's comment tab. The first test hosts VodCommentFragment in a bare
 * FragmentActivity after creating VodDetailViewModel2 and VodReplyViewModel through the activity's
 * ViewModelProvider, then reads the count the fragment sets on that shared VodReplyViewModel and
 * the adapter's items. The second test opens the full detail screen through VodDetailActivityTest,
 * switches to the tab, opens the comment box from its bar and checks that a posted comment appears
 * while the box closes. close sits in finally so it runs even when an assertion fails.
 */
package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.AppContext;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.selbenor.CommentDialog;
import com.solrenix.film.video.data.VodCommentItem;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.R;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;
import com.ui.comment.VodReplyViewModel;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The film page's review tab (VodCommentFragment of vod/detail?vodId=): the film's reviews and their count from the backend. */
@RunWith(RobolectricTestRunner.class)
public class VodCommentFragmentTest {
    @Test
    public void listsTheFilmsReviewsAndTheirCount() throws Exception {
        // An empty result from start() leaves the base empty; otherwise requests go to the
        // server's httpUrl.
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        // the device header stands for the app's HeaderInterceptor
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "review-tab-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        AppLauncher.services(base);
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());

        // The bare host has no layout of its own, so the fragment is added to
        // android.R.id.content.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        // The film id is given before the fragment is added, so it is set when the tab first
        // loads.
        new ViewModelProvider(activity).get(VodDetailViewModel2.class).initFromIntent(new Intent().putExtra("vodId", "1"));
        VodReplyViewModel shared = new ViewModelProvider(activity).get(VodReplyViewModel.class);
        VodCommentFragment tab = new VodCommentFragment();
        // commitNow attaches the fragment synchronously, so requireView works after the wait.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // The count is set asynchronously and stays null until the first response.
        await(() -> shared.countLive.getValue() != null);
        // the stub's film 1 has two reviews (and a reply to one of them)
        assertEquals(Integer.valueOf(2), shared.countLive.getValue());
        RecyclerView list = tab.requireView().findViewById(R.id.list);
        assertEquals(2, ((com.peldero.LoadMoreAdapter) list.getAdapter()).items.size());
    }

    /** The film screen's review box: the tab's comment bar opens it and a review sent from it shows in the tab. */
    @Test
    public void aReviewPostedFromTheTabShowsThere() throws Exception {
        VodDetailActivityTest screen = new VodDetailActivityTest();
        try {
            VodDetailActivity activity = screen.open("1");
            // Page index 1 is the comment tab; false switches without smooth scrolling, so the
            // switch is immediate.
            activity.getBinding().pager.setCurrentItem(1, false);
            shadowOf(Looper.getMainLooper()).idle();
            VodCommentFragment tab = (VodCommentFragment) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof VodCommentFragment).findFirst().get();
            // The film detail must be loaded before the comment bar is used.
            await(() -> activity.getVodViewModel().getVodDetail() != null);
            tab.requireView().findViewById(R.id.lyt_comment).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            CommentDialog box = (CommentDialog) ShadowDialog.getLatestDialog();
            assertTrue(box.isShowing());

            // A rating is set along with the text, because the box refuses a comment without
            // stars.
            box.getBinding().rbComment.setRating(4f);
            box.getBinding().txtContent.setText("看完还想再看一遍");
            box.getBinding().btnSubmit.performClick();
            // The posted comment reaches the tab's adapter asynchronously.
            await(() -> tab.getCommentAdapter().items.stream().anyMatch(i -> i instanceof VodCommentItem
                    && ((VodCommentItem) i).getContent().equals("看完还想再看一遍")));
            // The box closes once the comment is accepted.
            assertFalse(box.isShowing());
        } finally {
            screen.close();
        }
    }

    /**
     * Same polling as the other tests, through AppLauncher.await.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }
}
