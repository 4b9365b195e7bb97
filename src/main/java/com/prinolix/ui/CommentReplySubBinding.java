/*
 * Abstract data-binding base for the reply row layout view_vod_comment_reply_sub. It keeps the
 * bound reply and three views, and leaves setReply to a subclass that marks the binding dirty and
 * rebinds. The static bind and inflate overloads without a component pass null to the deprecated
 * ones, which call ViewDataBinding with this layout id and cast the result.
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
import com.solrenix.film.video.data.VodCommentReply;

public abstract class CommentReplySubBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setReply and read by getReply and executeBindings.
   */
  @Bindable
  protected VodCommentReply reply;
  @NonNull
  public final ImageView deleteButton;
  @NonNull
  public final TextView likeCountText;
  @NonNull
  public final ShapeableImageView avatarImage;
  /** The like count and delete icon under the names the reply row (CommentReplySubView) reads. */
  @NonNull
  public final TextView btnLike;
  @NonNull
  public final ImageView btnDelete;

  public CommentReplySubBinding(View _root, ImageView deleteButton, TextView likeCountText, ShapeableImageView avatarImage, Object _bindingComponent) {
    // 0 local observable fields, so the subclass has no field changes to react to.
    super(_bindingComponent, _root, 0);
    this.deleteButton = deleteButton;
    this.likeCountText = likeCountText;
    this.avatarImage = avatarImage;
    // btnLike and likeCountText are one view, as are btnDelete and deleteButton.
    this.btnLike = likeCountText;
    this.btnDelete = deleteButton;
  }

  public static CommentReplySubBinding bind(@NonNull View view) {
    // The returned default component is not used; null is passed on below.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static CommentReplySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, viewGroup, attachToParent, null);
  }

  @Deprecated
  public static CommentReplySubBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CommentReplySubBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_vod_comment_reply_sub);
  }

  @Deprecated
  @NonNull
  public static CommentReplySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
    return (CommentReplySubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_comment_reply_sub, viewGroup, attachToParent, bindingComponent);
  }

  @NonNull
  public static CommentReplySubBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CommentReplySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and attachToParent false, so the inflated root is returned detached.
    return (CommentReplySubBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_comment_reply_sub, null, false, bindingComponent);
  }

  /**
   * The concrete class stores the value, sets its dirty bit, notifies id 4 and requests a rebind.
   */
  public abstract void setReply(@Nullable VodCommentReply reply);

  /** The bound value (set through setReply, which rebinds the views). */
  @Nullable
  public VodCommentReply getReply() {
    return reply;
  }

}
