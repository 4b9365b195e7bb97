/*
 * Data binding for a playback-source list item. It maps a container and a name text from the
 * layout, and setVariable stores a VodPlaySourcesItem and marks it dirty. executeBindings then
 * copies the item's name to the text and its ban and selected flags to the container's activated
 * and selected states. dirtyFlags, guarded by synchronized, records what changed between
 * requestRebind and the next executeBindings, which reads and clears it in one step.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prinotix.ViewBindings;
import com.solrenix.film.video.data.VodPlaySourcesItem;
import com.quateria.k23.R;

public final class VodSourceItemBindingImpl extends VodSourcePopupItemBinding {
  /**
   * Bit 0x1 marks a new item and bit 0x2 a full refresh; the constructor replaces the -1 start
   * value with 0x2.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView nameText;

  public VodSourceItemBindingImpl(@NonNull View rootView,
      @Nullable DataBindingComponent bindingComponent) {
    // Two slots: index 0 holds the container and index 1 the name text.
    this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 2, null, null));
  }

  // the views are mapped before the base constructor runs
  private VodSourceItemBindingImpl(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, rootView);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    rootView.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Makes the first executeBindings write the views even with no item set: null name, not activated, not
      // selected.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change report never triggers a rebind.
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves the item and the flags untouched.
    if (4 == variableId) {
      super.item = (VodPlaySourcesItem) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the clear happen together under the lock, so a setVariable that lands
      // during the view writes sets a fresh bit and triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemName = null;
    boolean itemIsBan = false;
    VodPlaySourcesItem item = super.item;
    boolean itemIsSelected = false;

    // Example: flags of 0x1 after a new item give 0x1 & 0x3 = 1, so the values are read; with a
    // null item they stay null and false.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.name
          itemName = item.getName();
          // read item.isBan
          itemIsBan = item.isBan();
          // read item.selected
          itemIsSelected = item.getSelected();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      View view = this.container;
      // A banned source shows through the activated state, kept apart from selection.
      view.setActivated(itemIsBan);
      ViewBindings.bindSelected(this.container, itemIsSelected);
      TextViewBindingAdapter.setText(this.nameText, itemName);
    }
  }
}
