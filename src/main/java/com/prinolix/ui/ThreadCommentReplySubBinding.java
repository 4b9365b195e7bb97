/*
 * Ties the view_thread_comment_reply_sub layout to a protected ThreadCommentReply value, read back
 * through getReply. It exposes the layout's avatar ImageView, content TextView and
 * ShapeableImageView thumb. The factories inflate or bind the layout through ViewDataBinding, with
 * a null component unless one is given, and setReply is left abstract.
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

import androidx.databinding.DataBindingUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.ThreadCommentReply;

public abstract class ThreadCommentReplySubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ShapeableImageView thumb;

  @Bindable
  protected ThreadCommentReply reply;

  /**
   * Unlike the other bindings here, this constructor takes the component last; the super call puts
   * it first and passes 0 observable local fields.
   */
  public ThreadCommentReplySubBinding(View _root, ImageView avatar, TextView contentText,
      ShapeableImageView thumb, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.contentText = contentText;
    this.thumb = thumb;
  }

  /** The reply's like count (the like button) and delete button under the names the thread reply row reads. */
  public TextView getBtnLike() {
    return contentText;
  }

  public ImageView getBtnDelete() {
    return avatar;
  }

  public static ThreadCommentReplySubBinding bind(@NonNull View view) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ThreadCommentReplySubBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ThreadCommentReplySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures the binder mapper is initialized
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ThreadCommentReplySubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout, since the layout id passed here decides
    // which binding ViewDataBinding builds for the cast.
    return (ThreadCommentReplySubBinding)bind(component, view, com.solrenix.film.video.R.layout.view_thread_comment_reply_sub);
  }

  @Deprecated
  @NonNull
  public static ThreadCommentReplySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.view_thread_comment_reply_sub, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThreadCommentReplySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.view_thread_comment_reply_sub, null, false, component);
  }

  /**
   * Abstract here; since reply is protected, code outside this package and its subclasses reads it
   * only through getReply.
   */
  public abstract void setReply(@Nullable ThreadCommentReply reply);

  /** The bound value (set through setReply, which rebinds the views). */
  @Nullable
  public ThreadCommentReply getReply() {
    return reply;
  }
}
