/*
 * Binds the user center screen, whose root is a StateLayout, to typed view fields. bind walks a
 * fixed list of ids beneath the root, requires every one of them to be found, and checks the
 * root's type partway through. Only then does it call the constructor with the root and eighteen
 * view references, one of which is the root itself typed as StateLayout; getRoot returns that
 * root. The first id not found stops the walk and becomes a NullPointerException carrying its
 * resource name, so bind must be given a view inflated from the matching layout.
 */
package com.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.ui.state.StateLayout;
import com.c.ui.tv.CamelTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.widget.ext.SbMarketingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class UserCenterBinding implements ViewBinding {
    /**
     * Private so that callers reach the root only through getRoot, as the ViewBinding interface
     * requires.
     */
    @NonNull
    private final View rootView;


    @NonNull
    public final BKTextView kfButton;

    @NonNull
    public final RecyclerView leftList;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final RecyclerView rightList;

    @NonNull
    public final TextView enNameText;

    @NonNull
    public final ConstraintLayout userLayout;

    /**
     * The same object as the root, typed as StateLayout so callers can use its methods without a
     * cast.
     */
    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final RelativeLayout walletLayout;

    @NonNull
    public final ImageView refreshButton;

    @NonNull
    public final TextView sloganText;

    @NonNull
    public final RelativeLayout loadLayout;

    @NonNull
    public final CamelTextView moneyText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RelativeLayout rechargeLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final SbMarketingView marketingView;

    @NonNull
    public final TextView userText;

    public UserCenterBinding(@NonNull View rootView, @NonNull BKTextView kfButton, @NonNull ImageView refreshButton,
            @NonNull SbMarketingView marketingView, @NonNull RecyclerView leftList,
            @NonNull RecyclerView rightList, @NonNull LinearLayout bodyLayout,
            @NonNull RelativeLayout loadLayout, @NonNull RelativeLayout rechargeLayout,
            @NonNull StateLayout stateLayout, @NonNull ConstraintLayout userLayout,
            @NonNull RelativeLayout walletLayout, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView appNameText, @NonNull TextView enNameText,
            @NonNull CamelTextView moneyText, @NonNull TextView nameText,
            @NonNull TextView sloganText, @NonNull TextView userText) {
        this.rootView = rootView;
        this.kfButton = kfButton;
        this.refreshButton = refreshButton;
        this.marketingView = marketingView;
        this.leftList = leftList;
        this.rightList = rightList;
        this.bodyLayout = bodyLayout;
        this.loadLayout = loadLayout;
        this.rechargeLayout = rechargeLayout;
        this.stateLayout = stateLayout;
        this.userLayout = userLayout;
        this.walletLayout = walletLayout;
        this.refreshLayout = refreshLayout;
        this.appNameText = appNameText;
        this.enNameText = enNameText;
        this.moneyText = moneyText;
        this.nameText = nameText;
        this.sloganText = sloganText;
        this.userText = userText;
    }

    @NonNull
    public static UserCenterBinding bind(@NonNull final View view) {
        // Each step assigns the id before searching, so after a break this names the view that was
        // not found.
        int id;
        // Lookup order decides which id is reported when several are missing. Only the first is
        // named: with both img_logo and txt_user absent, the message names img_logo.
        missingId: {
            id = R.id.btn_kf;
            // findChildViewById searches only the descendants of view, so an id placed on the root
            // itself would not match here.
            BKTextView kfButton = ViewBindings.findChildViewById(view, id);
            if (kfButton == null) {
                break missingId;
            }
            id = R.id.btn_refresh;
            ImageView refreshButton = ViewBindings.findChildViewById(view, id);
            if (refreshButton == null) {
                break missingId;
            }
            id = R.id.da_game;
            SbMarketingView marketingView = ViewBindings.findChildViewById(view, id);
            if (marketingView == null) {
                break missingId;
            }
            id = R.id.img_avatar;
            // Required like every other id in this block: a layout without img_avatar makes bind
            // throw even though no field holds it.
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(view, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.img_logo;
            ShapeableImageView logoImage = ViewBindings.findChildViewById(view, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.img_w;
            ImageView walletIcon = ViewBindings.findChildViewById(view, id);
            if (walletIcon == null) {
                break missingId;
            }
            id = R.id.list_left;
            RecyclerView leftList = ViewBindings.findChildViewById(view, id);
            if (leftList == null) {
                break missingId;
            }
            id = R.id.list_right;
            RecyclerView rightList = ViewBindings.findChildViewById(view, id);
            if (rightList == null) {
                break missingId;
            }
            id = R.id.lyt_body;
            LinearLayout bodyLayout = ViewBindings.findChildViewById(view, id);
            if (bodyLayout == null) {
                break missingId;
            }
            id = R.id.lyt_load;
            RelativeLayout loadLayout = ViewBindings.findChildViewById(view, id);
            if (loadLayout == null) {
                break missingId;
            }
            id = R.id.lyt_money;
            LinearLayout moneyLayout = ViewBindings.findChildViewById(view, id);
            if (moneyLayout == null) {
                break missingId;
            }
            id = R.id.lyt_recharge;
            RelativeLayout rechargeLayout = ViewBindings.findChildViewById(view, id);
            if (rechargeLayout == null) {
                break missingId;
            }
            // When the root is not a StateLayout, this cast throws ClassCastException rather than
            // the missing-id NullPointerException. It runs after twelve lookups, so a wrong root
            // type is reported only once those twelve ids have all been found.
            StateLayout stateLayout = (StateLayout) view;
            id = R.id.lyt_top;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(view, id);
            if (topLayout == null) {
                break missingId;
            }
            id = R.id.lyt_user;
            ConstraintLayout userLayout = ViewBindings.findChildViewById(view, id);
            if (userLayout == null) {
                break missingId;
            }
            id = R.id.lyt_wallet;
            RelativeLayout walletLayout = ViewBindings.findChildViewById(view, id);
            if (walletLayout == null) {
                break missingId;
            }
            id = R.id.refresh;
            // Found as a descendant, so the pull-to-refresh behaviour belongs to this child and
            // not to the StateLayout root.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.txt_app;
            TextView appNameText = ViewBindings.findChildViewById(view, id);
            if (appNameText == null) {
                break missingId;
            }
            id = R.id.txt_enname;
            TextView enNameText = ViewBindings.findChildViewById(view, id);
            if (enNameText == null) {
                break missingId;
            }
            id = R.id.txt_money;
            // The generic return is cast to CamelTextView on assignment, so a txt_muney view of
            // another TextView type would throw ClassCastException here instead of breaking out.
            CamelTextView moneyText = ViewBindings.findChildViewById(view, id);
            if (moneyText == null) {
                break missingId;
            }
            id = R.id.txt_name;
            TextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.txt_recharge;
            TextView rechargeText = ViewBindings.findChildViewById(view, id);
            if (rechargeText == null) {
                break missingId;
            }

            id = R.id.txt_recharge_tip;
            TextView rechargeTipText = ViewBindings.findChildViewById(view, id);
            if (rechargeTipText == null) {
                break missingId;
            }

            id = R.id.txt_slogan;
            TextView sloganText = ViewBindings.findChildViewById(view, id);
            if (sloganText == null) {
                break missingId;
            }
            id = R.id.txt_user;
            TextView userText = ViewBindings.findChildViewById(view, id);
            if (userText == null) {
                break missingId;
            }
            id = R.id.txt_wallet;
            TextView txtWallet = ViewBindings.findChildViewById(view, id);
            if (txtWallet == null) {
                break missingId;
            }

            id = R.id.txt_wallet_tip;
            TextView txtWalletTip = ViewBindings.findChildViewById(view, id);
            if (txtWalletTip == null) {
                break missingId;
            }

            // Reached only when all twenty-six ids have resolved. Argument order must match the
            // constructor: several neighbours share a type, such as the two RecyclerViews and the
            // RelativeLayouts and TextViews, so a swap would still compile but wire the wrong
            // views.
            return new UserCenterBinding(view, kfButton, refreshButton, marketingView, leftList, rightList,
                    bodyLayout, loadLayout, rechargeLayout, stateLayout, userLayout, walletLayout,
                    refreshLayout, appNameText, enNameText, moneyText, nameText, sloganText,
                    userText);
        }
        // getResourceName returns the full package:type/entry form, so a missing btn_refresh
        // produces the message prefix followed by a name ending in :id/btn_refresh.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
