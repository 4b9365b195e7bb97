/*
 * Abstract data-binding base for the activity_vod_search layout. It holds final references to the
 * ad box, the text views, the search field, the several RecyclerViews, the loading, empty and
 * search sections and an included retry binding. It also holds four bindable state values. A
 * concrete subclass supplies the four setters. Callers obtain an instance through the static
 * inflate or bind methods, which all delegate to the data binding library with this layout id.
 */
package com.prinolix.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import com.solrenix.film.video.R;

public abstract class VodSearchBinding extends ViewDataBinding {
  @NonNull
  public final MarketingBoxView adBox;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView clearSearch;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final BKTextView confirmText;

  @NonNull
  public final BKFrameLayout contentLayout;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final RecyclerView phraseList;

  @NonNull
  public final RecyclerView suggestList;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final RecyclerView typesList;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final LinearLayout lytEmpty;

  @NonNull
  public final LinearLayout lytLoading;

  @NonNull
  public final LinearLayout lytSearch;

  /**
   * This is an included layout's binding, not a view, so the views inside it are reached through
   * it.
   */
  @NonNull
  public final ButtonRetryBinding lytState;

  @NonNull
  public final CenteredTitleBar lytTitle;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final EditText txtKeyword;

  @NonNull
  public final TextView txtWarn;

  @Bindable
  public int mType;

  @Bindable
  public boolean mHasData;

  @Bindable
  public boolean mIsLoading;

  @Bindable
  public boolean mIsRefreshing;

  public VodSearchBinding(Object _bindingComponent, View _root,
      MarketingBoxView adBox, TextView backText, TextView clearSearch, TextView labelText,
      BKTextView confirmText, BKFrameLayout contentLayout, LinearLayout dataLayout,
      RecyclerView historyList, RecyclerView hotList, RecyclerView phraseList,
      RecyclerView suggestList, RecyclerView typeList, RecyclerView typesList,
      NestedScrollView viewScroll, LinearLayout lytEmpty, LinearLayout lytLoading,
      LinearLayout lytSearch, ButtonRetryBinding lytState, CenteredTitleBar lytTitle,
      TextView txtCancel, EditText txtKeyword, TextView txtWarn) {
    // The third argument is the count of observed local fields; 0 means this binding tracks no
    // observable objects.
    super(_bindingComponent, _root, 0);
    this.adBox = adBox;
    this.backText = backText;
    this.clearSearch = clearSearch;
    this.labelText = labelText;
    this.confirmText = confirmText;
    this.contentLayout = contentLayout;
    this.dataLayout = dataLayout;
    this.historyList = historyList;
    this.hotList = hotList;
    this.phraseList = phraseList;
    this.suggestList = suggestList;
    this.typeList = typeList;
    this.typesList = typesList;
    this.viewScroll = viewScroll;
    this.lytEmpty = lytEmpty;
    this.lytLoading = lytLoading;
    this.lytSearch = lytSearch;
    this.lytState = lytState;
    this.lytTitle = lytTitle;
    this.txtCancel = txtCancel;
    this.txtKeyword = txtKeyword;
    this.txtWarn = txtWarn;
  }

  public abstract void setType(int type);

  public abstract void setHasData(boolean hasData);

  public abstract void setIsLoading(boolean isLoading);

  public abstract void setIsRefreshing(boolean isRefreshing);

  @NonNull
  public static VodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The shared mapper is read but its value is not used
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // With null as the second argument, this call resolves to the Object overload below, so it
    // inflates without a parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static VodSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // attachToRoot only has an effect when root is non-null, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VodSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_vod_search and returns the binding the library creates for
    // it, typed as VodSearchBinding.
    return ViewDataBinding.<VodSearchBinding>inflateInternal(inflater, R.layout.activity_vod_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VodSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with no parent and attachToRoot false, so the caller must add the
    // returned root to a hierarchy.
    return ViewDataBinding.<VodSearchBinding>inflateInternal(inflater, R.layout.activity_vod_search, null, false, component);
  }

  public static VodSearchBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VodSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from the activity_vod_search layout, because the binding is
    // resolved by that layout id and then cast to this type.
    return (VodSearchBinding)bind(component, view, R.layout.activity_vod_search);
  }
}
