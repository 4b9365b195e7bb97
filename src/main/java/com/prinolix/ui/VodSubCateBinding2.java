/*
 * Abstract data-binding base for the item_vod_sub_cate layout, holding a bindable VodCommon. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The overloads without a component first call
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

public abstract class VodSubCateBinding2 extends ViewDataBinding {
  @Bindable
  public VodCommon vod;

  public VodSubCateBinding2(Object _bindingComponent, View _root) {
    // The 0 tells the base class there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static VodSubCateBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touching the mapper makes sure its holder class is initialized.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VodSubCateBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the data binding mapper returning a subclass of this type for
    // item_vod_sub_cate.
    return (VodSubCateBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_sub_cate, root, attachToRoot, component);
  }

  @NonNull
  public static VodSubCateBinding2 inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VodSubCateBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is left detached.
    return (VodSubCateBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_sub_cate, null, false, component);
  }

  public static VodSubCateBinding2 bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VodSubCateBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from item_vod_sub_cate; the result is cast to this
    // type.
    return (VodSubCateBinding2) ViewDataBinding.bind(component, view, R.layout.item_vod_sub_cate);
  }
}
