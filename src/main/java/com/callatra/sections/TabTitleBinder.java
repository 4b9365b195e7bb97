/*
 * Configures each message-screen tab that TabLayoutMediator creates. The tab text comes from the
 * title list at the tab's position, and a centred 14sp text view in the selectable tab colour is
 * installed as the tab's custom view.
 */
package com.callatra.sections;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.MsgActivity;

import java.util.List;

public final class TabTitleBinder implements TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Must hold at least one entry per tab, or get throws IndexOutOfBoundsException.
     */
    public final List titles;

    public final MsgActivity activity;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) titles.get(position));
        // Custom title view so the tab text uses the selectable tab color.
        AppCompatTextView view = new AppCompatTextView(activity);
        // TabLayout looks up android.R.id.text1 inside a custom view to show the tab text, so the
        // title set above appears in this view.
        view.setId(android.R.id.text1);
        view.setTextSize(14.0F);
        view.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(view.getResources(), R.color.commonc_tab_text_select,
                view.getContext().getTheme()));
        // 17 is Gravity.CENTER, centring the text both horizontally and vertically.
        view.setGravity(17);
        view.setAllCaps(false);
        tab.setCustomView(view);
    }

    public TabTitleBinder(MsgActivity activity, List titles) {
        this.titles = titles;
        this.activity = activity;
    }
}
