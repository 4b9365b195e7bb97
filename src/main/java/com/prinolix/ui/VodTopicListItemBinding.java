/*
 * Abstract data-binding base for the item_vod_topic_list3 layout with one bindable VodCommon
 * field. All inflate and bind overloads funnel into ViewDataBinding.inflateInternal or bind with
 * that layout id and cast the result to this type, so the layout's binding class must extend it.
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

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;

public abstract class VodTopicListItemBinding extends ViewDataBinding {
  @Bindable
  public VodCommon vodCommon;

  public VodTopicListItemBinding(Object _bindingComponent, View _root) {
    // Zero observable local fields are declared, so no field listeners are set up.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static VodTopicListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // the shared mapper is read but its value is not used
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes a null component to the four-argument overload, keeping the caller's parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VodTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The null argument resolves to the (LayoutInflater, Object) overload, which inflates with no
    // parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static VodTopicListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VodTopicListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_topic_list3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VodTopicListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (VodTopicListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_topic_list3, null, false, component);
  }

  public static VodTopicListItemBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Looks the binding up for item_vod_topic_list3 with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static VodTopicListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VodTopicListItemBinding)bind(component, view, R.layout.item_vod_topic_list3);
  }
}
