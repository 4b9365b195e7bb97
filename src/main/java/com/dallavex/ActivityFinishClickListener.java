/*
 * Click listener for activity toolbars or buttons, where the kind picks the action. Kinds 0 and 2
 * close a web activity and a cinema activity, and kind 1 switches the article comment detail
 * screen to full screen.
 */
package com.dallavex;

import android.view.View;

import com.c.ui.arch.XuArchActivity;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.main.ui.WebActivity;
import com.solrenix.film.video.ui.article.ArticleCommentDetailActivity;
import com.solrenix.film.video.ui.live.CinemaActivity;

public final class ActivityFinishClickListener implements View.OnClickListener {
  public final XuArchActivity activity;
  public final int kind;

  public ActivityFinishClickListener(XuArchActivity xuArchActivity, int i) {
    this.kind = i;
    this.activity = xuArchActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.kind;
    XuArchActivity xuArchActivity = this.activity;
    // The stored activity is cast by kind, so kind 0 needs a WebActivity, kind 1 an
    // ArticleCommentDetailActivity, and any other value a CinemaActivity.
    switch (i) {
      case 0:
        WebActivity this$0 = (WebActivity) xuArchActivity;
        KProperty<Object>[] kPropertyArr = WebActivity.propertyDelegates;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
        return;
      case 1:
        ArticleCommentDetailActivity this$02 = (ArticleCommentDetailActivity) xuArchActivity;
        KProperty<Object>[] kPropertyArr2 = ArticleCommentDetailActivity.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$02, "this$0");
        // Unlike the other kinds, this one leaves the activity open and only calls
        // setFullScreen(true).
        this$02.setFullScreen(true);
        return;
      default:
        // Every kind other than 0 and 1 falls through to this branch.
        CinemaActivity this$03 = (CinemaActivity) xuArchActivity;
        Intrinsics.checkNotNullParameter(this$03, "this$0");
        this$03.finish();
        return;
    }
  }
}
