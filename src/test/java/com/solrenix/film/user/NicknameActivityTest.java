/*
 * Tests the nickname screen. The field is prefilled with the current nickname, and confirm is
 * enabled only for a different name once surrounding spaces are trimmed. A saved name is checked
 * both in UserManager.currentUser and on the server.
 */
package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.app.core.UserManager;
import com.ixsavo.api.UserApi;
import com.solrenix.film.user.ui.NicknameActivity;
import com.velvarix.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Nickname (user/nickname): a new, changed nickname is saved on the backend. */
@RunWith(RobolectricTestRunner.class)
public class NicknameActivityTest {
    @Test
    public void aChangedNicknameIsSaved() throws Exception {
        UserServer.connect(UserServer.TOKEN);
        NicknameActivity activity = Robolectric.buildActivity(NicknameActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.txt_nickname);
        View confirm = activity.findViewById(R.id.btn_confirm);
        // The field starts with the member's current nickname.
        assertEquals("小明", input.getText().toString());
        input.setText(" 小明 ");
        // The same name padded with spaces counts as unchanged, so the input is trimmed before it
        // is compared.
        assertFalse(confirm.isEnabled());

        input.setText(" 大明 ");
        // A different name padded with spaces enables confirm.
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        UserServer.await(activity::isFinishing);
        // The trimmed name is what gets stored locally.
        assertEquals("大明", UserManager.currentUser.getNickname());
        // The name is read back from the server through UserApi to prove the backend saved it.
        assertEquals("大明", ServiceLocator.getService(UserApi.class).getUserInfo().execute().body().getData().getNickname());
    }
}
