package com.helper;

import java.util.Arrays;

import com.app.common.Pair2;
import com.app.App;
import com.app.core.UserManager;
import com.log.Logger2;
import com.analytics.UserProperty;
import com.analytics.EventParams;
import com.runtime.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Analytics helpers. Each one sets user properties or event parameters first, then logs an event
 * name through trackEvent.
 */
public final class CommentReplyDialog {
    /**
     * Only logs the event name, appended to a fixed prefix.
     */
    public static final void trackEvent(String str) {
        App.Companion companion = App.Companion;
        Logger2.log("men => uu".concat(str));
    }

    /**
     * Stores the current user's id as a user property before the login event is logged.
     */
    public static final void trackLogin() {
        String id = UserManager.currentUser.getId();
        UserProperty.set(new Pair2<>("vk_userId", id));
        trackEvent("ek_user_login");
    }

    public static final void trackVodError(@NotNull String vodId, @NotNull String siteId, @NotNull String episodeId, long j, long j2, int i) {
        Intrinsics.checkParameterNotNull("vodId", vodId);
        Intrinsics.checkParameterNotNull("siteId", siteId);
        Intrinsics.checkParameterNotNull("episodeId", episodeId);
        // An empty vod id records nothing, neither parameters nor event.
        if (vodId.length() == 0) {
            return;
        }
        // Argument mapping: j goes to vk_startAt, j2 to vk_endAt, and i to vk_episodeIndex. The
        // current user id is always added as the seventh parameter.
        Pair2[] pair2Arr = new Pair2[7];
        pair2Arr[0] = new Pair2("vk_vodId", vodId);
        pair2Arr[1] = new Pair2("vk_siteId", siteId);
        pair2Arr[2] = new Pair2("vk_episodeId", episodeId);
        pair2Arr[3] = new Pair2("vk_episodeIndex", Integer.valueOf(i));
        pair2Arr[4] = new Pair2("vk_startAt", Long.valueOf(j));
        pair2Arr[5] = new Pair2("vk_endAt", Long.valueOf(j2));
        String id = UserManager.currentUser.getId();
        pair2Arr[6] = new Pair2("vk_userId", id);
        EventParams.set(pair2Arr);
        trackEvent("ek_vod_error");
    }

    public static final void trackVodDetail(@NotNull String vodId) {
        Intrinsics.checkParameterNotNull("vodId", vodId);
        // An empty vod id skips tracking entirely.
        if (vodId.length() == 0) {
            return;
        }
        Pair2[] pair2Arr = new Pair2[2];
        pair2Arr[0] = new Pair2("vk_vodId", vodId);
        String id = UserManager.currentUser.getId();
        pair2Arr[1] = new Pair2("vk_userId", id);
        EventParams.set(pair2Arr);
        trackEvent("ek_vod_detail");
    }

    public static final void trackVideoFavor(@NotNull String videoId) {
        Intrinsics.checkParameterNotNull("videoId", videoId);
        // An empty video id skips tracking entirely.
        if (videoId.length() == 0) {
            return;
        }
        Pair2[] pair2Arr = new Pair2[2];
        pair2Arr[0] = new Pair2<>("vk_videoId", videoId);
        String id = UserManager.currentUser.getId();
        pair2Arr[1] = new Pair2<>("vk_userId", id);
        EventParams.set(pair2Arr);
        trackEvent("ek_video_add_favor");
    }

    /**
     * There is no emptiness check here, so an empty place still sets parameters and logs "ek_ad_".
     */
    public static final void trackAdShow(@NotNull String place) {
        Intrinsics.checkParameterNotNull("place", place);
        Pair2[] pair2Arr = new Pair2[2];
        pair2Arr[0] = new Pair2<>("vk_place", place);
        String id = UserManager.currentUser.getId();
        pair2Arr[1] = new Pair2<>("vk_userId", id);
        EventParams.set(pair2Arr);
        // The event name is built from the placement; for example, "banner" gives "ek_ad_banner".
        String format = String.format("ek_ad_%s", Arrays.copyOf(new Object[]{place}, 1));
        Intrinsics.checkExpressionNotNull("format(this, *args)", format);
        trackEvent(format);
    }
}
