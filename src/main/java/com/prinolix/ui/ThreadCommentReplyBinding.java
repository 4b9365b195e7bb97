/*
 * Abstract binding base for the thread comment reply layout, keeping its icon, name and avatar
 * views and the ThreadCommentReply being shown. Assigning a reply is left to a concrete subclass
 * through setItem, while getItem reads the stored value back. The static inflate and bind methods
 * obtain the binding for view_thread_comment_reply from the data binding library and cast it to
 * this type, with the component-free overloads loading the default component and passing null.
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
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentReply;

public abstract class ThreadCommentReplyBinding extends ViewDataBinding {

  /**
   * Protected, so code outside the class hierarchy and package reads it only through getItem.
   */
  @Bindable protected ThreadCommentReply item;

  @NonNull public final ImageView iconImage;

  @NonNull public final TextView nameText;

  @NonNull public final ShapeableImageView avatarImage;

  /**
   * The three views arrive already found and are kept in final fields without null checks.
   */
  public ThreadCommentReplyBinding(View root, ImageView iconImage, TextView nameText,
      ShapeableImageView avatarImage, Object bindingComponent) {
    // 0 means the base class tracks no observable fields.
    super(bindingComponent, root, 0);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
  }

  /**
   * Abstract here, so what assigning a reply does comes from a concrete subclass.
   */
  public abstract void setItem(@Nullable ThreadCommentReply item);

  /** The bound value (set through setItem, which rebinds the views). */
  @Nullable
  public ThreadCommentReply getItem() {
    return item;
  }

  @NonNull
  public static ThreadCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
    // reading the mapper makes sure its holder is initialised
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ThreadCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the new root is added to container before the binding is returned.
    return (ThreadCommentReplyBinding) inflateInternal(inflater, R.layout.view_thread_comment_reply, container, attachToParent, bindingComponent);
  }

  @NonNull
  public static ThreadCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ThreadCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent, so layout parameters from a container are not applied to the
    // root.
    return (ThreadCommentReplyBinding) inflateInternal(inflater, R.layout.view_thread_comment_reply, null, false, bindingComponent);
  }

  public static ThreadCommentReplyBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ThreadCommentReplyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ThreadCommentReplyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_thread_comment_reply);
  }
}
