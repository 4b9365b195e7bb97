/*
 * Clears the article screen's isPosting flag when invoked and returns Unit.
 */
package com.solrenix.film.video.ui.thread;

import kotlin.Unit;

public final class ArticleLoadingResetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	final ThreadArticleActivity activity;

	public ArticleLoadingResetter(ThreadArticleActivity articleActivity) {
		super(0);
		activity = articleActivity;
	}

	@Override
	public Object invoke() {
		clearPosting();
		return Unit.INSTANCE;
	}

	public final void clearPosting() {
		// Writes straight to the activity's field and touches no other state.
		activity.isPosting = false;
	}
}
