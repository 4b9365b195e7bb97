/*
 * View binding for a tab bar above a ViewPager2. bind finds the tab bar, pager and tabs by id
 * under rootView, stops at the first one missing and reports its resource name in a
 * NullPointerException. The tab bar is stored as root, and rootView is kept separately so that
 * getRoot can return it.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabs;

    /**
     * Set only by bind; it stays null when the constructor is called directly.
     */
    private View layoutRoot;
    public TabPagerBinding(@NonNull LinearLayout root, @NonNull ViewPager2 pager,
                            @NonNull TabLayout tabs) {
        this.root = root;
        this.pager = pager;
        this.tabs = tabs;
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup so the failure path after the block names the view
            // that was missing.
            id = R.id.lyt_tab;
            LinearLayout lytTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytTab == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // the root view is expected to be a FrameLayout
            FrameLayout rootLayout = (FrameLayout) rootView;
            TabPagerBinding binding = new TabPagerBinding(lytTab, pager, tabs);
            binding.layoutRoot = rootLayout;
            return binding;
        }
        // Reached only through a break, with id still holding the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The tab bar (lyt_tab), which this binding holds as root. */
    @NonNull
    public LinearLayout getLytTab() {
        return root;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Falls back to the tab bar when bind did not set layoutRoot, so a binding built directly
        // still has a non-null root.
        return layoutRoot != null ? layoutRoot : root;
    }
}
