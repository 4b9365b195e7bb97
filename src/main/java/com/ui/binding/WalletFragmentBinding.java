package com.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.MtD.AQA;
import com.MtD.zf3;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.sb.R$id;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the wallet layout. bind checks twelve IDs and keeps eleven, and returns only
 * when all are found, so no field built that way is null.
 */
public final class WalletFragmentBinding implements zf3 {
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
     * Stores the views as given with no null check, so callers other than bind must pass views
     * that were found.
     */
    public WalletFragmentBinding(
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
        // Set before every lookup, so after a break it still names the view that was not found.
        int id;
        // Each break leaves this block, skips the return, and falls through to the throw below.
        missingId: {
            id = R$id.btn_more;
            TextView moreButton = (TextView) AQA.zf3(id, view);
            if (moreButton == null) {
                break missingId;
            }
            id = R$id.btn_recharge;
            TextView rechargeButton = (TextView) AQA.zf3(id, view);
            if (rechargeButton == null) {
                break missingId;
            }
            id = R$id.btn_refresh;
            ImageView refreshButton = (ImageView) AQA.zf3(id, view);
            if (refreshButton == null) {
                break missingId;
            }
            id = R$id.btn_withdraw;
            BKTextView withdrawButton = (BKTextView) AQA.zf3(id, view);
            if (withdrawButton == null) {
                break missingId;
            }
            id = R$id.list_pay;
            RecyclerView payList = (RecyclerView) AQA.zf3(id, view);
            if (payList == null) {
                break missingId;
            }
            id = R$id.lyt_state;
            StateLayout stateLayout = (StateLayout) AQA.zf3(id, view);
            if (stateLayout == null) {
                break missingId;
            }
            id = R$id.refresh;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) AQA.zf3(id, view);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R$id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) AQA.zf3(id, view);
            if (toolbar == null) {
                break missingId;
            }
            // required by the layout but not kept
            id = R$id.txt_balance;
            if ((TextView) AQA.zf3(id, view) == null) {
                break missingId;
            }
            id = R$id.txt_cash;
            TextView cashText = (TextView) AQA.zf3(id, view);
            if (cashText == null) {
                break missingId;
            }
            id = R$id.txt_total;
            TextView totalText = (TextView) AQA.zf3(id, view);
            if (totalText == null) {
                break missingId;
            }
            id = R$id.txt_withdraw;
            TextView withdrawText = (TextView) AQA.zf3(id, view);
            if (withdrawText == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a FrameLayout, so a changed
            // root type also fails here.
            FrameLayout root = (FrameLayout) view;
            // Argument order must match the constructor. Several arguments are TextViews, so a
            // swap still compiles but wires the wrong view.
            return new WalletFragmentBinding(moreButton, rechargeButton, refreshButton, withdrawButton,
                    payList, stateLayout, refreshLayout, toolbar, cashText, totalText, withdrawText);
        }
        // Reached only through a break. The message uses the resource name of the ID that was not
        // found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
