package com.video.download;

import android.content.res.Resources;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.shelf.SubscribeActivity;

import java.util.List;

/**
 * Sets each tab's text from the title list by position and replaces the default view with a styled
 * text view.
 */
public final class SubscribeTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final List tabTitles;
    public final SubscribeActivity activity;

    public SubscribeTabConfigurator(SubscribeActivity subscribeActivity, List list) {
        this.tabTitles = list;
        this.activity = subscribeActivity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {

        Intrinsics.checkNotNullParameter(this.tabTitles, "$mTabTitleList");
        SubscribeActivity subscribeActivity = this.activity;
        Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
        // The position must be within tabTitles or get throws; each element must be a
        // CharSequence.
        tab.setText((CharSequence) this.tabTitles.get(i));
        tab.setTag(i);
        // The view keeps the standard text1 id and takes the selected-tab colour resolved against
        // its own theme.
        AppCompatTextView appCompatTextView = new AppCompatTextView(subscribeActivity);
        appCompatTextView.setId(android.R.id.text1);
        appCompatTextView.setTextSize(14.0f);
        Resources resources = appCompatTextView.getResources();
        int i2 = R.color.commonc_tab_text_select;
        Resources.Theme theme = appCompatTextView.getContext().getTheme();
        appCompatTextView.setTextColor(ResourcesCompat.getColor(resources, i2, theme));
        // 17 is Gravity.CENTER, both horizontal and vertical.
        appCompatTextView.setGravity(17);
        // All caps is turned off so titles show exactly as given.
        appCompatTextView.setAllCaps(false);
        tab.setCustomView(appCompatTextView);
    }
}
