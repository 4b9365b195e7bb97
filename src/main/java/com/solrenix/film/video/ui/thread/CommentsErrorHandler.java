/*
 * Handles a failed request on the comments screen. It toasts the error message when one can be
 * derived, then calls showLineDialog(null) on the host.
 */
package com.solrenix.film.video.ui.thread;

import com.app.http.HttpErrorHandler;
import com.app.tips.ToastUtils;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class CommentsErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	final ThreadCommentsActivity host;

	public CommentsErrorHandler(ThreadCommentsActivity activity) {
		super(1);
		host = activity;
	}

	@Override
	public Object invoke(Object o) {
		invoke((Throwable) o);
		return Unit.INSTANCE;
	}

	public final void invoke(@NotNull Throwable it) {
		String errorMsg = HttpErrorHandler.getErrorMessage(it);
		// A null message means no toast, but the dialog call still runs.
		if (errorMsg != null)
			ToastUtils.showToast(host, errorMsg);
		host.showLineDialog(null);
	}
}
