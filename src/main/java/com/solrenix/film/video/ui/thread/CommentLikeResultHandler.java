/*
 * Applies the result of a like request to a comment item view. On success the returned Boolean is
 * stored under the comment id in the view's like state. Any tip action is shown on both success
 * and failure.
 */
package com.solrenix.film.video.ui.thread;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.helper.ViewBinder;
import com.app.tips.TipActionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class CommentLikeResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	final CommentItemView view;
	final String commentId;

	public CommentLikeResultHandler(CommentItemView itemView, String id) {
		super(1);
		view = itemView;
		commentId = id;
	}

	@Override
	public Object invoke(Object o) {
		invoke((XuSimpleNullResult) o);
		return Unit.INSTANCE;
	}

	public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
		if (it.isSuccess()) {
			ViewBinder likeState = CommentItemView.stateHasLikeOf(view);
			Object data = it.getData();
			// A successful result must carry data: checkNotNull throws if it is null, so the like
			// state never receives a null entry.
			Intrinsics.checkNotNull(data);
			likeState.put(commentId, data);
		}
		TipAction action = it.getAction();
		if (action != null) {
			TipActionsKt.showTipFromView(view, action);
		}
	}
}
