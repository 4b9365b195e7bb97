/*
 * Applies the result of posting a reply in VodCommentDetailActivity. On success it gives feedback,
 * closes the reply input if it is showing, puts the new reply first in the activity's reply
 * adapter and posts "eventUpdateReplyVod". Any returned tip action is then shown.
 */
package com.solrenix.film.video.ui.comment;

import kotlin.Unit;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.selbenor.ReplyDialog;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentReply;
import com.velmetia.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// 继承 Function1<XuSimpleNullResult<VodCommentReply>, Unit>。
public final class DetailReplyCallback extends Lambda implements Function1 {

    final VodCommentDetailActivity activity;

    public DetailReplyCallback(VodCommentDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // invoke(it)
        invoke((XuSimpleNullResult) o);
        // return Unit.INSTANCE
        return Unit.INSTANCE;
    }

    /**
     * On success the reply goes in at position 0, and notifyItemInserted uses the same index, so
     * the newest reply shows at the top. The event is posted only after the list change. The
     * success toast and the closing tip are exclusive, chosen by whether an action came back.
     */
    public final void invoke(@NotNull XuSimpleNullResult<VodCommentReply> it) {
        // if (it.isSuccess())
        if (it.isSuccess()) {
            // if (it.getAction() == null)
            if (it.getAction() == null) {
                // -> ToastUtils.showContextResToast(activity, R.string.common_comment_toast_reply_success)
                ToastUtils.showContextResToast(activity, R.string.common_comment_toast_reply_success);
            }
            // if (activity.replyInput.value.isShowing)
            {
                // Only a showing input is cleared and dismissed, so a panel that is already closed
                // is left alone.
                ReplyDialog replyInputValue = (ReplyDialog) activity.replyInput.getValue();
                // -> activity.replyInput.value.clearAndDismiss()
                if (replyInputValue.isShowing()) {
                    ReplyDialog replyInputValue2 = (ReplyDialog) activity.replyInput.getValue();
                    replyInputValue2.clearAndDismiss();
                }
            }
            // activity.replyAdapter.setLoading(false)
            activity.replyAdapter.setLoading(false);
            // activity.replyAdapter.items.add(0, it.getData())
            activity.replyAdapter.items.add(0, it.getData());
            // activity.replyAdapter.notifyItemInserted(0)
            activity.replyAdapter.notifyItemInserted(0);
            // EventBus.post("eventUpdateReplyVod")
            EventBus.post("eventUpdateReplyVod");
        }
        // it.getAction() -> TipActionsKt.showTip(activity, a)
        {
            TipAction a = it.getAction();
            // On failure this is the only possible feedback, and none appears without an action.
            if (a != null) TipActionsKt.showTip(activity, a);
        }
    }
}
