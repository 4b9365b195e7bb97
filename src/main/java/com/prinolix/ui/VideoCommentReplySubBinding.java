/*
 * Data-binding class for the view_video_comment_reply_sub layout, which shows one
 * VideoCommentReply with an avatar, a name and a content image. The reply is stored through the
 * abstract setCommentReply and read back by getCommentReply or its alias getItem. setItem forwards
 * to setCommentReply, and refresh forces pending bindings to run at once. The like and delete
 * buttons have no fields and are looked up from the root on each call, while the inflate and bind
 * overloads create or attach the binding for that layout.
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
import com.solrenix.film.video.data.VideoCommentReply;

public abstract class VideoCommentReplySubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeableImageView contentImage;

  @Bindable
  protected VideoCommentReply commentReply;

  /**
   * Unlike the sibling binding classes, this constructor takes the root first and the binding
   * component last, then reorders them for the ViewDataBinding super call.
   */
  public VideoCommentReplySubBinding(View _root, ImageView avatarImage, TextView nameText,
      ShapeableImageView contentImage, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.contentImage = contentImage;
  }

  public abstract void setCommentReply(@Nullable VideoCommentReply commentReply);

  /** The bound value (set through setCommentReply, which rebinds the views). */
  @Nullable
  public VideoCommentReply getCommentReply() {
    return commentReply;
  }

  /** The bound reply under the name the short-video reply row reads and sets (item). */
  @Nullable
  public VideoCommentReply getItem() {
    return commentReply;
  }

  public void setItem(@Nullable VideoCommentReply item) {
    // Goes through the abstract setter rather than writing the field, so whatever rebinding the
    // implementation does also happens for callers using the item name.
    setCommentReply(item);
  }

  /** Applies a newly set reply now (executePendingBindings). */
  public void refresh() {
    // Without this call, new values reach the views only when the framework runs the pending
    // binding, normally on the next frame.
    executePendingBindings();
  }

  /** The like button (btn_like): the reply's like count, selected once liked. */
  public TextView getBtnLike() {
    // findViewById walks the tree on each call and returns null when no view has btn_like. A view
    // of another class under that ID makes the TextView assignment throw ClassCastException.
    return getRoot().findViewById(R.id.btn_like);
  }

  /** The delete button (btn_delete), shown on the member's own replies. */
  public View getBtnDelete() {
    return getRoot().findViewById(R.id.btn_delete);
  }

  @NonNull
  public static VideoCommentReplySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Loads the shared binder mapper.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VideoCommentReplySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_video_comment_reply_sub, root,
        attachToRoot, component);
  }

  @NonNull
  public static VideoCommentReplySubBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static VideoCommentReplySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_video_comment_reply_sub, null,
        false, component);
  }

  public static VideoCommentReplySubBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VideoCommentReplySubBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoCommentReplySubBinding)bind(component, view, R.layout.view_video_comment_reply_sub);
  }
}
