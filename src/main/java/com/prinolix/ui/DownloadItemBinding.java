/*
 * Holds the views of the item_download_list row and a bindable slot for the VodDownloadTask shown
 * in it. Instances come from the static inflate and bind factories through the data binding
 * library, which must yield a subclass that implements setTask. The factories without a binding
 * component touch the default component and then delegate to the deprecated overloads with null.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.c.data.VodDownloadTask;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;

public abstract class DownloadItemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final ShapeableImageView coverImage;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView sizeView;

  // variables
  @Bindable
  public VodDownloadTask task;

  public DownloadItemBinding(Object bindingComponent, View _root,
                                ImageView iconView,
                                ShapeableImageView coverImage, TextView nameView,
                                TextView sizeView) {
    // No observable local fields are registered with the base class.
    super(bindingComponent, _root, 0);
    // The constructor's iconView argument is stored as iconImage, so the parameter name and the
    // field name differ.
    this.iconImage = iconView;
    this.coverImage = coverImage;
    this.nameView = nameView;
    this.sizeView = sizeView;
  }

  public abstract void setTask(@Nullable VodDownloadTask item);

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // touches the shared mapper so that it is initialised
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument overload, which gives an unattached row with no
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object bindingComponent) {
    // Inflates item_download_list; the cast throws unless the mapper returns a DownloadItemBinding
    // subclass for that layout.
    return (DownloadItemBinding) inflateInternal(inflater, R.layout.item_download_list, root, attachToRoot, bindingComponent);
  }

  public static DownloadItemBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Binds an existing item_download_list view tree rather than inflating one.
    return bind(view, null);
  }

  @Deprecated
  public static DownloadItemBinding bind(@NonNull View view,
                                         @Nullable Object bindingComponent) {
    return (DownloadItemBinding) bind(bindingComponent, view, R.layout.item_download_list);
  }
}
