/*
 * Keeps a play-url row in step with a CinemaPlayUrlItem variable. setVariable stores the item and
 * sets dirty bit 0, and invalidateAll sets bit 1. executeBindings takes and clears those bits
 * under the instance lock, then writes the item's tips, name and selected state to the row.
 * onFieldChange always returns false, so changes inside the same item are not picked up until it
 * is set again.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.solrenix.film.video.data.CinemaPlayUrlItem;
import com.quateria.k23.R;

public final class PlayUrlItemBinding extends ItemCinemaSourceDialogBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  // bit 0: variable changed, bit 1: full rebind pending
  public long mDirtyFlags = -1L;

  public PlayUrlItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings gathers three tagged views. Index 0 is the root layout; index 2 (a BKTextView)
    // and index 1 (a TextView) are passed to the superclass in that order.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
  }

  private PlayUrlItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (com.b.bk.BKTextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.urlText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    // requestRebind only schedules executeBindings. Setting bit 1 first makes that pass write
    // every view.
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
    // Any id other than 4 returns false and changes nothing.
    if (4 == variableId) {
      this.item = (CinemaPlayUrlItem) variable;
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
    java.lang.String itemGetTips = null;
    boolean nameTextHasVisibleText = false;
    java.lang.String itemGetName = null;
    boolean itemGetSelected = false;
    com.solrenix.film.video.data.CinemaPlayUrlItem cinemaCPlayUrlItem = item;

    if ((dirtyFlags & 3L) != 0) {



        if (cinemaCPlayUrlItem != null) {
          // read item.tips
          itemGetTips = cinemaCPlayUrlItem.getTips();
          // read item.name
          itemGetName = cinemaCPlayUrlItem.getName();
          // read item.selected
          itemGetSelected = cinemaCPlayUrlItem.getSelected();
        }


        // read !item.tips.isEmpty(); null tips count as non-empty
        nameTextHasVisibleText = !(itemGetTips != null ? itemGetTips.isEmpty() : false);
    }
    // nameText gets the tips and urlText gets the item name. Tips "" hide nameText and tips "HD"
    // show it. A null item leaves tips null, so nameText stays shown with no text.
    if ((dirtyFlags & 3L) != 0) {

      com.prinotix.ViewBindings.bindSelected(this.rootLayout, itemGetSelected);
      TextViewBindingAdapter.setText(this.nameText, itemGetTips);
      com.prinotix.ViewBindings.bindVisible(this.nameText, nameTextHasVisibleText);
      TextViewBindingAdapter.setText(this.urlText, itemGetName);
    }
  }
}
