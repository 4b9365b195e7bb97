/*
 * Acts as either a tab configuration strategy or an iteration-finished listener event, depending
 * on which method is called. For tabs, first holds an array of tab items and second the discover
 * fragment. For events, second must be a Player and first is not read. A cast throws
 * ClassCastException if the instance was built for the other role.
 */
package com.media.analytics;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.c.data.Tab;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.rank.DiscoverTabFragment;

// Holds two captured values; used either as a tab configuration callback or as an analytics listener event.
public final class RankTabConfigurator implements ListenerSet.IterationFinishedEvent, TabLayoutMediator.TabConfigurationStrategy {
    public final Object first;
    public final Object second;

    public RankTabConfigurator(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Indexing the array by tab position throws ArrayIndexOutOfBoundsException when there are
        // more tabs than items.
        Tab[] tabArr = (Tab[]) this.first;
        Fragment discoverTabFragment = (DiscoverTabFragment) this.second;
        Intrinsics.checkNotNullParameter(tabArr, "$items");
        Intrinsics.checkNotNullParameter(discoverTabFragment, "this$0");
        tab.setText(tabArr[i].getText());
        // requireContext throws IllegalStateException if the fragment is not attached when the tab
        // is configured.
        AppCompatTextView appCompatTextView = new AppCompatTextView(discoverTabFragment.requireContext());
        // The text1 id lets TabLayout find this custom view and put the tab's text into it.
        appCompatTextView.setId(android.R.id.text1);
        appCompatTextView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(appCompatTextView.getResources(), R.color.commonc_tab_discover_text_select, appCompatTextView.getContext().getTheme()));
        appCompatTextView.setTextSize(14.0f);
        appCompatTextView.setGravity(17);
        appCompatTextView.setAllCaps(false);
        tab.setCustomView(appCompatTextView);
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        ((AnalyticsListener) obj).onEvents((Player) this.second, new AnalyticsListener.Events(flagSet, new android.util.SparseArray<>()));
    }
}
