/*
 * Follows the collapsing app bar of a CategoryFragment. While the fragment reports its page as
 * active, each offset is stored on the fragment and pushed into UserManager.bindLoginValueFlow.
 */
package com.home.ads;

import kotlin.jvm.internal.Intrinsics;
import com.app.core.UserManager;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.home.CategoryFragment;

public final class ChannelOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final CategoryFragment owner;

   public ChannelOffsetListener(CategoryFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout layout, int offset) {
      KProperty<Object>[] properties = CategoryFragment.delegatedProperties;
      CategoryFragment fragment = this.owner;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Offsets that arrive while the page is inactive are dropped, so both the field and the flow
      // keep the last offset seen while active.
      if (fragment.isPageActive()) {
         fragment.appBarOffset = offset;
         UserManager.bindLoginValueFlow.update(offset);
      }

   }
}
