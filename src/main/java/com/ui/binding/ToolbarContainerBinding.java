package com.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.solrenix.film.sb.R;
import com.b.widget.CenteredTitleBar;
import com.views.LayoutBinding;
import com.views.ViewFinder;

public final class ToolbarContainerBinding implements LayoutBinding {
    @NonNull
    public final CenteredTitleBar titleBar;

    public ToolbarContainerBinding(@NonNull CenteredTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @NonNull
    public static ToolbarContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewFinder.find(id, rootView);
            if (container == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenteredTitleBar titleBar = (CenteredTitleBar) ViewFinder.find(id, rootView);
            if (titleBar == null) {
                break missingId;
            }

            // This cast throws ClassCastException unless the layout root is a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;
            return new ToolbarContainerBinding(titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
