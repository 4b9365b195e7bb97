/*
 * Data binding for one goods row. setVariable stores a GoodsItem under id 4 and sets dirty bit 1.
 * executeBindings later clears the flags under the lock and copies the item's selection, price and
 * reward text into the row. Bit 2 is the full-rebind request used at construction and by
 * invalidateAll.
 */
package com.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.prinotix.ViewBindings;
import com.solrenix.film.sb.data.GoodsItem;
import com.quateria.k23.R;

public final class ItemGoodsBinding extends ItemPayGoodsBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;
    public ItemGoodsBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings gathers 3 tagged views; slot 0 is the root ConstraintLayout, and slots 1 and
        // 2 go to the base constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }
    private ItemGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] fields) {
        super(bindingComponent, root, (TextView) fields[1], (TextView) fields[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) fields[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
             this.mDirtyFlags = 2;
        }
        // Runs with bit 2 set, so the first executeBindings binds even with no goods set.
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule work.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 4 is rejected with false and changes nothing.
        if (4 == variableId) {
            this.goods = (GoodsItem) variable;
            synchronized(this) {
                // Bit 1 marks the goods variable as changed; executeBindings reacts to bit 1 or 2.
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean selected_get = false;
        String priceText_get = null;
        String nameText_get = null;
        GoodsItem goods_get = this.goods;
        boolean rewardTextIsEmpty = false;
        boolean booleanRewardTextIsNotEmpty = false;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            if (goods_get != null) {
                priceText_get = goods_get.getPriceText();
                selected_get = goods_get.getSelected();
                nameText_get = goods_get.getRewardText();
            }
            // A null reward text counts as not empty, so the reward view stays visible; an empty
            // string makes isEmpty true and the flag false, which hides it.
            rewardTextIsEmpty = nameText_get != null ? nameText_get.isEmpty() : false;
            booleanRewardTextIsNotEmpty = rewardTextIsEmpty ^ true;
        }
        if ((dirtyFlags & 3) != 0) {
            // With no goods set, the root is unselected and both texts are null.
            this.rootLayout.setSelected(selected_get);
            // The view field nameText receives the price text and priceText receives the reward
            // text, so the visibility flag controls the view that shows the reward.
            TextViewBindingAdapter.setText(this.nameText, priceText_get);
            TextViewBindingAdapter.setText(this.priceText, nameText_get);
            ViewBindings.bindVisible(this.priceText, booleanRewardTextIsNotEmpty);
        }
    }
}
