/*
 * Supplies a toast style whose view is inflated from a given layout resource, centered with zero
 * offsets and margins.
 */
package com.torvadex;

import android.app.Application;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.toast.ToastStyle;

public final class LayoutViewFactory implements ToastStyle<View> {

    public final int layoutResId;

    public LayoutViewFactory(int layoutResId) {
        // Stored unchecked, so an invalid id fails only when createView inflates it.
        this.layoutResId = layoutResId;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public float getHorizontalMargin() {
        return 0;
    }

    @Override
    public float getVerticalMargin() {
        return 0;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public View createView(Application application) {
        LayoutInflater layoutInflater = LayoutInflater.from(application);
        // Inflating with a null parent leaves the view unattached and ignores the layout root's
        // own layout params.
        return layoutInflater.inflate(layoutResId, null);
    }
}
