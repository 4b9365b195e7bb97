/*
 * Ties the item_vod_source_detail layout to a bindable VodPlaySourcesItem and exposes the layout's
 * three TextViews. Static factories inflate or bind the layout through ViewDataBinding, with the
 * short forms passing a null component to deprecated overloads. No method here writes the source
 * values into the views.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.solrenix.film.video.data.VodPlaySourcesItem;

public abstract class VodSourceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView labelText;

  @Bindable
  public VodPlaySourcesItem source;

  /**
   * The first TextView argument is named detailText but is stored as countText, so the views go in
   * count, name, label order.
   */
  public VodSourceDetailBinding(Object _bindingComponent, View _root, TextView detailText,
      TextView nameText, TextView labelText) {
    // 0 observable local fields, so the base class tracks no observable objects for this binding.
    super(_bindingComponent, _root, 0);
    this.countText = detailText;
    this.nameText = nameText;
    this.labelText = labelText;
  }

  @NonNull
  public static VodSourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static VodSourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VodSourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated view to a non-null root; otherwise a given root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_vod_source_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VodSourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_vod_source_detail, null, false, component);
  }

  public static VodSourceDetailBinding bind(@NonNull View view) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VodSourceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_vod_source_detail can be bound, since this layout id decides
    // the binding that the cast expects.
    return (VodSourceDetailBinding)bind(component, view, com.solrenix.film.video.R.layout.item_vod_source_detail);
  }
}
