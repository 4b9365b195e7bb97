/*
 * Tests the change-password-by-old-password screen. fill() connects as a member, types the three
 * fields and presses confirm in one step, so each test only inspects the result. A valid change is
 * confirmed by logging in again through UserApi with the new password.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ixsavo.api.UserApi;
import com.solrenix.film.user.ui.ModPwdActivity;
import com.velvarix.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change the password by the old one (user/mod_pwd). */
@RunWith(RobolectricTestRunner.class)
public class ModPwdActivityTest {
    /**
     * Returns right after the click; any request it starts is still in flight.
     */
    private ModPwdActivity fill(String old, String pwd, String confirm) throws Exception {
        UserServer.connect(UserServer.TOKEN);
        ModPwdActivity activity = Robolectric.buildActivity(ModPwdActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.pwd_old)).setText(old);
        ((EditText) activity.findViewById(R.id.pwd_new)).setText(pwd);
        ((EditText) activity.findViewById(R.id.pwd_confirm)).setText(confirm);
        activity.findViewById(R.id.btn_confirm).performClick();
        return activity;
    }

    @Test
    public void theNewPasswordLogsIn() throws Exception {
        // Old password 123456 and a matching new pair 654321 make a valid change.
        ModPwdActivity activity = fill("123456", "654321", "654321");
        UserServer.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        UserApi api = ServiceLocator.getService(UserApi.class);
        // The server must now accept the new password for the account.
        assertTrue(api.loginAccount("demo", "654321").execute().body().isSuccess());
    }

    @Test
    public void aDifferentConfirmationIsRefused() throws Exception {
        // The confirmation differs from the new password only in its last digit, and that is still
        // refused.
        ModPwdActivity activity = fill("123456", "654321", "654322");
        // Asserted with no wait, because the mismatch is caught on the click itself.
        assertEquals(activity.getString(R.string.user_toast_confirm_pwd_error), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.btn_confirm).isEnabled()); // no request went out
        assertFalse(activity.isFinishing());
    }
}
