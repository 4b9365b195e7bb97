package com.solrenix.film.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.api.ApiService;
import com.app.core.AppConfig;
import com.app.core.UserManager;
import com.selbenor.UpgradeDialog;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.main.ui.MainActivity;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.user.ui.ScanLoginActivity;
import com.velvarix.ServiceLocator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.solrenix.film.AppLauncher;

/** The mine tab of the main screen: the member's card, the unread count and the menu, from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /** The screens' requests answered before the next test (none lands there). */
    @After
    public void settle() throws Exception {
        UserServer.settle();
    }

    /**
     * The started main screen with its mine tab chosen, then on a validated Wi-Fi network (the tab loads only online);
     * the start-up config is the backend's, as the splash loads it.
     */
    private static MainActivity openMineTab() throws Exception {
        AppConfig.initData = new ApiRetrofitProvider(StubServer.httpUrl()).invoke().create(ApiService.class).getInitData().execute().body();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.online();
        LinearLayout tabs = main.findViewById(com.solrenix.film.main.R.id.lyt_main_tabs);
        String mine = AppConfig.tabList.get(AppConfig.tabList.size() - 1).getText();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((TextView) tabs.getChildAt(i)).getText().toString().equals(mine)) tabs.getChildAt(i).performClick();
        }
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMembersCardUnreadCountAndMenu() throws Exception {
        UserServer.connect(UserServer.TOKEN);
        UserManager.INSTANCE.setToken(UserServer.TOKEN);
        MainActivity main = openMineTab();
        UserServer.await(() -> text(main, R.id.btn_num).equals("3"));

        assertEquals("小明", text(main, R.id.txt_user));
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_edit).getVisibility());
        assertEquals("3", text(main, R.id.btn_num));
        // favourites, history, downloads, reservations, app centre in the top row; the rest below
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.list0)).getAdapter().getItemCount());
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.list1)).getAdapter().getItemCount());
    }

    @Test
    public void aVisitorIsAskedToSignIn() throws Exception {
        UserServer.connect(null);
        MainActivity main = openMineTab();
        UserServer.await(() -> text(main, R.id.txt_user).equals("尚未登陆"));

        assertEquals("尚未登陆", text(main, R.id.txt_user));
        assertEquals(View.GONE, main.findViewById(R.id.btn_edit).getVisibility());
        assertEquals("注册登录并邀请好友获专线高速观影体验", text(main, R.id.txt_invite));
    }

    @Test
    public void aScannedTvCodeSignsTheTvIn() throws Exception {
        UserServer.connect(UserServer.TOKEN);
        UserManager.INSTANCE.setToken(UserServer.TOKEN);
        // the scan's call over the member's client (ServiceLocator keeps the JVM's first Retrofit, maybe a visitor's)
        ServiceLocator.INSTANCE.getServiceCache().put(ApiService.class, new ApiRetrofitProvider(StubServer.httpUrl()).invoke().create(ApiService.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        MainActivity main = openMineTab();
        // the entry shown by the start-up config's scanLoginMode
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_scan).getVisibility());
        main.findViewById(R.id.btn_scan).performClick();
        android.content.Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ScanLoginActivity.class.getName(), scan.getComponent().getClassName());

        shadowOf(main).receiveResult(scan, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("scanResult", "tvlogin:AB12"));
        // the answer reaches the tab: its tip is told and the waiting dialog closes (no late answer for the next test)
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof com.dialog.LoadingDialog);
        UserServer.await(() -> !loading.isShowing());
        assertEquals("tvlogin:AB12", StubServer.rows("tvLogins").get(0).get("qrData"));
        assertEquals(main.getString(R.string.user_toast_login_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theUpdateItemOffersTheServersNewerVersion() throws Exception {
        UserServer.connect(UserServer.TOKEN);
        MainActivity main = openMineTab();
        // the item offers the update once the check has answered
        UserServer.await(() -> {
            RecyclerView menu = AppLauncher.layOut(main.findViewById(R.id.list1));
            menu.findViewHolderForAdapterPosition(menu.getAdapter().getItemCount() - 1).itemView.performClick();
            return ShadowDialog.getLatestDialog() instanceof UpgradeDialog;
        });

        assertTrue(ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        assertEquals("修复问题，提升体验", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());
    }
}
