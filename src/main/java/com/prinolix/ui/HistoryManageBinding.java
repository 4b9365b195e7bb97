/*
 * Holds typed references to the views of the history management screen and builds them from an
 * inflated root in bind. bind looks up each required child by id in a fixed order. If any child is
 * absent, it throws with the resource name of the first missing id; otherwise it casts the root to
 * LinearLayout and passes the views to the constructor. The constructor also stores the refresh
 * layout, the empty text and the select-all box a second time under alias fields, so both sets of
 * names point to the same view objects.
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
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HistoryManageBinding implements ViewBinding {
    @NonNull
    public final AppCompatCheckBox btnAll;
    @NonNull
    public final BKTextView btnDelete;
    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final BKTextView btnLogin;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RecyclerView listBlock;
    @NonNull
    public final LinearLayout lytEmpty;
    @NonNull
    public final LinearLayout lytOp;
    @NonNull
    public final StateLayout lytState;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView txtEmpty;
    /** The same views under the names the history screen reads (refreshLayout, tvTip, cbAll). */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final AppCompatCheckBox cbAll;
    /** The select-all box under the name the history check listener reads. */
    @NonNull
    public final AppCompatCheckBox checkAll;

    /**
     * Every argument must be non-null, which bind guarantees because it calls this only after
     * every lookup has succeeded.
     */
    public HistoryManageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox btnAll, @NonNull BKTextView btnDelete, @NonNull TextView btnEdit, @NonNull BKTextView btnLogin, @NonNull RecyclerView list, @NonNull RecyclerView listBlock, @NonNull LinearLayout lytEmpty, @NonNull LinearLayout lytOp, @NonNull StateLayout lytState, @NonNull SmartRefreshLayout refresh, @NonNull CenteredTitleBar toolbar, @NonNull TextView txtEmpty) {
        this.rootView = rootView;
        this.btnAll = btnAll;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.btnLogin = btnLogin;
        this.list = list;
        this.listBlock = listBlock;
        this.lytEmpty = lytEmpty;
        this.lytOp = lytOp;
        this.lytState = lytState;
        this.refresh = refresh;
        this.toolbar = toolbar;
        this.txtEmpty = txtEmpty;
        // The aliases share the instance, so state changed through refreshLayout is the state of
        // refresh, and cbAll and checkAll are the same box as btnAll.
        this.refreshLayout = refresh;
        this.tvTip = txtEmpty;
        this.cbAll = btnAll;
        this.checkAll = btnAll;
    }

    @NonNull
    public static HistoryManageBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup fails the throw at the end reports
        // exactly that id.
        int id = R.id.btn_all;
        // findChildViewById searches the root's descendants and returns null when no view has the
        // id, which stops the chain.
        AppCompatCheckBox btnAll = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (btnAll != null) {
            id = R.id.btn_delete;
            BKTextView btnDelete = (BKTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnDelete != null) {
                id = R.id.btn_edit;
                TextView btnEdit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (btnEdit != null) {
                    id = R.id.btn_login;
                    BKTextView btnLogin = (BKTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (btnLogin != null) {
                        id = R.id.list;
                        RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (list != null) {
                            id = R.id.list_block;
                            RecyclerView listBlock = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (listBlock != null) {
                                id = R.id.lyt_empty;
                                LinearLayout lytEmpty = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (lytEmpty != null) {
                                    id = R.id.lyt_op;
                                    LinearLayout lytOp = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (lytOp != null) {
                                        id = R.id.lyt_state;
                                        StateLayout lytState = (StateLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (lytState != null) {
                                            id = R.id.mk_history;
                                            // The marketing box must be present for bind to
                                            // succeed, even though the constructor takes no
                                            // parameter for it.
                                            MarketingBoxView mkHistory = (MarketingBoxView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (mkHistory != null) {
                                                id = R.id.refresh;
                                                SmartRefreshLayout refresh = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (refresh != null) {
                                                    id = R.id.toolbar;
                                                    CenteredTitleBar toolbar = (CenteredTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbar != null) {
                                                        id = R.id.txt_empty;
                                                        TextView txtEmpty = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (txtEmpty != null) {
                                                            // the root view is expected to be a LinearLayout
                                                            LinearLayout rootLayout = (LinearLayout) rootView;
                                                            return new HistoryManageBinding(rootLayout, btnAll, btnDelete, btnEdit, btnLogin, list, listBlock, lytEmpty, lytOp, lytState, refresh, toolbar, txtEmpty);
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
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message. Example: a root that lacks only txt_empty passes the
        // twelve checks before it and throws naming txt_empty.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
