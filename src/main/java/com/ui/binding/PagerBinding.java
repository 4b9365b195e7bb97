package com.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.solrenix.film.sb.R;
import com.views.LayoutBinding;
import com.views.ViewFinder;

/**
 * Binding for a pager with a total text; both views are required.
 */
public final class PagerBinding implements LayoutBinding {
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextView totalText;

    public PagerBinding(@NonNull ViewPager2 pager,
                        @NonNull TextView totalText) {
        this.pager = pager;
        this.totalText = totalText;
    }

    @NonNull
    public static PagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewFinder.find(id, rootView);
            if (pager == null) {
                break missingId;
            }

            id = R.id.txt_total;
            TextView totalText = (TextView) ViewFinder.find(id, rootView);
            if (totalText == null) {
                break missingId;
            }

            // This cast throws ClassCastException unless the layout root is a FrameLayout.
            FrameLayout root = (FrameLayout) rootView;
            return new PagerBinding(pager, totalText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
