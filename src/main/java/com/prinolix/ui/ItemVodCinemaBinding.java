/*
 * Declares the abstract binding for the item_vod_cinema layout, which holds a bindable cinema
 * value and the titleView reference. Its static factories either inflate that layout or bind an
 * existing view through ViewDataBinding. The overloads without a component pass null to the
 * component-taking overloads, which do the actual work.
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
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaCommon;

public abstract class ItemVodCinemaBinding extends ViewDataBinding {
   @Bindable
   public CinemaCommon cinema;
   @NonNull
   public final TextView titleView;

   /**
    * Passes 0 as the local field count to ViewDataBinding, so this base class tracks no observable
    * fields.
    */
   public ItemVodCinemaBinding(Object component, View root, TextView titleView) {
      super(component, root, 0);
      this.titleView = titleView;
   }

   public static ItemVodCinemaBinding bind(@NonNull View rootView) {
      androidx.databinding.DataBindingUtil.getDefaultComponent();
      return bind(rootView, (Object)null);
   }

   @NonNull
   public static ItemVodCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      androidx.databinding.DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, (Object)null);
   }

   @Deprecated
   public static ItemVodCinemaBinding bind(@NonNull View rootView, @Nullable Object component) {
      // Resolves the concrete binding registered for R.layout.item_vod_cinema, so rootView is
      // expected to be that layout's root.
      return (ItemVodCinemaBinding)ViewDataBinding.bind(component, rootView, R.layout.item_vod_cinema);
   }

   @Deprecated
   @NonNull
   public static ItemVodCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Inflates item_vod_cinema and attaches it to root only when attachToRoot is true. root may
      // be null.
      return (ItemVodCinemaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_cinema, root, attachToRoot, component);
   }

   @NonNull
   public static ItemVodCinemaBinding inflate(@NonNull LayoutInflater inflater) {
      androidx.databinding.DataBindingUtil.getDefaultComponent();
      return inflate(inflater, (Object)null);
   }

   @Deprecated
   @NonNull
   public static ItemVodCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Works like the four-argument inflate with no parent and attachToRoot false, so the caller
      // must add the returned root view itself.
      return (ItemVodCinemaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vod_cinema, (ViewGroup)null, false, component);
   }
}
