/*
 * Tests the video report screen, built straight from an Intent with videoId 101, by picking
 * reasons from its RecyclerView of options. open() signs a member in, initializes ReplyAdapter so
 * that toasts are shown, and idles the main looper so work posted during setup runs. tapOption
 * lays the list out before it clicks, because a RecyclerView that was never laid out has no view
 * holders. The first case finds the stored report among StubServer's reports rows; the second
 * checks the toast texts for an empty submit and for a third pick.
 */
package com.solrenix.film.video.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dialog.ReplyAdapter;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.comment.VodCommentsActivityTest;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** video/report?videoId=: up to two reasons picked from the options, sent with the text; the backend keeps the report. */
@RunWith(RobolectricTestRunner.class)
public class VideoReportActivityTest {
    private static VideoReportActivity open() throws Exception {
        new VodCommentsActivityTest().signedInMember();
        // The null second argument is passed as it stands.
        ReplyAdapter.init(RuntimeEnvironment.getApplication(), null); // the app's toasts, as the Application starts them
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoReportActivity.class).putExtra("videoId", "101");
        VideoReportActivity activity = Robolectric.buildActivity(VideoReportActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tapOption(VideoReportActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.list);
        // A measure spec of 0 is UNSPECIFIED with size 0; the explicit layout to 1080 by 1920 then
        // binds the rows, so the holder lookup finds a holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void sendsThePickedReasonsAndTextAndCloses() throws Exception {
        VideoReportActivity activity = open();
        // The expected reasons come from the same string-array resource the rows show.
        String[] options = activity.getResources().getStringArray(R.array.video_video_feedback_item);
        tapOption(activity, 0);
        // the rows are bound: each shows its reason
        RecyclerView list = activity.findViewById(R.id.list);
        // Each row's itemView is itself a TextView showing its reason.
        assertEquals(options[0], String.valueOf(((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView).getText()));
        tapOption(activity, 1);
        ((EditText) activity.findViewById(R.id.txt_feedback)).setText(" 画面不适 ");
        activity.findViewById(R.id.btn_submit).performClick();
        // Submitting goes through the backend, so the case waits for the screen to finish before
        // it reads the stored rows.
        VodCommentsActivityTest.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        Map<String, Object> report = null;
        // Keeps the last stored row for video 101.
        for (Map<String, Object> row : StubServer.rows("reports")) if ("101".equals(row.get("videoId"))) report = row;
        // The picked reasons are stored comma-joined in tap order: picks 0 and 1 give options[0] +
        // "," + options[1].
        assertEquals(options[0] + "," + options[1], report.get("reason"));
        // The text was entered with a leading and trailing space, and the stored content has none.
        assertEquals("画面不适", report.get("content"));
    }

    @Test
    public void refusesAThirdReasonAndASubmitWithoutAny() throws Exception {
        VideoReportActivity activity = open();
        // With nothing picked, submitting only shows the select toast and leaves the screen open.
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.video_toast_feedback_select), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tapOption(activity, 0);
        tapOption(activity, 1);
        // A third pick is refused with the choose toast; row 2 stays unselected while rows 0 and 1
        // keep their selection.
        tapOption(activity, 2);
        assertEquals(activity.getString(R.string.video_toast_feedback_choose), ShadowToast.getTextOfLatestToast());
        RecyclerView list = activity.findViewById(R.id.list);
        assertFalse(list.findViewHolderForAdapterPosition(2).itemView.isSelected());
        assertEquals(List.of(true, true), List.of(list.findViewHolderForAdapterPosition(0).itemView.isSelected(),
                list.findViewHolderForAdapterPosition(1).itemView.isSelected()));
    }
}
