/*
 * Copies the app bar's offset into the owning fragment's currentPage and pushes it to a shared
 * UserManager flow each time the bar moves.
 */
package com.home.ads;

import com.app.core.UserManager;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.reflect.KProperty;
import com.solrenix.film.video.ui.home.VodSubNetflixFragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final VodSubNetflixFragment owner;

    public AppBarOffsetListener(VodSubNetflixFragment vodSubNetflixFragment) {
        this.owner = vodSubNetflixFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        KProperty<Object>[] properties = VodSubNetflixFragment.delegatedProperties;
        VodSubNetflixFragment fragment = this.owner;
        // Offsets that arrive before the fragment's view is ready are dropped, so neither
        // currentPage nor the flow changes.
        if (fragment.isViewReady()) {
            fragment.currentPage = i;
            UserManager.bindLoginValueFlow.update(i);
        }
    }
}
