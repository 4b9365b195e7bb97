/*
 * Answers a pull-to-refresh for one of two fragment types, chosen by the kind fixed at
 * construction. Each branch casts the owner, so the owner must be the type its kind expects or a
 * ClassCastException follows.
 */
package com.home.ads;

import com.c.ui.arch.LineItemFragment;
import kotlin.reflect.KProperty;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.video.ui.home.VodSubNetflixFragment;
import com.solrenix.film.video.ui.shelf.FavorCinemaFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// kind 0 refreshes the home fragment, any other kind the favourites shelf
public final class RefreshListener implements OnRefreshListener {
    public final int kind;
    public final LineItemFragment owner;

    public RefreshListener(LineItemFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        switch (this.kind) {
            case 0:
                VodSubNetflixFragment homeFragment = (VodSubNetflixFragment) this.owner;
                KProperty<Object>[] properties = VodSubNetflixFragment.delegatedProperties;
                // Kind 0 starts no load here; it calls onVisibilityChanged(true) on the home
                // fragment instead.
                homeFragment.onVisibilityChanged(true);
                return;
            default:
                FavorCinemaFragment favorFragment = (FavorCinemaFragment) this.owner;
                // While selecting, a pull starts no load; only the refresh layout is notified.
                if (favorFragment.getCinemaViewModel().selectionMode) {
                    favorFragment.getBinding().refreshLayout.finishRefresh();
                    return;
                } else {
                    // Outside selection mode, the favourites are reloaded, and unlike the
                    // selection branch, finishRefresh is not called here.
                    favorFragment.loadFavor();
                    return;
                }
        }
    }
}
