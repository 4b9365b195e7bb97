/*
 * open connects UserServer as a signed-in member, opens the bind-phone screen, types a number and
 * presses send. For a valid number, the test reads the code the stub server recorded, confirms it
 * and presses the success dialog's positive button. It then checks that the screen closed and that
 * the backend reports the bound phone. A short number is refused by a toast, no code is recorded
 * and send stays enabled.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ixsavo.api.UserApi;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.user.ui.BindPhoneActivity;
import com.velvarix.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Bind a phone with the code the server sent (bind/phone). */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    private static final String PHONE = "13900000001";

    private BindPhoneActivity open(String phone) throws Exception {
        UserServer.connect(UserServer.TOKEN);
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.txt_phone)).setText(phone);
        activity.findViewById(R.id.btn_send).performClick();
        return activity;
    }

    @Test
    public void theCodeBindsThePhone() throws Exception {
        BindPhoneActivity activity = open(PHONE);
        // The code appears only after the send request has reached the stub, so the test polls for
        // it.
        UserServer.await(() -> StubServer.code(PHONE) != null);
        ((EditText) activity.findViewById(R.id.txt_code)).setText(StubServer.code(PHONE));
        activity.findViewById(R.id.btn_confirm).performClick();
        // The success dialog appears after the confirm reply, and its positive button is what
        // closes the screen.
        UserServer.await(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserServer.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        UserApi api = ServiceLocator.getService(UserApi.class);
        // The phone is checked on the backend, not in the screen's fields.
        assertEquals(PHONE, api.getUserInfo().execute().body().getData().getBindPhone());
    }

    @Test
    public void aMalformedPhoneGetsNoCode() throws Exception {
        BindPhoneActivity activity = open("123");
        assertEquals(activity.getString(R.string.user_toast_phone_error), ShadowToast.getTextOfLatestToast());
        // null means the stub never received a send request for this number.
        assertNull(StubServer.code("123"));
        assertTrue(activity.findViewById(R.id.btn_send).isEnabled());
    }
}
