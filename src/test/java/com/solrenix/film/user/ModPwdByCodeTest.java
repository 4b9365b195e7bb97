/*
 * Tests changing the password with a code sent to the phone or to the email. change() presses
 * send, waits until StubServer has a code for the target, then fills the code, new password and
 * confirmation and presses confirm. newPasswordLogsIn() then checks the result by logging in
 * through UserApi.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.c.data.XuSimpleNullResult;
import com.ixsavo.api.UserApi;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.user.ui.ModPwdEmailActivity;
import com.solrenix.film.user.ui.ModPwdPhoneActivity;
import com.velvarix.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Change the password with a code sent to the member's phone (user/pwd_phone) or email (user/pwd_email). */
@RunWith(RobolectricTestRunner.class)
public class ModPwdByCodeTest {
    /** Asks for a code to [target], then submits [code] (null: the one the server sent) with the new password. */
    private static Activity change(Class<? extends Activity> screen, String target, String code) throws Exception {
        UserServer.connect(UserServer.TOKEN);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Pressing send is what makes the server issue the code that the next line waits for.
        activity.findViewById(R.id.btn_send).performClick();
        // The form is filled only after StubServer holds a code for this target; otherwise
        // StubServer.code(target) would still be null.
        UserServer.await(() -> StubServer.code(target) != null);
        ((EditText) activity.findViewById(R.id.txt_code)).setText(code == null ? StubServer.code(target) : code);
        ((EditText) activity.findViewById(R.id.pwd_new)).setText("654321");
        ((EditText) activity.findViewById(R.id.pwd_confirm)).setText("654321");
        activity.findViewById(R.id.btn_confirm).performClick();
        return activity;
    }

    /**
     * Retrofit's body() is null for an error response, so the null check turns a failed login into
     * false rather than a NullPointerException.
     */
    private static boolean newPasswordLogsIn() throws Exception {
        XuSimpleNullResult<?> answer = ServiceLocator.getService(UserApi.class).loginAccount("demo", "654321").execute().body();
        return answer != null && answer.isSuccess();
    }

    @Test
    public void theCodeSentToThePhoneSetsTheNewPassword() throws Exception {
        // A null code means the code the server actually sent is typed in.
        Activity activity = change(ModPwdPhoneActivity.class, "13800000000", null);
        UserServer.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertTrue(newPasswordLogsIn());
    }

    @Test
    public void theCodeSentToTheEmailSetsTheNewPassword() throws Exception {
        // Same flow through the email screen, with its own target address.
        Activity activity = change(ModPwdEmailActivity.class, "demo@example.com", null);
        UserServer.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertTrue(newPasswordLogsIn());
    }

    @Test
    public void aWrongCodeChangesNothing() throws Exception {
        // "000000" replaces the sent code, so the server refuses the change.
        Activity activity = change(ModPwdPhoneActivity.class, "13800000000", "000000");
        // The confirm button is waited on because it comes back enabled once the refused answer
        // has arrived.
        UserServer.await(() -> activity.findViewById(R.id.btn_confirm).isEnabled());
        // the form can be sent again
        assertTrue(activity.findViewById(R.id.btn_confirm).isEnabled());
        assertFalse(activity.isFinishing());
        // The old password still stands, so the new one must fail to log in.
        assertFalse(newPasswordLogsIn());
    }
}
