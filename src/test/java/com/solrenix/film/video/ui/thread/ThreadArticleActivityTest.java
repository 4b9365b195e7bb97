package com.solrenix.film.video.ui.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.c.ui.state.SimpleStateView;
import com.c.ui.state.StateLayout;
import com.selbenor.ReplyDialog;
import com.solrenix.film.video.data.ThreadCommentItem;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A thread's article page (thread/articleDetail?threadId=): the text, its image pages and comments from the backend; a reply is in the next list. */
@RunWith(RobolectricTestRunner.class)
public class ThreadArticleActivityTest {
    @Test
    public void showsTheThreadAndKeepsAReply() throws Exception {
        ThreadArticleActivity activity = open("301");
        await(() -> !activity.commentAdapter.items.isEmpty());
        assertEquals("《山海之间》观后感", activity.getBinding().titleText.getText().toString());
        assertEquals(1, activity.commentListAdapter.getValue().getItemCount()); // its image, one page
        assertEquals("写得好", ((ThreadCommentItem) activity.commentAdapter.items.get(0)).getContent());

        // a tap on the comment's avatar box answers it; the comments are loaded again with the reply
        RecyclerView list = activity.getBinding().commentList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReplyDialog reply = (ReplyDialog) ShadowDialog.getLatestDialog();
        assertTrue(reply.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // past the submit throttle
        reply.getBinding().txtContent.setText("同感");
        reply.getBinding().submitButton.performClick();
        await(() -> !((ThreadCommentItem) activity.commentAdapter.items.get(0)).getReplies().isEmpty());
        assertEquals("同感", ((ThreadCommentItem) activity.commentAdapter.items.get(0)).getReplies().get(0).getContent());
    }

    /** A thread the backend doesn't have: the page shows its error state with the retry button. */
    @Test
    public void unknownThreadShowsTheErrorState() throws Exception {
        ThreadArticleActivity activity = open("999");
        StateLayout state = activity.getBinding().stateLayout;
        // loading, then the error state: the same state view, its retry button shown
        await(() -> state.getChildAt(state.getChildCount() - 1) instanceof SimpleStateView
                && ((SimpleStateView) state.getChildAt(state.getChildCount() - 1)).getVBtnLayout().getVisibility() == View.VISIBLE);
        SimpleStateView error = (SimpleStateView) state.getChildAt(state.getChildCount() - 1);
        assertEquals(View.VISIBLE, error.getVBtnLayout().getVisibility());
        assertTrue(error.getVButton().hasOnClickListeners());
        assertEquals(View.GONE, activity.getBinding().scrollView.getVisibility());
    }

    private static ThreadArticleActivity open(String threadId) throws Exception {
        AppLauncher.member("thread-article-device", "{\"id\":\"1\",\"bindLogin\":1}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadArticleActivity.class).putExtra("threadId", threadId);
        return Robolectric.buildActivity(ThreadArticleActivity.class, intent).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }
}
