package com.solrenix.film;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each binding class binds the layout the app inflates for it: every view its bind() looks up is
 * there, of the type it casts to, and a data binding's tags are the ones its mapper reads.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    interface Binder {
        Object bind(View view);
    }

    @Test
    public void eachBindingFindsItsViews() {
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        Object[][] table = {
            {R.layout.activity_feedback, (Binder) com.valdatia.ContactFormBinding::bind},
            {R.layout.activity_mod_pwd, (Binder) com.dorrolia.PasswordUpdateBinding::bind},
            {R.layout.activity_nickname, (Binder) com.dorrolia.NicknameBinding::bind},
            {R.layout.activity_pwd_phone, (Binder) com.dorrolia.PasswordChangeBinding::bind},
            {R.layout.activity_redeem_code, (Binder) com.dorrolia.VerifyCodeBinding2::bind},
            {R.layout.activity_reg, (Binder) com.dorrolia.RegisterFormBinding::bind},
            {R.layout.activity_setting, (Binder) com.valdatia.SettingsBinding::bind},
            {R.layout.activity_test_dk, (Binder) com.prinolix.ui.PlayerBinding::bind},
            {R.layout.activity_trade_confirm, (Binder) com.ui.binding.WithdrawConfirmBinding::bind},
            {R.layout.activity_user_pwd, (Binder) com.dorrolia.LoginMethodBinding::bind},
            {R.layout.activity_vod_cast, (Binder) com.prinolix.ui.ListPageBinding::bind},
            {R.layout.button_retry, (Binder) com.prinolix.ui.ButtonRetryBinding::bind},
            {R.layout.comment_layout, (Binder) com.prinolix.ui.InputHitBinding::bind},
            {R.layout.dialog_cinema_source, (Binder) com.prinolix.ui.SourceListBinding::bind},
            {R.layout.dialog_trade_tip, (Binder) com.ui.binding.ItemHistoryBinding::bind},
            {R.layout.dialog_trade_voucher, (Binder) com.ui.binding.PagerBinding::bind},
            {R.layout.dialog_vod_bitrate, (Binder) com.prinolix.ui.DialogListBinding::bind},
            {R.layout.dialog_vod_danmaku, (Binder) com.prinolix.ui.CommentReplyDialog::bind},
            {R.layout.dialog_vod_desc, (Binder) com.prinolix.ui.VodInfoBinding::bind},
            {R.layout.dialog_vod_episode_local, (Binder) com.prinolix.ui.DialogEpisodeListBinding::bind},
            {R.layout.dialog_vod_setting, (Binder) com.prinolix.ui.SettingsPanelBinding::bind},
            {R.layout.dialog_vod_source, (Binder) com.prinolix.ui.SourceListBinding::bind},
            {R.layout.fragment_login_mail, (Binder) com.dorrolia.EmailCodeFormBinding::bind},
            {R.layout.fragment_login_phone, (Binder) com.dorrolia.PhoneVerifyBinding::bind},
            {R.layout.fragment_trade_alipay, (Binder) com.ui.binding.AddCardBinding::bind},
            {R.layout.fragment_trade_usdt, (Binder) com.ui.binding.CardNumberBinding::bind},
            {R.layout.fragment_video, (Binder) com.prinolix.ui.TabPagerBinding::bind},
            {R.layout.pop_cinema_source, (Binder) com.prinolix.ui.VodListBinding::bind},
            {R.layout.pop_vod_bitrate, (Binder) com.prinolix.ui.CommentListBinding::bind},
            {R.layout.pop_vod_episode, (Binder) com.prinolix.ui.ActivitySearchSourceBinding::bind},
            {R.layout.pop_vod_episode_local, (Binder) com.prinolix.ui.ViewListTitleBinding::bind},
            {R.layout.pop_vod_source, (Binder) com.prinolix.ui.VodListBinding::bind},
            {R.layout.pop_vod_speed, (Binder) com.prinolix.ui.ListLayoutBinding::bind},
            {R.layout.register, (Binder) com.dorrolia.RegisterBinding::bind},
            {R.layout.version_list, (Binder) com.valdatia.VersionListBinding::bind},
        };
        List<String> failures = new ArrayList<>();
        for (Object[] row : table) {
            int layout = (Integer) row[0];
            try {
                View root = inflater.inflate(layout, new FrameLayout(ctx), false);
                if (((Binder) row[1]).bind(root) == null) {
                    failures.add(ctx.getResources().getResourceEntryName(layout) + ": no binding");
                }
            } catch (RuntimeException e) {
                failures.add(ctx.getResources().getResourceEntryName(layout) + ": " + e);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertTrue(table.length > 0);
    }
}
