/*
 * Tab configuration strategy for TabLayoutMediator. It gives each tab the text of the Tab item at
 * the same position and a custom centered text view.
 */
package com.cinema.live;

import androidx.appcompat.widget.AppCompatTextView;

import com.c.data.Tab;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;

public final class TabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final LiveFragment fragment;
    public final Tab[] items;


    public TabConfigurator(Tab[] tabArr, LiveFragment liveFragment) {
        this.items = tabArr;
        this.fragment = liveFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab i0f, int i) {
        Tab[] tabArr = this.items;
        Intrinsics.checkNotNullParameter(tabArr, "$items");
        LiveFragment liveFragment = this.fragment;
        Intrinsics.checkNotNullParameter(liveFragment, "this$0");
        // Position i indexes the items array directly. A position past its end throws
        // ArrayIndexOutOfBoundsException.
        i0f.setText(tabArr[i].getText());
        AppCompatTextView appCompatTextView = new AppCompatTextView(liveFragment.requireContext());
        // The text1 id lets TabLayout find this view as the tab's text view, so the tab text set
        // above appears in it.
        appCompatTextView.setId(android.R.id.text1);
        // Colour is resolved from the selected-text colour resource using the view's theme.
        appCompatTextView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(appCompatTextView.getResources(), R.color.commonc_tab_text_select, appCompatTextView.getContext().getTheme()));
        appCompatTextView.setTextSize(14.0f);
        // 17 is Gravity.CENTER.
        appCompatTextView.setGravity(17);
        appCompatTextView.setAllCaps(false);
        // A new text view is created for each configured tab, never shared.
        i0f.setCustomView(appCompatTextView);
    }
}
