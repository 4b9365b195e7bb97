/*
 * Binds a small input layout rooted at a ShadowLayout, exposing a confirm ImageView and an
 * EditText. bind finds both children by id and throws a NullPointerException naming the first one
 * missing. Only then does it cast the root, so a root of the wrong type surfaces as a
 * ClassCastException after both lookups succeed.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;

public final class DanmakuInputBinding implements ViewBinding {
  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final EditText inputDanmaku;

  public DanmakuInputBinding(@NonNull ShadowLayout rootView, @NonNull ImageView btnConfirm,
      @NonNull EditText inputDanmaku) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inputDanmaku = inputDanmaku;
  }

  @NonNull
  public static DanmakuInputBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the view that was not
    // found. With btn_confirm present and input_danmaku absent, the message names input_danmaku.
    missingId: {
      id = R.id.btn_confirm;
      ImageView btnConfirm = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_danmaku;
      EditText inputDanmaku = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputDanmaku == null) {
        break missingId;
      }

      // The root must be a ShadowLayout; the cast fails otherwise
      ShadowLayout rootLayout = (ShadowLayout) rootView;
      return new DanmakuInputBinding(rootLayout, btnConfirm, inputDanmaku);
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
