/*
 * Used by a TabLayoutMediator to set up each tab: the tab at a position gets the name of the
 * TagTab at that index, plus a custom text view with a fixed colour, 14sp text, centred gravity
 * and no forced capitals.
 */
package com.video.rank.scroll;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.c.data.TagTab;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solrenix.film.video.ui.rank.ReleaseTabFragment;

/**
 * 自定义TabItem
 */

public final class TagTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final TagTab[] items;

    public final ReleaseTabFragment fragment;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // position indexes items directly, so the mediator must create no more tabs than
        // items.length, or an ArrayIndexOutOfBoundsException is thrown.
        tab.setText(this.items[position].getName());
        // requireContext throws if the fragment is not attached when tabs are configured.
        AppCompatTextView textView = new AppCompatTextView(this.fragment.requireContext());
        // TabLayout looks for android.R.id.text1 in a custom view and uses it as the tab's text
        // view, so the tab text set above appears here.
        textView.setId(android.R.id.text1);
        textView.setTextColor(ResourcesCompat.getColor(
                textView.getResources(), com.solrenix.film.video.R.color.commonc_tab_text_select, textView.getContext().getTheme()));
        textView.setTextSize(14.0F);
        // 17 is Gravity.CENTER.
        textView.setGravity(17);
        textView.setAllCaps(false);
        tab.setCustomView(textView);
    }

    public TagTabConfigurator(TagTab[] items, ReleaseTabFragment releaseTabFragment) {
        this.items = items;
        this.fragment = releaseTabFragment;
    }

}
