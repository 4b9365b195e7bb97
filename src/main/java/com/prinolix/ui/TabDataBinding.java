package com.prinolix.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.c.ui.block.VodTabPager2View;
import com.solrenix.film.video.data.VodSection4;

/**
 * Base binding of the tabbed feed section (item_vod_section4): its tab pager and the bound
 * section; the concrete binding writes the header and hands the pages to the pager.
 */
public abstract class TabDataBinding extends ViewDataBinding {
    @NonNull
    public final VodTabPager2View pager;

    @Bindable
    public VodSection4 section;

    public TabDataBinding(Object bindingComponent, View root, VodTabPager2View pager) {
        super(bindingComponent, root, 0);
        this.pager = pager;
    }
}
