/*
 * Tests the payout-account list. Setup connects the stub backend and marks the network online.
 * accounts loads the member into GameAccount, opens the list screen, waits for its four rows and
 * lays them out so they can be clicked. A click then shows a SecurityCodeDialog that carries the
 * page link when a security code exists, or a ConfirmDialog when none was set.
 */
package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.api.UserService;
import com.brilaria.ConfirmDialog;
import com.brilaria.SecurityCodeDialog;
import com.dalneza.ApiServiceFactory;
import com.dialog.ReplyAdapter;
import com.game.account.GameAccount;
import com.solrenix.film.sb.R;
import com.solrenix.film.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import com.solrenix.film.AppLauncher;

/** 收款方式 (sb/trade_way): the member's payout accounts from the backend; opening one asks for the security code, or to set one first. */
@RunWith(RobolectricTestRunner.class)
public class TradeWayActivityTest {
    /**
     * Client to the stub backend, used to set the security code and to fetch the member.
     */
    private UserService users;

    @Before
    public void connect() {
        SbServer.connect();
        AppLauncher.online();
        ReplyAdapter.init(RuntimeEnvironment.getApplication(), null);
        users = ApiServiceFactory.createService(UserService.class);
    }

    private RecyclerView accounts() throws Exception {
        // The member is fetched from the backend after any code was set, so GameAccount reflects
        // whether the member has one. The last test calls this without setting a code.
        GameAccount.updateGameMe(users.getUserInfo().execute().body().getData());
        TradeWayActivity activity = Robolectric.buildActivity(TradeWayActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        SbServer.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(4, list.getAdapter().getItemCount()); // the member's Alipay account, then the types to add
        // A RecyclerView creates no child views until it is measured and laid out, and getChildAt
        // would return null without it. 1080 by 1920 gives it a phone-sized frame.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void anAccountOpensAfterTheSecurityCode() throws Exception {
        users.requestPhoneCode("11").execute();
        users.setSecurityCode(StubServer.code("13800000000"), "246810").execute();
        RecyclerView list = accounts();
        list.getChildAt(0).performClick();
        SecurityCodeDialog dialog = (SecurityCodeDialog) ShadowDialog.getLatestDialog();
        // Row 0 holds the existing account 1 of type 1, so its link opens that account with
        // op=edit.
        assertEquals("sb/trade_way_detail?type=1&tradeAccountId=1&op=edit", dialog.linkUrl);
        dialog.getBinding().txtInput.setText("246810");
        // The right code records a confirmation time in GameAccount, which the detail page later
        // checks.
        assertTrue(GameAccount.securityCodeTime > 0);
    }

    @Test
    public void aTypeWithoutAnAccountOpensItsAddPage() throws Exception {
        users.requestPhoneCode("11").execute();
        users.setSecurityCode(StubServer.code("13800000000"), "246810").execute();
        accounts().getChildAt(1).performClick();
        // Row 1 is type 3 with no account, so its link has op=add and no account id.
        assertEquals("sb/trade_way_detail?type=3&op=add", ((SecurityCodeDialog) ShadowDialog.getLatestDialog()).linkUrl);
    }

    @Test
    public void withoutASecurityCodeTheMemberIsAskedToSetOne() throws Exception {
        // setSecurityCode is never called here, so the member has no code.
        RecyclerView list = accounts();
        list.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
    }
}
