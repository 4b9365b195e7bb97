/*
 * Data-binding class for the item_vod_search_suggest row, which shows a VodSearchSuggest through a
 * cover image, a title, a suggestion label and a subtitle. The inflate overloads build the row
 * from R.layout.item_vod_search_suggest, and the bind overloads wrap a view already inflated from
 * it. Each short overload calls getDefaultComponent and then delegates with a null component. The
 * four view fields are fixed at construction, while mVodSearchSuggest is the @Bindable data slot.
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
import com.b.bk.BKTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSearchSuggest;

public abstract class ItemVodSearchSuggestBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView titleText;

  /**
   * A BKTextView rather than a plain TextView, so the view behind this field must be of that
   * class.
   */
  @NonNull
  public final BKTextView suggestText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public VodSearchSuggest mVodSearchSuggest;

  /**
   * The four views arrive already resolved; the constructor only stores them and passes zero as
   * the local observable field count.
   */
  public ItemVodSearchSuggestBinding(Object _bindingComponent, View _root,
      ShapeableImageView coverImage, TextView titleText,
      BKTextView suggestText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.suggestText = suggestText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ItemVodSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Loads the shared binder mapper.
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemVodSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_search_suggest, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemVodSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemVodSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_search_suggest, null, false,
        component);
  }

  public static ItemVodSearchSuggestBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemVodSearchSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.item_vod_search_suggest as the layout ID, so the view given here must come
    // from that layout for the data-binding mapper to produce this type.
    return (ItemVodSearchSuggestBinding)bind(component, view, R.layout.item_vod_search_suggest);
  }
}
