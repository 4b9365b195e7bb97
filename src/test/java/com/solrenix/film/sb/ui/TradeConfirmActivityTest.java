/*
 * Drives the withdrawal confirmation screen against the stub backend. Setup gives the member the
 * security code 246810. withdraw opens the screen for 30 from account 1, waits for the payout way
 * to load, taps confirm and types a code into the dialog. Each test then reads the balance the
 * backend reports: 100 minus 30 leaves 70 when the code matches, and it stays at 100 when it does
 * not.
 */
package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.api.UserService;
import com.brilaria.SecurityCodeDialog;
import com.dalneza.ApiServiceFactory;
import com.dialog.ReplyAdapter;
import com.solrenix.film.sb.R;
import com.solrenix.film.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 提现确认 (sb/trade_confirm?amt&accountId): the security code typed in the dialog places the order; a wrong one places none. */
@RunWith(RobolectricTestRunner.class)
public class TradeConfirmActivityTest {
    /**
     * Client to the stub backend, created after SbServer.connect; it is reused to read the balance
     * after each withdrawal.
     */
    private UserService users;

    @Before
    public void connect() throws Exception {
        SbServer.connect();
        ReplyAdapter.init(RuntimeEnvironment.getApplication(), null);
        users = ApiServiceFactory.createService(UserService.class);
        users.requestPhoneCode("11").execute();
        // The security code can be set only with the phone code the stub server recorded, so
        // requestPhoneCode must run first.
        users.setSecurityCode(StubServer.code("13800000000"), "246810").execute();
    }

    private TradeConfirmActivity withdraw(String code) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeConfirmActivity.class)
                .putExtra("amt", "30").putExtra("accountId", "1");
        TradeConfirmActivity activity = Robolectric.buildActivity(TradeConfirmActivity.class, intent).setup().get();
        TextView way = activity.findViewById(R.id.txt_way_val);
        // The way label is filled by an asynchronous account lookup, so the test waits for it
        // before asserting and before tapping confirm.
        SbServer.await(() -> way.getText().length() > 0);
        assertEquals("支付宝", way.getText().toString());
        activity.findViewById(R.id.btn_confirm).performClick();
        SecurityCodeDialog dialog = (SecurityCodeDialog) ShadowDialog.getLatestDialog();
        // Setting the text is the last action; both tests then wait for the outcome without
        // pressing anything else, so typing the code is what submits it.
        dialog.getBinding().txtInput.setText(code);
        return activity;
    }

    @Test
    public void theSecurityCodePlacesTheOrder() throws Exception {
        TradeConfirmActivity activity = withdraw("246810");
        SbServer.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(70.0, users.getUserInfo().execute().body().getData().getBalance(), 0.001);
    }

    @Test
    public void aWrongSecurityCodePlacesNone() throws Exception {
        TradeConfirmActivity activity = withdraw("135790");
        // A wrong code may end in a closed screen or in a toast, and waiting for either keeps the
        // balance check from running before the reply.
        SbServer.await(() -> activity.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        assertEquals(100.0, users.getUserInfo().execute().body().getData().getBalance(), 0.001);
    }
}
