package com.media.analytics;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.shelf.DownloadActivity;

import java.util.List;

/**
 * Adapter whose two fields are reused by role. As a ListenerSet event they hold an EventTime and a
 * CueGroup, which are passed to onCues. As a tab strategy they hold the list of tab titles and the
 * DownloadActivity. For each tab, the strategy sets the title and attaches a centered,
 * non-capitalized 14sp text view colored from a resource. The fields are cast in every call, so
 * the wrong types throw ClassCastException.
 */
public final class TabConfigurer implements ListenerSet.Event, TabLayoutMediator.TabConfigurationStrategy {
    public final Object items;
    public final Object activity;

    public TabConfigurer(Object obj, Object obj2) {
        this.items = obj;
        this.activity = obj2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) this.items, (CueGroup) this.activity);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        List list = (List) this.items;
        DownloadActivity downloadActivity = (DownloadActivity) this.activity;
        Intrinsics.checkNotNullParameter(list, "$mTabTitleList");
        Intrinsics.checkNotNullParameter(downloadActivity, "this$0");
        // The position i from the mediator indexes the title list directly, so the list needs an
        // entry for every tab; otherwise get throws IndexOutOfBoundsException.
        tab.setText((CharSequence) list.get(i));
        AppCompatTextView tabView = new AppCompatTextView(downloadActivity);
        // TabLayout looks up android.R.id.text1 inside a custom view to show the tab text, so the
        // title set above appears in this view.
        tabView.setId(android.R.id.text1);
        tabView.setTextSize(14.0f);
        // The color resource is resolved against the view's own theme.
        tabView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(tabView.getResources(), R.color.commonc_tab_text_select, tabView.getContext().getTheme()));
        tabView.setGravity(17);
        tabView.setAllCaps(false);
        // The custom view replaces the default tab layout, so the styling set above is what the
        // tab shows.
        tab.setCustomView(tabView);
    }
}
