/*
 * Typed handle for the item_vod_cinema2 data-binding layout. Every static inflate and bind factory
 * ends in the library's inflateInternal or bind with that layout id, then casts the result to this
 * type. The binding exposes the layout's title and subtitle text views and a bindable cinema value
 * for the layout's expressions to read. The non-deprecated overloads touch the default binding
 * component first, then pass a null component on.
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
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaCommon;

public abstract class VodCinemaItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public CinemaCommon cinema;

  public VodCinemaItemBinding(Object _bindingComponent, View _root,
      TextView subtitleText, TextView titleText) {
    // Zero local observed fields, so the base class registers no property listeners for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static VodCinemaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure it is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The null literal picks the (LayoutInflater, Object) overload, so the view is inflated with
    // no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static VodCinemaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static VodCinemaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root takes no layout params from a
    // container.
    return (VodCinemaItemBinding) inflateInternal(inflater, R.layout.item_vod_cinema2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static VodCinemaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (VodCinemaItemBinding) inflateInternal(inflater, R.layout.item_vod_cinema2, null, false, component);
  }

  public static VodCinemaItemBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VodCinemaItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VodCinemaItemBinding)bind(component, view, R.layout.item_vod_cinema2);
  }
}
