/*
 * Checks the withdrawal detail screen against the stub backend. The test sets the security code,
 * places a real order of 30 from account 1 through TradeService, and opens the screen with the
 * order id the backend returned. It then waits for the amount to load and checks its formatting
 * and the account label.
 */
package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.api.TradeService;
import com.api.UserService;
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

/** 提现详情 (sb/trade_detail?orderId): the member's withdrawal from trade/orderDetail. */
@RunWith(RobolectricTestRunner.class)
public class TradeDetailActivityTest {
    @Before
    public void connect() {
        SbServer.connect();
        ReplyAdapter.init(RuntimeEnvironment.getApplication(), null);
    }

    private TradeDetailActivity open(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeDetailActivity.class).putExtra("orderId", orderId);
        return Robolectric.buildActivity(TradeDetailActivity.class, intent).setup().get();
    }

    @Test
    public void theWithdrawalIsShown() throws Exception {
        UserService users = ApiServiceFactory.createService(UserService.class);
        users.requestPhoneCode("11").execute();
        users.setSecurityCode(StubServer.code("13800000000"), "246810").execute();
        // createOrder needs the security code set just above. The id is taken from the stub's
        // reply, so the screen loads the order that was just placed.
        String orderId = ApiServiceFactory.createService(TradeService.class).createOrder("1", 30.0, "246810").execute().body().getData().getId();
        TradeDetailActivity activity = open(orderId);
        TextView money = activity.findViewById(R.id.txt_money);
        // The amount text stays empty until the detail reply is bound, so the assertions wait on
        // it.
        SbServer.await(() -> money.getText().length() > 0);
        // The 30.0 ordered is shown with a plus sign, a currency mark and two decimals.
        assertEquals("+¥30.00", money.getText().toString());
        assertEquals("支付宝账号：", ((TextView) activity.findViewById(R.id.txt_account)).getText().toString());
    }
}
