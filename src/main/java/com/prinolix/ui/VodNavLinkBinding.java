/*
 * Ties the item_vod_navlink layout to one bindable VodNavLink in item and exposes no view fields.
 * The factory methods build or attach the binding. The short forms forward with a null component
 * to deprecated overloads, which pass item_vod_navlink to ViewDataBinding.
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
import com.solrenix.film.video.data.VodNavLink;

public abstract class VodNavLinkBinding extends ViewDataBinding {
  @Bindable
  public VodNavLink item;

  public VodNavLinkBinding(Object _bindingComponent, View _root) {
    // 0 observable local fields: the base class registers no listeners for this binding.
    super(_bindingComponent, _root, 0);
  }

  public static VodNavLinkBinding bind(@NonNull View view) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VodNavLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Views inflated from another layout cannot be bound here, since this overload always uses
    // item_vod_navlink as the layout id.
    return (VodNavLinkBinding)bind(component, view, com.solrenix.film.video.R.layout.item_vod_navlink);
  }

  @NonNull
  public static VodNavLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static VodNavLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VodNavLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only with a non-null root, and then the inflated view is added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_vod_navlink, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VodNavLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_vod_navlink, null, false, component);
  }
}
