/*
 * Binds a list screen's layout, whose root must be a FrameLayout, to typed references: a login
 * button, a RecyclerView, an empty-state panel with its text, a StateLayout, a pull-to-refresh
 * container and a stats text. The static bind method resolves every child by ID and hands them to
 * the constructor. The constructor also exposes the state and empty views under a second pair of
 * field names. Once built, the object only holds these references and returns its root from
 * getRoot.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListStateBinding implements ViewBinding {
    @NonNull
    public final BKTextView btnLogin;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView statsText;

    /**
     * Looks up the required children one at a time in a fixed order and reaches the constructor
     * only when all eight lookups succeed. The first absent ID breaks the chain and falls through
     * to the exception at the end.
     */
    @NonNull
    public static ListStateBinding bind(@NonNull View rootView) {
        // i always holds the ID of the most recent lookup, so when a check fails it names the view
        // that was not found.
        int i = R.id.btn_login;
        BKTextView btnLogin = (BKTextView) ViewBindings.findChildViewById(rootView, i);
        if (btnLogin != null) {
            i = R.id.da_ing;
            // The marketing box is required in the layout but not kept as a field.
            if ((MarketingBoxView) ViewBindings.findChildViewById(rootView, i) != null) {
                i = R.id.list;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (list != null) {
                    i = R.id.lyt_empty;
                    LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (emptyLayout != null) {
                        i = R.id.lyt_state;
                        StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, i);
                        if (stateLayout != null) {
                            i = R.id.refresh;
                            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, i);
                            if (refresh != null) {
                                i = R.id.txt_empty;
                                TextView txtEmpty = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (txtEmpty != null) {
                                    i = R.id.txt_stats;
                                    TextView txtStats = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (txtStats != null) {
                                        // The cast assumes the layout root is a FrameLayout; any
                                        // other root type throws ClassCastException here rather
                                        // than the absent-view error.
                                        FrameLayout root = (FrameLayout) rootView;
                                        return new ListStateBinding(root,
                                            btnLogin,
                                            list,
                                            emptyLayout,
                                            stateLayout,
                                            refresh,
                                            txtEmpty,
                                            txtStats);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if txt_empty is absent, i equals R.id.txt_empty, and the message ends with
        // that view's full resource name in the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The same views under the names the reservation pages read. */
    @NonNull
    public final StateLayout lytState;
    @NonNull
    public final LinearLayout lytEmpty;

    /**
     * lytState and lytEmpty are set to the same objects as stateLayout and emptyLayout, so a
     * change made through one name shows under the other.
     */
    public ListStateBinding(@NonNull FrameLayout rootView, @NonNull BKTextView btnLogin, @NonNull RecyclerView list,
            @NonNull LinearLayout emptyLayout, @NonNull StateLayout stateLayout,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyText,
            @NonNull TextView statsText) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.list = list;
        this.emptyLayout = emptyLayout;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.statsText = statsText;
        this.lytState = stateLayout;
        this.lytEmpty = emptyLayout;
    }

    @NonNull
    private final FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
