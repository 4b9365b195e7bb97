/*
 * Holds the views of a wallet screen whose FrameLayout root contains buttons, a payment
 * RecyclerView, a StateLayout, a SmartRefreshLayout, a title bar and three TextViews. bind looks
 * twelve child ids up in a fixed order, keeps eleven, and returns a binding only when all twelve
 * exist. Otherwise the first missing id is reported in a NullPointerException. Apart from btn_more
 * and btn_recharge, every id it looks up is also looked up by RewardsFragmentBinding with the same
 * view type.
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

public final class WalletFragmentBinding implements ViewBinding {
    /**
     * moreButton and rechargeButton are plain TextViews, while withdrawButton is a BKTextView;
     * each cast in bind must match the view class declared in the layout.
     */
    @NonNull
    public final TextView moreButton;

    @NonNull
    public final TextView rechargeButton;

    @NonNull
    public final ImageView refreshButton;

    @NonNull
    public final BKTextView withdrawButton;

    @NonNull
    public final RecyclerView payList;

    @NonNull
    public final StateLayout stateLayout;

    /**
     * Found under R.id.refresh; the ImageView under btn_refresh is a separate required view.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CenteredTitleBar toolbar;

    @NonNull
    public final TextView cashText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView withdrawText;

    /**
     * Arguments are matched by position and five share the TextView type, so their order must stay
     * in step with the constructor call at the end of bind.
     */
    public WalletFragmentBinding(@NonNull FrameLayout rootView, 
            @NonNull TextView moreButton,
            @NonNull TextView rechargeButton,
            @NonNull ImageView refreshButton,
            @NonNull BKTextView withdrawButton,
            @NonNull RecyclerView payList,
            @NonNull StateLayout stateLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull CenteredTitleBar toolbar,
            @NonNull TextView cashText,
            @NonNull TextView totalText,
            @NonNull TextView withdrawText
    ) {
        this.rootView = rootView;
        this.moreButton = moreButton;
        this.rechargeButton = rechargeButton;
        this.refreshButton = refreshButton;
        this.withdrawButton = withdrawButton;
        this.payList = payList;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.cashText = cashText;
        this.totalText = totalText;
        this.withdrawText = withdrawText;
    }

    @NonNull
    public static WalletFragmentBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so a break carries the failing id out of the
        // labeled block to the error message.
        int id;
        missingId: {
            id = R.id.btn_more;
            TextView moreButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (moreButton == null) {
                break missingId;
            }
            id = R.id.btn_recharge;
            TextView rechargeButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (rechargeButton == null) {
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
            // Example: if txt_balance is missing, the break fires with id set to R.id.txt_balance
            // and the exception names that resource. txt_cash, txt_total and txt_withdraw are then
            // never looked up.
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.txt_cash;
            TextView cashText = (TextView) ViewBindings.findChildViewById(view, id);
            if (cashText == null) {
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
            // The root is cast rather than looked up, so a root that is not a FrameLayout fails
            // with ClassCastException instead of the missing-view error.
            FrameLayout root = (FrameLayout) view;
            return new WalletFragmentBinding(root, moreButton, rechargeButton, refreshButton, withdrawButton,
                    payList, stateLayout, refreshLayout, toolbar, cashText, totalText, withdrawText);
        }
        // Reached only by a break; getResourceName turns the numeric id into its full resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    private final FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that was handed to bind.
        return rootView;
    }
}
