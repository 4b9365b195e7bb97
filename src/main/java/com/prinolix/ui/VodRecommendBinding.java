/*
 * Binding type for the item_vod_recommend layout that carries one bindable VodCommon in mVod and
 * has no typed view fields. Every inflate path ends in inflateInternal with that layout id, and
 * every bind path ends in the base bind. The component-free forms read
 * DataBindingUtil.getDefaultComponent first and then pass null.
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
import com.solrenix.film.video.data.VodCommon;

public abstract class VodRecommendBinding extends androidx.databinding.ViewDataBinding {

  @Bindable
  public VodCommon mVod;

  public VodRecommendBinding(Object _bindingComponent, View _root) {
    // The 0 declares no observable local fields.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static VodRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VodRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Chains to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VodRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false yield an unattached view tree.
    return ViewDataBinding.<VodRecommendBinding>inflateInternal(inflater, R.layout.item_vod_recommend, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VodRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VodRecommendBinding>inflateInternal(inflater, R.layout.item_vod_recommend, root, attachToRoot, component);
  }

  public static VodRecommendBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Binds an existing view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static VodRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout id to bind the view, then casts.
    return (VodRecommendBinding)bind(component, view, R.layout.item_vod_recommend);
  }
}
