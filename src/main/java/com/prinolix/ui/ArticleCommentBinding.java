/*
 * Binds the article comment row layout to an ArticleCommentItem. The static inflate and bind
 * factories resolve R.layout.view_article_comment through the data binding library and cast the
 * result, so a concrete subclass holding the eight views must exist for that layout. Callers then
 * pass the comment to the abstract setItem. The getters hand out the stored views and the bound
 * item so a row can read them back after binding. The factories without a binding component first
 * touch the default component, then delegate to the deprecated overloads with a null component.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentItem;

public abstract class ArticleCommentBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView likeView;
  @NonNull
  public final FrameLayout containerLayout;
  @NonNull
  public final LinearLayout actionLayout;
  @NonNull
  public final RelativeLayout headerLayout;
  @NonNull
  public final RecyclerView repliesList;
  @NonNull
  public final TextView timeView;

  // variables
  @Bindable
  protected ArticleCommentItem item;

  public ArticleCommentBinding(Object bindingComponent,
                                  View _root, ImageView avatarImage,
                                  TextView titleView, TextView likeView,
                                  FrameLayout containerLayout, LinearLayout actionLayout,
                                  RelativeLayout headerLayout, RecyclerView repliesList,
                                  TextView timeView) {
    // The zero means no observable local fields are registered with the base class for this
    // layout.
    super(bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.titleView = titleView;
    this.likeView = likeView;
    this.containerLayout = containerLayout;
    this.actionLayout = actionLayout;
    this.headerLayout = headerLayout;
    this.repliesList = repliesList;
    this.timeView = timeView;
  }

  /** The row's views under the names the article comment row (CommentItemView) reads. */
  public TextView getBtnLike() {
    // Each getter here returns a stored field under a different name: this one titleView, then
    // avatarImage, likeView, containerLayout and headerLayout, while actionLayout, repliesList and
    // timeView have no such getter.
    return titleView;
  }

  public ImageView getBtnDelete() {
    return avatarImage;
  }

  public TextView getBtnViewAll() {
    return likeView;
  }

  public FrameLayout getLytAvatar() {
    return containerLayout;
  }

  public RelativeLayout getLytSub() {
    return headerLayout;
  }

  /** The bound comment (the row reads it back as binding.item). */
  @Nullable
  public ArticleCommentItem getItem() {
    // Returns the protected field as it stands, which is null until something assigns it.
    return item;
  }

  public abstract void setItem(@Nullable ArticleCommentItem item);

  @NonNull
  public static ArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // touches the shared mapper so that it is initialised
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // With two arguments this resolves to the deprecated (inflater, bindingComponent) overload, so
    // the row is inflated with no parent, not attached, and with no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // A null parent with attachToRoot false gives an unattached row; with a parent and false,
    // LayoutInflater uses the parent only for layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
    // The cast requires the mapper to produce a subclass of this type for view_article_comment;
    // any other binding class for that layout would throw ClassCastException here.
    return (ArticleCommentBinding) inflateInternal(inflater, R.layout.view_article_comment, root, attachToRoot, bindingComponent);
  }

  public static ArticleCommentBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view_article_comment tree instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ArticleCommentBinding bind(@NonNull View view,
                                           @Nullable Object bindingComponent) {
    return (ArticleCommentBinding) bind(bindingComponent, view, R.layout.view_article_comment);
  }
}
