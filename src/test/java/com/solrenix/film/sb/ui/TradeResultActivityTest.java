/*
 * Opens the withdrawal result screen twice with the fixed order id 7, once with status success and
 * once with fail. It checks the status text and whether the detail button shows. No backend is
 * connected, so only the intent extras drive the screen.
 */
package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.core.AppContext;
import com.solrenix.film.sb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 提现结果 (sb/trade_result?orderId&status): only status "success" counts as done and offers the order's detail. */
@RunWith(RobolectricTestRunner.class)
public class TradeResultActivityTest {
    private TradeResultActivity open(String status) {
        // AppContext.application is set before each build, so the screen can read the application
        // through it.
        AppContext.application = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TradeResultActivity.class)
                .putExtra("orderId", "7").putExtra("status", status);
        return Robolectric.buildActivity(TradeResultActivity.class, intent).setup().get();
    }

    @Test
    public void successOffersTheDetailAFailureDoesNot() {
        TradeResultActivity done = open("success");
        assertEquals("提现成功", ((TextView) done.findViewById(R.id.txt_status)).getText().toString());
        assertEquals(View.VISIBLE, done.findViewById(R.id.btn_detail).getVisibility());

        // A status other than success, here fail, gives the failure text and hides the detail
        // button.
        TradeResultActivity failed = open("fail");
        assertEquals("提现失败", ((TextView) failed.findViewById(R.id.txt_status)).getText().toString());
        assertEquals(View.GONE, failed.findViewById(R.id.btn_detail).getVisibility());
    }
}
