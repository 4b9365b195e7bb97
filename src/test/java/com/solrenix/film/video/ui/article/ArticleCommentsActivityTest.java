package com.solrenix.film.video.ui.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peldero.LoadMoreAdapter;
import com.selbenor.CommentDialog;
import com.selbenor.ReplyDialog;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentItem;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An article's comments (article/comments): listed from the backend; a posted comment and a reply to it are in the next list; the member's own comment is liked and deleted from its row. */
@RunWith(RobolectricTestRunner.class)
public class ArticleCommentsActivityTest {
    @Test
    public void postedCommentAndReplyAreListed() throws Exception {
        ArticleCommentsActivity activity = open();
        LoadMoreAdapter adapter = (LoadMoreAdapter) ((RecyclerView) activity.findViewById(R.id.list)).getAdapter();
        assertEquals("期待", ((ArticleCommentItem) adapter.items.get(0)).getContent());

        // the comment bar opens the comment dialog; its text is posted and the list reloaded
        activity.findViewById(R.id.comment).performClick();
        CommentDialog comment = (CommentDialog) ShadowDialog.getLatestDialog();
        // the screen opens the dialog with its rating row (show(), not showWithHint()): a star is needed
        comment.getBinding().rbComment.setRating(4f);
        comment.getBinding().txtContent.setText("值得一看");
        comment.getBinding().btnSubmit.performClick();
        await(() -> adapter.items.size() == 2);
        int at = ((ArticleCommentItem) adapter.items.get(0)).getContent().equals("值得一看") ? 0 : 1;
        assertEquals("值得一看", ((ArticleCommentItem) adapter.items.get(at)).getContent());

        // a tap on the new comment's avatar box answers it through the reply dialog
        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        CommentItemView row = (CommentItemView) list.findViewHolderForAdapterPosition(at).itemView;
        // the row shows the posted text, not the text of the comment its view showed before
        assertEquals("值得一看", String.valueOf(((com.prinolix.ui.ArticleCommentBinding) androidx.databinding.DataBindingUtil
                .findBinding(((ViewGroup) row).getChildAt(0))).timeView.getText()));
        ((android.view.ViewGroup) row).getChildAt(0).performClick(); // the row's avatar box (its binding's lytAvatar)
        shadowOf(Looper.getMainLooper()).idle();
        ReplyDialog reply = (ReplyDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // past the submit throttle
        reply.getBinding().txtContent.setText("同感");
        reply.getBinding().submitButton.performClick();
        await(() -> !((ArticleCommentItem) adapter.items.get(at)).getReplies().isEmpty());
        List<?> replies = ((ArticleCommentItem) adapter.items.get(at)).getReplies();
        assertEquals("同感", ((com.solrenix.film.video.data.ArticleCommentReply) replies.get(0)).getContent());
    }

    @Test
    public void ownCommentIsLikedThenDeleted() throws Exception {
        ArticleCommentsActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        CommentItemView row = (CommentItemView) list.findViewHolderForAdapterPosition(0).itemView;
        android.view.View like = likeButton(row);
        // the member's own comment (seed comment 5 of article 401): its delete button is shown
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.btn_delete).getVisibility());

        like.performClick();
        await(like::isSelected);
        assertTrue(like.isSelected());

        row.findViewById(R.id.btn_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> row.findViewById(R.id.btn_delete).getVisibility() != android.view.View.VISIBLE);
        assertEquals(android.view.View.GONE, row.findViewById(R.id.btn_delete).getVisibility());
        // the next list has it deleted
        activity.setFullScreen(true);
        LoadMoreAdapter adapter = (LoadMoreAdapter) list.getAdapter();
        await(() -> ((ArticleCommentItem) adapter.items.get(0)).isDeleted());
        assertTrue(((ArticleCommentItem) adapter.items.get(0)).isDeleted());
    }

    /** The row's like count, the like button (its binding's btnLike). */
    private static android.view.View likeButton(CommentItemView row) {
        return ((com.prinolix.ui.ArticleCommentBinding) androidx.databinding.DataBindingUtil.findBinding(((ViewGroup) row).getChildAt(0))).getBtnLike();
    }

    /** The article's comments as the signed-in seed member, loaded from the backend stand-in. */
    private static ArticleCommentsActivity open() throws Exception {
        AppLauncher.member("article-comments-device", "{\"id\":\"1\",\"bindLogin\":1}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleCommentsActivity.class).putExtra("articleId", "401");
        ArticleCommentsActivity activity = Robolectric.buildActivity(ArticleCommentsActivity.class, intent).setup().get();
        LoadMoreAdapter adapter = (LoadMoreAdapter) ((RecyclerView) activity.findViewById(R.id.list)).getAdapter();
        await(() -> !adapter.items.isEmpty());
        return activity;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }
}
