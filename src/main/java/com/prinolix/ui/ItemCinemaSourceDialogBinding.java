/*
 * Abstract data binding for the item_cinema_source_dialog layout, giving the name and URL text
 * views plus a bindable CinemaPlayUrlItem. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component pass null to the deprecated ones, and the result is cast to this type.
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

import com.b.bk.BKTextView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaPlayUrlItem;

public abstract class ItemCinemaSourceDialogBinding extends ViewDataBinding {

  @NonNull
  public final BKTextView nameText;

  @NonNull
  public final TextView urlText;

  @Bindable
  public CinemaPlayUrlItem item;

  public ItemCinemaSourceDialogBinding(Object _bindingComponent, View _root,
      BKTextView nameText, TextView urlText) {
    // The 0 tells the base class that this binding observes no local fields, so it registers no
    // change listeners for them.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.urlText = urlText;
  }

  @NonNull
  public static ItemCinemaSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemCinemaSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not added to it, following LayoutInflater's contract.
    return (ItemCinemaSourceDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cinema_source_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCinemaSourceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemCinemaSourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the view is
    // inflated without layout parameters from a parent.
    return (ItemCinemaSourceDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cinema_source_dialog, null, false, component);
  }

  public static ItemCinemaSourceDialogBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemCinemaSourceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCinemaSourceDialogBinding) ViewDataBinding.bind(component, view, R.layout.item_cinema_source_dialog);
  }
}
