/*
 * Ties the item_vod_hot layout to one bindable VodHot1 value in mItem and holds no view
 * references. inflate and bind build or attach the binding. Every short form forwards with a null
 * component to a deprecated overload, and those overloads pass item_vod_hot to ViewDataBinding.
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
import com.solrenix.film.video.data.VodHot1;

public abstract class VodHotBinding extends ViewDataBinding {
  @Bindable
  public VodHot1 mItem;

  public VodHotBinding(Object _bindingComponent, View _root) {
    // The 0 means the base class tracks no observable local fields for this binding.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static VodHotBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, component) overload, so the view is inflated with no parent and
    // is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static VodHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VodHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_vod_hot, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VodHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_vod_hot, null, false, component);
  }

  public static VodHotBinding bind(@NonNull View view) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VodHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's layout must be item_vod_hot for the cast to this type to hold.
    return (VodHotBinding)bind(component, view, com.solrenix.film.video.R.layout.item_vod_hot);
  }
}
