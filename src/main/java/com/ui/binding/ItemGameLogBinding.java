/*
 * Data binding for one game-log row. setVariable stores a GameLog and marks it dirty, and
 * requestRebind schedules executeBindings. executeBindings snapshots and clears the dirty flags
 * under the object lock, reads the log's fields, and pushes them into the icon, the root's
 * selection state and five text views. Dirty bit 1 means the game log changed and bit 2 means a
 * full rebind was requested.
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
import com.prinotix.TextViewBindings;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.data.GameLog;
import com.quateria.k23.R;

public final class ItemGameLogBinding extends GameLogItemBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Dirty-flag bitmask guarded by synchronized(this); zero means nothing is pending.
     */
    public long mDirtyFlags;
    public ItemGameLogBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's 7 tagged views into an array; slot 0 is the root
        // ConstraintLayout and the other slots feed the base class constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, null));
    }
    private ItemGameLogBinding(DataBindingComponent bindingComponent, View root, Object[] fields) {
        super(bindingComponent, root, (ShapeableImageView) fields[1], (TextView) fields[3], (TextView) fields[4],
                (TextView) fields[6], (TextView) fields[5], (TextView) fields[2]);
        // Starts with every bit set while the views are tagged; it is narrowed to bit 2 just
        // below.
        this.mDirtyFlags = -1;
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) fields[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for this view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
             this.mDirtyFlags = 2;
        }
        // Runs with bit 2 set, so the first executeBindings binds even with no game log set.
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
        // No observable fields are registered, so field change callbacks never cause a rebind.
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
        // Only variable id 4 is accepted; any other id returns false and leaves the state
        // untouched.
        if (4 == variableId) {
            this.gameLog = (GameLog) variable;
            synchronized(this) {
                // Bit 1 marks the game log as changed; executeBindings reacts to bit 1 or 2.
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
        StaticImage imageStatic_get = null;
        String betMapText_get = null;
        String betAtText_get = null;
        boolean isProfit_get = false;
        String gameName_get = null;
        String gameCategoryNameTxt_get = null;
        String profitText_get = null;
        GameLog gameLog_get;
        // The flags and the game log are read, and the flags cleared, in one locked step, so a
        // setVariable that races with this call sets bit 1 again and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            gameLog_get = this.gameLog;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // A null game log leaves every value null or false, so the row is cleared: empty
            // texts, an image call with null, and the root not selected.
            if (gameLog_get != null) {
                betMapText_get = gameLog_get.getBetMapText();
                betAtText_get = gameLog_get.getBetAtText();
                gameName_get = gameLog_get.getGameName();
                isProfit_get = gameLog_get.isProfit();
                imageStatic_get = gameLog_get.getImageStatic();
                gameCategoryNameTxt_get = gameLog_get.getGameCategoryNameTxt();
                profitText_get = gameLog_get.getProfitText();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdaptersKt.loadCover(this.icon, imageStatic_get);
            this.rootLayout.setSelected(isProfit_get);
            // nameText shows the category name and detailText shows the game name; statusText goes
            // through bindHtml rather than plain setText.
            TextViewBindingAdapter.setText(this.nameText, gameCategoryNameTxt_get);
            TextViewBindingAdapter.setText(this.timeText, betMapText_get);
            TextViewBindingAdapter.setText(this.amountText, profitText_get);
            TextViewBindings.bindHtml(this.statusText, betAtText_get);
            TextViewBindingAdapter.setText(this.detailText, gameName_get);
        }
    }
}
