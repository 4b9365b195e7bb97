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
import androidx.databinding.DataBindingComponent;

import androidx.databinding.DataBindingUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;

/**
 * Base binding for R.layout.item_history_vod. It holds the cover and title views and a bindable
 * VodCommon vod.
 */
public abstract class HistoryVodItemBinding extends ViewDataBinding {

  // variables
  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView titleView;
  @Bindable
  public VodCommon vod;


  /**
   * The cover and title views come from the caller and are stored as given. Nothing here checks
   * them against null.
   */
  public HistoryVodItemBinding(Object _bindingComponent, View _root, ShapeableImageView cover,
      TextView title) {
    super(_bindingComponent, _root, 0);
    this.coverImage = cover;
    this.titleView = title;
  }


  /**
   * Inflates the view(s) in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the view(s).
   * @return The view(s) inflated in the layout.
   */
  @NonNull
  public static HistoryVodItemBinding inflate(@NonNull LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component.
    return inflate(inflater, null);
  }

  /**
   * Inflates the view(s) in the layout.
   *
   * @param inflater The LayoutInflater used to inflate the view(s).
   * @param component The DataBindingComponent to be used for binding.
   * @return The view(s) inflated in the layout.
   */
  @Deprecated
  @NonNull
  public static HistoryVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout params on the layout's root are not
    // resolved against any parent.
    return (HistoryVodItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_vod, null, false, component);
  }

  /**
   * Inflates the view(s) in the layout into the {@code parent}.
   *
   * @param inflater The LayoutInflater used to inflate the view(s).
   * @param parent The parent into which to inflate the view(s).
   * @return The view(s) inflated in the layout.
   */
  @NonNull
  public static HistoryVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes a null binding component along with the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Inflates the view(s) in the layout into the {@code parent}.
   *
   * @param inflater The LayoutInflater used to inflate the view(s).
   * @param parent The parent into which to inflate the view(s).
   * @param component The DataBindingComponent to be used for binding.
   * @return The view(s) inflated in the layout.
   */
  @Deprecated
  @NonNull
  public static HistoryVodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is null, attachToParent has no effect and the view comes back detached.
    return (HistoryVodItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_vod, parent, attachToParent, component);
  }

  /**
   * Binds the view(s) in the layout.
   *
   * @param view The view(s) in the layout.
   * @return The view(s) bound to the layout.
   */
  public static HistoryVodItemBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Binds the view(s) in the layout.
   *
   * @param view The view(s) in the layout.
   * @param component The DataBindingComponent to be used for binding.
   * @return The view(s) bound to the layout.
   */
  @Deprecated
  public static HistoryVodItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_history_vod. The result is cast to this type.
    return (HistoryVodItemBinding)bind(component, view, R.layout.item_history_vod);
  }

}
