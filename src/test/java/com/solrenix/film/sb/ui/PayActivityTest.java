/*
 * Opens PayActivity against a freshly reset backend and checks the orders it creates, read back
 * through PayService with an empty filter. The first test counts orders before the screen opens,
 * confirms with the goods as shown, and expects exactly one new unpaid ¥10.00 order. The second
 * picks the second goods row and expects a ¥50.00 order. Both wait for the screen to start its
 * next activity, so no call outlives the test.
 */
package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.api.PayService;
import com.dalneza.ApiServiceFactory;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.PayOrder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 充值 (sb/pay): goods and pay types come from the backend; a top-up order is made and stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    @Test
    public void topUpMakesAnUnpaidOrder() throws Exception {
        SbServer.connect();
        PayService pay = ApiServiceFactory.createService(PayService.class);
        // Counted before the screen opens, so the later checks measure only the order this screen
        // makes.
        int before = pay.listPayOrders("").execute().body().getData().getItems().size();

        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        RecyclerView payTypes = activity.findViewById(R.id.list_pay);
        // Waits for the pay types to arrive before checking the goods count and confirming.
        SbServer.await(() -> payTypes.getAdapter().getItemCount() > 0);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.list_goods)).getAdapter().getItemCount());
        activity.findViewById(R.id.btn_confirm).performClick();
        // Polls the backend until the order count grows; an IOException is rethrown as
        // AssertionError because a BooleanSupplier cannot throw checked exceptions.
        SbServer.await(() -> {
            try {
                return pay.listPayOrders("").execute().body().getData().getItems().size() > before;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // the answer reaches the screen, which opens the order's pay page (nothing is left running for the next test)
        SbServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        List<PayOrder> orders = pay.listPayOrders("").execute().body().getData().getItems();
        assertEquals(before + 1, orders.size());
        // get(0) is taken as the order just made; the default goods is expected to cost ¥10.00,
        // and the new order is not yet successful.
        assertEquals("¥10.00", orders.get(0).getAmountText());
        assertFalse(orders.get(0).isSuccess());
    }

    @Test
    public void theChosenGoodsIsTheOneOrdered() throws Exception {
        SbServer.connect();
        PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
        RecyclerView goods = activity.findViewById(R.id.list_goods);
        RecyclerView payTypes = activity.findViewById(R.id.list_pay);
        // Child counts need laid-out rows, so this waits until at least two goods rows exist
        // before clicking the second.
        SbServer.await(() -> payTypes.getChildCount() > 0 && goods.getChildCount() > 1);
        goods.getChildAt(1).performClick();
        SbServer.await(() -> goods.getChildAt(1).isSelected());
        activity.findViewById(R.id.btn_confirm).performClick();

        PayService pay = ApiServiceFactory.createService(PayService.class);
        SbServer.await(() -> {
            try {
                return !pay.listPayOrders("").execute().body().getData().getItems().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("¥50.00", pay.listPayOrders("").execute().body().getData().getItems().get(0).getAmountText());
        SbServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }
}
