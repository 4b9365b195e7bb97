/*
 * Data-binding holder for the item_pay_logs layout, exposing four TextViews and a bindable
 * PayOrder. The static inflate and bind methods hand the work to ViewDataBinding. It inflates or
 * binds that layout and returns an instance of a concrete subclass, cast to this abstract type.
 * Each non-deprecated overload calls DataBindingUtil.getDefaultComponent and then forwards to a
 * deprecated overload with a null component.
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
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.PayOrder;

public abstract class PayLogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView payAmountText;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final TextView payStatusText;

  @NonNull
  public final TextView payTitleText;

  @Bindable
  public PayOrder payOrder;

  public PayLogItemBinding(Object _bindingComponent, View _root, TextView payAmountText,
      TextView payTimeText, TextView payStatusText, TextView payTitleText) {
    // The 0 passed to ViewDataBinding is the count of observable local fields, so this binding
    // registers none.
    super(_bindingComponent, _root, 0);
    this.payAmountText = payAmountText;
    this.payTimeText = payTimeText;
    this.payStatusText = payStatusText;
    this.payTitleText = payTitleText;
  }

  @NonNull
  public static PayLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Reading the shared mapper makes sure its holder class is initialised.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PayLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_pay_logs through data binding and casts the result; with attachToRoot true the
    // new view is added to root.
    return (PayLogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_logs,
        root, attachToRoot, component);
  }

  @NonNull
  public static PayLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure its holder class is initialised.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The null argument selects the two-argument overload taking an Object component, so the view
    // is inflated with no parent and not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PayLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (PayLogItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_logs,
        null, false, component);
  }

  public static PayLogItemBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure its holder class is initialised.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PayLogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view as an item_pay_logs layout through the shared mapper, using
    // the given component, and casts it to this type.
    return (PayLogItemBinding) ViewDataBinding.bind(component, view, R.layout.item_pay_logs);
  }
}
