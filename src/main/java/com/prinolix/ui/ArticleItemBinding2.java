/*
 * Binds the item_article_list layout to an ArticleCommon and exposes its cover image, title and
 * description views as fields. Instances come from the static inflate and bind factories. These
 * delegate to ViewDataBinding and cast the result, so the concrete subclass is the one the data
 * binding mapper supplies for that layout. mArticle holds the bound item.
 */
package com.prinolix.ui;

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
import com.solrenix.film.video.data.ArticleCommon;

public abstract class ArticleItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @Bindable
  public ArticleCommon mArticle;

  public ArticleItemBinding2(Object _bindingComponent, View _root,
      ShapeableImageView coverImage, TextView titleText, TextView descText) {
    // The trailing 0 tells ViewDataBinding that this binding registers no observable local fields.
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.descText = descText;
  }

  @NonNull
  public static ArticleItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // This overload passes a null component, so inflation uses no custom DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ArticleItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_article_list and builds its binding. The view is added to root
    // only when attachToRoot is true, and the cast assumes the mapper returns this type for the
    // layout.
    return (ArticleItemBinding2) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ArticleItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ArticleItemBinding2) ViewDataBinding.inflateInternal(inflater, com.solrenix.film.video.R.layout.item_article_list, null, false, component);
  }

  public static ArticleItemBinding2 bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ArticleItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The view is expected to be the root of an
    // item_article_list hierarchy.
    return (ArticleItemBinding2) ViewDataBinding.bind(component, view, com.solrenix.film.video.R.layout.item_article_list);
  }
}
