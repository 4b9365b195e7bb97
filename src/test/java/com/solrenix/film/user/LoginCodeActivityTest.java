/*
 * Tests the screen that logs in another device with a code. enter() connects as a member, builds
 * the activity and types a code without pressing any button, so typing a full code alone has to
 * send the request. Each test then waits for the screen to finish or for a toast.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.solrenix.film.user.ui.LoginCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in another device with a code (user/login_code): a full code is sent at once. */
@RunWith(RobolectricTestRunner.class)
public class LoginCodeActivityTest {
    /**
     * No click follows setText: the screen reacts to the text itself, which is why the six-digit
     * inputs below are enough to send a request.
     */
    private LoginCodeActivity enter(String code) throws Exception {
        UserServer.connect(UserServer.TOKEN);
        LoginCodeActivity activity = Robolectric.buildActivity(LoginCodeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.txt_input)).setText(code);
        return activity;
    }

    @Test
    public void theSixthDigitLogsIn() throws Exception {
        LoginCodeActivity activity = enter("123456");
        // The answer arrives asynchronously, so the test waits for the finish before asserting on
        // it.
        UserServer.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongCodeKeepsTheScreen() throws Exception {
        // A code of the same length is sent just the same, but the server refuses it.
        LoginCodeActivity activity = enter("654321");
        UserServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries the server's refusal text, and the screen stays open so the user can
        // try again.
        assertEquals("登录码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
