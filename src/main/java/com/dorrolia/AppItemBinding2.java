/*
 * Abstract data-binding base for the item_app layout, exposing an AppItem variable named data. The
 * public bind and inflate overloads first touch the default binding component. They then forward
 * to deprecated overloads that call ViewDataBinding's bind or inflateInternal with
 * R.layout.item_app and cast the result to this type.
 */
package com.dorrolia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.c.data.AppItem;
import androidx.databinding.DataBindingUtil;
import com.solrenix.film.user.R;

public abstract class AppItemBinding2 extends ViewDataBinding {
  @Bindable
  public AppItem data;

  public AppItemBinding2(Object _bindingComponent, View _root) {
    // The final 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
  }

  public static AppItemBinding2 bind(@NonNull View view) {
    // Reading the shared mapper makes sure its holder is initialized.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static AppItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AppItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding produced for item_app is not an
    // AppItemBinding2.
    return (AppItemBinding2)bind(component, view, R.layout.item_app);
  }

  @Deprecated
  @NonNull
  public static AppItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppItemBinding2)inflateInternal(inflater, R.layout.item_app, root, attachToRoot, component);
  }

  @NonNull
  public static AppItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AppItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the inflated view detached, so the
    // caller has to add it to a container later.
    return (AppItemBinding2)inflateInternal(inflater, R.layout.item_app, null, false, component);
  }
}
