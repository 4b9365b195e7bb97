/*
 * Wraps the item_vod_detail_commentary layout and carries one bindable VodMovieReviewItem and no
 * typed view fields. Inflate overloads funnel into inflateInternal with that layout id, and bind
 * overloads funnel into the base bind. Entry points without a component touch
 * DataBindingUtil.getDefaultComponent and then pass null.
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
import com.solrenix.film.video.data.VodMovieReviewItem;

public abstract class VodCommentaryBinding extends androidx.databinding.ViewDataBinding {

  @Bindable
  public VodMovieReviewItem commentary;

  public VodCommentaryBinding(Object _bindingComponent, View _root) {
    // 0 observable local fields are registered.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static VodCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Reaches the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VodCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VodCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a standalone view tree.
    return ViewDataBinding.<VodCommentaryBinding>inflateInternal(inflater, R.layout.item_vod_detail_commentary, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VodCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VodCommentaryBinding>inflateInternal(inflater, R.layout.item_vod_detail_commentary, root, attachToRoot, component);
  }

  public static VodCommentaryBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Binding an existing view goes through the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static VodCommentaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects how the view is bound; the result is cast to this class.
    return (VodCommentaryBinding)bind(component, view, R.layout.item_vod_detail_commentary);
  }
}
