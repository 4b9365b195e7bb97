/*
 * Shared click listener that dispatches on kind to one of four screens. It opens the splash
 * line-selection dialog, closes the article comment screen, or retries and reloads cinema comments
 * or favorites.
 */
package com.dallavex;

import android.view.View;

import com.selbenor.LineSelectDialog;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.main.ui.SplashActivity;
import com.solrenix.film.video.ui.article.ArticleCommentDetailActivity;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.shelf.FavorVideoFragment;

public final class ButtonClickListener implements View.OnClickListener {
  public final int kind;
  public final Object target;

  public ButtonClickListener(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.kind;
    Object obj = this.target;
    // Kind 0 needs a SplashActivity, 1 an ArticleCommentDetailActivity, 2 a CinemaActivity, and
    // any other value a FavorVideoFragment.
    switch (i) {
      case 0:
        SplashActivity this$0 = (SplashActivity) obj;
        KProperty<Object>[] kPropertyArr = SplashActivity.propertyDelegates;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((LineSelectDialog) this$0.lineSelectDialog.getValue()).display();
        return;
      case 1:
        ArticleCommentDetailActivity this$02 = (ArticleCommentDetailActivity) obj;
        KProperty<Object>[] kPropertyArr2 = ArticleCommentDetailActivity.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$02, "this$0");
        this$02.finish();
        return;
      case 2:
        CinemaActivity this$03 = (CinemaActivity) obj;
        Intrinsics.checkNotNullParameter(this$03, "this$0");
        // The state layout is reset to retry first, then comments are loaded again with true.
        this$03.getStateLayoutHelper().retry();
        this$03.loadComments(true);
        return;
      default:
        FavorVideoFragment this$04 = (FavorVideoFragment) obj;
        int i3 = FavorVideoFragment.unusedIndex;
        Intrinsics.checkNotNullParameter(this$04, "this$0");
        // The same retry-then-reload order is used for the favorites list.
        this$04.getStateHelper().retry();
        this$04.loadFavorites();
        return;
    }
  }
}
