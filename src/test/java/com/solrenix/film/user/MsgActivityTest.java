/*
 * Tests the messages screen against the server. open() builds MsgActivity, waits until its list
 * has at least one laid-out row, and returns the list along with the activity. unread() reads the
 * counts straight from MessageApi, so assertions compare the screen with the server state. The
 * @After step keeps late answers out of the next test.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.ixsavo.api.MessageApi;
import com.solrenix.film.user.data.MsgCount;
import com.solrenix.film.user.ui.MsgActivity;
import com.velvarix.ServiceLocator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Messages (user/msg, MsgActivity): the system page lists the member's messages; a click or "read all" marks them read. */
@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {
    /** The screens' requests answered before the next test (none lands there). */
    @After
    public void settle() throws Exception {
        UserServer.settle();
    }

    /**
     * Reads the counts directly from the server, not from the screen.
     */
    private static MsgCount unread() throws Exception {
        return ServiceLocator.getService(MessageApi.class).getUnreadCount().execute().body().getData();
    }

    /**
     * out[0] hands back the activity as well, since the method returns only the list.
     */
    private RecyclerView open(MsgActivity[] out) throws Exception {
        UserServer.connect(UserServer.TOKEN);
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        out[0] = activity;
        // Single-element arrays let the lambda set values that the method reads afterwards.
        RecyclerView[] list = new RecyclerView[1];
        UserServer.await(() -> {
            list[0] = activity.findViewById(R.id.list);
            // Every condition must hold: the list is found, it has an adapter, and at least one
            // row is laid out, so getChildAt(0) below is never null.
            return list[0] != null && list[0].getAdapter() != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    @Test
    public void clickingAnUnreadSystemMessageReadsIt() throws Exception {
        MsgActivity[] activity = new MsgActivity[1];
        RecyclerView list = open(activity);
        // The count is taken before the click so the expected title can be built from it.
        int before = unread().getSystem();
        assertTrue(before > 0);
        list.getChildAt(0).performClick();
        // the system tab's title counts one fewer
        String title = activity[0].getString(R.string.user_tab_msg_system) + "(" + (before - 1) + ")";
        TabLayout tabs = activity[0].findViewById(R.id.tabs);
        // The tab title changes only after the server answers, so the test waits for it.
        UserServer.await(() -> title.equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals(title, String.valueOf(tabs.getTabAt(0).getText()));
    }

    @Test
    public void readAllClearsTheSystemCount() throws Exception {
        MsgActivity[] activity = new MsgActivity[1];
        open(activity);
        // btn_read marks every system message as read.
        activity[0].findViewById(R.id.btn_read).performClick();
        UserServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity[0].getString(R.string.common_op_success), ShadowToast.getTextOfLatestToast());
        // The server, and not only the screen, must now show zero unread system messages.
        assertEquals(0, unread().getSystem());
    }
}
