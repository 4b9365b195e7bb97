/*
 * Pull-to-refresh handler for a VodSubpageFragment. Each refresh calls onVisibilityChanged(true).
 * Unlike kind 0 of ActionClickListener, it does not show the loading state first.
 */
package com.home.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.video.ui.home.VodSubpageFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SubpageRefreshListener implements OnRefreshListener {
   public final VodSubpageFragment owner;

   public SubpageRefreshListener(VodSubpageFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
      KProperty<Object>[] properties = VodSubpageFragment.delegatedProperties;
      VodSubpageFragment fragment = this.owner;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The refresh layout is only null-checked and is not told to finish here.
      Intrinsics.checkNotNullParameter(layout, "it");
      fragment.onVisibilityChanged(true);
   }
}
