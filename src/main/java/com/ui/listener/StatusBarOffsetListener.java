/*
 * Switches a VodTopicActivity's top bar between two looks as its AppBarLayout moves. Each offset
 * change compares the absolute offset with 68 dp converted to pixels. At or past that distance,
 * the status bar takes AppConfig's dark background color, the toolbar shows the topic title and
 * the search layout appears. Short of it, the status bar goes transparent, the title is cleared
 * and the search layout is hidden.
 */
package com.ui.listener;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import com.app.core.AppConfig;
import com.google.android.material.appbar.AppBarLayout;
import com.systembar.SystemBar;
import com.systembar.WindowUtils;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.discover.VodTopicActivity;
import com.net.util.DimensionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StatusBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final VodTopicActivity activity;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        KProperty<Object>[] kPropertyArr = VodTopicActivity.delegatedProperties;
        VodTopicActivity vodTopicActivity = this.activity;
        Intrinsics.checkNotNullParameter(vodTopicActivity, "this$0");
        // The offset is zero when the bar is fully expanded and negative as it collapses, so only
        // its size matters. Example: if dpToPx gives 204, offset -210 takes the first branch and
        // -150 the second.
        int abs = Math.abs(i);
        Resources resources = vodTopicActivity.getResources();
        if (abs >= ((int) DimensionUtils.dpToPx(resources, 68))) {
            SystemBar windowState = WindowUtils.getWindowState(vodTopicActivity);
            Window window = windowState.window;
            WindowUtils.setEdgeToEdge(window, true);
            AppConfig.INSTANCE.getClass();
            window.setStatusBarColor(AppConfig.darkBackgroundColor);
            // Both branches keep the window edge-to-edge and turn off the light status bar style.
            windowState.setLightStatusBar(false);
            vodTopicActivity.getBinding().toolbar.setTitle(vodTopicActivity.topicTitle);
            View view = vodTopicActivity.getBinding().lytSearch;
            Intrinsics.checkNotNullExpressionValue(view, "binding.lytSearch");
            // 0 is View.VISIBLE.
            view.setVisibility(0);
            return;
        }
        SystemBar windowState2 = WindowUtils.getWindowState(vodTopicActivity);
        Window window2 = windowState2.window;
        WindowUtils.setEdgeToEdge(window2, true);
        // Color 0 is fully transparent, so the app bar shows through the status bar.
        window2.setStatusBarColor(0);
        windowState2.setLightStatusBar(false);
        vodTopicActivity.getBinding().toolbar.setTitle("");
        View view2 = vodTopicActivity.getBinding().lytSearch;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.lytSearch");
        // 8 is View.GONE, so the search layout also gives up its space.
        view2.setVisibility(8);
    }

    public StatusBarOffsetListener(VodTopicActivity vodTopicActivity) {
        this.activity = vodTopicActivity;
    }
}
