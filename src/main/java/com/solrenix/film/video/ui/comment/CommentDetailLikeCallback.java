package com.solrenix.film.video.ui.comment;

import kotlin.Unit;
import com.app.tips.TipActionsKt;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.data.VodCommentItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// 继承 Function1<XuSimpleNullResult<Boolean>, Unit>。
public final class CommentDetailLikeCallback extends Lambda implements Function1 {

    final CommentDetailView view;

    public CommentDetailLikeCallback(CommentDetailView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object o) {
        // invoke(it)
        invoke((XuSimpleNullResult) o);
        // return Unit.INSTANCE
        return Unit.INSTANCE;
    }

    /**
     * On success the shown count is likeCount plus 1 when now liked, less the user's own like that
     * likeCount already holds when the comment loaded liked. For example, likeCount 4 loaded unliked
     * and data true shows "5", likeCount 5 loaded liked and data false shows "4", and a total of 0
     * shows empty text. With no bound item the text is unchanged, but the selected state is still set.
     */
    public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
        // if (it.isSuccess()) -> addOn = data!! ? 1 : 0 -> currentItem
        // view.binding.item?.likeCount + addOn - loaded like -> likeView.text
        if (it.isSuccess()) {
            int addOn;
            Boolean data = it.getData();
            Intrinsics.checkNotNull(data);
            // A success carrying null data fails the not-null check before any view is touched.
            addOn = data ? 1 : 0;

            // view.binding.item?.likeCount + addOn - loaded like
            VodCommentItem currentItem = view.binding.item;
            int likeCount;
            if (currentItem != null) {
                likeCount = currentItem.getLikeCount() + addOn - (currentItem.getHasLike() ? 1 : 0);
                // view.binding.likeView.text
                view.binding.likeView.setText(likeCount > 0 ? String.valueOf(likeCount) : "");
            }
            // view.binding.likeView.isSelected = data
            view.binding.likeView.setSelected(data);
        }
        // it.getAction() -> TipActionsKt.showTipFromView(view, a)
        {
            TipAction a = it.getAction();
            if (a != null) TipActionsKt.showTipFromView(view, a);
        }
    }
}
