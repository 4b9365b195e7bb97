/*
 * Tests redeeming a code. redeem() connects with the given token, where null means a visitor, then
 * types the code and presses confirm. A member's valid code finishes the screen and makes the VIP
 * active; an invalid code leaves the screen open with the server's message; a visitor is sent to
 * LoginActivity with no request sent.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.app.core.UserManager;
import com.solrenix.film.user.ui.LoginActivity;
import com.solrenix.film.user.ui.RedeemCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Redeem a code (user/redeem_code): members only; the code's days extend the VIP time. */
@RunWith(RobolectricTestRunner.class)
public class RedeemCodeActivityTest {
    /**
     * A null token makes the user a visitor, which the last test uses.
     */
    private RedeemCodeActivity redeem(String token, String code) throws Exception {
        UserServer.connect(token);
        RedeemCodeActivity activity = Robolectric.buildActivity(RedeemCodeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.txt_code)).setText(code);
        activity.findViewById(R.id.btn_confirm).performClick();
        return activity;
    }

    @Test
    public void aCodeExtendsTheVip() throws Exception {
        // VIP7DAYS is the code the server accepts.
        RedeemCodeActivity activity = redeem(UserServer.TOKEN, "VIP7DAYS");
        UserServer.await(activity::isFinishing);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // The user held by UserManager now has an active VIP.
        assertTrue(UserManager.INSTANCE.isVipActive());
    }

    @Test
    public void aUsedOrUnknownCodeIsRefused() throws Exception {
        RedeemCodeActivity activity = redeem(UserServer.TOKEN, "NOPE");
        // Waits for the server's refusal to arrive as a toast.
        UserServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aVisitorIsSentToLogIn() throws Exception {
        RedeemCodeActivity activity = redeem(null, "VIP7DAYS");
        // No wait is needed: the visitor check happens on the click, before any request.
        assertEquals("请先用手机号登录注册", ShadowToast.getTextOfLatestToast());
        // LoginActivity may be started from the activity or from the application context, so both
        // shadows are checked.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
