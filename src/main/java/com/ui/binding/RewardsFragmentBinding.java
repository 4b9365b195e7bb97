/*
 * Holds the views of a rewards screen whose FrameLayout root contains buttons, two RecyclerViews,
 * a StateLayout, a SmartRefreshLayout, a title bar and several TextViews. bind looks sixteen child
 * ids up one after another and keeps fifteen of them. It builds the binding only when every lookup
 * succeeds; the first missing id ends the search and is reported in a NullPointerException. The
 * fields are final and set once by the constructor, so a binding always refers to the views found
 * in that single bind call.
 */
package com.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.sb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RewardsFragmentBinding implements ViewBinding {
    /**
     * The BKTextView type here must match the view declared under btn_confirm, or the cast in bind
     * throws ClassCastException.
     */
    @NonNull
    public final BKTextView confirmButton;

    @NonNull
    public final TextView kfButton;

    /**
     * refreshButton is an ImageView found under btn_refresh, while refreshLayout is the
     * SmartRefreshLayout found under R.id.refresh; they are separate required views.
     */
    @NonNull
    public final ImageView refreshButton;

    @NonNull
    public final BKTextView withdrawButton;

    @NonNull
    public final RecyclerView goodsList;

    @NonNull
    public final RecyclerView payList;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CenteredTitleBar toolbar;

    @NonNull
    public final TextView cashText;

    @NonNull
    public final TextView historyText;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView ruleText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView withdrawText;

    /**
     * Arguments are matched by position and many share the TextView type, so swapping two of them
     * still compiles but binds the wrong view. Keep this order in step with the call at the end of
     * bind.
     */
    public RewardsFragmentBinding(@NonNull FrameLayout rootView, 
            @NonNull BKTextView confirmButton,
            @NonNull TextView kfButton,
            @NonNull ImageView refreshButton,
            @NonNull BKTextView withdrawButton,
            @NonNull RecyclerView goodsList,
            @NonNull RecyclerView payList,
            @NonNull StateLayout stateLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull CenteredTitleBar toolbar,
            @NonNull TextView cashText,
            @NonNull TextView historyText,
            @NonNull TextView rewardText,
            @NonNull TextView ruleText,
            @NonNull TextView totalText,
            @NonNull TextView withdrawText
    ) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.kfButton = kfButton;
        this.refreshButton = refreshButton;
        this.withdrawButton = withdrawButton;
        this.goodsList = goodsList;
        this.payList = payList;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.cashText = cashText;
        this.historyText = historyText;
        this.rewardText = rewardText;
        this.ruleText = ruleText;
        this.totalText = totalText;
        this.withdrawText = withdrawText;
    }

    @NonNull
    public static RewardsFragmentBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress; on failure it is the only record of which view
        // was missing.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            // findChildViewById searches below view rather than matching view itself, so the
            // root's own id is never one of these lookups.
            BKTextView confirmButton = (BKTextView) ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.btn_kf;
            TextView kfButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (kfButton == null) {
                break missingId;
            }
            id = R.id.btn_refresh;
            ImageView refreshButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (refreshButton == null) {
                break missingId;
            }
            id = R.id.btn_withdraw;
            BKTextView withdrawButton = (BKTextView) ViewBindings.findChildViewById(view, id);
            if (withdrawButton == null) {
                break missingId;
            }
            id = R.id.list_goods;
            RecyclerView goodsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (goodsList == null) {
                break missingId;
            }
            id = R.id.list_pay;
            RecyclerView payList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (payList == null) {
                break missingId;
            }
            id = R.id.lyt_state;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.refresh;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // required by the layout but not kept
            id = R.id.txt_balance;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.txt_cash;
            // Example: if every view up to txt_balance is found but txt_cash is absent, id is
            // R.id.txt_cash when the break fires. The thrown message then ends with the resource
            // name of txt_cash, and later ids such as txt_history are never looked up.
            TextView cashText = (TextView) ViewBindings.findChildViewById(view, id);
            if (cashText == null) {
                break missingId;
            }
            id = R.id.txt_history;
            TextView historyText = (TextView) ViewBindings.findChildViewById(view, id);
            if (historyText == null) {
                break missingId;
            }
            id = R.id.txt_reward;
            TextView rewardText = (TextView) ViewBindings.findChildViewById(view, id);
            if (rewardText == null) {
                break missingId;
            }
            id = R.id.txt_rule;
            TextView ruleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (ruleText == null) {
                break missingId;
            }
            id = R.id.txt_total;
            TextView totalText = (TextView) ViewBindings.findChildViewById(view, id);
            if (totalText == null) {
                break missingId;
            }
            id = R.id.txt_withdraw;
            TextView withdrawText = (TextView) ViewBindings.findChildViewById(view, id);
            if (withdrawText == null) {
                break missingId;
            }
            // Reached only after all sixteen lookups succeed. The root itself is cast rather than
            // looked up, so a root that is not a FrameLayout throws ClassCastException.
            FrameLayout root = (FrameLayout) view;
            return new RewardsFragmentBinding(root, confirmButton, kfButton, refreshButton, withdrawButton,
                    goodsList, payList, stateLayout, refreshLayout, toolbar, cashText, historyText,
                    rewardText, ruleText, totalText, withdrawText);
        }
        // Reached only through a break; the message joins a fixed prefix with the full resource
        // name of the missing id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    private final FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that was passed to bind.
        return rootView;
    }
}
