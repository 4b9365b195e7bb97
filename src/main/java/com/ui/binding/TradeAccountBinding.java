/*
 * Data-binding object for a selectable trade-account row: a root ConstraintLayout, a status icon
 * and a chevron icon held here, plus an icon image and three text views passed to the superclass.
 * The TradeAccount arrives through setVariable with id 4, while the constructor and invalidateAll
 * request a full bind. executeBindings first derives every display value from the account
 * (selection, icon resource, texts, whether data is present and whether the rate text shows), then
 * writes them all to the views in a second step gated by the same mask. The status icon and the
 * chevron show in opposite cases: the status icon without data, the chevron with data. A null
 * account binds null texts, icon resource 0, no selection, a visible rate text and the status
 * icon.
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

public final class TradeAccountBinding extends TradeWaySelectItemBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ImageView chevronIcon;
    /**
     * Bit 1 marks a new account from setVariable and bit 2 the first bind asked for by the constructor.
     * executeBindings tests both with mask 3.
     */
    public long dirtyFlags = -1L;

    public TradeAccountBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven views are mapped: index 0 is the root, 5 and 6 are the two icons, and indexes 1 to
        // 4 go to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    // Receives the views mapped from the layout.
    private TradeAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] objArr) {
        super(bindingComponent, root, (ShapeableImageView) objArr[1], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[2]);
        iconImage.setTag(null);
        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        statusIcon = (ImageView) objArr[5];
        statusIcon.setTag(null);
        chevronIcon = (ImageView) objArr[6];
        chevronIcon.setTag(null);
        typeAccountText.setTag(null);
        chargeRateText.setTag(null);
        typeNameText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Makes the first executeBindings pass bind even if no account is ever set, since 2 & 3 is
            // nonzero.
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
        // True while any flag is still waiting for executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Id 4 is the only variable accepted; other ids return false and leave the flags alone.
        if (4 == variableId) {
            // A value that is not a TradeAccount throws ClassCastException here, before any flag
            // is set; null is accepted.
            account = (TradeAccount) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            // Notifies observers of property 4 before the rebind is queued.
            notifyPropertyChanged(4);
            requestRebind();

            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a bit set by setVariable during this pass
        // stays for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TradeAccount account = this.account;
        // Nonzero for bit 1 or bit 2: after construction the flags are 2, and 2 & 3 = 2, so the
        // views bind with whatever account is present, even null.
        long changed = dirtyFlags & 3L;
        // typeAccountTxt and iconResId get their defaults here because only the changed branch
        // below assigns them.
        String typeAccountTxt = null;
        int iconResId = 0;
        boolean selected;
        String chargeRateTxt;
        String typeName;
        boolean noData;
        boolean hasData;
        boolean chargeRateVisible;
        if (changed != 0L) {
            int typeResId;
            boolean chargeRateEmpty = false;
            if (account != null) {
                hasData = account.getHasData();
                typeAccountTxt = account.getTypeAccountTxt();
                selected = account.isSelected();
                chargeRateTxt = account.getChargeRateTxt();
                typeName = account.getTypeName();
                typeResId = account.getTypeResId();
            } else {
                chargeRateTxt = null;
                typeName = null;
                hasData = false;
                typeResId = 0;
                selected = false;
            }
            // The exact inverse of hasData, so the status icon and the chevron never show
            // together.
            noData = !hasData;
            // For example, "" gives chargeRateEmpty true and hides the rate text, while a
            // non-empty rate keeps it visible.
            if (chargeRateTxt != null) {
                chargeRateEmpty = chargeRateTxt.isEmpty();
            }
            // A missing rate text still counts as visible; only an empty one hides it.
            chargeRateVisible = !chargeRateEmpty;
            // The account's type resource goes straight to the icon; with no account it is 0.
            iconResId = typeResId;
        } else {
            // These defaults are never written to views, because the write step checks the same
            // mask; they only give every local a definite value.
            chargeRateTxt = null;
            typeName = null;
            hasData = false;
            chargeRateVisible = false;
            selected = false;
            noData = false;
        }
        if (changed != 0L) {
            // Every view is rewritten on each pass, so a stale value from a previous account
            // cannot remain.
            ImageViewBindings.bindLoadSrc(iconImage, iconResId);
            rootLayout.setSelected(selected);
            ViewBindings.bindVisible(statusIcon, noData);
            ViewBindings.bindVisible(chevronIcon, hasData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(typeAccountText, typeAccountTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(chargeRateText, chargeRateTxt);
            // The text is set before its visibility, so a hidden rate text still holds the latest
            // value.
            ViewBindings.bindVisible(chargeRateText, chargeRateVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(typeNameText, typeName);
        }
    }
}
