/*
 * Tests the speed-up screen with a member signed in through UserServer and the network marked
 * online. The first test waits for the single section and lays out the outer list, then the inner
 * app list, so a row exists to click. It taps the first app, waits for a started activity, then
 * checks that the member now has the privilege and the end button shows. The second test taps
 * start once the section has loaded and checks the countdown text.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.core.UserManager;
import com.solrenix.film.user.ui.AccelerateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.solrenix.film.AppLauncher;

/** The speed-up privilege (user/accelerate): the config's vData apps; tapping one signs in, then opens its link. */
@RunWith(RobolectricTestRunner.class)
public class AccelerateTest {
    @Test
    public void tappingAnAppSignsInAndOpensItsLink() throws Exception {
        UserServer.connect(UserServer.TOKEN);
        AppLauncher.online();
        // The member starts without the privilege, so the later true can only come from the tap.
        assertFalse(UserManager.currentUser.getHasAccelerate());

        AccelerateActivity activity = Robolectric.buildActivity(AccelerateActivity.class).setup().get();
        RecyclerView sections = activity.findViewById(R.id.list);
        UserServer.await(() -> sections.getAdapter().getItemCount() == 1);
        assertEquals("点击任意应用完成签到", ((TextView) activity.findViewById(R.id.btn_confirm)).getText().toString());
        // RecyclerViews create item views only on layout, so the outer list is laid out before its
        // first holder is read, and the inner list before its app is read.
        AppLauncher.layOut(sections);
        RecyclerView apps = sections.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list);
        AppLauncher.layOut(apps);
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The link opens only after an asynchronous sign-in reply, so the test polls with peek,
        // which leaves the intent queued for getNextStartedActivity.
        UserServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        // the page shows the claimed state
        assertTrue(UserManager.currentUser.getHasAccelerate());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_end).getVisibility());
    }

    /** Start counts down in the time text through SignInCountdownListener ("15s后完成签到"). */
    @Test
    public void startCountsDownToTheSignIn() throws Exception {
        UserServer.connect(UserServer.TOKEN);
        AppLauncher.online();

        AccelerateActivity activity = Robolectric.buildActivity(AccelerateActivity.class).setup().get();
        View start = activity.findViewById(R.id.btn_start);
        UserServer.await(() -> ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount() == 1);
        start.performClick();
        // Runs the work that start posted to the main looper, so the countdown text is filled
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView time = activity.findViewById(R.id.txt_time);
        assertEquals(View.VISIBLE, time.getVisibility());
        assertEquals("15s后完成签到", time.getText().toString());
    }
}
