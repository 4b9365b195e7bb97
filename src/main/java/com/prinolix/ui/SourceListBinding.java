/*
 * Binds a ShadowLayout-rooted list panel holding a close ImageView and a RecyclerView. bind looks
 * up three children by id and throws a NullPointerException naming the first missing one. The
 * close button is exposed as two fields that both point at one view.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;

public final class SourceListBinding implements ViewBinding {

  // views
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final RecyclerView list;
  /** The close button under the name the cinema source dialog reads. */
  @NonNull
  public final ImageView btnClose;

  public SourceListBinding(@NonNull ShadowLayout rootView, @NonNull ImageView closeButton, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    // Both fields are set from the same argument, so anything done through either acts on one
    // ImageView.
    this.btnClose = closeButton;
    this.list = list;
  }

  @NonNull
  public static SourceListBinding bind(@NonNull View _root) {
    int id;
    missingId: {
      id = R.id.btn_close;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(_root, id);
        if (closeButton == null) {
            break missingId;
        }

        id = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(_root, id);
        if (list == null) {
            break missingId;
        }

        // lyt_source must be present or bind throws, even though the LinearLayout found here is
        // not passed to the constructor.
        id = R.id.lyt_source;
        LinearLayout historyLayout = (LinearLayout) ViewBindings.findChildViewById(_root, id);
        if (historyLayout == null) {
            break missingId;
        }

        // Throws ClassCastException if the root is not a ShadowLayout.
        ShadowLayout rootLayout = (ShadowLayout) _root;
      return new SourceListBinding(rootLayout, closeButton, list);
    }
    // id holds the last id tried, so the message names the first missing view, for example
    // R.id.list when the RecyclerView is absent.
    String missingId = _root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final ShadowLayout rootView;

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }
}
