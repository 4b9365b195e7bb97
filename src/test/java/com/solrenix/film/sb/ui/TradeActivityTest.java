package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.TradeWayDialog;
import com.dalneza.ResponseDecryptInterceptor;
import com.dialog.ReplyAdapter;
import com.game.account.GameConfigCache;
import com.solrenix.film.sb.R;
import com.solrenix.film.stubserver.StubServer;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.solrenix.film.AppLauncher;

/** 提现 (sb/trade): the balance and payout accounts from the backend; an account picked and an amount typed go on to the confirmation, an amount over the balance is refused. */
@RunWith(RobolectricTestRunner.class)
public class TradeActivityTest {
    private TradeActivity activity;

    @Before
    public void open() throws Exception {
        SbServer.connect();
        AppLauncher.online();
        ReplyAdapter.init(RuntimeEnvironment.getApplication(), null);
        // the game config the games tab keeps (its withdrawal limits per account type)
        OkHttpClient http = new OkHttpClient.Builder().addNetworkInterceptor(new ResponseDecryptInterceptor()).build();
        String answer = http.newCall(new Request.Builder().url(StubServer.httpUrl() + "sb/config/appConfig").build()).execute().body().string();
        String config = new JSONObject(answer).getJSONObject("data").toString();
        GameConfigCache.ConfigStore.configDelegate.setValue(GameConfigCache.ConfigStore.instance,
                GameConfigCache.ConfigStore.delegates[0], config);
        activity = Robolectric.buildActivity(TradeActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.txt_total);
        SbServer.await(() -> total.getText().length() > 0);
        assertEquals("¥100.00", total.getText().toString());
        // the account picker lists the member's accounts; the first is picked
        // (opened again until the accounts have come in and the list has laid out a row; the card
        // drops clicks within 500 ms of the last, so the clock moves on before each)
        SbServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            activity.findViewById(R.id.txt_card).performClick();
            RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.list);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });
        TradeWayDialog dialog = (TradeWayDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.list);
        list.getChildAt(0).performClick();
    }

    private void withdraw(String amount) {
        ((EditText) activity.findViewById(R.id.input_money)).setText(amount);
        activity.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void anAmountGoesOnToTheConfirmation() {
        assertTrue(((TextView) activity.findViewById(R.id.txt_card)).getText().toString().startsWith("支付宝"));
        withdraw("30");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAmountOverTheBalanceIsRefused() {
        withdraw("500");
        assertFalse(activity.isFinishing());
        assertEquals("提现金额不能超过最多可提金额", ShadowToast.getTextOfLatestToast());
        assertEquals("0", ((EditText) activity.findViewById(R.id.input_money)).getText().toString());
    }

    @Test
    public void anAmountUnderTheTypesMinimumIsRefused() {
        withdraw("5");
        assertFalse(activity.isFinishing());
        assertEquals("最小提现金额为：10.0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoneDecimalPointCountsAsNoAmount() {
        withdraw(".");
        assertFalse(activity.isFinishing());
        assertEquals("最小提现金额为：10.0", ShadowToast.getTextOfLatestToast());
    }
}
