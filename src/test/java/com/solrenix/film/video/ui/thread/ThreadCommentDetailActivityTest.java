/*
 * Checks ThreadCommentDetailActivity for comment 4: it shows the comment and lists its replies,
 * both one seeded through the API and one posted from the page's reply box. services() signs in
 * the seed member through AppLauncher.member, builds a ThreadApi on the returned base and caches
 * it in ServiceLocator so the activity's calls use it. open() then builds the activity with the
 * commentId extra. replies() reaches the list's adapter through R.id.list, and each test waits for
 * its items to become non-empty before asserting.
 */
package com.solrenix.film.video.ui.thread;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.api.ThreadApi;
import com.prinolix.ui.ThreadCommentDetailBinding;
import com.selbenor.ReplyDialog;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.syrerix.BaseListAdapter;
import com.velvarix.ServiceLocator;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A thread comment's detail (thread/comment/detail): the comment and its replies from the backend. */
@RunWith(RobolectricTestRunner.class)
public class ThreadCommentDetailActivityTest {
    @Test
    public void commentAndRepliesAreShown() throws Exception {
        ThreadApi api = services();
        // execute() runs synchronously before open(), so the activity's first load already
        // includes this reply; the first argument matches the commentId extra that open() passes.
        api.replyComment("4", "", "谢谢").execute(); // the thread's comment gets a reply

        ThreadCommentDetailActivity activity = open();
        BaseListAdapter<?, ?> replies = replies(activity);
        await(() -> !replies.items.isEmpty());
        // The comment itself is shown by the CommentDetailView under R.id.comment, read through
        // its binding; 写得好 is the seeded comment's text.
        ThreadCommentDetailBinding comment = ((CommentDetailView) activity.findViewById(R.id.comment)).getBinding();
        assertEquals("写得好", comment.commentItem.getContent());
        // The only reply seeded above, so it is the first item.
        assertEquals("谢谢", ((ThreadCommentReply) replies.items.get(0)).getContent());
    }

    /** A reply written in the page's reply box is saved under the comment and shown among its replies. */
    @Test
    public void aReplyFromTheReplyBoxIsSavedAndShown() throws Exception {
        services();
        ThreadCommentDetailActivity activity = open();
        // getValue on the lazy creates the reply box on first access.
        ReplyDialog box = activity.replyInputLazy.getValue();
        box.showReplyTo("", "");
        box.getBinding().contentInput.setText("说得对");
        box.getBinding().submitButton.performClick();
        BaseListAdapter<?, ?> replies = replies(activity);
        // This test seeds no reply through the API, so the first reply listed is expected to be
        // the one typed here.
        await(() -> !replies.items.isEmpty());
        assertEquals("说得对", ((ThreadCommentReply) replies.items.get(0)).getContent());
    }

    /** The stub server from its seed, the app's services on it, the seed's member signed in. */
    private static ThreadApi services() throws Exception {
        String base = AppLauncher.member("thread-detail-device", "{\"id\":\"1\",\"bindLogin\":1}");
        // Built on the base that AppLauncher.member returned, so requests go to the stub server it
        // started.
        ThreadApi api = new ApiRetrofitProvider(base).invoke().create(ThreadApi.class);
        // Caching under ThreadApi.class makes the activity's lookups return this instance instead
        // of building its own.
        ServiceLocator.INSTANCE.getServiceCache().put(ThreadApi.class, api);
        return api;
    }

    private static ThreadCommentDetailActivity open() {
        // Comment 4 is the one the first test replies to through the API.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadCommentDetailActivity.class).putExtra("commentId", "4");
        return Robolectric.buildActivity(ThreadCommentDetailActivity.class, intent).setup().get();
    }

    private static BaseListAdapter<?, ?> replies(ThreadCommentDetailActivity activity) {
        // The cast requires the list's adapter to be a BaseListAdapter; any other adapter type
        // would throw ClassCastException here.
        return (BaseListAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.list)).getAdapter();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }
}
