/*
 * Applies the result of posting a new comment in VodCommentsActivity. On success it gives
 * feedback, closes the input panel if it is showing, and puts the returned comment into the
 * activity's comment adapter. A tip action is shown on any outcome. The activity's inputPanel and
 * commentAdapter are shared state that this callback reads and changes.
 */
package com.solrenix.film.video.ui.comment;

import kotlin.Unit;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.selbenor.CommentDialog;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// 继承 Function1<XuSimpleNullResult<VodCommentItem>, Unit>。
public final class CommentPostCallback extends Lambda implements Function1 {

    final VodCommentsActivity activity;

    public CommentPostCallback(VodCommentsActivity activity) {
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
     * On success the comment goes in at position 1, after whatever holds position 0.
     * notifyItemInserted uses the same position, so the RecyclerView stays in step with the list.
     */
    public final void invoke(@NotNull XuSimpleNullResult<VodCommentItem> it) {
        // if (it.isSuccess())
        if (it.isSuccess()) {
            // if (it.getAction() == null) -> ToastUtils.showContextResToast(activity, R.string.common_comment_toast_review_success)
            if (it.getAction() == null) {
                // Shown only when there is no action, since the tip at the end covers the action
                // case.
                ToastUtils.showContextResToast(activity, R.string.common_comment_toast_review_success);
            }
            // if (activity.inputPanel.getValue().isShowing())
            if (((CommentDialog) activity.inputPanel.getValue()).isShowing()) {
                // -> clearAndDismiss()
                ((CommentDialog) activity.inputPanel.getValue()).clearAndDismiss();
            }
            // activity.commentAdapter.setLoading(false)
            activity.commentAdapter.setLoading(false);
            // activity.commentAdapter.items.add(1, it.getData())
            activity.commentAdapter.items.add(1, it.getData());
            // activity.commentAdapter.notifyItemInserted(1)
            activity.commentAdapter.notifyItemInserted(1);
        }
        // it.getAction() -> TipActionsKt.showTip(activity, a)
        {
            TipAction a = it.getAction();
            // A failed post with no action gives no feedback at all.
            if (a != null) TipActionsKt.showTip(activity, a);
        }
    }
}
