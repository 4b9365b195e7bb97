/*
 * Abstract data binding for the item_cinema_viewer layout: one ShapeableImageView for the avatar
 * and a bindable ViewerAvatar named viewer. The static inflate and bind methods are thin wrappers.
 * Each short form passes a null component to its deprecated twin, which hands
 * R.layout.item_cinema_viewer to ViewDataBinding and casts what comes back.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ViewerAvatar;

public abstract class ItemCinemaViewerBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView avatarImage;

  @Bindable
  public ViewerAvatar viewer;

  public ItemCinemaViewerBinding(Object _bindingComponent, View _root,
      ShapeableImageView avatarImage) {
    // Passing 0 means the base class tracks no observable local fields for this binding.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
  }

  @NonNull
  public static ItemCinemaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemCinemaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only if the binding mapper creates this class for item_cinema_viewer;
    // otherwise a ClassCastException is thrown here.
    return (ItemCinemaViewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cinema_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCinemaViewerBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemCinemaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCinemaViewerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cinema_viewer, null, false, component);
  }

  public static ItemCinemaViewerBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemCinemaViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an already inflated view of this layout instead of inflating a new one, so view
    // must be the layout's root.
    return (ItemCinemaViewerBinding) ViewDataBinding.bind(component, view, R.layout.item_cinema_viewer);
  }
}
