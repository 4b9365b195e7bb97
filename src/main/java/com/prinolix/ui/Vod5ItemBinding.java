/*
 * Abstract data-binding base for the item_vod5 layout, holding one bindable Vod5 in the public
 * field vod. Its bind and inflate overloads pass a null component to the deprecated forms, which
 * call ViewDataBinding with that layout id and cast the result.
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
import com.solrenix.film.video.data.Vod5;

public abstract class Vod5ItemBinding extends ViewDataBinding {

  /**
   * No method in this class assigns vod.
   */
  @Bindable
  public Vod5 vod;

  public Vod5ItemBinding(Object _bindingComponent, View _root) {
    // 0 observable local fields are registered.
    super(_bindingComponent, _root, 0);
  }

  public static Vod5ItemBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static Vod5ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards viewGroup and attachToParent unchanged.
    return inflate(inflater, viewGroup, attachToParent, null);
  }

  @Deprecated
  public static Vod5ItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_vod5.
    return (Vod5ItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_vod5);
  }

  @Deprecated
  @NonNull
  public static Vod5ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates item_vod5 into viewGroup, attaching it only when attachToParent is true.
    return (Vod5ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod5, viewGroup, attachToParent, bindingComponent);
  }

  @NonNull
  public static Vod5ItemBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static Vod5ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return (Vod5ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod5, null, false, bindingComponent);
  }

}
