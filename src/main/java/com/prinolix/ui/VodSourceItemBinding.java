/*
 * Binds a VodPlaySourcesItem into a row: the root layout's activated and selected states, a
 * thumbnail shown unless the source is banned, and four text views for tips, tag, name and total
 * text. The tips and tag views are hidden when their text is an empty string. The constructor maps
 * six views, hands four to the VodSourceDialogBinding superclass, clears tags, marks the binding
 * fully dirty and requests a rebind. setVariable with id 4 stores the item and sets bit 0.
 * executeBindings takes and clears the flags under the lock and writes every view when either bit
 * was set.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.solrenix.film.video.data.VodPlaySourcesItem;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VodSourceItemBinding extends VodSourceDialogBinding  {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView thumbnailView;

    // Bit 0: source changed, bit 1: full rebind requested.
    public long dirtyFlags = -1L;

    public VodSourceItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, null, null));
    }

    private VodSourceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView, Object[] objects) {
        // Slots 4, 2, 1 and 3 go to the superclass's text views. Slot 0 is the root
        // ConstraintLayout and slot 5 the thumbnail.
        super(bindingComponent, rootView, ((TextView) objects[4]), ((TextView) objects[2]), ((TextView) objects[1]), ((TextView) objects[3]));
        ConstraintLayout rootLayout2 = (ConstraintLayout) objects[0];
        this.rootLayout = rootLayout2;
        rootLayout2.setTag(null);
        ImageView thumbnailView2 = (ImageView) objects[5];
        this.thumbnailView = thumbnailView2;
        thumbnailView2.setTag(null);
        this.sourceName.setTag(null);
        this.sourceCount.setTag(null);
        this.sourceSize.setTag(null);
        this.sourceStatus.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VodPlaySourcesItem vodPlaySourcesItem = this.source;
        long changed = dirtyFlags & 3L;
        // tips and activated start with defaults here for two reasons: the branch for a null item
        // leaves tips unassigned, and the else branch never assigns activated.
        String tips = null;
        boolean activated = false;
        String totalText;
        String tag;
        String vodPlaySourcesItemName;
        boolean selected;
        boolean thumbnailVisible;
        boolean tipsVisible;
        boolean tagVisible;
        if (changed != 0L) {
            boolean ban;
            if (vodPlaySourcesItem != null) {
                totalText = vodPlaySourcesItem.getTotalText();
                selected = vodPlaySourcesItem.getSelected();
                tips = vodPlaySourcesItem.getTips();
                tag = vodPlaySourcesItem.getTag();
                vodPlaySourcesItemName = vodPlaySourcesItem.getName();
                ban = vodPlaySourcesItem.isBan();
            } else {
                totalText = null;
                tag = null;
                vodPlaySourcesItemName = null;
                selected = false;
                ban = false;
            }
            // A null tips counts as not empty, so only "" hides sourceName. Tips "" gives
            // tipsVisible false, while tips null, or a null item, gives true with null text. tag
            // follows the same rule for sourceCount.
            boolean tipsIsEmpty = tips != null ? tips.isEmpty() : false;
            boolean tagIsEmpty = false;
            if (tag != null) {
                tagIsEmpty = tag.isEmpty();
            }
            // isBan drives two outputs. A banned source (true) hides the thumbnail and sets the
            // root activated; an unbanned one shows the thumbnail and clears activated.
            thumbnailVisible = !ban;
            tipsVisible = !tipsIsEmpty;
            tagVisible = !tagIsEmpty;
            activated = ban;
        } else {
            totalText = null;
            tag = null;
            vodPlaySourcesItemName = null;
            selected = false;
            tagVisible = false;
            tipsVisible = false;
            thumbnailVisible = false;
        }
        if (changed != 0L) {
            // activated is set on the view directly, while selected and visibility go through
            // ViewBindings helpers.
            View view = this.rootLayout;
            view.setActivated(activated);
            ViewBindings.bindSelected(this.rootLayout, selected);
            ViewBindings.bindVisible(this.thumbnailView, thumbnailVisible);
            // sourceName shows tips, sourceCount shows the tag, sourceSize shows the name and
            // sourceStatus shows the total text.
            TextViewBindingAdapter.setText(this.sourceName, tips);
            ViewBindings.bindVisible(this.sourceName, tipsVisible);
            TextViewBindingAdapter.setText(this.sourceCount, tag);
            ViewBindings.bindVisible(this.sourceCount, tagVisible);
            TextViewBindingAdapter.setText(this.sourceSize, vodPlaySourcesItemName);
            TextViewBindingAdapter.setText(this.sourceStatus, totalText);
        }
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
            boolean f3 = true;
            if (this.dirtyFlags == 0L) {
                f3 = false;
            }
            return f3;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        boolean hIN = true;
        // Any id other than 4 is rejected with false and leaves source untouched.
        if (4 != variableId) {
            hIN = false;
        } else {
            this.source = ((VodPlaySourcesItem) obj);
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        return hIN;
    }
}
