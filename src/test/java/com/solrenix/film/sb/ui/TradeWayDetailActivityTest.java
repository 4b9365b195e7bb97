/*
 * Tests the add-account page for a bank card (type 3). Setup sets the security code 246810 and
 * loads the member into GameAccount. Each test stores a security-code time in AccountPrefs before
 * opening the page, because the page checks how recent that time is. A fresh time lets the form be
 * filled and confirmed through the code dialog, after which the backend's account list holds the
 * new card. A blank bank name is refused by a toast, and an old time closes the page at once.
 */
package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.account.prefs.AccountPrefs;
import com.api.TradeService;
import com.api.UserService;
import com.brilaria.SecurityCodeDialog;
import com.dalneza.ApiServiceFactory;
import com.dialog.ReplyAdapter;
import com.game.account.GameAccount;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.TradeAccount;
import com.solrenix.film.stubserver.StubServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 收款信息 (sb/trade_way_detail?type&op): a payout account added with the security code; the page opens only right after the code was confirmed. */
@RunWith(RobolectricTestRunner.class)
public class TradeWayDetailActivityTest {
    @Before
    public void connect() throws Exception {
        SbServer.connect();
        ReplyAdapter.init(RuntimeEnvironment.getApplication(), null);
        UserService users = ApiServiceFactory.createService(UserService.class);
        users.requestPhoneCode("11").execute();
        users.setSecurityCode(StubServer.code("13800000000"), "246810").execute();
        // The page reads the member from GameAccount, so it is refreshed after the code is set.
        GameAccount.updateGameMe(users.getUserInfo().execute().body().getData());
    }

    /** The code confirmed just now (dated a little ahead, so a slow first start of the screen stays inside its 1.5 s). */
    private static void confirmedJustNow() {
        // Elapsed time is now minus (then + 60000), which stays negative for a minute. The time
        // therefore counts as recent for up to 61.5 s, however slow the start is.
        AccountPrefs.INSTANCE.setSecurityCodeTime(System.currentTimeMillis() + 60_000);
    }

    private TradeWayDetailActivity openBankCard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeWayDetailActivity.class)
                .putExtra("op", "add").putExtra("type", "3");
        TradeWayDetailActivity activity = Robolectric.buildActivity(TradeWayDetailActivity.class, intent).setup().get();
        // Runs whatever the page posted to the main looper during start, so its state is settled
        // before the test acts on it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void type(TradeWayDetailActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aBankCardIsAddedWithTheSecurityCode() throws Exception {
        confirmedJustNow();
        TradeWayDetailActivity activity = openBankCard();
        type(activity, R.id.ed_bankName, "招商银行");
        // The spaces typed into the name and the number are expected to be gone once the card is
        // saved, as the assertions below check.
        type(activity, R.id.ed_cardName, "小 明");
        type(activity, R.id.ed_cardNum, "6222 0201 2345");
        activity.findViewById(R.id.btn_confirm).performClick();
        ((SecurityCodeDialog) ShadowDialog.getLatestDialog()).getBinding().txtInput.setText("246810");
        // The page closes only after the add reply, so the account list is read after that.
        SbServer.await(activity::isFinishing);
        List<TradeAccount> accounts = ApiServiceFactory.createService(TradeService.class).listAccounts().execute().body().getData();
        TradeAccount card = accounts.get(1); // the bank card row, which had no account before
        assertEquals("3", card.getType());
        assertTrue(card.getHasData());
        assertEquals("622202012345", card.getCardNum());
        assertEquals("小明", card.getCardName());
        assertEquals("招商银行", card.getBankName());
    }

    @Test
    public void aBlankBankNameIsRefused() {
        confirmedJustNow();
        TradeWayDetailActivity activity = openBankCard();
        type(activity, R.id.ed_cardName, "小明");
        type(activity, R.id.ed_cardNum, "622202012345");
        activity.findViewById(R.id.btn_confirm).performClick();
        // Only the bank name is left empty, and the toast names that field.
        assertEquals("提现银行名称不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutARecentSecurityCodeThePageCloses() {
        // Five seconds ago lies outside the 1.5 s window, so the page refuses to open.
        AccountPrefs.INSTANCE.setSecurityCodeTime(System.currentTimeMillis() - 5000);
        TradeWayDetailActivity activity = openBankCard();
        assertTrue(activity.isFinishing());
        assertEquals("请先输入安全码", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the stored time in place; it does not reset it to zero.
        assertFalse(AccountPrefs.INSTANCE.getSecurityCodeTime() == 0L);
    }
}
