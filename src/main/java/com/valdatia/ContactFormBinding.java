/*
 * Binds the contact form layout by looking up seven required child views by id and holding them,
 * with the root LinearLayout, as final fields. bind checks the views one at a time in a fixed
 * order and stops at the first one that is missing, throwing with that id's resource name. When
 * all of them are found it casts the root and builds the binding, and getRoot returns that root.
 */
package com.valdatia;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.solrenix.film.main.R;

/**
 * Fields are set only in the constructor, so a built binding always refers to the same views.
 */
public final class ContactFormBinding implements ViewBinding {
    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CenteredTitleBar toolbar;

    @NonNull
    public final TextView txtContact;

    @NonNull
    public final EditText txtContent;

    @NonNull
    public final TextView txtCount;

    @NonNull
    public final TextView txtLogin;

    /**
     * Stores the given views without checking them; bind is the path that verifies each one
     * exists.
     */
    public ContactFormBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
                              @NonNull RecyclerView list, @NonNull CenteredTitleBar toolbar,
                              @NonNull TextView txtContact, @NonNull EditText txtContent,
                              @NonNull TextView txtCount, @NonNull TextView txtLogin) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.list = list;
        this.toolbar = toolbar;
        this.txtContact = txtContact;
        this.txtContent = txtContent;
        this.txtCount = txtCount;
        this.txtLogin = txtLogin;
    }

    @NonNull
    public static ContactFormBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this block to the error code after it; only a complete
        // set of views reaches the return inside.
        missingId: {
            id = R.id.btn_submit;
            // Searches the root's children by id and returns null when none matches; a view of
            // another class fails the cast instead.
            TextView btnSubmit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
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

            id = R.id.txt_contact;
            TextView txtContact = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtContact == null) {
                break missingId;
            }

            id = R.id.txt_content;
            EditText txtContent = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.txt_count;
            TextView txtCount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtCount == null) {
                break missingId;
            }

            id = R.id.txt_login;
            TextView txtLogin = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtLogin == null) {
                break missingId;
            }

            // the root view must be a LinearLayout
            LinearLayout root = (LinearLayout) rootView;
            // Arguments follow the same order as the field declarations.
            return new ContactFormBinding(root, btnSubmit, list, toolbar,
                    txtContact, txtContent, txtCount, txtLogin);
        }
        // Turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view throws rather than producing a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Declared after bind but assigned in the constructor like the other fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
