/*
 * Holds typed references to the child views of a layout, gathered by bind from an already inflated
 * root. bind looks up nine children in a fixed sequence, each behind a null check. It builds the
 * binding only if all nine exist and the root is a FrameLayout. The fields are final and set once
 * in the constructor, and getRoot returns the root so the caller can attach it.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.b.bk.BKFrameLayout;
import com.b.bk.BKLinearLayout;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VodListBinding2 implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BKFrameLayout btnTop;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RecyclerView listCate;
    @NonNull
    public final BKLinearLayout lytPost;
    @NonNull
    public final StateLayout lytState;
    /**
     * Pull-to-refresh container from the SmartRefreshLayout library.
     */
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final TextView txtPost;

    /**
     * Stores the views it is given without checking them, so any caller other than bind must pass
     * the right views in this order.
     */
    public VodListBinding2(@NonNull View rootView, @NonNull BKFrameLayout btnTop, @NonNull RecyclerView list, @NonNull RecyclerView listCate, @NonNull BKLinearLayout lytPost, @NonNull StateLayout lytState, @NonNull SmartRefreshLayout refresh, @NonNull TextView txtPost) {
        this.rootView = rootView;
        this.btnTop = btnTop;
        this.list = list;
        this.listCate = listCate;
        this.lytPost = lytPost;
        this.lytState = lytState;
        this.refresh = refresh;
        this.txtPost = txtPost;
    }

    @NonNull
    public static VodListBinding2 bind(@NonNull View view) {
        // id is reassigned before each lookup, so the exception at the end names the view that was
        // missing; if lyt_post is absent, id is R.id.lyt_post when the nesting unwinds.
        int id = R.id.btn_top;
        BKFrameLayout frameLayout = (BKFrameLayout)ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.list;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.list_cate;
                RecyclerView recyclerView2 = (RecyclerView)ViewBindings.findChildViewById(view, id);
                if (recyclerView2 != null) {
                    id = R.id.lyt_body;
                    LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.lyt_post;
                        BKLinearLayout bKLinearLayout = (BKLinearLayout)ViewBindings.findChildViewById(view, id);
                        if (bKLinearLayout != null) {
                            id = R.id.lyt_state;
                            StateLayout stateLayout = (StateLayout)ViewBindings.findChildViewById(view, id);
                            if (stateLayout != null) {
                                id = R.id.refresh;
                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)ViewBindings.findChildViewById(view, id);
                                if (smartRefreshLayout != null) {
                                    id = R.id.txt_post;
                                    TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = R.id.txt_title;
                                        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            // The cast requires a FrameLayout root; any other type
                                            // throws ClassCastException after all nine children
                                            // were found.
                                            view = (FrameLayout)view;
                                            // Argument order must match the constructor; list and
                                            // listCate are both RecyclerView, so swapping them
                                            // would still compile.
                                            return new VodListBinding2(view, frameLayout, recyclerView, recyclerView2, bKLinearLayout, stateLayout, smartRefreshLayout, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName turns the numeric ID into its
        // package:id/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
