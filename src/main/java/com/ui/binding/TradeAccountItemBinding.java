/*
 * Concrete binding for a trade account row: it reads a TradeAccount and fills an avatar image,
 * four text views and two indicator images. The indicators get opposite flags depending on whether
 * the account has data. It uses the same flag scheme as the other rows: setVariable marks bit 1,
 * the constructor and invalidateAll mark bit 2, and executeBindings clears the mask under the
 * lock. If either bit was set, everything is rebound. Text views whose source string is empty are
 * hidden, while a null string leaves them visible with no text.
 */
package com.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.prinotix.ImageViewBindings;
import com.prinotix.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.data.TradeAccount;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TradeAccountItemBinding extends TradeWayItemBinding  {
    public long dirtyFlags = -1L;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView iconImage;

    public TradeAccountItemBinding(@NonNull View root,
                                   @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns eight views: index 0 is the ConstraintLayout root, indices 1 to 5 go
        // to the superclass fields, and 6 and 7 become the icon and badge images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private TradeAccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconImage = (ImageView) bindings[6];
        this.iconImage.setTag(null);
        this.badgeImage = (ImageView) bindings[7];
        this.badgeImage.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Any id other than 4 is refused, leaving tradeAccount and the flags unchanged.
        if (4 == variableId) {
            tradeAccount = (TradeAccount) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        TradeAccount tradeAccount = this.tradeAccount;
        // Both the account bit and the full-refresh bit lead to the same complete rebind; this
        // class has no partial path.
        long changed = flags & 3L;
        String accountText = null;
        int typeResId = 0;
        String cardNameTxt;
        String chargeRateTxt;
        String typeName;
        boolean noData;
        boolean cardNameVisible;
        boolean hasData;
        boolean chargeRateVisible;
        if (changed != 0L) {
            if (tradeAccount != null) {
                hasData = tradeAccount.getHasData();
                cardNameTxt = tradeAccount.getCardNameTxt();
                accountText = tradeAccount.getTypeAccountTxt2();
                chargeRateTxt = tradeAccount.getChargeRateTxt();
                typeName = tradeAccount.getTypeName();
                typeResId = tradeAccount.getTypeResId();
            } else {
                cardNameTxt = null;
                accountText = null;
                chargeRateTxt = null;
                typeName = null;
                hasData = false;
                typeResId = 0;
            }
            noData = !hasData;
            // Only a non-null empty string counts as empty: "" hides the subtitle, while null
            // gives cardNameEmpty false and keeps the subtitle visible with blank text.
            boolean cardNameEmpty = cardNameTxt != null ? cardNameTxt.isEmpty() : false;
            boolean chargeRateEmpty = chargeRateTxt != null ? chargeRateTxt.isEmpty() : false;
            cardNameVisible = !cardNameEmpty;
            chargeRateVisible = !chargeRateEmpty;
        } else {
            cardNameTxt = null;
            chargeRateTxt = null;
            typeName = null;
            hasData = false;
            chargeRateVisible = false;
            noData = false;
            cardNameVisible = false;
        }
        if (changed != 0L) {
            ImageViewBindings.bindLoadSrc(this.avatarImage, typeResId);
            // The icon gets noData and the badge gets hasData, so the two always receive opposite
            // visibility flags.
            ViewBindings.bindVisible(this.iconImage, noData);
            ViewBindings.bindVisible(this.badgeImage, hasData);
            TextViewBindingAdapter.setText(this.titleText, accountText);
            TextViewBindingAdapter.setText(this.amountText, chargeRateTxt);
            // Text and visibility are set together, so an empty charge rate both clears and hides
            // the amount.
            ViewBindings.bindVisible(this.amountText, chargeRateVisible);
            TextViewBindingAdapter.setText(this.statusText, typeName);
            TextViewBindingAdapter.setText(this.subtitleText, cardNameTxt);
            // The subtitle follows the same rule as the amount: cardNameTxt "" hides it, and any
            // other value, null included, shows it.
            ViewBindings.bindVisible(this.subtitleText, cardNameVisible);
        }
    }
}
