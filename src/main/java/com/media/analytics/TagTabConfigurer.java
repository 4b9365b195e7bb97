package com.media.analytics;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.c.data.TagTab;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.rank.RankTabFragment;

/**
 * Adapter whose two fields are reused by role. As a ListenerSet event they hold an EventTime and a
 * VideoSize, which are passed to onVideoSizeChanged. As a tab strategy they hold a TagTab array
 * and the RankTabFragment. For each tab, the strategy uses the TagTab name as the title and
 * attaches a centered, non-capitalized 14sp text view colored from a resource. The fields are cast
 * in every call, so the wrong types throw ClassCastException.
 */
public final class TagTabConfigurer implements ListenerSet.Event, TabLayoutMediator.TabConfigurationStrategy {
    public final Object items;
    public final Object fragment;

    public TagTabConfigurer(Object obj, Object obj2) {
        this.items = obj;
        this.fragment = obj2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoSizeChanged((AnalyticsListener.EventTime) this.items, (VideoSize) this.fragment);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        TagTab[] items = (TagTab[]) this.items;
        Fragment owner = (RankTabFragment) this.fragment;
        int i2 = RankTabFragment.defaultTabIndex;
        Intrinsics.checkNotNullParameter(items, "$items");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The position i indexes the array directly, so a position past its end throws
        // ArrayIndexOutOfBoundsException; for three tags, positions 0 to 2 take names 0 to 2.
        tab.setText(items[i].getName());
        // requireContext throws IllegalStateException if the fragment is not attached while tabs
        // are being configured.
        AppCompatTextView tabView = new AppCompatTextView(owner.requireContext());
        // TabLayout looks up android.R.id.text1 inside a custom view to show the tab text, so the
        // name set above appears in this view.
        tabView.setId(android.R.id.text1);
        tabView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(tabView.getResources(), R.color.commonc_tab_text_select, tabView.getContext().getTheme()));
        tabView.setTextSize(14.0f);
        tabView.setGravity(17);
        tabView.setAllCaps(false);
        tab.setCustomView(tabView);
    }
}
