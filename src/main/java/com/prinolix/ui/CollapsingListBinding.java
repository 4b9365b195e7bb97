/*
 * View binding for a collapsing-toolbar list screen. bind looks up each required child by id under
 * a root view in a fixed order inside a labelled block, builds the binding, and then records
 * rootView as the value getRoot returns. The first lookup that returns null breaks out of the
 * block with its id still in the id variable, and that id becomes the resource name in a
 * NullPointerException message. The btn_top frame is passed as the constructor's first argument,
 * so root, topButton and getBtnTop all give that same view, while getRoot can give a different
 * one.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.c.ui.state.StateLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class CollapsingListBinding implements ViewBinding {

    /**
     * Holds the constructor's first argument, which bind fills with the btn_top frame rather than
     * the screen's root layout.
     */
    @NonNull
    public final BKFrameLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final ImageView parallaxImage;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /** The back-to-top button (btn_top) under the name the article list's scroll listener reads. */
    @NonNull
    public final BKFrameLayout topButton;

    /** The root layout of the screen, returned by getRoot(). */
    @NonNull
    private View contentRoot;
    /**
     * contentRoot starts as the first argument; bind replaces it afterwards, so only a binding
     * built directly keeps the frame as its root.
     */
    public CollapsingListBinding(@NonNull BKFrameLayout root, @NonNull RecyclerView list,
                                  @NonNull StateLayout stateLayout, @NonNull ImageView parallaxImage,
                                  @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
                                  @NonNull TextView toolbarTitle) {
        this.root = root;
        this.list = list;
        this.stateLayout = stateLayout;
        this.parallaxImage = parallaxImage;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.topButton = root;
        this.contentRoot = root;
    }

    /** The state layout (lyt_state) under the name the article list reads. */
    @NonNull
    public StateLayout getLytState() {
        return stateLayout;
    }

    /** The back-to-top button (btn_top, kept in the first field) under the name the article list reads. */
    @NonNull
    public BKFrameLayout getBtnTop() {
        return root;
    }

    @NonNull
    public static CollapsingListBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when a break leaves the block, it holds the id of the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.btn_top;
            BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnTop == null) {
                break missingId;
            }

            // The collapsing toolbar is only checked for presence; it is not passed to the
            // constructor or stored.
            id = R.id.collapse;
            CollapsingToolbarLayout collapse = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapse == null) {
                break missingId;
            }

            // the root view is expected to be a FrameLayout
            FrameLayout rootLayout = (FrameLayout) rootView;
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.lyt_state;
            StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytState == null) {
                break missingId;
            }

            id = R.id.parallax;
            ImageView parallax = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (parallax == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Every required view has been found here; contentRoot is overwritten so getRoot
            // returns rootView instead of btn_top.
            CollapsingListBinding binding = new CollapsingListBinding(btnTop, list, lytState, parallax,
                    scroll, toolbar, toolbarTitle);
            binding.contentRoot = rootLayout;
            return binding;
        }
        // Reached only through a break; for example, if the list lookup failed, id still holds
        // R.id.list and getResourceName yields its full name, in the form package:id/list, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Gives rootView for a binding made by bind, otherwise the constructor's first argument.
        return contentRoot;
    }
}
