/*
 * Abstract data-binding base for the item_msg_system layout, holding an icon image, a title text
 * view and a content text view plus a MsgSystemItem variable named data. The constructor stores
 * the three views and registers no observed fields. The public bind and inflate overloads touch
 * the default component and then forward to deprecated overloads. Those run ViewDataBinding's bind
 * or inflateInternal with R.layout.item_msg_system and cast the result.
 */
package com.dorrolia;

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
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.user.R;
import com.solrenix.film.user.data.MsgSystemItem;

public abstract class MsgSystemItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @Bindable
  public MsgSystemItem data;

  public MsgSystemItemBinding2(Object _bindingComponent, View _root,
      ShapeableImageView avatarImage, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, 0);
    // Whatever view is passed as avatarImage is what iconImage exposes.
    this.iconImage = avatarImage;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public static MsgSystemItemBinding2 bind(@NonNull View view) {
    // Reading the shared mapper makes sure its holder is initialized.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static MsgSystemItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MsgSystemItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // A binding for item_msg_system of another class makes this cast throw ClassCastException.
    return (MsgSystemItemBinding2)bind(component, view, R.layout.item_msg_system);
  }

  @Deprecated
  @NonNull
  public static MsgSystemItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MsgSystemItemBinding2)inflateInternal(inflater, R.layout.item_msg_system, root, attachToRoot, component);
  }

  @NonNull
  public static MsgSystemItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the two-argument overload, which inflates without a
    // parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MsgSystemItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MsgSystemItemBinding2)inflateInternal(inflater, R.layout.item_msg_system, null, false, component);
  }
}
