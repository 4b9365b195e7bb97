/*
 * Tests that registration refuses bad input before any request. It fills the two password fields
 * with different values and clicks twice: first with no account, then with an account. Each click
 * must show its own refusal toast.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.app.core.AppContext;
import com.dialog.ReplyAdapter;
import com.solrenix.film.user.ui.RegActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Register (route user/reg): an empty account or a confirmation that differs is refused before any request. */
@RunWith(RobolectricTestRunner.class)
public class RegActivityTest {
    @Test
    public void refusesEmptyAccountAndMismatchedConfirmation() {
        AppContext.application = RuntimeEnvironment.getApplication();
        // Done inside the test because this class has no @Before step; the activity needs these
        // set before it is created.
        ReplyAdapter.init(RuntimeEnvironment.getApplication(), null);
        RegActivity activity = Robolectric.buildActivity(RegActivity.class).setup().get();
        TextView confirm = activity.findViewById(R.id.btn_confirm);
        ((EditText) activity.findViewById(R.id.txt_pwd)).setText("secret1");
        ((EditText) activity.findViewById(R.id.txt_pwd2)).setText("secret2");
        // Account empty and passwords different: the account error comes first, so the account is
        // checked before the confirmation.
        confirm.performClick();
        assertEquals(activity.getString(R.string.user_toast_account_error), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.txt_account)).setText("bob");
        // Without this wait the second click would be dropped, and the toast would still show the
        // account error.
        android.os.SystemClock.sleep(600); // past the click throttle
        confirm.performClick();
        assertEquals(activity.getString(R.string.user_toast_confirm_pwd_error), ShadowToast.getTextOfLatestToast());
        // The button stays enabled because no request was ever started.
        assertTrue(confirm.isEnabled());
    }
}
