/*
 * Binds the admin list layout to typed fields. bind looks up the button and the list among the
 * root's descendants, also requires a title view, and then wraps them in an AdminListBinding whose
 * getRoot returns the root it was given. A view that cannot be found ends the lookup with a
 * NullPointerException naming its resource, so bind must be given a view inflated from the
 * matching layout.
 */
package com.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKLinearLayout;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class AdminListBinding implements ViewBinding {
    @NonNull
    private final View rootView;


    @NonNull
    public final TextView adminButton;

    @NonNull
    public final RecyclerView itemList;

    public AdminListBinding(@NonNull View rootView, @NonNull TextView adminButton, @NonNull RecyclerView itemList) {
        this.rootView = rootView;
        this.adminButton = adminButton;
        this.itemList = itemList;
    }

    @NonNull
    public static AdminListBinding bind(@NonNull final View view) {

        int id;
        // Each step stores its id before searching, so after a break id names the first view not
        // found, checked in the order btn_admin, list, txt_title.
        missingId: {
            id = R.id.btn_admin;
            TextView adminButton = ViewBindings.findChildViewById(view, id);
            if (adminButton == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView itemList = ViewBindings.findChildViewById(view, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a BKLinearLayout, which is a
            // different failure from the missing-id report below.
            BKLinearLayout rootView = (BKLinearLayout) view;
            return new AdminListBinding(view, adminButton, itemList);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
