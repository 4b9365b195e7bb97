package com.solrenix.film.video.ui.article;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.api.ArticleApi;
import com.peldero.LoadMoreAdapter;
import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;
import com.selbenor.ReplyDialog;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.velvarix.ServiceLocator;
import com.video.api.VideoApi;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An article comment's detail (article/comment/detail, opened through the app's routes): the comment and its replies from the backend; a reply posted there is put at the top. */
@RunWith(RobolectricTestRunner.class)
public class ArticleCommentDetailActivityTest {
    @Test
    public void commentRepliesAndAPostedReplyAreShown() throws Exception {
        String base = AppLauncher.member("article-comment-detail-device", "{\"id\":\"1\",\"bindLogin\":1}");
        ArticleApi api = new ApiRetrofitProvider(base).invoke().create(ArticleApi.class);
        // The API is put in ServiceLocator's cache so the screen's lookups of ArticleApi find this
        // instance.
        ServiceLocator.INSTANCE.getServiceCache().put(ArticleApi.class, api);
        Application app = RuntimeEnvironment.getApplication();
        // The reply is sent with a blocking execute, so it exists before the screen's first load.
        api.replyComment("5", "", "谢谢").execute(); // the article's comment gets a reply

        DeepLinkHandler.handleDeepLink(app, Uri.parse("article/comment/detail?commentId=5"), new Bundle(), null, new ActivityCallback());
        // The routed intent is captured rather than launched, then built into the activity below
        // so it carries the link's commentId.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleCommentDetailActivity.class.getName(), opened.getComponent().getClassName());
        ArticleCommentDetailActivity activity = Robolectric.buildActivity(ArticleCommentDetailActivity.class, opened).setup().get();
        LoadMoreAdapter replies = (LoadMoreAdapter) ((RecyclerView) activity.findViewById(R.id.list)).getAdapter();
        // The adapter is filled asynchronously. Reading items before this would see an empty list.
        await(() -> !replies.items.isEmpty());
        CommentDetailView comment = activity.findViewById(R.id.comment);
        // The header view holds the seed comment. getItem().getItem() reaches its loaded content.
        assertEquals("期待", comment.getItem().getItem().getContent());
        // The reply added above is the first row.
        assertEquals("谢谢", ((ArticleCommentReply) replies.items.get(0)).getContent());

        // the reply bar opens the reply dialog; the posted reply goes in at the top
        activity.findViewById(R.id.reply).performClick();
        // This idle lets the click's dialog show before it is read as the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        ReplyDialog reply = (ReplyDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // past the submit throttle
        reply.getBinding().txtContent.setText("同感");
        reply.getBinding().submitButton.performClick();
        // The list now holds two rows: the earlier reply and the posted one.
        await(() -> replies.items.size() == 2);
        // The new reply is put at index 0, ahead of the older one.
        assertEquals("同感", ((ArticleCommentReply) replies.items.get(0)).getContent());
    }

    @Test
    public void likingACommentLoadedAsLikedTakesTheMembersLikeOffItsCount() throws Exception {
        AppLauncher.member("article-comment-like-device", "{\"id\":\"1\",\"bindLogin\":1}");
        // The like is sent before the screen opens, so the comment loads as liked with count 1.
        ServiceLocator.INSTANCE.getService(VideoApi.class).likeComment("5").execute(); // the member liked the article's comment earlier: it loads liked, its count 1 holds that like

        // The activity is built straight from an explicit intent with commentId, bypassing the
        // router.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleCommentDetailActivity.class).putExtra("commentId", "5");
        ArticleCommentDetailActivity activity = Robolectric.buildActivity(ArticleCommentDetailActivity.class, intent).setup().get();
        CommentDetailView comment = activity.findViewById(R.id.comment);
        // The like label is only meaningful once the comment's item has loaded.
        await(() -> comment.getItem().getItem() != null);
        TextView like = comment.binding.likeText;
        // The label is kept so the wait below can tell when the unlike answer has changed it.
        String label = like.getText().toString();

        like.performClick(); // unliked: the member's own like leaves the count
        await(() -> !label.contentEquals(like.getText()));
        // The count falls from 1 to 0, and 0 is shown as an empty label.
        assertEquals("", like.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // past the click throttle
        like.performClick(); // liked again: counted once
        // The selected state marks the second answer. A count of 1 rather than 2 shows the
        // member's like is counted once.
        await(like::isSelected);
        assertEquals("1", like.getText().toString());
    }

    /**
     * Delegates to the shared launcher's wait, so these tests poll the same way as the others.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }
}
