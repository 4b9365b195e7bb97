/*
 * Handles the result of an invite-text request on the video detail screen. On success it records
 * the video id and the returned text on the activity and passes that text to
 * Clipboard.copyToClipboard. Whether or not the request succeeded, any TipAction attached to the
 * result is shown afterwards through TipActionsKt.showTip.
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

public final class InviteCopyResultHandler extends Lambda implements Function1 {
    final VideoDetailActivity activity;
    final VideoDetail detail;

    public final void invoke(@NotNull XuSimpleNullResult<String> it) {
        if (it.isSuccess()) {
            // The success toast appears only when the result carries no action, so a successful
            // result with a TipAction shows the tip below instead of the toast.
            if (it.getAction() == null) {
                ToastUtils.showContextResToast(this.activity, R.string.user_toast_success_copy_invite);
            }
            // inviteId is assigned before the data is checked, so a successful result with null
            // data updates the id, leaves inviteText unchanged and then throws
            // NullPointerException at checkNotNull.
            this.activity.inviteId = this.detail.getId();
            VideoDetailActivity videoDetailActivity = this.activity;
            Object data = it.getData();
            Intrinsics.checkNotNull(data);
            videoDetailActivity.inviteText = (String) data;
            VideoDetailActivity videoDetailActivity2 = this.activity;
            // The clipboard receives the value just stored in inviteText, so the field and the
            // copied text always match after a success.
            Clipboard.copyToClipboard(videoDetailActivity2, videoDetailActivity2.inviteText);
        }
        // Runs for both outcomes: on failure this is the only feedback, on success it follows the
        // clipboard copy.
        TipAction action = it.getAction();
        if (action != null) {
            TipActionsKt.showTip(this.activity, action);
        }
    }

    public InviteCopyResultHandler(VideoDetailActivity videoDetailActivity, VideoDetail videoDetail) {
        super(1);
        this.activity = videoDetailActivity;
        this.detail = videoDetail;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleNullResult) obj);
        return Unit.INSTANCE;
    }
}
