package com.prinolix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.solrenix.film.video.R$id;

/**
 * View binding for a dialog list. It finds views by id and has no data variables.
 */
public final class DialogListBinding implements com.MtD.zf3 {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView list;

  public DialogListBinding(@NonNull ImageView closeButton, @NonNull RecyclerView list) {
    this.closeButton = closeButton;
    this.list = list;
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so the break reports the exact view that
    // was missing.
    missingId: {
      id = R$id.btn_close;
      ImageView closeButton = (ImageView) com.MtD.AQA.zf3(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R$id.list;
      RecyclerView list = (RecyclerView) com.MtD.AQA.zf3(id, rootView);
      if (list == null) {
        break missingId;
      }

      // lyt_source is required even though it is not kept. A layout without it throws.
      id = R$id.lyt_source;
      LinearLayout lytSource = (LinearLayout) com.MtD.AQA.zf3(id, rootView);
      if (lytSource == null) {
        break missingId;
      }

      // The root must be a ShadowLayout. Any other root type throws ClassCastException here.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      return new DialogListBinding(closeButton, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
