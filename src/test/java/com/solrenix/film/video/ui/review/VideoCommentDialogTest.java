/*
 * Opens VideoCommentDialog over a VideoCommentsActivity for video 101 with a member signed in. The
 * test checks that the dialog lists the video's comments and shows itself. Tapping a row's avatar
 * must make that comment the reply parent, and submit must pass the typed reply to the dialog's
 * callback. A local await helper drains the main looper while it polls.
 */
package com.solrenix.film.video.ui.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.ui.comment.VodCommentsActivityTest;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The short video's comment dialog: the video's comments from the backend, a tapped row's author is the reply's target, submit hands the reply to the screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoCommentDialogTest {
    /**
     * Polls every 25 ms for up to 20 seconds and returns quietly on timeout, so the assertion that
     * follows reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listsTheVideosCommentsAndHandsAReplyToTheScreen() throws Exception {
        // The signed-in member set-up is reused from VodCommentsActivityTest.
        new VodCommentsActivityTest().signedInMember();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoCommentsActivity.class).putExtra("videoId", "101");
        VideoCommentsActivity activity = Robolectric.buildActivity(VideoCommentsActivity.class, intent).setup().get();
        List<List<String>> posted = new ArrayList<>();
        // The callback records each submission's videoId, content, parentId and replyId. It
        // returns Unit.INSTANCE because the callback is a Kotlin function type.
        VideoCommentDialog dialog = new VideoCommentDialog(activity, (videoId, content, parentId, replyId) -> {
            posted.add(List.of(videoId, content, parentId, replyId));
            return Unit.INSTANCE;
        });
        // After the video id is set, the dialog's adapter fills from the backend.
        dialog.setVideoId("101");
        await(() -> !dialog.adapter.items.isEmpty());
        VideoCommentItem first = (VideoCommentItem) dialog.adapter.items.get(0);
        assertEquals("太美了", first.getContent());
        assertTrue(dialog.isShowing());

        RecyclerView list = dialog.getBinding().recyclerList;
        // The list is measured and laid out by hand at 1080 by 1920, so that row 0 exists as a
        // child view to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Tapping the avatar makes this comment's author the target of the reply; the tip view
        // becomes visible once that is done.
        list.getChildAt(0).findViewById(R.id.lyt_avatar).performClick();
        await(() -> dialog.getBinding().txtTip.getVisibility() == View.VISIBLE);
        assertEquals(first.getId(), dialog.replyParentId);

        dialog.getBinding().txtContent.setText("同感");
        dialog.getBinding().submitButton.performClick();
        // The submission carries the first comment's id as parentId and an empty replyId.
        assertEquals(List.of(List.of("101", "同感", first.getId(), "")), posted);
    }
}
