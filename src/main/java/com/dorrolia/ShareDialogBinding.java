/*
 * Binds twelve required child views of a layout whose root must be a CoordinatorLayout. bind walks
 * the IDs in field order and stops at the first lookup that returns null. It then throws a
 * NullPointerException naming that ID, so later views are never searched. When all twelve are
 * found, they go into the constructor in the same order, and getRoot returns the view passed to
 * bind.
 */
package com.dorrolia;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;
import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.solrenix.film.user.R;

/**
 * Each view field is final and is assigned once by the constructor, so a binding always reflects
 * the views found at bind time.
 */
public final class ShareDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView barRight;
    @NonNull
    public final TextView btnCopy;
    @NonNull
    public final TextView btnOpen;
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final BKTextView btnShare;
    @NonNull
    public final ImageView imgQrcode;
    @NonNull
    public final BKFrameLayout lytInvite;
    /**
     * Filled from the toolbar ID, not an ID matching this field's name.
     */
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView txtCode;
    @NonNull
    public final BKTextView txtFree;
    @NonNull
    public final TextView txtLogin;
    @NonNull
    public final TextView txtSearch;

    /**
     * Seven parameters are TextView and two are BKTextView, so swapping neighbours still compiles.
     * Arguments must follow this exact order, which is the order bind below uses.
     */
    public ShareDialogBinding(@NonNull View rootView, @NonNull TextView barRight, @NonNull TextView btnCopy, @NonNull TextView btnOpen, @NonNull TextView btnSave, @NonNull BKTextView btnShare, @NonNull ImageView imgQrcode, @NonNull BKFrameLayout lytInvite, @NonNull CenteredTitleBar titleBar, @NonNull TextView txtCode, @NonNull BKTextView txtFree, @NonNull TextView txtLogin, @NonNull TextView txtSearch) {
        this.rootView = rootView;
        this.barRight = barRight;
        this.btnCopy = btnCopy;
        this.btnOpen = btnOpen;
        this.btnSave = btnSave;
        this.btnShare = btnShare;
        this.imgQrcode = imgQrcode;
        this.lytInvite = lytInvite;
        this.titleBar = titleBar;
        this.txtCode = txtCode;
        this.txtFree = txtFree;
        this.txtLogin = txtLogin;
        this.txtSearch = txtSearch;
    }

    @NonNull
    public static ShareDialogBinding bind(@NonNull View view) {
        String resourceName;
        // id is reassigned before every lookup. On failure it names the first missing view, and
        // nothing after it is looked up.
        int id = R.id.bar_right;
        TextView barRight = (TextView)ViewBindings.findChildViewById(view, id);
        if (barRight != null) {
            id = R.id.btn_copy;
            TextView btnCopy = (TextView)ViewBindings.findChildViewById(view, id);
            if (btnCopy != null) {
                id = R.id.btn_open;
                TextView btnOpen = (TextView)ViewBindings.findChildViewById(view, id);
                if (btnOpen != null) {
                    id = R.id.btn_save;
                    TextView btnSave = (TextView)ViewBindings.findChildViewById(view, id);
                    if (btnSave != null) {
                        id = R.id.btn_share;
                        BKTextView btnShare = (BKTextView)ViewBindings.findChildViewById(view, id);
                        if (btnShare != null) {
                            id = R.id.img_qrcode;
                            ImageView imgQrcode = (ImageView)ViewBindings.findChildViewById(view, id);
                            if (imgQrcode != null) {
                                id = R.id.lyt_invite;
                                // Each cast must match the class of the inflated view. A view of
                                // another class under this ID throws ClassCastException and never
                                // reaches the missing-view message.
                                BKFrameLayout lytInvite = (BKFrameLayout)ViewBindings.findChildViewById(view, id);
                                if (lytInvite != null) {
                                    // The title bar is looked up under the toolbar ID.
                                    id = R.id.toolbar;
                                    CenteredTitleBar titleBar = (CenteredTitleBar)ViewBindings.findChildViewById(view, id);
                                    if (titleBar != null) {
                                        id = R.id.txt_code;
                                        TextView txtCode = (TextView)ViewBindings.findChildViewById(view, id);
                                        if (txtCode != null) {
                                            id = R.id.txt_free;
                                            BKTextView txtFree = (BKTextView)ViewBindings.findChildViewById(view, id);
                                            if (txtFree != null) {
                                                id = R.id.txt_login;
                                                TextView txtLogin = (TextView)ViewBindings.findChildViewById(view, id);
                                                if (txtLogin != null) {
                                                    id = R.id.txt_search;
                                                    TextView txtSearch = (TextView)ViewBindings.findChildViewById(view, id);
                                                    if (txtSearch != null) {
                                                        // The root must be a CoordinatorLayout; any other
                                                        // type fails this cast with ClassCastException
                                                        // before construction.
                                                        CoordinatorLayout root = (CoordinatorLayout)view;
                                                        return new ShareDialogBinding(view, barRight, btnCopy, btnOpen, btnSave, btnShare, imgQrcode, lytInvite, titleBar, txtCode, txtFree, txtLogin, txtSearch);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into a readable name, so the error reports which
        // layout child is absent.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same view given to bind, which is the CoordinatorLayout root.
        return rootView;
    }
}
