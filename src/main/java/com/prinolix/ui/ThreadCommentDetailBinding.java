/*
 * Holds the typed views of the view_thread_comment_detail layout, the name and time texts and a
 * container, plus the bindable ThreadCommentItem that a subclass applies through setCommentItem.
 * Each static factory ends at inflateInternal or bind with this layout id. The variants without a
 * component first call DataBindingUtil.getDefaultComponent and then pass a null component.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;

public abstract class ThreadCommentDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView timeText;

  @Bindable
  public ThreadCommentItem commentItem;

  public ThreadCommentDetailBinding(Object _bindingComponent, View _root,
      TextView nameText, LinearLayout containerLayout, TextView timeText) {
    // The 0 is the number of observable local fields this binding listens to.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.containerLayout = containerLayout;
    this.timeText = timeText;
  }

  public abstract void setCommentItem(@Nullable ThreadCommentItem commentItem);

  @NonNull
  public static ThreadCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ThreadCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Uses no parent and does not attach, through the two-argument overload.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ThreadCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no parent layout params apply and the view is not
    // attached anywhere.
    return ViewDataBinding.<ThreadCommentDetailBinding>inflateInternal(inflater, R.layout.view_thread_comment_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ThreadCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThreadCommentDetailBinding>inflateInternal(inflater, R.layout.view_thread_comment_detail, root, attachToRoot, component);
  }

  public static ThreadCommentDetailBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Binds an inflated view of this layout with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ThreadCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view is expected to come from; the result
    // is cast to this type.
    return (ThreadCommentDetailBinding)bind(component, view, R.layout.view_thread_comment_detail);
  }
}
