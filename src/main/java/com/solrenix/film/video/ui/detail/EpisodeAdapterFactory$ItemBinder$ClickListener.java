/*
 * The OnClickListener that ItemBinder sets on a row. It keeps the holder and item captured when
 * the row was bound and passes both to the two-argument click function on every click.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

public final class EpisodeAdapterFactory$ItemBinder$ClickListener implements View.OnClickListener {
    public final Function2 onClick;
    public final ItemHolder holder;
    /**
     * The item captured at bind time. Binding the row again with a click function installs a new
     * listener, replacing this one.
     */
    public final Object item;

    public EpisodeAdapterFactory$ItemBinder$ClickListener(final Function2 onClick, final ItemHolder holder, final Object item) {
        this.onClick = onClick;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        final ItemHolder itemHolder = this.holder;
        final Object clickedItem = this.item;
        this.onClick.invoke(itemHolder, clickedItem);
    }
}
