/*
 * Contract for building or updating the footer view for a status; it may return the given view
 * after updating it.
 */
package com.peldero;

import android.view.View;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FooterViewFactory {

    @NotNull
    View createView(@NotNull FrameLayout parent, @Nullable View view, int status);
}
