/*
 * Records analytics events. Each track method fills event parameters as key/value pairs that
 * always include the current user's id, then logs a prefixed event name through Logger2;
 * trackLogin instead sets the id as a user property. The vod and video methods drop the event when
 * their id is empty, while trackAdShow has no such check and builds the event name from the
 * placement.
 */
package com.helper;

import java.util.Arrays;

import kotlin.Pair;
import com.app.core.UserManager;
import com.log.Logger2;
import com.analytics.UserProperties;
import com.params.EventParams;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CommentReplyDialog {
    public static final void trackEvent(String str) {
        // Events go only to the log here, with a fixed prefix joined in front of the event name.
        Logger2.log("men => uu".concat(str));
    }

    public static final void trackLogin() {
        // currentUser is dereferenced without a null check, here and in every method below.
        String id = UserManager.currentUser.getId();
        UserProperties.set(new Pair<>("vk_userId", id));
        trackEvent("ek_user_login");
    }

    public static final void trackVodError(@NotNull String vodId, @NotNull String siteId, @NotNull String episodeId, long j, long j2, int i) {
        Intrinsics.checkNotNullParameter(vodId, "vodId");
        Intrinsics.checkNotNullParameter(siteId, "siteId");
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        // An empty vodId ends the call before any parameter is set or any event is logged.
        if (vodId.length() == 0) {
            return;
        }
        // Seven pairs: the three ids, the episode index i, the start and end values j and j2, and
        // the user id.
        Pair[] pair2Arr = new Pair[7];
        pair2Arr[0] = new Pair("vk_vodId", vodId);
        pair2Arr[1] = new Pair("vk_siteId", siteId);
        pair2Arr[2] = new Pair("vk_episodeId", episodeId);
        pair2Arr[3] = new Pair("vk_episodeIndex", Integer.valueOf(i));
        pair2Arr[4] = new Pair("vk_startAt", Long.valueOf(j));
        pair2Arr[5] = new Pair("vk_endAt", Long.valueOf(j2));
        String id = UserManager.currentUser.getId();
        pair2Arr[6] = new Pair("vk_userId", id);
        // Parameters are set before trackEvent, so they are in place when the event name is
        // logged.
        EventParams.set(pair2Arr);
        trackEvent("ek_vod_error");
    }

    public static final void trackVodDetail(@NotNull String vodId) {
        Intrinsics.checkNotNullParameter(vodId, "vodId");
        if (vodId.length() == 0) {
            return;
        }
        Pair[] pair2Arr = new Pair[2];
        pair2Arr[0] = new Pair("vk_vodId", vodId);
        String id = UserManager.currentUser.getId();
        pair2Arr[1] = new Pair("vk_userId", id);
        EventParams.set(pair2Arr);
        trackEvent("ek_vod_detail");
    }

    public static final void trackVideoFavor(@NotNull String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        if (videoId.length() == 0) {
            return;
        }
        Pair[] pair2Arr = new Pair[2];
        pair2Arr[0] = new Pair<>("vk_videoId", videoId);
        String id = UserManager.currentUser.getId();
        pair2Arr[1] = new Pair<>("vk_userId", id);
        EventParams.set(pair2Arr);
        trackEvent("ek_video_add_favor");
    }

    public static final void trackAdShow(@NotNull String place) {
        Intrinsics.checkNotNullParameter(place, "place");
        Pair[] pair2Arr = new Pair[2];
        pair2Arr[0] = new Pair<>("vk_place", place);
        String id = UserManager.currentUser.getId();
        pair2Arr[1] = new Pair<>("vk_userId", id);
        EventParams.set(pair2Arr);
        // For example, placement "splash" yields the event name ek_ad_splash.
        String format = String.format("ek_ad_%s", Arrays.copyOf(new Object[]{place}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        trackEvent(format);
    }
}
