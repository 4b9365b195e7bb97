/*
 * Pull-to-refresh handler for a VodSubChannelFragment. Each refresh calls
 * onVisibilityChanged(true) on the fragment.
 */
package com.home.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.video.ui.home.VodSubChannelFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeRefreshListener implements OnRefreshListener {
   public final VodSubChannelFragment owner;

   public HomeRefreshListener(VodSubChannelFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
      KProperty<Object>[] properties = VodSubChannelFragment.delegatedProperties;
      VodSubChannelFragment fragment = this.owner;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The layout is only null-checked. This handler never calls finishRefresh on it.
      Intrinsics.checkNotNullParameter(layout, "it");
      fragment.onVisibilityChanged(true);
   }
}
