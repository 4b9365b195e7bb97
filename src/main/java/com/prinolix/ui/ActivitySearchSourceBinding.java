/*
 * Wraps a search-source layout whose root is a LinearLayout and exposes eight of its children,
 * plus the root, as typed fields. bind looks each child up by id in a fixed order and constructs
 * the binding only when all eight are present. Otherwise it throws a NullPointerException naming
 * the first missing id. The root is passed to the constructor twice, so rootLayout and the value
 * getRoot returns are the same object.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.b.bk.BKLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.video.R;

public final class ActivitySearchSourceBinding implements ViewBinding {

    @NonNull
    public final TextView goButton;

    /**
     * Not a child view: bind fills it with the root itself, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView sourceList;

    /**
     * Filled from R.id.lyt_go; sourceLayout below comes from R.id.lyt_source.
     */
    @NonNull
    public final BKLinearLayout goLayout;

    @NonNull
    public final BKLinearLayout sourceLayout;

    /**
     * Filled from R.id.txt_go. The ids txt_source, txt_tag and txt_title fill sourceText, tagText
     * and titleText in that order.
     */
    @NonNull
    public final TextInputEditText searchInput;

    @NonNull
    public final TextView sourceText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order follows the argument order in bind, not field order. Swapping two same-typed
     * parameters, such as the two BKLinearLayouts or the three trailing TextViews, still compiles
     * but binds the wrong views.
     */
    public ActivitySearchSourceBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull BKLinearLayout bKLinearLayout, @NonNull BKLinearLayout bKLinearLayout2, @NonNull TextInputEditText textInputEditText, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.goButton = textView;
        this.rootLayout = linearLayout;
        this.sourceList = recyclerView;
        this.goLayout = bKLinearLayout;
        this.sourceLayout = bKLinearLayout2;
        this.searchInput = textInputEditText;
        this.sourceText = textView2;
        this.tagText = textView3;
        this.titleText = textView4;
    }

    @NonNull
    public static ActivitySearchSourceBinding bind(@NonNull View view) {
        int id = R.id.btn_go;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The root is cast as soon as btn_go is found, before the remaining lookups. A root
            // that is not a LinearLayout therefore throws ClassCastException here, even if later
            // children are missing.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.lyt_go;
                BKLinearLayout bKLinearLayout = (BKLinearLayout) ViewBindings.findChildViewById(view, id);
                if (bKLinearLayout != null) {
                    id = R.id.lyt_source;
                    BKLinearLayout bKLinearLayout2 = (BKLinearLayout) ViewBindings.findChildViewById(view, id);
                    if (bKLinearLayout2 != null) {
                        id = R.id.txt_go;
                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                        if (textInputEditText != null) {
                            id = R.id.txt_source;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.txt_tag;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    id = R.id.txt_title;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView4 != null) {
                                        return new ActivitySearchSourceBinding(linearLayout, textView, linearLayout, recyclerView, bKLinearLayout, bKLinearLayout2, textInputEditText, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever lookup first returned null; getResourceName turns the int left in
        // id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
