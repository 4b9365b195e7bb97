/*
 * Data-binding holder for the item_trade_way layout, exposing a ShapeableImageView, four TextViews
 * and a bindable TradeAccount. Its static inflate and bind overloads route through
 * ViewDataBinding. That call inflates or binds item_trade_way and returns an instance of a
 * concrete subclass, which is cast to this abstract type. Each non-deprecated overload calls
 * DataBindingUtil.getDefaultComponent before forwarding to a deprecated one with a null component.
 */
package com.ui.binding;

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
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.TradeAccount;

public abstract class TradeWayItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @Bindable
  public TradeAccount tradeAccount;

  public TradeWayItemBinding(Object _bindingComponent, View _root,
      ShapeableImageView avatarImage, TextView titleText, TextView subtitleText, TextView amountText,
      TextView statusText) {
    // Zero observable local fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  @NonNull
  public static TradeWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure its holder class is initialised.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static TradeWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, root only supplies layout parameters and the item
    // is not added to it; with attachToRoot true it is added.
    return (TradeWayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_way,
        root, attachToRoot, component);
  }

  @NonNull
  public static TradeWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure its holder class is initialised.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The null argument resolves to the Object-component overload, so the item is inflated with no
    // parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TradeWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TradeWayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trade_way,
        null, false, component);
  }

  public static TradeWayItemBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure its holder class is initialised.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static TradeWayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_trade_way through the shared mapper with the given
    // component, and casts the result to this type.
    return (TradeWayItemBinding) ViewDataBinding.bind(component, view, R.layout.item_trade_way);
  }
}
