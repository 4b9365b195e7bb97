/*
 * Abstract data-binding base for the item_vod_sub_cate12 layout, holding a bindable VodCommon.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component first call
 * DataBindingUtil.getDefaultComponent and then pass null as the component.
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
import com.solrenix.film.video.data.VodCommon;

public abstract class VodSubCate12Binding extends ViewDataBinding {
  @Bindable
  public VodCommon vod;

  public VodSubCate12Binding(Object _bindingComponent, View _root) {
    // The 0 tells the base class there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static VodSubCate12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touching the mapper makes sure its holder class is initialized.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VodSubCate12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the data binding mapper returning a subclass of this type for
    // item_vod_sub_cate12.
    return (VodSubCate12Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_sub_cate12, root, attachToRoot, component);
  }

  @NonNull
  public static VodSubCate12Binding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VodSubCate12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is left detached.
    return (VodSubCate12Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_sub_cate12, null, false, component);
  }

  public static VodSubCate12Binding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VodSubCate12Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from item_vod_sub_cate12; the result is cast to
    // this type.
    return (VodSubCate12Binding) ViewDataBinding.bind(component, view, R.layout.item_vod_sub_cate12);
  }
}
