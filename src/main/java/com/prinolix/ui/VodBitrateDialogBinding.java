/*
 * Holds the bitrate text view of the item_vod_bitrate_dialog layout and a bindable PlayUrlItem.
 * Its inflate and bind factories all resolve to inflateInternal or bind with that layout id. The
 * overloads without a component read DataBindingUtil.getDefaultComponent first and then forward a
 * null component.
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

import androidx.databinding.DataBindingUtil;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.PlayUrlItem;

public abstract class VodBitrateDialogBinding extends androidx.databinding.ViewDataBinding {

  /**
   * This view is passed in by the subclass constructor from the mapped layout views.
   */
  @NonNull
  public final TextView bitrateText;

  @Bindable
  public PlayUrlItem playUrlItem;

  public VodBitrateDialogBinding(Object _bindingComponent, View _root,
      TextView bitrateText) {
    // Zero observable local fields, so no field listener is registered by this binding.
    super(_bindingComponent, _root, 0);
    this.bitrateText = bitrateText;
  }

  @NonNull
  public static VodBitrateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; the deprecated four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static VodBitrateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VodBitrateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root keeps only its own layout attributes.
    return ViewDataBinding.<VodBitrateDialogBinding>inflateInternal(inflater, R.layout.item_vod_bitrate_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VodBitrateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VodBitrateDialogBinding>inflateInternal(inflater, R.layout.item_vod_bitrate_dialog, root, attachToRoot, component);
  }

  public static VodBitrateDialogBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Uses a null component through the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  public static VodBitrateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (VodBitrateDialogBinding)bind(component, view, R.layout.item_vod_bitrate_dialog);
  }
}
