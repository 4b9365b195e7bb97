/*
 * Abstract binding base for the tag tab item layout, holding the TagTab value that a concrete
 * subclass shows. The static inflate and bind methods obtain the binding for item_vod_tab from the
 * data binding library and cast it to this type; the overloads without a component load the
 * default component and forward null to the deprecated versions.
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

import com.c.data.TagTab;
import androidx.databinding.DataBindingUtil;
import com.solrenix.film.video.R;

public abstract class TagTabItemBinding extends ViewDataBinding {

  @Bindable public TagTab tagTab;

  public TagTabItemBinding(Object bindingComponent, View root) {
    // Passing 0 means the base class watches no observable fields for this binding.
    super(bindingComponent, root, 0);
  }

  @NonNull
  public static TagTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
    // reading the mapper makes sure its holder is initialised
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static TagTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the new root is added to container, and the binding for that root
    // is returned.
    return (TagTabItemBinding) inflateInternal(inflater, R.layout.item_vod_tab, container, attachToParent, bindingComponent);
  }

  @NonNull
  public static TagTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TagTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // This overload never attaches the view, since it passes a null container and false.
    return (TagTabItemBinding) inflateInternal(inflater, R.layout.item_vod_tab, null, false, bindingComponent);
  }

  public static TagTabItemBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TagTabItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (TagTabItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_vod_tab);
  }
}
