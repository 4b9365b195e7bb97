/*
 * Click handler that resets the reply dialog's comment and then dismisses the dialog.
 */
package com.solrenix.film.video.ui.thread;

import android.view.View;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class DismissClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	final CommentReplyDialog owner;

	public DismissClickListener(CommentReplyDialog dialog) {
		super(1);
		owner = dialog;
	}

	@Override
	public Object invoke(Object o) {
		invoke((View) o);
		return Unit.INSTANCE;
	}

	public final void invoke(@NotNull View it) {
		// The reset runs first, so the dialog is cleared before it closes.
		owner.resetComment();
		owner.dismiss();
	}
}
