/*
 * Follows the app bar of a VodSubpageFragment. While the fragment reports its page as active, each
 * offset is stored on the fragment and published to UserManager.bindLoginValueFlow.
 */
package com.home.ads;

import kotlin.jvm.internal.Intrinsics;
import com.app.core.UserManager;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.home.VodSubpageFragment;

public final class HomeOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final VodSubpageFragment owner;

   public HomeOffsetListener(VodSubpageFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout layout, int offset) {
      KProperty<Object>[] properties = VodSubpageFragment.delegatedProperties;
      VodSubpageFragment fragment = this.owner;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // An inactive page ignores offset changes, so its stored offset and the flow keep the last
      // active value.
      if (fragment.isPageActive()) {
         fragment.appBarOffset = offset;
         UserManager.bindLoginValueFlow.update(offset);
      }

   }
}
