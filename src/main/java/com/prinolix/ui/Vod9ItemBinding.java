package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.DataBindingUtil;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod9;

/**
 * Base binding for R.layout.item_vod9, exposing a bindable Vod9 item. Every inflate and bind
 * helper here resolves to that one layout.
 */
public abstract class Vod9ItemBinding extends ViewDataBinding {

  // variables
  @Bindable
  public Vod9 item;


  public Vod9ItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }


  /**
   * Inflates the view(s) in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the view(s).
   * @return The view(s) inflated in the layout.
   */
  @NonNull
  public static Vod9ItemBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component.
    return inflate(inflater, null);
  }

  /**
   * Inflates the view(s) in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the view(s).
   * @param component The DataBindingComponent to be used for binding.
   * @return The view(s) inflated in the layout.
   */
  @Deprecated
  @NonNull
  public static Vod9ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout params on the layout's root are not
    // resolved against any parent.
    return (Vod9ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod9, null, false, component);
  }

  /**
   * Inflates the view(s) in the layout into the {@code parent}.
   *
   * @param inflater The LayoutInflater used to inflate the view(s).
   * @param parent The parent into which to inflate the view(s).
   * @return The view(s) inflated in the layout.
   */
  @NonNull
  public static Vod9ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Inflates the view(s) in the layout into the {@code parent}.
   *
   * @param inflater The LayoutInflater used to inflate the view(s).
   * @param parent The parent into which to inflate the view(s).
   * @param component The DataBindingComponent to be used for binding.
   * @return The view(s) inflated in the layout.
   */
  @Deprecated
  @NonNull
  public static Vod9ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // When parent is null, attachToParent has no effect and the view comes back detached.
    return (Vod9ItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod9, parent, attachToParent, component);
  }

  /**
   * Binds the view(s) in the layout.
   *
   * @param view The view(s) in the layout.
   * @return The view(s) bound to the layout.
   */
  public static Vod9ItemBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Binds the view(s) in the layout.
   *
   * @param view The view(s) in the layout.
   * @param component The DataBindingComponent to be used for binding.
   * @return The view(s) bound to the layout.
   */
  @Deprecated
  public static Vod9ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_vod9. The result is cast to this type.
    return (Vod9ItemBinding)bind(component, view, R.layout.item_vod9);
  }

}
