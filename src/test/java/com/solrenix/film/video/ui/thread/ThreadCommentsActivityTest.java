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

import com.selbenor.CommentDialog;
import com.selbenor.ReplyDialog;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A thread's comments (thread/comments): listed from the backend; a posted comment is shown at once, a reply to it is in the next list. */
@RunWith(RobolectricTestRunner.class)
public class ThreadCommentsActivityTest {
    @Test
    public void postedCommentAndReplyAreListed() throws Exception {
        AppLauncher.member("thread-comments-device", "{\"id\":\"1\",\"bindLogin\":1}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadCommentsActivity.class).putExtra("threadId", "301");
        ThreadCommentsActivity activity = Robolectric.buildActivity(ThreadCommentsActivity.class, intent).setup().get();
        await(() -> !activity.adapter.items.isEmpty());
        assertEquals("写得好", ((ThreadCommentItem) activity.adapter.items.get(0)).getContent());

        // the comment bar opens the comment dialog (with its rating row: a star is needed); the answer's comment is inserted
        activity.findViewById(R.id.comment).performClick();
        CommentDialog comment = (CommentDialog) ShadowDialog.getLatestDialog();
        comment.getBinding().rbComment.setRating(4f);
        comment.getBinding().txtContent.setText("有同感");
        comment.getBinding().btnSubmit.performClick();
        await(() -> activity.adapter.items.size() == 2);
        ThreadCommentItem posted = (ThreadCommentItem) activity.adapter.items.get(1);
        assertEquals("有同感", posted.getContent());
        assertTrue(!comment.isShowing());

        // a tap on the new comment's avatar box answers it; the list is loaded again with the reply
        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        CommentItemView row = (CommentItemView) list.findViewHolderForAdapterPosition(1).itemView;
        ((ViewGroup) row).getChildAt(0).performClick(); // the row's avatar box (its binding's lytAvatar)
        shadowOf(Looper.getMainLooper()).idle();
        ReplyDialog reply = (ReplyDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // past the submit throttle
        reply.getBinding().txtContent.setText("谢谢");
        reply.getBinding().submitButton.performClick();
        await(() -> activity.adapter.items.stream().anyMatch(c -> !((ThreadCommentItem) c).getReplies().isEmpty()));
        ThreadCommentItem answered = (ThreadCommentItem) activity.adapter.items.stream()
                .filter(c -> ((ThreadCommentItem) c).getContent().equals("有同感")).findFirst().get();
        assertEquals("谢谢", answered.getReplies().get(0).getContent());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }
}
