/*
 * Binds the view_video_comment_detail layout to a VideoCommentItem and exposes the nickname, reply
 * layout, time text and like button. The static inflate and bind factories delegate to
 * ViewDataBinding, which returns the concrete subclass, and that subclass implements
 * setVideoCommentItem. The like button can be reached two ways: likeView is resolved once in the
 * constructor, while getBtnLike searches the root on each call.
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
import com.solrenix.film.video.data.VideoCommentItem;

public abstract class VideoCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView timeText;

  @Bindable
  public VideoCommentItem comment;

  /** The bound comment as the like answer reads it back (set with comment). */
  @Nullable
  public VideoCommentItem item;

  /** The like button (btn_like) as the like answer reads it. */
  @NonNull
  public final TextView likeView;

  public VideoCommentDetailBinding(Object _bindingComponent, View _root,
      TextView nickname, LinearLayout replyLayout, TextView timeText) {
    // The 0 means no observable local fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.nickname = nickname;
    this.replyLayout = replyLayout;
    this.timeText = timeText;
    // This lookup runs on _root at construction, so btn_like must already be present in the
    // inflated hierarchy. findViewById searches _root and all of its descendants.
    this.likeView = _root.findViewById(com.solrenix.film.video.R.id.btn_like);
  }

  /**
   * The concrete subclass that the data binding mapper creates for this layout provides the
   * implementation.
   */
  public abstract void setVideoCommentItem(@Nullable VideoCommentItem videoCommentItem);

  /** The like button (btn_like): the comment's like count, selected once liked. */
  public TextView getBtnLike() {
    // The lookup is repeated on each call instead of reusing likeView. Because getRoot returns the
    // same root, both find the same btn_like view.
    return getRoot().findViewById(com.solrenix.film.video.R.id.btn_like);
  }

  @NonNull
  public static VideoCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static VideoCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_video_comment_detail and adds it to root only when attachToRoot is true.
    return (VideoCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.view_video_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static VideoCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached.
    return (VideoCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.view_video_comment_detail, null, false, component);
  }

  public static VideoCommentDetailBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VideoCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which is expected to be the root of a view_video_comment_detail
    // hierarchy.
    return (VideoCommentDetailBinding) ViewDataBinding.bind(component, view, com.solrenix.film.video.R.layout.view_video_comment_detail);
  }
}
