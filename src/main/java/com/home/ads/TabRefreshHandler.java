/*
 * One class serves two callbacks, and data and target are cast differently in each. onRefresh
 * expects a VodListBinding2 and a ThreadFragment. onConfigureTab expects a Tab array and a
 * HomeTabFragment. An instance built for one role throws ClassCastException if it is used in the
 * other.
 */
package com.home.ads;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.c.data.Tab;
import com.c.ui.arch.LineItemFragment;
import kotlin.jvm.internal.Intrinsics;
import com.prinolix.ui.VodListBinding2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.home.HomeTabFragment;
import com.solrenix.film.video.ui.thread.ThreadFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TabRefreshHandler implements TabLayoutMediator.TabConfigurationStrategy, OnRefreshListener {
   public final Object data;
   public final LineItemFragment target;

   public TabRefreshHandler(Object data, LineItemFragment target) {
      this.data = data;
      this.target = target;
   }

   @Override
   public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
      VodListBinding2 binding = (VodListBinding2) this.data;
      ThreadFragment fragment = (ThreadFragment) this.target;
      Intrinsics.checkNotNullParameter(binding, "$this_apply");
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(layout, "it");
      // The no-more-data flag is cleared before the reload, so SmartRefreshLayout will load more
      // again after a refresh.
      binding.refresh.setNoMoreData(false);
      fragment.onVisibilityChanged(true);
   }

   @Override
   public final void onConfigureTab(TabLayout.Tab tab, int position) {
      Tab[] items = (Tab[]) this.data;
      Fragment fragment = (HomeTabFragment) this.target;
      int stable = HomeTabFragment.$stable;
      Intrinsics.checkNotNullParameter(items, "$items");
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Each tab takes its text and tag from the item at the same position. A position past the
      // end of items throws ArrayIndexOutOfBoundsException.
      tab.setText(items[position].getText());
      tab.setTag(items[position]);
      AppCompatTextView view = new AppCompatTextView(fragment.requireContext());
      // TabLayout looks for android.R.id.text1 inside a custom view and puts the tab text there,
      // so this id lets the tab's text appear in this view.
      view.setId(android.R.id.text1);
      view.setTextColor(ResourcesCompat.getColor(view.getResources(), R.color.commonc_tab_discover_text_select, view.getContext().getTheme()));
      // 14 is in sp, the unit setTextSize(float) uses by default.
      view.setTextSize(14.0F);
      // 17 is Gravity.CENTER. Turning off all caps keeps the tab text as given.
      view.setGravity(17);
      view.setAllCaps(false);
      tab.setCustomView(view);
   }
}
