/*
 * Applies the result of deleting a reply from a reply sub-view. On success it finds the reply by
 * id in the parent RecyclerView's BaseListAdapter, marks it non-deletable, removes it, and hides
 * an ancestor container once the list is empty. It then shows the tip action or a success toast.
 * On failure it shows the tip action or a failure toast.
 */
package com.solrenix.film.video.ui.thread;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.syrerix.BaseListAdapter;
import com.solrenix.film.video.R;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import kotlin.Unit;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ReplyDeleteResultHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	final CommentReplySubView view;
	final String replyId;

	public ReplyDeleteResultHandler2(CommentReplySubView subView, String id) {
		super(1);
		view = subView;
		replyId = id;
	}

	@Override
	public Object invoke(Object o) {
		invoke((XuSimpleNullResult) o);
		return Unit.INSTANCE;
	}

	public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
		if (it.isSuccess()) {
			ViewParent parent = view.getParent();
			RecyclerView rc = parent instanceof RecyclerView ? (RecyclerView) parent : null;
			RecyclerView.Adapter adapter = rc != null ? rc.getAdapter() : null;
			BaseListAdapter listAdapter = adapter instanceof BaseListAdapter ? (BaseListAdapter) adapter : null;
			// If the view does not sit directly in a RecyclerView with a BaseListAdapter, the
			// handler returns early and shows no feedback at all.
			if (listAdapter == null) {
				return;
			}
			ArrayList<Object> items = listAdapter.items;
			// ReplyIdMatcher's equals matches any ThreadCommentReply with this id. When no reply
			// matches, indexOf returns -1 and the removal is skipped.
			int position = CollectionsKt.indexOf(items, new ReplyIdMatcher(replyId));
			if (position >= 0) {
				CommentReplySubView.stateCanDeleteOf(view).put(replyId, false);
				items.remove(position);
				listAdapter.notifyItemRemoved(position);
				if (items.isEmpty()) {
					// The container three parents up is hidden once the list is empty; for
					// example, deleting the only remaining reply empties items and hides it.
					ViewParent container = view.getParent().getParent().getParent();
					if (container instanceof ViewGroup) {
						((ViewGroup) container).setVisibility(View.GONE);
					}
				}
			}
			Unit unit = null;
			TipAction action = it.getAction();
			if (action != null) {
				TipActionsKt.showTipFromView(view, action);
				unit = Unit.INSTANCE;
			}
			// unit stays null only when there is no action, which selects the default success
			// toast.
			if (unit == null) {
				ToastUtils.showGroupResToast(view, R.string.common_comment_toast_review_delete_success);
			}
		} else {
			Unit unit = null;
			TipAction action = it.getAction();
			if (action != null) {
				TipActionsKt.showTipFromView(view, action);
				unit = Unit.INSTANCE;
			}
			if (unit == null) {
				ToastUtils.showGroupResToast(view, R.string.common_comment_toast_review_delete_fail);
			}
		}
	}
}
