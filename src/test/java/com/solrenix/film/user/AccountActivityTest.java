/*
 * bind connects UserServer with no token, opens the bind-account screen, fills the account,
 * password and confirmation fields and presses confirm. When the passwords match, the request
 * reaches the backend, the screen closes with a success toast and the current user gets the bound
 * account. When they differ, a toast refuses them, the screen stays open and the bound account
 * stays empty.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.app.core.UserManager;
import com.solrenix.film.user.ui.AccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Bind an account (user/account): a visitor binds an account and password on the backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    private AccountActivity bind(String account, String password, String confirm) throws Exception {
        // A null token makes the screen run for a visitor.
        UserServer.connect(null);
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.txt_account)).setText(account);
        ((EditText) activity.findViewById(R.id.pwd_new)).setText(password);
        ((EditText) activity.findViewById(R.id.pwd_confirm)).setText(confirm);
        activity.findViewById(R.id.btn_confirm).performClick();
        return activity;
    }

    @Test
    public void aVisitorBindsAnAccount() throws Exception {
        AccountActivity activity = bind("newuser1", "secret1", "secret1");
        // Binding is asynchronous, and the screen closes only once the backend has replied.
        UserServer.await(activity::isFinishing);
        assertEquals("账号绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newuser1", UserManager.currentUser.getBindAccount());
    }

    @Test
    public void passwordsThatDifferAreRefusedBeforeSending() throws Exception {
        AccountActivity activity = bind("newuser2", "secret1", "secret2");
        assertEquals(activity.getString(R.string.user_toast_confirm_pwd_error), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The bound account is still empty, which shows the request never reached the backend.
        assertEquals("", UserManager.currentUser.getBindAccount());
    }
}
