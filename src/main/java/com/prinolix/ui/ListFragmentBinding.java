/*
 * Gives typed access to the views of a list screen: a select-all check box, delete and login
 * buttons, two RecyclerViews, an empty-state layout, an operations bar, a StateLayout, a
 * SmartRefreshLayout and two labels. bind looks each child up by id in a fixed order, stops at the
 * first one that is absent, and passes the found views to the constructor. getRoot hands back the
 * view that bind was given. Nothing changes after construction, so a caller binds an inflated view
 * once and then reads the public final fields.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class ListFragmentBinding implements ViewBinding {
    /**
     * The view that was passed to bind, kept as the root rather than looked up by id.
     */
    @NonNull
    private final View rootView;


    @NonNull
    public final AppCompatCheckBox selectAllCheckBox;
    @NonNull
    public final BKTextView deleteButton;
    @NonNull
    public final BKTextView loginButton;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final RecyclerView blockList;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout opLayout;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView statsText;

    /**
     * Arguments are assigned in declaration order. Several share a type (two BKTextViews, two
     * RecyclerViews, two LinearLayouts, two TextViews), so swapping two of them still compiles but
     * wires the wrong view to a field.
     */
    public ListFragmentBinding(@NonNull View rootView, @NonNull AppCompatCheckBox appCompatCheckBox2, @NonNull BKTextView textView, @NonNull BKTextView textView2, @NonNull RecyclerView listView, @NonNull RecyclerView listView2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull StateLayout stateLayout2, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.selectAllCheckBox = appCompatCheckBox2;
        this.deleteButton = textView;
        this.loginButton = textView2;
        this.recyclerList = listView;
        this.blockList = listView2;
        this.emptyLayout = linearLayout;
        this.opLayout = linearLayout2;
        this.stateLayout = stateLayout2;
        this.refreshLayout = smartRefreshLayout;
        this.emptyText = textView3;
        this.statsText = textView4;
    }

    @NonNull
    public static ListFragmentBinding bind(@NonNull View view) {
        // id is reassigned before each lookup. When a lookup returns null and control falls out of
        // the nested ifs, id still holds the id of the missing view.
        int id = R.id.btn_all;
        AppCompatCheckBox selectAllCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
        if (selectAllCheckBox != null) {
            id = R.id.btn_delete;
            BKTextView deleteButton = (BKTextView) ViewBindings.findChildViewById(view, id);
            if (deleteButton != null) {
                id = R.id.btn_login;
                BKTextView loginButton = (BKTextView) ViewBindings.findChildViewById(view, id);
                if (loginButton != null) {
                    // The MarketingBoxView must be present for bind to succeed, but it is only
                    // checked for null; it is not passed to the constructor or stored.
                    id = R.id.da_vod;
                    MarketingBoxView adView = (MarketingBoxView) ViewBindings.findChildViewById(view, id);
                    if (adView != null) {
                        id = R.id.list;
                        RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerList != null) {
                            id = R.id.list_block;
                            RecyclerView blockList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (blockList != null) {
                                id = R.id.lyt_empty;
                                LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (emptyLayout != null) {
                                    id = R.id.lyt_op;
                                    LinearLayout opLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (opLayout != null) {
                                        id = R.id.lyt_state;
                                        StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, id);
                                        if (stateLayout != null) {
                                            id = R.id.refresh;
                                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                                            if (refreshLayout != null) {
                                                id = R.id.txt_empty;
                                                TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (emptyText != null) {
                                                    id = R.id.txt_stats;
                                                    TextView statsText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (statsText != null) {
                                                        // Reached only when all twelve lookups returned a
                                                        // view.
                                                        return new ListFragmentBinding(view, selectAllCheckBox, deleteButton, loginButton, recyclerList, blockList, emptyLayout, opLayout, stateLayout, refreshLayout, emptyText, statsText);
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
        // getResourceName turns the failing id into its full package:type/entry name, so a missing
        // txt_stats gives a message ending in id/txt_stats. It throws its own NotFoundException if
        // the id is unknown to the resources.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same view that was passed to bind, not one of its children.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
