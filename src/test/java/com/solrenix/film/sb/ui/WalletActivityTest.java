/*
 * Opens four member screens against the stub backend: the wallet, the user centre, the play log
 * and customer service. Each test waits until the asynchronously loaded view has content, then
 * checks it against the stub's data. The play-log test first logs into the first game of the first
 * section so the log has an entry, then compares the row with that game. After each test,
 * SbServer.settle lets outstanding loads finish so they do not reach the next test.
 */
package com.solrenix.film.sb.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.api.GameService;
import com.dalneza.ApiServiceFactory;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.Game;
import com.ui.binding.ItemGameLogBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 钱包, 游戏个人中心, 游戏记录 (a game of the home sections played), 客服 (sb/wallet, sb/user, sb/play_log, sb/kefu): each shows what the backend holds for the member. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    @Before
    public void connect() {
        // Points the API clients at the stub backend, which every test needs before it builds a
        // screen.
        SbServer.connect();
    }

    /** The screens' loads answered before the next test (the wallet's order list is not waited for). */
    @After
    public void settle() throws Exception {
        SbServer.settle();
    }

    @Test
    public void walletShowsTheBalance() throws Exception {
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView cash = activity.findViewById(R.id.txt_cash);
        SbServer.await(() -> cash.getText().length() > 0);
        // The stub member's balance of 100 is shown with a currency mark and two decimals.
        assertEquals("¥100.00", cash.getText().toString());
    }

    @Test
    public void userPageShowsTheMemberAndTheModulePages() throws Exception {
        UserActivity activity = Robolectric.buildActivity(UserActivity.class).setup().get();
        TextView nickname = activity.findViewById(R.id.txt_nickname);
        SbServer.await(() -> nickname.getText().length() > 0);
        assertEquals("小明", nickname.getText().toString());
        assertEquals("¥100.00", ((TextView) activity.findViewById(R.id.txt_balance)).getText().toString());
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void aPlayedGameIsInThePlayLog() throws Exception {
        GameService games = ApiServiceFactory.createService(GameService.class);
        Game section = games.listGames().execute().body().getData().get(0);
        // The play log read next is expected to list a game once the member has logged into it.
        games.login(section.getItems().get(0).getId()).execute();
        PlayLogActivity activity = Robolectric.buildActivity(PlayLogActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // A row view can exist before its data binding is attached. The wait also checks for a
        // binding, because getBinding below would otherwise return null.
        SbServer.await(() -> list.getChildCount() > 0 && DataBindingUtil.getBinding(list.getChildAt(0)) != null);
        ItemGameLogBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        // A log row shows the section's header title as its name and the game's name as its
        // detail.
        assertEquals(section.getHeader().getTitle(), row.nameText.getText().toString());
        assertEquals(section.getItems().get(0).getName(), row.detailText.getText().toString());
    }

    @Test
    public void customerServiceListsTheEntries() throws Exception {
        KeFuActivity activity = Robolectric.buildActivity(KeFuActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        SbServer.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
