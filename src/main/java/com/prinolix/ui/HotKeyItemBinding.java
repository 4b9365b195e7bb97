/*
 * Abstract binding base for the search hot-key item layout, holding the VodHotKey value that a
 * concrete subclass shows. Its static methods inflate the layout or attach to an existing view,
 * then cast the binding the data binding library returns for that layout to this type; the
 * overloads without a component load the default component and pass null to the deprecated ones.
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
import com.solrenix.film.video.data.VodHotKey;

public abstract class HotKeyItemBinding extends ViewDataBinding {

  @Bindable public VodHotKey mHotKey;

  public HotKeyItemBinding(Object bindingComponent, View root) {
    // The 0 tells the base class there are no observable fields to track.
    super(bindingComponent, root, 0);
  }

  @NonNull
  public static HotKeyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
    // reading the mapper makes sure its holder is initialised
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static HotKeyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the inflated root is added to container; the cast fails if the
    // layout maps to another binding class.
    return (HotKeyItemBinding) inflateInternal(inflater, R.layout.item_vod_search_hot_key, container, attachToParent, bindingComponent);
  }

  @NonNull
  public static HotKeyItemBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static HotKeyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (HotKeyItemBinding) inflateInternal(inflater, R.layout.item_vod_search_hot_key, null, false, bindingComponent);
  }

  public static HotKeyItemBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HotKeyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (HotKeyItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_vod_search_hot_key);
  }
}
