/*
 * Abstract data-binding base for the item_vod_source_popup layout, holding the bindable
 * playback-source item that subclasses write into views. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with that layout id, then casts the result. The
 * non-deprecated forms first touch the default component and pass a null component.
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
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodPlaySourcesItem;

public abstract class VodSourcePopupItemBinding extends ViewDataBinding {

  @Bindable
  public VodPlaySourcesItem item;

  public VodSourcePopupItemBinding(Object _bindingComponent, View _root) {
    // Zero local observed fields, so the base class watches no observables on this binding's
    // behalf.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static VodSourcePopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure it is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The null argument selects the (LayoutInflater, Object) overload, which inflates with no
    // parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static VodSourcePopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static VodSourcePopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a null parent, the inflated root takes no layout params from a container.
    return (VodSourcePopupItemBinding) inflateInternal(inflater, R.layout.item_vod_source_popup, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static VodSourcePopupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (VodSourcePopupItemBinding) inflateInternal(inflater, R.layout.item_vod_source_popup, null, false, component);
  }

  public static VodSourcePopupItemBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VodSourcePopupItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VodSourcePopupItemBinding)bind(component, view, R.layout.item_vod_source_popup);
  }
}
