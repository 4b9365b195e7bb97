package com.toast;

import android.app.Application;
import android.view.View;

/**
 * How a toast looks and where it sits: the view it shows (its message goes into the TextView with
 * id android.R.id.message, or the view itself when that is a TextView), gravity, offsets and
 * margins.
 */
public interface ToastStyle<V extends View> {
    V createView(Application application);

    int getGravity();

    int getXOffset();

    int getYOffset();

    float getHorizontalMargin();

    float getVerticalMargin();
}
