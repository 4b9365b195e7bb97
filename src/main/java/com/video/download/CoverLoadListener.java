/*
 * One class serves two callbacks over a single untyped target. The refresh callback casts it to
 * FavorShelfFragment and zf3 casts it to the photo preview's bk7.zf3 type. Each instance therefore
 * works only for the callback matching the type it was built with, and the other callback throws
 * ClassCastException.
 */
package com.video.download;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.video.ui.shelf.FavorShelfFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvono.photo.preview.PhotoView;

public final class CoverLoadListener implements OnRefreshListener, PhotoView.AQA {
    public final Object target;

    public CoverLoadListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        FavorShelfFragment favorShelfFragment = (FavorShelfFragment) this.target;
        int i = FavorShelfFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(favorShelfFragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // In selection mode the pull-to-refresh is finished at once and no reload is started.
        if (favorShelfFragment.getFavorViewModel().selectionMode) {
            favorShelfFragment.getBinding().refreshLayout.finishRefresh();
        } else {
            favorShelfFragment.onVisibilityChanged(true);
        }
    }

    @Override
    public final void zf3(Drawable drawable) {
        com.jalvono.photo.preview.bk7.zf3 cover = (com.jalvono.photo.preview.bk7.zf3) this.target;
        // Once a drawable arrives, cover.bk7 is hidden (GONE); a null drawable leaves it as it is.
        if (drawable != null) {
            cover.bk7.setVisibility(8);
        } else {
            cover.getClass();
        }
    }
}
