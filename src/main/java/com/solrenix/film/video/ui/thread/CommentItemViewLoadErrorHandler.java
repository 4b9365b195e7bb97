/*
 * Handles a failed load triggered by a comment item view. It shows the derived message as a view
 * toast when one exists, then resolves the view's activity through FileUris.findActivity. If that
 * activity is a XuArchActivity, it calls showLineDialog(null).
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

public final class CommentItemViewLoadErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	final CommentItemView view;

	public CommentItemViewLoadErrorHandler(CommentItemView itemView) {
		super(1);
		view = itemView;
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
		// If the resolved activity is not a XuArchActivity, the handler stops after the toast.
		if (activity instanceof XuArchActivity) {
			((XuArchActivity) activity).showLineDialog(null);
		}
	}
}
