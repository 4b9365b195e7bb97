/*
 * Abstract data binding for the view_vod_comment_detail layout. The content, container and time
 * views arrive through the constructor, and the like button is found by id on the root and shared
 * by btnLike and likeView. setCommentItem is left to the concrete class. The static inflate and
 * bind methods route through ViewDataBinding with this layout id, passing a null component in
 * their short forms.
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

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentItem;

public abstract class ViewVodCommentDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView timeText;

  @Bindable
  public VodCommentItem commentItem;

  /** The bound comment as the like answer reads it back (set with commentItem). */
  @Nullable
  public VodCommentItem item;

  /** The like button (btn_like): the comment's like count, selected once liked; likeView is the same view. */
  @NonNull
  public final TextView btnLike;

  @NonNull
  public final TextView likeView;

  public ViewVodCommentDetailBinding(Object _bindingComponent, View _root,
      TextView contentText, LinearLayout container, TextView timeText) {
    // No observable local fields are registered with the base class.
    super(_bindingComponent, _root, 0);
    this.contentText = contentText;
    this.container = container;
    this.timeText = timeText;
    // findViewById searches the root and its descendants, so this stays null when the layout has
    // no btn_like view.
    this.btnLike = _root.findViewById(R.id.btn_like);
    // Both fields refer to one view, so a change made through either shows on the other.
    this.likeView = btnLike;
  }

  public abstract void setCommentItem(@Nullable VodCommentItem commentItem);

  @NonNull
  public static ViewVodCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewVodCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes the binding mapper produces this type for view_vod_comment_detail.
    return (ViewVodCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVodCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewVodCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewVodCommentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_comment_detail, null, false, component);
  }

  public static ViewVodCommentDetailBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewVodCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind attaches a binding to an already inflated view instead of inflating one.
    return (ViewVodCommentDetailBinding) ViewDataBinding.bind(component, view, R.layout.view_vod_comment_detail);
  }
}
