/*
 * Robolectric tests for the login screen. open() builds LoginActivity from an intent, runs setup,
 * drains the main looper and returns the activity, and each test reads views from it. The @Before
 * method fills the static application fields before every test, so the activity finds them set
 * when it is created.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import com.app.core.AppContext;
import com.dialog.ReplyAdapter;
import com.solrenix.film.user.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Login (route user/login): the tab extra picks the tab; the password tab refuses empty fields before any request. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Before
    public void app() {
        // what the Application does on start
        AppContext.application = RuntimeEnvironment.getApplication();
        ReplyAdapter.init(RuntimeEnvironment.getApplication(), null);
    }

    /**
     * A null tab sends no extra, so the activity opens on its default tab. The password test
     * relies on that default being the password form.
     */
    private LoginActivity open(String tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        if (tab != null) intent.putExtra("tab", tab);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // Runs the tasks queued on the main looper during setup, so a tab change posted by the
        // activity is applied before the pager is read.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void tabExtraOpensTheEmailTab() {
        ViewPager2 pager = open("email").findViewById(R.id.pager);
        // The extra "email" must land on page index 2, the third page.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void passwordTabRefusesEmptyFields() {
        LoginActivity activity = open(null);
        TextView button = activity.findViewById(R.id.button);
        button.performClick();
        // Both fields are empty, yet the account message wins, so the account is checked before
        // the password.
        assertEquals(activity.getString(R.string.user_toast_account_error), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.txt_account)).setText("alice");
        button.performClick();
        // With only the account filled in, the next check in line is the empty password.
        assertEquals(activity.getString(R.string.user_toast_pwd_empty), ShadowToast.getTextOfLatestToast());
        // refused before the request: the button was never disabled
        assertTrue(button.isEnabled());
    }
}
