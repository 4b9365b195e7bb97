package com.prinolix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.MtD.AQA;
import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;

public final class SourceListBinding implements com.MtD.zf3 {

  // views
  @NonNull
  public final ImageView closeButton;
  @NonNull
  public final RecyclerView list;

  public SourceListBinding(@NonNull ImageView closeButton, @NonNull RecyclerView list) {
    this.closeButton = closeButton;
    this.list = list;
  }

  @NonNull
  public static SourceListBinding bind(@NonNull View _root) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found
    missingId: {
      id = R.id.btn_close;
        ImageView closeButton = (ImageView) AQA.zf3(id, _root);
        if (closeButton == null) {
            break missingId;
        }

        id = R.id.list;
        RecyclerView list = (RecyclerView) AQA.zf3(id, _root);
        if (list == null) {
            break missingId;
        }

        id = R.id.lyt_source;
        LinearLayout historyLayout = (LinearLayout) AQA.zf3(id, _root);
        if (historyLayout == null) {
            break missingId;
        }

        // the root must be a ShadowLayout or this cast throws ClassCastException
        ShadowLayout rootLayout = (ShadowLayout) _root;
      return new SourceListBinding(closeButton, list);
    }
    // getResourceName gives the package:type/name form of the id for the message
    String missingId = _root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
