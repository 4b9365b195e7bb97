/*
 * sendCode connects UserServer with the given token, opens a screen, types an email and presses
 * send. The stub server then records a code for that address, which the tests read back with
 * StubServer.code. bindsTheEmail runs the whole bind flow for a member and is used on both the
 * bind screen and the recovery screen. The recovery screen also signs a visitor into the account
 * the email belongs to, and a malformed address is refused before any code is sent.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.app.core.UserManager;
import com.ixsavo.api.UserApi;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.user.ui.BindEmailActivity;
import com.solrenix.film.user.ui.ForgetActivity;
import com.velvarix.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Bind an email with the code the server sent (bind/email), and the recovery screen that reuses it (user/forget). */
@RunWith(RobolectricTestRunner.class)
public class BindEmailTest {
    private static final String EMAIL = "new@example.com";

    /**
     * A null token opens the screen as a visitor, and UserServer.TOKEN opens it as a signed-in
     * member.
     */
    private static Activity sendCode(Class<? extends Activity> screen, String token, String email) throws Exception {
        UserServer.connect(token);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ((EditText) activity.findViewById(R.id.txt_email)).setText(email);
        activity.findViewById(R.id.btn_send).performClick();
        return activity;
    }

    /** The sent code confirmed, the success dialog's button pressed: the screen closes and the member has the email. */
    private static void bindsTheEmail(Class<? extends Activity> screen) throws Exception {
        Activity activity = sendCode(screen, UserServer.TOKEN, EMAIL);
        // Sending is asynchronous, so the code exists only once the stub has received the request.
        UserServer.await(() -> StubServer.code(EMAIL) != null);
        ((EditText) activity.findViewById(R.id.txt_code)).setText(StubServer.code(EMAIL));
        activity.findViewById(R.id.btn_confirm).performClick();
        // Success shows an AlertDialog, and the screen closes only after its positive button is
        // pressed.
        UserServer.await(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserServer.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // The email is read back from the backend, so the bind must have reached the server.
        assertEquals(EMAIL, ServiceLocator.getService(UserApi.class).getUserInfo().execute().body().getData().getBindEmail());
    }

    @Test
    public void theCodeBindsTheEmail() throws Exception {
        bindsTheEmail(BindEmailActivity.class);
    }

    @Test
    public void theRecoveryScreenBindsTheEmailTheSameWay() throws Exception {
        bindsTheEmail(ForgetActivity.class);
    }

    /** A visitor who confirms the code sent to an account's email is given that account, to set a new password. */
    @Test
    public void theRecoveryScreenSignsAVisitorInToTheEmailsAccount() throws Exception {
        // No token, so this is the visitor case.
        Activity activity = sendCode(ForgetActivity.class, null, "demo@example.com");
        UserServer.await(() -> StubServer.code("demo@example.com") != null);
        ((EditText) activity.findViewById(R.id.txt_code)).setText(StubServer.code("demo@example.com"));
        activity.findViewById(R.id.btn_confirm).performClick();
        // Waits for the nickname of the account behind the email, which replaces the visitor in
        // UserManager.
        UserServer.await(() -> "小明".equals(UserManager.currentUser.getNickname()));
        assertEquals("demo@example.com", UserManager.currentUser.getBindEmail());
    }

    @Test
    public void aMalformedEmailGetsNoCode() throws Exception {
        Activity activity = sendCode(BindEmailActivity.class, UserServer.TOKEN, "new@");
        assertEquals(activity.getString(R.string.user_toast_email_error), ShadowToast.getTextOfLatestToast());
        // No code was recorded for the address, so no send request reached the stub.
        assertNull(StubServer.code("new@"));
        // Send stays enabled after the refusal.
        assertTrue(activity.findViewById(R.id.btn_send).isEnabled());
    }
}
