/*
 * Binds the item_vod_topic2 layout to a VodTopic2 and exposes its title text and a SimpleVodList.
 * The static inflate and bind factories delegate to ViewDataBinding and cast the result, so the
 * concrete subclass comes from the data binding mapper for that layout. vodTopic holds the bound
 * topic.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.c.ui.widget.SimpleVodList;
import androidx.databinding.DataBindingUtil;
import com.solrenix.film.video.data.VodTopic2;

public abstract class VodTopicItemBinding3 extends ViewDataBinding {
  @NonNull
  public final SimpleVodList vodList;

  @NonNull
  public final TextView titleText;

  @Bindable
  public VodTopic2 vodTopic;

  public VodTopicItemBinding3(Object _bindingComponent, View _root,
      SimpleVodList vodList, TextView titleText) {
    // The 0 means no observable local fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.vodList = vodList;
    this.titleText = titleText;
  }

  @NonNull
  public static VodTopicItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes a null component, so no custom DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VodTopicItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root. When root is not null, it
    // still supplies the layout params even if the item is not attached.
    return (VodTopicItemBinding3) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_vod_topic2, root, attachToRoot, component);
  }

  @NonNull
  public static VodTopicItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VodTopicItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the result.
    return (VodTopicItemBinding3) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_vod_topic2, null, false, component);
  }

  public static VodTopicItemBinding3 bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VodTopicItemBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_vod_topic2 view. The cast assumes the mapper returns this type for
    // that layout.
    return (VodTopicItemBinding3) ViewDataBinding.bind(component, view, com.solrenix.film.video.R.layout.item_vod_topic2);
  }
}
