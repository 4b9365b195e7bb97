/*
 * Handles the invite-text result inside VideoSubFragment. On success it stores the video id in
 * shareId and the returned text in shareText, then passes that text to Clipboard.copyToClipboard
 * using the host activity. Any TipAction on the result is shown afterwards through
 * TipActionsKt.showTipFromHost, for success and failure alike.
 */
package com.solrenix.film.video.ui.video;

import com.bratania.Clipboard;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SubFragmentInviteCopyResultHandler extends Lambda implements Function1 {
    final VideoSubFragment fragment;
    final VideoDetail detail;

    public final void invoke(@NotNull XuSimpleNullResult<String> it) {
        if (it.isSuccess()) {
            // The success toast is suppressed when an action is attached, leaving the tip below as
            // the only message.
            if (it.getAction() == null) {
                ToastUtils.showResToast(this.fragment, R.string.user_toast_success_copy_invite);
            }
            // shareId is written before the data check, so a success with null data updates the
            // id, keeps the old shareText and then throws NullPointerException at checkNotNull.
            this.fragment.shareId = this.detail.getId();
            VideoSubFragment videoSubFragment = this.fragment;
            Object data = it.getData();
            Intrinsics.checkNotNull(data);
            videoSubFragment.shareText = (String) data;
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity, so this callback must run while the fragment is attached.
            Clipboard.copyToClipboard(this.fragment.requireActivity(), this.fragment.shareText);
        }
        TipAction action = it.getAction();
        if (action != null) {
            TipActionsKt.showTipFromHost(this.fragment, action);
        }
    }

    public SubFragmentInviteCopyResultHandler(VideoSubFragment videoSubFragment, VideoDetail videoDetail) {
        super(1);
        this.fragment = videoSubFragment;
        this.detail = videoDetail;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleNullResult) obj);
        return Unit.INSTANCE;
    }
}
