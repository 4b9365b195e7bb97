/*
 * Tab configuration strategy for TabLayoutMediator. For each tab position it takes the tab text
 * from the title list and attaches a new AppCompatTextView. That view has a fixed size, a
 * theme-resolved color resource, a fixed gravity and no all-caps styling.
 */
package com.velvinia.episodes;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodDetailActivity;

import java.util.List;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final List tabTitles;
    public final VodDetailActivity activity;

    public TabConfigurator(VodDetailActivity vodDetailActivity, List list) {
        this.tabTitles = list;
        this.activity = vodDetailActivity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        List list = this.tabTitles;
        Intrinsics.checkNotNullParameter(list, "$mTabTitleList");
        VodDetailActivity vodDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(vodDetailActivity, "this$0");
        // list.get(i) throws if the mediator asks for more tabs than there are titles, and every
        // element must be a CharSequence.
        tab.setText((CharSequence) list.get(i));
        AppCompatTextView appCompatTextView = new AppCompatTextView(vodDetailActivity);
        // TabLayout looks up android.R.id.text1 inside a custom view and puts the tab's text
        // there, so the text set above appears in this view.
        appCompatTextView.setId(android.R.id.text1);
        // setTextSize(float) uses scaled pixels, so 16 follows the user's font-size setting.
        appCompatTextView.setTextSize(16.0f);
        // The color is resolved against the view context's theme; the same resource is applied to
        // every tab.
        appCompatTextView.setTextColor(ResourcesCompat.getColor(appCompatTextView.getResources(), R.color.commonc_tab_text_select, appCompatTextView.getContext().getTheme()));
        appCompatTextView.setGravity(17);
        appCompatTextView.setAllCaps(false);
        tab.setCustomView(appCompatTextView);
    }
}
