package com.solrenix.film.video.ui.article;

import com.ZGk.FRP;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.app.tips.TipActionsKt;
import com.helper.ViewBinder;
import com.ycs.ZIX;

import org.jetbrains.annotations.NotNull;

public final class ReplyViewUpdateCallback extends com.ycs.NoZ implements com.OXK.NoZ {
    final ReplyView owner;
    final String replyId;

    public ReplyViewUpdateCallback(ReplyView replyView, String replyId) {
        super(1);
        this.owner = replyView;
        this.replyId = replyId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return FRP.zf3;
    }

    /**
     * On success, the returned boolean is stored under this reply's id in the view's like-state
     * binder.
     */
    public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
        ZIX.goK("it", it);
        if (it.isSuccess()) {
            ViewBinder likeState = ReplyView.hasLikeStateOf(owner);
            Boolean data = it.getData();
            ZIX.bk7(data);
            likeState.put(replyId, data);
        }
        // The action tip shows after both success and failure.
        TipAction action = it.getAction();
        if (action != null) {
            TipActionsKt.showTipFromView(owner, action);
        }
    }
}
