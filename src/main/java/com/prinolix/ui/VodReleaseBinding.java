/*
 * Binding type for the item_vod_release layout. It exposes the SimpleVodProList as vodProList and
 * holds a bindable VodRelease in mRelease, which VodReleaseBindingImpl reads. Inflate overloads
 * reach inflateInternal with this layout id, and bind overloads reach the base bind. The overloads
 * without a component touch DataBindingUtil.getDefaultComponent and then pass null.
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
import com.c.ui.widget.SimpleVodProList;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodRelease;

public abstract class VodReleaseBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The list that receives the release's items and column count when bindings run.
   */
  @NonNull
  public final SimpleVodProList vodProList;

  /**
   * The release shown by this section; in VodReleaseBindingImpl, setVariable with id 4 assigns it
   * directly.
   */
  @Bindable
  public VodRelease mRelease;

  public VodReleaseBinding(Object _bindingComponent, View _root,
      SimpleVodProList vodProList) {
    // 0 observable local fields are watched.
    super(_bindingComponent, _root, 0);
    this.vodProList = vodProList;
  }

  @NonNull
  public static VodReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Continues with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VodReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VodReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the view is returned standalone.
    return ViewDataBinding.<VodReleaseBinding>inflateInternal(inflater, R.layout.item_vod_release, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VodReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VodReleaseBinding>inflateInternal(inflater, R.layout.item_vod_release, root, attachToRoot, component);
  }

  public static VodReleaseBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Goes through the deprecated bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static VodReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout id and casts.
    return (VodReleaseBinding)bind(component, view, R.layout.item_vod_release);
  }
}
