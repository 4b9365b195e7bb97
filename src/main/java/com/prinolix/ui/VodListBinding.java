/*
 * View binding for a LinearLayout root holding a RecyclerView with id list. bind casts the root,
 * looks up the list and throws a NullPointerException naming the id when it is missing. rootLayout
 * refers to the same object as rootView.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class VodListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  /** The root under the name the cinema source popup reads. */
  @NonNull
  public final LinearLayout rootLayout;

  public VodListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
    this.rootLayout = rootView;
  }

  @NonNull
  public static VodListBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with ClassCastException
    // before the missing-view check.
    LinearLayout rootLayout = (LinearLayout) rootView;

    int id;
    // The labeled block lets a failed lookup break out with id still set for the message below.
    missingId: {
      id = R.id.list;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new VodListBinding(rootLayout, listView);
    }
    // getResourceName turns the id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
