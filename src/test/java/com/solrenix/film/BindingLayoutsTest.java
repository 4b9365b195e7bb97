/*
 * Inflates the app's layouts in a themed AppCompatActivity under Robolectric and checks that each
 * layout matches the binding classes and screen code that use it. The first test walks a table
 * that pairs a layout id with a bind method reference. It inflates each layout, hands the root to
 * its binder, and records every null result or runtime exception under the layout's resource name.
 * The second test checks four things: that chosen RecyclerViews get a layout manager from their
 * XML, that given views lie inside their container, that a history row's cover sits under its link
 * container, and that the check art on select rows changes when the row is activated. Both tests
 * gather their failures into one list and report them together in a single assertion.
 */
package com.solrenix.film;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * Each binding class binds the layout the app inflates for it: every view its bind() looks up is
 * there, of the type it casts to, and a data binding's tags are the ones its mapper reads.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * The common shape of a generated static bind(View) method, which takes an inflated root and
     * returns the binding. Method references from unrelated binding classes can share one table
     * column through it and be called with one cast in the loop.
     */
    interface Binder {
        Object bind(View view);
    }

    /**
     * Each table row is checked on its own. A layout appears twice when two binders read it:
     * activity_vod_list_general is paired with ListToolbarBinding2 and with
     * VodListActivityBinding, and activity_mod_pwd with PasswordUpdateBinding and with
     * PasswordEditBinding. One binder can also serve two layouts, as SourceListBinding does for
     * both source dialogs and VodListBinding does for both source popups.
     */
    @Test
    public void eachBindingFindsItsViews() {
        // an activity, themed: the comment detail views take their activity's view models, the games tab's ad card casts its context to one
        AppCompatActivity ctx = Robolectric.buildActivity(AppCompatActivity.class).get();
        // The theme is set before the inflater is taken from this context, so theme attributes
        // referenced in the layouts resolve during inflation.
        ctx.setTheme(R.style.AppTheme);
        // The inflater is built from the activity, so every inflated view's context is that
        // activity.
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Column 0 holds an R.layout id boxed as Integer and column 1 holds a Binder. The explicit
        // (Binder) casts give each method reference its target type, which an Object[] initializer
        // could not supply by itself.
        Object[][] table = {
            {R.layout.activity_account, (Binder) com.dorrolia.AccountPwdBinding::bind},
            {R.layout.activity_app_center, (Binder) com.dorrolia.ListBinding::bind},
            {R.layout.activity_article_list, (Binder) com.prinolix.ui.CollapsingListBinding::bind},
            {R.layout.activity_bind_email, (Binder) com.dorrolia.EmailVerifyBinding::bind},
            {R.layout.activity_bind_phone, (Binder) com.dorrolia.PhoneVerifyBinding2::bind},
            {R.layout.activity_cinema, (Binder) com.prinolix.ui.VodDetailBinding::bind},
            {R.layout.activity_feedback, (Binder) com.valdatia.ContactFormBinding::bind},
            {R.layout.activity_mod_pwd, (Binder) com.dorrolia.PasswordUpdateBinding::bind},
            {R.layout.activity_nickname, (Binder) com.dorrolia.NicknameBinding::bind},
            {R.layout.activity_pwd_email, (Binder) com.dorrolia.VerifyCodeBinding::bind},
            {R.layout.activity_pwd_phone, (Binder) com.dorrolia.PasswordChangeBinding::bind},
            {R.layout.activity_redeem_code, (Binder) com.dorrolia.VerifyCodeBinding2::bind},
            {R.layout.activity_reg, (Binder) com.dorrolia.RegisterFormBinding::bind},
            {R.layout.activity_setting, (Binder) com.valdatia.SettingsBinding::bind},
            {R.layout.activity_test_dk, (Binder) com.prinolix.ui.PlayerBinding::bind},
            {R.layout.activity_tg, (Binder) com.dorrolia.ShareDialogBinding::bind},
            {R.layout.activity_thread_detail, (Binder) com.prinolix.ui.ActivityVodDetailBinding::bind},
            {R.layout.activity_thread_video, (Binder) com.prinolix.ui.PagerLayoutBinding::bind},
            {R.layout.activity_trade, (Binder) com.ui.binding.WithdrawBinding::bind},
            {R.layout.activity_trade_confirm, (Binder) com.ui.binding.WithdrawConfirmBinding::bind},
            {R.layout.activity_trade_detail, (Binder) com.ui.binding.CashAccountBinding::bind},
            {R.layout.activity_trade_result, (Binder) com.ui.binding.StatusDialogBinding::bind},
            {R.layout.activity_trade_way, (Binder) com.ui.binding.RecordListBinding::bind},
            {R.layout.activity_trade_way_detail, (Binder) com.ui.binding.ToolbarContainerBinding::bind},
            {R.layout.activity_user_pwd, (Binder) com.dorrolia.LoginMethodBinding::bind},
            {R.layout.activity_userinfo, (Binder) com.dorrolia.AccountBinding::bind},
            {R.layout.activity_vod_cast, (Binder) com.prinolix.ui.ListPageBinding::bind},
            {R.layout.activity_vod_detail, (Binder) com.prinolix.ui.VodPlayerBinding2::bind},
            {R.layout.activity_vod_list_block, (Binder) com.prinolix.ui.ListScreenBinding4::bind},
            {R.layout.activity_vod_list_general, (Binder) com.prinolix.ui.ListToolbarBinding2::bind},
            {R.layout.activity_vod_list_general, (Binder) com.prinolix.ui.VodListActivityBinding::bind},
            {R.layout.activity_vod_player, (Binder) com.prinolix.ui.VodPlayerBinding::bind},
            {R.layout.activity_vod_share, (Binder) com.prinolix.ui.InvitePageBinding::bind},
            {R.layout.activity_vod_timeline, (Binder) com.prinolix.ui.ListToolbarBinding::bind},
            {R.layout.activity_vod_topic_cate, (Binder) com.prinolix.ui.ActivityVodListBinding::bind},
            {R.layout.button_retry, (Binder) com.prinolix.ui.ButtonRetryBinding::bind},
            {R.layout.channel_list, (Binder) com.jalnenor.ChannelListBinding::bind},
            {R.layout.comment_layout, (Binder) com.prinolix.ui.InputHitBinding::bind},
            {R.layout.dialog_cinema_source, (Binder) com.prinolix.ui.SourceListBinding::bind},
            {R.layout.dialog_comment, (Binder) com.jalnenor.RatingFeedbackBinding::bind},
            {R.layout.dialog_domain_line, (Binder) com.jalnenor.ChannelPanelBinding::bind},
            {R.layout.dialog_game_tip, (Binder) com.jalnenor.MessageDialogBinding::bind},
            {R.layout.dialog_invite, (Binder) com.jalnenor.RedeemRuleDialogBinding::bind},
            {R.layout.dialog_reply, (Binder) com.jalnenor.FeedbackBinding::bind},
            {R.layout.dialog_trade_tip, (Binder) com.ui.binding.ItemHistoryBinding::bind},
            {R.layout.dialog_trade_voucher, (Binder) com.ui.binding.PagerBinding::bind},
            {R.layout.dialog_tv_code, (Binder) com.jalnenor.CodeInputDialogBinding::bind},
            {R.layout.dialog_tv_select, (Binder) com.jalnenor.CodeScanDialogBinding::bind},
            {R.layout.dialog_tv_tip, (Binder) com.jalnenor.ConfirmDialogBinding::bind},
            {R.layout.dialog_vod_bitrate, (Binder) com.prinolix.ui.DialogListBinding::bind},
            {R.layout.dialog_vod_danmaku, (Binder) com.prinolix.ui.DanmakuInputBinding::bind},
            {R.layout.dialog_vod_desc, (Binder) com.prinolix.ui.VodInfoBinding::bind},
            {R.layout.dialog_vod_download, (Binder) com.prinolix.ui.PlayerPanelBinding::bind},
            {R.layout.dialog_vod_episode, (Binder) com.prinolix.ui.SearchHeaderBinding::bind},
            {R.layout.dialog_vod_episode_local, (Binder) com.prinolix.ui.DialogEpisodeListBinding::bind},
            {R.layout.dialog_vod_setting, (Binder) com.prinolix.ui.SettingsPanelBinding::bind},
            {R.layout.dialog_vod_source, (Binder) com.prinolix.ui.SourceListBinding::bind},
            {R.layout.dialog_way, (Binder) com.ui.binding.AdminListBinding::bind},
            {R.layout.fragment_discover_sub_netflix_new, (Binder) com.prinolix.ui.ListBinding::bind},
            {R.layout.fragment_discover_sub_topic, (Binder) com.prinolix.ui.CoordinatorListBinding::bind},
            {R.layout.fragment_live_sub_cinema, (Binder) com.prinolix.ui.ListRefreshBinding::bind},
            {R.layout.fragment_live_sub_tv, (Binder) com.prinolix.ui.ViewListRefreshBinding::bind},
            {R.layout.fragment_login_mail, (Binder) com.dorrolia.EmailCodeFormBinding::bind},
            {R.layout.fragment_login_phone, (Binder) com.dorrolia.PhoneVerifyBinding::bind},
            {R.layout.fragment_msg_interactive, (Binder) com.dorrolia.RecyclerStateBinding::bind},
            {R.layout.fragment_msg_system, (Binder) com.dorrolia.ListStateBinding::bind},
            {R.layout.fragment_sub_rank_list, (Binder) com.prinolix.ui.TopListBinding::bind},
            {R.layout.fragment_sub_release_list, (Binder) com.prinolix.ui.RefreshListBinding::bind},
            {R.layout.fragment_thread, (Binder) com.prinolix.ui.VodListBinding2::bind},
            {R.layout.fragment_thread_image, (Binder) com.prinolix.ui.ImageLinkBinding::bind},
            {R.layout.fragment_trade_alipay, (Binder) com.ui.binding.AddCardBinding::bind},
            {R.layout.fragment_trade_bank, (Binder) com.ui.binding.BankCardFormBinding::bind},
            {R.layout.fragment_trade_usdt, (Binder) com.ui.binding.CardNumberBinding::bind},
            {R.layout.fragment_trade_wx, (Binder) com.ui.binding.BankCardInfoBinding::bind},
            {R.layout.fragment_video, (Binder) com.prinolix.ui.TabPagerBinding::bind},
            {R.layout.fragment_vod_sub_netflix, (Binder) com.prinolix.ui.BannerRefreshBinding::bind},
            {R.layout.layout_dialog_thread_comment, (Binder) com.prinolix.ui.FeedbackBinding::bind},
            {R.layout.layout_dialog_video_comment, (Binder) com.prinolix.ui.CommentEditBinding::bind},
            {R.layout.layout_dialog_video_group, (Binder) com.prinolix.ui.VodListPanelBinding::bind},
            {R.layout.list, (Binder) com.ui.binding.ListBinding::bind},
            {R.layout.pop_cinema_source, (Binder) com.prinolix.ui.VodListBinding::bind},
            {R.layout.pop_vod_bitrate, (Binder) com.prinolix.ui.CommentListBinding::bind},
            {R.layout.pop_vod_episode, (Binder) com.prinolix.ui.ActivitySearchSourceBinding::bind},
            {R.layout.pop_vod_episode_local, (Binder) com.prinolix.ui.ViewListTitleBinding::bind},
            {R.layout.pop_vod_setting, (Binder) com.prinolix.ui.VodPlayerSettingsBinding::bind},
            {R.layout.pop_vod_source, (Binder) com.prinolix.ui.VodListBinding::bind},
            {R.layout.pop_vod_speed, (Binder) com.prinolix.ui.ListLayoutBinding::bind},
            {R.layout.register, (Binder) com.dorrolia.RegisterBinding::bind},
            {R.layout.rewards_fragment, (Binder) com.ui.binding.RewardsFragmentBinding::bind},
            {R.layout.version_list, (Binder) com.valdatia.VersionListBinding::bind},
            {R.layout.wallet_fragment, (Binder) com.ui.binding.WalletFragmentBinding::bind},
            {R.layout.dialog_security_code, (Binder) com.ui.binding.PasswordInputBinding::bind},
            {R.layout.activity_security_confirm, (Binder) com.ui.binding.ToolbarInputBinding::bind},
            {R.layout.activity_trade_log, (Binder) com.ui.binding.ActivityStateListBinding::bind},
            {R.layout.activity_security_phone, (Binder) com.ui.binding.CountdownInputBinding::bind},
            {R.layout.activity_security_setting, (Binder) com.ui.binding.ToolbarInputFormBinding::bind},
            {R.layout.activity_pay_log, (Binder) com.ui.binding.ListLayoutBinding::bind},
            {R.layout.activity_vod_channel, (Binder) com.prinolix.ui.ListScreenBinding2::bind},
            {R.layout.fragment_favor_cinema, (Binder) com.prinolix.ui.CollectionManageBinding::bind},
            {R.layout.fragment_download_task, (Binder) com.prinolix.ui.DownloadManageBinding::bind},
            {R.layout.activity_thread_comments, (Binder) com.prinolix.ui.CommentListPageBinding::bind},
            {R.layout.activity_history, (Binder) com.prinolix.ui.HistoryManageBinding::bind},
            {R.layout.activity_video_detail, (Binder) com.prinolix.ui.LikePagerBinding::bind},
            {R.layout.activity_article_comments, (Binder) com.prinolix.ui.ListScreenBinding::bind},
            {R.layout.vod_pager, (Binder) com.prinolix.ui.VodPagerBinding::bind},
            {R.layout.fragment_vod_comment, (Binder) com.prinolix.ui.CommentPageBinding3::bind},
            {R.layout.activity_article_detail, (Binder) com.prinolix.ui.ArticleDetailBinding::bind},
            {R.layout.activity_download_list, (Binder) com.prinolix.ui.VodManageBinding::bind},
            {R.layout.fragment_favor_video, (Binder) com.prinolix.ui.VodCollectionBinding::bind},
            {R.layout.fragment_favor_vod, (Binder) com.prinolix.ui.ListFragmentBinding::bind},
            {R.layout.activity_thread_comment_detail, (Binder) com.prinolix.ui.CommentDetailBinding::bind},
            {R.layout.fragment_subscribe_ing, (Binder) com.prinolix.ui.ListStateBinding::bind},
            {R.layout.activity_video_comments, (Binder) com.prinolix.ui.CommentPageBinding::bind},
            {R.layout.activity_mod_pwd, (Binder) com.dorrolia.PasswordEditBinding::bind},
            {R.layout.activity_login_code, (Binder) com.dorrolia.LoginBinding::bind},
            {R.layout.fragment_mine, (Binder) com.dorrolia.UserFragmentBinding::bind},
            {R.layout.activity_accelerate, (Binder) com.dorrolia.AccelerateBinding::bind},
            {R.layout.fragment_download_group, (Binder) com.databinding.FragmentDownloadGroupBinding::bind},
            {R.layout.activity_vod_comment_detail, (Binder) com.databinding.ActivityVodCommentDetailBinding::bind},
            {R.layout.activity_vod_comments, (Binder) com.databinding.ActivityVodCommentsBinding::bind},
            {R.layout.activity_article_comment_detail, (Binder) com.prinolix.ui.CommentDetailBinding2::bind},
            {R.layout.activity_video_comment_detail, (Binder) com.prinolix.ui.ActivityCommentDetailBinding::bind},
            {R.layout.fragment_sb, (Binder) com.ui.binding.UserCenterBinding::bind},
        };
        // Collects one message per bad row, so a single run reports every mismatch rather than
        // stopping at the first one.
        List<String> failures = new ArrayList<>();
        // Rows run in table order, and one row's failure does not skip the rows after it, because
        // each row is wrapped in its own try.
        for (Object[] row : table) {
            // The boxed Integer is unboxed back to the int resource id that inflate and
            // getResourceEntryName expect.
            int layout = (Integer) row[0];
            try {
                // A throwaway FrameLayout is passed as parent with attachToRoot false. The parent
                // lets the root's layout_ attributes become LayoutParams, while the root itself
                // stays detached, so bind sees only the inflated tree.
                View root = inflater.inflate(layout, new FrameLayout(ctx), false);
                // A missing required view or a view of the wrong class shows up as a
                // RuntimeException from bind and is caught below. A null return is counted as a
                // separate kind of failure.
                if (((Binder) row[1]).bind(root) == null) {
                    // getResourceEntryName turns the numeric id into its name, for example
                    // activity_account, so the report names the layout file.
                    failures.add(ctx.getResources().getResourceEntryName(layout) + ": no binding");
                }
            } catch (RuntimeException e) {
                // Catching RuntimeException covers inflation errors as well as binder failures,
                // since InflateException is a RuntimeException. The message joins the layout name
                // with the exception's toString. Binder.bind declares no checked exceptions, so
                // nothing else can escape here.
                failures.add(ctx.getResources().getResourceEntryName(layout) + ": " + e);
            }
        }
        // The failure messages are joined one per line as the assertion message, and the assertion
        // passes only when no row failed.
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Keeps the loop from passing vacuously if the table were ever emptied.
        assertTrue(table.length > 0);
    }

    /**
     * Lists whose screens set no layout manager declare one, or they draw no rows; the views that
     * code looks up inside a box are in it.
     */
    @Test
    public void listsHaveManagersAndBoxesHoldTheirViews() {
        // Each test builds its own themed activity and inflater, because the class keeps no shared
        // state between tests.
        AppCompatActivity ctx = Robolectric.buildActivity(AppCompatActivity.class).get();
        ctx.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // Each pair is a layout id and the id of a RecyclerView inside it; some layouts list
        // several lists.
        int[][] lists = {
            {R.layout.activity_vod_comments, R.id.list}, {R.layout.activity_video_comments, R.id.list},
            {R.layout.fragment_vod_detail, R.id.list_episode}, {R.layout.fragment_vod_detail, R.id.list_block},
            {R.layout.fragment_vod_detail, R.id.list_commentary}, {R.layout.dialog_vod_download, R.id.list},
            {R.layout.activity_vod_search, R.id.suggest_list}, {R.layout.activity_vod_search, R.id.phrase_list},
            {R.layout.dialog_domain_line, R.id.list}, {R.layout.fragment_thread, R.id.list_cate},
            {R.layout.activity_cinema, R.id.list_comment}, {R.layout.fragment_favor_vod, R.id.list},
            {R.layout.activity_history, R.id.list}, {R.layout.fragment_subscribe_ing, R.id.list},
            {R.layout.view_vod_comment, R.id.reply_list}, {R.layout.fragment_live_sub_tv, R.id.list},
        };
        // One list collects failures from all three checks below and is asserted once at the end.
        List<String> failures = new ArrayList<>();
        for (int[] row : lists) {
            // If the id is not in the layout, list is null and the next line throws, which ends
            // the test at once rather than adding to failures. A view that is not a RecyclerView
            // throws ClassCastException in the same way.
            View list = inflater.inflate(row[0], new FrameLayout(ctx), false).findViewById(row[1]);
            // RecyclerView reads a layoutManager attribute when it is inflated, so a null here
            // means the XML names none. The message has the form "layout @list-id".
            if (((RecyclerView) list).getLayoutManager() == null) {
                failures.add(ctx.getResources().getResourceEntryName(row[0]) + " @" + ctx.getResources().getResourceEntryName(row[1]));
            }
        }
        // Each triple is a layout, a container id, and the id of a view that must lie inside that
        // container.
        int[][] boxes = {
            {R.layout.dialog_vod_setting, R.id.lyt_speed, R.id.btn_x1}, {R.layout.dialog_vod_setting, R.id.lyt_screen, R.id.btn_screen6},
            {R.layout.pop_vod_setting, R.id.lyt_screen, R.id.btn_screen1}, {R.layout.view_vod_comment, R.id.lyt_sub, R.id.reply_list},
            {R.layout.view_article_comment, R.id.lyt_sub, R.id.replies}, {R.layout.fragment_vod_detail, R.id.lyt_tv, R.id.txt_tv},
            // the article page's text, date and comments scroll; the shelves' edit controls and login show only with their box
            {R.layout.activity_article_detail, R.id.scroll, R.id.web}, {R.layout.activity_article_detail, R.id.scroll, R.id.txt_datetime},
            {R.layout.activity_article_detail, R.id.scroll, R.id.list_comment},
            {R.layout.fragment_favor_vod, R.id.lyt_op, R.id.btn_all}, {R.layout.fragment_favor_vod, R.id.lyt_op, R.id.btn_delete},
            {R.layout.activity_history, R.id.lyt_op, R.id.btn_all}, {R.layout.activity_history, R.id.lyt_op, R.id.btn_delete},
            {R.layout.fragment_favor_vod, R.id.lyt_empty, R.id.btn_login}, {R.layout.activity_history, R.id.lyt_empty, R.id.btn_login},
            {R.layout.fragment_subscribe_ing, R.id.lyt_empty, R.id.btn_login},
            // the block list shows its category tabs with their box, above the films
            {R.layout.activity_vod_list_block, R.id.lyt_top, R.id.tab_list},
        };
        for (int[] row : boxes) {
            // Like the lists above, a container id missing from the layout makes box null and
            // throws on the next line.
            View box = inflater.inflate(row[0], new FrameLayout(ctx), false).findViewById(row[1]);
            // findViewById on box searches only box and its descendants. A view that exists
            // elsewhere in the layout but outside the container still yields null, and is reported
            // as "child outside container".
            if (box.findViewById(row[2]) == null) failures.add(ctx.getResources().getResourceEntryName(row[2]) + " outside " + ctx.getResources().getResourceEntryName(row[1]));
        }
        // a history row's link (containerLayout) holds its cover, so a tap on the row opens the film
        com.prinolix.ui.VodCardBinding2 history = (com.prinolix.ui.VodCardBinding2) com.prinolix.ui.HistoryVodItemBinding.inflate(inflater, new FrameLayout(ctx), false);
        // Climbs the parent chain from the cover and stops on reaching containerLayout; a cover
        // that is itself the container counts as inside. The inflated root was not attached, so
        // its parent is null, and a climb that passes the root without meeting the container ends
        // with cover null.
        View cover = history.coverImage;
        while (cover != null && cover != history.containerLayout) cover = cover.getParent() instanceof View ? (View) cover.getParent() : null;
        // A null cover means containerLayout is not among its ancestors.
        if (cover == null) failures.add("item_history_vod: cover outside containerLayout");
        // a shelf row in edit mode is activated when selected: its check art looks different then
        for (int row : new int[]{R.layout.item_history_vod_select, R.layout.item_shelf_vod_select}) {
            View item = inflater.inflate(row, new FrameLayout(ctx), false);
            // btn_check must be an ImageView with a drawable set, or this line throws.
            Drawable check = ((ImageView) item.findViewById(R.id.btn_check)).getDrawable();
            // getCurrent returns the drawable actually shown: for a state-list drawable that is
            // the child picked by the current state, and for a plain drawable it is the drawable
            // itself. The child is remembered before activation so it can be compared afterwards.
            Drawable plain = check.getCurrent();
            // setActivated on the row is passed down to its children. The ImageView's drawable
            // state then gains state_activated, and a state-list drawable with an entry for it
            // switches its current child.
            item.setActivated(true);
            // This is an identity comparison. The same object means the drawable has no activated
            // entry or does not depend on state at all.
            if (check.getCurrent() == plain) failures.add(ctx.getResources().getResourceEntryName(row) + ": check looks the same selected");
        }
        // Reports the failures from the lists, the containers, the history cover and the check art
        // together.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
