package com.prinolix.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;

/**
 * Binds the reply input's two views. The root must be the ShadowLayout cast below.
 */
public final class CommentReplyDialog implements com.MtD.zf3 {
  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final EditText inputDanmaku;

  public CommentReplyDialog(@NonNull ImageView btnConfirm,
      @NonNull EditText inputDanmaku) {
    this.btnConfirm = btnConfirm;
    this.inputDanmaku = inputDanmaku;
  }

  /**
   * The root cast runs only after both children are found, so a missing child throws
   * NullPointerException before any ClassCastException can occur.
   */
  @NonNull
  public static CommentReplyDialog bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      ImageView btnConfirm = (ImageView) com.MtD.AQA.zf3(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_danmaku;
      EditText inputDanmaku = (EditText) com.MtD.AQA.zf3(id, rootView);
      if (inputDanmaku == null) {
        break missingId;
      }

      // The root must be a ShadowLayout; the cast fails otherwise
      ShadowLayout rootLayout = (ShadowLayout) rootView;
      return new CommentReplyDialog(btnConfirm, inputDanmaku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
