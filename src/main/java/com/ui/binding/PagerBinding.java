/*
 * View-binding holder that pairs a ViewPager2 with a total label inside a FrameLayout root. bind
 * checks pager first and then txt_total. It returns the holder when both exist and otherwise
 * throws with the resource name of the first one missing.
 */
package com.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBindings;

public final class PagerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextView totalText;

    public PagerBinding(@NonNull View rootView, @NonNull ViewPager2 pager,
                        @NonNull TextView totalText) {
        this.rootView = rootView;
        this.pager = pager;
        this.totalText = totalText;
    }

    @NonNull
    public static PagerBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return, so only a missing view reaches the throw
        // below, with id still set to that view.
        missingId: {
            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.txt_total;
            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type fails this cast.
            FrameLayout root = (FrameLayout) rootView;
            return new PagerBinding(rootView, pager, totalText);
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
