/*
 * Routes the video controller's callbacks to a VodDetailActivity, its view model and its popups.
 * For the popup callbacks a pair of booleans chooses: when both are true a side popup opens at the
 * right of the window, otherwise a dialog or an event is used. onProgressChanged moves playback to
 * the next episode near the end and loads danmaku ahead of the position. onSeek and onNext update
 * view-model state such as seekCount and the autoNextPending guard.
 */
package com.velvinia.episodes;

import android.view.View;
import android.widget.TextView;

import com.valdatia.PopVodEpisodeBinding;
import com.events.EventSender;
import com.google.android.material.textfield.TextInputEditText;
import com.input.InputHelper;
import com.alvanex.Logger;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodDetail;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.detail.VodDetailViewModel2;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;
import com.solrenix.film.video.widget.component.XuVodDanmakuView;
import com.solrenix.film.video.widget.component.XuVodTipView;
import com.video.settings.VodSettings;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import com.app.tips.AdapterDiffUtils;
import com.app.tips.ToastUtils;
import com.urls.UrlChecks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VodDetailControlListener implements XuVodControlBitrateView.BitrateControlListener {
    public final VodDetailActivity activity;

    public VodDetailControlListener(VodDetailActivity vodDetailActivity) {
        this.activity = vodDetailActivity;
    }

    @Override
    public final void onSeek(boolean z) {
        VodDetailActivity vodDetailActivity = this.activity;
        // Only seeks flagged true are counted in the view model.
        if (z) {
            vodDetailActivity.getViewModel().seekCount++;
        }
        if (VodDetailActivity.isDanmakuEnabled()) {
            // With danmaku on, the danmaku view follows the player's position. It seeks at once if
            // the player is playing and the view is prepared, and does nothing if the view is
            // prepared but paused. If the view is not prepared, it stores the position in
            // pendingPosition.
            XuVodDanmakuView danmakuView = vodDetailActivity.getDanmakuView();
            ControlWrapper controlWrapper = danmakuView.controlWrapper;
            if (controlWrapper != null) {
                long currentPosition = controlWrapper.getCurrentPosition();
                ControlWrapper wrapper = danmakuView.controlWrapper;
                if (wrapper != null && wrapper.isPlaying() && danmakuView.isPrepared()) {
                    danmakuView.seekTo(currentPosition);
                } else if (!danmakuView.isPrepared()) {
                    // Remember the position until the danmaku view is ready.
                    danmakuView.pendingPosition = currentPosition;
                }
            }
        }
    }

    @Override
    public final void onPlaylistSet(boolean z, boolean z2) {
        VodDetailActivity vodDetailActivity = this.activity;
        // Both flags true opens the episode popup; any other combination sends showEpisodesEvent
        // and leaves the popup closed.
        if (z && z2) {
            EpisodePopup episodePopup = (EpisodePopup) vodDetailActivity.episodePopupLazy.getValue();
            View decorView = vodDetailActivity.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
            String sourceName = vodDetailActivity.getViewModel().sourceName;
            String sourceTag = vodDetailActivity.getViewModel().sourceTag;
            int episodeIndex = vodDetailActivity.getViewModel().episodeIndex;
            List<VodEpisodeItem> list = vodDetailActivity.getViewModel().getEpisodesForUi();
            Intrinsics.checkNotNullParameter(sourceName, "siteName");
            Intrinsics.checkNotNullParameter(sourceTag, "sourceTag");
            Intrinsics.checkNotNullParameter(list, "data");
            PopVodEpisodeBinding binding = episodePopup.getBinding();
            // An empty site name is replaced by a fixed label; a null name or tag has already
            // failed the checks above.
            binding.siteNameText.setText(sourceName.length() == 0 ? "\u672a\u77e5" : sourceName);
            TextView tagView = binding.sourceTagText;
            tagView.setText(sourceTag);
            boolean hasTag = !StringsKt.isBlank(sourceTag);
            // 0 and 8 are View.VISIBLE and View.GONE, so a blank tag is hidden and takes no space.
            tagView.setVisibility(hasTag ? 0 : 8);
            // Long lists get the jump-to-episode input.
            boolean showGo = list.size() >= 60;
            View lytGo = binding.lytGo;
            Intrinsics.checkNotNullExpressionValue(lytGo, "lytGo");
            // A list of 60 or more episodes shows the input row, cleared and prepared; a
            // 59-episode list hides it.
            lytGo.setVisibility(showGo ? 0 : 8);
            if (showGo) {
                episodePopup.getBinding().txtGo.setText("");
                TextInputEditText txtGo = episodePopup.getBinding().txtGo;
                Intrinsics.checkNotNullExpressionValue(txtGo, "binding.txtGo");
                InputHelper.prepare(txtGo);
            }
            // The sort button is reset to unselected each time the popup opens.
            binding.sortButton.setSelected(false);
            AdapterDiffUtils.updateAdapter(episodePopup.getAdapter(), list);
            episodePopup.currentIndex = episodeIndex;
            // currentIndex keeps the episode index while the scroll target is one less, so index 5
            // scrolls to position 4.
            episodePopup.scrollToIndex(episodeIndex - 1);
            // Gravity 5 is Gravity.RIGHT, so the popup opens at the right of the window's decor
            // view.
            episodePopup.showAtLocation(decorView, 5, 0, 0);
        } else {
            EventSender.send(vodDetailActivity.getViewModel().showEpisodesEvent);
        }
    }

    @Override
    public final void onNext() {
        VodDetailActivity vodDetailActivity = this.activity;
        // With no next episode, only a toast is shown.
        if (vodDetailActivity.getViewModel().hasNextEpisode()) {
            VodDetailViewModel2 viewModel = vodDetailActivity.getViewModel();
            Logger.d("vodt next auto " + viewModel.autoNextPending);
            // autoNextPending stops re-entry: while it is true, further calls do nothing until
            // something clears it.
            if (viewModel.hasNextEpisode() && !viewModel.autoNextPending) {
                viewModel.autoNextPending = true;
                int nextIndex = viewModel.episodeIndex + 1;
                // The next episode is matched by its index field rather than its position in the
                // list. If no item has that index, nothing else happens and autoNextPending stays
                // true.
                Iterator<VodEpisodeItem> iterator = viewModel.getEpisodesForUi().iterator();
                VodEpisodeItem item;
                while (true) {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                    if (item.getIndex() == nextIndex) {
                        break;
                    }
                }
                if (item != null) {
                    viewModel.selectEpisode(item);
                    // postValue delivers on the main thread later, while playUrlEvent below uses
                    // setValue and notifies observers immediately on the calling thread.
                    viewModel.switchEvent.postValue(new Object());
                    String url = viewModel.resolvePlayUrl(item.getPlayUrls());
                    // An empty resolved URL posts "url" to errorEvent instead of starting
                    // playback.
                    if (url.length() == 0) {
                        viewModel.errorEvent.postValue("url");
                    } else {
                        viewModel.playUrlEvent.setValue(url);
                    }
                    // A URL that fails UrlChecks.isValid clears the guard at once so a later
                    // onNext can try again; a valid URL leaves it set.
                    if (!UrlChecks.isValid(url)) {
                        viewModel.autoNextPending = false;
                    }
                }
            }
        } else {
            ToastUtils.showActivityResToast(vodDetailActivity, R.string.video_toast_end_episode);
        }
    }

    @Override
    public final void onBarrageClick() {
        VodDetailActivity vodDetailActivity = this.activity;
        BaseVideoView baseVideoView = vodDetailActivity.videoView;
        // Barrage input opens only when a video view exists and its position is at least 500 ms;
        // otherwise a toast is shown.
        if (baseVideoView != null && baseVideoView.getCurrentPosition() >= 500L) {
            VodDetailActivity.showBarrageInput(vodDetailActivity);
            return;
        }
        ToastUtils.showToast(vodDetailActivity, "\u8bf7\u7b49\u5f85\u89c6\u9891\u64ad\u653e");
    }

    @Override
    public final void onLockChanged(boolean z, boolean z2) {
        // The screen lock is applied only when both flags are true; any other pair unlocks.
        this.activity.updateScreenLock(z && z2);
    }

    @Override
    public final void onRateClick(boolean z, boolean z2) {
        VodDetailActivity vodDetailActivity = this.activity;
        // Both flags true opens the bitrate popup at the window's right; otherwise the bitrate
        // dialog gets the same play-source list.
        if (z && z2) {
            BitratePopup bitratePopup = (BitratePopup) vodDetailActivity.bitratePopupLazy.getValue();
            View decorView = vodDetailActivity.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
            bitratePopup.showWithRates(decorView, vodDetailActivity.getViewModel().getPlaySourcesForUi());
        } else {
            ((BitrateDialog) vodDetailActivity.bitrateDialogLazy.getValue()).showRates(vodDetailActivity.getViewModel().getPlaySourcesForUi());
        }
    }

    @Override
    public final void onSpeedSet(boolean z, boolean z2) {
        Logger.d("onShowSpeed " + z + " | " + z2);
        VodDetailActivity vodDetailActivity = this.activity;
        if (z && z2) {
            SpeedPopup speedPopup = (SpeedPopup) vodDetailActivity.speedPopupLazy.getValue();
            View decorView = vodDetailActivity.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
            // The speed list is diffed into the popup's adapter on every open, so changes in
            // VodSettings show up without rebuilding the popup.
            ArrayList list = VodSettings.getSpeedList();
            AdapterDiffUtils.updateAdapter(speedPopup.getAdapter(), list);
            speedPopup.showAtLocation(decorView, 5, 0, 0);
        } else {
            vodDetailActivity.getSpeedDialog().show();
        }
    }

    @Override
    public final void onProgressChanged(int duration, int position) {
        VodDetailActivity vodDetailActivity = this.activity;
        if (duration > 0 && position < 200) {
            vodDetailActivity.getViewModel();
        }
        int remaining = duration - position;
        // Next-episode logic runs only when a duration is known and at most 180000 ms, three
        // minutes, remain.
        if (duration > 0 && remaining <= 180000) {
            // min is the remaining time divided by VodSettings.speed, capped at 3000. For example,
            // 2000 ms left at speed 2 gives 1000, and 20000 ms left gives the cap of 3000.
            long min = Math.min((long) (remaining / VodSettings.speed), 3000L);
            VodDetail vodDetail = vodDetailActivity.getViewModel().vodDetail;
            String channelName;
            // A missing detail or channel name counts as an empty name, which never contains the
            // text checked below.
            if (vodDetail == null || (channelName = vodDetail.getChannelName()) == null) {
                channelName = "";
            }
            // The end-skip branch needs four things: a channel name without the checked text, a
            // play-end setting above 0, remaining time within that many seconds plus min, and a
            // next episode. For example, play-end 90 with min 3000 fires once 93000 ms or less
            // remain.
            if (!StringsKt.contains(channelName, "\u77ed\u5267", false) && VodSettings.getPlayEnd() > 0
                    && remaining <= VodSettings.getPlayEnd() * 1000 + min && vodDetailActivity.getViewModel().hasNextEpisode()) {
                // The tip appears only when playNextEpisode returns true for this call.
                if (vodDetailActivity.getViewModel().playNextEpisode(min)) {
                    XuVodTipView.showTip(vodDetailActivity.getTipView(), "\u5373\u5c06\u8df3\u8fc7\u7247\u5c3e\u8fdb\u5165\u4e0b\u4e00\u96c6");
                }
            } else if (remaining <= 4000 && vodDetailActivity.getViewModel().hasNextEpisode() && vodDetailActivity.getViewModel().playNextEpisode(min)) {
                // Otherwise, in the last 4000 ms, the same next-episode move is tried and this tip
                // appears when it starts.
                XuVodTipView.showTip(vodDetailActivity.getTipView(), "\u5373\u5c06\u81ea\u52a8\u64ad\u653e\u4e0b\u4e00\u96c6");
            }
        }
        if (duration > 0 && position > 0) {
            // Load danmaku up to 40 seconds ahead, capped at the duration.
            long end = position + 40000L;
            long total = duration;
            // With a duration of 100000 and a position of 80000 the end would be 120000, so
            // loading stops at 100000.
            long loadUntil = end > total ? total : end;
            vodDetailActivity.loadDanmaku(loadUntil, false);
        }
    }

    @Override
    public final void onToggleDanmaku(boolean z) {
        VodDetailActivity.setDanmakuVisible(this.activity, z, false);
    }
}
