/*
 * Drives the short-video comment screens under Robolectric against the backend that the service
 * locator reaches. One test opens the comment list for video 101 and posts a comment through the
 * rating dialog. Another opens comment 3's detail screen and adds a reply, and the last toggles
 * the like on comment 3. Each test first signs a member in through the helper of the VOD comment
 * tests and builds the activity from an intent carrying the id extra. It then polls with that
 * class's await until the asynchronous load shows in the views.
 */
package com.solrenix.film.video.ui.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.api.VideoCommentApi;
import com.jalnenor.FeedbackBinding;
import com.jalnenor.RatingFeedbackBinding;
import com.peldero.LoadMoreAdapter;
import com.selbenor.CommentDialog;
import com.selbenor.ReplyDialog;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.data.VideoCommentReply;
import com.velvarix.ServiceLocator;
import com.solrenix.film.video.ui.comment.VodCommentsActivityTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** video/comments?videoId=: a short video's comments from the backend, and a comment posted through the input is in the next list. */
@RunWith(RobolectricTestRunner.class)
public class VideoCommentsActivityTest {
    /**
     * Collects the text of each comment row in the load-more adapter and skips items of any other
     * type, so assertions compare only comment contents. An empty adapter gives an empty list.
     */
    private static List<String> contents(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object item : ((LoadMoreAdapter) list.getAdapter()).items)
            if (item instanceof VideoCommentItem) out.add(((VideoCommentItem) item).getContent());
        return out;
    }

    @Test
    public void listsTheVideosCommentsAndAPostedOneIsInTheNextList() throws Exception {
        new VodCommentsActivityTest().signedInMember();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCommentsActivity.class).putExtra("videoId", "101");
        VideoCommentsActivity activity = Robolectric.buildActivity(VideoCommentsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // Waits for the first page to arrive. The equality below then requires exactly one
        // comment, so the backend's data for video 101 must hold that single comment.
        VodCommentsActivityTest.await(() -> contents(list).contains("太美了"));
        assertEquals(List.of("太美了"), contents(list));

        activity.findViewById(R.id.comment).performClick();
        // The dialog opens asynchronously after the click, so the test polls for the newest dialog
        // instead of reading it at once.
        VodCommentsActivityTest.await(() -> ShadowDialog.getLatestDialog() instanceof CommentDialog);
        RatingFeedbackBinding input = ((CommentDialog) ShadowDialog.getLatestDialog()).getBinding();
        input.rbComment.setRating(5);
        input.txtContent.setText("转场很妙");
        input.btnSubmit.performClick();
        // The posted comment shows only after the list reloads. The size of 2 (the earlier comment
        // plus the new one) means the reload replaces the rows rather than appending the old ones
        // again.
        VodCommentsActivityTest.await(() -> contents(list).contains("转场很妙"));
        assertTrue(contents(list).contains("转场很妙"));
        assertEquals(2, contents(list).size());
    }

    @Test
    public void showsACommentAndAReplyIsAddedOnTopAndKept() throws Exception {
        new VodCommentsActivityTest().signedInMember();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCommentDetailActivity.class).putExtra("commentId", "3");
        VideoCommentDetailActivity activity = Robolectric.buildActivity(VideoCommentDetailActivity.class, intent).setup().get();
        CommentDetailView comment = activity.findViewById(R.id.comment);
        // The detail view's bound item stays null until comment 3 has loaded.
        VodCommentsActivityTest.await(() -> comment.binding.item != null);
        assertEquals("太美了", comment.binding.item.getContent());

        activity.findViewById(R.id.reply).performClick();
        VodCommentsActivityTest.await(() -> ShadowDialog.getLatestDialog() instanceof ReplyDialog);
        FeedbackBinding input = ((ReplyDialog) ShadowDialog.getLatestDialog()).getBinding();
        input.txtContent.setText("同感");
        input.submitButton.performClick();
        RecyclerView list = activity.findViewById(R.id.list);
        // Polls until the reply list has any row. The new reply is expected at index 0, above any
        // older replies.
        VodCommentsActivityTest.await(() -> ((LoadMoreAdapter) list.getAdapter()).items.size() > 0);
        assertEquals("同感", ((VideoCommentReply) ((LoadMoreAdapter) list.getAdapter()).items.get(0)).getContent());
        List<String> kept = new ArrayList<>();
        // Fetches comment 3's replies straight from the API, with an empty second argument, to
        // show the backend stored the reply and the screen did not just add it. Exactly one reply
        // is expected, so the test relies on comment 3 starting with none.
        for (VideoCommentReply r : ServiceLocator.INSTANCE.getService(VideoCommentApi.class).fetchReplies("3", "").execute().body().getData().getItems())
            kept.add(r.getContent());
        assertEquals(List.of("同感"), kept);
    }

    @Test
    public void likingACommentLoadedAsLikedTakesTheMembersLikeOffItsCount() throws Exception {
        new VodCommentsActivityTest().signedInMember();
        // Likes comment 3 before the screen opens, so the detail loads in the liked state.
        ServiceLocator.INSTANCE.getService(com.video.api.VideoApi.class).likeComment("3").execute(); // loads liked: count 1
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCommentDetailActivity.class).putExtra("commentId", "3");
        VideoCommentDetailActivity activity = Robolectric.buildActivity(VideoCommentDetailActivity.class, intent).setup().get();
        CommentDetailView comment = activity.findViewById(R.id.comment);
        VodCommentsActivityTest.await(() -> comment.binding.item != null);
        TextView like = comment.binding.likeView;
        // Keeps the label shown before the click so the wait below can detect the change.
        String label = like.getText().toString();

        like.performClick(); // unliked: the member's own like leaves the count
        VodCommentsActivityTest.await(() -> !label.contentEquals(like.getText()));
        // With the member's own like removed, the count goes from 1 to 0, and the label is then
        // expected to be empty rather than to read 0.
        assertEquals("", like.getText().toString());
    }
}
