/*
 * Ties a preview transition's callbacks to one pager holder's view. onShow makes the view visible,
 * onHide makes it invisible while keeping its layout space, and onDismiss leaves it as it is.
 */
package com.jalvono.photo.preview;

import android.view.View;

/**
 * 视图显示隐藏的监听
 */
public final class ViewVisibilityListener implements PreviewTransition.Listener {
    public final PreviewPager.Holder holder;
    @Override
    public final void onShow() {
        this.holder.view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onHide() {
        this.holder.view.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onDismiss() {
    }

    public ViewVisibilityListener(PreviewPager.Holder holder) {
        this.holder = holder;
    }
}
