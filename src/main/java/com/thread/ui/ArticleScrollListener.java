/*
 * Drives the article toolbar and the back-to-top button from the vertical scroll offset. The
 * activity's pendingIndex field remembers the previous offset between calls.
 */
package com.thread.ui;

import android.view.View;

import com.prinolix.ui.ActivityVodDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;

public final class ArticleScrollListener implements View.OnScrollChangeListener {
  public final ThreadArticleActivity activity;
  public final int threshold;
  public final ActivityVodDetailBinding itemBinding;
  public final int baseColor;

  public ArticleScrollListener(ThreadArticleActivity threadArticleActivity, int threshold, ActivityVodDetailBinding activityVodDetailBinding, int baseColor) {
    super();

    activity = threadArticleActivity;
    this.threshold = threshold;
    itemBinding = activityVodDetailBinding;
    this.baseColor = baseColor;
  }

  @Override
  public final void onScrollChange(View view, int scrollX, int y, int oldScrollX, int oldScrollY) {
    KProperty<Object>[] $$delegatedProperties = ThreadArticleActivity.delegatedProperties;
    ThreadArticleActivity activity = this.activity;

    Intrinsics.checkNotNullParameter(activity, "this$0");

    ActivityVodDetailBinding itemBinding = this.itemBinding;
    Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");

    // This holds the previous y, so the fade runs only while the last offset was below threshold.
    // A jump from 150 to 400 with threshold 200 clamps to 200, giving alpha 255 and title alpha 1,
    // and later calls then skip the fade. The threshold must be nonzero because it divides.
    int pendingIndex = activity.pendingIndex;
    int threshold = this.threshold;
    if (pendingIndex < threshold) {
      int coerceAtMost = Math.min(threshold, y);

      // Toolbar background fades in with the scroll offset up to the threshold
      int coerceAtMost2 = coerceAtMost * 255 / threshold << 24 | baseColor;
      itemBinding.toolbar.setBackgroundColor(coerceAtMost2);
      float coerceAtMost3 = coerceAtMost * 1f / threshold;
      itemBinding.toolbarTitle.setAlpha(coerceAtMost3);
    }

    // The button is VISIBLE only past the threshold and GONE otherwise, and its visibility is set
    // only when that differs from its current state.
    boolean bl = y > threshold;
    View btnTop = itemBinding.btnTop;
    Intrinsics.checkNotNullExpressionValue(btnTop, "btnTop");
    boolean shown = btnTop.getVisibility() == 0;
    if (bl != shown) {
      btnTop.setVisibility(bl ? 0 : 8);
    }
    activity.pendingIndex = y;
  }
}
