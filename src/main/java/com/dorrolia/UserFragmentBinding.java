/*
 * Binds a user screen whose root is a SmartRefreshLayout, giving direct fields for its buttons,
 * avatar image and container, three RecyclerViews, a marketing box and several text views. bind
 * walks nineteen ids in a fixed order and throws a NullPointerException naming the first one
 * missing. body, lyt_info and txt_app must be present for bind to succeed but are not kept in
 * fields. The root is stored twice, as the value getRoot returns and as refreshLayout.
 */
package com.dorrolia;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c.marketing.ui.MarketingBoxView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UserFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout accelerateButton;
    @NonNull
    public final ImageView editButton;
    @NonNull
    public final FrameLayout messageButton;
    /**
     * numView is typed as a plain View, so bind accepts any view class under btn_num and no cast
     * is made for it.
     */
    @NonNull
    public final View numView;
    @NonNull
    public final LinearLayout quickButton;
    @NonNull
    public final FrameLayout scanButton;
    /**
     * marketingBox is filled from the da_mine id.
     */
    @NonNull
    public final MarketingBoxView marketingBox;
    public final @NonNull ShapeableImageView avatarImage;
    /**
     * firstList and secondList come from list0 and list1 respectively, and appList comes from
     * list_app.
     */
    public final @NonNull RecyclerView firstList;
    public final @NonNull RecyclerView secondList;
    public final @NonNull RecyclerView appList;
    public final @NonNull FrameLayout avatarContainer;
    /**
     * refreshLayout is the same object as the root, because bind passes the cast root into both
     * constructor slots.
     */
    public final @NonNull SmartRefreshLayout refreshLayout;
    public final @NonNull TextView accelerateText;
    public final @NonNull TextView inviteText;
    public final @NonNull TextView urlText;
    public final @NonNull TextView userText;



    /**
     * Parameter names follow the layout ids while the fields use other names; arguments map to
     * fields one to one in order, and bind passes the same SmartRefreshLayout as rootView and
     * refreshLayout.
     */
    public UserFragmentBinding(@NonNull SmartRefreshLayout rootView, @NonNull LinearLayout btnAccelerate, @NonNull ImageView btnEdit,
                               @NonNull FrameLayout buttonMessage, @NonNull View btnNum,
                               @NonNull LinearLayout btnQuick, @NonNull FrameLayout btnScan,
                               @NonNull MarketingBoxView markingBox, @NonNull ShapeableImageView imgAvatar,
                               @NonNull RecyclerView list, @NonNull RecyclerView list1,
                               @NonNull RecyclerView listApp, @NonNull FrameLayout lytAvatar,
                               @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView txtAccelerate,
                               @NonNull TextView txtInvite, @NonNull TextView txtUrl,
                               @NonNull TextView txtUser) {
        this.rootView = rootView;
        this.accelerateButton = btnAccelerate;
        this.editButton = btnEdit;
        this.messageButton = buttonMessage;
        this.numView = btnNum;
        this.quickButton = btnQuick;
        this.scanButton = btnScan;
        this.marketingBox = markingBox;
        this.avatarImage = imgAvatar;
        this.firstList = list;
        this.secondList = list1;
        this.appList = listApp;
        this.avatarContainer = lytAvatar;
        this.refreshLayout = refreshLayout;
        this.accelerateText = txtAccelerate;
        this.inviteText = txtInvite;
        this.urlText = txtUrl;
        this.userText = txtUser;
    }

    @NonNull
    public static UserFragmentBinding bind(@NonNull View rootView) {

        // Each step stores the id about to be looked up before calling findChildViewById, so a
        // break leaves id on the missing view; for example, if every id up to img_avatar is found
        // but list0 is absent, the message names list0.
        int id;
        missingId: {
            // body must exist as a LinearLayout child for bind to succeed, but no field keeps it.
            id = R.id.body;
            LinearLayout body = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.btn_accelerate;
            LinearLayout btnAccelerate = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnAccelerate == null) {
                break missingId;
            }

            id = R.id.btn_edit;
            ImageView btnEdit = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btn_message;
            FrameLayout buttonMessage = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (buttonMessage == null) {
                break missingId;
            }

            id = R.id.btn_num;
            // No cast is made here, matching the plain View field.
            View btnNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnNum == null) {
                break missingId;
            }

            id = R.id.btn_quick;
            LinearLayout btnQuick = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnQuick == null) {
                break missingId;
            }

            id = R.id.btn_scan;
            FrameLayout btnScan = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnScan == null) {
                break missingId;
            }

            id = R.id.da_mine;
            // The cast throws ClassCastException if the view under da_mine is not a
            // MarketingBoxView.
            MarketingBoxView markingBox = (MarketingBoxView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (markingBox == null) {
                break missingId;
            }

            id = R.id.img_avatar;
            ShapeableImageView imgAvatar = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.list0;
            RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.list1;
            RecyclerView list1 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (list1 == null) {
                break missingId;
            }

            id = R.id.list_app;
            RecyclerView listApp = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (listApp == null) {
                break missingId;
            }

            id = R.id.lyt_avatar;
            FrameLayout lytAvatar = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lytAvatar == null) {
                break missingId;
            }

            id = R.id.lyt_info;
            // lyt_info must be present and must be a RelativeLayout; this binding only checks for
            // it.
            RelativeLayout lytInfo = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lytInfo == null) {
                break missingId;
            }

            // The root is cast instead of being looked up. The cast runs before the text views are
            // searched, so a root of another type throws ClassCastException even if later ids are
            // also missing.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.txt_accelerate;
            TextView txtAccelerate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtAccelerate == null) {
                break missingId;
            }

            id = R.id.txt_app;
            // txt_app is required like the others but is not passed to the constructor.
            TextView txtApp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtApp == null) {
                break missingId;
            }

            id = R.id.txt_invite;
            TextView txtInvite = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtInvite == null) {
                break missingId;
            }

            id = R.id.txt_url;
            TextView txtUrl = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtUrl == null) {
                break missingId;
            }

            id = R.id.txt_user;
            TextView txtUser = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtUser == null) {
                break missingId;
            }

            // refreshLayout is passed twice, once as the root and once as the refreshLayout field.
            return new UserFragmentBinding(refreshLayout, btnAccelerate, btnEdit,
                    buttonMessage, btnNum, btnQuick, btnScan, markingBox, imgAvatar, list, list1,
                    listApp, lytAvatar, refreshLayout, txtAccelerate, txtInvite, txtUrl, txtUser);
        }
        // getResourceName converts the failing id into its full resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final SmartRefreshLayout rootView;

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        // Returns the SmartRefreshLayout given to the constructor, which is also held in
        // refreshLayout when the binding is built by bind.
        return rootView;
    }
}
