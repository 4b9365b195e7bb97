package com.prinolix.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.b.bk.BKTextView;
import com.prinotix.ViewBindings;
import androidx.databinding.DataBindingComponent;
import com.solrenix.film.video.data.VodCategory1;
import com.quateria.k23.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a VodCategory1 to a single BKTextView root that shows the text and links to the URL.
 */
public final class VodCategory1ItemBinding extends ItemVodCategory1Binding {

  @NonNull
  public final BKTextView textView;
  public long dirtyFlags = -1L;

  public VodCategory1ItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // One slot and no id lookups, because the root itself is the only bound view.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
  }

  // the child views are mapped before the superclass constructor runs
  private VodCategory1ItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);

    this.textView = (BKTextView)(bindings[0]);
    this.textView.setTag(null);

    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 1 forces an initial bind. A null category binds null text and a null link.
      this.dirtyFlags = 2;
    }
    this.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int index, @Nullable Object variable) {
    boolean variableSet = true;
    // Only index 4 is accepted. Others return false with no change to the flags.
    if (4 == index) {
      this.mCategory = (VodCategory1) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      this.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long localDirtyFlags = 0;
    synchronized(this) {
      localDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    String iCategoryUrl = null;
    String iCategoryText = null;
    VodCategory1 category = this.mCategory;
    // For example, flags are 2 after construction and 3 after setVariable. Either passes the mask.
    long dirtyFlagsForCategory = localDirtyFlags & 3;
    if (dirtyFlagsForCategory != 0) {
      if (category != null) {
        // read iCategory.url
        iCategoryUrl = category.getUrl();
        // read iCategory.text
        iCategoryText = category.getText();
      }
    }
    if (dirtyFlagsForCategory != 0) {
      TextViewBindingAdapter.setText(this.textView, iCategoryText);
      ViewBindings.bindLinkTo(this.textView, iCategoryUrl);
    }
  }

}
