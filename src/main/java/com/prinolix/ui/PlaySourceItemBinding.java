/*
 * Keeps a play-source row in step with a VodPlaySourcesItem variable. setVariable stores the item
 * and sets dirty bit 0, and invalidateAll sets bit 1; both then request a rebind. executeBindings
 * takes and clears the flags under the instance lock, then writes the item's tag, name, total
 * text, ban and selected state to the root layout and three text views. onFieldChange always
 * returns false, so a change made inside the same item appears only after the item is set again or
 * invalidateAll runs.
 */
package com.prinolix.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.VodPlaySourcesItem;
import com.quateria.k23.R;

public final class PlaySourceItemBinding extends VodSourceDetailBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  // bit 0: variable changed, bit 1: full rebind pending
  public long mDirtyFlags = -1L;

  public PlaySourceItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings collects four tagged views of the root into an array. Index 0 is the root layout
    // and indexes 1 to 3 are cast to TextView.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
  }

  private PlaySourceItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The superclass receives the text views at indexes 3, 1 and 2 in that order, and that order
    // decides which of its fields each view fills.
    super(bindingComponent, root, (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.countText.setTag(null);
    this.labelText.setTag(null);
    // Registering this binding on the root lets the framework find the binding again from that
    // view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Starting with bit 1 set makes the first pass write every view, even before a source is
      // set.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 4 is accepted. Any other id returns false and leaves the flags unchanged.
    if (4 == variableId) {
      this.source = (VodPlaySourcesItem) variable;
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemGetTag = null;
    boolean nameTextHasVisibleText = false;
    java.lang.String itemGetTotalText = null;
    java.lang.String itemGetName2 = null;
    boolean itemIsBan = false;
    boolean itemGetSelected = false;
    com.solrenix.film.video.data.VodPlaySourcesItem cinemaCPlaySourcesItem = source;

    // Either bit leads to the same full pass, so there is no per-field update. With a null source,
    // every string stays null and both flags stay false, while nameText is still shown.
    if ((dirtyFlags & 3L) != 0) {



        if (cinemaCPlaySourcesItem != null) {
          // read item.tag
          itemGetTag = cinemaCPlaySourcesItem.getTag();
          // read item.name
          itemGetName2 = cinemaCPlaySourcesItem.getName();
          // read item.totalText
          itemGetTotalText = cinemaCPlaySourcesItem.getTotalText();
          // read item.ban
          itemIsBan = cinemaCPlaySourcesItem.isBan();
          // read item.selected
          itemGetSelected = cinemaCPlaySourcesItem.getSelected();
        }


        // read !item.tag.isEmpty(); a null tag counts as non-empty
        nameTextHasVisibleText = !(itemGetTag != null ? itemGetTag.isEmpty() : false);
    }
    if ((dirtyFlags & 3L) != 0) {

      Intrinsics.checkNotNullParameter(rootLayout, "view");
      // The ban flag sets the root's activated state, and selected goes through the project's own
      // adapter.
      rootLayout.setActivated(itemIsBan);
      com.prinotix.ViewBindings.bindSelected(this.rootLayout, itemGetSelected);
      TextViewBindingAdapter.setText(this.nameText, itemGetTag);
      com.prinotix.ViewBindings.bindVisible(this.nameText, nameTextHasVisibleText);
      TextViewBindingAdapter.setText(this.countText, itemGetName2);
      TextViewBindingAdapter.setText(this.labelText, itemGetTotalText);
    }
  }
}
