/*
 * Checks that the change-password menu shows only the ways the user has bound. It sets the current
 * user directly on UserManager instead of fetching it from a server, then reads the visibility of
 * the three option rows.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.app.core.AppContext;
import com.app.core.UserManager;
import com.c.data.DomainSets;
import com.c.data.Me;
import com.solrenix.film.user.ui.ModUserPwdActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Change password (route user/pwd): only the ways the user has bound are offered. */
@RunWith(RobolectricTestRunner.class)
public class ModUserPwdActivityTest {
    /**
     * No UserServer is connected: the screen decides from UserManager.currentUser alone.
     */
    @Test
    public void offersOnlyTheBoundWays() {
        AppContext.application = RuntimeEnvironment.getApplication();
        // MMKV has to be initialized before anything reads from it during the activity's setup.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // a member with only a phone bound
        UserManager.currentUser = new Me("1", "n", null, null, 0, 0L, "", new Me.Vip(), true, true,
                "13800000000", "", "", 0, "", 0, "", "", 0, 0, true, true, false, new DomainSets());
        ModUserPwdActivity activity = Robolectric.buildActivity(ModUserPwdActivity.class).setup().get();
        // A phone is bound, so the phone option is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lyt_phone).getVisibility());
        // The password row is hidden for this user.
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_pwd).getVisibility());
        // The email is empty, so the email option is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.lyt_email).getVisibility());
    }
}
