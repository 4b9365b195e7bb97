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
import com.solrenix.film.video.data.VodCommon;

/**
 * Base binding for R.layout.item_shelf_vod, exposing a bindable VodCommon vod. Every inflate and
 * bind helper here resolves to that one layout.
 */
public abstract class ShelfVodItemBinding extends ViewDataBinding {

  // variables
  @Bindable
  public VodCommon mVod;


  public ShelfVodItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }


  /**
   * Inflates the view(s) in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the view(s).
   * @return The view(s) inflated in the layout.
   */
  @NonNull
  public static ShelfVodItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ShelfVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout params on the layout's root are not
    // resolved against any parent.
    return (ShelfVodItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shelf_vod, null, false, component);
  }

  /**
   * Inflates the view(s) in the layout into the {@code parent}.
   *
   * @param inflater The LayoutInflater used to inflate the view(s).
   * @param parent The parent into which to inflate the view(s).
   * @return The view(s) inflated in the layout.
   */
  @NonNull
  public static ShelfVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes a null binding component along with the caller's parent and attach choice.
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
  public static ShelfVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is null, attachToParent has no effect and the view comes back detached.
    return (ShelfVodItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shelf_vod, parent, attachToParent, component);
  }

  /**
   * Binds the view(s) in the layout.
   *
   * @param view The view(s) in the layout.
   * @return The view(s) bound to the layout.
   */
  public static ShelfVodItemBinding bind(@NonNull View view) {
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
  public static ShelfVodItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_shelf_vod. The result is cast to this type.
    return (ShelfVodItemBinding)bind(component, view, R.layout.item_shelf_vod);
  }

}
