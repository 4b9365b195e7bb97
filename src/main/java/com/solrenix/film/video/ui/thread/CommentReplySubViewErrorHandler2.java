/*
 * Handles a failed request from a reply sub-view. It toasts the derived message on the view, then
 * finds the hosting activity. If the activity is a XuArchActivity, it calls showLineDialog with
 * null.
 */
package com.solrenix.film.video.ui.thread;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.app.http.HttpErrorHandler;
import com.c.ui.arch.XuArchActivity;
import com.app.tips.ToastUtils;
import com.bratania.FileUris;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class CommentReplySubViewErrorHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	final CommentReplySubView view;

	public CommentReplySubViewErrorHandler2(CommentReplySubView subView) {
		super(1);
		view = subView;
	}

	@Override
	public Object invoke(Object o) {
		invoke((Throwable) o);
		return Unit.INSTANCE;
	}

	public final void invoke(@NotNull Throwable it) {
		String errorMsg = HttpErrorHandler.getErrorMessage(it);
		if (errorMsg != null)
			ToastUtils.showViewToast(view, errorMsg);
		Context ctx = view.getContext();
		AppCompatActivity activity = FileUris.findActivity(ctx);
		// The instanceof check also rejects a null result from findActivity, so only the toast is
		// shown in that case.
		if (activity instanceof XuArchActivity) {
			((XuArchActivity) activity).showLineDialog(null);
		}
	}
}
