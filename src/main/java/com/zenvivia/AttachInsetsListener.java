package com.zenvivia;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

/**
 * Requests window insets for a view once it is attached, for views that got their insets listener
 * while still detached.
 */
public final class AttachInsetsListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(@NonNull View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
