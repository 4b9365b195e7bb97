/*
 * Binds the item_vod_timeline layout to a VodTimeline and exposes its SimpleVodList. The inflate
 * and bind factories delegate to ViewDataBinding, which returns the concrete subclass the mapper
 * creates for the layout. The overloads without a component pass null. mVodTimeline holds the
 * bound timeline.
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

import com.c.ui.widget.SimpleVodList;
import androidx.databinding.DataBindingUtil;
import com.solrenix.film.video.data.VodTimeline;

public abstract class VodTimelineItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleVodList vodList;

  @Bindable
  public VodTimeline mVodTimeline;

  public VodTimelineItemBinding(Object _bindingComponent, View _root, SimpleVodList vodList) {
    // No observable local fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.vodList = vodList;
  }

  @NonNull
  public static VodTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VodTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_vod_timeline and attaches it to root only if attachToRoot is true. A null root
    // together with false produces a detached view.
    return (VodTimelineItemBinding) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_vod_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static VodTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VodTimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params declared on the item's root are not generated
    // against a parent.
    return (VodTimelineItemBinding) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_vod_timeline, null, false, component);
  }

  public static VodTimelineItemBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VodTimelineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_vod_timeline hierarchy.
    return (VodTimelineItemBinding) ViewDataBinding.bind(component, view, com.solrenix.film.video.R.layout.item_vod_timeline);
  }
}
