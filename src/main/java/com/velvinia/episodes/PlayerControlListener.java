/*
 * Reacts to events from the player control view by reading and changing state in VodPlayerActivity
 * and its VodDetailViewModel. onSpeedClick opens the episode list, and onNextClick opens the speed
 * popup or the settings panel. In fullscreen both use popups shown over the window's decor view;
 * otherwise they use a dialog or the panel. onProgressChanged watches the remaining time to skip
 * the ending or auto-play, and onEpisodeClick moves to the next episode by its index.
 */
package com.velvinia.episodes;

import android.view.View;

import com.prinolix.ui.ViewListTitleBinding;
import kotlin.jvm.internal.Intrinsics;
import com.log.Logger2;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodDetail;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.solrenix.film.video.ui.detail.VodDetailViewModel;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.widget.component.XuVodControlView;
import com.solrenix.film.video.widget.component.XuVodTipView;
import com.video.settings.VodSettings;
import kotlin.text.StringsKt;
import com.app.tips.AdapterDiffUtils;
import com.app.tips.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlayerControlListener implements XuVodControlView.ControlListener {
    public final VodPlayerActivity activity;

    public PlayerControlListener(VodPlayerActivity vodPlayerActivity) {
        this.activity = vodPlayerActivity;
    }

    @Override
    public final void onSeek(boolean isDragging) {
        if (isDragging) {
            VodPlayerActivity vodPlayerActivity = this.activity;
            int i = VodPlayerActivity.ZERO;
            VodDetailViewModel viewModel = vodPlayerActivity.getViewModel();
            // Each dragging seek adds one to the view model's episodeCount; seeks that are not
            // drags leave it unchanged.
            viewModel.episodeCount++;
        }
    }

    @Override
    public final void onSpeedClick() {
        VodPlayerActivity vodPlayerActivity = this.activity;
        // In fullscreen the episode list appears as a popup over the decor view; otherwise
        // EpisodeListDialog is used.
        if (vodPlayerActivity.isFullscreen) {
            VodEpisodePopup vodEpisodePopup = (VodEpisodePopup) vodPlayerActivity.episodePopup.getValue();
            View decorView = vodPlayerActivity.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
            String siteName = vodPlayerActivity.getViewModel().siteName;
            int episodeIndex = vodPlayerActivity.getViewModel().episodeIndex;
            List<VodEpisodeItem> episodeList = vodPlayerActivity.getViewModel().getEpisodeList();
            Intrinsics.checkNotNullParameter(siteName, "siteName");
            Intrinsics.checkNotNullParameter(episodeList, "data");
            AdapterDiffUtils.updateAdapter(vodEpisodePopup.getEpisodeAdapter(), episodeList);
            // Uses the same rule as EpisodeListDialog.updateEpisodes: a posted scroll only when
            // the list has more than 20 items and the index is above 20.
            if (episodeList.size() > 20 && episodeIndex > 20) {
                ViewListTitleBinding binding = (ViewListTitleBinding) vodEpisodePopup.binding.getValue();
                binding.list.post(new ScrollToPositionRunnable2(vodEpisodePopup, episodeIndex));
            }
            // Both offsets are zero, so the gravity value alone decides where the popup appears on
            // the decor view.
            vodEpisodePopup.showAtLocation(decorView, 5, 0, 0);
        } else {
            EpisodeListDialog episodeListDialog = (EpisodeListDialog) vodPlayerActivity.episodeDialog.getValue();
            String siteName = vodPlayerActivity.getViewModel().siteName;
            int episodeIndex = vodPlayerActivity.getViewModel().episodeIndex;
            List<VodEpisodeItem> episodeList = vodPlayerActivity.getViewModel().getEpisodeList();
            Intrinsics.checkNotNullParameter(siteName, "siteName");
            Intrinsics.checkNotNullParameter(episodeList, "data");
            // updateEpisodes fills the dialog and queues any scroll before show, so the dialog
            // opens with current data.
            episodeListDialog.updateEpisodes(siteName, episodeList, episodeIndex);
            episodeListDialog.show();
        }
    }

    @Override
    public final void onNextClick() {
        VodPlayerActivity vodPlayerActivity = this.activity;
        if (vodPlayerActivity.isFullscreen) {
            SpeedPopup speedPopup = (SpeedPopup) vodPlayerActivity.speedPopup.getValue();
            View decorView = vodPlayerActivity.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
            // The speed options from VodSettings are loaded into the popup's adapter each time
            // before it is shown.
            ArrayList copy = VodSettings.getSpeedOptionsCopy();
            AdapterDiffUtils.updateAdapter(speedPopup.getAdapter(), copy);
            speedPopup.showAtLocation(decorView, 5, 0, 0);
        } else {
            // Outside fullscreen the settings panel is shown instead of the speed popup.
            vodPlayerActivity.getSettingPanel().show();
        }
    }

    @Override
    public final void onProgressChanged(int durationMs, int positionMs) {
        VodPlayerActivity vodPlayerActivity = this.activity;
        if (durationMs > 0 && positionMs < 200) {
            int i = VodPlayerActivity.ZERO;
            vodPlayerActivity.getViewModel();
        }
        // i2 is the time left in milliseconds, durationMs minus positionMs.
        int i2 = durationMs - positionMs;
        // Near the end: skip the ending or auto-play the next episode
        if (durationMs > 0 && i2 <= 180000) {
            // The delay is the remaining time divided by VodSettings.speed, capped at 3000 ms:
            // 10000 ms left at speed 2 gives 5000, which is capped to 3000; 2000 ms left at speed
            // 1 gives 2000.
            long time = Math.min((long) (i2 / VodSettings.speed), 3000L);
            int i3 = VodPlayerActivity.ZERO;
            VodDetail vodDetail = vodPlayerActivity.getViewModel().detail;
            String channelName;
            // A missing detail or channel name becomes an empty string, which never contains the
            // marker text, so the ending-skip path stays open.
            if (vodDetail == null || (channelName = vodDetail.getChannelName()) == null) {
                channelName = "";
            }
            // The ending-skip path needs a channel name without "短剧", a positive PlayEnd2, a
            // remaining time within PlayEnd2 seconds plus the delay, and a next episode. With
            // PlayEnd2 at 90 and a 3000 ms delay, it fires once 93000 ms or less remain.
            if (!StringsKt.contains(channelName, "短剧", false) && VodSettings.getPlayEnd2() > 0
                    && i2 <= VodSettings.getPlayEnd2() * 1000 + time && vodPlayerActivity.getViewModel().hasNextEpisode()) {
                if (vodPlayerActivity.getViewModel().playNextEpisode(time)) {
                    // The tip is shown only when playNextEpisode returns true.
                    XuVodTipView.show(vodPlayerActivity.getTipView(), "即将跳过片尾进入下一集");
                }
            } else if (i2 <= 4000 && vodPlayerActivity.getViewModel().hasNextEpisode() && vodPlayerActivity.getViewModel().playNextEpisode(time)) {
                XuVodTipView.show(vodPlayerActivity.getTipView(), "即将自动播放下一集");
            }
        }
    }

    @Override
    public final void onEpisodeClick() {
        int i = VodPlayerActivity.ZERO;
        VodPlayerActivity vodPlayerActivity = this.activity;
        // With no next episode, the user gets a toast saying the last episode has been reached.
        if (vodPlayerActivity.getViewModel().hasNextEpisode()) {
            vodPlayerActivity.stopLoadingTimer();
            VodDetailViewModel viewModel = vodPlayerActivity.getViewModel();
            Logger2.d("local next auto " + viewModel.isLoadingNext);
            // isLoadingNext blocks re-entry while a switch is in progress, and hasNextEpisode is
            // checked again on the view model.
            if (viewModel.hasNextEpisode() && !viewModel.isLoadingNext) {
                viewModel.isLoadingNext = true;
                // Find the episode following the current one
                int nextIndex = viewModel.episodeIndex + 1;
                Iterator<VodEpisodeItem> iterator = viewModel.getEpisodeList().iterator();
                VodEpisodeItem nextEpisodeData = null;
                while (iterator.hasNext()) {
                    VodEpisodeItem item = iterator.next();
                    if (item.getIndex() == nextIndex) {
                        nextEpisodeData = item;
                        break;
                    }
                }
                if (nextEpisodeData != null) {
                    viewModel.selectEpisode(nextEpisodeData);
                    // playerEvent is emitted after the selection and before the new URL or error
                    // is published.
                    viewModel.playerEvent.emit(new Object());
                    String url = nextEpisodeData.getM3u8Url();
                    // An empty URL emits "url" on errorEvent instead of setting playUrl.
                    if (url.length() == 0) {
                        viewModel.errorEvent.emit("url");
                    } else {
                        viewModel.playUrl.setValue(url);
                    }
                    // The flag is cleared only after the URL or the error has been emitted.
                    viewModel.isLoadingNext = false;
                }
            }
        } else {
            ToastUtils.showToast(vodPlayerActivity, R.string.video_toast_end_episode);
        }
    }

    @Override
    public final void onIdle() {
    }
}
