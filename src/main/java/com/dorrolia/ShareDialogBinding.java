package com.dorrolia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.viewbind.ViewBinding;
import com.viewbind.ViewFinder;
import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.solrenix.film.user.R;

/**
 * View binding for a layout whose root is a CoordinatorLayout, with twelve required children.
 */
public final class ShareDialogBinding implements ViewBinding {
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
     * Parameters follow the field order; several share the TextView type, so swapped arguments
     * would still compile.
     */
    public ShareDialogBinding(@NonNull TextView barRight, @NonNull TextView btnCopy, @NonNull TextView btnOpen, @NonNull TextView btnSave, @NonNull BKTextView btnShare, @NonNull ImageView imgQrcode, @NonNull BKFrameLayout lytInvite, @NonNull CenteredTitleBar titleBar, @NonNull TextView txtCode, @NonNull BKTextView txtFree, @NonNull TextView txtLogin, @NonNull TextView txtSearch) {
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
        // id always tracks the view being looked up, so a failure reports that view's resource
        // name.
        int id = R.id.bar_right;
        TextView barRight = (TextView)ViewFinder.findChildViewById(id, view);
        // Lookups run in alphabetical id order, so the alphabetically first missing view is the
        // one reported.
        if (barRight != null) {
            id = R.id.btn_copy;
            TextView btnCopy = (TextView)ViewFinder.findChildViewById(id, view);
            if (btnCopy != null) {
                id = R.id.btn_open;
                TextView btnOpen = (TextView)ViewFinder.findChildViewById(id, view);
                if (btnOpen != null) {
                    id = R.id.btn_save;
                    TextView btnSave = (TextView)ViewFinder.findChildViewById(id, view);
                    if (btnSave != null) {
                        id = R.id.btn_share;
                        BKTextView btnShare = (BKTextView)ViewFinder.findChildViewById(id, view);
                        if (btnShare != null) {
                            id = R.id.img_qrcode;
                            ImageView imgQrcode = (ImageView)ViewFinder.findChildViewById(id, view);
                            if (imgQrcode != null) {
                                id = R.id.lyt_invite;
                                BKFrameLayout lytInvite = (BKFrameLayout)ViewFinder.findChildViewById(id, view);
                                if (lytInvite != null) {
                                    // The title bar is looked up under the toolbar id, not a
                                    // titleBar id.
                                    id = R.id.toolbar;
                                    CenteredTitleBar titleBar = (CenteredTitleBar)ViewFinder.findChildViewById(id, view);
                                    if (titleBar != null) {
                                        id = R.id.txt_code;
                                        TextView txtCode = (TextView)ViewFinder.findChildViewById(id, view);
                                        if (txtCode != null) {
                                            id = R.id.txt_free;
                                            BKTextView txtFree = (BKTextView)ViewFinder.findChildViewById(id, view);
                                            if (txtFree != null) {
                                                id = R.id.txt_login;
                                                TextView txtLogin = (TextView)ViewFinder.findChildViewById(id, view);
                                                if (txtLogin != null) {
                                                    id = R.id.txt_search;
                                                    TextView txtSearch = (TextView)ViewFinder.findChildViewById(id, view);
                                                    if (txtSearch != null) {
                                                        // Throws ClassCastException if the root is not a
                                                        // CoordinatorLayout.
                                                        CoordinatorLayout root = (CoordinatorLayout)view;
                                                        return new ShareDialogBinding(barRight, btnCopy, btnOpen, btnSave, btnShare, imgQrcode, lytInvite, titleBar, txtCode, txtFree, txtLogin, txtSearch);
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

        resourceName = view.getResources().getResourceName(id);
        // A missing child never yields a partial binding; it raises NullPointerException with the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
