/*
 * Acts as either a tab configuration strategy or a listener-set event, depending on which of its
 * two methods the caller uses. As a tab strategy, first must be the tab title list and second the
 * login activity. As an event, first must be an event time and second a String. The casts in each
 * method throw ClassCastException if the instance was built for the other role.
 */
package com.media.analytics;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.user.R;
import com.solrenix.film.user.ui.LoginActivity;

import java.util.List;

// Holds two captured values; used either as a tab configuration callback or as an analytics listener event.
public final class LoginTabConfigurator implements ListenerSet.Event, TabLayoutMediator.TabConfigurationStrategy {
    public final Object second;
    public final Object first;

    public LoginTabConfigurator(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Titles are looked up by tab position, so the list needs at least as many entries as
        // there are tabs, or get throws IndexOutOfBoundsException.
        List list = (List) this.first;
        LoginActivity loginActivity = (LoginActivity) this.second;
        Intrinsics.checkNotNullParameter(list, "$mTabTitleList");
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        tab.setText((CharSequence) list.get(i));
        AppCompatTextView appCompatTextView = new AppCompatTextView(loginActivity);
        // Giving the custom view the text1 id lets TabLayout find it and place the tab's text in
        // it.
        appCompatTextView.setId(android.R.id.text1);
        appCompatTextView.setTextSize(14.0f);
        appCompatTextView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(appCompatTextView.getResources(), R.color.commonc_tab_text_select, appCompatTextView.getContext().getTheme()));
        appCompatTextView.setGravity(17);
        appCompatTextView.setAllCaps(false);
        tab.setCustomView(appCompatTextView);
    }

    /**
     * Forwards the captured event time and string to the listener's video decoder released
     * callback.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoDecoderReleased((AnalyticsListener.EventTime) this.first, (String) this.second);
    }
}
