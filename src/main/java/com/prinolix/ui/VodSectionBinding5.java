/*
 * Abstract data-binding base for the item_vod_section5 layout, exposing one SimpleVodNoSpaceList
 * and a bindable VodSection5 field. Instances are created through the static inflate and bind
 * methods, which hand the layout id to the data binding library. The two-argument inflate and the
 * single-argument bind forward with a null component.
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

import com.c.ui.widget.SimpleVodNoSpaceList;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSection5;

public abstract class VodSectionBinding5 extends ViewDataBinding {
  @NonNull
  public final SimpleVodNoSpaceList vodList;

  @Bindable
  public VodSection5 section;

  public VodSectionBinding5(Object _bindingComponent, View _root,
      SimpleVodNoSpaceList vodList) {
    // Passes 0 observed local fields, so this binding tracks no observable objects itself.
    super(_bindingComponent, _root, 0);
    this.vodList = vodList;
  }

  @NonNull
  public static VodSectionBinding5 inflate(@NonNull LayoutInflater inflater) {
    // The shared mapper is read but its value is not used
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static VodSectionBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VodSectionBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null.
    return ViewDataBinding.<VodSectionBinding5>inflateInternal(inflater, R.layout.item_vod_section5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VodSectionBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VodSectionBinding5>inflateInternal(inflater, R.layout.item_vod_section5, null, false, component);
  }

  public static VodSectionBinding5 bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VodSectionBinding5 bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_vod_section5, because the binding is resolved by
    // that layout id and then cast to this type.
    return (VodSectionBinding5)bind(component, view, R.layout.item_vod_section5);
  }
}
