/*
 * Binds the version list layout by looking up four required views by id, in order, and keeping
 * them with the root LinearLayout. bind stops at the first view not found and throws with its
 * resource name. Otherwise it casts the root and constructs the binding, whose getRoot returns
 * that root.
 */
package com.valdatia;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.solrenix.film.main.R;

/**
 * Each field is set once by the constructor and never reassigned.
 */
public final class VersionListBinding implements ViewBinding {
    @NonNull
    public final TextView btnVersion;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CenteredTitleBar toolbar;

    @NonNull
    public final TextView txtFree;

    /**
     * Does no lookups or checks of its own; bind supplies views it has already found.
     */
    public VersionListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnVersion,
                              @NonNull RecyclerView list, @NonNull CenteredTitleBar toolbar,
                              @NonNull TextView txtFree) {
        this.rootView = rootView;
        this.btnVersion = btnVersion;
        this.list = list;
        this.toolbar = toolbar;
        this.txtFree = txtFree;
    }

    @NonNull
    public static VersionListBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress so the throw below names the missing view.
        int id;
        // Any null lookup breaks out of this block, skipping the return.
        missingId: {
            id = R.id.btn_version;
            // Null means there is no child with this id, and a child of another class fails the
            // cast.
            TextView btnVersion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnVersion == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_free;
            TextView txtFree = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtFree == null) {
                break missingId;
            }

            // the root view must be a LinearLayout
            LinearLayout root = (LinearLayout) rootView;
            // Reached only when all four views were found.
            return new VersionListBinding(root, btnVersion, list, toolbar,
                    txtFree);
        }
        // Converts the id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * getRoot returns this view.
     */
    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
