/*
 * Drives the second security-code step: SecurityConfirmActivity gets the SMS code and the first
 * code as extras, the repeat is typed and confirm is clicked. A match must finish the screen and
 * mark the code set both in GameAccount.gameMe and on the backend. A mismatch must show a toast
 * and leave the backend untouched. A last test checks that SecurityPhoneActivity shows the
 * signed-in member's bound phone.
 */
package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.api.UserService;
import com.app.core.UserManager;
import com.c.data.Me;
import com.c.ui.tv.CamelTextView;
import com.dalneza.ApiServiceFactory;
import com.dialog.ReplyAdapter;
import com.game.account.GameAccount;
import com.solrenix.film.sb.R;
import com.solrenix.film.stubserver.StubServer;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 确认安全码 (sb/security_confirm?phoneCode&code): the code typed again is set with the SMS code, a differing one is refused. */
@RunWith(RobolectricTestRunner.class)
public class SecurityConfirmActivityTest {
    private UserService users;

    @Before
    public void connect() throws Exception {
        SbServer.connect();
        ReplyAdapter.init(RuntimeEnvironment.getApplication(), null); // toasts on, as the Application sets them
        users = ApiServiceFactory.createService(UserService.class);
        // Requests an SMS code for each test, so the server holds one to read back in the helper.
        users.requestPhoneCode("11").execute();
    }

    private SecurityConfirmActivity confirm(String code, String typed) {
        // The SMS code is the one the server issued for 13800000000, and the typed text is the
        // repeat compared with the code extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityConfirmActivity.class)
                .putExtra("phoneCode", StubServer.code("13800000000")).putExtra("code", code);
        SecurityConfirmActivity activity = Robolectric.buildActivity(SecurityConfirmActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.txt_input)).setText(typed);
        activity.findViewById(R.id.btn_confirm).performClick();
        return activity;
    }

    @Test
    public void theRepeatedCodeIsSet() throws Exception {
        SecurityConfirmActivity activity = confirm("246810", "246810");
        // Waits on the main looper until the confirm answer has finished the activity.
        SbServer.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertTrue(GameAccount.gameMe.isSetSecurityCode());
        assertTrue(users.getUserInfo().execute().body().getData().isSetSecurityCode());
    }

    @Test
    public void aDifferingCodeIsRefusedBeforeAnyRequest() throws Exception {
        SecurityConfirmActivity activity = confirm("246810", "135790");
        // Runs posted main-looper work, so the toast from the mismatch is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("安全码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The backend still reports no security code, which shows the mismatch sent no request.
        assertFalse(users.getUserInfo().execute().body().getData().isSetSecurityCode());
    }

    @Test
    public void theSmsStepShowsTheBoundPhone() throws Exception {
        // A signed-in member parsed from JSON, with only an id, the sign-in flag and a bound
        // phone.
        UserManager.setCurrentUser(new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build().adapter(Me.class)
                .fromJson("{\"id\":\"1\",\"isSignedIn\":true,\"bindPhone\":\"13800000000\"}"));
        // Copies the backend's user info into GameAccount before the screen opens.
        GameAccount.updateGameMe(users.getUserInfo().execute().body().getData());
        SecurityPhoneActivity activity = Robolectric.buildActivity(SecurityPhoneActivity.class).setup().get();
        // suffixText is private in CamelTextView, so reflection reads the phone it shows.
        Field suffix = CamelTextView.class.getDeclaredField("suffixText");
        suffix.setAccessible(true);
        assertEquals("13800000000", suffix.get(activity.findViewById(R.id.txt_phone)));
    }
}
