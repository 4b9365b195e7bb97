/*
 * Binds a VodSearchTab onto a single tab TextView. setVariable with id 4 stores the tab and sets
 * bit 0x1, the constructor and invalidateAll set bit 0x2, and executeBindings takes and clears the
 * bits under the lock before writing the tab's text as HTML and its selected state.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.solrenix.film.video.data.VodSearchTab;
import com.quateria.k23.R;

public final class SearchTabItemBinding extends ItemVodSearchTabBinding {
  public long dirtyFlags = -1;

  public SearchTabItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // One slot is enough because the layout's only bound view, at index 0, is the tab text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private SearchTabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[0]);
    this.tabText.setTag(null);

    // Storing this binding under the dataBinding tag lets a later lookup on root return it.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      this.dirtyFlags = 0x2L;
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
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      // A value that is not a VodSearchTab throws ClassCastException before any flag changes.
      this.searchTab = (VodSearchTab) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    VodSearchTab searchTab = this.searchTab;
    String text = null;
    boolean selected = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null tab leaves text null and selected false, which clears the text and unselects the
        // view.
        if (searchTab != null) {
          // read searchTab.selected
          selected = searchTab.isSelected();
          // read searchTab.text
          text = searchTab.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.prinotix.TextViewBindings.bindHtml(this.tabText, text);
      com.prinotix.ViewBindings.bindSelected(this.tabText, selected);
    }
  }
}
