package com.solrenix.film.video.ui.review;

import android.widget.TextView;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.data.VideoCommentItem;
import com.app.tips.TipActionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * After a like request succeeds, updates CommentDetailView's like count text and selected state.
 */
public final class LikeStateCallback extends Lambda implements Function1 {
    final CommentDetailView detailView;

    @Override
    public Object invoke(Object p1) {
        invoke((XuSimpleNullResult) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccess()) {
            Object data = it.getData();
            Intrinsics.checkNotNull(data);
            int liked = ((Boolean)data).booleanValue() ? 1 : 0;
            CommentDetailView view = detailView;
            TextView likeView = view.binding.likeView;
            VideoCommentItem item = view.binding.item;
            // Without an item the text is left as it was, but the selected state below still
            // updates.
            if (item != null) {
                String text = "";
                // The shown count is the stored count plus one when liked, less the user's like the
                // stored count holds when the comment loaded liked. For example, 4 stored, loaded
                // unliked and now liked shows "5"; 5 stored, loaded liked and now unliked shows "4";
                // a total of 0 leaves the text blank.
                int count = item.getLikeCount() + liked - (item.getHasLike() ? 1 : 0);
                if (count > 0) {
                    text = String.valueOf(count);
                }

                likeView.setText(text);
            }

            detailView.binding.likeView.setSelected(liked != 0);
        }

        // The tip action is shown after both success and failure.
        TipAction actionTip = it.getAction();
        if (actionTip != null) {
            TipActionsKt.showTipFromView(detailView, actionTip);
        }
    }

    public LikeStateCallback(CommentDetailView detailView) {
        super(1);
        this.detailView = detailView;
    }
}
