/*
 * Shared limit and log state for the screens. A singleton holds the last stats click id, and
 * static VersionedLiveData streams carry play and load logs, messages and the current play and
 * download LimitPolicy. The alias fields point at the same stream objects, so a value posted under
 * one name reaches observers of the other. The two factories turn a line type into a LimitPolicy
 * whose boolean, message, dialog kind, route and button labels depend on the login, phone and VIP
 * state UserManager reports at call time.
 */
package com.app.core;

import com.app.api.ApiService;
import com.c.data.CinemaLoadLog;
import com.c.data.CinemaLog;
import com.c.data.LimitPolicy;
import com.c.data.VideoLoadLog;
import com.c.data.VodLoadLog;
import com.c.data.VodLog;
import com.c.data.XuSimpleResult;
import com.velvarix.ServiceLocator;
import com.velmetia.VersionedLiveData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LimitPolicies {
    @NotNull
    public static final LimitPolicies instance = new LimitPolicies();

    /** The click id of the last opened link that carried one (DeepLinkHandler); the click is reported with it. */
    @NotNull
    public String statsClickId = "";

    /**
     * The id is stored before the asynchronous Retrofit report; both callbacks are empty, so a
     * failed report is neither retried nor surfaced, and statsClickId keeps the new value.
     */
    public final void setStatsClickId(@NotNull String statsClickId) {
        this.statsClickId = statsClickId;
        // app/statsClickLog: an ad's link carries its id; the answer is not needed
        ServiceLocator.getService(ApiService.class).reportStatsClick(statsClickId).enqueue(new retrofit2.Callback<XuSimpleResult<Boolean>>() {
            @Override
            public void onResponse(retrofit2.Call<XuSimpleResult<Boolean>> call, retrofit2.Response<XuSimpleResult<Boolean>> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<XuSimpleResult<Boolean>> call, Throwable t) {
            }
        });
    }

    static {
        new VersionedLiveData<>();
    }

    @NotNull
    public static final VersionedLiveData<VodLog> vodLogs = new VersionedLiveData<>();

    @NotNull
    public static final VersionedLiveData<VodLoadLog> vodLoadLogs = new VersionedLiveData<>();

    static {
        new VersionedLiveData<>();
    }

    @NotNull
    public static final VersionedLiveData<VideoLoadLog> videoLoadLogs = new VersionedLiveData<>();

    @NotNull
    public static final VersionedLiveData<CinemaLog> cinemaLogs = new VersionedLiveData<>();

    @NotNull
    public static final VersionedLiveData<CinemaLoadLog> cinemaLoadLogs = new VersionedLiveData<>();

    @NotNull
    public static final VersionedLiveData<String> messages = new VersionedLiveData<>();

    @NotNull
    public static final VersionedLiveData<LimitPolicy> limitPolicy = new VersionedLiveData<>();

    @NotNull
    public static final VersionedLiveData<LimitPolicy> downloadLimitPolicy = new VersionedLiveData<>();

    /** The streams above under the names the film screen reads: its load logs, play history, play and download limits. */
    public static final VersionedLiveData<VodLoadLog> loadLogEvent = vodLoadLogs;
    public static final VersionedLiveData<VodLog> historyEvent = vodLogs;
    public static final VersionedLiveData<LimitPolicy> transmitPolicyEvent = limitPolicy;
    public static final VersionedLiveData<LimitPolicy> cachePolicyEvent = downloadLimitPolicy;

    /**
     * Download types: 0 and any unknown type give a toast saying the high-speed line is busy and
     * downloads are closed, 1 gives an "ok" toast, 2 a login prompt, 3 a phone login or binding
     * prompt, and 4 a share-to-invite prompt.
     */
    @NotNull
    public static final LimitPolicy createDownloadLimitPolicy(int type) {
        LimitPolicy data;
        switch (type) {
            case 0:
                data = new LimitPolicy(false, "您好，当前高速线路紧张，已关闭下载\n" +
                        "请切换其它线路再下载", "toast", "", "确定", "取消");
                break;
            case 1:
                // type != 0 is true in this case, so the boolean is always true.
                data = new LimitPolicy(type != 0, "ok", "toast", "", "确定", "取消");
                break;
            case 2:
                data = new LimitPolicy(UserManager.hasBindLogin(), "您好，当前线路为高速线路，仅支持登录用户下载", "confirm", "user/login", "登录注册", "其它线路");
                break;
            case 3:
                // Example: a user with hasBindLogin but no bound phone gets route "user/info", the
                // bind-phone button and false; without hasBindLogin the route is "user/login", the
                // phone-login button is shown, and the boolean is false.
                String route = UserManager.hasBindLogin() ? "user/info" : "user/login";
                String message = UserManager.hasBindLogin() ? "您好，当前线路为高速线路，需要先绑定手机号" : "您好，当前线路为高速线路，需要手机号登录";
                List buttons;
                if (UserManager.hasBindLogin()) {
                    buttons = kotlin.collections.CollectionsKt.listOf(new String[]{"绑定手机号", "其它线路"});
                } else {
                    buttons = kotlin.collections.CollectionsKt.listOf(new String[]{"手机号登录", "其它线路"});
                }
                String primaryButton = (String) buttons.get(0);
                String secondaryButton = (String) buttons.get(1);
                data = new LimitPolicy(UserManager.hasBindLogin() && UserManager.currentUser.isBindPhone(), message, "confirm", route, primaryButton, secondaryButton);
                break;
            case 4:
                // %vodId% is left literally in the route and not replaced here; users without
                // hasBindLogin are sent to login, and the boolean follows VIP status alone.
                String shareRoute = UserManager.hasBindLogin() ? "vod/share?vodId=%vodId%" : "user/login";
                data = new LimitPolicy(UserManager.isVipActive(), "您好，当前线路为高速线路，分享邀请好友成功即可下载", "invite", shareRoute, "确定", "取消");
                break;
            default:
                data = new LimitPolicy(false, "您好，当前高速线路紧张，已关闭下载\n" +
                        "请切换其它线路再下载", "toast", "", "确定", "取消");
                break;
        }
        return data;
    }

    /**
     * Play types: 0 passes with an "ok" toast, 1 requires login, 2 requires phone login or
     * binding, and 3 gives an invite prompt; any other type gives a failing confirm with invite
     * buttons and an empty route.
     */
    @NotNull
    public static final LimitPolicy createPlayLimitPolicy(int type) {
        LimitPolicy data;
        switch (type) {
            case 0:
                data = new LimitPolicy(type != 1, "ok", "toast", "", "确定", "取消");
                break;
            case 1:
                data = new LimitPolicy(UserManager.hasBindLogin(), "您好，当前线路为高速线路，需要先登陆", "confirm", "user/login", "登录注册", "其它线路");
                break;
            case 2:
                String route = UserManager.hasBindLogin() ? "user/info" : "user/login";
                String message = UserManager.hasBindLogin() ? "您好，当前线路为高速线路，需要先绑定手机号" : "您好，当前线路为高速线路，需要手机号登录";
                List buttons;
                if (UserManager.hasBindLogin()) {
                    buttons = kotlin.collections.CollectionsKt.listOf(new String[]{"绑定手机号", "其它线路"});
                } else {
                    buttons = kotlin.collections.CollectionsKt.listOf(new String[]{"手机号登录", "其它线路"});
                }
                String primaryButton = (String) buttons.get(0);
                String secondaryButton = (String) buttons.get(1);
                // As with download type 3, the boolean is true only when the user has hasBindLogin
                // and a bound phone.
                data = new LimitPolicy(UserManager.hasBindLogin() && UserManager.currentUser.isBindPhone(), message, "confirm", route, primaryButton, secondaryButton);
                break;
            case 3:
                String shareRoute = UserManager.hasBindLogin() ? "vod/share?vodId=%vodId%" : "user/login";
                List inviteButtons;
                if (UserManager.hasBindLogin()) {
                    inviteButtons = kotlin.collections.CollectionsKt.listOf(new String[]{"邀请用户", "其它线路"});
                } else {
                    inviteButtons = kotlin.collections.CollectionsKt.listOf(new String[]{"登录邀请", "其它线路"});
                }
                String inviteButton = (String) inviteButtons.get(0);
                String otherButton = (String) inviteButtons.get(1);
                // Unlike download type 4, the first button switches between invite-users and
                // login-to-invite depending on hasBindLogin.
                data = new LimitPolicy(UserManager.isVipActive(), "您好，当前线路为高速线路，分享邀请好友成功即可观看", "invite", shareRoute, inviteButton, otherButton);
                break;
            default:
                data = new LimitPolicy(false, "您好，当前线路为高速线路，分享邀请好友成功即可观看", "confirm", "", "邀请用户", "其它线路");
                break;
        }
        return data;
    }


}
