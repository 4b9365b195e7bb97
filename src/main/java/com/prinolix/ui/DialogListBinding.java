/*
 * Wraps a dialog layout whose root is a ShadowLayout, exposing its close button and RecyclerView
 * after bind has confirmed that each required child exists.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView list;

  public DialogListBinding(@NonNull ShadowLayout rootView, @NonNull ImageView closeButton, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.list = list;
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a child is missing the break leaves id holding
    // that child's resource id, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.btn_close;
      ImageView closeButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // lyt_source must exist for bind to succeed even though the view is not kept in a field.
      id = R.id.lyt_source;
      LinearLayout lytSource = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lytSource == null) {
        break missingId;
      }

      // A root that is not a ShadowLayout makes this cast throw ClassCastException.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      return new DialogListBinding(shadowLayout, closeButton, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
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
