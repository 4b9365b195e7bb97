package com.solrenix.film.video.ui.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peldero.LoadMoreAdapter;
import com.router.DeepLinkRouter;
import com.selbenor.CommentDialog;
import com.selbenor.ReplyDialog;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentItem;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An article (article/detail) opened from the article list through the router: its body in the web view, its comments; a comment and a reply posted there are kept by the backend. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailActivityTest {
    @Test
    public void opensFromTheListWithBodyAndComments() throws Exception {
        AppLauncher.member("article-detail-device", "{\"id\":\"1\",\"bindLogin\":1}");
        // as RouteLoader_video registers the screen
        if (DeepLinkRouter.registry.find("article/detail") == null) {
            DeepLinkRouter.registry.register(ArticleDetailActivity.class, new String[]{"article/detail"}, 0);
        }

        // the list's row opens its article's link
        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.list);
        await(() -> !((LoadMoreAdapter) rows.getAdapter()).items.isEmpty());
        // the row gets its link once its binding has run (a frame later): tapped until it opens
        await(() -> {
            layout(rows);
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            return shadowOf(list).peekNextStartedActivity() != null;
        });
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("401", opened.getStringExtra("articleId"));

        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class, opened).setup().get();
        LoadMoreAdapter comments = activity.commentAdapter;
        await(() -> !comments.items.isEmpty());
        assertEquals("本周新片", activity.getBinding().titleText.getText().toString());
        assertEquals("本周新片", String.valueOf(activity.getBinding().toolbar.getTitle()));
        assertTrue(shadowOf(activity.getWeb()).getLastLoadDataWithBaseURL().data.contains("本周上线两部新片"));
        assertEquals("期待", ((ArticleCommentItem) comments.items.get(0)).getContent());

        // the comment bar's dialog posts a comment; it is put under the first row
        activity.getBinding().commentLayout.performClick();
        CommentDialog comment = (CommentDialog) ShadowDialog.getLatestDialog();
        comment.getBinding().rbComment.setRating(4f); // its rating row is shown: a star is needed
        comment.getBinding().txtContent.setText("写得好");
        comment.getBinding().btnSubmit.performClick();
        await(() -> comments.items.size() == 2);
        assertEquals("写得好", ((ArticleCommentItem) comments.items.get(1)).getContent());

        // a tap on the first comment's avatar box answers it; the comments are loaded again with the reply
        RecyclerView commentList = activity.getBinding().commentList;
        layout(commentList);
        ((ViewGroup) commentList.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReplyDialog reply = (ReplyDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // past the submit throttle
        reply.getBinding().txtContent.setText("同感");
        reply.getBinding().submitButton.performClick();
        await(() -> !answered(comments).getReplies().isEmpty());
        assertEquals("同感", answered(comments).getReplies().get(0).getContent());
    }

    /** The seed's comment (the reloaded list has the newest first). */
    private static ArticleCommentItem answered(LoadMoreAdapter comments) {
        for (Object item : comments.items) {
            if (((ArticleCommentItem) item).getContent().equals("期待")) return (ArticleCommentItem) item;
        }
        throw new AssertionError("no seed comment");
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Waits by the clock (up to 20 s) for the backend's answer. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }
}
