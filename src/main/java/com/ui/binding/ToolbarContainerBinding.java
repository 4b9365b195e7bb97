/*
 * View-binding holder for a LinearLayout root that contains a FrameLayout container and a centered
 * title bar. bind requires both child ids but keeps only the title bar, so a layout without the
 * container still fails at bind time.
 */
package com.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.solrenix.film.sb.R;
import com.b.widget.CenteredTitleBar;
import androidx.viewbinding.ViewBindings;

public final class ToolbarContainerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CenteredTitleBar titleBar;

    public ToolbarContainerBinding(@NonNull View rootView, @NonNull CenteredTitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ToolbarContainerBinding bind(@NonNull View rootView) {
        int id;
        // The container is checked first, so if both views are missing the exception names
        // container, not toolbar.
        missingId: {
            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenteredTitleBar titleBar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Here the root must be a LinearLayout, unlike the FrameLayout roots of the other
            // holders in this package.
            LinearLayout root = (LinearLayout) rootView;
            return new ToolbarContainerBinding(rootView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
