/*
 * Zero-argument callback for the player activity that shows one fixed toast. The toast says a
 * downloaded resource failed to play and suggests switching line or watching online.
 */
package com.solrenix.film.video.ui.detail;

import kotlin.Unit;
import com.app.tips.ToastUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DownloadPlayErrorToast extends Lambda implements Function0 {
    final VodPlayerActivity activity;

    @Override
    public Object invoke() {
        showDownloadError();
        return Unit.INSTANCE;
    }

    public final void showDownloadError() {
        // The text is a literal rather than a string resource, and the \n splits it onto two lines
        // in the toast.
        ToastUtils.showToast(this.activity, "抱歉，下载资源播放异常\n请切换线路下载或者网络直接观看");
    }

    public DownloadPlayErrorToast(VodPlayerActivity vodPlayerActivity) {
        super(0);
        this.activity = vodPlayerActivity;
    }
}
