/*
 * Switches the discover screen's top bar between an expanded look and a collapsed look as the app
 * bar scrolls. Each offset callback fetches the window state again, reapplies the window flags and
 * turns light status bars off. After that, the scroll distance decides the status bar color, the
 * title text and whether the share image is shown.
 */
package com.ui.listener;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import com.net.util.DimensionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.systembar.SystemBar;
import com.systembar.WindowUtils;
import com.app.core.AppConfig;
import com.solrenix.film.video.ui.discover.VodNetflixActivity;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    
    public final VodNetflixActivity activity;

    public AppBarOffsetListener(VodNetflixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when fully expanded and negative while collapsing, so the absolute
        // value is the scroll distance; for example, -200 gives 200.
        int offset = Math.abs(verticalOffset);
        // The threshold is the dp-to-px result cast to int, so any fractional pixel is dropped
        // before the comparison.
        Resources resources = activity.getResources();
        // From 68 dp of scroll onward: the status bar gets the dark background color, the toolbar shows
        // the page title, and the search layout shows (0 is View.VISIBLE).
        if (offset >= (int) DimensionUtils.dpToPx(resources, 68)) {
            SystemBar state = WindowUtils.getWindowState(activity);
            Window window = state.window;
            WindowUtils.applyWindowFlags(window, true);
            window.setStatusBarColor(AppConfig.darkBackgroundColor);
            state.setLightStatusBars(false);
            // The title comes from the activity's pageTitle.
            activity.getBinding().titleBar.setTitle(activity.pageTitle);
            View lytSearch = activity.getBinding().shareImage;
            lytSearch.setVisibility(0);
        } else {
            // Below the threshold, the status bar becomes transparent (color 0), the title is
            // cleared, and the share image is removed from layout (8 is View.GONE).
            SystemBar state = WindowUtils.getWindowState(activity);
            Window window = state.window;
            WindowUtils.applyWindowFlags(window, true);
            window.setStatusBarColor(0);
            state.setLightStatusBars(false);
            activity.getBinding().titleBar.setTitle("");
            View lytSearch = activity.getBinding().shareImage;
            lytSearch.setVisibility(8);
        }
    }
}
