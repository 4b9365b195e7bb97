package com.solrenix.film.video.ui.thread;

import com.ZGk.FRP;

public final class ArticleLoadingResetter extends com.ycs.NoZ implements com.OXK.zf3 {
	final ThreadArticleActivity activity;

	public ArticleLoadingResetter(ThreadArticleActivity articleActivity) {
		super(0);
		activity = articleActivity;
	}

	@Override
	public Object invoke() {
		clearPosting();
		return FRP.zf3;
	}

	/**
	 * Sets isPosting back to false; the untyped invoke above calls this.
	 */
	public final void clearPosting() {
		activity.isPosting = false;
	}
}
