/*
 * Data binding class for the item_vod_search_history row, which exposes no views of its own and
 * carries a single bindable String keyword. The inflate and bind factories go through the data
 * binding library and cast the result to this abstract type, so a generated subclass must exist
 * for that layout. The overloads without a binding component touch the default component and then
 * call the deprecated ones with null.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.solrenix.film.video.R;

public abstract class SearchHistoryItemBinding extends ViewDataBinding {

  // variables
  @Bindable
  public String keyword;

  public SearchHistoryItemBinding(Object bindingComponent,
                                     View _root) {
    // Only the root is passed up, and the zero means no observable local fields are tracked.
    super(bindingComponent, _root, 0);
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // touches the shared mapper so that it is initialised
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated (inflater, bindingComponent) overload, which inflates without a
    // parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
    // The cast fails with ClassCastException if the mapper returns another binding type for
    // item_vod_search_history.
    return (SearchHistoryItemBinding) inflateInternal(inflater, R.layout.item_vod_search_history, root, attachToRoot, bindingComponent);
  }

  public static SearchHistoryItemBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Binds an existing item_vod_search_history tree instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static SearchHistoryItemBinding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
    return (SearchHistoryItemBinding) bind(bindingComponent, view, R.layout.item_vod_search_history);
  }
}
