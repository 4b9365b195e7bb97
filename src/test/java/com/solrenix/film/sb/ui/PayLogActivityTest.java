/*
 * Creates one top-up order or one withdrawal straight through the services, then opens
 * PayLogActivity or TradeLogActivity and waits for its LoadMoreAdapter to fill. Each test expects
 * exactly that single record, matched by its amount text.
 */
package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.api.PayService;
import com.api.TradeService;
import com.api.UserService;
import com.dalneza.ApiServiceFactory;
import com.peldero.LoadMoreAdapter;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.GoodsItem;
import com.solrenix.film.sb.data.PayOrder;
import com.solrenix.film.sb.data.TradeItem;
import com.solrenix.film.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.solrenix.film.AppLauncher;

/** 充值记录, 提现记录 (sb/pay_log, sb/trade_log): the member's top-up and withdrawal orders, page by page from the backend. */
@RunWith(RobolectricTestRunner.class)
public class PayLogActivityTest {
    /**
     * Resets the backend for every test, so each list holds only the record that test makes.
     */
    @Before
    public void connect() {
        SbServer.connect();
        AppLauncher.online(); // the log screens ask for a network before they load
    }

    @Test
    public void payLogListsTheMembersOrders() throws Exception {
        PayService pay = ApiServiceFactory.createService(PayService.class);
        // Uses the first goods and its first pay type, with the goods id parsed to int as the
        // services take it.
        GoodsItem item = pay.getGoods().execute().body().getData().getItems().get(0);
        String payType = pay.listPayTypes(Integer.parseInt(item.getId())).execute().body().getData().get(0).getId();
        pay.createPayment(Integer.parseInt(item.getId()), payType).execute();
        PayLogActivity activity = Robolectric.buildActivity(PayLogActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        LoadMoreAdapter adapter = (LoadMoreAdapter) list.getAdapter();
        // The wait ends once the first page has put any item into adapter.items, which is read
        // directly.
        SbServer.await(() -> !adapter.items.isEmpty());
        assertEquals(1, adapter.items.size());
        assertEquals(item.getPriceText(), ((PayOrder) adapter.items.get(0)).getAmountText());
    }

    @Test
    public void tradeLogListsTheMembersWithdrawals() throws Exception {
        UserService users = ApiServiceFactory.createService(UserService.class);
        // A withdrawal needs a security code: an SMS code is requested, the code the server issued
        // for 13800000000 is read back, and "246810" is set, then passed to createOrder.
        users.requestPhoneCode("11").execute();
        users.setSecurityCode(StubServer.code("13800000000"), "246810").execute();
        ApiServiceFactory.createService(TradeService.class).createOrder("1", 30.0, "246810").execute();
        TradeLogActivity activity = Robolectric.buildActivity(TradeLogActivity.class).setup().get();
        LoadMoreAdapter adapter = (LoadMoreAdapter) ((RecyclerView) activity.findViewById(R.id.list)).getAdapter();
        SbServer.await(() -> !adapter.items.isEmpty());
        assertEquals(1, adapter.items.size());
        // Only checks that 30 appears, so any currency format of the amount passes.
        assertTrue(((TradeItem) adapter.items.get(0)).getAmountText().contains("30"));
    }
}
