/*
 * Ties the item_video_report layout to a single bindable String, reason, and exposes no view
 * fields of its own. Its static methods inflate or bind the layout. The short forms forward with a
 * null component to the deprecated overloads, which pass the layout id to ViewDataBinding.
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

public abstract class VideoReportBinding extends ViewDataBinding {
  @Bindable
  public String reason;

  public VideoReportBinding(Object _bindingComponent, View _root) {
    // 0 observable local fields: reason is a plain String, so the base class observes nothing for
    // changes.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static VideoReportBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload with a null component, which inflates with no parent
    // and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static VideoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VideoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_video_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_video_report, null, false, component);
  }

  public static VideoReportBinding bind(@NonNull View view) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VideoReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_video_report; the layout id chooses the binding that
    // the cast expects.
    return (VideoReportBinding)bind(component, view, com.solrenix.film.video.R.layout.item_video_report);
  }
}
