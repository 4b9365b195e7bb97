/*
 * Ties the item_vod_general layout to one bindable VodCommon and exposes no view fields. Its
 * static methods create or attach that layout's binding. The short forms forward with a null
 * component to deprecated overloads, which give the layout id to ViewDataBinding.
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

import androidx.databinding.DataBindingUtil;
import com.solrenix.film.video.data.VodCommon;

public abstract class VodGeneralBinding extends ViewDataBinding {
  @Bindable
  public VodCommon vodCommon;

  public VodGeneralBinding(Object _bindingComponent, View _root) {
    // Passes 0 observable local fields, so the base class registers no listeners through this
    // binding.
    super(_bindingComponent, _root, 0);
  }

  public static VodGeneralBinding bind(@NonNull View view) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VodGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from item_vod_general, because this layout id picks the
    // binding class that the cast expects.
    return (VodGeneralBinding)bind(component, view, com.solrenix.film.video.R.layout.item_vod_general);
  }

  @NonNull
  public static VodGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static VodGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VodGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters; with true, the
    // inflated view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_vod_general, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VodGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_vod_general, null, false, component);
  }
}
