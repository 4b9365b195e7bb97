/*
 * A tab setup strategy for a TabLayoutMediator. Each tab gets a fresh, centered 14sp text view,
 * and the name of the TagTab at its position becomes both its text and its tag. The mediator calls
 * onConfigureTab for each page, so items needs at least as many entries as there are pages, or the
 * array index throws.
 */
package com.video;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.c.data.TagTab;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.video.VideoTabFragment;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final TagTab[] items;
    public final VideoTabFragment fragment;

    public TabConfigurator(VideoTabFragment videoTabFragment, TagTab[] tagTabs) {
        this.fragment = videoTabFragment;
        this.items = tagTabs;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment fragment = this.fragment;
        TagTab[] tagTabs = this.items;
        // requireContext throws if the fragment is not attached, so tabs must be configured while
        // it is attached.
        AppCompatTextView textView = new AppCompatTextView(fragment.requireContext());
        // The id android.R.id.text1 lets TabLayout treat this custom view as the tab's text view,
        // so tab.setText below writes into it.
        textView.setId(android.R.id.text1);
        textView.setTextSize(14.0f);
        // A single color is set here rather than a state list.
        textView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(textView.getResources(), R.color.commonc_tab_text_select, textView.getContext().getTheme()));
        // 17 is Gravity.CENTER, which combines CENTER_HORIZONTAL (1) and CENTER_VERTICAL (16).
        textView.setGravity(17);
        textView.setAllCaps(false);
        tab.setCustomView(textView);
        tab.setText(tagTabs[position].getName());
        tab.setTag(tagTabs[position].getName());
    }
}
