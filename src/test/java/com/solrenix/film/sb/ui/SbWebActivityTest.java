package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.api.PayService;
import com.dalneza.ApiServiceFactory;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.PayInfo;
import com.solrenix.film.stubserver.StubServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 支付页 (sb/web with an order): the order's status is polled; the page stays while unpaid and closes once paid. */
@RunWith(RobolectricTestRunner.class)
public class SbWebActivityTest {
    @Test
    public void pollsTheOrderUntilItIsPaid() throws Exception {
        SbServer.connect();
        PayInfo order = ApiServiceFactory.createService(PayService.class).createPayment(1, "alipay").execute().body().getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SbWebActivity.class)
                .putExtra("url", order.getPayUrl()).putExtra("orderId", order.getOrderId()).putExtra("title", "充值");
        SbWebActivity activity = Robolectric.buildActivity(SbWebActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.web);
        shadowOf(web).getWebViewClient().onPageFinished(web, order.getPayUrl());

        poll(Duration.ofSeconds(3)); // first check: the stand-in answers unpaid
        assertFalse(activity.isFinishing());

        StubServer.setOrderPaid(order.getOrderId());
        poll(Duration.ofSeconds(5)); // next check
        assertTrue(activity.isFinishing());
    }

    /** Lets the poller's wait pass, then runs the main looper while its status request is answered. */
    private static void poll(Duration wait) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(wait);
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
