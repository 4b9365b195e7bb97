/*
 * Resizes the article's image ViewPager to the height held in the activity's measuredImageHeight
 * field.
 */
package com.thread.ui;

import android.view.ViewGroup;

import com.prinolix.ui.ActivityVodDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;

public final class ImageHeightRunnable implements Runnable {
  public final ActivityVodDetailBinding itemBinding;
  public final ThreadArticleActivity activity;

  public ImageHeightRunnable(ActivityVodDetailBinding activityVodDetailBinding, ThreadArticleActivity threadArticleActivity) {
    super();

    itemBinding = activityVodDetailBinding;
    activity = threadArticleActivity;
  }

  @Override
  public final void run() {
    KProperty<Object>[] $$delegatedProperties = ThreadArticleActivity.delegatedProperties;
    ActivityVodDetailBinding itemBinding = this.itemBinding;

    Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
    ThreadArticleActivity activity = this.activity;

    Intrinsics.checkNotNullParameter(activity, "this$0");
    ViewGroup.LayoutParams layoutParams = itemBinding.viewPager.getLayoutParams();
    // The field is read when run executes, not when the Runnable is built, so a measurement stored
    // in between is the one applied.
    layoutParams.height = activity.measuredImageHeight;
    // Reassigning the params is what makes the view pick up the new height; changing the object
    // alone does not request a new layout.
    itemBinding.viewPager.setLayoutParams(layoutParams);
  }
}
