/*
 * Provides data-binding entry points for the item_vod7 layout. The inflate overloads create the
 * views from R.layout.item_vod7 and the bind overloads attach to an existing view; both yield an
 * ItemVod7Binding whose @Bindable mVod7 field holds the Vod7 being shown. The overloads without a
 * component argument call getDefaultComponent first and then pass null to the component-taking
 * overload, which does the work.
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
import com.solrenix.film.video.data.Vod7;

public abstract class ItemVod7Binding extends ViewDataBinding {
  @Bindable
  public Vod7 mVod7;

  public ItemVod7Binding(Object _bindingComponent, View _root) {
    // Passes a local observable field count of zero to ViewDataBinding.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ItemVod7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Loads the shared binder mapper.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemVod7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vod7, root, attachToRoot,
        component);
  }

  @NonNull
  public static ItemVod7Binding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemVod7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with no parent and attachToRoot false, so the caller must
    // add the returned root to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vod7, null, false, component);
  }

  public static ItemVod7Binding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemVod7Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVod7Binding)bind(component, view, R.layout.item_vod7);
  }
}
