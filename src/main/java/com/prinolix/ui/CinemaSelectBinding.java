/*
 * Connects the item_shelf_cinema_select layout to a CinemaCommon value and exposes the layout's
 * one TextView as nameText. The static bind and inflate methods are the entry points. Each short
 * form forwards with a null component to a deprecated overload, and that overload hands this
 * layout's id to ViewDataBinding. setCinema is left abstract.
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
import com.solrenix.film.video.data.CinemaCommon;

public abstract class CinemaSelectBinding extends ViewDataBinding {
  @Bindable
  public CinemaCommon cinema;

  @NonNull
  public final TextView nameText;

  /**
   * Passes 0 as the count of observable local fields, so the base class tracks no observable
   * objects for this binding.
   */
  public CinemaSelectBinding(Object _bindingComponent, View _root, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
  }

  public static CinemaSelectBinding bind(@NonNull View view) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static CinemaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static CinemaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CinemaSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because ViewDataBinding picks the
    // binding class by the layout id passed here.
    return (CinemaSelectBinding)bind(component, view, com.solrenix.film.video.R.layout.item_shelf_cinema_select);
  }

  @Deprecated
  @NonNull
  public static CinemaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_shelf_cinema_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CinemaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_shelf_cinema_select, null, false, component);
  }

  /**
   * Abstract here, so assigning the public cinema field directly does not go through this method.
   */
  public abstract void setCinema(@Nullable CinemaCommon cinema);
}
