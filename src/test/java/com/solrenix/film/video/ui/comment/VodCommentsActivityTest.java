/*
 * Tests the film comment list and comment detail screens against the stub server with a signed-in
 * member. Before each test the server's seed data is reset, the client and Moshi are registered,
 * and Retrofit services built from a fresh ApiRetrofitProvider are put straight into
 * ServiceLocator's cache, so later lookups by those interfaces get services built on the
 * token-bearing client. Each test builds a screen, waits until the asynchronously loaded list
 * holds the expected text, then clicks buttons and dialogs and checks both the rows and the rows
 * stored on the server. contents flattens the adapter's items into their text for these checks.
 */
package com.solrenix.film.video.ui.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.api.CommentApi;
import com.api.VodApi;
import com.app.core.AppContext;
import com.app.core.UserManager;
import com.c.data.Me;
import com.di.ServiceRegistry;
import com.dialog.ReplyAdapter;
import com.jalnenor.FeedbackBinding;
import com.jalnenor.RatingFeedbackBinding;
import com.jalrodor.DecryptInterceptor;
import com.peldero.LoadMoreAdapter;
import com.selbenor.CommentDialog;
import com.selbenor.ReplyDialog;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentItem;
import com.solrenix.film.video.data.VodCommentReply;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;
import com.velvarix.ServiceLocator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Film reviews (vod/comments, vod/comment/detail): the list and a post through its input, a review and a reply to it. */
@RunWith(RobolectricTestRunner.class)
public class VodCommentsActivityTest {
    /**
     * Runs before each test, so each starts from the seed data with the same signed-in member.
     */
    @Before
    public void signedInMember() throws Exception {
        // what the Application registers, pointed at the backend stand-in, as the seed member (demo-token)
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        // Resetting means a comment posted, liked or deleted by one test does not change what
        // another test sees.
        StubServer.reset(); // the seed's reviews, whatever an earlier test posted, liked or deleted
        // Every request carries deviceId and the X-Token "demo-token", which identifies the member
        // to the server.
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("deviceId", "test-device").header("X-Token", "demo-token").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        // A single Moshi instance serves both the registry and the parsing of the member below.
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> moshi);
        // The Retrofit is built after the client is registered, so its services use the headers
        // above.
        Retrofit retrofit = new ApiRetrofitProvider(base).invoke();
        // Each of the five API interfaces is created from this Retrofit and put into the cache,
        // replacing any entry made earlier in the same JVM.
        for (Class<?> api : new Class<?>[] {VodApi.class, CommentApi.class, com.api.CommentService.class, com.video.api.VideoApi.class, com.api.VideoCommentApi.class})
            ServiceLocator.INSTANCE.getServiceCache().put(api, retrofit.create(api));
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Member id 1 with bindLogin 1 becomes the current user; the seed data gives this member a
        // like on comment 1 and ownership of reply 2.
        UserManager.setCurrentUser(moshi.adapter(Me.class).fromJson("{\"id\":\"1\",\"bindLogin\":1}"));
    }

    /**
     * Public so other tests can wait the same way; AppLauncher.await polls the condition until it
     * holds.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }

    /**
     * Only VodCommentItem and VodCommentReply items contribute, in adapter order, so index 0 is
     * the top comment or reply; any other item type is skipped.
     */
    static List<String> contents(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object item : ((LoadMoreAdapter) list.getAdapter()).items) {
            if (item instanceof VodCommentItem) out.add(((VodCommentItem) item).getContent());
            if (item instanceof VodCommentReply) out.add(((VodCommentReply) item).getContent());
        }
        return out;
    }

    @Test
    public void listsTheFilmsReviewsAndAPostedRatedReviewIsInTheNextListWhereALikeShowsOnTheRowLiked() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodCommentsActivity.class).putExtra("vodId", "1");
        VodCommentsActivity activity = Robolectric.buildActivity(VodCommentsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // The first page loads asynchronously; the seed comments are present once it lands.
        await(() -> contents(list).contains("好看"));
        assertTrue(contents(list).contains("一起看"));
        // Laying out the list creates the view holders that are looked up by position further
        // down.
        AppLauncher.layOut(list);

        activity.findViewById(R.id.comment).performClick();
        // The dialog may be shown after the click returns, so the test waits until the latest
        // dialog is a CommentDialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof CommentDialog);
        RatingFeedbackBinding input = ((CommentDialog) ShadowDialog.getLatestDialog()).getBinding();
        // without stars the review is refused while the rating is shown
        input.txtContent.setText("配乐一流");
        // This first submit has text but no rating, and the list must not gain it.
        input.btnSubmit.performClick();
        // Advancing the clock six seconds lets the next click through, which would otherwise be
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // past the submit throttle
        assertTrue(!contents(list).contains("配乐一流"));

        // With four stars the same text is posted, and the reloaded list puts it at index 0.
        input.rbComment.setRating(4);
        input.btnSubmit.performClick();
        await(() -> contents(list).contains("配乐一流"));
        assertEquals("配乐一流", contents(list).get(0));
        AppLauncher.layOut(list); // the rows on screen are bound again, each to the review now in its place

        // a like after that reload shows on the row liked, not on the new top row
        View liked = list.findViewHolderForAdapterPosition(contents(list).indexOf("一起看")).itemView;
        // The liked row is the one holding "一起看", so it is no longer the top row after the reload.
        liked.findViewById(R.id.btn_like).performClick();
        // The like goes to the server first; the row is marked selected only after that answer
        // arrives.
        await(() -> liked.findViewById(R.id.btn_like).isSelected());
        // The count label shows "1" once this member's like is counted.
        assertEquals("1", ((TextView) liked.findViewById(R.id.btn_like)).getText().toString());
        // The top row must keep an empty label and stay unselected, which shows the like was bound
        // to the right holder and not to the position it had before the reload.
        TextView top = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_like);
        assertEquals("", top.getText().toString());
        assertTrue(!top.isSelected());
    }

    @Test
    public void showsAReviewWithItsRepliesAndAReplyIsAddedOnTop() throws Exception {
        // Opens the detail of comment 1, whose seed replies include "同意".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodCommentDetailActivity.class).putExtra("commentId", "1");
        VodCommentDetailActivity activity = Robolectric.buildActivity(VodCommentDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        await(() -> contents(list).contains("同意"));
        CommentDetailView comment = activity.findViewById(R.id.comment);
        // The header view's bound item holds the comment's own text, apart from the replies in the
        // list.
        assertEquals("好看", comment.binding.item.getContent());
        // the detail button opens the reviewed film (not from a cinema room)
        assertEquals(android.view.View.VISIBLE, ((TextView) activity.findViewById(R.id.btn_detail)).getVisibility());

        // The reply button opens a ReplyDialog; unlike the comment box it has no rating.
        activity.findViewById(R.id.reply).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ReplyDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        FeedbackBinding input = ((ReplyDialog) dialog).getBinding();
        input.txtContent.setText("我也觉得");
        input.submitButton.performClick();
        await(() -> contents(list).contains("我也觉得"));
        // The new reply is added at index 0 of the list.
        assertEquals("我也觉得", contents(list).get(0));
        // the backend keeps it: the review's replies as the next detail loads them
        List<VodCommentReply> replies = ServiceLocator.INSTANCE.getService(CommentApi.class)
                .getReplies("1", "").execute().body().getData().getItems();
        // The server copy is read through the CommentApi put into the cache before the test, so it
        // sends the same member token.
        List<String> texts = new ArrayList<>();
        for (VodCommentReply r : replies) texts.add(r.getContent());
        assertTrue(texts.contains("我也觉得"));
    }

    @Test
    public void likingAReviewLoadedAsLikedTakesTheMembersLikeOffItsCount() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodCommentDetailActivity.class).putExtra("commentId", "1");
        VodCommentDetailActivity activity = Robolectric.buildActivity(VodCommentDetailActivity.class, intent).setup().get();
        CommentDetailView comment = activity.findViewById(R.id.comment);
        // The header item is null until the detail loads.
        await(() -> comment.binding.item != null); // seed review 1 carries the member's like: count 1
        TextView like = comment.binding.likeView;
        // The label is captured before the click so the wait can detect any change.
        String label = like.getText().toString();

        like.performClick(); // unliked: the member's own like leaves the count
        // contentEquals compares with the CharSequence the view now holds; with the member's like
        // removed the count goes from 1 to 0 and the label becomes empty.
        await(() -> !label.contentEquals(like.getText()));
        assertEquals("", like.getText().toString());
    }

    @Test
    public void likesAndDeletesTheMembersOwnReply() throws Exception {
        // ReplyAdapter is given the application and null before the screen is built.
        ReplyAdapter.init(RuntimeEnvironment.getApplication(), null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodCommentDetailActivity.class).putExtra("commentId", "1");
        VodCommentDetailActivity activity = Robolectric.buildActivity(VodCommentDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        await(() -> contents(list).contains("同意"));
        // The row's position comes from contents, which lists the header-less replies in adapter
        // order.
        int row = contents(list).indexOf("同意"); // seed reply 2, the member's own
        // measure(0, 0) passes UNSPECIFIED specs; with the layout that follows, view holders exist
        // for the rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View reply = list.findViewHolderForAdapterPosition(row).itemView;
        // The delete button shows only on a reply the signed-in member wrote.
        assertEquals(View.VISIBLE, reply.findViewById(R.id.btn_delete).getVisibility());

        reply.findViewById(R.id.btn_like).performClick();
        await(() -> reply.findViewById(R.id.btn_like).isSelected());
        assertTrue(reply.findViewById(R.id.btn_like).isSelected());
        // The server's row for reply 2 now lists the member id "1" in its likes.
        assertEquals(List.of("1"), StubServer.rows("comments").stream().filter(c -> "2".equals(c.get("id")))
                .findFirst().get().get("likes"));

        reply.findViewById(R.id.btn_delete).performClick();
        // Delete asks for confirmation first; the positive button carries out the deletion.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After deletion the row hides its delete button, and the server keeps the row with
        // isDeleted set to true rather than removing it.
        await(() -> reply.findViewById(R.id.btn_delete).getVisibility() == View.GONE);
        assertEquals(View.GONE, reply.findViewById(R.id.btn_delete).getVisibility());
        assertEquals(Boolean.TRUE, StubServer.rows("comments").stream().filter(c -> "2".equals(c.get("id")))
                .findFirst().get().get("isDeleted"));
    }
}
